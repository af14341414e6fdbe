/*
 * Shows the first cached live event in a card: the team names, plus either the current minute and
 * score or a countdown until the cached start date. The constructor inflates and styles the card,
 * registers with the host activity's lifecycle and subscribes to LiveEventsCache. After that, each
 * onChanged call re-reads the cache and refreshes the texts. onPaused unsubscribes from the cache
 * and onResumed subscribes again.
 */
package com.renbefen.bilyoner.views.launcher;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.aesop.Aesop$EventLive;
import com.renbefen.bilyoner.R;

import unnamed.BaseActivity;
import unnamed.BaseToolbarActivity;
import unnamed.LifecycleListener;
import unnamed.LiveCountdownTimer;
import unnamed.LiveEventsCache;
import unnamed.LiveEventsListener;
import android.support.v4.content.ContextCompat;

public class CanliBahisLiveLayout extends CardView implements LifecycleListener, LiveEventsListener {

    private static final String TAG = CanliBahisLiveLayout.class.getSimpleName();
    @BindView(R.id.textViewTeams)
    TextView textViewTeams;
    @BindView(R.id.textViewScores)
    TextView textViewScores;
    @BindView(R.id.textViewMinute)
    public TextView textViewMinute;
    /**
     * Kept so that each refresh can cancel the previous timer before another one is started; it is
     * null until the first refresh that takes the countdown branch.
     */
    CountDownTimer countDownTimer;
    private Aesop$EventLive liveEvent;
    private boolean live;
    /**
     * Cached start date, used on the same clock as System.currentTimeMillis, since the countdown
     * length is the difference between the two.
     */
    private long endTime;

    public CanliBahisLiveLayout(final Context context) {
        this(context, null);
    }

    public CanliBahisLiveLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanliBahisLiveLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Attaches the inflated children directly to this card, which must happen before
        // ButterKnife.bind so the three text views can be found.
        LayoutInflater.from(context).inflate(R.layout.item_main_menu_live, this, true);
        ButterKnife.bind(this);
        setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        setCardElevation(getResources().getDimensionPixelSize(R.dimen.view_default_elevation));
        setRadius(getResources().getDimensionPixelSize(R.dimen.view_default_card_corner_radius));
        // Lifecycle registration happens only for these two activity types; any other context gets
        // no onPaused or onResumed registration from this code.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).addLifecycleListener(this);
        } else if (context instanceof BaseToolbarActivity) {
            ((BaseToolbarActivity) context).addLifecycleListener(this);
        }
        // Subscribes immediately, regardless of whether the lifecycle registration above took
        // place.
        LiveEventsCache.addListener(this);
    }

    @Override
    public final void onChanged() {
        // A null first event leaves every text and any running timer exactly as they were.
        this.liveEvent = LiveEventsCache.getFirstEvent();
        if (liveEvent != null) {
            this.live = LiveEventsCache.isPlayable();
            this.endTime = LiveEventsCache.getStartDate();
            String teams = getContext().getString(R.string.live_event_teams_2d, liveEvent.homeTeam, liveEvent.awayTeam);
            textViewTeams.setText(teams);
            // Cancelled on every refresh that has an event, so a countdown from an earlier refresh
            // does not keep running next to a new one.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Minute and scores are shown only when the cache reports the event as playable and
            // score data is present; otherwise the card falls back to the countdown.
            if (live && liveEvent.liveScoreEvent != null) {
                textViewScores.setVisibility(View.VISIBLE);
                textViewMinute.setText(getContext().getString(R.string.live_event_minute, liveEvent.liveScoreEvent.minute));
                String scores = getContext().getString(R.string.live_event_scores_2d,
                        liveEvent.liveScoreEvent.currentHomeTeamScore, liveEvent.liveScoreEvent.currentAwayTeamScore);
                textViewScores.setText(scores);
            } else {
                textViewScores.setVisibility(View.GONE);
                textViewMinute.setText("0'");
                // The length is the time left until the start date. For example, a start 90000 ms
                // after now gives a 90000 ms timer, and a start already in the past gives zero or
                // a negative length.
                countDownTimer = new LiveCountdownTimer(this, endTime - System.currentTimeMillis()).start();
            }
        }
    }

    @Override
    public final void onResumed() {
        // Re-subscribes when the host activity resumes, balancing the removal in onPaused.
        LiveEventsCache.addListener(this);
    }

    @Override
    public final void onPaused() {
        // Stops cache callbacks while the host activity is paused.
        LiveEventsCache.removeListener(this);
    }

}
