/*
 * Sends a registration request built from the personal details in the AesopResultListener passed
 * in, together with the current session id. A progress message is requested as soon as the action
 * is built. The response is cast and handed to onRegistered, which is empty unless a subclass
 * overrides it.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$RegisterActionRequest;
import com.renbefen.aesop.Aesop$RegisterActionResponse;
import com.renbefen.bilyoner.R;

public class RegisterAction extends ActionBase<Aesop$RegisterActionRequest, Aesop$RegisterActionResponse>
{
    public RegisterAction(Context context, AesopResultListener aesopResultListener) {
        super(context, Aesop$RegisterActionResponse.class);
        request = new Aesop$RegisterActionRequest();
        request.sessionId = SessionManager.sessionId;
        // A null aesopResultListener throws NullPointerException here, before any personal field
        // is copied.
        request.name = aesopResultListener.name;
        request.surname = aesopResultListener.surname;
        request.tckn = aesopResultListener.tckn;
        // The names differ between the two sides: phone becomes msisdn, serial and serialNumber
        // become identitySerial and identitySerialNumber, and birthPlaceId becomes birthPlace.
        request.msisdn = aesopResultListener.phone;
        request.email = aesopResultListener.email;
        request.identitySerial = aesopResultListener.serial;
        request.identitySerialNumber = aesopResultListener.serialNumber;
        request.fatherName = aesopResultListener.fatherName;
        request.motherName = aesopResultListener.motherName;
        request.birthPlace = aesopResultListener.birthPlaceId;
        request.birthdate = aesopResultListener.birthDate;
        showProgress(context.getString(R.string.registering), true);
    }

    @Override
    public void onResponse(Aesop$BaseActionResponse baseActionResponse) {
        onRegistered((Aesop$RegisterActionResponse) baseActionResponse);
    }

    @Override
    protected final String getJsonFileName() {
        return "RegisterAction.json";
    }

    /**
     * Empty hook that subclasses override to act on the registration result.
     */
    public void onRegistered(Aesop$RegisterActionResponse baseActionResponse) {

    }
}
