/*
 * Drives the live-stream screen in Robolectric against the test server. Picking a match from the
 * lists plays its playlist in the player fragment's media player, or loads a vendor's page in a
 * WebView, behind network warnings whose don't-ask-again choices are kept in shared preferences.
 * The tests also cover a list load that fails, following a match for pushes and for glass, and the
 * link, bulletin and live-scores routes into the screen. open() builds the activity, waits for its
 * lists and runs the player surface's callbacks by hand; plays() waits for the media player to
 * reach STARTED and compares its data source. Network state is set on the connectivity manager
 * before the screen acts on it.
 */
package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.bulten.ActBulten;
import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScoreDetails;
import com.renbefen.bilyoner.activities.canliSonuclar.ActLiveScores;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;
import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;
import com.renbefen.bilyoner.services.ServiceGetAllLiveScores;
import com.renbefen.bilyoner.views.EventView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import standin.State;
import unnamed.PlayerErrorState;
import unnamed.SessionManager;

/**
 * Canlı Yayın: the stream list, the vendors' streams in the player, the Wi-Fi warnings, following, and the entries. A
 * tall screen shows every row of the lists; the live scores need the real TabHost.
 */
@Config(qualifiers = "h1000dp", shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class LiveStreamTest extends AppTest {

    // The base of the stream addresses the test server hands out. The player's data source and the
    // WebView's page are compared against addresses built on it.
    private static final String STREAMS = "http://127.0.0.1:8765/stream/";

    /** The platform player plays whatever address it is given (a live stream: an hour long). */
    @Before
    public void playAnyAddress() {
        // Every source gets a duration of 3600000 ms, one hour, and a preparation delay of 0, so
        // preparing completes at once and playback can reach STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
    }

    @Test
    public void aMemberPicksALiveMatchAndThePlayerPlaysTheServersPlaylist() throws Exception {
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000001", "sifre1", false);
        // The main menu's tap only records the started intent, and open() builds the screen from
        // that intent.
        tap(findText(screen(main), "Canlı Yayın"));
        ActLiveStream stream = open(shadowOf(main).getNextStartedActivity());
        assertNotNull(findText(screen(stream), "Süper Lig"));
        tap(findText(screen(stream), "Boğaz SK"));
        // Tapping the match shows a warning dialog first. Confirming it with the positive button
        // starts the stream.
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(stream.getString(2131231132), shadowOf(warning).getMessage().toString());
        press(warning, AlertDialog.BUTTON_POSITIVE);
        plays(stream, STREAMS + "71.m3u8");
        // The playlist is also fetched over HTTP, to check that it begins with the #EXTM3U header.
        assertTrue(get(STREAMS + "71.m3u8").startsWith("#EXTM3U\n"));
    }

    @Test
    public void eachVendorsStreamReachesThePlayerAndAStreamNotYetOnSaysSo() throws Exception {
        // On Wi-Fi no warning is shown, so taps on a match go straight to playback.
        onNetwork(ConnectivityManager.TYPE_WIFI);
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000001", "sifre1", false);
        ActLiveStream stream = open(new Intent(main, ActLiveStream.class));
        tap(findText(screen(stream), "Basketbol"));
        tap(findText(screen(stream), "Mavi Kartallar"));
        plays(stream, STREAMS + "72.m3u8");

        tap(findText(screen(stream), "Futbol"));
        tap(findText(screen(stream), "Dağ SK"));
        // This match's stream is a vendor page, so it loads in the player's WebView instead of the
        // media player.
        WebView web = player(stream).webView;
        // Only the start of the loaded address is compared, up to the height parameter.
        waitUntil("the vendor's page", () -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith(STREAMS + "73?autoplay=1&height="));
        // The vendor page that the server serves refers to the match's own playlist.
        assertTrue(get(shadowOf(web).getLastLoadedUrl()).contains(STREAMS + "73.m3u8"));
        // The WebView's client does not get onPageFinished here on its own, so it is called by
        // hand. After that the WebView shows and the video surface is hidden.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, player(stream).getView().findViewById(R.id.surface_player).getVisibility());

        // A match whose stream has not started yet shows a message dialog instead of playing.
        tap(findText(screen(stream), "North Mill"));
        assertEquals(stream.getString(2131231012), LoginTest.message());
    }

    @Test
    public void theWifiWarningsAskEachTimeUntilDontAskAgainIsChosenWhichIsKept() {
        onNetwork(ConnectivityManager.TYPE_WIFI);
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000001", "sifre1", false);
        ActLiveStream stream = open(new Intent(main, ActLiveStream.class));
        FragPlayer player = player(stream);
        tap(findText(screen(stream), "Boğaz SK"));
        assertNull("no warning on Wi-Fi", ShadowAlertDialog.getLatestAlertDialog());
        plays(stream, STREAMS + "71.m3u8");
        // Losing Wi-Fi while the stream plays shows a warning. Declining it with the negative
        // button stops playback, which leaves the media player IDLE.
        loseWifi();
        assertEquals(stream.getString(2131231133), LoginTest.message());
        press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(FragPlayer.getMediaPlayer(player)).getState());

        // On mobile data the tap warns again. The neutral button chooses don't-ask-again and plays
        // the stream.
        onNetwork(ConnectivityManager.TYPE_MOBILE);
        tap(findText(screen(stream), "Boğaz SK"));
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(stream.getString(2131231132), LoginTest.message());
        press(warning, AlertDialog.BUTTON_NEUTRAL);
        plays(stream, STREAMS + "71.m3u8");
        tap(findText(screen(stream), "Boğaz SK"));
        assertEquals("no warning again: the stream loads", PlayerErrorState.LOADING, FragPlayer.getState(player));
        plays(stream, STREAMS + "71.m3u8");
        // The latest dialog is still the one answered earlier, so the second tap showed no new
        // warning.
        assertTrue(warning == ShadowAlertDialog.getLatestAlertDialog());

        // The Wi-Fi-loss warning has its own don't-ask-again. After the neutral button, a later
        // loss only pauses playback and asks nothing.
        loseWifi();
        AlertDialog lost = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(stream.getString(2131231133), LoginTest.message());
        press(lost, AlertDialog.BUTTON_NEUTRAL);
        plays(stream, STREAMS + "71.m3u8");
        loseWifi();
        assertEquals("no warning again: the stream goes on", ShadowMediaPlayer.State.PAUSED, shadowOf(FragPlayer.getMediaPlayer(player)).getState());
        plays(stream, STREAMS + "71.m3u8");
        assertTrue(lost == ShadowAlertDialog.getLatestAlertDialog());
        // The two choices are kept as separate booleans in the app's preferences, one for each
        // warning.
        android.content.SharedPreferences preferences = stream.getSharedPreferences("bilyonerPreferences", 0);
        assertTrue(preferences.getBoolean("dontwarnagain", false) && preferences.getBoolean("dontwarnagainwifi", false));
    }

    @Test
    public void aFailedLoadEndsTheProgressAndAFailureOnAClosingScreenStillLetsTheNextOneSaySo() throws Exception {
        // A server that takes the requests and answers none of them: they fail once it is gone,
        // after the first screen has begun to close.
        server.stop();
        // A bare ServerSocket on the server's port queues incoming connections in its backlog of
        // 50 but never reads from them or answers, so the screen's requests hang.
        java.net.ServerSocket silent = new java.net.ServerSocket(standin.StandInServer.PORT, 50, java.net.InetAddress.getByName("127.0.0.1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActLiveStream.class);
        ActLiveStream closing = Robolectric.buildActivity(ActLiveStream.class, intent).setup().get();
        // The first screen is finished while its request still waits. Closing the socket then
        // makes that request fail after the screen has begun to close.
        closing.finish();
        silent.close();
        // The progress bar of the closing screen still goes away when its request fails.
        waitUntil("the closing screen's failure", () -> closing.progressBar.getVisibility() == View.GONE);

        // With both the server and the socket gone, this screen's requests find nothing listening
        // and fail.
        ActLiveStream stream = Robolectric.buildActivity(ActLiveStream.class, intent).setup().get();
        waitUntil("the failure", () -> stream.progressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, stream.findViewById(R.id.empty).getVisibility());
        assertEquals(stream.getString(2131231195), LoginTest.message());
    }

    @Test
    public void aMatchOfTheListIsFollowedForPushesAndForGlass() {
        ActMain main = LoginTest.start();
        ActLiveStream stream = open(new Intent(main, ActLiveStream.class));
        View event = findText(screen(stream), "Boğaz SK");
        // This climbs from the team's text to the event row. A long click on that row shows the
        // follow bar, which is found in the row's parent.
        while (event.getId() != R.id.live_stream_event_main) {
            event = (View) event.getParent();
        }
        event.performLongClick();
        View follow = ((View) event.getParent()).findViewById(R.id.live_stream_event_follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        tap(follow.findViewById(R.id.live_stream_event_follow_glass));
        // The glass follow is kept in its own session set, so the push follows stay empty.
        waitUntil("the follow for glass", () -> session().followedForGlass.contains("4001"));
        assertTrue(session().followed.isEmpty());
        android.widget.ImageView push = follow.findViewById(R.id.live_stream_event_follow_push);
        tap(push);
        // Once the server accepts the follow, the push icon's drawable changes from
        // tribune_icon_star to tribune_icon_star_active. The wait reads this from the drawable's
        // resource id.
        waitUntil("the follow for pushes", () -> shadowOf(push.getDrawable()).getCreatedFromResId() == R.drawable.tribune_icon_star_active);
        assertEquals(Collections.singleton("4001"), session().followed);
        tap(push);
        waitUntil("the unfollow", () -> shadowOf(push.getDrawable()).getCreatedFromResId() == R.drawable.tribune_icon_star);
        assertTrue(session().followed.isEmpty());
    }

    @Test
    public void theLinkTheBulletinAndTheLiveScoresOpenTheMatchsStream() throws Exception {
        // The kick-off is moved before the bulletin is built, so the bulletin reads the new time
        // when it loads.
        kickOffAMinuteAgo("1002");
        // A VIEW intent whose link ends in the match's puId makes the main screen start
        // ActLiveStream for that match.
        ActMain main = Robolectric.buildActivity(ActMain.class, new Intent(Intent.ACTION_VIEW, Uri.parse("bilyoner://live/4001"))).setup().get();
        ActLiveStream linked = open(startedOf(main, ActLiveStream.class));
        assertEquals("4001", player(linked).streamEvent.puId);
        // No login happens in this test before the link is opened.
        assertEquals("the linked match plays only for a member", linked.getString(2131230998), ShadowToast.getTextOfLatestToast());

        ActBulten bulten = Robolectric.buildActivity(ActBulten.class, ActBulten.createIntent(main, 0)).setup().get();
        waitUntil("the bulletin", () -> findText(screen(bulten), "Kanarya FK - Fırtına SK") != null);
        View row = findText(screen(bulten), "Kanarya FK - Fırtına SK");
        while (!(row instanceof EventView)) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.btnLiveStream));
        assertEquals("1002", startedOf(bulten, ActLiveStream.class).getStringExtra("puId"));

        // The live-scores screen binds its service while it is set up, so the property is set
        // before the screen is built. It is cleared in finally, even when an assertion fails.
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            ActLiveScores scores = Robolectric.buildActivity(ActLiveScores.class).setup().get();
            waitUntil("the live scores", () -> ServiceGetAllLiveScores.isUpdating() && findText(page(scores), "Süper Lig") != null);
            View league = findText(page(scores), "Süper Lig");
            // The league header's grandparent is the list. Clicking the header's row expands the
            // group, so its match rows show.
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) league.getParent().getParent();
            list.performItemClick((View) league.getParent(), list.getPositionForView(league), 0);
            View match = findText(page(scores), "Boğaz SK");
            while (match.getId() != R.id.livescore_item_main) {
                match = (View) match.getParent();
            }
            tap(match.findViewById(R.id.livescore_item_live_stream));
            assertEquals("4001", startedOf(scores, ActLiveStream.class).getStringExtra("puId"));
            tap(match);
            Intent details = shadowOf(scores).getNextStartedActivity();
            ActLiveScoreDetails detailsScreen = Robolectric.buildActivity(ActLiveScoreDetails.class, details).setup().get();
            android.widget.Toolbar bar = toolbar(detailsScreen.getWindow().getDecorView());
            // The details toolbar shows the live-stream item for this match, and running that item
            // starts the stream screen with the same puId.
            assertTrue(bar.getMenu().findItem(R.id.liveStream).isVisible());
            bar.getMenu().performIdentifierAction(R.id.liveStream, 0);
            assertEquals("4001", startedOf(detailsScreen, ActLiveStream.class).getStringExtra("puId"));
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
    }

    /** Moves the bulletin event's kick-off to a minute ago. */
    private void kickOffAMinuteAgo(String puId) throws Exception {
        // The time is one minute before now. If that crosses midnight, the day becomes -1 instead
        // of 0: at 00:00:30 the result is day -1 with time "23:59".
        java.util.Calendar when = java.util.Calendar.getInstance();
        when.add(java.util.Calendar.MINUTE, -1);
        org.json.JSONArray events = server.state.data.getJSONArray("events");
        for (int i = 0; i < events.length(); i++) {
            // Every event with this puId is changed in place in the server's data, so the next
            // bulletin request sees the new kick-off.
            if (events.getJSONObject(i).getString("puId").equals(puId)) {
                events.getJSONObject(i).put("day", when.get(java.util.Calendar.DAY_OF_YEAR) == java.util.Calendar.getInstance()
                        .get(java.util.Calendar.DAY_OF_YEAR) ? 0 : -1).put("time", new java.text.SimpleDateFormat("HH:mm").format(when.getTime()));
            }
        }
    }

    private static View page(ActLiveScores scores) {
        // This idles one 17 ms frame so a changed list lays out its rows, then returns the view of
        // the branch page the pager shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        return ((android.support.v4.app.Fragment) ActLiveScores.getBranchPagers(scores).get(scores.viewPager.getCurrentItem())).getView();
    }

    private static android.widget.Toolbar toolbar(View root) {
        // This is a depth-first search that returns the first Toolbar under the root, or null if
        // there is none.
        if (root instanceof android.widget.Toolbar) {
            return (android.widget.Toolbar) root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            android.widget.Toolbar found = toolbar(((android.view.ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private State.Session session() {
        // This is the server session whose id is the app's session id. get() throws
        // NoSuchElementException when there is none.
        return server.state.sessions().stream().filter(s -> s.id.equals(SessionManager.sessionId)).findFirst().get();
    }

    /** Opens ActLiveStream with this intent and waits until its lists show. */
    private ActLiveStream open(Intent intent) {
        ActLiveStream stream = Robolectric.buildActivity(ActLiveStream.class, intent).setup().get();
        waitUntil("the streams", () -> findText(screen(stream), "Boğaz SK") != null);
        // No surface is created on its own here, so every callback registered on the surface
        // view's holder gets surfaceCreated by hand.
        SurfaceView surface = player(stream).getView().findViewById(R.id.surface_player);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        return stream;
    }

    private static FragPlayer player(ActLiveStream stream) {
        // The player fragment sits in the video container of the screen's support fragment
        // manager.
        return (FragPlayer) stream.getSupportFragmentManager().findFragmentById(R.id.player_layout_video_container);
    }

    /** Waits until the platform player plays, and checks that it was given this address. */
    private static void plays(ActLiveStream stream, String address) {
        ShadowMediaPlayer player = shadowOf(FragPlayer.getMediaPlayer(player(stream)));
        waitUntil("the player plays", () -> player.getState() == ShadowMediaPlayer.State.STARTED);
        // The expected data source is built the same way the media player builds one for a Uri
        // with no headers.
        assertEquals(DataSource.toDataSource(stream, Uri.parse(address), null), player.getDataSource());
    }

    /** The platform's broadcast that the Wi-Fi connection is gone. */
    private static void loseWifi() {
        // This is a DISCONNECTED Wi-Fi NetworkInfo, put in the "networkInfo" extra of the Wi-Fi
        // state broadcast. Idling delivers the broadcast to receivers on the main looper.
        NetworkInfo gone = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.DISCONNECTED);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.wifi.STATE_CHANGE").putExtra("networkInfo", gone));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void onNetwork(int type) {
        // This only sets the active network that ConnectivityManager reports. No broadcast is
        // sent, so only checks made after this see it.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED));
    }

    private static String get(String address) throws Exception {
        // The whole response is read as UTF-8, and try-with-resources closes the stream even if
        // the read fails.
        try (InputStream in = new URL(address).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The activity's screen, once a frame has laid out what changed. */
    private static View screen(android.app.Activity activity) {
        // Idling one 17 ms frame first lets views changed by posted work be laid out before the
        // decor view is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        return activity.getWindow().getDecorView();
    }
}
