/*
 * Looks up the banner pager and circle page indicator in the source view and stores them in the
 * target's fields; unbind clears both again. A missing id or a view of the wrong type makes the
 * lookup fail.
 */
package com.renbefen.bilyoner.views.launcher;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.viewpagerindicator.CirclePageIndicator;

public class LauncherItemViewBanner_ViewBinding<T extends LauncherItemViewBanner> implements Unbinder {
    protected T target;

    public LauncherItemViewBanner_ViewBinding(T target, View source) {
        this.target = target;

        target.bannerPager = Utils.findRequiredViewAsType(source, R.id.bannerPager, "field 'bannerPager'", ViewPager.class);
        target.bannerIndicator = Utils.findRequiredViewAsType(source, R.id.bannerIndicator, "field 'bannerIndicator'", CirclePageIndicator.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind the target reference is dropped, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bannerPager = null;
        target.bannerIndicator = null;

        this.target = null;
    }
}
