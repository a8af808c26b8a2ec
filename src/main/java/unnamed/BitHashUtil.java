package unnamed;

/**
 * Steps of a data class hashCode: adds a field's hash to the running value and multiplies.
 */
public final class BitHashUtil {
    public static int hashLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}
