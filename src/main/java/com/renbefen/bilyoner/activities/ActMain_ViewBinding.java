/*
 * Connects ActMain's fields to views looked up by id in the source view, and wires the sign-up
 * button's click to an ActMainSignupClick built with this binding and the target. unbind clears
 * all seven fields, removes the click listener and drops the target, after which any further
 * unbind throws.
 */
package com.renbefen.bilyoner.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.BilyonerLoginAction;
import com.renbefen.bilyoner.views.PZTTextView;
import com.renbefen.bilyoner.views.launcher.LauncherItemViewBanner;
import com.renbefen.bilyoner.views.launcher.MainMenuLayout;

import unnamed.ActMainSignupClick;

public class ActMain_ViewBinding<T extends ActMain> implements Unbinder {
    protected T target;
    private View buttonSignUpView;

    public ActMain_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field if the id is missing or the view has
        // the wrong type, so the layout must contain all seven views.
        target.btnLoginAction = Utils.findRequiredViewAsType(source, R.id.btnLoginAction, "field 'btnLoginAction'", BilyonerLoginAction.class);
        target.segmentationTitle = Utils.findRequiredViewAsType(source, R.id.segmentationTitle, "field 'segmentationTitle'", PZTTextView.class);
        target.actionBarLayoutContainer = Utils.findRequiredViewAsType(source, R.id.actionBarLayoutContainer, "field 'actionBarLayoutContainer'", RelativeLayout.class);
        target.segmentationSeperator = Utils.findRequiredViewAsType(source, R.id.segmentationSeperator, "field 'segmentationSeperator'", ImageView.class);
        target.itemViewBanner = Utils.findRequiredViewAsType(source, R.id.itemViewBanner, "field 'itemViewBanner'", LauncherItemViewBanner.class);
        target.viewMainMenu = Utils.findRequiredViewAsType(source, R.id.viewMainMenu, "field 'viewMainMenu'", MainMenuLayout.class);

        // The sign-up view is kept in its own field because unbind must still reach it to remove
        // the click listener after the target's field is cleared.
        View view = Utils.findRequiredView(source, R.id.buttonSignUp, "field 'buttonSignUp' and method 'onSignupClick'");
        target.buttonSignUp = Utils.castView(view, R.id.buttonSignUp, "field 'buttonSignUp'", Button.class);
        buttonSignUpView = view;

        buttonSignUpView.setOnClickListener(new ActMainSignupClick(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnLoginAction = null;
        target.segmentationTitle = null;
        target.actionBarLayoutContainer = null;
        target.segmentationSeperator = null;
        target.itemViewBanner = null;
        target.viewMainMenu = null;
        target.buttonSignUp = null;

        // Removing the listener drops the button's reference to this binding and, through it, to
        // the target.
        buttonSignUpView.setOnClickListener(null);
        buttonSignUpView = null;

        this.target = null;
    }
}
