/*
 * Binds the image button and progress bar of a BaseStatefulImageButton and puts a click listener
 * on the image button, built from this binding and the target. The image button view is kept in a
 * field so that unbind can detach that listener as well as clear the target's fields. A second
 * unbind throws.
 */
package com.renbefen.bilyoner.views.statefulimage;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

import unnamed.StatefulImageButtonClickListener;

public class BaseStatefulImageButton_ViewBinding<T extends BaseStatefulImageButton> implements Unbinder {
    protected T target;

    private View imageButtonView;

    public BaseStatefulImageButton_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click method, which is why the error
        // description names both.
        view = Utils.findRequiredView(source, R.id.imageButton, "field 'imageButton' and method 'onImageButtonClick'");
        target.imageButton = Utils.castView(view, R.id.imageButton, "field 'imageButton'", ImageButton.class);
        imageButtonView = view;
        view.setOnClickListener(new StatefulImageButtonClickListener(this, target));
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imageButton = null;
        target.progressBar = null;

        // Detaching the listener removes the view's reference to this binding and its target.
        imageButtonView.setOnClickListener(null);
        imageButtonView = null;

        this.target = null;
    }
}
