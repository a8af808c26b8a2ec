package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** A kotlinx FlowCollector that the app's own code makes; its emit is named handleSuspend. */
public interface FlowCollector2 extends FlowCollector {
    Object handleSuspend(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return handleSuspend(value, continuation);
    }
}
