/*
 * Error-handling base like ActionBase, but it always sends method code 1 to BaseAction and keeps
 * its own static once-only flags, separate from ActionBase's. onResult casts the reply and hands
 * it to onResponse. onError sends codes -999 and -404 to a one-at-a-time server-error dialog and
 * -900 to a one-at-a-time session-expired dialog. Code -10 clears the session and shows a dialog,
 * and any other code gets a generic dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionRequest;
import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.R;

/**
 * Same error dialogs as ActionBase, over BaseAction (POST), but without suppression, showErrorDialogs or a
 * retry count. Listeners call doNothing instead of a hook.
 */
public abstract class ActionTask2<TReq extends Aesop$BaseActionRequest, TRes extends Aesop$BaseActionResponse> extends BaseAction<TReq, TRes> implements ActionCallback {
    static boolean sessionExpiredShown;
    static boolean serverErrorShown;

    /**
     * Never assigned here; only subclasses can set it, and while it is null the show, hide and
     * dismiss calls do nothing.
     */
    protected ProgressDialog progressDialog;

    protected Context context;

    public ActionTask2(Context ctx, Class responseClass) {
        // Method code 1 is fixed, and no constructor takes another.
        super(ctx, responseClass, 1);
        context = ctx;
        callback = this;
    }

    @Override
    public final void onResult(final Object response) {
        onResponse((Aesop$BaseActionResponse) response);
    }

    public abstract void onResponse(final Aesop$BaseActionResponse response);

    @Override
    public void onError(int type, String message) {
        switch (type) {
            case -999:
            case -404:
                // The flag is set only when the dialog is shown, and ServerErrorClickListener2
                // clears it on click.
                if (!serverErrorShown) {
                    if (message == null) {
                        message = context.getString(R.string.error_occurred);
                    }
                    if ((context instanceof Activity) && !ActivityUtils.isActivityGone((Activity) context)) {
                        serverErrorShown = true;
                        ButtonListDialog buttonListDialog = new ButtonListDialog(context, message, new ServerErrorClickListener2(ActionTask2.this));
                        buttonListDialog.show();
                    }
                }
                break;
            case -900:
                // ExpiredClickListener clears this flag again when the user clicks the dialog.
                if (!sessionExpiredShown) {
                    if ((context instanceof Activity) && !ActivityUtils.isActivityGone((Activity) context)) {
                        sessionExpiredShown = true;
                        ButtonListDialog buttonListDialog = new ButtonListDialog(context, message, new ExpiredClickListener(ActionTask2.this));
                        buttonListDialog.show();
                    }
                }
                break;
            case -10:
                // The session is cleared whether or not a dialog can be shown, and no flag limits
                // how often this case runs.
                SessionManager.clearSession();
                if ((context instanceof Activity) && !ActivityUtils.isActivityGone((Activity) context)) {
                    ButtonListDialog buttonListDialog = new ButtonListDialog(context, message, new ErrorClickListener(ActionTask2.this));
                    buttonListDialog.show();
                }
                break;
            default:
                if (message == null) {
                    message = context.getString(R.string.error_occurred);
                }
                if ((context instanceof Activity) && !ActivityUtils.isActivityGone((Activity) context)) {
                    ButtonListDialog buttonListDialog = new ButtonListDialog(context, message, new DefaultClickListener(ActionTask2.this));
                    buttonListDialog.show();
                }
                break;
        }
        // There is no early return, so every error reaches this dismissal.
        if (progressDialog != null && !ActivityUtils.isActivityGone((Activity) context)) {
            progressDialog.dismiss();
        }
    }

    /**
     * Empty target that each ActionTask2 dialog listener calls after any flag reset.
     */
    protected static void doNothing() {
    }

    @Override
    public final void showProgressDialog() {
        if (progressDialog != null && !ActivityUtils.isActivityGone((Activity) context)) {
            progressDialog.show();
        }
    }

    @Override
    public final void hideProgressDialog() {
        if (progressDialog != null && !ActivityUtils.isActivityGone((Activity) context)) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void showMessage(final String message) {
        ButtonListDialog buttonListDialog = new ButtonListDialog(context, message);
        buttonListDialog.show();
    }

}
