/*
 * Hosts a FragPlayer above a pager of stream event lists, with one ListActivity-style page and
 * adapter per list, and keeps the screen state those pieces share. onCreate wires the player,
 * pager, tab strip and listeners, then starts the event load and the followed-scores load. Their
 * callbacks report back through the static onStreamEventsLoaded and onFollowedScoresLoaded. The
 * adapters, callbacks and listeners read and write the private state (lists, adapters, followed
 * ids, search query, selected holder) through the static accessors. puId must be set before a load
 * finishes, because onStreamEventsLoaded uses it to pick the match to play.
 */
package com.renbefen.bilyoner.activities.canliYayin;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import butterknife.BindView;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.aesop.Aesop$StreamEvent;
import com.renbefen.aesop.Aesop$StreamEventList;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.fragments.canliyayin.FragPlayer;
import com.renbefen.bilyoner.views.PZTTextView;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ButtonListDialog;
import unnamed.FollowedScoresCallback;
import unnamed.LiveStreamEventsCallback;
import unnamed.LiveStreamEventsLoadCallback;
import unnamed.LiveStreamPageListener;
import unnamed.LiveStreamPagerAdapter;
import unnamed.LiveStreamSearchListener;
import unnamed.LiveStreamUiVisibilityListener;
import unnamed.ScrollToTabRunnable;
import unnamed.ThemedActivity;

/**
 * Live streams: FragPlayer on top, the stream event lists below it, one tab per list and two
 * events per row. A "puId" extra selects that match and starts its stream once the lists load.
 */
