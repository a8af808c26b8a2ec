package unnamed;

/** Digits of a second that an encoded duration keeps in nanoseconds. */
public final class DurationConstants {
    public static final int PRECISION = 9;

    private DurationConstants() {
    }
}
