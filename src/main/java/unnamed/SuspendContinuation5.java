/*
 * Continuation that stores the resumed result, sets the high bit of label, and re-enters owner.k
 * with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends Continuation2 {


   public Object result;

   public int label;

   public final CallArgs owner;


   public SuspendContinuation5(CallArgs callArgs, Continuation completion) {
      super(completion);
      this.owner = callArgs;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.owner.k(null, this);
   }
}
