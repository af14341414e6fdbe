/*
 * Single-method callback that receives the view of a tapped image button.
 */
package unnamed;

import android.view.View;

public interface ImageButtonClickListener {
    void onImageButtonClick(View view);
}
