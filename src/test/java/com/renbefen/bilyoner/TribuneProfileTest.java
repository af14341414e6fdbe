package com.renbefen.bilyoner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.renbefen.aesop.Aesop$TribunBlockUnblock;
import com.renbefen.aesop.Aesop$TribunGetBlockedUsers;
import com.renbefen.bilyoner.activities.tribune.ActTribuneAnotherUserProfile;
import com.renbefen.bilyoner.activities.tribune.ActTribuneMain;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import standin.TribuneState;

/** The Tribune's people: search, profiles, following, watching and blocking, the VIP stand, notifications, preferences. */
public class TribuneProfileTest extends AppTest {

    private TribuneState tribune() {
        return server.state.tribune;
    }

    /** The screen this one started last, set up. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        waitUntil(type.getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Types into the search tab of the Tribune's main screen and returns the results list. */
    private static RecyclerView search(ActTribuneMain main, String query) {
        main.viewPager.setCurrentItem(5, false);
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((Fragment) main.viewPager.getAdapter().instantiateItem(main.viewPager, 5)).getView();
        View searchView = page.findViewById(R.id.searchView);
        tap(searchView.findViewById(main.getResources().getIdentifier("android:id/search_button", null, null)));
        ((TextView) searchView.findViewById(main.getResources().getIdentifier("android:id/search_src_text", null, null))).setText(query);
        return page.findViewById(R.id.recyclerView);
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMemberFindsAnotherOpensHisProfileFollowsWatchesAndBlocksHim() throws Exception {
        ActTribuneMain main = TribuneTest.main(TribuneTest.enter("1000001", "sifre1"));
        RecyclerView results = search(main, "BANKO");
        waitUntil("the suggestions", () -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        tap(findText(TribuneTest.laidOut(results), "bankocu"));
        ActTribuneAnotherUserProfile profile = next(main, ActTribuneAnotherUserProfile.class);

        // bankocu: one coupon, follows one member, followed by none.
        assertEquals("bankocu", ((TextView) profile.findViewById(R.id.textViewUserName)).getText().toString());
        assertEquals("1", ((TextView) profile.findViewById(R.id.textViewCouponCount)).getText().toString());
        assertEquals("1", ((TextView) profile.findViewById(R.id.textViewFollowing)).getText().toString());
        TextView followers = profile.findViewById(R.id.textViewUserFollower);
        assertEquals("0", followers.getText().toString());

        // Follow, then watch his new coupons, then stop watching.
        tap(profile.findViewById(R.id.imageButtonFollow).findViewById(R.id.imageButton));
        waitUntil("the follow", () -> "1".contentEquals(followers.getText()));
        assertTrue(tribune().following(1000001).contains(2000001L));
        View push = profile.imageButtonPush.findViewById(R.id.imageButton);
        View pushing = profile.imageButtonPush.findViewById(R.id.progressBar);
        tap(push);
        waitUntil("the watch", () -> pushing.getVisibility() == View.GONE && tribune().watching(1000001).contains(2000001L));
        assertEquals(profile.getString(2131231466), toast());
        tap(push);
        waitUntil("the unwatch", () -> pushing.getVisibility() == View.GONE && !tribune().watching(1000001).contains(2000001L));

        // Blocking ends the follow; he is then listed as blocked and no longer found.
        Aesop$TribunBlockUnblock block = new Aesop$TribunBlockUnblock();
        block.request.userId = "2000001";
        block.request.isBlock = true;
        TribuneTest.send(block, block.request);
        assertFalse(tribune().following(1000001).contains(2000001L));
        Aesop$TribunGetBlockedUsers blocked = new Aesop$TribunGetBlockedUsers();
        TribuneTest.send(blocked, blocked.request);
        assertEquals("bankocu", blocked.response.users.get(0).username);
        RecyclerView none = search(main, "bankoc");
        View empty = ((View) none.getParent()).findViewById(R.id.textViewEmptyResult);
        waitUntil("no result", () -> empty.getVisibility() == View.VISIBLE);
        block.request.isBlock = false;
        TribuneTest.send(block, block.request);
        TribuneTest.send(blocked, blocked.request);
        assertTrue(blocked.response.users.isEmpty());
    }
}
