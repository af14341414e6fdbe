/*
 * Binds the view with id webView into ActGiftCatalogue's field and clears it on unbind. A second
 * unbind throws IllegalStateException because the target is nulled after the first call.
 */
package com.renbefen.bilyoner.activities;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

public class ActGiftCatalogue_ViewBinding<T extends ActGiftCatalogue> implements Unbinder {
    protected T target;

    public ActGiftCatalogue_ViewBinding(T target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webView = null;

        this.target = null;
    }
}
