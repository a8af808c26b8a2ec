package unnamed;

/** The default text. */
public final class TextDefaults {
    public static final String DEFAULT = "";

    private TextDefaults() {
    }
}
