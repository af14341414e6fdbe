/*
 * Base for actions whose request carries session values plus a token. showErrorDialogs is set to
 * false, and the subclass's initRequest must create request before the fields are copied into it.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$BaseTribunActionRequest;

public abstract class TribunActionTask<TReq extends Aesop$BaseTribunActionRequest, TRes extends Aesop$BaseActionResponse>
        extends ActionBase<TReq, TRes> {

    public TribunActionTask(Context context, Class<TRes> resCls) {

        super(context, resCls);
        showErrorDialogs = false;

        // Request Initialization
        initRequest();
        // initRequest runs inside this constructor before subclass field initializers have run. If
        // it leaves request null, this line throws NullPointerException.
        request.bilyonerSessionId = SessionManager.bilyonerSessionId;
        request.sessionId = SessionManager.sessionId;
        request.bilyonerCookies = SessionManager.bilyonerCookies;
        request.token = TribuneSession.tribuneName;

    }

    public abstract void initRequest();
}
