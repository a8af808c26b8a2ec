package unnamed;

/** A text alignment as PanelLambda builds it (new TextAlignment(3), centre): the files' k66 under another name. */
public final class TextAlignment extends k66 {
    public TextAlignment(int value) {
        super(value);
    }
}
