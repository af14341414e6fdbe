package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.renbefen.aesop.Aesop$BaseActionRequest;
import com.renbefen.aesop.Aesop$BaseActionResponse;

import javax.net.ssl.SSLHandshakeException;

/**
 * <p>Base task for server actions. Subclasses supply the action path and handle the parsed
 * response. TReq should be an extended version of Aesop$BaseActionRequest and TRes should be
 * an extended version of Aesop$BaseActionResponse.</p>
 */
public abstract class ActionTask<TReq extends Aesop$BaseActionRequest, TRes extends Aesop$BaseActionResponse>
        extends AsyncTask {

    /**
     * Cast to Activity whenever a progress dialog exists or an error is handled, so it should be
     * an Activity.
     */
    public final Context context;
    public TReq request;

    private final String actionPath;
    private Class<TRes> responseClass;
    private int requestMethod;
    private TRes response;
    private Exception exception;
    /**
     * Shared by all tasks and created by the first task constructed.
     */
    private static ApiClient apiClient;
    /**
     * Static across all tasks, so only one network dialog and one session dialog can be open at a
     * time. Each flag is cleared by the matching dismiss listener.
     */
    static boolean networkErrorShown;
    static boolean sessionErrorShown;

    /**
     * Called from the base constructor before subclass fields are initialised, so implementations
     * must not depend on them.
     */
    protected abstract String getActionPath();

    protected ProgressDialog progressDialog;

    @Override
    protected Object doInBackground(Object[] objects) {
        // Runs on the worker thread. Results travel through the response and exception fields, not
        // through the return value.
        return executeRequest();
    }

    @Override
    protected void onPostExecute(Object o) {

        // dismissing progress dialog if exists
        if (progressDialog != null) {
            // A dialog must not be touched once its activity has gone.
            if (!ActivityUtils.isActivityGone((Activity) context)) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }

        // processing the task if there is no exception
        // from the executeRequest method
        if (exception != null) {

            // Handshake and no-network failures both become -900 and timeouts become -800. These
            // codes choose the dialog in handleError.
            if (exception instanceof SSLHandshakeException) {

                handleError(-900, context.getString(2131231013));
            } else if (exception instanceof NoNetworkException) {

                handleError(-900, context.getString(2131231195));
            } else if (exception instanceof ApiTimeoutException) {

                handleError(-800, context.getString(2131230949));
            } else if (exception instanceof ApiErrorException) {

                // HTTP status codes reach handleError unchanged, so 404 shows the network dialog.
                handleError(((ApiErrorException) exception).errorCode, context.getString(2131230995));
            } else {

                handleError(-999, context.getString(2131230995));
            }
        } else if (response == null) {
            // no response was received
            handleError(-999, context.getString(2131230995));
        } else {

            // A server errorCode of 0 means success. Any other value shows the server's own
            // message.
            switch (response.errorCode) {
                case 0:
                    onSuccess(response);
                    break;
                default:
                    handleError(response.errorCode, response.errorMessage);
                    break;
            }
        }
    }

    public abstract void onSuccess(TRes response);

    /**
     * Initializes the action with a classOfT response class in order to parse
     * result and a HTTP Get request
     *
     * @param context source context that will be used onPostExecute
     * @param resCls  response class type
     */
    public ActionTask(Context context, Class<TRes> resCls) {

        // getting action path specified by this class's concrete extensions
        this.actionPath = getActionPath();
        this.context = context;
        this.responseClass = resCls;
        // 0 selects GET with caching. Any other value sends a POST with an empty body and no
        // caching.
        this.requestMethod = 0;

        // Created once by the first task and shared by every later one.
        if (apiClient == null) {

            apiClient = new ApiClient();
        }
    }

    /**
     * Executes the network request with the given request object.
     */
    private Void executeRequest() {

        try {
            // Missing connectivity is reported through the same exception path as request
            // failures.
            if (!UiUtils.isNetworkAvailable(context)) {

                throw new NoNetworkException();
            }

            if (requestMethod == 0) {

                response = apiClient.sendRequest(getActionPath(), null, "GET", responseClass, true);
            } else {

                response = apiClient.sendRequest(getActionPath(), "", "POST", responseClass, false);
            }

        } catch (Exception e) {

            // Every failure is captured here and handled later in onPostExecute on the UI thread.
            exception = e;
        }

        return null;
    }

    @Override
    public void onPreExecute() {

        // progressDialog is set only by showProgress, which must run before execute for the dialog
        // to appear.
        if (progressDialog != null) {
            if (!ActivityUtils.isActivityGone((Activity) context)) {

                progressDialog.show();
            }
        }
    }

    /**
     * initializes instance of progress dialog with specified message
     *
     * @param message message that will be displayed on progress bar
     */
    public final void showProgress(String message) {

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        // Cancelling only closes the dialog, and the task keeps running.
        progressDialog.setOnCancelListener(new CancelListener(this));
    }


    /**
     * Handles exceptional cases. For example; connection error, server side errors, force logout,
     * any custom error that should be handled during the request.
     * <p/>
     * <pre>Default Behaviour:</pre>
     * <li>If the context is a kind of Activity, an alert box will show up.
     *
     * @param errorCode    integer error code
     * @param errorMessage message of the error
     */
    public void handleError(int errorCode, String errorMessage) {

        // -999 and 404 share the network dialog and -900 uses the session dialog. -10 clears the
        // session first, and every other code shows its message in a default dialog.
        switch (errorCode) {

            case -999:
            case 404:
                // Shown once until the user dismisses it. Repeated failures in the meantime are
                // dropped.
                if (!networkErrorShown) {

                    // A null message falls back to the generic string resource.
                    if (errorMessage == null) {
                        errorMessage = context.getString(2131230995);
                    }

                    if (context instanceof Activity) {

                        if (!ActivityUtils.isActivityGone((Activity) context)) {

                            networkErrorShown = true;
                            new ButtonListDialog(context, errorMessage,
                                    new NetworkErrorDismissListener(this)).show();
                        }
                    }
                }
                break;

            case -900:
                if (!sessionErrorShown) {

                    if (context instanceof Activity) {

                        if (!ActivityUtils.isActivityGone((Activity) context)) {

                            sessionErrorShown = true;
                            new ButtonListDialog(context, errorMessage,
                                    new SessionErrorDismissListener(this)).show();
                        }
                    }
                }
                break;

            case -10:
                // The session is cleared even when no dialog can be shown.
                SessionManager.clearSession();

                if (context instanceof Activity) {

                    if (!ActivityUtils.isActivityGone((Activity) context)) {

                        new ButtonListDialog(context, errorMessage,
                                new ResetDialogListener(this)).show();
                    }
                }
                break;

            default:
                if (errorMessage == null) {
                    errorMessage = context.getString(2131230995);
                }

                if (context instanceof Activity) {

                    if (!ActivityUtils.isActivityGone((Activity) context)) {

                        new ButtonListDialog(context, errorMessage,
                                new DefaultErrorDismissListener(this)).show();
                    }
                }

                break;
        }

        // Runs for every code, so the progress dialog is closed whenever an error is handled.
        if (progressDialog != null) {
            if (!ActivityUtils.isActivityGone((Activity) context)) {

                progressDialog.dismiss();
            }
        }
    }

    /**
     * Invoked by every error dialog listener when the user closes that dialog.
     */
    protected static void reset() {
    }
}
