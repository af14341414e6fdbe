/*
 * Adds agreement handling on top of the inherited error handling. The context must implement
 * AgreementListener. Error code -26 asks it to show the agreement dialog, and every other code
 * goes to the inherited handleError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionRequest;
import com.renbefen.aesop.Aesop$BaseActionResponse;

public abstract class CallbackActionTask<TReq extends Aesop$BaseActionRequest, TRes extends Aesop$BaseActionResponse>
        extends ActionBase<TReq, TRes> {


    private AgreementListener callback;

    public CallbackActionTask(Context context, Class resCls) {
        super(context, resCls);

        try {
            // The context must implement AgreementListener. Otherwise construction fails with
            // the exception from UiUtils.newCastException, which also requires the context to be
            // an Activity.
            callback = (AgreementListener) context;
        } catch (ClassCastException e) {
            throw UiUtils.newCastException((Activity) context, CallbackActionTask.class.getSimpleName());
        }
    }

    @Override
    public void handleError(int errorCode, String errorMessage) {
        switch (errorCode) {
            case -26:
                // The inherited handleError is not called for -26, so none of its dialogs and no
                // progress dismissal run for this code.
                callback.showAgreementDialog();
                break;

            default:
                super.handleError(errorCode, errorMessage);
                break;
        }
    }


}
