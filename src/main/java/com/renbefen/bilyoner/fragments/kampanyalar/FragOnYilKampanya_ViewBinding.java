/*
 * Connects the fragment's seven view fields to views in the inflated layout and clears them again
 * on unbind. The constructor looks up each id with findRequiredViewAsType, which fails with an
 * error naming the field if the view is missing or has the wrong type. unbind nulls the fields, so
 * the fragment must not touch its views afterwards.
 */
package com.renbefen.bilyoner.fragments.kampanyalar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTEditText;
import com.renbefen.bilyoner.views.PZTTextView;

public class FragOnYilKampanya_ViewBinding<T extends FragOnYilKampanya> implements Unbinder
{
    /**
     * Holds the fragment until unbind, and is nulled there to mark the binding as finished.
     */
    protected T target;

    public FragOnYilKampanya_ViewBinding(T target, View source) {
        this.target = target;

        target.topInfo = Utils.findRequiredViewAsType(source, R.id.onyil_kampanya_content_top_text_navigation, "field 'topInfo'", PZTTextView.class);
        target.inputText = Utils.findRequiredViewAsType(source, R.id.onyil_kampanya_content_edittext_navigation, "field 'inputText'", PZTEditText.class);
        target.sendBtn = Utils.findRequiredViewAsType(source, R.id.onyil_kampanya_content_button_send_navigation, "field 'sendBtn'", PZTButton.class);
        target.skipStep = Utils.findRequiredViewAsType(source, R.id.onyil_kampanya_content_link_skip_navigation, "field 'skipStep'", PZTTextView.class);
        target.bottomInfo = Utils.findRequiredViewAsType(source, R.id.onyil_kampanya_content_bottom_text_navigation, "field 'bottomInfo'", PZTTextView.class);
        target.timerSeconds = Utils.findRequiredViewAsType(source, R.id.onyil_kampanya_content_timer_text_phone, "field 'timerSeconds'", PZTTextView.class);
        target.resendEmail = Utils.findRequiredViewAsType(source, R.id.onyil_kampanya_content_link_resend_navigation, "field 'resendEmail'", PZTTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topInfo = null;
        target.inputText = null;
        target.sendBtn = null;
        target.skipStep = null;
        target.bottomInfo = null;
        target.timerSeconds = null;
        target.resendEmail = null;

        // Dropping the reference lets the fragment be collected even if this binder object is
        // still held.
        this.target = null;
    }
}
