/*
 * Runs the home screen. It builds the launcher menu, with a live-betting entry only when live
 * events exist, shows banners, styles the user segment and routes menu picks and links to other
 * screens. Deep links and notification extras read in onCreate set pending flags for a tribune
 * feed, a campaign or a live stream. These are used only once a session exists: openPendingTarget
 * opens a campaign or live stream, and openTribuneFeed starts a token request that leads to a user
 * lookup. When RootDetector reports a rooted device and no stored acceptance exists, a confirm
 * dialog must be accepted before initialize runs; accepting stores the answer encrypted in
 * preferences, and cancelling calls finishAffinity.
 */
package com.renbefen.bilyoner.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.renbefen.aesop.Aesop$Banner;
import com.renbefen.aesop.Aesop$LoyaltyBalanceActionResponse;
import com.renbefen.aesop.Aesop$TribunCreateTokenActionResponse;
import com.renbefen.aesop.Aesop$TribunGetUserActionResponse;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.bulten.ActBulten;
import com.renbefen.bilyoner.activities.canliBahis.ActLiveBetting;
import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScores;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;
import com.renbefen.bilyoner.activities.kampanyalar.ActKampanyalar;
import com.renbefen.bilyoner.activities.kuponlarim.ActCoupons;
import com.renbefen.bilyoner.activities.milliPiyango.ActMilliPiyango;
import com.renbefen.bilyoner.activities.sportoto.ActSporToto;
import com.renbefen.bilyoner.activities.tribune.ActTribuneLanding;
import com.renbefen.bilyoner.activities.tutorial.ActTutorial;
import com.renbefen.bilyoner.activities.tuyoverdi.ActTuyoverdi;
import com.renbefen.bilyoner.core.AppBilyoner;
import com.renbefen.bilyoner.views.BilyonerLoginAction;
import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.views.launcher.LauncherItemViewBanner;
import com.renbefen.bilyoner.views.launcher.MainMenuLayout;

import java.util.ArrayList;

import unnamed.AccountInfo;
import unnamed.BaseToolbarActivity;
import unnamed.ConfirmDialog;
import unnamed.ConfirmListener;
import unnamed.CollectionUtils;
import unnamed.CreateTokenListener;
import unnamed.CreateTokenTask;
import unnamed.CampaignDetailAction;
import unnamed.DeepLinkParser;
import unnamed.DemoPageStorage;
import unnamed.EventCache;
import unnamed.HelloServerAction2;
import unnamed.HomeMenuItem;
import unnamed.IconGroup;
import unnamed.IntStringPair;
import unnamed.EncryptedPrefs;
import unnamed.LinkCallback;
import unnamed.ListFilter;
import unnamed.LiveEventsCache;
import unnamed.LiveEventsListener;
import unnamed.LoginStateListener;
import unnamed.LoyaltyBalanceCallback;
import unnamed.MainMenuCallback;
import unnamed.MainRequestTask;
import unnamed.NotificationPayload;
import unnamed.RootDetector;
import unnamed.SessionManager;
import unnamed.TribuneSession;
import unnamed.TribunGetUserTask;
import unnamed.UiUtils;
import unnamed.UserCallback;
import unnamed.ActivityUtils;
import unnamed.ButtonListDialog;

