package unnamed;

/** Equality of primitive values under the name the files call. */
public final class LongCompare {
    private LongCompare() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
