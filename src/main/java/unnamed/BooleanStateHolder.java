package unnamed;

import androidx.compose.runtime.MutableState;

public final class BooleanStateHolder {
   public final MutableState state = CursorColumns.mutableStateOf(Boolean.FALSE);

   public final boolean isEnabled() {
      return ((Boolean)this.state.getValue()).booleanValue();
   }

   /** Closes the panel this flag shows. */
   public final void close() {
      setEnabled(false);
   }

   public final void setEnabled(boolean enabled) {
      state.setValue(enabled);
   }

   /** Whether the panel this flag shows is open (the player's subtitle timing panel). */
   public final boolean isShown() {
      return isEnabled();
   }
}
