package unnamed;

/** AlignLambda's merged lambdas under the name that its callers use. */
public final class b9 extends AlignLambda {
    public b9(byte kind) {
        super(kind);
    }
}
