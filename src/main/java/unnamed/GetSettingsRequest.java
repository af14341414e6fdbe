/*
 * Fetches the user's notification settings and copies each flag onto the matching switch in the
 * settings fragment, with the inline progress bar shown during the call. The tribune flag is also
 * stored in static TribuneSession state, so other code can read it without the fragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$GetSettingsActionResponse;
import com.renbefen.bilyoner.fragments.upperMenu.FragSettings;

public final class GetSettingsRequest extends GetSettingsAction {
    final FragSettings fragment;


    public GetSettingsRequest(FragSettings fragSettings, Context context) {
        super(context);
        this.fragment = fragSettings;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        Aesop$GetSettingsActionResponse getSettingsActionResponse = (Aesop$GetSettingsActionResponse) baseActionResponse;
        this.fragment.score.setChecked(getSettingsActionResponse.score);
        this.fragment.gol.setChecked(getSettingsActionResponse.goal);
        this.fragment.red.setChecked(getSettingsActionResponse.redCard);
        this.fragment.yellow.setChecked(getSettingsActionResponse.yellowCard);
        this.fragment.sub.setChecked(getSettingsActionResponse.substitutions);
        this.fragment.tribunePush.setChecked(getSettingsActionResponse.tribun);
        // Because the field is static, the value outlives this fragment and this request.
        TribuneSession.visibleFlag = getSettingsActionResponse.tribun;
    }

    @Override
    public final void showProgressDialog() {
        this.fragment.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgressDialog() {
        this.fragment.progressBar.setVisibility(View.GONE);
    }
}
