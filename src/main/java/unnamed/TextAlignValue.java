package unnamed;

/** A text alignment by Compose's TextAlign value (3: center), as the text calls take it. */
public final class TextAlignValue extends k66 {
    public TextAlignValue(int value) {
        super(value);
    }
}
