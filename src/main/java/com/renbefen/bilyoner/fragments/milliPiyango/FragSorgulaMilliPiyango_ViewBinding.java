/*
 * Binds the query screen's spinner, ticket field and button into FragSorgulaMilliPiyango by id,
 * and clears them in unbind, which throws if the bindings were already cleared.
 */
package com.renbefen.bilyoner.fragments.milliPiyango;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTEditText;

public class FragSorgulaMilliPiyango_ViewBinding<T extends FragSorgulaMilliPiyango> implements Unbinder {
    protected T target;

    public FragSorgulaMilliPiyango_ViewBinding(T target, View source) {
        this.target = target;
        // A missing view, or one of another type, makes the lookup throw with the field name.
        target.drawSpinner = Utils.findRequiredViewAsType(source, 2131689995, "field 'drawSpinner'", Spinner.class);
        target.ticketNumberEdit = Utils.findRequiredViewAsType(source, 2131690112, "field 'ticketNumberEdit'", PZTEditText.class);
        target.btnSorgula = Utils.findRequiredViewAsType(source, 2131690113, "field 'btnSorgula'", PZTButton.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.drawSpinner = null;
        target.ticketNumberEdit = null;
        target.btnSorgula = null;
        // Nulling target marks the binding as cleared for the check above.
        this.target = null;
    }
}
