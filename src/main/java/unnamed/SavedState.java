/*
 * Saved view state that adds one checked flag to the base class's state. writeToParcel writes the
 * base state and then the flag as 1 or 0, and the parcel constructor reads them back in the same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedState extends View.BaseSavedState {
    /**
     * Android needs the static CREATOR field to rebuild this state from a parcel.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();
    public boolean checked;

    public SavedState(Parcelable superState) {
        super(superState);
    }

    SavedState(Parcel in) {
        super(in);
        checked = in.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(checked ? 1 : 0);
    }
}
