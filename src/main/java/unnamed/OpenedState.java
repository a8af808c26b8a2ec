/*
 * Value type for an opened access state, holding when it was opened and an optional expiry.
 * Equality, hashing and the printed form all use both fields.
 */
package unnamed;

public final class OpenedState implements AccessState {
    public final long openedAt;
    public final Long expiresAt;

    public OpenedState(long openedAt, Long expiresAt) {
        this.openedAt = openedAt;
        this.expiresAt = expiresAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenedState)) {
            return false;
        }
        OpenedState openedState = (OpenedState) obj;
        if (this.openedAt != openedState.openedAt) {
            return false;
        }
        return Coroutines.areEqual(this.expiresAt, openedState.expiresAt);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the hash of openedAt plus the expiry's hash, or plus 0 when there
        // is no expiry. For example, openedAt 5 with no expiry gives 155.
        int hashCode = Long.hashCode(this.openedAt) * 31;
        Long expiresAt = this.expiresAt;
        return hashCode + (expiresAt == null ? 0 : expiresAt.hashCode());
    }

    @Override
    public String toString() {
        return "Opened(openedAt=" + this.openedAt + ", expiresAt=" + this.expiresAt + ")";
    }
}
