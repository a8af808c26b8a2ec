package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** MutableStateFlow(value) under the name the activity calls. */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static MutableStateFlow create(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** A state flow as the view models hold it (cx5), starting at value (SyncViewModel). */
    public static cx5 mutable(Object value) {
        return new cx5(StateFlowKt.MutableStateFlow(value));
    }
}
