/*
 * View holder for one live stream event row. The constructor looks up every child view once and
 * attaches the long-press and touch listeners, and bind fills the views for each event. The holder
 * shares state with the owning ActLiveStream: it reads the followed puIds, the player, the
 * selected holder and longPressedHolder, and it updates the selected holder. Holders are reused
 * for different events, so bind sets every text, icon, click listener, background and visibility
 * it touches each time.
 */
package com.renbefen.bilyoner.activities.canliYayin;

import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.renbefen.aesop.Aesop$StreamEvent;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTTextView;

import unnamed.FollowMatchClickListener;
import unnamed.GlassFollowClickListener;
import unnamed.LiveScoreClickListener;
import unnamed.LiveScoreCloseListener;
import unnamed.LiveScoreOpenListener;
import unnamed.LiveScoreTouchListener;

/**
 * One event of a row. A long press on the main layout swaps in the follow layout with the push
 * and glass follow buttons.
 */
public class ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore {
    public final ActLiveStream$ListAdapterLiveStreams adapter;
    public final View itemView;
    public final View mainLayout;
    public final View followLayout;
    public final ProgressBar progressPush;
    public final ProgressBar progressGlass;
    final PZTTextView date;
    final PZTTextView homeTeam;
    final PZTTextView awayTeam;
    final PZTTextView description;
    final ImageView liveIcon;
    final ImageView followPush;
    final ImageView followGlass;

    /**
     * The marker argument is unused.
     */
    public ActLiveStream$ListAdapterLiveStreams$ViewHolderLiveScore(ActLiveStream$ListAdapterLiveStreams adapter, View view, byte marker) {
        this.adapter = adapter;
        this.itemView = view;
        this.mainLayout = view.findViewById(R.id.live_stream_event_main);
        this.followLayout = view.findViewById(R.id.live_stream_event_follow);
        this.progressPush = (ProgressBar) view.findViewById(R.id.live_stream_event_progress_push);
        this.progressGlass = (ProgressBar) view.findViewById(R.id.live_stream_event_progress_glass);
        this.date = (PZTTextView) view.findViewById(R.id.live_stream_event_date);
        this.homeTeam = (PZTTextView) view.findViewById(R.id.live_stream_event_home);
        this.awayTeam = (PZTTextView) view.findViewById(R.id.live_stream_event_away);
        this.description = (PZTTextView) view.findViewById(R.id.live_stream_event_description);
        this.liveIcon = (ImageView) view.findViewById(R.id.live_stream_event_live);
        this.followPush = (ImageView) view.findViewById(R.id.live_stream_event_follow_push);
        this.followGlass = (ImageView) view.findViewById(R.id.live_stream_event_follow_glass);
        // These listeners depend only on the holder and the adapter, so they are attached once
        // here. The click listeners need the event and are replaced on every bind.
        this.mainLayout.setOnLongClickListener(new LiveScoreOpenListener(this, adapter));
        this.mainLayout.setOnTouchListener(new LiveScoreTouchListener(this, adapter));
        this.followLayout.setOnLongClickListener(new LiveScoreCloseListener(this, adapter));
    }

    final void bind(Aesop$StreamEvent event) {
        ActLiveStream activity = adapter.activity;
        date.setText(event.startDate);
        homeTeam.setText(event.homeTeam);
        awayTeam.setText(event.awayTeam);
        description.setText(event.description);
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // a stream starts.
        liveIcon.setVisibility(event.streamStarted ? View.VISIBLE : View.INVISIBLE);

        // A null followed set counts as not followed. The push icon and the glass icon show the
        // same followed state.
        boolean followed = ActLiveStream.getFollowedPuIds(activity) != null && ActLiveStream.getFollowedPuIds(activity).contains(event.puId);
        followPush.setImageResource(followed ? R.drawable.tribune_icon_star_active : R.drawable.tribune_icon_star);
        followGlass.setImageResource(followed ? R.drawable.goz : R.drawable.goz_gri);

        mainLayout.setOnClickListener(new LiveScoreClickListener(adapter, event, this));
        followPush.setOnClickListener(new FollowMatchClickListener(adapter, event, this));
        followGlass.setOnClickListener(new GlassFollowClickListener(adapter, event, this));

        // The event playing in the player is the highlighted selection.
        Aesop$StreamEvent playing = activity.player != null ? activity.player.streamEvent : null;
        // Events are matched by puId, so an event with no puId is never selected.
        boolean selected = playing != null && event.puId != null && event.puId.equals(playing.puId);
        // The activity keeps one selected holder. Clearing it only when it still points at this
        // holder stops a recycled holder, now showing another event, from staying selected without
        // touching a selection that another holder owns.
        if (selected) {
            ActLiveStream.setSelectedHolder(activity, this);
        } else if (ActLiveStream.getSelectedHolder(activity) == this) {
            ActLiveStream.setSelectedHolder(activity, null);
        }
        // The background colour resource is picked by the selection state alone.
        mainLayout.setBackgroundColor(ResourcesCompat.getColor(activity.getResources(), selected ? 2131558514 : 2131558701, null));

        // Only the holder recorded as long-pressed shows its follow layout. Every other holder
        // shows the main layout, so a recycled view never keeps an open follow panel.
        boolean open = activity.longPressedHolder == this;
        mainLayout.setVisibility(open ? View.GONE : View.VISIBLE);
        followLayout.setVisibility(open ? View.VISIBLE : View.GONE);
    }
}
