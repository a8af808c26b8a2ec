/*
 * Immutable record of a weak reference, a map of values and a long timestamp, all fixed at
 * construction.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CacheEntry3 {
   public final Map values;
   public final long timestamp;
   public final WeakReference reference;

   public CacheEntry3(WeakReference reference, Map values, long timestamp) {
      super();
      this.reference = reference;
      this.values = values;
      this.timestamp = timestamp;
   }
}
