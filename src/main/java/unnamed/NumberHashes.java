package unnamed;

/** One step of a data class hashCode: the running result plus the field's hash, times the multiplier. */
public final class NumberHashes {
    private NumberHashes() {
    }

    public static int mixLong(int result, int multiplier, long value) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int result, int multiplier) {
        return (result + Integer.hashCode(value)) * multiplier;
    }
}
