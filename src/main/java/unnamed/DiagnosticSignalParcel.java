/*
 * Parcelable value holding a signal name, metadata text, a count and a sum. equals and hashCode
 * both use exactly these four fields, so equal objects hash alike. writeToParcel writes them as
 * numbered fields 2 to 5 inside one object block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class DiagnosticSignalParcel extends ParcelableBase {

    public static final Parcelable.Creator<DiagnosticSignalParcel> CREATOR = new ParcelCreator((byte) 19);
    public final String signalName;
    public final String signalMetadata;

    public final int count;
    public final long sum;

    public DiagnosticSignalParcel(String signalName, String detail, int counter, long total) {
        this.signalName = signalName;
        this.signalMetadata = detail;

        this.count = counter;
        this.sum = total;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            equals = true;
        } else if (!(obj instanceof DiagnosticSignalParcel)) {
            equals = false;
        } else {
            DiagnosticSignalParcel other = (DiagnosticSignalParcel) obj;
            equals = Objects.equals(this.signalName, other.signalName) && Objects.equals(this.signalMetadata, other.signalMetadata) && this.count == other.count && this.sum == other.sum;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[4];
        objArr[0] = this.signalName;
        objArr[1] = this.signalMetadata;
        objArr[2] = Integer.valueOf(this.count);
        objArr[3] = Long.valueOf(this.sum);
        return Objects.hash(objArr);
    }

    @Override
    public final String toString() {
        String str = this.signalName;
        String str2 = this.signalMetadata;
        int i = this.count;
        long j = this.sum;
        // String.valueOf turns a null string into "null", so sizing does not fail on null; with
        // name "x", metadata "y", count 3 and sum 10 the capacity is 1+54+1+9+1+6+2+1 = 75, and
        // the builder grows past it if needed.
        StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 54 + String.valueOf(str2).length() + 9 + String.valueOf(i).length() + 6 + String.valueOf(j).length() + 1);
        PathFormatter.appendAll(sb, "DiagnosticSignalParcel{signalName='", str, "', signalMetadata='", str2);
        sb.append("', count=");
        sb.append(i);
        sb.append(", sum=");
        sb.append(j);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int argLength) {
        // beginObject returns an int that finishObject takes back to close the block, so every
        // field write has to fall between the two calls.
        int id = Dispatchers2.beginObject(parcel, 20293);
        Dispatchers2.writeString(parcel, 2, this.signalName);
        Dispatchers2.writeString(parcel, 3, this.signalMetadata);
        // Each header gives the field number and its payload size in bytes: 4 for the int and 8
        // for the long.
        Dispatchers2.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.count);
        Dispatchers2.writeHeader(parcel, 5, 8);
        parcel.writeLong(this.sum);
        Dispatchers2.finishObject(parcel, id);
    }
}
