/*
 * Sends a typed request to the server as a JSON body and turns the JSON reply into a typed
 * response, using Volley for transport. getBody serialises the request field and
 * parseNetworkResponse builds a fresh response object from the reply. onSuccess and onError then
 * send the outcome to the callback field. Both request and callback must be set before the action
 * runs, because getBody, onRequestStart and the result handlers use them without a null check.
 * Server error codes and transport errors both end in handleError, so a subclass can override that
 * one method to change how every failure is reported.
 */
package unnamed;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.renbefen.aesop.Aesop$BaseActionRequest;
import com.renbefen.aesop.Aesop$BaseActionResponse;

import java.nio.charset.Charset;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAction<TReq extends Aesop$BaseActionRequest, TRes extends Aesop$BaseActionResponse> extends ResponseTask<TRes> {
    public TReq request;
    public ActionCallback callback;

    public BaseAction(Context context, Class<TRes> responseClass, int method) {
        super(context, responseClass, method);
    }

    @Override
    public final String getBodyContentType() {
        // The declared charset matches the UTF-8 encoding that getBody uses for its bytes.
        return String.format("application/json; charset=%s", "UTF-8");
    }

    @Override
    public final byte[] getBody() {
        JSONObject object = new JSONObject();
        try {
            // The request writes its own fields into the empty object; if toJson throws
            // JSONException, the body sent holds whatever fields were written before the throw.
            this.request.toJson(object);
        } catch (JSONException e) {
            e.getMessage();
        }

        return object.toString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    protected final Response<TRes> parseNetworkResponse(NetworkResponse raw) {
        try {
            // Decoded with the charset named in the response headers, so a reply in a non-UTF-8
            // charset still turns into the right text.
            String body = new String(raw.data, HttpHeaderParser.parseCharset(raw.headers));
            new StringBuilder().append(this.getJsonFileName()).append(" RESPONSE = ").append(body);
            // newInstance needs a public no-argument constructor on responseClass; if it fails,
            // the generic catch below turns that into an error response.
            this.response = this.responseClass.newInstance();
            this.response.fromJson(new JSONObject(body));
            // The cache entry is derived from the reply's headers, so Volley's caching follows the
            // server's cache directives.
            return Response.success(this.response, HttpHeaderParser.parseCacheHeaders(raw));
        } catch (OutOfMemoryError e) {
            System.gc();
            Logger.logException(e);
            return Response.error(new VolleyError(e));
        } catch (Exception e) {
            // Malformed JSON ends up here. The resulting VolleyError has no networkResponse and
            // its cause is a JSONException, so onError falls through every check to code -999.
            return Response.error(new VolleyError(e));
        }
    }

    @Override
    public void onRequestStart() {
        // Shown before the request and hidden in onRequestEnd, so callback must be set before the
        // action starts.
        callback.showProgressDialog();
    }

    @Override
    public void onRequestEnd() {
        callback.hideProgressDialog();
    }

    /**
     * errorCode 0 is success; any other code goes to handleError with the server's message.
     */
    @Override
    public void onSuccess(TRes result) {
        if (result.errorCode == 0) {
            callback.onResult(result);
        } else {
            handleError(result.errorCode, result.errorMessage);
        }
    }

    /**
     * Same codes as ActionTask: -900 for SSL or connection failures, -800 for timeouts, the HTTP
     * status for error responses, -999 otherwise.
     */
    @Override
    public void onError(VolleyError error) {
        // The cause is checked first, so a NoConnectionError caused by an SSL handshake failure
        // gets the SSL message, though both cases use -900.
        if (error.getCause() instanceof SSLHandshakeException) {
            handleError(-900, context.getString(2131231013));
        } else if (error instanceof NoConnectionError) {
            handleError(-900, context.getString(2131231195));
        } else if (error instanceof TimeoutError) {
            handleError(-800, context.getString(2131230949));
        } else if (error.networkResponse != null) {
            // An HTTP error reply passes its own status as the code; for example, a 503 reply
            // calls handleError(503, ...).
            handleError(error.networkResponse.statusCode, context.getString(2131230995));
        } else {
            handleError(-999, context.getString(2131230995));
        }
    }

    /**
     * All error paths from onSuccess and onError pass through here; the default simply forwards
     * the code and text to the callback.
     */
    public void handleError(int errorCode, String errorMessage) {
        callback.onError(errorCode, errorMessage);
    }
}
