package unnamed;

/** ButtonStyle under another name. */
public final class ButtonKind {
    public static final ButtonStyle SECONDARY = ButtonStyle.SECONDARY;

    private ButtonKind() {
    }
}
