/*
 * Wraps a byte variant, with shared instances for 0 and 1. wrapStart, mapRange and lookupRange
 * hand this object to the matching Scope2 helpers. fold applies the operation once to the initial
 * value and this object. Only zeroOrOne depends on the variant: it returns 0 for variant 0 and 1
 * for any other value.
 */
package unnamed;

public final class EdgeVariant implements Animatable2 {

    /**
     * Shared instance whose zeroOrOne returns 0.
     */
    public static final EdgeVariant ZERO_VARIANT =
        new EdgeVariant((byte) 0);

    /**
     * Shared instance whose zeroOrOne returns 1.
     */
    public static final EdgeVariant ONE_VARIANT =
        new EdgeVariant((byte) 1);

    public final byte variant;

    public EdgeVariant(byte variant) {
        this.variant = variant;
    }

    @Override
    public final AnimationScope wrapStart(AnimationScope provider) {

        switch (variant) {

            case 0:
                return Scope2.wrapStart(this, provider);

            case 1:
                return Scope2.wrapStart(this, provider);

            default:
                return Scope2.wrapStart(this, provider);
        }
    }

    @Override
    public final qs0 mapRange(RangeSource boundSpec) {

        switch (variant) {

            case 0:
                return Scope2.mapRange(this, boundSpec);

            case 1:
                return Scope2.mapRange(this, boundSpec);

            default:
                return Scope2.mapRange(this, boundSpec);
        }
    }

    @Override
    public final Object fold(BiOperation operation, Object initial) {

        switch (variant) {

            case 0:
                // Folding a single element means one call of operation with the initial value and
                // this object.
                return operation.apply(initial, this);

            case 1:
                return operation.apply(initial, this);

            default:
                return operation.apply(initial, this);
        }
    }

    @Override
    public final AnimationScope lookupRange(RangeSource range) {

        switch (variant) {

            case 0:
                return Scope2.lookupRange(this, range);

            case 1:
                return Scope2.lookupRange(this, range);

            default:
                return Scope2.lookupRange(this, range);
        }
    }

    @Override
    public final float zeroOrOne() {

        switch (variant) {

            case 0:
                // Any variant other than 0, not just 1, yields 1.
                return 0F;

            case 1:
                return 1F;

            default:
                return 1F;
        }
    }
}
