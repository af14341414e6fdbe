/*
 * Wires an EventView to the child views of its inflated layout. The constructor finds each
 * required id under source, checks its type and stores it in the matching field of target. For six
 * of those views it also keeps the plain View and attaches a click listener built from this
 * binding and the target. unbind reverses this: it nulls every target field, detaches the six
 * listeners and drops the target. The constructor must run before any bound field of the target is
 * read, and unbind may succeed only once per binding.
 */
package com.renbefen.bilyoner.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

import unnamed.EventViewFirstClickListener;
import unnamed.EventViewSecondClickListener;
import unnamed.EventViewThirdClickListener;
import unnamed.EventViewFourthClickListener;
import unnamed.EventViewFifthClickListener;
import unnamed.EventViewSixthClickListener;

/**
 * T is bounded by EventView so the target's package-visible view fields can be assigned directly.
 */
public class EventView_ViewBinding<T extends EventView> implements Unbinder {
  /**
   * Holds the bound view; set to null by unbind, after which a second unbind call fails.
   */
  protected T target;

  /**
   * This and the five View fields below it are kept only so unbind can remove the click listeners
   * it attached; the target's own fields are nulled separately.
   */
  private View eventCodeView;

  private View btnPlusView;

  private View plusLayoutView;

  private View btnOddChangeView;

  private View oddChangeLayoutView;

  private View btnLiveStreamView;

