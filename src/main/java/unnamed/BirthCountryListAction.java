/*
 * Request for the birth-country list. It is sent with method code 0 rather than ActionBase's
 * default and carries only the session id; subclasses handle the reply through onResponse.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BirthCountryListActionRequest;
import com.renbefen.aesop.Aesop$BirthCountryListActionResponse;
import com.renbefen.bilyoner.R;

public abstract class BirthCountryListAction extends ActionBase<Aesop$BirthCountryListActionRequest, Aesop$BirthCountryListActionResponse> {
    public BirthCountryListAction(Context context) {
        super(context, Aesop$BirthCountryListActionResponse.class, 0);
        request = new Aesop$BirthCountryListActionRequest();
        ((Aesop$BirthCountryListActionRequest) request).sessionId = SessionManager.sessionId;
        // Builds a cancelable progress dialog that stays hidden until showProgressDialog.
        showProgress(context.getString(R.string.action_in_progress), true);
    }

    @Override
    protected final String getJsonFileName() {
        return "BirthCountryList.json";
    }
}
