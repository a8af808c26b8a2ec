package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** The collector a producing coroutine emits its values to; sink.emit takes the continuation first. */
public final class StoreQueryFunction {
    public final FlowCollector collector;
    public final StoreQueryFunction sink = this;

    public StoreQueryFunction(FlowCollector collector) {
        this.collector = collector;
    }

    public Object emit(Continuation continuation, Object value) {
        return collector.emit(value, continuation);
    }
}
