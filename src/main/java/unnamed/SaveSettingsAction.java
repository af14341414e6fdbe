/*
 * Saves six on/off settings (score, goal, red card, yellow card, substitutions and tribun) with
 * the session id, while forGlass is fixed to false. On response, the cast result goes to onSaved,
 * whose default shows the server's successMessage in a ButtonListDialog. A subclass can override
 * onSaved instead.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$SaveSettingsActionRequest;
import com.renbefen.aesop.Aesop$SaveSettingsActionResponse;
import com.renbefen.bilyoner.R;

public class SaveSettingsAction extends ActionBase<Aesop$SaveSettingsActionRequest, Aesop$SaveSettingsActionResponse>
{
    public SaveSettingsAction(Context context, boolean score, boolean goal, boolean redCard, boolean yellowCard, boolean substitutions, boolean tribun) {
        super(context, Aesop$SaveSettingsActionResponse.class);
        request = new Aesop$SaveSettingsActionRequest();
        request.sessionId = SessionManager.sessionId;
        // forGlass is always false here, and callers cannot change it.
        request.forGlass = false;
        request.score = score;
        request.goal = goal;
        request.redCard = redCard;
        request.yellowCard = yellowCard;
        request.substitutions = substitutions;
        request.tribun = tribun;
        // The progress message reuses the registering string.
        showProgress(context.getString(R.string.registering), true);
    }

    @Override
    public void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        onSaved((Aesop$SaveSettingsActionResponse) baseActionResponse);
    }

    @Override
    protected final String getJsonFileName() {
        return "SaveSettings.json";
    }

    public void onSaved(Aesop$SaveSettingsActionResponse baseActionResponse) {
        // The dialog is built on the action's context, and it shows successMessage exactly as the
        // response carries it.
        new ButtonListDialog(context, baseActionResponse.successMessage).show();
    }
}
