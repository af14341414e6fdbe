/*
 * Rebuilds BetButtonState objects from a Parcel through the constructor that takes an extra byte,
 * as Parcelable.Creator requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableCreator implements Parcelable.Creator<BetButtonState> {
    @Override
    public final BetButtonState createFromParcel(Parcel parcel) {
        return new BetButtonState(parcel, (byte) 0);
    }

    @Override
    public final BetButtonState[] newArray(int size) {
        // The new array's elements are all null until the caller fills them.
        return new BetButtonState[size];
    }
}
