/*
 * Binds the league filter's two sport buttons, their images, the list and the select-all button
 * into the target fragment. It attaches a separate click listener object to each of the three
 * buttons. unbind nulls every bound field, removes the three listeners and clears the target. A
 * second unbind throws.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.views.PZTButton;

import unnamed.FilterButtonClickListener;
import unnamed.FilterSecondButtonClickListener;
import unnamed.SelectAllClickListener;

public class FragNavDrawerLiveScoreFilter_ViewBinding<T extends FragNavDrawerLiveScoreFilter> implements Unbinder {
    /**
     * The three clickable views are held so unbind can detach their listeners.
     */
    private View view2131690051;
    private View view2131690053;
    private View view2131690055;
    protected T target;

    public FragNavDrawerLiveScoreFilter_ViewBinding(final T target, View source) {
        this.target = target;
        // The lookup error text names both the field and buttonClicked, since one view feeds both.
        View view = Utils.findRequiredView(source, 2131690051, "field 'btnFootball' and method 'buttonClicked'");
        target.btnFootball = Utils.castView(view, 2131690051, "field 'btnFootball'", PZTButton.class);
        this.view2131690051 = view;
        // The football and basketball buttons each get their own listener class, both built from
        // this binding and the target.
        view.setOnClickListener(new FilterButtonClickListener(this, target));
        target.footballImage = Utils.findRequiredViewAsType(source, 2131690052, "field 'footballImage'", ImageView.class);
        view = Utils.findRequiredView(source, 2131690053, "field 'btnBasketball' and method 'buttonClicked'");
        target.btnBasketball = Utils.castView(view, 2131690053, "field 'btnBasketball'", PZTButton.class);
        this.view2131690053 = view;
        view.setOnClickListener(new FilterSecondButtonClickListener(this, target));
        target.basketballImage = Utils.findRequiredViewAsType(source, 2131690054, "field 'basketballImage'", ImageView.class);
        target.listView = Utils.findRequiredViewAsType(source, 2131689758, "field 'listView'", ListView.class);
        // Same lookup, cast and listener pattern as the sport buttons, for the select-all button.
        view = Utils.findRequiredView(source, 2131690055, "field 'btnSelectAll' and method 'selectAll'");
        target.btnSelectAll = Utils.castView(view, 2131690055, "field 'btnSelectAll'", PZTButton.class);
        this.view2131690055 = view;
        view.setOnClickListener(new SelectAllClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.btnFootball = null;
        target.footballImage = null;
        target.btnBasketball = null;
        target.basketballImage = null;
        target.listView = null;
        target.btnSelectAll = null;
        this.view2131690051.setOnClickListener(null);
        this.view2131690051 = null;
        this.view2131690053.setOnClickListener(null);
        this.view2131690053 = null;
        this.view2131690055.setOnClickListener(null);
        this.view2131690055 = null;
        this.target = null;
    }
}
