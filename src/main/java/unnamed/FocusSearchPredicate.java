/*
 * Runs during a focus search with a FocusEventState. If the owner's focused item is no longer
 * initialFocus, it returns TRUE without searching. Otherwise it searches from root toward
 * candidate in the stored direction with the action.
 */
package unnamed;

public final class FocusSearchPredicate implements ProgressListener {
   public final Focusable initialFocus;
   public final Focusable root;
   public final Focusable candidate;
   public final byte direction;
   public final SwitchLambda action;

   public FocusSearchPredicate(Focusable initialFocus, Focusable root, Focusable candidate, int direction, SwitchLambda action) {
      super();
      this.initialFocus = initialFocus;
      this.root = root;
      this.candidate = candidate;
      this.direction = (byte)direction;
      this.action = action;
   }

   @Override
   public final Object invoke(Object o) {
      FocusEventState state = (FocusEventState)o;
      Focusable root = this.root;
      // Reads the current focus through the focus owner reached from root.
      Focusable focused = ((FocusManager)((FocusOwnerHolder)FocusUtil.getOwner(root)).getFocusOwner()).getFocusedItem();
      // Focus has already moved elsewhere.
      if (this.initialFocus != focused) {
         return Boolean.TRUE;
      }

      boolean found = RequestOptionsReader.search(root, this.candidate, direction, this.action);
      Boolean result = found;
      // A failed search gives null when the state is cancelled and FALSE otherwise; a successful
      // one gives TRUE.
      if (!found && state.isCancelled()) {
         return null;
      }

      return result;
   }
}
