/*
 * Continuation that stores the resumed result, sets label's sign bit to mark the resumption, and
 * re-enters owner.execute with itself so the suspended call continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation2 extends Continuation2 {
   public Object result;
   public int label;
   public final ResultOwner owner;

   public SuspendResultContinuation2(ResultOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
