package unnamed;

/**
 * A step of a data class hashCode for a String field.
 */
public final class ArrayGrowth {
    public static int hashString(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
