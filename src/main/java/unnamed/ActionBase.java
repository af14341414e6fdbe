/*
 * Base for requests whose outcome is handled on the screen that started them. A constructor hands
 * the response class and a method code to BaseAction and makes this object its callback; onResult
 * then passes a reply to the subclass's onResponse, and onError picks a dialog by error code.
 * Progress takes two steps: showProgress builds the dialog, then showProgressDialog and
 * hideProgressDialog show and dismiss it. The static flags are shared by every ActionBase instance
 * and are reset only by the matching click listeners.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionRequest;
import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.bilyoner.R;

public abstract class ActionBase<TReq extends Aesop$BaseActionRequest, TRes extends Aesop$BaseActionResponse> extends BaseAction<TReq, TRes> implements ActionCallback {
    // Keep at most one dialog of each kind on screen at a time
    static boolean sessionExpiredShown;
    static boolean serverErrorShown;

    public ProgressDialog progressDialog;

    public Context context;

    /**
     * Set by suppressErrorDialogs. Once it is true, onError returns at once, so there is no
     * dialog, no session clearing for -10 and no progress dismissal.
     */
    protected boolean suppressErrors = false;

    /**
     * When false, onError still clears the session for -10, but shows no dialog and sets no
     * once-only flag.
     */
    public boolean showErrorDialogs = true;

    /**
     * Read only inside showProgress. Subclasses call that from their constructors, so setting this
     * afterwards does not remove a dialog that is already built.
     */
    public boolean progressDisabled = false;

    /**
     * Passes 1 (POST) as the HTTP method. Subclasses wanting a GET use the three-argument
     * constructor with 0.
     */
    public ActionBase(Context ctx, Class<TRes> responseClass) {
        this(ctx, responseClass, 1);
    }

    /**
     * Sets the inherited callback field to this object, which implements ActionCallback through
     * the methods below; context is kept for dialogs and string lookups.
     */
    public ActionBase(Context ctx, Class responseClass, int method) {
        super(ctx, responseClass, method);
        context = ctx;
        callback = this;
    }

    public final void suppressErrorDialogs() {
        suppressErrors = true;
    }

    @Override
    public final void onResult(final Object response) {
        // Subclasses cast to their own response type; a wrong subtype fails only in the
        // subclass's onResponse.
        onResponse((Aesop$BaseActionResponse) response);
    }

    public abstract void onResponse(final Aesop$BaseActionResponse response);

    @Override
    public void onError(int type, String message) {
        if (suppressErrors) {
            return;
        }

        switch (type) {
            case -999:
            case 404:
                // The flag is set only when a dialog is really shown, so an error that arrives
                // while the Activity is gone leaves the next error free to show one.
                if (!serverErrorShown) {
                    if (message == null) {
                        message = context.getString(R.string.error_occurred);
                    }
                    if ((context instanceof Activity) && !ActivityUtils.isActivityGone((Activity) context) && showErrorDialogs) {
                        serverErrorShown = true;
                        ButtonListDialog buttonListDialog = new ButtonListDialog(context, message, new ServerErrorClickListener(ActionBase.this));
                        buttonListDialog.show();
                    }
                }
                break;
            case -900:
                if (!sessionExpiredShown) {
                    if ((context instanceof Activity) && !ActivityUtils.isActivityGone((Activity) context) && showErrorDialogs) {
                        sessionExpiredShown = true;
                        ButtonListDialog buttonListDialog = new ButtonListDialog(context, message, new SessionExpiredClickListener(ActionBase.this));
                        buttonListDialog.show();
                    }
                }
                break;
            case -10:
                // Cleared before the Activity check, so this also happens when the context is not
                // a live Activity; every -10 error opens its own dialog.
                SessionManager.clearSession();
                if ((context instanceof Activity) && !ActivityUtils.isActivityGone((Activity) context) && showErrorDialogs) {
                    ButtonListDialog buttonListDialog = new ButtonListDialog(context, message, new YesClickListener(ActionBase.this));
                    buttonListDialog.show();
                }
                break;
            default:
                if (message == null) {
                    message = context.getString(R.string.error_occurred);
                }
                if ((context instanceof Activity) && !ActivityUtils.isActivityGone((Activity) context) && showErrorDialogs) {
                    ButtonListDialog buttonListDialog = new ButtonListDialog(context, message, new DismissClickListener(ActionBase.this));
                    buttonListDialog.show();
                }
                break;
        }
        // Runs after every branch, so a built progress dialog is closed whichever error dialog, if
        // any, was shown.
        if (progressDialog != null && !ActivityUtils.isActivityGone((Activity) context)) {
            progressDialog.dismiss();
        }
    }

    /**
     * Hook called by the error-dialog click listeners: YesClickListener passes true for the -10
     * dialog and the others pass false. The default does nothing.
     */
    protected void onDialogConfirmed(boolean yes) {
    }

    /**
     * Only builds the dialog; it appears when showProgressDialog is called. cancelable controls
     * both the back button and taps outside the dialog.
     */
    public final void showProgress(final String text, boolean cancelable) {
        if (!progressDisabled) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(text);
            progressDialog.setCancelable(cancelable);
            progressDialog.setCanceledOnTouchOutside(cancelable);
            if (cancelable) {
                progressDialog.setOnCancelListener(new CancelListener2(this));
            }
        }
    }

    @Override
    public void showProgressDialog() {
        // progressDialog stays null when showProgress was never called or progressDisabled was set
        // first.
        if (progressDialog != null && !ActivityUtils.isActivityGone((Activity) context)) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && !ActivityUtils.isActivityGone((Activity) context)) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void showMessage(final String message) {
        // Builds a dialog with no click listener and makes no Activity check before showing it.
        ButtonListDialog buttonListDialog = new ButtonListDialog(context, message);
        buttonListDialog.show();
    }

}
