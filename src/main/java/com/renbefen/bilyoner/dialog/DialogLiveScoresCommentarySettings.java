/*
 * A small popup dialog with six switches for filtering live-match commentary: goals, cards,
 * substitutions, penalties, injuries and others. Any switch change packs all six states into
 * checkedStates in a fixed order and passes that array to listener, then sends an analytics event
 * for the switch that changed, with a label ending in Goster or Gizle depending on its new state.
 * The window is pinned by gravity with offsets converted from dip values. show and dismiss play
 * enter and exit animations, and the real dismissal waits for the exit animation to end.
 */
package com.renbefen.bilyoner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.AnalyticsTracker;
import unnamed.SelectionListener;
import unnamed.UiUtils;

public class DialogLiveScoresCommentarySettings extends Dialog implements Animation.AnimationListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Index order: 0 goals, 1 cards, 2 substitutions, 3 penalties, 4 injuries, 5 others. The same
     * array is refilled on every change, so the listener always receives the same instance.
     */
    boolean[] checkedStates = new boolean[6];
    @BindView(2131689878)
    Switch cards;
    /**
     * Inflated as a field initialiser, so it exists before the constructor body calls
     * setContentView; it is also the view the show and hide animations run on.
     */
    LinearLayout container = ((LinearLayout) getLayoutInflater().inflate(2130903139, null, false));
    @BindView(2131689877)
    Switch goals;
    @BindView(2131689881)
    Switch injuries;
    /**
     * May be null; then no states are passed on, but analytics events are still sent.
     */
    public SelectionListener listener;
    @BindView(2131689882)
    Switch others;
    @BindView(2131689880)
    Switch penalties;
    @BindView(2131689879)
    Switch substitutions;

    public DialogLiveScoresCommentarySettings(Context context) {
        super(context, 2131362034);
        setContentView(this.container);
        ButterKnife.bind((Dialog) this, this.container);
        setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width and offsets are given in dip and converted to pixels for the window.
        params.width = UiUtils.dipToPixels(context, 225);
        params.gravity = 53;
        params.y = UiUtils.dipToPixels(context, 48);
        params.x = UiUtils.dipToPixels(context, 10);
        getWindow().setAttributes(params);
        // Listeners are attached only after binding has filled the switch fields.
        this.goals.setOnCheckedChangeListener(this);
        this.cards.setOnCheckedChangeListener(this);
        this.substitutions.setOnCheckedChangeListener(this);
        this.penalties.setOnCheckedChangeListener(this);
        this.injuries.setOnCheckedChangeListener(this);
        this.others.setOnCheckedChangeListener(this);
    }

    public void show() {
        super.show();
        // The enter animation starts after super.show, once the content is attached to the window.
        this.container.startAnimation(AnimationUtils.loadAnimation(getContext(), 2130968593));
    }

    /**
     * super.dismiss is not called here; the dialog stays open until the exit animation ends,
     * whoever calls dismiss.
     */
    public void dismiss() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), 2130968594);
        animation.setAnimationListener(this);
        this.container.startAnimation(animation);
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // This calls super.dismiss, not dismiss, because the overridden dismiss would only start
        // the exit animation again.
        super.dismiss();
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All six switches are read again, not just the one that changed, so the array always
        // reflects the full current state.
        if (this.listener != null) {
            this.checkedStates[0] = this.goals.isChecked();
            this.checkedStates[1] = this.cards.isChecked();
            this.checkedStates[2] = this.substitutions.isChecked();
            this.checkedStates[3] = this.penalties.isChecked();
            this.checkedStates[4] = this.injuries.isChecked();
            this.checkedStates[5] = this.others.isChecked();
            this.listener.onSelectionChanged(this.checkedStates);
        }
        // An id outside the six switches sends no analytics event.
        switch (buttonView.getId()) {
            case 2131689877:
                AnalyticsTracker.trackEvent(getContext(), "Canli Sonuclar Detayi", "Filtre", this.goals.isChecked() ? "Goller-Goster" : "Goller-Gizle");
                return;
            case 2131689878:
                AnalyticsTracker.trackEvent(getContext(), "Canli Sonuclar Detayi", "Filtre", this.cards.isChecked() ? "Kartlar-Goster" : "Kartlar-Gizle");
                return;
            case 2131689879:
                AnalyticsTracker.trackEvent(getContext(), "Canli Sonuclar Detayi", "Filtre", this.substitutions.isChecked() ? "Oyuncu Degisiklikleri-Goster" : "Oyuncu Degisiklikleri-Gizle");
                return;
            case 2131689880:
                AnalyticsTracker.trackEvent(getContext(), "Canli Sonuclar Detayi", "Filtre", this.penalties.isChecked() ? "Penaltilar-Goster" : "Penaltilar-Gizle");
                return;
            case 2131689881:
                AnalyticsTracker.trackEvent(getContext(), "Canli Sonuclar Detayi", "Filtre", this.injuries.isChecked() ? "Sakatliklar-Goster" : "Sakatliklar-Gizle");
                return;
            case 2131689882:
                AnalyticsTracker.trackEvent(getContext(), "Canli Sonuclar Detayi", "Filtre", this.others.isChecked() ? "Diger-Goster" : "Diger-Gizle");
                return;
            default:
                return;
        }
    }
}
