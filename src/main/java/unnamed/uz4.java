package unnamed;

/** Holder of kotlin.random.Random.Default's platform implementation. */
public final class uz4 {
    public static final t1 u = new t1();

    private uz4() {
    }
}
