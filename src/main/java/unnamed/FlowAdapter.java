/*
 * Adapts a ProgressListener to FlowState: transform passes each float through the listener, and
 * cancel runs a block as a ScopedTask under the given priority. Loading, refreshing and error are
 * separate observable values that all start as false; only loading is read here, through
 * isLoading.
 */
package unnamed;

public final class FlowAdapter implements FlowState {
   public final FlowScope adapter;
   public final LockHolder queue;
   public final MutableValue loadingState;
   public final MutableValue errorState;
   public final MutableValue refreshingState;
   public final ProgressListener source;


   public FlowAdapter(ProgressListener source) {
      this.source = source;
      // FlowScope receives this before queue and the state values are assigned, so it must not
      // read them while it is being built.
      this.adapter = new FlowScope(this);
      this.queue = new LockHolder();
      Boolean initial = Boolean.FALSE;
      this.loadingState = CursorColumns.mutableValueOf(initial);
      this.refreshingState = CursorColumns.mutableValueOf(initial);
      this.errorState = CursorColumns.mutableValueOf(initial);
   }

   @Override
   public final boolean isLoading() {
      return (Boolean) this.loadingState.getValue();
   }

   @Override
   public final Object cancel(MutationPriority priority, SuspendBlock block, Continuation2 continuation) {
      Object result = Scopes.withScope(new ScopedTask(this, priority, block, null, (byte) 10), continuation);
      // A suspended marker is passed up so the caller suspends; any other result is discarded and
      // replaced by Unit.
      if(result == CoroutineMarker.COROUTINE_SUSPENDED) {
         return result;
      }
      return UnitResult.INSTANCE;
   }

   @Override
   public final float transform(float value) {
      // The listener must return a Number, otherwise the cast throws.
      return ((Number)this.source.apply(Float.valueOf(value))).floatValue();
   }
}
