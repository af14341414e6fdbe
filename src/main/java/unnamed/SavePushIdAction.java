/*
 * Registers a push id for this device. The request holds the session id, the push id the caller
 * gives and the device's Android ID.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import com.renbefen.aesop.Aesop$SavePushIdActionRequest;
import com.renbefen.aesop.Aesop$SavePushIdActionResponse;

public abstract class SavePushIdAction extends ActionBase<Aesop$SavePushIdActionRequest, Aesop$SavePushIdActionResponse> {

    public SavePushIdAction(Context context, String str) {
        super(context, Aesop$SavePushIdActionResponse.class);
        request = new Aesop$SavePushIdActionRequest();
        request.sessionId = SessionManager.sessionId;
        request.pushId = str;
        // "android_id" is the key behind Settings.Secure.ANDROID_ID. Reading it needs the
        // Context's ContentResolver, which is why it is fetched in the constructor.
        request.androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
    }

    @Override
    protected final String getJsonFileName() {
        return "SavePushId.json";
    }

}
