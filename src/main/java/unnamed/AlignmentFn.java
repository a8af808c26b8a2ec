package unnamed;

/** AlignLambda's merged lambdas under the name that its callers use. */
public final class AlignmentFn extends AlignLambda {
    public AlignmentFn(byte kind) {
        super(kind);
    }
}
