package unnamed;


/** The default buffer of a channel. */
public final class Runtime2 {
    public static final int PARALLELISM = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64);

    private Runtime2() {
    }
}
