/*
 * Binds textViewSort for TribuneListVipStandView on top of the base class's bindings, and clears
 * it again on unbind.
 */
package com.renbefen.bilyoner.views.tribune;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class TribuneListVipStandView_ViewBinding<T extends com.renbefen.bilyoner.views.tribune.TribuneListVipStandView> extends com.renbefen.bilyoner.views.tribune.BaseTribuneListUserView_ViewBinding<T> {
    public TribuneListVipStandView_ViewBinding(T target, View source) {
        super(target, source);

        // Binding fails at once if the layout lacks textView_sort or that view is not a TextView.
        target.textViewSort = Utils.findRequiredViewAsType(source, R.id.textView_sort, "field 'textViewSort'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.textViewSort = null;
    }
}
