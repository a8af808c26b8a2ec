/*
 * Builds an insets snapshot from a view's root window insets and returns null when the view has
 * none. The snapshot's impl receives the snapshot and the root view's bounds, then commits, before
 * the snapshot is returned.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class RootInsets {
   public static InsetsSnapshot computeRootInsets(View view) {
      WindowInsets rootWindowInsets = view.getRootWindowInsets();
      if (rootWindowInsets == null) {
         return null;
      } else {
         InsetsSnapshot insets = InsetsSnapshot.fromPlatform(rootWindowInsets, null);
         InsetsImpl impl = insets.impl;
         impl.setRootInsets(insets);
         View rootView = view.getRootView();
         impl.copyRootBounds(rootView);
         impl.applyRootView(rootView);
         impl.commit();
         return insets;
      }
   }
}
