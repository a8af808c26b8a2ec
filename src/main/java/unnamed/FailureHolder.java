/*
 * Wraps a non-null Throwable as a failure value; null throws NullPointerException, and the static
 * block builds one instance and keeps no reference to it.
 */
package unnamed;

public final class FailureHolder {
   public final Throwable throwable;

   static {
      new FailureHolder(new FutureFailureException("Failure occurred while trying to finish a future."));
   }

   public FailureHolder(Throwable throwable) {
      if (throwable == null) {
         throw new NullPointerException();
      }
      this.throwable = throwable;
   }
}
