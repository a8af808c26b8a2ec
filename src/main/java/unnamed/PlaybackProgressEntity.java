/*
 * Holds one saved playback progress record: a provider key, a media kind, a stable key, the
 * position and duration in milliseconds, a completed flag and an update time. equals, hashCode and
 * toString each cover all seven fields.
 */
package unnamed;

public final class PlaybackProgressEntity {
    public final long durationMs;
    public final boolean completed;
    public final long positionMs;
    public final MediaType2 kind;
    public final long updatedAt;
    public final String providerKey;
    public final String stableKey;

    public PlaybackProgressEntity(String providerKey, MediaType2 kind, String stableKey, long positionMs, long durationMs, boolean completed, long updatedAt) {
        // Throws at once if providerKey or stableKey is null. kind is not checked here, yet
        // hashCode calls kind.hashCode() and so needs it non-null.
        providerKey.getClass();
        stableKey.getClass();
        this.providerKey = providerKey;
        this.kind = kind;
        this.stableKey = stableKey;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.completed = completed;
        this.updatedAt = updatedAt;
    }

    public final boolean equals(Object other) {
        // Compares kind by reference with == and the two keys through Coroutines.equal.
        return this == other || ((other instanceof PlaybackProgressEntity) && Coroutines.equal(this.providerKey, ((PlaybackProgressEntity) other).providerKey) && this.kind == ((PlaybackProgressEntity) other).kind && Coroutines.equal(this.stableKey, ((PlaybackProgressEntity) other).stableKey) && this.positionMs == ((PlaybackProgressEntity) other).positionMs && this.durationMs == ((PlaybackProgressEntity) other).durationMs && this.completed == ((PlaybackProgressEntity) other).completed && this.updatedAt == ((PlaybackProgressEntity) other).updatedAt);
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31 in constructor order: providerKey, kind, stableKey,
        // position, duration, completed. The hash of updatedAt is added last, without a multiply.
        return Long.hashCode(this.updatedAt) + ArrayGrowth.hashBoolean(BitHashUtil.combine(BitHashUtil.combine(ArrayGrowth.hashString(this.stableKey, (this.kind.hashCode() + (this.providerKey.hashCode() * 31)) * 31, 31), 31, this.positionMs), 31, this.durationMs), 31, this.completed);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PlaybackProgressEntity(providerKey=");
        sb.append(this.providerKey);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", stableKey=");
        sb.append(this.stableKey);
        sb.append(", positionMs=");
        sb.append(this.positionMs);
        BitHashUtil.appendLong(sb, ", durationMs=", this.durationMs, ", completed=");
        sb.append(this.completed);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
