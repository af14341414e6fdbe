/*
 * Binds the views of ActLiveBetting by resource id and wires its play and refresh buttons to click
 * listeners built from this binding and the target. The constructor fills every bound field and
 * keeps the two button views, so that unbind can later detach their listeners. unbind clears each
 * field, removes both listeners and drops the target.
 */
package com.renbefen.bilyoner.activities.canliBahis;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.InfiniteMisliGallery;
import com.renbefen.bilyoner.views.PZTTextView;

import com.viewpagerindicator.LinePageIndicator;
import unnamed.LiveBettingButtonClickListener;
import unnamed.LiveBettingRefreshClickListener;

public class ActLiveBetting_ViewBinding<T extends ActLiveBetting> implements Unbinder {
    /**
     * Held only so that unbind can remove the click listeners set in the constructor.
     */
    private View btnPlayView;
    private View refreshButtonView;
    protected T target;

    public ActLiveBetting_ViewBinding(T target, View source) {
        this.target = target;
        target.homeScore = Utils.findRequiredViewAsType(source, R.id.txt_scoreHome, "field 'homeScore'", PZTTextView.class);
        target.awayScore = Utils.findRequiredViewAsType(source, R.id.txt_scoreAway, "field 'awayScore'", PZTTextView.class);
        target.timeSeparator = Utils.findRequiredViewAsType(source, R.id.txt_scoreSeparator, "field 'timeSeparator'", PZTTextView.class);
        target.homeTeam = Utils.findRequiredViewAsType(source, R.id.txt_homeTeam, "field 'homeTeam'", PZTTextView.class);
        target.awayTeam = Utils.findRequiredViewAsType(source, R.id.txt_awayTeam, "field 'awayTeam'", PZTTextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'status'", PZTTextView.class);
        target.minute = Utils.findRequiredViewAsType(source, R.id.txt_live_match_minute, "field 'minute'", PZTTextView.class);
        target.viewPagerBets = Utils.findRequiredViewAsType(source, R.id.viewpager_live_bets, "field 'viewPagerBets'", ViewPager.class);
        target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.vpi_live_bets, "field 'pageIndicator'", LinePageIndicator.class);
        target.misliGallery = Utils.findRequiredViewAsType(source, R.id.misli_gallery, "field 'misliGallery'", InfiniteMisliGallery.class);
        target.couponCost = Utils.findRequiredViewAsType(source, R.id.txt_coupon_cost, "field 'couponCost'", PZTTextView.class);
        target.maksimumKazanc = Utils.findRequiredViewAsType(source, R.id.txt_coupon_max, "field 'maksimumKazanc'", PZTTextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // The btn_play view is looked up once and serves both as the btnPlay field and as a click
        // source; castView then checks that it is a LinearLayout.
        View view = Utils.findRequiredView(source, R.id.btn_play, "field 'btnPlay' and method 'buttonClicked'");
        target.btnPlay = Utils.castView(view, R.id.btn_play, "field 'btnPlay'", LinearLayout.class);
        this.btnPlayView = view;
        view.setOnClickListener(new LiveBettingButtonClickListener(this, target));
        // btn_refresh has no field in the activity; only its click listener is bound here.
        view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'buttonClicked'");
        this.refreshButtonView = view;
        view.setOnClickListener(new LiveBettingRefreshClickListener(this, target));
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            // target is nulled at the end of unbind, so a second call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.homeScore = null;
        t.awayScore = null;
        t.timeSeparator = null;
        t.homeTeam = null;
        t.awayTeam = null;
        t.status = null;
        t.minute = null;
        t.viewPagerBets = null;
        t.pageIndicator = null;
        t.misliGallery = null;
        t.couponCost = null;
        t.maksimumKazanc = null;
        t.progressBar = null;
        t.btnPlay = null;
        // The listeners were built with the target, so clearing them leaves the button views with
        // no reference to the activity.
        this.btnPlayView.setOnClickListener(null);
        this.btnPlayView = null;
        this.refreshButtonView.setOnClickListener(null);
        this.refreshButtonView = null;
        this.target = null;
    }
}
