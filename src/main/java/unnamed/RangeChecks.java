package unnamed;

/** An index failure under the name the files call. */
public final class RangeChecks {
    private RangeChecks() {
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
