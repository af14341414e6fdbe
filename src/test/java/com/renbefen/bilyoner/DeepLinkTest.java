/*
 * Tests how ActMain handles banner taps, incoming view links, and tutorials shown only once, all
 * under Robolectric against the test server from AppTest. Banner tests first put the links into
 * the server's hello data, then start ActMain and tap pages of the banner pager. They check the
 * intents that were started and the toasts shown. Link tests build ActMain from an ACTION_VIEW
 * intent and wait for a session. Tribune cases check the server's sessions for a Tribune token
 * before and after LoginTest.logIn. Tutorial tests start each screen twice and expect the tutorial
 * only the first time.
 */
package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.bulten.ActBulten;
import com.renbefen.bilyoner.activities.canliYayin.ActLiveStream;
import com.renbefen.bilyoner.activities.kampanyalar.ActKampanyalar;
import com.renbefen.bilyoner.activities.tribune.ActTribuneMain;
import com.renbefen.bilyoner.activities.tutorial.ActTutorial;
import com.renbefen.bilyoner.activities.tuyoverdi.ActTuyoverdi;
import com.renbefen.bilyoner.services.ServiceTribuneFeedPolling;
import com.renbefen.bilyoner.services.ServiceTribuneNotificationPolling;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import unnamed.DeepLinkParser;
import unnamed.SessionManager;

/** ActMain's ways in and out: banner links, deep links, and the tutorials shown once for each icon group. */
public class DeepLinkTest extends AppTest {

    /** Serves these banner links from HelloServer and starts ActMain with them shown. */
    private ActMain startWithBanners(String... links) throws Exception {
        // Each banner carries only its link and a placeholder image value.
        JSONArray banners = new JSONArray();
        for (String link : links) {
            banners.put(new JSONObject().put("linkTo", link).put("image", "b"));
        }
        // This must happen before LoginTest.start, because the hello data is read when ActMain
        // loads.
        server.state.data.getJSONObject("hello").put("banners", banners);
        ActMain main = LoginTest.start();
        ViewPager pager = main.findViewById(R.id.bannerPager);
        // The adapter count matching the number of links shows that the server's banners, not some
        // earlier list, were bound.
        waitUntil("the banners", () -> pager.getAdapter().getCount() == links.length);
        started(main);
        return main;
    }

    /** Taps the banner shown at this position and returns what it started. */
    private static List<Intent> tapBanner(ActMain main, int position) {
        ViewPager pager = main.findViewById(R.id.bannerPager);
        // Passing false jumps straight to the page without a smooth scroll, so there is no
        // animation to wait for.
        pager.setCurrentItem(position, false);
        // pageAt stays null until layout has placed a child at the pager's new scroll offset.
        waitUntil("the banner page", () -> pageAt(pager) != null);
        pageAt(pager).performClick();
        return startedIntents(main);
    }

