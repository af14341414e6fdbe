/*
 * Saves the notification settings chosen in the settings fragment. After the superclass handles
 * the saved response, it stores the multiple-coupon switch in shared preferences when that feature
 * is on, then confirms through the fragment's presenter.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$SaveSettingsActionResponse;
import com.renbefen.bilyoner.fragments.upperMenu.FragSettings;

public final class SaveSettingsRequest extends SaveSettingsAction {
    final FragSettings fragment;


    public SaveSettingsRequest(FragSettings fragSettings, Context context, boolean score, boolean goal, boolean redCard, boolean yellowCard, boolean substitutions, boolean tribun) {
        super(context, score, goal, redCard, yellowCard, substitutions, tribun);
        this.fragment = fragSettings;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        onSaved((Aesop$SaveSettingsActionResponse) baseActionResponse);
    }

    @Override
    public final void onSaved(Aesop$SaveSettingsActionResponse saveSettingsActionResponse) {
        super.onSaved(saveSettingsActionResponse);
        // The switch state is written only while AccountInfo.multipleCouponEnabled is set. commit
        // writes synchronously, so the preference is stored before the presenter is confirmed.
        if (AccountInfo.multipleCouponEnabled) {
            boolean isChecked = this.fragment.switchMultipleCouponCancellation.isChecked();
            PrefsProvider.getPrefs("bilyonerPreferences").edit().putBoolean("multipleCouponControl", isChecked).commit();
        }
        this.fragment.presenter.onConfirm();
    }
}
