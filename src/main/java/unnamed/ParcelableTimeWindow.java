/*
 * Parcelable time window holding start and end times in milliseconds, an active flag, an extras
 * Bundle and a label. writeToParcel lays these out as numbered fields inside one object frame.
 * CREATOR, a ParcelableTimeWindowCreator with mode byte 10, reads them back, so the two must agree
 * on the field ids.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTimeWindow extends ParcelableBase {
    public ParcelableTimeWindow(long startMillis, long endMillis, boolean isActive,  Bundle extras,
            String label) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.isActive = isActive;
        this.extras = extras;
        this.label = label;
    }

    public final long startMillis;

    public final long endMillis;

    public final boolean isActive;

    public final Bundle extras;

    public final String label;

    public static final Parcelable.Creator<ParcelableTimeWindow> CREATOR =
            new ParcelableTimeWindowCreator((byte) 10);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields 1-3 are written inline after a header giving their id and size.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 8);
        parcel.writeLong(startMillis);
        ParcelWriter.writeFieldHeader(parcel, 2, 8);
        parcel.writeLong(endMillis);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        // The boolean goes out as a 4-byte int, 1 or 0.
        parcel.writeInt(isActive ? 1 : 0);
        // Ids 4 to 6 are not written; the Bundle and the label use ids 7 and 8, and finishObject
        // closes the frame opened at start.
        ParcelWriter.writeBundle(parcel, 7, extras);
        ParcelWriter.writeString(parcel, 8, label);
        ParcelWriter.finishObject(parcel, start);
    }
}
