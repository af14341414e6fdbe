package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;
import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import standin.State;
import unnamed.SessionManager;

/** Canlı Yayın: the stream list, the vendors' streams in the player, the Wi-Fi warnings, following, and the entries. */
public class LiveStreamTest extends AppTest {

    private static final String STREAMS = "http://127.0.0.1:8765/stream/";

    /** The platform player plays whatever address it is given (a live stream: an hour long). */
    @Before
    public void playAnyAddress() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
    }

    @Test
    public void aMemberPicksALiveMatchAndThePlayerPlaysTheServersPlaylist() throws Exception {
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000001", "sifre1", false);
        tap(findText(screen(main), "Canlı Yayın"));
        ActLiveStream stream = open(shadowOf(main).getNextStartedActivity());
        assertNotNull(findText(screen(stream), "Süper Lig"));
        tap(findText(screen(stream), "Boğaz SK"));
        AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(stream.getString(2131231132), shadowOf(warning).getMessage().toString());
        press(warning, AlertDialog.BUTTON_POSITIVE);
        plays(stream, STREAMS + "71.m3u8");
        assertTrue(get(STREAMS + "71.m3u8").startsWith("#EXTM3U\n"));
    }

    /** Opens ActLiveStream with this intent and waits until its lists show. */
    private ActLiveStream open(Intent intent) {
        ActLiveStream stream = Robolectric.buildActivity(ActLiveStream.class, intent).setup().get();
        waitUntil("the streams", () -> findText(screen(stream), "Boğaz SK") != null);
        SurfaceView surface = player(stream).getView().findViewById(R.id.surface_player);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        return stream;
    }

    private static FragPlayer player(ActLiveStream stream) {
        return (FragPlayer) stream.getSupportFragmentManager().findFragmentById(R.id.player_layout_video_container);
    }

    /** Waits until the platform player plays, and checks that it was given this address. */
    private static void plays(ActLiveStream stream, String address) {
        ShadowMediaPlayer player = shadowOf(FragPlayer.getMediaPlayer(player(stream)));
        waitUntil("the player plays", () -> player.getState() == ShadowMediaPlayer.State.STARTED);
        assertEquals(DataSource.toDataSource(stream, Uri.parse(address), null), player.getDataSource());
    }

    private static String get(String address) throws Exception {
        try (InputStream in = new URL(address).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The activity's screen, once a frame has laid out what changed. */
    private static View screen(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        return activity.getWindow().getDecorView();
    }
}
