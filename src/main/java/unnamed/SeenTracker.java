/*
 * Pairs a ProviderSource with a LinkedHashSet that starts empty, keeps insertion order and ignores
 * duplicate entries.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class SeenTracker {
   public final ProviderSource source;
   public final LinkedHashSet seen;

   public SeenTracker(ProviderSource source) {
      this.source = source;
      this.seen = new LinkedHashSet();
   }
}
