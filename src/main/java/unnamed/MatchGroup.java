/*
 * Value object pairing a matched string with its range; it is compared and hashed on both fields.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final IntRangeProgression range;

    public MatchGroup(String value, IntRangeProgression range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MatchGroup) {
            MatchGroup matchGroup = (MatchGroup) obj;
            if (this.value.equals(matchGroup.value) && this.range.equals(matchGroup.range)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The hash is the value hash times 31 plus the range hash, so hashes 2 and 5 give 67.
        // Equal groups hash alike because equals checks the same two fields.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
