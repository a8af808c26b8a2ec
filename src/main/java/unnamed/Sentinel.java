package unnamed;

/** The marker of a value not set yet. */
public final class Sentinel {
    public static final Object UNSET = new Object();

    private Sentinel() {
    }
}
