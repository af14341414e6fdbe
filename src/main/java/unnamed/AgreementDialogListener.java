/*
 * Handles the buttons of the agreement dialog built in BasePlayCouponActivity.showPlayResult. It
 * reads the activity's rememberCheckBox, so it works only after that dialog has inflated the
 * checkbox.
 */
package unnamed;

import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;

import com.renbefen.bilyoner.R;

final class AgreementDialogListener implements ChoiceListener {

    final BasePlayCouponActivity activity;

    AgreementDialogListener(final BasePlayCouponActivity target) {
        this.activity = target;
    }

    @Override
    public final void onChoice(final int which) {
        // This check runs before the button switch, so a ticked box hides the agreement whichever
        // button was pressed.
        if (this.activity.rememberCheckBox.isChecked()) {
            TribuneSession.setVisible(this.activity, false);
        }
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                // Declining with the box ticked also shows a message dialog with the green alert
                // icon; declining without it does nothing more.
                if (this.activity.rememberCheckBox.isChecked()) {
                    this.activity.showResultDialog(this.activity.getString(R.string.TextTribuneMessageAgreementTribune),
                            ContextCompat.getDrawable(this.activity.getApplicationContext(), R.drawable.ic_green_alert));
                }
                break;

            case DialogInterface.BUTTON_POSITIVE:
                // BaseTribuneActivity overrides onDialogConfirmed to open the coupon description
                // dialog.
                this.activity.onDialogConfirmed();
                break;
        }
    }
}
