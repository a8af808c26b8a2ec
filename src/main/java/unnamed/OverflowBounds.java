package unnamed;

/** The largest whole value that one more decimal digit can follow without passing Long.MAX_VALUE, and that digit. */
public final class OverflowBounds {
    public static final OverflowBounds BOUNDS = new OverflowBounds(Long.MAX_VALUE / 10, (int) (Long.MAX_VALUE % 10));

    public final long maxWhole;
    public final int maxRemainder;

    public OverflowBounds(long maxWhole, int maxRemainder) {
        this.maxWhole = maxWhole;
        this.maxRemainder = maxRemainder;
    }
}
