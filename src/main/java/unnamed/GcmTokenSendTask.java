/*
 * Push-id save request started by GcmRegistrationTask with the new token; it keeps a reference to
 * that task and does nothing with the response.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;

final class GcmTokenSendTask extends SavePushIdAction {
    final GcmRegistrationTask registrationTask;

    GcmTokenSendTask(GcmRegistrationTask gcmRegistrationTask, Context context, String str) {
        super(context, str);
        this.registrationTask = gcmRegistrationTask;
    }

    @Override
    public final void onResponse(Aesop$BaseActionResponse baseActionResponse) {
    }
}
