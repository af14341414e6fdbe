/*
 * Fills a row holder's seven view fields from a view tree and clears them again. ButterKnife.bind,
 * called in the row holder's constructor, reaches this class by the holder's class name plus
 * _ViewBinding. The four column holders are not touched here, because the row holder makes them
 * itself.
 */
package com.renbefen.bilyoner.fragments.sporToto;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.HorizontalScrollViewWithScrollListener;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragSporTotoPlay$ListAdapterSporToto$ViewHolder_ViewBinding<T extends FragSporTotoPlay$ListAdapterSporToto$ViewHolder> implements Unbinder {
    protected T target;

    public FragSporTotoPlay$ListAdapterSporToto$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.matchName = Utils.findRequiredViewAsType(source, R.id.matchName, "field 'matchName'", PZTTextView.class);
        target.matchNumber = Utils.findRequiredViewAsType(source, R.id.matchNumber, "field 'matchNumber'", PZTTextView.class);
        target.ratio1 = Utils.findRequiredViewAsType(source, R.id.ratio1, "field 'ratio1'", PZTTextView.class);
        target.ratioX = Utils.findRequiredViewAsType(source, R.id.ratioX, "field 'ratioX'", PZTTextView.class);
        target.ratio2 = Utils.findRequiredViewAsType(source, R.id.ratio2, "field 'ratio2'", PZTTextView.class);
        target.matchDate = Utils.findRequiredViewAsType(source, R.id.matchDate, "field 'matchDate'", PZTTextView.class);
        // The scroll view must exist and be a HorizontalScrollViewWithScrollListener, or binding
        // throws before the row holder can register it with the fragment.
        target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollViewWithScrollListener.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, because target is set to null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.matchName = null;
        target.matchNumber = null;
        target.ratio1 = null;
        target.ratioX = null;
        target.ratio2 = null;
        target.matchDate = null;
        target.horizontalScrollView = null;

        this.target = null;
    }
}
