/*
 * Wraps an action so that a() forwards to it only when the flag given at construction was true,
 * and otherwise does nothing.
 */
package unnamed;

public final class ConditionalAction implements o81 {
   public final mz1 action;
   public final boolean enabled;

   public ConditionalAction(mz1 action, boolean enabled) {
      this.enabled = enabled;
      this.action = action;
   }

   @Override
   public final void a() {
      if(this.enabled) {
         this.action.a();
      }

   }
}
