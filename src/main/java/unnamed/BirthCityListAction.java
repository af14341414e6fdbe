/*
 * Request for the birth-city list. It is sent with method code 0 rather than ActionBase's default
 * and carries only the session id; subclasses handle the reply through onResponse.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BirthCityListActionRequest;
import com.renbefen.aesop.Aesop$BirthCityListActionResponse;
import com.renbefen.bilyoner.R;

public abstract class BirthCityListAction extends ActionBase<Aesop$BirthCityListActionRequest, Aesop$BirthCityListActionResponse> {
    public BirthCityListAction(Context context) {
        super(context, Aesop$BirthCityListActionResponse.class, 0);
        request = new Aesop$BirthCityListActionRequest();
        ((Aesop$BirthCityListActionRequest) request).sessionId = SessionManager.sessionId;
        // Builds a cancelable progress dialog that stays hidden until showProgressDialog.
        showProgress(context.getString(R.string.action_in_progress), true);
    }

    @Override
    protected final String getJsonFileName() {
        return "BirthCityList.json";
    }
}
