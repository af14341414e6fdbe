/*
 * Binds the tab strip, pager, progress bar, error text and save button of ActTribunePreferences,
 * attaches the save click listener, and clears all of them on unbind.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.astuetz.viewpager.extensions.PagerSlidingTabStrip;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTButton;

import unnamed.PreferencesSaveClickListener;

public class ActTribunePreferences_ViewBinding<T extends ActTribunePreferences> implements Unbinder {
    protected T target;
    private View saveButtonView;

    public ActTribunePreferences_ViewBinding(final T target, View source) {
        this.target = target;
        target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabStrip, "field 'tabStrip'", PagerSlidingTabStrip.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.preferencesViewPager, "field 'viewPager'", ViewPager.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.textViewError = Utils.findRequiredViewAsType(source, R.id.textViewError, "field 'textViewError'", TextView.class);
        // The save button comes from a single lookup but is used twice: castView checks that it is
        // a PZTButton for the field, and the same view gets the click listener.
        View view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'onSaveButtonClick'");
        target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", PZTButton.class);
        // Kept so that unbind can detach the click listener.
        this.saveButtonView = view;
        view.setOnClickListener(new PreferencesSaveClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because this.target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tabStrip = null;
        target.viewPager = null;
        target.progressBar = null;
        target.textViewError = null;
        target.buttonSave = null;
        this.saveButtonView.setOnClickListener(null);
        this.saveButtonView = null;
        this.target = null;
    }
}
