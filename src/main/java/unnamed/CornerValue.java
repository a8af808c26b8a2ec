package unnamed;

/** AlignLambda's merged lambdas under the name that its callers use. */
public final class CornerValue extends AlignLambda {
    public CornerValue(byte kind) {
        super(kind);
    }
}
