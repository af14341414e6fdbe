/*
 * Binds FragPlayer's five view fields from an inflated layout and routes clicks on the play button
 * to a PlayerButtonClick listener. unbind() clears those fields and the listener, and it can
 * succeed only once.
 */
package com.renbefen.bilyoner.fragments.canliyayin;

import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;

import unnamed.PlayerButtonClick;

public class FragPlayer_ViewBinding<T extends FragPlayer> implements Unbinder {
    protected T target;

    private View buttonView;

    public FragPlayer_ViewBinding(final T target, View source) {
        this.target = target;

        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface_player, "field 'mSurfaceView'", SurfaceView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);

        // btnPlay is found as a plain View first so one reference serves both the cast field and
        // the click listener that unbind() later removes.
        View buttonView = Utils.findRequiredView(source, R.id.btnPlay, "field 'btnPlay' and method 'buttonClicked'");
        target.btnPlay = Utils.castView(buttonView, R.id.btnPlay, "field 'btnPlay'", ImageButton.class);
        this.buttonView = buttonView;
        buttonView.setOnClickListener(new PlayerButtonClick(this, target));

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.playerBackground = Utils.findRequiredViewAsType(source, R.id.player_background, "field 'playerBackground'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mSurfaceView = null;
        target.progressBar = null;
        target.btnPlay = null;
        target.webView = null;
        target.playerBackground = null;

        buttonView.setOnClickListener(null);
        buttonView = null;
        this.target = null;
    }
}
