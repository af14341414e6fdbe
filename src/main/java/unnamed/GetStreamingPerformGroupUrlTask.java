/*
 * Wraps a perform group URL in a ResponseTask that does not read the reply body. The constructor
 * stores the URL and getPerformGroupUrl hands it back to the base class. parseNetworkResponse
 * answers each successfully parsed reply with a fresh response object plus cache headers.
 */
package unnamed;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.renbefen.aesop.Aesop$BaseActionResponse;

public class GetStreamingPerformGroupUrlTask extends ResponseTask<Aesop$BaseActionResponse> {
    /**
     * Set once in the constructor and only read after that.
     */
    private String performGroupUrl;

    @Override
    public final String getPerformGroupUrl() {
        return this.performGroupUrl;
    }

    public GetStreamingPerformGroupUrlTask(Context ctx, String pgUrl) {
        super(ctx, Aesop$BaseActionResponse.class, 0);
        this.performGroupUrl = pgUrl;
    }

    @Override
    protected final String getFallbackUrl() {
        // Returning null means this task supplies no alternative address to the base class.
        return null;
    }

    @Override
    protected final String getJsonFileName() {
        return "GetStreamingPerformGroupUrl";
    }

    @Override
    protected final Response<Aesop$BaseActionResponse> parseNetworkResponse(NetworkResponse rawResponse) {
        try {
            byte[] body = rawResponse.data;
            // The body is decoded but not used; an empty response instance is delivered.
            new String(body, HttpHeaderParser.parseCharset(rawResponse.headers));
            // newInstance needs an accessible no-argument constructor on responseClass, and the
            // cache entry is built from the raw headers by HttpHeaderParser.
            return Response.success(responseClass.newInstance(), HttpHeaderParser.parseCacheHeaders(rawResponse));
        } catch (Exception e) {
            // Any failure, such as an unsupported charset or a failed instantiation, yields null
            // instead of a Response.
            return null;
        }
    }

    @Override
    public void onSuccess(Aesop$BaseActionResponse response) {
    }

    @Override
    public final void onError(VolleyError error) {
    }
}
