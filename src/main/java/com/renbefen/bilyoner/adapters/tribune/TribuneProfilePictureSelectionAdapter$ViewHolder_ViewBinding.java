/*
 * Assigns the photo holder's picture and check image views on construction and clears them on
 * unbind. No click wiring is done here, because the holder registers itself as the cell's click
 * listener.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TribuneProfilePictureSelectionAdapter$ViewHolder_ViewBinding<T extends TribuneProfilePictureSelectionAdapter$ViewHolder> implements Unbinder {
    protected T target;

    public TribuneProfilePictureSelectionAdapter$ViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        target.imageViewPicture = Utils.findRequiredViewAsType(view, 2131690186, "field 'imageViewPicture'", ImageView.class);
        target.imageViewCheck = Utils.findRequiredViewAsType(view, 2131690187, "field 'imageViewCheck'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, since target is cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imageViewPicture = null;
        target.imageViewCheck = null;
    }
}
