/*
 * Exposes three of ButtonStyle's four constants as static fields, leaving out PRIMARY.
 */
package unnamed;

/** ButtonStyle under another name. */
public final class ButtonVariant {
    public static final ButtonStyle SECONDARY = ButtonStyle.SECONDARY;
    public static final ButtonStyle GHOST = ButtonStyle.GHOST;
    public static final ButtonStyle DESTRUCTIVE = ButtonStyle.DESTRUCTIVE;

    private ButtonVariant() {
    }
}
