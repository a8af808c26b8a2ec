package unnamed;

/** AlignLambda's merged lambdas under the name that its callers use. */
public final class SpacingAnchor extends AlignLambda {
    public SpacingAnchor(byte kind) {
        super(kind);
    }
}
