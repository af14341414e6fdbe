/*
 * ButterKnife Unbinder for BaseCouponActivity. The constructor looks up each of the five annotated
 * views by id inside the given root view and assigns it to the target's field. unbind releases the
 * views again. The quoted field names are used in the error that Utils raises when a required view
 * is missing or has the wrong type.
 */
package com.renbefen.bilyoner.activities;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTDrawerLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class BaseCouponActivity_ViewBinding<T extends BaseCouponActivity> implements Unbinder {
    public T target;

    public BaseCouponActivity_ViewBinding(T t, View view) {
        this.target = t;
        t.slidingUpPanelLayout = Utils.findRequiredViewAsType(view, R.id.vw_sliding_panel_layout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
        t.drawerLayout = Utils.findRequiredViewAsType(view, R.id.vw_drawer_layout, "field 'drawerLayout'", PZTDrawerLayout.class);
        t.rightDrawersContainer = Utils.findRequiredViewAsType(view, R.id.btnRightDrawerContainer, "field 'rightDrawersContainer'", ViewGroup.class);
        t.leftDrawersContainer = Utils.findRequiredViewAsType(view, R.id.btnLeftDrawerContainer, "field 'leftDrawersContainer'", ViewGroup.class);
        t.outsideDrawerLayoutContainer = Utils.findRequiredViewAsType(view, R.id.btnOutsideDrawerContainer, "field 'outsideDrawerLayoutContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // target is set to null at the end of the first unbind, so a second call throws.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.slidingUpPanelLayout = null;
        t.drawerLayout = null;
        t.rightDrawersContainer = null;
        t.leftDrawersContainer = null;
        t.outsideDrawerLayoutContainer = null;
        this.target = null;
    }
}
