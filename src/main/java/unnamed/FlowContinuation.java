/*
 * Resumes a suspended LockedFlow.collect. It saves the value it is resumed with, sets the sign bit
 * of stateFlags, and calls collect again with a null collector and itself, so collect can go on
 * from the state held in this frame.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class FlowContinuation extends ContinuationFrame {
   public Object sourceValue;
   public Mutex cursor;
   public int stateFlags;
   public Object result;
   public final LockedFlow owner;

   public FlowContinuation(LockedFlow owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // The result is stored first, because collect reads it back from this frame.
      this.result = $result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
