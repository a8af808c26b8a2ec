/*
 * A continuation frame for ComposeUtils.withTransaction. On resume it stores the result, sets the
 * sign bit of suspendFlags, and calls withTransaction again with this frame. Nothing here writes
 * database or block.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendFrame extends Continuation2 {
   public int suspendFlags;
   public AppDatabase database;
   public SuspendLambda2 block;
   public Object result;

   public SuspendFrame(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is ORed in, so the other flag bits keep their values.
      this.suspendFlags |= Integer.MIN_VALUE;
      return ComposeUtils.withTransaction(this, null, null);
   }

}
