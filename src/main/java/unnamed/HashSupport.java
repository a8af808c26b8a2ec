package unnamed;

/** hashCode steps of generated data classes. */
public final class HashSupport {
    private HashSupport() {
    }

    /** (hash + s.hashCode()) * multiplier */
    public static int hashString(String s, int hash, int multiplier) {
        return (hash + s.hashCode()) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
