/*
 * Adds the VIP stand list view to the base coupon activity's bindings and clears it again on
 * unbind.
 */
package com.renbefen.bilyoner.activities.tribune;

import android.view.View;

import butterknife.internal.Utils;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.activities.BaseCouponActivity_ViewBinding;
import com.renbefen.bilyoner.views.tribune.TribuneListVipStandView;

public class ActTribuneVipStand_ViewBinding<T extends ActTribuneVipStand> extends BaseCouponActivity_ViewBinding<T> {
    public ActTribuneVipStand_ViewBinding(T target, View source) {
        super(target, source);

        target.tribuneListUserView = Utils.findRequiredViewAsType(source, R.id.tribuneListUserView, "field 'tribuneListUserView'", TribuneListVipStandView.class);
    }

    @Override public void unbind() {
        T target = this.target;
        // target is copied before super.unbind(), so the field can still be cleared after the base
        // bindings are released.
        super.unbind();

        target.tribuneListUserView = null;
    }
}
