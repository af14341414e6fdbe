/*
 * Saved view state that carries an error text besides the parent state, written to and read back
 * from a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

public final class TextInputSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<TextInputSavedState> CREATOR = new TextInputSavedStateCreator();
    public CharSequence error;

    public TextInputSavedState(Parcelable superState) {
        super(superState);
    }

    public TextInputSavedState(Parcel in) {
        // Must read in the order writeToParcel writes: parent state first, then the error text.
        super(in);
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        TextUtils.writeToParcel(this.error, dest, flags);
    }

    @Override
    public final String toString() {
        // The identity hash in hex tells instances apart in logs.
        return "TextInputLayout.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " error=" + this.error + "}";
    }
}
