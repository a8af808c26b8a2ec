/*
 * Collects composable entries and replays them in insertion order. addEntry wraps each content,
 * its optional trailing block and its action, together with the list, into a tracked
 * ComposableLambdaImpl and appends it. renderEntries invokes every entry with one shared scope
 * inside a restartable group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContentList {
   public final EntryStateList entries = new EntryStateList();

   // Bit 8 of defaults means the trailing block was not passed.
   public static void addEntry(ContentList list, TwoArgFunction content, ComposableLambda trailing, NoArgFunction action, int defaults) {
      ComposableLambda trailingBlock = (defaults & 8) != 0 ? null : trailing;
      EntryStateList entries = list.entries;
      EntryContent entryContent = new EntryContent(content, list, trailingBlock, action);
      entries.add(new ComposableLambdaImpl(-1789283891, true, entryContent));
   }

   public final void renderEntries(EntryScope scope, Composer composer, int changed) {
      composer.startRestartGroup(-798501095);
      int dirty = (composer.changed(scope) ? 4 : 2) | changed | (composer.changed(this) ? 32 : 16);
      int index = 0;
      // The scope sets 4 when changed and 2 when not, and this list sets 32 or 16. dirty & 0x13
      // equals 18 only when both are unchanged and bit 0 is clear, which is the one case that
      // skips.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         EntryStateList entries = this.entries;
         int size = entries.size();
         // Each entry receives only the scope's bits, dirty & 0xe.
         for (; index < size; index++) {
            ((ScopedContent) entries.get(index)).invoke(scope, composer, dirty & 0xe);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new RestartLambda((byte) 10, changed, this, scope));
      }
   }

   /**
    * Draws the entries in the caller's scope (ComposeLambda3 kind 1 hands its item scope):
    * renderEntries over that scope as an EntryScope.
    */
   public final void render(Object scope, Composer composer, int changed) {
      renderEntries(EntryScope.of(scope), composer, changed);
   }
}
