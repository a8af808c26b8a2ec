/*
 * Immutable eight-field record keyed by a numeric id: an optional provider id, two required
 * strings, a generation counter, and an optional sync time, error text and offset in minutes. The
 * constructor rejects null for the two required strings. equals, hashCode and toString all walk
 * the fields in declaration order, so equal records hash alike.
 */
package unnamed;

public final class EpgSourceEntity {

    public final long id;

    public final Long providerId;

    public final String secretRef;

    public final String displayAddress;

    public final int activeGeneration;

    public final Long lastSyncAt;

    public final String lastError;

    public final Integer defaultOffsetMinutes;

    public EpgSourceEntity(long id, Long providerId, String secretRef, String displayAddress, int activeGeneration, Long lastSyncAt, String lastError, Integer defaultOffsetMinutes) {
        // Calling getClass on a null reference throws NullPointerException, so both strings must
        // be non-null. The other reference parameters may be null.
        secretRef.getClass();
        displayAddress.getClass();
        this.id = id;
        this.providerId = providerId;
        this.secretRef = secretRef;
        this.displayAddress = displayAddress;
        this.activeGeneration = activeGeneration;
        this.lastSyncAt = lastSyncAt;
        this.lastError = lastError;
        this.defaultOffsetMinutes = defaultOffsetMinutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgSourceEntity)) {
            return false;
        }
        EpgSourceEntity epgSourceEntity = (EpgSourceEntity) obj;
        // Returns false at the first differing field. The two primitive fields compare with !=,
        // and the rest go through nm2.i.
        if (this.id != epgSourceEntity.id) {
            return false;
        }
        if (!nm2.i(this.providerId, epgSourceEntity.providerId)) {
            return false;
        }
        if (!nm2.i(this.secretRef, epgSourceEntity.secretRef)) {
            return false;
        }
        if (!nm2.i(this.displayAddress, epgSourceEntity.displayAddress)) {
            return false;
        }
        if (this.activeGeneration != epgSourceEntity.activeGeneration) {
            return false;
        }
        if (!nm2.i(this.lastSyncAt, epgSourceEntity.lastSyncAt)) {
            return false;
        }
        if (!nm2.i(this.lastError, epgSourceEntity.lastError)) {
            return false;
        }
        return nm2.i(this.defaultOffsetMinutes, epgSourceEntity.defaultOffsetMinutes);
    }

    @Override
    public final int hashCode() {
        // The fold starts from id times 31 plus providerId, with a null boxed field adding 0.
        // secretRef, displayAddress and activeGeneration are folded in by the nested
        // HashUtil.combine and BuilderUtil.combine calls, each given 31. The remaining three
        // fields then follow the multiply-by-31-and-add pattern.
        int hash = Long.hashCode(this.id) * 31;
        Long l = this.providerId;
        int combined = BuilderUtil.combine(this.activeGeneration, HashUtil.combine(this.displayAddress, HashUtil.combine(this.secretRef, (hash + (l == null ? 0 : l.hashCode())) * 31, 31), 31), 31);
        Long l2 = this.lastSyncAt;
        int hash2 = (combined + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str = this.lastError;
        int hash3 = (hash2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.defaultOffsetMinutes;
        return hash3 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EpgSourceEntity(id=");
        sb.append(this.id);
        sb.append(", providerId=");
        sb.append(this.providerId);
        // The two string fields are written by StringFormat.appendPairs, which receives
        // label-value pairs in field order.
        StringFormat.appendPairs(sb, ", secretRef=", this.secretRef, ", displayAddress=", this.displayAddress);
        sb.append(", activeGeneration=");
        sb.append(this.activeGeneration);
        sb.append(", lastSyncAt=");
        sb.append(this.lastSyncAt);
        sb.append(", lastError=");
        sb.append(this.lastError);
        sb.append(", defaultOffsetMinutes=");
        sb.append(this.defaultOffsetMinutes);
        sb.append(")");
        return sb.toString();
    }
}
