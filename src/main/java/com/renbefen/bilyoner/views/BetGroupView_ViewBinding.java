/*
 * Connects each bound field of BetGroupView to the view with its id in a given hierarchy,
 * following ButterKnife's binding pattern, and clears them again on unbind.
 */
package com.renbefen.bilyoner.views;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class BetGroupView_ViewBinding<T extends BetGroupView> implements Unbinder {

    protected T target;

    /**
     * Each lookup throws if the id is missing or the view has another type; the quoted field name
     * goes into that error message.
     */
    public BetGroupView_ViewBinding(T target, View source) {
        this.target = target;

        target.header = Utils.findRequiredViewAsType(source, R.id.eventBetGroupHeader, "field 'header'", RelativeLayout.class);
        target.betGroupName = Utils.findRequiredViewAsType(source, R.id.eventBetGroupName, "field 'betGroupName'", PZTTextView.class);
        target.newItemMarker = Utils.findRequiredViewAsType(source, R.id.eventBetGroupNewItemMarker, "field 'newItemMarker'", PZTTextView.class);
        target.mbs = Utils.findRequiredViewAsType(source, R.id.eventBetGroupMbs, "field 'mbs'", PZTTextView.class);
        target.betsLayout = Utils.findRequiredViewAsType(source, R.id.eventBetGroupBetsLayout, "field 'betsLayout'", GridLayout.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.eventBetGroupFooter, "field 'footer'", LinearLayout.class);
        target.homeTeam = Utils.findRequiredViewAsType(source, R.id.eventHomeTeamName, "field 'homeTeam'", PZTTextView.class);
        target.handicapHistory = Utils.findRequiredViewAsType(source, R.id.eventBetGroupFooterHandicapHistory, "field 'handicapHistory'", PZTTextView.class);
        target.arrowGreen = Utils.findRequiredViewAsType(source, R.id.iconArrowGreen, "field 'arrowGreen'", ImageView.class);
        target.arrowRed = Utils.findRequiredViewAsType(source, R.id.iconArrowRed, "field 'arrowRed'", ImageView.class);
        target.handicapTeamChange = Utils.findRequiredViewAsType(source, R.id.eventBetGroupFooterTeamChange, "field 'handicapTeamChange'", ImageView.class);
        target.handicap = Utils.findRequiredViewAsType(source, R.id.eventBetGroupFooterHandicap, "field 'handicap'", PZTTextView.class);
        target.awayTeam = Utils.findRequiredViewAsType(source, R.id.eventAwayTeamName, "field 'awayTeam'", PZTTextView.class);
        target.dash = Utils.findRequiredViewAsType(source, R.id.eventBetGroupFooterDash, "field 'dash'", PZTTextView.class);
    }

    @Override
    public void unbind() {
        // Clears every bound field and the target. A second unbind throws IllegalStateException
        // because target is already null, and the view's bound fields must not be used afterwards.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.header = null;
        target.betGroupName = null;
        target.newItemMarker = null;
        target.mbs = null;
        target.betsLayout = null;
        target.footer = null;
        target.homeTeam = null;
        target.handicapHistory = null;
        target.arrowGreen = null;
        target.arrowRed = null;
        target.handicapTeamChange = null;
        target.handicap = null;
        target.awayTeam = null;
        target.dash = null;

        this.target = null;
    }
}
