/*
 * A choice listener holding an ActTuyoverdi activity. A choice of -1 finishes that activity, and
 * every other value is ignored, leaving the screen open.
 */
package unnamed;

import com.renbefen.bilyoner.activities.tuyoverdi.ActTuyoverdi;

public final class TuyoverdiCloseDialogListener implements ChoiceListener {
    final ActTuyoverdi activity;

    public TuyoverdiCloseDialogListener(ActTuyoverdi actTuyoverdi) {
        this.activity = actTuyoverdi;
    }

    @Override
    public final void onChoice(int i) {
        switch (i) {
            case -1:
                this.activity.finish();
                return;
            default:
                return;
        }
    }
}
