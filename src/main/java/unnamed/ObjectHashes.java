package unnamed;

/** Steps of a generated data-class hashCode: adds a field's hash to the running value and multiplies. */
public final class ObjectHashes {
    private ObjectHashes() {
    }

    public static int mixString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
