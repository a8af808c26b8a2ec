package unnamed;

/** AlignLambda's merged lambdas under the name that its callers use. */
public final class SpacingAlignment extends AlignLambda {
    public SpacingAlignment(byte kind) {
        super(kind);
    }
}
