package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.iid.InstanceID;
import com.google.android.gms.iid.zzc;

import java.io.IOException;
import java.security.KeyPair;

/**
 * Fetches a push registration token off the main thread, then hands it to GcmTokenSendTask.
 */
public final class GcmRegistrationTask extends AsyncTask<Object, Object, Object> {
    final Context context;

    public GcmRegistrationTask(Context context) {
        this.context = context;
    }

    private String getRegistrationToken() {
        boolean firstTime = true;
        String registrationToken;
        InstanceID instance = InstanceID.c(this.context);
        try {
            // On the main thread this IOException is caught below and the method returns null.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IOException("MAIN_THREAD");
            }
            // a stored token is reused unless the app version changed or it is older than a week
            String appVersion = InstanceID.c.a("appVersion");
            boolean stale;
            if (appVersion != null && appVersion.equals(InstanceID.h)) {
                String lastToken = InstanceID.c.a("lastToken");
                if (lastToken == null) {
                    stale = true;
                } else {
                    Long lastTokenTime = Long.parseLong(lastToken);
                    // lastToken is in seconds. 604800 s is 7 × 24 × 3600, one week. A non-numeric
                    // value throws NumberFormatException and ends in null.
                    stale = System.currentTimeMillis() / 1000L - lastTokenTime.longValue() > 604800L;
                }
            } else {
                stale = true;
            }
            if (stale) {
                registrationToken = null;
            } else {
                registrationToken = InstanceID.c.a(instance.f, "YOUR_GCM_SENDER_ID", "GCM");
            }
            // Reached when no usable stored token exists, so a new one is requested.
            if (registrationToken == null) {
                Bundle bundle = new Bundle();
                if (bundle.getString("ttl") != null) {
                    firstTime = false;
                }
                if ("jwt".equals(bundle.getString("type"))) {
                    firstTime = false;
                }
                bundle.putString("scope", "GCM");
                bundle.putString("sender", "YOUR_GCM_SENDER_ID");
                String str = "".equals(instance.f) ? "YOUR_GCM_SENDER_ID" : instance.f;
                if (!bundle.containsKey("legacy.register")) {
                    bundle.putString("subscription", "YOUR_GCM_SENDER_ID");
                    bundle.putString("subtype", str);
                    bundle.putString("X-subscription", "YOUR_GCM_SENDER_ID");
                    bundle.putString("X-subtype", str);
                }
                zzc client = InstanceID.d;
                if (instance.e == null) {
                    instance.e = InstanceID.c.d(instance.f);
                }
                if (instance.e == null) {
                    instance.g = System.currentTimeMillis();
                    instance.e = InstanceID.c.a(instance.f, instance.g);
                }
                KeyPair keyPair = instance.e;
                Intent intent = client.a(bundle, keyPair);
                // If the reply carries "google.messenger", the request is sent once more. A second
                // such reply is treated as no reply.
                if (!(intent == null || !intent.hasExtra("google.messenger"))) {
                    intent = client.a(bundle, keyPair);
                    if (!(intent == null || !intent.hasExtra("google.messenger"))) {
                        intent = null;
                    }
                }
                registrationToken = zzc.a(intent);
                // A token is stored for reuse only when firstTime is still true.
                if (registrationToken != null && firstTime) {
                    InstanceID.c.a(instance.f, "YOUR_GCM_SENDER_ID", "GCM", registrationToken, InstanceID.h);
                }
            }
        } catch (Exception e) {
            new StringBuilder("can't get registrationId:").append(e.getMessage());
            // Any failure yields null, and onPostExecute then sends nothing.
            registrationToken = null;
        }

        return registrationToken;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // Runs on the worker thread, so the main-thread check above passes.
        return getRegistrationToken();
    }

    @Override
    protected final void onPostExecute(Object result) {
        String registrationId = (String) result;
        // A null token means nothing is sent.
        if (registrationId != null) {
            new GcmTokenSendTask(this, this.context, registrationId).execute();
        }
    }
}
