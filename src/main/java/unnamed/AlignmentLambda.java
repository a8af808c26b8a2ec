package unnamed;

/** AlignLambda's merged lambdas under the name that its callers use. */
public final class AlignmentLambda extends AlignLambda {
    public AlignmentLambda(byte kind) {
        super(kind);
    }
}
