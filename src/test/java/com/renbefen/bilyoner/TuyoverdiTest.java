package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.bulten.ActBulten;
import com.renbefen.bilyoner.activities.tuyoverdi.ActTuyoverdi;
import com.renbefen.bilyoner.views.tuyoverdi.TuyoverdiView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import unnamed.BetType;
import unnamed.CouponState;
import unnamed.TuyoverdiJsBridge;

/** Tüyo Verdi: the main menu item as HelloServer allows it, the page with the suggestions, and its bridge. */
public class TuyoverdiTest extends AppTest {

    @Test
    public void thePageGetsTheSuggestionsAndItsLikesFillTheCoupon() {
        // CouponState is reached through static methods, so its content outlives a test. Resetting
        // here keeps outcomes left by another test from satisfying the containsOutcome checks
        // below.
        CouponState.reset();
        ActMain main = LoginTest.start();
        started(main);
        tap(findText(main.getWindow().getDecorView(), "Tüyo Verdi"));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActTuyoverdi.class.getName(), intent.getComponent().getClassName());
        // Building from the intent the tap produced runs the activity as the app started it;
        // setup() takes it through create, start and resume.
        ActTuyoverdi tuyoverdi = Robolectric.buildActivity(ActTuyoverdi.class, intent).setup().get();
        started(tuyoverdi);

        WebView web = ((TuyoverdiView) tuyoverdi.findViewById(R.id.view_tuyoverdi)).webView;
        ShadowWebView page = shadowOf(web);
        assertEquals("http://127.0.0.1:8765/tuyoverdi", page.getLastLoadedUrl());
        // The page has loaded: the app asks for the suggestions and hands them to the page.
        page.getWebViewClient().onPageFinished(web, "http://127.0.0.1:8765/tuyoverdi");
        // The check expects puId 1001 with MS_1 as the first element of the array, so the order of
        // the server's suggestions matters.
        waitUntil("the suggestions", () -> page.getLastLoadedUrl().contains("setSuggestions([{\"puId\":\"1001\",\"betType\":\"MS_1\""));

        // The page's buttons, as its injected script calls them.
        TuyoverdiJsBridge bridge = (TuyoverdiJsBridge) page.getJavascriptInterface("TuyoverdiBridge");
        bridge.like("1001", "MS_1");
        bridge.like("1002", "MS_1");
        // This waits only for the later like, 1002, and then checks 1001 at once, which relies on
        // the likes being applied in call order.
        waitUntil("the likes", () -> CouponState.containsOutcome("1002", BetType.MS_1));
        assertTrue(CouponState.containsOutcome("1001", BetType.MS_1));
        bridge.dislike("1001", "MS_1");
        // The dislike removes only 1001's outcome; 1002 must stay on the coupon.
        waitUntil("the dislike", () -> !CouponState.containsOutcome("1001", BetType.MS_1));
        assertTrue(CouponState.containsOutcome("1002", BetType.MS_1));

        // Loading a blank page replaces the URL of the earlier setSuggestions load, so the wait
        // below passes only on a fresh one.
        web.loadUrl("about:blank");
        bridge.submitAsyncGetSuggestionReq();
        waitUntil("new suggestions", () -> page.getLastLoadedUrl().contains("setSuggestions("));
        bridge.exit();
        waitUntil("the bulletin", () -> started(tuyoverdi).contains(ActBulten.class.getName()));
        // Resetting again leaves no liked outcome behind for later tests.
        CouponState.reset();
    }

    @Test
    public void theMenuItemRefusesWithTheServersMessageWhenTuyoVerdiIsOff() throws Exception {
        // The flag is changed before LoginTest.start, so the hello answer the app reads at login
        // already carries it.
        server.state.data.getJSONObject("hello").put("tuyoverdiEnabled", false);
        ActMain main = LoginTest.start();
        started(main);
        tap(findText(main.getWindow().getDecorView(), "Tüyo Verdi"));
        assertEquals("Tüyo Verdi şu an kullanılamıyor.", ShadowToast.getTextOfLatestToast());
        // The menu item shows the toast instead of starting the page.
        assertFalse(started(main).contains(ActTuyoverdi.class.getName()));
    }
}
