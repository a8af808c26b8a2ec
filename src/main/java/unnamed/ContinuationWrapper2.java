/*
 * Continuation frame for TaggedHolder2.runCoroutine: on resume it stores the result, sets label's
 * sign bit and calls runCoroutine again with itself.
 */
package unnamed;

public final class ContinuationWrapper2 extends Continuation2 {
   public Object result;
   public int label;
   public final TaggedHolder2 owner;

   public ContinuationWrapper2(TaggedHolder2 owner, Continuation2 $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      result = $result;
      label |= Integer.MIN_VALUE;
      return owner.runCoroutine(null, this);
   }
}
