/*
 * Request for the case categories that carries only the session id; subclasses handle the reply.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$GetCaseCategoriesActionRequest;
import com.renbefen.aesop.Aesop$GetCaseCategoriesActionResponse;

public abstract class GetCaseCategoriesAction extends ActionBase<Aesop$GetCaseCategoriesActionRequest, Aesop$GetCaseCategoriesActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "GetCaseCategories.json";
    }

    /**
     * There is no showProgress call, so progressDialog stays null and the progress methods do
     * nothing.
     */
    public GetCaseCategoriesAction(Context ctx) {
        super(ctx, Aesop$GetCaseCategoriesActionResponse.class);
        request = new Aesop$GetCaseCategoriesActionRequest();
        ((Aesop$GetCaseCategoriesActionRequest) request).sessionId = SessionManager.sessionId;
    }
}