public class ActMain extends BaseToolbarActivity implements LoyaltyBalanceCallback, UserCallback, CreateTokenListener, ConfirmListener, LiveEventsListener, LoginStateListener, LinkCallback, MainMenuCallback {
    @BindView(R.id.buttonSignUp) Button buttonSignUp;
    @BindView(R.id.segmentationTitle) PZTTextView segmentationTitle;
    @BindView(R.id.actionBarLayoutContainer) RelativeLayout actionBarLayoutContainer;
    @BindView(R.id.segmentationSeperator) ImageView segmentationSeperator;
    @BindView(R.id.btnLoginAction) public BilyonerLoginAction btnLoginAction;
    @BindView(R.id.itemViewBanner) public LauncherItemViewBanner itemViewBanner;
    @BindView(R.id.viewMainMenu) MainMenuLayout viewMainMenu;
    /**
     * True once a session id exists or setLoggedIn is called; while it is false, any menu pick
     * only shows a blocking progress dialog.
     */
    private boolean loggedIn;
    /**
     * Makes the first setupMainMenu call build the items even when the menu's live flag already
     * matches the cache.
     */
    private boolean mainMenuLoaded;
    /**
     * Feed to open after the token and user lookups; it is cleared once an ACTIVE user is sent to
     * it.
     */
    private String tribuneFeedId;
    /**
     * Set by a notification with a non-empty feed id or by a code-0 deep link, and consumed by
     * openTribuneFeed.
     */
    private boolean pendingTribune;
    /**
     * Campaign from a code-1 deep link; an empty id opens the campaign list instead of a single
     * campaign.
     */
    private boolean pendingCampaign;
    private String campaignId;
    private ArrayList<Aesop$Banner> banners;
    /**
     * Live stream from a code-2 deep link, opened by openPendingTarget once a session exists.
     */
    private boolean pendingLiveStream;
    private String liveStreamId;
    /**
     * Decided in onCreate and kept across recreation, so onStart knows whether to show the root
     * dialog or to initialize.
     */
    private boolean showRootWarning;
    /**
     * Created lazily on the first menu pick before login and then reused; it is dismissed by the
     * static helper or in onDestroy.
     */
    private ProgressDialog loadingDialog;

    /**
     * Static accessors let outside callback code read and change private fields; setBanners
     * returns the value it stored.
     */
    public static ArrayList setBanners(ActMain main, ArrayList banners) {
        main.banners = banners;
        return banners;
    }

    /**
     * Always stores and returns true; no static helper clears the flag.
     */
    public static boolean setLoggedIn(ActMain main) {
        main.loggedIn = true;
        return true;
    }

    public static BaseToolbarActivity getActivity(ActMain main) {
        return main.activity;
    }

    public static ArrayList getBanners(ActMain main) {
        return main.banners;
    }

    public static void dismissLoadingDialog(ActMain main) {
        // Dismisses only when a dialog exists and ActivityUtils.isActivityGone reports false for
        // this activity.
        if (main.loadingDialog != null && !ActivityUtils.isActivityGone(main)) {
            main.loadingDialog.dismiss();
        }
    }

    public static void handlePendingTarget(ActMain main) {
        main.openPendingTarget();
    }

    /**
     * Shows the main-menu tutorial only for icons not yet counted. With 3 steps stored and 5
     * icons, it stores 5 and passes getIconsFrom(3) to the tutorial; once 5 is stored, later calls
     * do nothing.
     */
    public static void showMainMenuTutorial(ActMain main) {
        int lastStepSeen = DemoPageStorage.getIntPref(main, "bilyonerPreferences", "mainMenuDemoPageLastStepSeen");
        int stepCount = IconGroup.MAIN_MENU.icons.size();
        if (lastStepSeen < stepCount) {
            DemoPageStorage.saveIntPref(main, "bilyonerPreferences", "mainMenuDemoPageLastStepSeen", stepCount);
            main.startActivity(ActTutorial.newIntent(main, IconGroup.MAIN_MENU.getIconsFrom(lastStepSeen)));
        }
    }

