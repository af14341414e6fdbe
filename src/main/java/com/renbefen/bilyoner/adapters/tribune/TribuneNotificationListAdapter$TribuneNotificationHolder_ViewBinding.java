/*
 * Binds and unbinds the notification holder's views. The root layout serves as both a holder field
 * and the click target, while the icon and the two text views are plain fields.
 */
package com.renbefen.bilyoner.adapters.tribune;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.NotificationItemClickListener2;

public class TribuneNotificationListAdapter$TribuneNotificationHolder_ViewBinding<T extends TribuneNotificationListAdapter$TribuneNotificationHolder> implements Unbinder {
    protected T target;
    private View viewRoot;

    public TribuneNotificationListAdapter$TribuneNotificationHolder_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The root is first fetched untyped, so the same view can be cast into the field and also
        // kept in viewRoot for unbind. The description names both uses, for the lookup error
        // message.
        view = Utils.findRequiredView(source, 2131690396, "field 'linearLayoutRoot' and method 'onNotificationItemClick'");
        target.linearLayoutRoot = Utils.castView(view, 2131690396, "field 'linearLayoutRoot'", LinearLayout.class);
        viewRoot = view;
        // The NotificationItemClickListener2 is built from this binding and the holder.
        view.setOnClickListener(new NotificationItemClickListener2(this, target));
        target.imageViewNotificationIcon = Utils.findRequiredViewAsType(source, 2131690397, "field 'imageViewNotificationIcon'", ImageView.class);
        target.textViewContent = Utils.findRequiredViewAsType(source, 2131690398, "field 'textViewContent'", TextView.class);
        target.textViewTimeElapsed = Utils.findRequiredViewAsType(source, 2131690399, "field 'textViewTimeElapsed'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linearLayoutRoot = null;
        target.imageViewNotificationIcon = null;
        target.textViewContent = null;
        target.textViewTimeElapsed = null;

        // The click listener is detached from the stored root before the reference is dropped.
        this.viewRoot.setOnClickListener(null);
        this.viewRoot = null;
    }
}
