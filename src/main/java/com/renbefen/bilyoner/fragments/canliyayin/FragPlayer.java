/*
 * Plays an event's live stream inside a fragment, either through a MediaPlayer drawing on a
 * SurfaceView or, in web mode, through a JavaScript-enabled WebView. The play button, the player
 * callbacks and other classes, through the static helpers, request integer states via setState(),
 * which updates the controls, prepares, starts, pauses or resets the player and cancels pending
 * tasks; updateControls() then shows the button and schedules its fade. startStream() checks
 * login, the event and the connection type before launching a LiveStreamUrlTask, and the static
 * helpers let other classes store stream info, start follow-up tasks and read or change the
 * fragment's state. The player is created in onCreate() and released in onDestroy(), while the
 * wifi receiver is registered on resume and removed on pause.
 */
package com.renbefen.bilyoner.fragments.canliyayin;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$StreamEvent;
import com.renbefen.bilyoner.R;

import unnamed.ButtonListDialog;
import unnamed.ConfirmStreamClickListener;
import unnamed.BaseProgressFragment;
import unnamed.GetStreamingPerformGroupUrlTask;
import unnamed.NetworkStateReceiver;
import unnamed.NoOpPlayerClickListener;
import unnamed.PlayButtonAnimatorListener;
import unnamed.PlayerErrorState;
import unnamed.PlayerStateSwitch;
import unnamed.PlayerStopClickListener;
import unnamed.PlayerStreamCallback;
import unnamed.PlayerTouchListener;
import unnamed.ServerStatusXml;
import unnamed.SessionManager;
import unnamed.StopWarnClickListener;
import unnamed.StreamWebViewTask;
import unnamed.TokenRequestTask;
import unnamed.LiveStreamUrlTask;

public class FragPlayer extends BaseProgressFragment implements MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, SurfaceHolder.Callback {
    /**
     * Set through setStreamInfo(); its url is the data source when setState() prepares the player,
     * and its status drives handleStreamStatus(), which reports a null value with a dialog and
     * stops.
     */
    private ServerStatusXml streamInfo;

    @BindView(R.id.btnPlay) public ImageButton btnPlay;
    @BindView(R.id.surface_player) SurfaceView mSurfaceView;
    private SurfaceHolder surfaceHolder;
    /**
     * True between surfaceCreated() and surfaceDestroyed(); onPrepared() starts playback only
     * while it is true.
     */
    private boolean surfaceReady;

    private MediaPlayer mediaPlayer;
    @BindView(R.id.player_background) ImageView playerBackground;
    @BindView(R.id.progressbar) public ProgressBar progressBar;
    @BindView(R.id.web_view) public WebView webView;
    /**
     * Registered in onResume() and unregistered in onPause(). It is assigned here and never
     * nulled, so the check in onPause() always passes.
     */
    private BroadcastReceiver wifiReceiver = new NetworkStateReceiver(this);
    /**
     * Written by setState(), which stores the new value after its switch; it indexes
     * PlayerStateSwitch.cases after subtracting one, so it must be at least 1 when the button or
     * handleStreamStatus() reads it.
     */
    public int state;

    public Aesop$StreamEvent streamEvent;
    /**
     * These four tasks are kept so the stopping case of setState() can set their cancelled flags;
     * each field is replaced whenever its start helper runs again.
     */
    private LiveStreamUrlTask streamTask;
    private GetStreamingPerformGroupUrlTask urlTask;
    private TokenRequestTask pageTask;
    private PlayerStreamCallback verifyTask;

    /**
     * Fades the play button from opaque to transparent over one second after a two-second delay;
     * updateControls() cancels it on every state change and restarts it only in the buffering,
     * preparing and playing states.
     */
    ObjectAnimator alphaAnimator;
    /**
     * Screen size in dp, measured once in initViews() and handed out through getDisplayHeight().
     */
    private int displayHeight;
    /**
     * Web stream URL saved by startWebStream(); onConfigurationChanged() reloads it with the new
     * screen height appended.
     */
    private String baseUrl;

