/*
 * Finds the required FragmentTabHost in the inflated root and stores it in the target pager's
 * tabHost field, then clears it on unbind. A second unbind throws because the target is already
 * null.
 */
package com.renbefen.bilyoner.fragments.canliSonuclar;

import android.support.v4.app.FragmentTabHost;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FragmentLiveScoresBranchPager_ViewBinding<T extends FragmentLiveScoresBranchPager> implements Unbinder {
    protected T target;

    public FragmentLiveScoresBranchPager_ViewBinding(T t, View view) {
        this.target = t;
        t.tabHost = Utils.findRequiredViewAsType(view, 16908306, "field 'tabHost'", FragmentTabHost.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.tabHost = null;
        this.target = null;
    }
}
