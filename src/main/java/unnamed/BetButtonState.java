/*
 * Carries a BetButton's texts, bet type and active flag through view-state saving. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order, after the parent's
 * state. CREATOR rebuilds instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved view state of a BetButton: its texts, bet type and active flag besides the parent's state.
 */
public final class BetButtonState extends View.BaseSavedState {
    public static final Parcelable.Creator<BetButtonState> CREATOR = new ParcelableCreator();
    public String mainText;
    public String middleText;
    public String rightText;
    public String specialText;
    public BetType betType;
    public boolean active;

    public BetButtonState(Parcelable superState) {
        super(superState);
    }

    BetButtonState(Parcel in, byte defaultConstructor) {
        super(in);
        mainText = in.readString();
        middleText = in.readString();
        rightText = in.readString();
        specialText = in.readString();
        // Read back as a Serializable, so BetType must remain serializable; a null written here
        // comes back as null.
        betType = (BetType) in.readSerializable();
        // The flag travels as an int, 1 or 0, to match writeInt in writeToParcel.
        active = in.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(mainText);
        out.writeString(middleText);
        out.writeString(rightText);
        out.writeString(specialText);
        out.writeSerializable(betType);
        out.writeInt(active ? 1 : 0);
    }
}