    private static Intent tutorial(List<Intent> intents) {
        // findFirst().get() throws if no ActTutorial intent was started, which fails the test.
        return intents.stream().filter(i -> ActTutorial.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
    }

    private static View pageAt(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The current page is the child whose left edge equals the pager's scrollX. For
            // example, with a width of 480 and no page margin, page 2 starts at 960. The width
            // check rejects a pager that has not been measured yet, where every offset would be 0.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX() && pager.getWidth() > 0) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    private static ActMain startWithLink(String link) {
        // setup() drives the activity through create, start and resume with the link as its launch
        // data, as if another app had sent it.
        ActMain main = Robolectric.buildActivity(ActMain.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        waitUntil("the session", () -> SessionManager.sessionId != null);
        return main;
    }

    private static List<String> tutorialsStarted(android.app.Activity activity) {
        List<String> names = started(activity);
        // retainAll keeps duplicates, so the size of the list counts how many times a tutorial was
        // started.
        names.retainAll(List.of(ActTutorial.class.getName()));
        return names;
    }

    @Test
    public void bannersOpenTheCampaignsTheTribuneAndOtherLinks() throws Exception {
        ActMain main = startWithBanners("bilyoner://campaigns", "bilyoner://tribun", "https://example.com/kampanya");
        assertEquals(ActKampanyalar.class.getName(), tapBanner(main, 0).get(0).getComponent().getClassName());
        // Without a login, the Tribune banner starts nothing and only shows the login prompt toast
        // checked on the next line.
        assertTrue(tapBanner(main, 1).isEmpty());
        assertEquals(main.getString(R.string.oturumInfo), ShadowToast.getTextOfLatestToast());
        Intent view = tapBanner(main, 2).get(0);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/kampanya", view.getDataString());

        LoginTest.logIn(main, "1000001", "sifre1", false);
        // After logging in, the same banner asks the server for a Tribune token instead of showing
        // the prompt.
        tapBanner(main, 1);
        waitUntil("the Tribune token", () -> server.state.sessions().stream().anyMatch(s -> s.tribunToken != null));
    }

    @Test
    public void anotherAppsLinkOpensTheAppOrElseItsStorePage() throws Exception {
        ActMain main = startWithBanners("hemenskor://");
        String app = DeepLinkParser.getAppPackage();
        // With nothing installed under the package, the tap falls back to a Play Store page for
        // that package.
        Intent store = tapBanner(main, 0).get(0);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + app, store.getDataString());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = app;
        info.activityInfo.name = app + ".Main";
        // Registering a launcher activity for the package makes it look installed, so the second
        // tap of the same banner starts that activity.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(launcher, info);
        Intent launch = tapBanner(main, 0).get(0);
        assertEquals(new ComponentName(app, app + ".Main"), launch.getComponent());
    }

    @Test
    public void deepLinksOpenCampaignsLiveStreamsAndTheTribuneAfterLogin() {
        assertTrue(started(startWithLink("bilyoner://campaigns")).contains(ActKampanyalar.class.getName()));

        ActMain live = startWithLink("bilyoner://live/77");
        waitUntil("the live stream", () -> {
            // getNextStartedActivity removes one intent each time, so the loop keeps reading until
            // the live stream intent with puId 77 comes up.
            Intent next = shadowOf(live).getNextStartedActivity();
            return next != null && ActLiveStream.class.getName().equals(next.getComponent().getClassName())
                    && "77".equals(next.getStringExtra("puId"));
        });

        List<String> unknown = started(startWithLink("bilyoner://bilinmeyen/1"));
        // A fresh start may also open the main menu tutorial, so that intent is removed before
        // checking that the unknown link started nothing else.
        unknown.removeAll(List.of(ActTutorial.class.getName()));
        assertTrue(unknown.isEmpty());

        ActMain tribune = startWithLink("bilyoner://tribun/feed/9");
        waitUntil("the login request", () -> tribune.getString(R.string.oturumInfo).equals(ShadowToast.getTextOfLatestToast()));
        // No session may hold a token yet, which shows the Tribune link was held back by the login
        // request.
        assertTrue(server.state.sessions().stream().allMatch(s -> s.tribunToken == null));
        LoginTest.logIn(tribune, "1000001", "sifre1", false);
        waitUntil("the Tribune token", () -> server.state.sessions().stream().anyMatch(s -> s.tribunToken != null));
    }

    @Test
    public void tutorialsOfTheMainMenuAndTheBulletinAreShownOnce() {
        ActMain main = LoginTest.start();
        Intent first = tutorial(startedIntents(main));
        ActTutorial single = Robolectric.buildActivity(ActTutorial.class, first).setup().get();
        // The first tutorial has one page, so the finish button shows at once and the page
        // indicator is hidden.
        assertEquals(View.VISIBLE, single.findViewById(R.id.button_tutorial_finish).getVisibility());
        assertEquals(View.GONE, single.findViewById(R.id.indicator_tutorial_viewpager).getVisibility());
        tap(single.findViewById(R.id.button_tutorial_finish));
        assertTrue(single.isFinishing());

        tap(findText(main.getWindow().getDecorView(), "İddaa"));
        Intent steps = tutorial(startedIntents(main));
        ActTutorial pages = Robolectric.buildActivity(ActTutorial.class, steps).setup().get();
        ViewPager pager = pages.findViewById(R.id.view_pager);
        // The bulletin tutorial opened by the İddaa item has three pages, and the finish button
        // stays hidden until the last one.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, pages.findViewById(R.id.button_tutorial_finish).getVisibility());
        pager.setCurrentItem(2);
        // Idling the main looper runs the queued page-change work so that the visibility checks
        // below see its result.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, pages.findViewById(R.id.button_tutorial_finish).getVisibility());
        assertEquals(View.GONE, pages.findViewById(R.id.indicator_tutorial_viewpager).getVisibility());

        // Seen once: neither comes again.
        SessionManager.sessionId = null;
        ActMain next = LoginTest.start();
        // An empty list shows that neither tutorial is started again for a new ActMain.
        assertEquals(List.of(), started(next));
        tap(findText(next.getWindow().getDecorView(), "İddaa"));
        assertEquals(List.of(ActBulten.class.getName()), started(next));
    }

    @Test
    public void tuyoVerdiAndTribuneTutorialsAreShownOnce() {
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, "1000001", "sifre1", false);
        // The result is dropped, so that only screens built afterwards are counted.
        started(main);
        assertEquals(1, tutorialsStarted(Robolectric.buildActivity(ActTuyoverdi.class).setup().get()).size());
        // A second ActTuyoverdi starts no tutorial.
        assertEquals(0, tutorialsStarted(Robolectric.buildActivity(ActTuyoverdi.class).setup().get()).size());
        // The Tribune screens bind their polling services.
        for (Class<? extends android.app.Service> service : List.of(ServiceTribuneNotificationPolling.class, ServiceTribuneFeedPolling.class)) {
            // Each service binder comes from a real service built by Robolectric, so a bind to
            // that intent gets a working connection.
            shadowOf(main.getApplication()).setComponentNameAndServiceForBindServiceForIntent(new Intent(main, service),
                    new ComponentName(main, service), Robolectric.buildService(service).create().get().onBind(null));
        }
        assertEquals(1, tutorialsStarted(Robolectric.buildActivity(ActTribuneMain.class).setup().get()).size());
        assertEquals(0, tutorialsStarted(Robolectric.buildActivity(ActTribuneMain.class).setup().get()).size());
    }
}
