/*
 * Background task that asks Instance ID for a push token off the main thread and, if a token comes
 * back, starts GcmTokenSendTask to send it.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

public final class GcmRegistrationTask extends AsyncTask<Object, Object, Object> {
    final Context context;

    public GcmRegistrationTask(Context context) {
        this.context = context;
    }

    private String getRegistrationToken() {
        String registrationToken;
        InstanceID instance = InstanceID.getInstance(this.context);
        try {
            // Refuses to run on the main thread, because getToken blocks; the thrown IOException
            // is caught below and yields a null token.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IOException("MAIN_THREAD");
            }
            registrationToken = instance.getToken("YOUR_GCM_SENDER_ID", "GCM");
        } catch (Exception e) {
            new StringBuilder("can't get registrationId:").append(e.getMessage());
            // Any failure gives null, which onPostExecute treats as nothing to send.
            registrationToken = null;
        }

        return registrationToken;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        return getRegistrationToken();
    }

    @Override
    protected final void onPostExecute(Object result) {
        String registrationId = (String) result;
        if (registrationId != null) {
            new GcmTokenSendTask(this, this.context, registrationId).execute();
        }
    }
}
