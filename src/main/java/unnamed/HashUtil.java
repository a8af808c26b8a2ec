package unnamed;

/** Steps of generated data-class hashCode under the name the code uses (only the members called so far). */
public final class HashUtil {
    private HashUtil() {
    }

    /** (hash + hashCode of value, 0 for null) * multiplier. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
