/*
 * Registers the current account as a user by parsing AccountInfo.userId to an int and putting it
 * in the request. A success reply only triggers the onCreateUserSuccess hook. An error first runs
 * the base error handling and then shows the error message in a ButtonListDialog.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$TribunCreateUserActionRequest;
import com.renbefen.aesop.Aesop$TribunCreateUserActionResponse;

public class CreateUserTask extends TribunActionTask {
    @Override
    public final void initRequest() {
        this.request = new Aesop$TribunCreateUserActionRequest();
    }

    @Override
    public void onResponse(final Aesop$BaseActionResponse baseResponse) {
        onCreateUserSuccess();
    }

    public void onCreateUserSuccess() {
    }
    
    public CreateUserTask(final Context context) {
        super(context, Aesop$TribunCreateUserActionResponse.class);
        
		// Stays -1 when AccountInfo.userId is null or not a decimal int, for example "abc", since
		// parseInt then throws; -1 is then sent in the request.
		int userId = -1;
		
		try {
			userId = Integer.parseInt(AccountInfo.userId);
		} catch (final Exception e) {
			CreateUserTask.class.getSimpleName();
		}
		
        ((Aesop$TribunCreateUserActionRequest)this.request).userId = userId;
    }

    @Override
    protected final String getJsonFileName() {
        return "TribunCreateUser.json";
    }
    
	@Override
    public final void onError(final int status, final String errorMessage) {
		super.onError(status, errorMessage);

		final ButtonListDialog dlg = new ButtonListDialog(this.context, errorMessage);
		dlg.show();
	}
}
