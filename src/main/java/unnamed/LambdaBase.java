package unnamed;

/**
 * A kotlin lambda's base (kotlin.jvm.internal.Lambda) under the name OffsetLambda extends; raw, as
 * OffsetLambda is also a (raw) ProgressListener.
 */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
