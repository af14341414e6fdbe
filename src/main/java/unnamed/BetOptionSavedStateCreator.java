/*
 * Serves as the CREATOR for BetOptionSavedState, rebuilding it from a Parcel and building typed
 * arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class BetOptionSavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return new BetOptionSavedState(source, (byte) 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BetOptionSavedState[size];
    }
}
