/*
 * Holds the suspended frame of CountLimitedCollector.emit: on resume, invokeSuspend stores the
 * result, sets the top bit of label and calls emit again, passing this object with a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CountLimitedEmitContinuation extends Continuation2 {
    public int label;

    public Object result;

    public final CountLimitedCollector collector;

    public CountLimitedEmitContinuation(CountLimitedCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
