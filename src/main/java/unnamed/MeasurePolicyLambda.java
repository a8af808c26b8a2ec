package unnamed;

import androidx.compose.ui.layout.SubcomposeMeasureScope;

/**
 * Measure bodies of subcompose layouts; kind 20 (SwitchableComposeLambda case 1, the copied lazy
 * layout) measures through the layout's policy with the item content factory.
 */
public final class MeasurePolicyLambda implements c02 {
    private final wu2 factory;
    private final yu2 policy;
    private final byte kind;

    public MeasurePolicyLambda(wu2 factory, yu2 policy, byte kind) {
        this.factory = factory;
        this.policy = policy;
        this.kind = kind;
    }

    @Override
    public Object o(Object scope, Object constraints) {
        switch (kind) {
            default:
                return JsharedLazyLayoutJoinsKt.lazyMeasureOf(factory, policy, (SubcomposeMeasureScope) scope, constraints);
        }
    }
}
