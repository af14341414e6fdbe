/*
 * Carries a view's Aesop$BetOption through save and restore on top of the base view state.
 * writeToParcel writes the super state and then the option as a Serializable, and the Parcel
 * constructor reads them back in that same order, so the two must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.renbefen.aesop.Aesop$BetOption;

public final class BetOptionSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<BetOptionSavedState> CREATOR = new BetOptionSavedStateCreator();
    public Aesop$BetOption betOption;

    /**
     * The byte argument is unused; it only lets BetOptionSavedStateCreator reach the private
     * Parcel constructor.
     */
    BetOptionSavedState(Parcel in, byte defaultConstructor) {
        this(in);
    }

    public BetOptionSavedState(Parcelable superState) {
        super(superState);
    }

    private BetOptionSavedState(Parcel in) {
        super(in);
        this.betOption = (Aesop$BetOption) in.readSerializable();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeSerializable(this.betOption);
    }

    @Override
    public final String toString() {
        String str = "TextView.SavedState{" + Integer.toHexString(System.identityHashCode(this));
        // A null betOption is left out of the text.
        if (this.betOption != null) {
            str = str + " betOption=" + this.betOption;
        }
        return str + "}";
    }
}
