package unnamed;

/** The Boolean field's step of a generated hashCode. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
