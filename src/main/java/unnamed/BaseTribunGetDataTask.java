/*
 * Base for TribunActionTask subclasses whose request type has an offset field, and it gives
 * callers a setter for that field.
 */
package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionResponse;
import com.renbefen.aesop.Aesop$BaseTribunGetDataActionRequest;

public abstract class BaseTribunGetDataTask<TReq extends Aesop$BaseTribunGetDataActionRequest, TRes extends Aesop$BaseActionResponse> extends TribunActionTask<TReq, TRes> {
    public BaseTribunGetDataTask(Context context, Class responseClass) {
        super(context, responseClass);
    }

    /**
     * Writes into the existing request, so request must be non-null when this is called.
     */
    public final void setOffset(String offset) {
        request.offset = offset;
    }
}
