/*
 * Holds the fields of a suspended ImageLoader.load call and re-enters load with itself when
 * resumed.
 */
package unnamed;

public final class ResumableContinuation extends Continuation2 {
   public Object result;
   public int resumeFlags;
   public StateSnapshot savedState;
   public int savedIndex;
   public ValueCollector collector;
   public SharedFlowRef sharedFlow;
   public FlowSource flowSource;
   public final ImageLoader loader;

   public ResumableContinuation(ImageLoader loader, Continuation2 completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of resumeFlags before calling load again with null and 0, so the stored
      // result travels with this continuation.
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.loader.load(null, 0, this);
   }
}
