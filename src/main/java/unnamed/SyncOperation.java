package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

/**
 * Stores every argument of SkyUiKt.ConfirmDialog and replays them when o is invoked with a Compose
 * Composer. This lets the dialog be re-run later with the same inputs.
 */
public final class SyncOperation implements c02 {
   public final ComposableLambdaImpl database;
   public final ActionCallback settings;
   public final Modifier cache;
   public final c02 primary;
   public final c02 fallback;
   public final boolean flag;
   public final bi3 options;
   public final i74 listener;
   public final int flags;

   public SyncOperation(ComposableLambdaImpl database, ActionCallback settings, Modifier cache, c02 primary, c02 fallback, boolean flag, bi3 options, i74 listener, int flags) {
      this.database = database;
      this.settings = settings;
      this.cache = cache;
      this.primary = primary;
      this.fallback = fallback;
      this.flag = flag;
      this.options = options;
      this.listener = listener;
      this.flags = flags;
   }

   @Override
   public final Object o(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      // The stored flags are ORed with 1 and passed through zl5.a0. The result is handed to
      // ConfirmDialog as its final argument.
      int updatedFlags = zl5.a0(this.flags | 1);
      SkyUiKt.ConfirmDialog(this.database, this.settings, this.cache, this.primary, this.fallback, this.flag, this.options, this.listener, currentComposer, updatedFlags);
      return kl6.a;
   }
}
