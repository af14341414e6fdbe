/*
 * Rebuilds NotificationPayload objects from parcels through its Parcel constructor and makes typed
 * arrays for reading parcelled arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class NotificationPayloadCreator implements Parcelable.Creator<NotificationPayload>
{
    @Override
    public final NotificationPayload createFromParcel(Parcel source) {
        return new NotificationPayload(source);
    }

    @Override
    public final NotificationPayload[] newArray(int size) {
        return new NotificationPayload[size];
    }
}
