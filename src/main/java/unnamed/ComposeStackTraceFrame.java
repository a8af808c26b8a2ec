/*
 * Frame value made of a group key and an optional offset. Equality, hashing and text are built
 * from these two, with fixed null or zero placeholders where the constructor's source-info
 * argument would appear.
 */
package unnamed;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final Integer groupOffset;

    public ComposeStackTraceFrame(int groupKey, kn4 sourceInfo, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeStackTraceFrame)) {
            return false;
        }
        ComposeStackTraceFrame composeStackTraceFrame = (ComposeStackTraceFrame) obj;
        if (this.groupKey != composeStackTraceFrame.groupKey) {
            return false;
        }
        // sourceInfo is never stored, so it always compares as null
        if (!nm2.i(null, null)) {
            return false;
        }
        return nm2.i(this.groupOffset, composeStackTraceFrame.groupOffset);
    }

    @Override
    public final int hashCode() {
        // The two zero terms keep the 31-step chain in field order. A null groupOffset adds 0.
        int hash = (Integer.hashCode(this.groupKey) * 31) + 0;
        int hash2 = (hash * 31) + 0;
        Integer num = this.groupOffset;
        return hash2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Source info always prints as null.
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + ((Object) null) + ", groupOffset=" + this.groupOffset + ")";
    }
}
