package unnamed;

/** ButtonStyle under the name SkyUiKt reads. */
public final class iq5 {
    public static final ButtonStyle SECONDARY = ButtonStyle.SECONDARY;

    private iq5() {
    }
    // kcore: the VOD screen's column button.
    public static final ButtonStyle GHOST = ButtonStyle.GHOST;
}