    public static Intent createIntent(Context context) {
        // CLEAR_TOP together with SINGLE_TOP brings an existing instance to the front and delivers
        // the intent to onNewIntent instead of creating a second one.
        return new Intent(context, ActMain.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    public static Intent createTribuneIntent(Context context, NotificationPayload payload) {
        // The payload travels under the tribuneFeedNotification extra, which onCreate reads on a
        // fresh start and onNewIntent reads in a running instance.
        return createIntent(context).putExtra("tribuneFeedNotification", payload);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Intent startIntent = getIntent();
        String startAction = startIntent.getAction();
        // A launcher MAIN intent arriving when this activity is not the task root means other
        // activities sit below it. Finishing here returns the user to that task instead of
        // stacking a second home screen.
        if (!isTaskRoot() && startIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && startAction != null && startAction.equals(Intent.ACTION_MAIN)) {
            finish();
        } else {
            LiveEventsCache.refreshIfStale(app, true);
            btnLoginAction.setBilyonerLoginActionListener(this);

            // On recreation, banners and the root-warning decision come from the saved bundle, and
            // notification and deep-link parsing is skipped so pending targets are not set again.
            if (savedInstanceState != null) {
                banners = (ArrayList<Aesop$Banner>) savedInstanceState.get("banners");
                showRootWarning = savedInstanceState.getBoolean("showRootWarning");
            } else {
                SharedPreferences prefs = getSharedPreferences("ROOT_WARNING_PREFS", Context.MODE_PRIVATE);


                String isRootWarningAccepted = null;

                // When the isInit flag is unset, the key store is created and no acceptance is
                // read; otherwise the stored warningAccepted value is decrypted.
                if (!prefs.getBoolean("isInit", false)) {
                    EncryptedPrefs.createKeyStore(this, "ROOT_WARNING_PREFS");
                } else {
                    isRootWarningAccepted = EncryptedPrefs.decryptString(this, "ROOT_WARNING_PREFS", prefs.getString("warningAccepted", null));
                }

                // The warning shows only when RootDetector reports root and the acceptance is
                // missing or not "true". A stored "true" gives false whatever the root state.
                showRootWarning = (isRootWarningAccepted != null ? !Boolean.valueOf(isRootWarningAccepted) : true) && RootDetector.isDeviceRooted();

                NotificationPayload notification = getIntent().getParcelableExtra("tribuneFeedNotification");
                // A payload with an empty feed id still sets tribuneFeedId but does not set the
                // pending flag.
                if (notification != null) {
                    tribuneFeedId = notification.feedId;
                    new StringBuilder("tribune feed id :").append(tribuneFeedId);

                    if (!TextUtils.isEmpty(tribuneFeedId)) {
                        pendingTribune = true;
                    }
                }

                // Codes 0, 1 and 2 map to tribune, campaign and live stream, and any other code is
                // ignored; code 0 replaces a feed id taken from the notification.
                IntStringPair code = DeepLinkParser.parseUri(getIntent().getData());
                if (code != null) {
                    String value = code.label;
                    switch (code.code) {
                        case 0:
                            pendingTribune = true;
                            tribuneFeedId = value;
                            break;
                        case 1:
                            pendingCampaign = true;
                            campaignId = value;
                            break;
                        case 2:
                            pendingLiveStream = true;
                            liveStreamId = value;
                            break;
                    }
                }
            }

            // Listeners and the menu are set up on every create that does not finish, including
            // recreation.
            itemViewBanner.setListener(this);
            viewMainMenu.setListener(this);
            setupMainMenu();
        }
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.act_main;
    }

    @Override
    protected final String getScreenName() {
        return "AnaEkran";
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so initialize and its listener
        // registration repeat each time no dialog is needed; onStop removes the listener to keep
        // the two balanced.
        if (showRootWarning) {
            new ConfirmDialog(this, this).show();
        } else {
            initialize();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The sign-up button follows the static login flag on every resume, because that flag is
        // shared outside this activity.
        if (!SessionManager.loggedIn) {
            buttonSignUp.setVisibility(View.VISIBLE);
        } else {
            buttonSignUp.setVisibility(View.GONE);
        }
    }

    /**
     * Without a session id, HelloServerAction2 runs and menu picks stay blocked. With a session,
     * the login view is refreshed, saved banners are shown and any pending campaign or live stream
     * opens. A pending tribune opens here only when the user is logged in.
     */
    private void initialize() {
        LiveEventsCache.addListener(this);
        EventCache.load(app);
        LiveEventsCache.refreshIfStale(app, false);
        if (SessionManager.sessionId == null) {
            loggedIn = false;
            new HelloServerAction2(this, this).execute();
        } else {
            loggedIn = true;
            btnLoginAction.checkSession();
            itemViewBanner.setBanners(banners);
            openPendingTarget();
        }

        if (SessionManager.loggedIn) {
            openTribuneFeed();
        }
    }

    /**
     * Opens one target per call and clears its flag so a later initialize does not reopen it. If
     * both are pending, the campaign opens and the live stream waits for a later call.
     */
    private void openPendingTarget() {
        if (pendingCampaign) {
            openCampaign(new IntStringPair(1, campaignId));
            pendingCampaign = false;
        } else if (pendingLiveStream) {
            startActivity(ActLiveStream.createStreamIntent(this, liveStreamId));
            pendingLiveStream = false;
        }
    }

    /**
     * Starts the token request whose onTokenCreated leads to onUserLoaded; the flag is cleared at
     * once so a repeated login callback does not start a second request.
     */
    private void openTribuneFeed() {
        if (pendingTribune) {
            new CreateTokenTask(this, this).execute();
            pendingTribune = false;
        }
    }

    @Override
    protected void onStop() {
        // Unregisters before super, so no live-event change is delivered to a stopped activity.
        LiveEventsCache.removeListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing is dismissed before destruction so its window does not outlive
        // the activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    private void setupMainMenu() {
        // Rebuilds only on the first call, or when the menu's live item no longer matches
        // LiveEventsCache.hasEvent(). The live-betting entry comes first when present, giving 11
        // items, otherwise 10.
        if (!mainMenuLoaded || this.viewMainMenu.hasLiveItem != LiveEventsCache.hasEvent()) {
            mainMenuLoaded = true;
            MainMenuLayout viewMainMenu = this.viewMainMenu;
            boolean hasLiveEvent = LiveEventsCache.hasEvent();
            ArrayList<HomeMenuItem> items = new ArrayList<>();
            if (hasLiveEvent) {
                items.add(HomeMenuItem.CANLI_BAHIS);
            }
            items.add(HomeMenuItem.IDDAA);
            items.add(HomeMenuItem.KUPONLAR);
            items.add(HomeMenuItem.HAZIR_KUPONLAR);
            items.add(HomeMenuItem.TRIBUN);
            items.add(HomeMenuItem.CANLI_SONUCLAR);
            items.add(HomeMenuItem.CANLI_YAYIN);
            items.add(HomeMenuItem.TUYOVERDI);
            items.add(HomeMenuItem.SPOR_TOTO);
            items.add(HomeMenuItem.KAMPANYALAR);
            items.add(HomeMenuItem.MILLI_PIYANGO);
            viewMainMenu.setLauncherItems(items);
        }
    }

    @OnClick(R.id.buttonSignUp)
    public void onSignupClick() {
        startActivity(new Intent(this, ActRegister.class));
    }

    @Override
    public final void onMenuItemSelected(HomeMenuItem item) {
        // Before login, every pick only shows a non-cancellable progress dialog with a fixed
        // message; the picked item is dropped, not queued.
        if (!loggedIn) {
            String message = getString(2131231141);
            if (loadingDialog == null) {
                loadingDialog = new ProgressDialog(this);
            }
            loadingDialog.setMessage(message);
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            if (loadingDialog != null && !ActivityUtils.isActivityGone(this)) {
                loadingDialog.show();
            }
        } else {
            // KUPONLAR, MILLI_PIYANGO and TRIBUN also check the static login flag; without it they
            // show the session message and call notifySessionEnded instead of opening.
            switch (item) {
                case CANLI_BAHIS:
                    if (LiveEventsCache.isPlayable()) {
                        startActivity(new Intent(activity, ActLiveBetting.class));
                    } else {
                        new ButtonListDialog(activity, R.string.liveMatchNotPlayable).show();
                    }
                    break;
                // Opens the bulletin with argument 0 (HAZIR_KUPONLAR passes 3), then the bulletin
                // tutorial for unseen icons, using the same stored-count scheme as
                // showMainMenuTutorial.
                case IDDAA: {
                    startActivity(ActBulten.createIntent(activity, 0));
                    int lastStepSeen = DemoPageStorage.getIntPref(this, "bilyonerPreferences", "bulletinDemoPageLastStepSeen");
                    if (lastStepSeen < IconGroup.BULLETIN.icons.size()) {
                        DemoPageStorage.saveIntPref(this, "bilyonerPreferences", "bulletinDemoPageLastStepSeen", IconGroup.BULLETIN.icons.size());
                        startActivity(ActTutorial.newIntent(this, IconGroup.BULLETIN.getIconsFrom(lastStepSeen)));
                    }
                    break;
                }
                case KUPONLAR:
                    if (SessionManager.loggedIn) {
                        startActivity(new Intent(activity, ActCoupons.class));
                    } else {
                        Toast.makeText(activity, R.string.oturumInfo, Toast.LENGTH_LONG).show();
                        SessionManager.notifySessionEnded();
                    }
                    break;
                case CANLI_SONUCLAR:
                    startActivity(new Intent(activity, ActLiveScores.class));
                    break;
                case MILLI_PIYANGO:
                    if (SessionManager.loggedIn) {
                        startActivity(new Intent(activity, ActMilliPiyango.class));
                    } else {
                        Toast.makeText(activity, R.string.oturumInfo, Toast.LENGTH_LONG).show();
                        SessionManager.notifySessionEnded();
                    }
                    break;
                case CANLI_YAYIN:
                    startActivity(new Intent(activity, ActLiveStream.class));
                    break;
                case SPOR_TOTO:
                    startActivity(new Intent(activity, ActSporToto.class));
                    break;
                case KAMPANYALAR:
                    startActivity(ActKampanyalar.createIntent(this));
                    break;
                case HAZIR_KUPONLAR:
                    startActivity(ActBulten.createIntent(activity, 3));
                    break;
                case TRIBUN:
                    if (SessionManager.loggedIn) {
                        new CreateTokenTask(this, this).execute();
                    } else {
                        Toast.makeText(activity, R.string.oturumInfo, Toast.LENGTH_LONG).show();
                        SessionManager.notifySessionEnded();
                    }
                    break;
                // Checks the app-wide enabled flag first and shows the app's userAgent text when
                // it is off, then checks network availability, and only then opens the screen.
                case TUYOVERDI:
                    if (!AppBilyoner.instance.enabled) {
                        Toast.makeText(this, AppBilyoner.instance.userAgent, Toast.LENGTH_LONG).show();
                    } else if (!UiUtils.isNetworkAvailable((Context) this)) {
                        Toast.makeText(this, getString(R.string.network_error), Toast.LENGTH_LONG).show();
                    } else {
                        startActivity(ActTuyoverdi.newIntent(this));
                    }
                    break;
            }
        }
    }

    /**
     * Handles intents delivered to a running instance. A quit extra clears the session id and
     * finishes; a tribune notification goes straight to the token request, bypassing the pending
     * flag; anything else goes to the superclass.
     */
    protected void onNewIntent(Intent intent) {
        if (intent != null) {
            Boolean quit = intent.getBooleanExtra("quit", false);
            if (quit) {
                SessionManager.sessionId = null;
                finish();
            } else if ((NotificationPayload) intent.getParcelableExtra("tribuneFeedNotification") != null) {
                tribuneFeedId = ((NotificationPayload) intent.getParcelableExtra("tribuneFeedNotification")).feedId;
                new CreateTokenTask(this, this).execute();
            } else {
                super.onNewIntent(intent);
            }
        }
    }

    @Override
    public final void onChanged() {
        setupMainMenu();
    }

    @Override
    public void onRestoreInstanceState(Bundle inState) {
        super.onRestoreInstanceState(inState);
        // Segment styling is restored from the saved user type only while the user is still logged
        // in.
        if (SessionManager.loggedIn && inState.containsKey("userType")) {
            applyUserType(inState.getString("userType"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("userType",AccountInfo.userType);
        outState.putSerializable("banners", banners);
        outState.putBoolean("showRootWarning", showRootWarning);
    }

    @Override
    public final void onLoginResult(boolean success) {
        if (success) {
            applyUserType(AccountInfo.userType);
            openTribuneFeed();
            new MainRequestTask(this, this, this).execute();
            buttonSignUp.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLoginStarted() {
        hideSegmentation();
        buttonSignUp.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoginFinished() {
        if (pendingTribune) {
            Toast.makeText(this, R.string.oturumInfo, Toast.LENGTH_LONG).show();
            SessionManager.notifySessionEnded();
        }
    }

    private void showSegmentation() {
        segmentationTitle.setVisibility(View.VISIBLE);
        actionBarLayoutContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.MTCOLORBlueSegmentationBackground));
        segmentationSeperator.setVisibility(View.VISIBLE);
    }

    private void hideSegmentation() {
        segmentationTitle.setVisibility(View.GONE);
        actionBarLayoutContainer.setBackgroundResource(R.drawable.home_bg_pattern);
        segmentationSeperator.setVisibility(View.GONE);
    }

    /**
     * GOLD and PLATIN set a coloured title and separator and show the band, while NORMAL and any
     * other value hide it. A null type or a logged-out state leaves the current look unchanged.
     */
    private void applyUserType(String userType) {
        if (userType != null && SessionManager.loggedIn) {
            switch (userType) {
                case "GOLD":
                    segmentationTitle.setText(R.string.mayinci);
                    segmentationTitle.setTextColor(ContextCompat.getColor(this, R.color.colorGold));
                    segmentationSeperator.setBackgroundResource(R.drawable.separator_vertical_gold);
                    showSegmentation();
                    break;
                case "PLATIN":
                    segmentationTitle.setText(R.string.vip);
                    segmentationTitle.setTextColor(ContextCompat.getColor(this, R.color.colorPlatin));
                    segmentationSeperator.setBackgroundResource(R.drawable.separator_vertical_platin);
                    showSegmentation();
                    break;
                case "NORMAL":
                default:
                    hideSegmentation();
                    break;
            }
        }
    }

    @Override
    public final void onTokenCreated(Aesop$TribunCreateTokenActionResponse token) {
        // token.systemCurrentTimestamp is parsed as a long, and the gap to local time is stored.
        // For example, a server value 1000 ms ahead of the local clock stores 1000.
        SessionManager.setLastUpdateTime(Long.valueOf(token.systemCurrentTimestamp).longValue() - System.currentTimeMillis());
        new TribunGetUserTask(this, this, true).execute();
    }

    @Override
    public void onBackPressed() {
        // With no fragments on the back stack, leaving clears the session id, so the next
        // initialize goes through HelloServerAction2.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
            SessionManager.sessionId = null;
        }
        super.onBackPressed();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-applies segment styling on return from the stopped state, because
        // AccountInfo.userType is shared outside this activity.
        applyUserType(AccountInfo.userType);
    }

    @Override
    public final void onUserLoaded(Aesop$TribunGetUserActionResponse user) {
        // The status is upper-cased and mapped to ListFilter. ACTIVE opens the feed, NEW opens the
        // landing screen with the username, and other values do nothing; a status that is not a
        // ListFilter name makes valueOf throw.
        switch (ListFilter.valueOf(user.tribunUser.status.toUpperCase())) {
            case ACTIVE:
                startActivity(TribuneSession.createTribuneIntent(this, tribuneFeedId));
                tribuneFeedId = null;
                break;
            case NEW:
                startActivity(ActTribuneLanding.createIntent(activity, user.tribunUser.username));
                break;
        }
    }

    @Override
    public final void onLoyaltyBalance(Aesop$LoyaltyBalanceActionResponse result) {
        SessionManager.setAccountKey(result.loyaltyBalance);
    }

    @Override
    public final void onLinkSelected(String link) {
        // Link codes: 1 opens a campaign, 3 opens another app, 0 acts like picking the tribune
        // menu item, and 4 opens the raw link in a viewer. Unparsed links and other codes are
        // ignored.
        IntStringPair parsed = DeepLinkParser.parseDeepLink(link);
        if (parsed != null) {
            switch (parsed.code) {
                case 1:
                    openCampaign(parsed);
                    break;
                case 3:
                    String packageName = DeepLinkParser.getAppPackage();
                    // Tries the installed app's launch intent first, then a market URI if some
                    // activity can handle it, then the store's web page.
                    Intent marketIntent = getPackageManager().getLaunchIntentForPackage(packageName);
                    if (marketIntent == null) {
                        marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
                        if (CollectionUtils.isNullOrEmpty(getPackageManager().queryIntentActivities(marketIntent, PackageManager.MATCH_DEFAULT_ONLY))) {
                            marketIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
                        }
                    }
                    startActivity(marketIntent);
                    break;
                case 0:
                    onMenuItemSelected(HomeMenuItem.TRIBUN);
                    break;
                case 4:
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                    break;
            }
        }
    }

    private void openCampaign(IntStringPair parsed) {
        String id = parsed.label;
        // A null or empty id opens the campaign list; otherwise CampaignDetailAction loads that
        // campaign.
        if (TextUtils.isEmpty(id)) {
            startActivity(ActKampanyalar.createIntent(this));
        } else {
            new CampaignDetailAction(this, this, id).execute();
        }
    }

    @Override
    public final void onConfirm() {
        SharedPreferences prefs = getSharedPreferences("ROOT_WARNING_PREFS", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("isInit", false)) {
            EncryptedPrefs.createKeyStore(this, "ROOT_WARNING_PREFS");
        }

        // Stores an encrypted "true"; commit writes synchronously, so the acceptance is on disk
        // before initialize continues startup.
        prefs.edit().putString("warningAccepted", EncryptedPrefs.encryptString(this, "ROOT_WARNING_PREFS", Boolean.TRUE.toString())).commit();
        showRootWarning = false;
        initialize();
    }

    @Override
    public final void onCancel() {
        finishAffinity();
    }
}
