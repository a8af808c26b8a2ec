package unnamed;

/** AlignLambda's merged lambdas under the name that its callers use. */
public final class ShapeParams extends AlignLambda {
    public ShapeParams(byte kind) {
        super(kind);
    }
}
