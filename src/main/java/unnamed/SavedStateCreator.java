/*
 * Builds SavedState objects from parcels for SavedState.CREATOR, and makes SavedState arrays of
 * the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SavedState(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SavedState[i];
    }
}
