package unnamed;

/** A TextAlign by its value (3, centre), as PlayerTracksContent passes it to Text. */
public final class TextDecorationSpec extends k66 {
    public TextDecorationSpec(int value) {
        super(value);
    }
}
