/*
 * Factory that, given a FlowScope, resolves its FlowSource and wraps the result with the stored
 * index, options and timeout in a new FlowOperator. equals and hashCode cover these four values,
 * so equal creators build operators from the same inputs.
 */
package unnamed;

public final class ScopedFlowCreator implements FlowFactory {
    public final int index;

    public final FlowSource source;

    public final FlowOptions options;

    public final long timeoutMillis;

    public ScopedFlowCreator(int index, FlowSource flowSource, FlowOptions flowOptions, long timeoutMillis) {
        this.index = index;
        this.source = flowSource;
        this.options = flowOptions;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Dispatcher create(FlowScope flowScope) {
        // The source is resolved on each create call; nothing is cached between calls.
        FlowData invokeWrapper = source.resolve(flowScope);
        FlowOptions flowOptions = this.options;
        long timeoutMillis = this.timeoutMillis;
        int index = this.index;
        return new FlowOperator(index, invokeWrapper, flowOptions, timeoutMillis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ScopedFlowCreator) {
            ScopedFlowCreator scopedFlowCreator = (ScopedFlowCreator) obj;
            // The source is compared with equals, but options by reference.
            if (scopedFlowCreator.index == index && scopedFlowCreator.source.equals(source) && scopedFlowCreator.options == options && scopedFlowCreator.timeoutMillis == timeoutMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over index, source, options and timeout, matching the fields that
        // equals checks.
        return Long.hashCode(timeoutMillis) + ((options.hashCode() + ((source.hashCode() + (index * 31)) * 31)) * 31);
    }
}
