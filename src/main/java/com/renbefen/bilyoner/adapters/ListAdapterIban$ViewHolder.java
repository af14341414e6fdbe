/*
 * Holds the views of one IBAN list row and switches the row between display and edit mode.
 */
package com.renbefen.bilyoner.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbefen.bilyoner.R;
import com.renbefen.bilyoner.views.IbanInputField;
import com.renbefen.bilyoner.views.IbanView;

public class ListAdapterIban$ViewHolder {

    @BindView(R.id.imageView_ban) ImageView checkbox;
    @BindView(R.id.ibanView) IbanView ibanView;
    @BindView(R.id.ibanInputField_edit) public IbanInputField ibanInputFieldEdit;
    @BindView(R.id.imageView_edit) ImageView imageViewEdit;

    ListAdapterIban$ViewHolder(View view) {
        // Fills the annotated fields through the generated binding, so every id must exist in the
        // row layout.
        ButterKnife.bind(this, view);
    }

    public final void setEditMode(boolean editMode) {
        // Edit mode shows only the input field. Display mode shows the other three views and hides
        // the input field, so only one of the two sets is visible at a time.
        if (editMode) {
            ibanView.setVisibility(View.GONE);
            checkbox.setVisibility(View.GONE);
            imageViewEdit.setVisibility(View.GONE);
            ibanInputFieldEdit.setVisibility(View.VISIBLE);

        } else {
            ibanView.setVisibility(View.VISIBLE);
            checkbox.setVisibility(View.VISIBLE);
            imageViewEdit.setVisibility(View.VISIBLE);
            ibanInputFieldEdit.setVisibility(View.GONE);
        }
    }
}
