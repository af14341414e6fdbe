/*
 * Binds the ticket screen's views into FragBiletAl fields and clears them again. The constructor
 * looks up each required view by id in the inflated source view and stores it with the expected
 * type. unbind sets every field back to null and can run only once. The fields it writes are
 * package-private in FragBiletAl, so this class must stay in the same package.
 */
package com.renbefen.bilyoner.fragments.milliPiyango;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbefen.bilyoner.views.NoDefaultSpinner;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTEditText;

public class FragBiletAl_ViewBinding<T extends FragBiletAl> implements Unbinder {
    protected T target;

    public FragBiletAl_ViewBinding(T target, View source) {
        this.target = target;
        // Each lookup throws an exception naming the field when the id is absent or the view has
        // another type, so the layout and ids must match the @BindView annotations.
        target.btnAllTickets = Utils.findRequiredViewAsType(source, 2131689946, "field 'btnAllTickets'", PZTButton.class);
        target.btnWannaTryMyLuck = Utils.findRequiredViewAsType(source, 2131689947, "field 'btnWannaTryMyLuck'", PZTButton.class);
        target.btnPickSpecial = Utils.findRequiredViewAsType(source, 2131689965, "field 'btnPickSpecial'", ImageButton.class);
        target.mp0 = Utils.findRequiredViewAsType(source, 2131689952, "field 'mp0'", PZTEditText.class);
        target.mp1 = Utils.findRequiredViewAsType(source, 2131689954, "field 'mp1'", PZTEditText.class);
        target.mp2 = Utils.findRequiredViewAsType(source, 2131689956, "field 'mp2'", PZTEditText.class);
        target.mp3 = Utils.findRequiredViewAsType(source, 2131689958, "field 'mp3'", PZTEditText.class);
        target.mp4 = Utils.findRequiredViewAsType(source, 2131689960, "field 'mp4'", PZTEditText.class);
        target.mp5 = Utils.findRequiredViewAsType(source, 2131689962, "field 'mp5'", PZTEditText.class);
        target.mp6 = Utils.findRequiredViewAsType(source, 2131689964, "field 'mp6'", PZTEditText.class);
        target.serialSpinner = Utils.findRequiredViewAsType(source, 2131689949, "field 'serialSpinner'", NoDefaultSpinner.class);
        target.mp6c = Utils.findRequiredViewAsType(source, 2131689963, "field 'mp6c'", LinearLayout.class);
        target.anim0 = Utils.findRequiredViewAsType(source, 2131689967, "field 'anim0'", ImageView.class);
        target.anim1 = Utils.findRequiredViewAsType(source, 2131689968, "field 'anim1'", ImageView.class);
    }

    @Override
    public void unbind() {
        // target doubles as the cleared marker: null means unbind already ran, so a second call
        // throws instead of doing nothing.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.btnAllTickets = null;
        target.btnWannaTryMyLuck = null;
        target.btnPickSpecial = null;
        target.mp0 = null;
        target.mp1 = null;
        target.mp2 = null;
        target.mp3 = null;
        target.mp4 = null;
        target.mp5 = null;
        target.mp6 = null;
        target.serialSpinner = null;
        target.mp6c = null;
        target.anim0 = null;
        target.anim1 = null;
        // Clearing target last lets a later unbind call detect the repeat.
        this.target = null;
    }
}
