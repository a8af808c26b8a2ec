package unnamed;

/** ButtonStyle under the name SkyUiKt reads. */
public final class iq5 {
    public static final ButtonStyle SECONDARY = ButtonStyle.SECONDARY;

    private iq5() {
    }
}
