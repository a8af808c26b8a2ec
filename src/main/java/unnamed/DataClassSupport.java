package unnamed;

/** hashCode steps of generated data classes. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** (hash + Long.hashCode(value)) * multiplier */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
