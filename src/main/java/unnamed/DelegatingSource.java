/*
 * Wraps one ContextHolder and forwards handle, tracker and attachment queries to it unchanged. Its
 * time and index mappings return their input, and mapOutput passes through mapValue, which
 * subclasses may override. Attaching hands the timeline to the abstract onUpdate. Detaching
 * replaces the handler and then calls notifyUpdate, which prepares the wrapped source again as a
 * child.
 */
package unnamed;

public abstract class DelegatingSource extends CompositeSource {

    public final ContextHolder source;

    public DelegatingSource(ContextHolder source) {
        this.source = source;
    }

    public void notifyUpdate() {
        // The null first argument is the child id passed for the single wrapped source.
        prepareChildSource(null, source);
    }


    @Override
    public final TimelineSnapshot getHandle() {
        return source.getHandle();
    }

    @Override
    public final MediaEntry getTracker() {
        return source.getTracker();
    }

    @Override
    public final boolean isAttached() {
        return source.isAttached();
    }

    @Override
    public final void onDetach(TransferObserver transferObserver) {
        // The handler is replaced before notifyUpdate so that the new preparation starts with a
        // fresh handler.
        handler = Strings.newHandler(null);
        notifyUpdate();
    }
    public SourceType mapValue(SourceType value) {
        return value;
    }

    @Override
    public final SourceType mapOutput(Object obj, SourceType value) {
        return mapValue(value);
    }
    public abstract void onUpdate(TimelineSnapshot timeline);

    @Override
    public final long mapLong(long j, Object obj) {
        return j;
    }
    @Override
    public final int mapInt(int i, Object obj) {
        return i;
    }
    @Override
    public final void onAttach(Object obj, ContextHolder contextHolder, TimelineSnapshot timeline) {
        onUpdate(timeline);
    }
}
