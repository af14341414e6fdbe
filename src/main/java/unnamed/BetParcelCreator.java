/*
 * Parcelable creator that rebuilds a BetParcel from a Parcel and makes BetParcel arrays of the
 * requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class BetParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BetParcel(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BetParcel[i];
    }
}
