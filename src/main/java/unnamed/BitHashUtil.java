package unnamed;

/** String and hash steps of generated data-class members (toString, hashCode). */
public final class BitHashUtil {
    private BitHashUtil() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** (hash + s.hashCode()) * multiplier, the step of a data class's hashCode. */
    public static int hashStep(String s, int hash, int multiplier) {
        return (hash + s.hashCode()) * multiplier;
    }
}