    /**
     * The outer switch reacts only to btnPlay; each inner case either requests another state or
     * re-runs startStream() or handleStreamStatus().
     */
    @OnClick({R.id.btnPlay})
    public void buttonClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPlay:
                // the state value is mapped to its case number
                switch (PlayerStateSwitch.cases[this.state - 1]) {
                    case 1:
                        setState(PlayerErrorState.STOPPED);
                        return;
                    case 2:
                        setState(PlayerErrorState.PAUSED);
                        return;
                    case 3:
                        setState(PlayerErrorState.STOPPED);
                        return;
                    case 4:
                        startStream();
                        return;
                    case 5:
                        handleStreamStatus();
                        return;
                    default:
                        return;
                }
            default:
                return;
        }
    }

    @Override
    protected final int getLayoutResId() {
        return 2130903186;
    }

    /**
     * Runs once the views are bound: registers this fragment as the surface callback so
     * surfaceReady follows the surface, builds the fade animator and requests STOPPED so the
     * controls start idle.
     */
    @Override
    protected final void initViews() {
        SurfaceHolder holder = this.mSurfaceView.getHolder();
        this.surfaceHolder = holder;
        holder.addCallback(this);
        this.alphaAnimator = ObjectAnimator.ofFloat(this.btnPlay, "alpha", new float[]{1.0f, 0.0f}).setDuration(1000);
        this.alphaAnimator.setStartDelay(2000);
        this.alphaAnimator.addListener(new PlayButtonAnimatorListener(this));
        this.rootView.setOnTouchListener(new PlayerTouchListener(this));
        setState(PlayerErrorState.STOPPED);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.displayHeight = getScreenHeight();
        this.webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance, and with it the MediaPlayer and its state, across activity
        // recreation, so onCreate() and onDestroy() are not repeated on each configuration change.
        setRetainInstance(true);
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setOnPreparedListener(this);
        this.mediaPlayer.setOnErrorListener(this);
        this.mediaPlayer.setOnInfoListener(this);
        // The listeners are set once per player instance. onDestroy() releases the player and nulls the
        // field, so this method is the only place one is created.
        this.mediaPlayer.setScreenOnWhilePlaying(true);
    }

    @Override
    public final void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        // Matches the receiver unregistered in onPause(). Registering and unregistering must stay
        // paired, or the receiver leaks or unregister throws.
        filter.addAction("android.net.wifi.STATE_CHANGE");
        this.activity.registerReceiver(this.wifiReceiver, filter);
    }

    @Override
    public final void onPause() {
        // Leaving the fragment blanks the WebView and returns to the surface layout, so a web
        // stream does not keep loading while paused.
        setWebMode(false);
        if (this.wifiReceiver != null) {
            this.activity.unregisterReceiver(this.wifiReceiver);
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (this.mediaPlayer != null) {
            // STOPPED is requested before release so setState() can reset the player and cancel
            // pending tasks while the player still exists; the field is then nulled.
            setState(PlayerErrorState.STOPPED);
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        // The WebView is paused, stopped, has its cache cleared and is destroyed; it must not be
        // used after destroy().
        this.webView.onPause();
        this.webView.stopLoading();
        this.webView.clearCache(true);
        this.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only while the web stream is visible (0 is View.VISIBLE), a base URL exists and the API
        // level is 19 or lower, the page is reloaded with the recomputed screen size so it fits
        // the new orientation.
        if (this.webView.getVisibility() == 0 && !TextUtils.isEmpty(this.baseUrl) && Build.VERSION.SDK_INT <= 19) {
            this.btnPlay.setVisibility(View.GONE);
            this.webView.loadUrl(this.baseUrl + getString(2131231139) + getString(2131231140) + getScreenHeight());
        }
    }

    /**
     * Returns a dp value: pixel size divided by the system density plus the navigation bar height
     * in dp, using heightPixels above API 19 and widthPixels otherwise. Example: heightPixels 1920
     * at density 3.0 with a 48 dp bar gives 640 + 48 = 688.
     */
    private int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        if(android.os.Build.VERSION.SDK_INT > 19) {
            return (int)((float)displayMetrics.heightPixels / metrics.density + getNavigationBarHeight());
        } else {
            return (int)((float)displayMetrics.widthPixels / metrics.density + getNavigationBarHeight());
        }
    }

    /**
     * Looks up the platform's navigation_bar_height dimension; getIdentifier() returns 0 when it
     * is absent, which yields 0. Example: 96 px at density 2.0 gives 48 dp.
     */
    private float getNavigationBarHeight() {
        Resources resources = getActivity().getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId) / Resources.getSystem().getDisplayMetrics().density;
        } else {
            return 0;
        }
    }

    /**
     * Ignores the call when the state is unchanged or the view is not created or not attached, so
     * a repeated request does not reset the player again. The new state's case number picks the
     * work: reset and async preparation from streamInfo.url, starting playback, showing progress,
     * resetting with all tasks cancelled, or pausing.
     */
    public final void setState(int newState) {
        if (this.state != newState && this.viewCreated && this.attached) {
            switch (PlayerStateSwitch.cases[newState - 1]) {
                case 1:
                    this.btnPlay.setSelected(true);
                    this.btnPlay.setEnabled(false);
                    this.progressBar.setVisibility(View.VISIBLE);
                    // On any exception from reset or setDataSource, including a null streamInfo, a
                    // dialog is shown and state takes the new value first, so the recursive
                    // STOPPED call passes the unchanged-state check.
                    try {
                        this.mediaPlayer.reset();
                        this.mediaPlayer.setDataSource(this.activity, Uri.parse(this.streamInfo.url), null);
                    } catch (Exception e) {
                        new ButtonListDialog(this.activity, 2131230995).show();
                        this.state = newState;
                        setState(PlayerErrorState.STOPPED);
                        return;
                    }
                    // prepareAsync() returns at once; the outcome arrives through onPrepared() or
                    // onError().
                    this.mediaPlayer.prepareAsync();
                    break;
                case 2:
                    this.btnPlay.setSelected(true);
                    this.btnPlay.setEnabled(true);
                    this.progressBar.setVisibility(View.GONE);
                    this.playerBackground.setVisibility(View.GONE);
                    this.mediaPlayer.start();
                    break;
                case 3:
                    this.progressBar.setVisibility(View.VISIBLE);
                    this.btnPlay.setEnabled(true);
                    this.btnPlay.setSelected(true);
                    break;
                case 4:
                    this.progressBar.setVisibility(View.GONE);
                    this.btnPlay.setSelected(false);
                    this.btnPlay.setEnabled(true);
                    this.playerBackground.setVisibility(View.VISIBLE);
                    this.mediaPlayer.reset();
                    // Cancelling only sets each task's flag, and null checks skip tasks that were
                    // never started.
                    if (this.pageTask != null) {
                        this.pageTask.cancelled = true;
                    }
                    if (this.verifyTask != null) {
                        this.verifyTask.cancelled = true;
                    }
                    if (this.urlTask != null) {
                        this.urlTask.cancelled = true;
                    }
                    if (this.streamTask != null) {
                        this.streamTask.cancelled = true;
                        break;
                    }
                    break;
                case 5:
                    this.btnPlay.setSelected(false);
                    this.btnPlay.setEnabled(true);
                    this.progressBar.setVisibility(View.GONE);
                    // The player is paused only when the previous state is PLAYING or PREPARING.
                    if (this.state == PlayerErrorState.PLAYING || this.state == PlayerErrorState.PREPARING) {
                        this.mediaPlayer.pause();
                        break;
                    }
                    break;
                default:
                    break;
            }
            // Stored after the switch so the cases above can still compare against the previous
            // state.
            this.state = newState;
            updateControls();
        }
    }

    /**
     * Cancelling the fade first stops a running animation from overwriting the alpha reset just
     * below.
     */
    public final void updateControls() {
        if (this.alphaAnimator != null) {
            this.alphaAnimator.cancel();
        }
        this.btnPlay.setAlpha(1.0f);
        this.btnPlay.setVisibility(View.VISIBLE);
        if (this.state == PlayerErrorState.BUFFERING || this.state == PlayerErrorState.PREPARING || this.state == PlayerErrorState.PLAYING) {
            this.alphaAnimator.start();
        }
    }

    /**
     * When not logged in, shows a toast and, in portrait (orientation 1 is ORIENTATION_PORTRAIT),
     * calls notifySessionEnded(). When logged in, leaves web mode, reports a missing or
     * not-yet-started event with a dialog, and otherwise builds the stream task.
     */
    public final void startStream() {
        if (SessionManager.loggedIn) {
            setWebMode(false);
            if (this.streamEvent == null) {
                new ButtonListDialog(this.activity, 2131231011).show();
            } else if (this.streamEvent.streamStarted) {
                this.streamTask = new LiveStreamUrlTask(this, this.activity, this.streamEvent.eventId, this.streamEvent.streamId, this.streamEvent.vendorId);
                NetworkInfo info = ((ConnectivityManager) this.activity.getSystemService("connectivity")).getActiveNetworkInfo();
                // Type 1 is ConnectivityManager.TYPE_WIFI; a null active network counts as not on
                // wifi.
                boolean onWifi = info != null && info.getType() == 1;
                // Off wifi, the task runs directly only if the private "dontwarnagain" preference,
                // false by default, is set; otherwise the warning dialog's button listeners
                // decide.
                if (!onWifi && !this.activity.getSharedPreferences("bilyonerPreferences", 0).getBoolean("dontwarnagain", false)) {
                    ButtonListDialog buttonListDialog = new ButtonListDialog(this.activity, 2131231132);
                    // -1, -2 and -3 are DialogInterface BUTTON_POSITIVE, BUTTON_NEGATIVE and
                    // BUTTON_NEUTRAL; the negative button has no listener and only dismisses.
                    buttonListDialog.setButton(-1, getString(2131231206), new PlayerStopClickListener(this));
                    buttonListDialog.setButton(-2, getString(2131230927), (DialogInterface.OnClickListener) null);
                    buttonListDialog.setButton(-3, getString(2131230973), new StopWarnClickListener(this));
                    buttonListDialog.show();
                } else {
                    this.streamTask.execute();
                }
            } else {
                new ButtonListDialog(this.activity, 2131231012).show();
            }
        } else {
            Toast.makeText(this.activity, 2131230998, Toast.LENGTH_LONG).show();
            if (getResources().getConfiguration().orientation == 1) {
                SessionManager.notifySessionEnded();
            }
        }
    }

    /**
     * In web mode only the WebView shows. Leaving it drops the WebViewClient and loads about:blank
     * so the old page stops, then restores the surface, background and button; the progress bar is
     * hidden on entry but left unchanged on exit.
     */
    private void setWebMode(boolean webMode) {
        if (webMode) {
            this.webView.setVisibility(View.VISIBLE);
            this.mSurfaceView.setVisibility(View.GONE);
            this.playerBackground.setVisibility(View.GONE);
            this.btnPlay.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            return;
        }
        this.webView.setWebViewClient(null);
        this.webView.loadUrl("about:blank");
        this.webView.setVisibility(View.GONE);
        this.mSurfaceView.setVisibility(View.VISIBLE);
        this.playerBackground.setVisibility(View.VISIBLE);
        this.btnPlay.setVisibility(View.VISIBLE);
    }

    /**
     * Maps streamInfo.status: -4 to -2 show one error dialog and -1 another, each followed by
     * STOPPED; 0 advances by the current state's case number (3 or 4 to PREPARING, 5 to PLAYING);
     * other values do nothing.
     */
    public final void handleStreamStatus() {
        if (this.streamInfo == null) {
            new ButtonListDialog(this.activity, 2131231314).show();
            setState(PlayerErrorState.STOPPED);
            return;
        }
        switch (this.streamInfo.status) {
            case -4:
            case -3:
            case -2:
                new ButtonListDialog(this.activity, 2131230995).show();
                setState(PlayerErrorState.STOPPED);
                break;
            case -1:
                new ButtonListDialog(this.activity, 2131231010).show();
                setState(PlayerErrorState.STOPPED);
                break;
            case 0:
                switch (PlayerStateSwitch.cases[this.state - 1]) {
                    case 3:
                    case 4:
                        setState(PlayerErrorState.PREPARING);
                        break;
                    case 5:
                        setState(PlayerErrorState.PLAYING);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Labels the codes (100 is MEDIA_ERROR_SERVER_DIED; extras -1004 IO, -110 timed out), then
     * shows an error dialog and stops. Returning true marks the error handled, so MediaPlayer does
     * not also call an OnCompletionListener.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        String str;
        switch (what) {
            case  100:
                str = "server died";
                break;
            case  MediaPlayer.MEDIA_ERROR_UNKNOWN:
                str = "unknown error";
                break;
            default:
                str = String.valueOf(what);
                break;
        }
        String extraStr;
        switch (extra) {
            case -1010:
                extraStr = "unsupported";
                break;
            case -1007:
                extraStr = "malformed";
                break;
            case -1004:
                extraStr = "IO";
                break;
            case -110:
                extraStr = "timed out";
                break;
            default:
                extraStr = String.valueOf(extra);
                break;
        }
        // the message is built but not logged
        new StringBuilder("mediaPlayer error : ").append(str).append(" ").append(extraStr);
        new ButtonListDialog(this.activity, 2131230995).show();
        setState(PlayerErrorState.STOPPED);
        return true;
    }

    /**
     * Changes no state; it only labels the info code and reports it as handled.
     */
    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        String str;
        switch (what) {
            case 1:
                str = "unknown";
                break;
            case 700:
                str = "track lagging";
                break;
            case 800:
                str = "bad interleaving";
                break;
            case 801:
                str = "not seekable";
                break;
            case 802:
                str = "metadata update";
                break;
            default:
                str = String.valueOf(what);
                break;
        }
        // the message is built but not logged
        new StringBuilder("mediaPlayer info : ").append(str).append(",").append(extra);
        return true;
    }

    /**
     * Reached after prepareAsync(); playback needs the display surface, so without it the
     * preparation ends in STOPPED.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (this.surfaceReady) {
            setState(PlayerErrorState.PLAYING);
        } else {
            setState(PlayerErrorState.STOPPED);
        }
    }

    /**
     * Size changes need no action; the player keeps the same holder.
     */
    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    /**
     * Attaches the holder captured in initViews() to the player.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.mediaPlayer.setDisplay(this.surfaceHolder);
        this.surfaceReady = true;
    }

    /**
     * Without a surface the player cannot render, so it stops; the background is shown directly
     * too, since setState() does nothing when already STOPPED or detached.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.surfaceReady = false;
        setState(PlayerErrorState.STOPPED);
        this.playerBackground.setVisibility(View.VISIBLE);
    }

    /**
     * Static helpers give other classes access to private members; this one stores the stream info
     * and returns the same object.
     */
    public static ServerStatusXml setStreamInfo(FragPlayer player, ServerStatusXml info) {
        player.streamInfo = info;
        return info;
    }

    public static String getClassName(FragPlayer player) {
        return player.className;
    }

    public static void applyState(FragPlayer player, int newState) {
        player.setState(newState);
    }

    /**
     * Each start helper stores its task in a field before executing it, so the stopping case of
     * setState() can cancel it.
     */
    public static void startTokenRequest(FragPlayer player, String value) {
        player.pageTask = new TokenRequestTask(player, player.activity, value);
        player.pageTask.execute(false);
    }

    /**
     * The URL is saved so onConfigurationChanged() can reload it; the StreamWebViewTask is kept in
     * the urlTask field.
     */
    public static void startWebStream(FragPlayer player, String value, String url) {
        player.baseUrl = url;
        player.urlTask = new StreamWebViewTask(player, player.activity, value, url);
        player.urlTask.execute(false);
    }

    public static int getState(FragPlayer player) {
        return player.state;
    }

    public static void startStreamCallback(FragPlayer player, String value) {
        player.verifyTask = new PlayerStreamCallback(player, player.activity, value);
        player.verifyTask.execute();
    }

    public static MediaPlayer getMediaPlayer(FragPlayer player) {
        return player.mediaPlayer;
    }

    /**
     * activityOf, activityForDialog, activityForToast and activityForAlert all return the same
     * activity field.
     */
    public static Activity activityOf(FragPlayer player) {
        return player.activity;
    }

    public static Activity activityForDialog(FragPlayer player) {
        return player.activity;
    }

    public static void startStreamFromOutside(FragPlayer player) {
        player.startStream();
    }

    public static Activity activityForToast(FragPlayer player) {
        return player.activity;
    }

    public static LiveStreamUrlTask getStreamTask(FragPlayer player) {
        return player.streamTask;
    }

    public static Activity activityForAlert(FragPlayer player) {
        return player.activity;
    }

    public static void handleStreamStatusFor(FragPlayer player) {
        player.handleStreamStatus();
    }

    public static void enableWebMode(FragPlayer player) {
        player.setWebMode(true);
    }

    public static int getDisplayHeight(FragPlayer player) {
        return player.displayHeight;
    }

    /**
     * Uses getActivity() rather than the activity field; the positive button goes to
     * ConfirmStreamClickListener and the negative one to NoOpPlayerClickListener.
     */
    public static void showConfirmationDialog(FragPlayer player) {
        ButtonListDialog dialog = new ButtonListDialog(player.getActivity(), 2131231138);
        dialog.setButton(-1, player.getString(2131230974), new ConfirmStreamClickListener(player));
        dialog.setButton(-2, player.getString(2131230915), new NoOpPlayerClickListener(player));
        dialog.show();
    }

    public static ServerStatusXml getStreamInfo(FragPlayer player) {
        return player.streamInfo;
    }
}
