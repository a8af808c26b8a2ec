package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Flow operators under the names the app's Java files use. */
public final class FlowOperators {
    private FlowOperators() {
    }

    /** The flow without repeats of the value just emitted. */
    public static Flow distinct(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** The same, as a value stream (the TV home's preview flow). */
    public static ValueStream distinct(FlowProducer flow) {
        return new ValueStream(FlowKt.distinctUntilChanged(flow));
    }
}
