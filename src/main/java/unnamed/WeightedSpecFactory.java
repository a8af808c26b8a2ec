package unnamed;

public final class WeightedSpecFactory implements SpecFactory {
    public static final WeightedSpecFactory INSTANCE = new WeightedSpecFactory();

    @Override
    public final ModifierChain create(float weight, boolean fill) {
        // NaN fails this check as well as zero and negative weights.
        if (!(weight > 0.0)) {
            Diagnostics.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        // An infinite weight is clamped to Float.MAX_VALUE.
        return new WeightedModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
    }
}
