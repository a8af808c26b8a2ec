/*
 * Continuation frame for GuideSource.checkOverlap: on resume it saves the result, sets label's
 * sign bit and calls checkOverlap again with itself, passing zeros and nulls for the other
 * arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendedContinuation extends Continuation2 {
   public Object result;
   public Counter owner;
   public int label;

   public SuspendedContinuation(Continuation $completion) {
      super($completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      result = $result;
      label |= Integer.MIN_VALUE;
      return GuideSource.checkOverlap(0L, 0L, null, null, null, null, null, null, this);
   }
}
