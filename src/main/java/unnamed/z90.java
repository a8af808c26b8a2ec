package unnamed;

/** The channel list's "all channels" filter under the name the Java files read (z90.a). */
public final class z90 {
    public static final AllChannels a = AllChannels.INSTANCE;

    private z90() {
    }
}
