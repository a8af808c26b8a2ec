package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector a producing coroutine emits its values to; sink.emit takes the continuation first.
 * Made with a key and a kind instead (LibraryListQuery's library queries), it is the query's
 * binder: it binds the key (the provider id) as the statement's first argument.
 */
public final class StoreQueryFunction implements kotlin.jvm.functions.Function1 {
    public final FlowCollector collector;
    public final StoreQueryFunction sink = this;
    public final long key;
    public final byte kind;

    public StoreQueryFunction(FlowCollector collector) {
        this.collector = collector;
        this.key = 0L;
        this.kind = -1;
    }

    public StoreQueryFunction(long key, byte kind) {
        this.collector = null;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object statement) {
        ((androidx.sqlite.SQLiteStatement) statement).bindLong(1, key);
        return kotlin.Unit.INSTANCE;
    }

    public Object emit(Continuation continuation, Object value) {
        return collector.emit(value, continuation);
    }
}
