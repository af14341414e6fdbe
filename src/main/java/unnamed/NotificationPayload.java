/*
 * Notification data with four string fields, mapped from the JSON keys fid, uid, type and payload
 * through Gson's SerializedName, and passable between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must keep the same order (feedId, userId, messageType,
 * payload), because parcels are read by position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class NotificationPayload implements Parcelable {
    @SerializedName("fid")
    public String feedId;

    @SerializedName("uid")
    private String userId;
    @SerializedName("type")
    private String messageType;
    @SerializedName("payload")
    public String payload;

    public NotificationPayload(String feedId, String userId, String messageType, String payload) {
        this.feedId = feedId;
        this.userId = userId;
        this.messageType = messageType;
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.feedId);
        dest.writeString(this.userId);
        dest.writeString(this.messageType);
        dest.writeString(this.payload);
    }

    protected NotificationPayload(Parcel in) {
        this.feedId = in.readString();
        this.userId = in.readString();
        this.messageType = in.readString();
        this.payload = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling; the creator calls the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<NotificationPayload> CREATOR = new NotificationPayloadCreator();
}
