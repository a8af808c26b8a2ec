package unnamed;

/**
 * The start alignment of a spaced arrangement's children (kind 24, as PlayerControls builds it for its
 * rows and columns): the merged alignment lambda under another name.
 */
public final class CornerRadius extends AlignLambda {
    public CornerRadius(byte kind) {
        super(kind);
    }
}
