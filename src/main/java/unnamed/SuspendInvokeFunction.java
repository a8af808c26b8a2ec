/*
 * Suspend lambda that takes three numbers and combines them into a HomeCounts. invoke unboxes each
 * argument to int, creates a new instance bound to the given continuation and stores the ints in
 * it. It then calls invokeSuspend directly, which passes the incoming result to
 * EpgUiUtils.rethrowIfFailed and builds the HomeCounts without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendInvokeFunction extends SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
   public int first;
   public int second;
   public int third;

   public SuspendInvokeFunction(int arity, Continuation $completion) {
      super(arity, $completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      int first = this.first;
      int second = this.second;
      int third = this.third;
      // Any failure carried in the incoming result is handed to rethrowIfFailed before the counts
      // are built.
      EpgUiUtils.rethrowIfFailed($result);
      return new HomeCounts(first, second, third);
   }

   @Override
   public final Object invoke(Object firstValue, Object secondValue, Object thirdValue, Object continuation) {
      // Each argument must be a Number, otherwise the cast throws ClassCastException.
      int first = ((Number)firstValue).intValue();
      int second = ((Number)secondValue).intValue();
      int third = ((Number)thirdValue).intValue();
      Continuation completion = (Continuation)continuation;
      // A new instance per call keeps calls from sharing the three count fields.
      SuspendInvokeFunction function = new SuspendInvokeFunction(4, completion);
      function.first = first;
      function.second = second;
      function.third = third;
      return function.invokeSuspend(Unit.INSTANCE);
   }
}
