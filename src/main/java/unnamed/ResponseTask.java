package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.renbefen.bilyoner.core.AppBilyoner;

/**
 * Volley request for one server action: the URL is AppBilyoner.baseUrl plus getJsonFileName()
 * (or the absolute getPerformGroupUrl() or getKey()), results are delivered on the main thread to onSuccess
 * or onError unless the task was cancelled.
 */
public abstract class ResponseTask<T> extends Request<T> {

    protected final Context context;
    protected final Class<T> responseClass;
    protected T response;
    /**
     * Set by a caller that no longer wants the result; nothing is delivered afterwards.
     */
    public boolean cancelled;

    /**
     * @param method a Volley Request.Method value (0 GET, 1 POST)
     */
    public ResponseTask(Context context, Class<T> responseClass, int method) {
        super(method, null, null);
        this.context = context;
        this.responseClass = responseClass;
        // Tagged with its context so RequestManager.cancelAll(activity) drops it. As in ApiClient:
        // two-minute timeout, only GETs may be answered from the cache, and no automatic resend of
        // a request the server may already have handled.
        setTag(context);
        setShouldCache(method == Method.GET);
        setRetryPolicy(new DefaultRetryPolicy(120000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    protected abstract String getJsonFileName();

    /**
     * An absolute URL that replaces the server URL; null for server actions.
     */
    public String getPerformGroupUrl() {
        return null;
    }

    /**
     * Used only when no base URL is configured.
     */
    protected String getFallbackUrl() {
        return null;
    }

    /**
     * The address a keyed task asks (the vendor address that a stream's GetLiveStreamUrl answer gave); null for
     * server actions.
     */
    public String getKey() {
        return null;
    }

    @Override
    public String getUrl() {
        String url = getPerformGroupUrl() != null ? getPerformGroupUrl() : getKey();
        if (url == null) {
            url = AppBilyoner.baseUrl != null ? AppBilyoner.baseUrl + getJsonFileName() : getFallbackUrl();
        }
        return url;
    }

    /**
     * Queues the request on the secure queue (true) or the plain queue (false).
     */
    public void execute(boolean secure) {
        onRequestStart();
        (secure ? NetworkClients.secureQueue : NetworkClients.plainQueue).add(this);
    }

    public void execute() {
        execute(true);
    }

    public void start() {
        execute();
    }

    /**
     * Runs on the main thread when the request is queued.
     */
    public void onRequestStart() {
    }

    /**
     * Runs on the main thread before the result or the error is delivered.
     */
    public void onRequestEnd() {
    }

    @Override
    protected final void deliverResponse(T result) {
        if (!cancelled) {
            onRequestEnd();
            onSuccess(result);
        }
    }

    @Override
    public final void deliverError(VolleyError error) {
        if (!cancelled) {
            onRequestEnd();
            onError(error);
        }
    }

    public abstract void onSuccess(T result);

    public abstract void onError(VolleyError error);
}
