package unnamed;

/** AlignLambda's merged lambdas under the name that its callers use. */
public final class AlignmentFunction extends AlignLambda {
    public AlignmentFunction(byte kind) {
        super(kind);
    }
}
