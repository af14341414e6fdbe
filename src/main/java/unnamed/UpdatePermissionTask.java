/*
 * Prepares a permission update request that carries only the session values copied from
 * SessionManager, and shows the loading text with false as the second showProgress argument. The
 * class takes no parameters of its own, so every instance built under one session sends the same
 * fields.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$UpdatePermissionActionRequest;
import com.renbefen.aesop.Aesop$UpdatePermissionActionResponse;
import com.renbefen.bilyoner.R;

public abstract class UpdatePermissionTask extends ActionBase<Aesop$UpdatePermissionActionRequest, Aesop$UpdatePermissionActionResponse> {
    @Override
    protected final String getJsonFileName() {
        return "UpdatePermission.json";
    }

    public UpdatePermissionTask(Context context) {
        super(context, Aesop$UpdatePermissionActionResponse.class);
        this.request = new Aesop$UpdatePermissionActionRequest();
        ((Aesop$UpdatePermissionActionRequest) this.request).sessionId = SessionManager.sessionId;
        ((Aesop$UpdatePermissionActionRequest) this.request).bilyonerSessionId = SessionManager.bilyonerSessionId;
        ((Aesop$UpdatePermissionActionRequest) this.request).bilyonerCookies = SessionManager.bilyonerCookies;
        showProgress(context.getString(R.string.text_loading), false);
    }
}