public class ActLiveStream extends ThemedActivity {
    @BindView(R.id.player_layout_video_container)
    FrameLayout playerContainer;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.card_event_detail_tab_strip_children)
    public PagerSlidingTabStrip tabStrip;
    @BindView(R.id.card_event_detail_pager)
    public ViewPager viewPager;
    @BindView(R.id.empty)
    PZTTextView emptyView;
    @BindView(R.id.player_layout_bottom)
    RelativeLayout bottomLayout;

    /**
     * onDestroy clears everything posted to this handler, so nothing queued here runs on a
     * destroyed screen.
     */
    public Handler handler = new Handler();
    /**
     * The row whose follow buttons a long press opened; touching any other row closes it.
     */
    public View longPressedView;
    /**
     * Cleared, together with longPressedView, by closeLongPressedView.
     */
    public ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore longPressedHolder;

    FragPlayer player;
    /**
     * Read by each list adapter when it filters. Null or empty keeps every event.
     */
    String searchQuery;
    /**
     * Null until the first load succeeds. A later failed load (null lists) leaves the previous
     * lists in place.
     */
    private ArrayList<Aesop$StreamEventList> streamEventLists;
    /**
     * The list adapters of the pages that exist, keyed by page position.
     */
    private HashMap<Integer, ActLiveStream$ListAdapterLiveStreams> listAdapters = new HashMap<>();
    private ArrayList<String> followedPuIds;
    private ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore selectedHolder;
    private SearchView searchView;
    /**
     * The match to open after a first load. Null means nothing is selected.
     */
    private String puId;
    private int selectedTabIndex;
    /**
     * Set by selectRequestedEvent and read back through the getters by the scroll runnable it
     * posts.
     */
    private int selectedEventIndex;
    /**
     * The portrait player height from the layout, put back when the screen leaves landscape.
     */
    private int playerHeight;

    public static Intent createStreamIntent(Context context, String puId) {
        // The extra key must match the one onCreate and onNewIntent read.
        return new Intent(context, ActLiveStream.class).putExtra("puId", puId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.puId = getIntent().getStringExtra("puId");
        // Captured before applyOrientation runs, because in landscape that call overwrites the
        // height with MATCH_PARENT.
        this.playerHeight = this.playerContainer.getLayoutParams().height;

        // The player retains its instance, so after a recreation the restored one is used.
        FragmentManager fragmentManager = getSupportFragmentManager();
        this.player = (FragPlayer) fragmentManager.findFragmentById(R.id.player_layout_video_container);
        // Only when no fragment was restored is a new player added. Adding one unconditionally
        // would stack a second player into the container after a recreation.
        if (this.player == null) {
            this.player = new FragPlayer();
            fragmentManager.beginTransaction().add(R.id.player_layout_video_container, this.player).commit();
        }

        this.viewPager.setAdapter(new LiveStreamPagerAdapter(this));
        this.tabStrip.setViewPager(this.viewPager);
        this.tabStrip.setOnPageChangeListener(new LiveStreamPageListener(this));
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new LiveStreamUiVisibilityListener(this));
        // Applied once here, because onConfigurationChanged reports only later changes and not the
        // orientation the screen starts in.
        applyOrientation(getResources().getConfiguration());

        new LiveStreamEventsLoadCallback(this, this).execute();
        // Passes a null adapter, so once the ids arrive onFollowedScoresLoaded refreshes every
        // list.
        new FollowedScoresCallback(this, this, null).execute();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this intent rather than the one that first started
        // the screen.
        setIntent(intent);
        // A match opened from a notification while this screen is on top is selected after a
        // reload.
        this.puId = intent.getStringExtra("puId");
        new LiveStreamEventsLoadCallback(this, this).execute();
    }

    @Override
    protected final int getLayoutResId() {
        return R.layout.act_live_stream;
    }

    @Override
    protected final String getScreenName() {
        return "Canli Yayin";
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.act_live_stream, menu);
        // Kept so that getSearchKeyboardHost can give callers the search view.
        this.searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        this.searchView.setOnQueryTextListener(new LiveStreamSearchListener(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            // Reloads in place: the lists stay visible and no match is selected again.
            new LiveStreamEventsCallback(this, this).execute();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyOrientation(newConfig);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * In landscape the player fills the screen, and the lists, the action bar and the system bars
     * are hidden.
     */
    private void applyOrientation(Configuration config) {
        boolean landscape = config.orientation == Configuration.ORIENTATION_LANDSCAPE;
        this.bottomLayout.setVisibility(landscape ? View.GONE : View.VISIBLE);
        // For example, with a portrait height of 600 px the container grows to MATCH_PARENT in
        // landscape and returns to 600 in portrait.
        this.playerContainer.getLayoutParams().height = landscape ? ViewGroup.LayoutParams.MATCH_PARENT : this.playerHeight;
        // Changing the params object in place does not relayout the view by itself, so
        // requestLayout is called.
        this.playerContainer.requestLayout();
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            if (landscape) {
                actionBar.hide();
            } else {
                actionBar.show();
            }
        }
        if (landscape) {
            // In portrait the flags are reset explicitly, so bars hidden in landscape come back.
            runUiVisibilityUpdate(this);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    /**
     * Opens the tab and row of the requested match and starts its stream.
     */
    private void selectRequestedEvent() {
        if (this.puId == null) {
            return;
        }
        // Called only after a non-null load has been stored, so streamEventLists is set here.
        for (int tab = 0; tab < this.streamEventLists.size(); tab++) {
            ArrayList<Aesop$StreamEvent> events = this.streamEventLists.get(tab).events;
            // Tabs whose events are null are skipped. The first matching event in tab order wins.
            for (int index = 0; events != null && index < events.size(); index++) {
                // Calling equals on the requested id means a null puId on an event counts as no
                // match and does not throw.
                if (this.puId.equals(events.get(index).puId)) {
                    this.selectedTabIndex = tab;
                    this.selectedEventIndex = index;
                    // Posted to the pager's queue instead of scrolling inline, so the scroll
                    // happens after the data change the pager was just notified of.
                    this.viewPager.post(new ScrollToTabRunnable(this));
                    onStreamEventClicked(this, events.get(index));
                    return;
                }
            }
        }
        // Reached when no tab holds the requested match.
        new ButtonListDialog(this, 2131231011).show();
    }

    /**
     * A refreshed load keeps the current page; a first load (or a new intent) opens the requested
     * match. A failed load (null lists) keeps what is shown.
     */
    public static void onStreamEventsLoaded(ActLiveStream stream, ArrayList<Aesop$StreamEventList> lists, boolean refreshed) {
        stream.progressBar.setVisibility(View.GONE);
        if (lists != null) {
            stream.streamEventLists = lists;
        }
        // A screen whose first load failed still has null lists here and shows the empty view.
        boolean empty = stream.streamEventLists == null || stream.streamEventLists.isEmpty();
        stream.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        stream.viewPager.setVisibility(empty ? View.GONE : View.VISIBLE);
        stream.tabStrip.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Lets the pager rebuild its pages and tabs from the stored lists.
        stream.viewPager.getAdapter().notifyDataSetChanged();
        // A failed first load skips selection, so the requested match stays pending until a later
        // load. For example, refreshed true with 3 lists only redraws, while refreshed false with
        // the same lists also opens puId.
        if (!refreshed && lists != null) {
            stream.selectRequestedEvent();
        }
    }

    /**
     * Plays a started stream in the player; for any other event a dialog says it has not started.
     */
    public static void onStreamEventClicked(ActLiveStream stream, Aesop$StreamEvent event) {
        // Any open follow buttons are closed before the click is handled, started or not.
        closeLongPressedView(stream);
        if (event.streamStarted) {
            // The event is set on the player before startStream, which plays whatever event the
            // player holds.
            stream.player.streamEvent = event;
            stream.player.startStream();
            // Every existing list re-filters and redraws after the stream changes.
            refreshListAdapters(stream);
        } else {
            new ButtonListDialog(stream, 2131231012).show();
        }
    }

    public static void runUiVisibilityUpdate(ActLiveStream stream) {
        if (stream.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In portrait this does nothing, so the system bars stay as they are.
            stream.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    public static void closeLongPressedView(ActLiveStream stream) {
        // The row is restored only when one is open. Both references are cleared in either case.
        if (stream.longPressedHolder != null) {
            stream.longPressedHolder.mainLayout.setVisibility(View.VISIBLE);
            stream.longPressedHolder.followLayout.setVisibility(View.GONE);
        }
        stream.longPressedHolder = null;
        stream.longPressedView = null;
    }

    public static void refreshListAdapters(ActLiveStream stream) {
        for (ActLiveStream$ListAdapterLiveStreams adapter : stream.listAdapters.values()) {
            adapter.refresh();
        }
    }

    /**
     * Reloads the followed match ids; the given adapter is redrawn, or with none every list.
     */
    public static void refreshFollowedScores(ActLiveStream stream, BaseAdapter adapter) {
        // Passing null instead of an adapter makes the load refresh every list.
        new FollowedScoresCallback(stream, stream, adapter).execute();
    }

    public static void onFollowedScoresLoaded(ActLiveStream stream) {
        refreshListAdapters(stream);
    }

    /**
     * The static accessors below give code outside the class reach to this screen's private state.
     */
    public static ArrayList<Aesop$StreamEventList> getStreamEventLists(ActLiveStream stream) {
        return stream.streamEventLists;
    }

    public static HashMap<Integer, ActLiveStream$ListAdapterLiveStreams> getListAdapters(ActLiveStream stream) {
        return stream.listAdapters;
    }

    public static ArrayList<String> getFollowedPuIds(ActLiveStream stream) {
        return stream.followedPuIds;
    }

    public static void setFollowedPuIds(ActLiveStream stream, ArrayList<String> puIds) {
        stream.followedPuIds = puIds;
    }

    public static ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore getSelectedHolder(ActLiveStream stream) {
        return stream.selectedHolder;
    }

    public static void setSelectedHolder(ActLiveStream stream, ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore holder) {
        stream.selectedHolder = holder;
    }

    public static void setSearchQuery(ActLiveStream stream, String query) {
        stream.searchQuery = query;
    }

    public static View getSearchKeyboardHost(ActLiveStream stream) {
        return stream.searchView;
    }

    public static int getSelectedTabIndex(ActLiveStream stream) {
        return stream.selectedTabIndex;
    }

    public static int getSelectedEventIndex(ActLiveStream stream) {
        return stream.selectedEventIndex;
    }

    /**
     * These context getters all return stream.activity, so every caller gets the same context.
     */
    public static Context getPageLayoutContext(ActLiveStream stream) {
        return stream.activity;
    }

    public static Context getPageListContext(ActLiveStream stream) {
        return stream.activity;
    }

    public static Context getEmptyTextContext(ActLiveStream stream) {
        return stream.activity;
    }

    public static Context getEmptyTextPaddingContext(ActLiveStream stream) {
        return stream.activity;
    }

    public static Context getPageTrackerContext(ActLiveStream stream) {
        return stream.activity;
    }

    public static Context getFollowTrackerContext(ActLiveStream stream) {
        return stream.activity;
    }

    public static Context getFollowRequestContext(ActLiveStream stream) {
        return stream.activity;
    }

    public static Context getUnfollowTrackerContext(ActLiveStream stream) {
        return stream.activity;
    }

    public static Context getUnfollowRequestContext(ActLiveStream stream) {
        return stream.activity;
    }

    public static Context getGlassFollowTrackerContext(ActLiveStream stream) {
        return stream.activity;
    }

    public static Context getGlassFollowRequestContext(ActLiveStream stream) {
        return stream.activity;
    }

    public static Context getGlassUnfollowTrackerContext(ActLiveStream stream) {
        return stream.activity;
    }

    public static Context getGlassUnfollowRequestContext(ActLiveStream stream) {
        return stream.activity;
    }

    public static Context getLongPressOpenTrackerContext(ActLiveStream stream) {
        return stream.activity;
    }

    public static Context getLongPressCloseTrackerContext(ActLiveStream stream) {
        return stream.activity;
    }
}
