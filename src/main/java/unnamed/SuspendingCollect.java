/*
 * A continuation frame for a suspending call. On resume it stores the input, sets the sign bit of
 * flags, and calls the function again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingCollect extends Continuation2 {
   public Object input;
   public int flags;
   public final SuspendFunction function;

   public SuspendingCollect(SuspendFunction function, Continuation continuation) {
      super(continuation);
      this.function = function;
   }

   @Override
    public final Object invokeSuspend(Object input) {
      this.input = input;
      this.flags |= Integer.MIN_VALUE;
      // The function's return value is passed straight back to the resumer.
      return this.function.invoke(null, this);
   }

}
