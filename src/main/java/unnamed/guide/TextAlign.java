package unnamed.guide;

import unnamed.k66;

/** A text alignment by its Compose value (1 left, 2 right, 3 centre, 4 justify), as the guide's badge passes it to Text. */
public final class TextAlign extends k66 {
    public TextAlign(int value) {
        super(value);
    }
}
