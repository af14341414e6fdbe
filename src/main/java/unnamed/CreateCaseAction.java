/*
 * Request that opens a case from a category id, description, account number, name and email. The
 * session id is copied from SessionManager at construction, and subclasses handle the reply.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$CreateCaseActionRequest;
import com.renbefen.aesop.Aesop$CreateCaseActionResponse;
import com.renbefen.bilyoner.R;

public abstract class CreateCaseAction extends ActionBase<Aesop$CreateCaseActionRequest, Aesop$CreateCaseActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "CreateCase.json";
    }

    /**
     * accountNumber is stored in the request's accountNo field; the other arguments keep their own
     * names.
     */
    public CreateCaseAction(Context context, String categoryId, String description, String accountNumber, String name, String email) {
        super(context, Aesop$CreateCaseActionResponse.class);
        request = new Aesop$CreateCaseActionRequest();
        ((Aesop$CreateCaseActionRequest) request).sessionId = SessionManager.sessionId;
        ((Aesop$CreateCaseActionRequest) request).categoryId = categoryId;
        ((Aesop$CreateCaseActionRequest) request).description = description;
        ((Aesop$CreateCaseActionRequest) request).accountNo = accountNumber;
        ((Aesop$CreateCaseActionRequest) request).name = name;
        ((Aesop$CreateCaseActionRequest) request).email = email;
        // The progress dialog is built cancelable and stays hidden until showProgressDialog.
        showProgress(context.getString(R.string.action_in_progress), true);
    }
}
