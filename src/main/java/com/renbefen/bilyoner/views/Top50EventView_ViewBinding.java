/*
 * Assigns each @BindView field of a Top50EventView from its inflated view hierarchy and clears
 * those fields again on unbind. The constructor looks up every id under source as a required view,
 * casting to the field's type where one is given. unbind nulls the same thirteen fields and then
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.renbefen.bilyoner.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class Top50EventView_ViewBinding<T extends Top50EventView> implements Unbinder {
    protected T target;

    /**
     * Required lookups make a missing id or a view of the wrong class fail here, at bind time,
     * with the field's name in the message, rather than later as a null field.
     */
    public Top50EventView_ViewBinding(T target, View source) {
        this.target = target;

        target.statLayout = Utils.findRequiredViewAsType(source, R.id.statLayout, "field 'statLayout'", RelativeLayout.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.layoutBulten, "field 'mainLayout'", RelativeLayout.class);
        target.betGroupColor = Utils.findRequiredViewAsType(source, R.id.betGroupColor, "field 'betGroupColor'", ImageView.class);
        target.auType = Utils.findRequiredViewAsType(source, R.id.auType, "field 'auType'", PZTTextView.class);
        target.betGroupCode = Utils.findRequiredViewAsType(source, R.id.betGroupCode, "field 'betGroupCode'", PZTTextView.class);
        target.bet1 = Utils.findRequiredViewAsType(source, R.id.bet1, "field 'bet1'", BetButton.class);
        target.bet2 = Utils.findRequiredViewAsType(source, R.id.bet2, "field 'bet2'", BetButton.class);
        target.bet3 = Utils.findRequiredViewAsType(source, R.id.bet3, "field 'bet3'", BetButton.class);
        target.btnHandicap = Utils.findRequiredViewAsType(source, R.id.btnHandicap, "field 'btnHandicap'", HandicapButton.class);
        // separator and shadow are typed View, so they are looked up without a cast.
        target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
        target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
        target.groupCodeLayout = Utils.findRequiredViewAsType(source, R.id.layoutGroupCodeBkg, "field 'groupCodeLayout'", LinearLayout.class);
        target.btnStatus = Utils.findRequiredViewAsType(source, R.id.btnStatus, "field 'btnStatus'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.statLayout = null;
        target.mainLayout = null;
        target.betGroupColor = null;
        target.auType = null;
        target.betGroupCode = null;
        target.bet1 = null;
        target.bet2 = null;
        target.bet3 = null;
        target.btnHandicap = null;
        target.separator = null;
        target.shadow = null;
        target.groupCodeLayout = null;
        target.btnStatus = null;

        this.target = null;
    }
}
