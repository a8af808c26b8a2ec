package unnamed;

/** AlignLambda's merged lambdas under the name that its callers use. */
public final class DeferredConfig extends AlignLambda {
    public DeferredConfig(byte kind) {
        super(kind);
    }
}
