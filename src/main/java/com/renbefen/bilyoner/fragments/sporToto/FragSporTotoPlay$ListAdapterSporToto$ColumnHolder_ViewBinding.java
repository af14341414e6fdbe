/*
 * Fills a column holder's three check-box fields from a view tree and clears them again.
 * ButterKnife.bind finds this class by the holder's class name plus _ViewBinding.
 */
package com.renbefen.bilyoner.fragments.sporToto;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTCheckBox;

public class FragSporTotoPlay$ListAdapterSporToto$ColumnHolder_ViewBinding<T extends FragSporTotoPlay$ListAdapterSporToto$ColumnHolder> implements Unbinder {
    protected T target;

    public FragSporTotoPlay$ListAdapterSporToto$ColumnHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a PZTCheckBox, so
        // a layout without all three boxes fails at bind time.
        target.bet1 = Utils.findRequiredViewAsType(source, R.id.bet1, "field 'bet1'", PZTCheckBox.class);
        target.betX = Utils.findRequiredViewAsType(source, R.id.betX, "field 'betX'", PZTCheckBox.class);
        target.bet2 = Utils.findRequiredViewAsType(source, R.id.bet2, "field 'bet2'", PZTCheckBox.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is set to null at the end of the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bet1 = null;
        target.betX = null;
        target.bet2 = null;

        this.target = null;
    }
}
