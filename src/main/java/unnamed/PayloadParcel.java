/*
 * An immutable Parcelable that holds a label, a byte payload and a list of items. equals and
 * hashCode cover all three fields, and writeToParcel writes them as numbered fields inside one
 * header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public final class PayloadParcel extends AbstractParcelable {
    /**
     * Parcelable requires this static creator so the platform can rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PayloadParcel> CREATOR = new ParcelCreator((byte) 16);
    public final String label;
    public final byte[] payload;
    public final ArrayList items;

    public PayloadParcel(String label, byte[] payload, ArrayList items) {
        this.label = label;
        this.payload = payload;
        // Copies the given list and turns null into an empty list, so items is never null and
        // later changes to the caller's list do not reach this object.
        this.items = items == null ? new ArrayList(0) : new ArrayList(items);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PayloadParcel)) {
            return false;
        }
        PayloadParcel payloadParcel = (PayloadParcel) obj;
        return ObjectsUtil.equal(this.label, payloadParcel.label) && ObjectsUtil.equal(this.payload, payloadParcel.payload) && ObjectsUtil.equal(this.items, payloadParcel.items);
    }

    @Override
    public final int hashCode() {
        String label = this.label;
        byte[] payload = this.payload;
        ArrayList items = this.items;
        // Mixes the same three fields that equals compares.
        return Arrays.hashCode(new Object[]{label, payload, items});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The start position returned here must be passed to endHeader after the fields, so the
        // header can close the block that holds them.
        int headerStart = Dispatchers2.beginHeader(parcel, 20293);
        // Fields are numbered 1 to 3; a reader matches them by these numbers.
        Dispatchers2.writeString(parcel, 1, this.label);
        Dispatchers2.writeByteArray(parcel, 2, this.payload);
        // A fresh copy of the items is written.
        Dispatchers2.writeTypedList(parcel, 3, new ArrayList(this.items));
        Dispatchers2.endHeader(parcel, headerStart);
    }
}
