/*
 * Colors the negative and positive buttons of an AlertDialog alike: white text on a background
 * color loaded from a raw resource id.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.Button;
import com.renbefen.bilyoner.R;
import android.support.v4.content.res.ResourcesCompat;

public final class DialogButtonStyler {

    public static void style(Resources resources, AlertDialog dialog) {
        // getButton returns null until the dialog has been shown, and both buttons must exist, so
        // call this after show().
        Button negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);

        int primaryColor = ResourcesCompat.getColor(resources, 2131558689, null);
        int primaryCellColor = ResourcesCompat.getColor(resources, R.color.white, null);
        negativeButton.setTextColor(primaryCellColor);
        positiveButton.setTextColor(primaryCellColor);
        negativeButton.setBackgroundColor(primaryColor);
        positiveButton.setBackgroundColor(primaryColor);
    }
}
