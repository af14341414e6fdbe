package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import com.renbefen.bilyoner.activities.ActMain;
import com.renbefen.bilyoner.activities.tribune.ActTribuneCouponDetail;
import com.renbefen.bilyoner.activities.tribune.ActTribuneMain;
import com.renbefen.bilyoner.fragments.tribune.BaseFragTribuneMainPage;
import com.renbefen.bilyoner.fragments.tribune.FragSelectedCouponDetail;
import com.renbefen.bilyoner.services.ServiceTribuneFeedPolling;
import com.renbefen.bilyoner.services.ServiceTribuneNotificationPolling;
import com.renbefen.bilyoner.views.tribune.TribuneListCouponView;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.HomeMenuItem;
import unnamed.TribuneFeedAdapter;

/** The Tribune: entering it from the main menu, its feeds, a feed's detail and what a member does there. */
public class TribuneTest extends AppTest {

    /** Lets the Tribune screens bind their polling services under Robolectric. */
    private static void registerServices(Activity activity) {
        for (Class<? extends android.app.Service> service : List.of(ServiceTribuneNotificationPolling.class, ServiceTribuneFeedPolling.class)) {
            shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(new Intent(activity, service),
                    new ComponentName(activity, service), Robolectric.buildService(service).create().get().onBind(null));
        }
    }

    /** Logs the member in, taps the Tribune in the main menu and returns the intent of the screen it opens. */
    private static Intent enter(String memberNo, String password) {
        ActMain main = LoginTest.start();
        LoginTest.logIn(main, memberNo, password, false);
        registerServices(main);
        started(main);
        tap(findText(main.getWindow().getDecorView(), main.getString(HomeMenuItem.TRIBUN.titleRes)));
        Intent[] next = new Intent[1];
        waitUntil("the Tribune", () -> (next[0] = shadowOf(main).getNextStartedActivity()) != null
                && !next[0].getComponent().getClassName().endsWith("ActTutorial"));
        return next[0];
    }

    /** The feed list shown on the main screen's tab. */
    private static TribuneListCouponView tab(ActTribuneMain main, int position) {
        main.viewPager.setCurrentItem(position, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((BaseFragTribuneMainPage<?>) main.viewPager.getAdapter().instantiateItem(main.viewPager, position)).tribuneCoupon;
    }

    private static TribuneFeedAdapter feeds(TribuneListCouponView list) {
        waitUntil("the feeds", () -> TribuneListCouponView.getAdapter(list).feeds.size() > 0);
        return TribuneListCouponView.getAdapter(list);
    }

    @Test
    public void aMemberEntersTheTribuneAndOpensACoupon() {
        Intent intent = enter("1000001", "sifre1");
        assertEquals(ActTribuneMain.class.getName(), intent.getComponent().getClassName());
        ActTribuneMain main = Robolectric.buildActivity(ActTribuneMain.class, intent).setup().get();
        TribuneListCouponView all = tab(main, 0);
        TribuneFeedAdapter adapter = feeds(all);
        assertEquals(3, adapter.feeds.size());
        assertEquals("9001", adapter.feeds.get(0).feedId);

        android.support.v7.widget.RecyclerView recycler = all.findViewById(R.id.recyclerView);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 2000);
        TextView user = findText(recycler, "bankocu");
        android.view.View card = user;
        while (card.getId() != 2131690363) {
            card = (android.view.View) card.getParent();
        }
        tap(card);
        Intent detailIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(ActTribuneCouponDetail.class.getName(), detailIntent.getComponent().getClassName());
        ActTribuneCouponDetail detail = Robolectric.buildActivity(ActTribuneCouponDetail.class, detailIntent).setup().get();
        FragSelectedCouponDetail page = (FragSelectedCouponDetail) ActTribuneCouponDetail.getPagerAdapter(detail).getItem(0);
        assertTrue(findText(page.getView(), "bankocu") != null);
    }
}
