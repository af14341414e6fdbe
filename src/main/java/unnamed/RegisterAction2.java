/*
 * Completes ActRegister's registration request. On success, or on error code -222, it records
 * analytics events and shows a dialog with the message, and clicking the dialog's button finishes
 * the activity. Other errors go to the base handling, and onError also records a failure analytics
 * event.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$RegisterActionResponse;
import com.renbefen.bilyoner.activities.ActRegister;

public final class RegisterAction2 extends RegisterAction {

    final ActRegister activity;
    Resources resources;

    public RegisterAction2(ActRegister activity, Context context, AesopResultListener listener) {
        super(context, listener);

        this.activity = activity;

        // Resources are read once here and supply the analytics strings on both the success path
        // and the failure path.
        this.resources = this.activity.getResources();
    }

    @Override
    public void onResponse(Aesop$BaseActionResponse response) {
        onRegistered((Aesop$RegisterActionResponse) response);
    }

    @Override
    public void onRegistered(Aesop$RegisterActionResponse response) {
        super.onRegistered(response);

        // Three string resources fill the event's fields; only the last one differs from the
        // failure event in onError.
        AnalyticsTracker.trackEvent(ActRegister.getHostActivity(this.activity), this.resources.getString(2131230900), this.resources.getString(2131230897), this.resources.getString(2131230904));

        // Track registration with Facebook
        AppEventLogger logger = AppEventLogger.create(ActRegister.getHostActivity(activity));
        logger.logEvent("fb_mobile_complete_registration", null);

        // The success message is used by default; for -222, which handleError routes here, the
        // server's error message is shown instead.
        String message = response.successMessage;

        if (response.errorCode == -222) {
            message = response.errorMessage;
        }

        // RegisterFinishListener closes the activity when the dialog button is clicked.
        new ButtonListDialog(this.context, message, new RegisterFinishListener(this)).show();
    }

    /**
     * -222 is an answer to show as the registration's result, so it goes to onRegistered rather than to the error
     * dialog.
     */
    @Override
    public void handleError(int errorCode, String errorMessage) {
        if (errorCode == -222) {
            // Passes the response field held by the action, not a response built from the code and
            // message.
            onRegistered(response);
        } else {
            super.handleError(errorCode, errorMessage);
        }
    }

    @Override
    public void onError(int err, String msg) {
        super.onError(err, msg);

        AnalyticsTracker.trackEvent(ActRegister.getHostActivity(this.activity), this.resources.getString(2131230900), this.resources.getString(2131230897), this.resources.getString(2131230901));
    }
}
