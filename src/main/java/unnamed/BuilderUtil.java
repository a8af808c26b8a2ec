package unnamed;

/** Steps of generated data-class hashCode under the name the code uses (only the members called so far). */
public final class BuilderUtil {
    private BuilderUtil() {
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
