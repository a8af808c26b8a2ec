package unnamed;

/** Equality of primitive values under the name the files call. */
public final class LongUtil {
    private LongUtil() {
    }

    public static boolean equals(long first, long second) {
        return first == second;
    }
}
