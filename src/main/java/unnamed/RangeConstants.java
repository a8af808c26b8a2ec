package unnamed;

/** The text-range helpers' companion read (TextRange.Companion); its value is not used. */
public final class RangeConstants {
    private RangeConstants() {
    }

    public static final int marker = 0;
}
