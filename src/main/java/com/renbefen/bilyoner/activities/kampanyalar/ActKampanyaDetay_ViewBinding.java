/*
 * Binds fifteen views from an inflated layout onto the matching fields of an ActKampanyaDetay, and
 * unbind() sets each of those fields back to null. The constructor does every lookup at once, so
 * the layout must hold every listed id before the target uses any of them. unbind() can succeed
 * only once per binding, because it clears its own target reference after the fields.
 */
package com.renbefen.bilyoner.activities.kampanyalar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.PZTButton;
import com.renbefen.bilyoner.views.PZTEditText;
import com.renbefen.bilyoner.views.PZTTextView;

public class ActKampanyaDetay_ViewBinding<T extends ActKampanyaDetay> implements Unbinder {
    /**
     * Points to the activity whose fields are filled. It stays set until unbind(), and null
     * afterwards marks the binding as cleared.
     */
    protected T target;

    /**
     * Each findRequiredViewAsType call looks up the id under source and casts the view to the
     * given class. ButterKnife throws if the view is absent or of another type, and quotes the
     * field description string in its message.
     */
    public ActKampanyaDetay_ViewBinding(T target, View source) {
        this.target = target;
        target.imageCampaign = Utils.findRequiredViewAsType(source, R.id.imageCampaign, "field 'imageCampaign'", NetworkImageView.class);
        target.notJoinedContainer = Utils.findRequiredViewAsType(source, R.id.notJoinedContainer, "field 'notJoinedContainer'", LinearLayout.class);
        target.startDateValue = Utils.findRequiredViewAsType(source, R.id.startDateValue, "field 'startDateValue'", PZTTextView.class);
        target.endDateValue = Utils.findRequiredViewAsType(source, R.id.endDateValue, "field 'endDateValue'", PZTTextView.class);
        target.joinedContainer = Utils.findRequiredViewAsType(source, R.id.joinedContainer, "field 'joinedContainer'", LinearLayout.class);
        target.joinedDateValue = Utils.findRequiredViewAsType(source, R.id.joinedDateValue, "field 'joinedDateValue'", PZTTextView.class);
        target.drawCountValue = Utils.findRequiredViewAsType(source, R.id.drawCountValue, "field 'drawCountValue'", PZTTextView.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", PZTEditText.class);
        target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", PZTTextView.class);
        target.joinCampaign = Utils.findRequiredViewAsType(source, R.id.joinCampaign, "field 'joinCampaign'", PZTButton.class);
        // divider_below is taken as a plain View, so no type is checked for it.
        target.divider_below = Utils.findRequiredView(source, R.id.divider_below, "field 'divider_below'");
        target.detailsScroll = Utils.findRequiredViewAsType(source, R.id.detailsScroll, "field 'detailsScroll'", ScrollView.class);
        target.smsContainer = Utils.findRequiredViewAsType(source, R.id.smsContainer, "field 'smsContainer'", LinearLayout.class);
        target.smsCode = Utils.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", PZTEditText.class);
        target.sendNewSmsCode = Utils.findRequiredViewAsType(source, R.id.sendNewSmsCode, "field 'sendNewSmsCode'", PZTTextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // A second unbind() reaches this check after target was nulled below, so it fails here
        // instead of clearing the fields again.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.imageCampaign = null;
        t.notJoinedContainer = null;
        t.startDateValue = null;
        t.endDateValue = null;
        t.joinedContainer = null;
        t.joinedDateValue = null;
        t.drawCountValue = null;
        t.phoneNumber = null;
        t.details = null;
        t.joinCampaign = null;
        t.divider_below = null;
        t.detailsScroll = null;
        t.smsContainer = null;
        t.smsCode = null;
        t.sendNewSmsCode = null;
        // The reference is dropped last, after every field is nulled, which also arms the check
        // above.
        this.target = null;
    }
}