  /**
   * Utils.findRequiredView and findRequiredViewAsType throw IllegalStateException, quoting the
   * description string, when an id is missing or has the wrong type. A layout lacking any of these
   * ids therefore fails here rather than later with a NullPointerException.
   */
  public EventView_ViewBinding(T target, View source) {
    this.target = target;

    // Scratch variable, reused for each view that gets a listener.
    View view;
    target.statLayout = Utils.findRequiredViewAsType(source, R.id.statLayout, "field 'statLayout'", RelativeLayout.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.betGroupColor = Utils.findRequiredViewAsType(source, R.id.betGroupColor, "field 'betGroupColor'", ImageView.class);
    target.auType = Utils.findRequiredViewAsType(source, R.id.auType, "field 'auType'", PZTTextView.class);
    target.betGroupCode = Utils.findRequiredViewAsType(source, R.id.betGroupCode, "field 'betGroupCode'", PZTTextView.class);
    // For clickable views the lookup and the cast are split: findRequiredView returns the plain
    // View, castView type-checks it for the field, and that same View is stored and given the
    // listener. The description names both the field and the method 'buttonClicked', so an error
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.eventCode, "field 'eventCode' and method 'buttonClicked'");
    target.eventCode = Utils.castView(view, R.id.eventCode, "field 'eventCode'", PZTTextView.class);
    eventCodeView = view;
    // Each clickable view gets its own listener class; all six are passed this binding and the
    // target.
    view.setOnClickListener(new EventViewFirstClickListener(this, target));
    target.eventName = Utils.findRequiredViewAsType(source, R.id.eventName, "field 'eventName'", PZTTextView.class);
    target.eventLeague = Utils.findRequiredViewAsType(source, R.id.eventLeague, "field 'eventLeague'", PZTTextView.class);
    target.mbs = Utils.findRequiredViewAsType(source, R.id.mbs, "field 'mbs'", PZTTextView.class);
    target.eventDate = Utils.findRequiredViewAsType(source, R.id.eventDate, "field 'eventDate'", PZTTextView.class);
    target.bet1 = Utils.findRequiredViewAsType(source, R.id.btn_bet_1, "field 'bet1'", BetButton.class);
    target.bet2 = Utils.findRequiredViewAsType(source, R.id.btn_bet_2, "field 'bet2'", BetButton.class);
    target.bet3 = Utils.findRequiredViewAsType(source, R.id.btn_bet_3, "field 'bet3'", BetButton.class);
    // The id btn_bet_4 is bound to btnHandicap, so the layout must declare a HandicapButton under
    // that id or the cast throws.
    target.btnHandicap = Utils.findRequiredViewAsType(source, R.id.btn_bet_4, "field 'btnHandicap'", HandicapButton.class);
    view = Utils.findRequiredView(source, R.id.btnPlus, "field 'btnPlus' and method 'buttonClicked'");
    target.btnPlus = Utils.castView(view, R.id.btnPlus, "field 'btnPlus'", PZTTextView.class);
    btnPlusView = view;
    view.setOnClickListener(new EventViewSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.plusLayout, "field 'plusLayout' and method 'buttonClicked'");
    target.plusLayout = Utils.castView(view, R.id.plusLayout, "field 'plusLayout'", LinearLayout.class);
    plusLayoutView = view;
    view.setOnClickListener(new EventViewThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnOddChange, "field 'btnOddChange' and method 'buttonClicked'");
    target.btnOddChange = Utils.castView(view, R.id.btnOddChange, "field 'btnOddChange'", PZTTextView.class);
    btnOddChangeView = view;
    view.setOnClickListener(new EventViewFourthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.oddChangeLayout, "field 'oddChangeLayout' and method 'buttonClicked'");
    target.oddChangeLayout = Utils.castView(view, R.id.oddChangeLayout, "field 'oddChangeLayout'", LinearLayout.class);
    oddChangeLayoutView = view;
    view.setOnClickListener(new EventViewFifthClickListener(this, target));
    // separator and shadow are bound as plain View, so any view type is accepted for them.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    view = Utils.findRequiredView(source, R.id.btnLiveStream, "field 'btnLiveStream' and method 'buttonClicked'");
    target.btnLiveStream = Utils.castView(view, R.id.btnLiveStream, "field 'btnLiveStream'", ImageView.class);
    btnLiveStreamView = view;
    view.setOnClickListener(new EventViewSixthClickListener(this, target));
    target.imgBombOfDay = Utils.findRequiredViewAsType(source, R.id.imgBombOfDay, "field 'imgBombOfDay'", ImageView.class);
    // btnBanko is likewise bound without a type check.
    target.btnBanko = Utils.findRequiredView(source, R.id.btn_banko, "field 'btnBanko'");
    target.mbsLeagueLayout = Utils.findRequiredViewAsType(source, R.id.mbsLeagueLayout, "field 'mbsLeagueLayout'", LinearLayout.class);
    target.matchHeaderLayout = Utils.findRequiredViewAsType(source, R.id.matchHeaderLayout, "field 'matchHeaderLayout'", LinearLayout.class);
    target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btn_trend_status, "field 'btnStatus'", ImageView.class);
    target.eventDetail = Utils.findRequiredViewAsType(source, R.id.eventDetail, "field 'eventDetail'", PZTTextView.class);
    target.longTermLayout = Utils.findRequiredViewAsType(source, R.id.longTermLayout, "field 'longTermLayout'", LinearLayout.class);
    target.longTermBetName = Utils.findRequiredViewAsType(source, R.id.longTermBetName, "field 'longTermBetName'", PZTTextView.class);
    target.longTermBetRatio = Utils.findRequiredViewAsType(source, R.id.longTermBetRatio, "field 'longTermBetRatio'", PZTTextView.class);
    target.showOtherMatches = Utils.findRequiredViewAsType(source, R.id.showOtherMatches, "field 'showOtherMatches'", LinearLayout.class);
    target.showOtherMatchesColor = Utils.findRequiredView(source, R.id.showOtherMatchesColor, "field 'showOtherMatchesColor'");
    target.otherMatchesLayout = Utils.findRequiredViewAsType(source, R.id.otherMatchesLayout, "field 'otherMatchesLayout'", LinearLayout.class);
    target.otherMatchesColor = Utils.findRequiredView(source, R.id.otherMatchesColor, "field 'otherMatchesColor'");
    target.showOtherMatchesText = Utils.findRequiredViewAsType(source, R.id.showOtherMatchesText, "field 'showOtherMatchesText'", TextView.class);
    target.imageViewArrow = Utils.findRequiredViewAsType(source, R.id.imageViewArrow, "field 'imageViewArrow'", ImageView.class);
    target.imageViewComment = Utils.findRequiredViewAsType(source, R.id.imageViewComment, "field 'imageViewComment'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so the binding refuses to clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point EventView code that reads any of these fields sees null, so it must not
    // touch them once unbound.
    target.statLayout = null;
    target.mainLayout = null;
    target.betGroupColor = null;
    target.auType = null;
    target.betGroupCode = null;
    target.eventCode = null;
    target.eventName = null;
    target.eventLeague = null;
    target.mbs = null;
    target.eventDate = null;
    target.bet1 = null;
    target.bet2 = null;
    target.bet3 = null;
    target.btnHandicap = null;
    target.btnPlus = null;
    target.plusLayout = null;
    target.btnOddChange = null;
    target.oddChangeLayout = null;
    target.separator = null;
    target.shadow = null;
    target.btnLiveStream = null;
    target.imgBombOfDay = null;
    target.btnBanko = null;
    target.mbsLeagueLayout = null;
    target.matchHeaderLayout = null;
    target.btnStatus = null;
    target.eventDetail = null;
    target.longTermLayout = null;
    target.longTermBetName = null;
    target.longTermBetRatio = null;
    target.showOtherMatches = null;
    target.showOtherMatchesColor = null;
    target.otherMatchesLayout = null;
    target.otherMatchesColor = null;
    target.showOtherMatchesText = null;
    target.imageViewArrow = null;
    target.imageViewComment = null;

    // Each listener is removed before the View reference is dropped, because afterwards there is
    // no handle left to reach it. This stops clicks from reaching an unbound target and stops the
    // views from keeping the listener, the binding and the target reachable.
    eventCodeView.setOnClickListener(null);
    eventCodeView = null;
    btnPlusView.setOnClickListener(null);
    btnPlusView = null;
    plusLayoutView.setOnClickListener(null);
    plusLayoutView = null;
    btnOddChangeView.setOnClickListener(null);
    btnOddChangeView = null;
    oddChangeLayoutView.setOnClickListener(null);
    oddChangeLayoutView = null;
    btnLiveStreamView.setOnClickListener(null);
    btnLiveStreamView = null;

    // Clearing target last is what marks the binding as spent for the null check above.
    this.target = null;
  }
}
