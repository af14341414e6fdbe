package unnamed;

import android.content.Context;

import com.renbefen.aesop.Aesop$BaseActionRequest;
import com.renbefen.aesop.Aesop$BaseActionResponse;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAction<TReq extends Aesop$BaseActionRequest, TRes extends Aesop$BaseActionResponse> extends ResponseTask<TRes> {
    public TReq request;

    public BaseAction(Context context, Class<TRes> responseClass, int method) {
        super(context, responseClass, method);
    }

    @Override
    public final String getContentType() {
        return String.format("application/json; charset=%s", "UTF-8");
    }

    @Override
    public final String getRequestBody() {
        JSONObject object = new JSONObject();
        try {
            // A JSONException leaves the fields written so far in the body. A null request throws
            // instead of being caught.
            this.request.toJson(object);
        } catch (JSONException e) {
            e.getMessage();
        }

        return object.toString();
    }

    @Override
    protected final ActionResult<TRes> parseResponse(RawResponse raw) {
        try {
            // Decoded with the charset named in the response headers.
            String body = new String(raw.data, parseCharset(raw.headers));
            new StringBuilder().append(this.getActionName()).append(" RESPONSE = ").append(body);
            // The response class needs an accessible no-argument constructor. Any failure here or
            // in parsing returns an error result.
            this.response = this.responseClass.newInstance();
            this.response.fromJson(new JSONObject(body));
            return ActionResult.success(this.response, ResponseParser.parseCacheHeaders(raw));
        } catch (OutOfMemoryError e) {
            System.gc();
            Logger.logException(e);
            return ActionResult.error(new ResponseError(e));
        } catch (Exception e) {
            return ActionResult.error(new ResponseError(e));
        }
    }
}
