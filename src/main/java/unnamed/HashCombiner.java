package unnamed;

/** Steps of a generated data-class hashCode: adds a field's hash to the running value and multiplies. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
