/*
 * Holds a number row's checkbox; the inflated row view must itself be that checkbox.
 */
package unnamed;

import android.view.View;

import com.renbefen.bilyoner.views.PZTCheckBox;

final class CheckBoxViewHolder {
    PZTCheckBox checkBox;

    public CheckBoxViewHolder(View v) {
        this.checkBox = (PZTCheckBox) v;
    }
}
