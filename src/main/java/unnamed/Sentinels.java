package unnamed;

public final class Sentinels {
    /**
     * Shared marker compared by reference to detect that nothing has been remembered yet.
     */
    public static final EmptyMarker EMPTY = new EmptyMarker((byte) 5);
}
