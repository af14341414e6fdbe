/*
 * Opening request that describes the device and the installation to the server and then applies
 * the reply to app-wide state. The constructor fills the request from a client id kept in
 * SharedPreferences, build and display data, and a spacing key chosen from screen density.
 * onResponse casts the reply and passes it to onHelloServerResponse. That method stores the new
 * session id in SessionManager, copies five fields into the application singleton and may open a
 * server message dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$HelloServerActionRequest;
import com.renbefen.aesop.Aesop$HelloServerActionResponse;
import com.renbefen.bilyoner.core.AppBilyoner;

import java.util.UUID;
import com.renbefen.bilyoner.R;

public class HelloServerAction extends ActionBase {
    @Override
    protected final String getJsonFileName() {
        return "HelloServer.json";
    }

    @Override
    public void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        onHelloServerResponse((Aesop$HelloServerActionResponse) baseActionResponse);
    }

    public HelloServerAction(Context context) {
        super(context, Aesop$HelloServerActionResponse.class);
        request = new Aesop$HelloServerActionRequest();
        Aesop$HelloServerActionRequest helloServerActionRequest = (Aesop$HelloServerActionRequest) request;
        // Mode 0 is Context.MODE_PRIVATE. On the first run there is no ID, so a random UUID is
        // stored with apply, which writes in the background; later runs reuse it, so clientId
        // stays the same until the app data is cleared.
        SharedPreferences sharedPreferences = context.getSharedPreferences("UNIQUE_ID", 0);
        String uniqueId = sharedPreferences.getString("ID", null);
        if (uniqueId == null) {
            uniqueId = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("ID", uniqueId);
            editor.apply();
        }
        // Besides this id, the request carries the manufacturer and model, the build fingerprint,
        // the API level and the density scale as text. It also carries the size bits of
        // screenLayout: 1 to 4 for small to xlarge, or 0 if undefined.
        helloServerActionRequest.clientId = uniqueId;
        ((Aesop$HelloServerActionRequest) request).deviceType = context.getString(R.string.deviceType);
        ((Aesop$HelloServerActionRequest) request).appVersion = UiUtils.getVersionName(context, true);
        ((Aesop$HelloServerActionRequest) request).deviceModel = Build.MANUFACTURER + " " + Build.MODEL;
        ((Aesop$HelloServerActionRequest) request).systemVersion = Build.FINGERPRINT;
        ((Aesop$HelloServerActionRequest) request).apiLevel = Build.VERSION.SDK_INT;
        ((Aesop$HelloServerActionRequest) request).size = context.getResources().getConfiguration().screenLayout & 0xF;
        ((Aesop$HelloServerActionRequest) request).density = String.valueOf(context.getResources().getDisplayMetrics().density);
        ((Aesop$HelloServerActionRequest) request).langKey = "lang1";
        ((Aesop$HelloServerActionRequest) request).groupKey = "gr1";
        // 160, 240, 320 and 480 are Android's mdpi, hdpi, xhdpi and xxhdpi densities. Any other
        // value, such as 213 or 640, falls back to the same key as 320.
        switch (context.getResources().getDisplayMetrics().densityDpi) {
            case 160:
                ((Aesop$HelloServerActionRequest) request).spaceKey = "spc2";
                break;
            case 240:
                ((Aesop$HelloServerActionRequest) request).spaceKey = "spc3";
                break;
            case 320:
                ((Aesop$HelloServerActionRequest) request).spaceKey = "spc4";
                break;
            case 480:
                ((Aesop$HelloServerActionRequest) request).spaceKey = "spc5";
                break;
            default:
                ((Aesop$HelloServerActionRequest) request).spaceKey = "spc4";
                break;
        }
    }

    public void onHelloServerResponse(Aesop$HelloServerActionResponse helloServerActionResponse) {
        // Actions read SessionManager.sessionId when they are constructed, so only actions built
        // after this line carry the new id.
        SessionManager.sessionId = helloServerActionResponse.sessionId;
        AppBilyoner.instance.startCount = helloServerActionResponse.maxRegistrationYear;
        AppBilyoner.instance.maxRetries = helloServerActionResponse.newMultipleCouponMaximum;
        AppBilyoner.instance.timeoutSeconds = helloServerActionResponse.specialMultipleCouponMaximumCount;
        AppBilyoner.instance.enabled = helloServerActionResponse.tuyoverdiEnabled;
        AppBilyoner.instance.userAgent = helloServerActionResponse.tuyoverdiWarningMessage;
        // The dialog opens only when the reply's isPopup is set and context is an Activity that is
        // still alive.
        if (helloServerActionResponse.isPopup && context instanceof Activity && !ActivityUtils.isActivityGone((Activity) context)) {
            new ServerMessageDialog(context, helloServerActionResponse).show();
        }
    }
}
