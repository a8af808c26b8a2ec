/*
 * One static set shared by all code that loads this class. It keeps insertion order and ignores
 * duplicates, and LinkedHashSet itself is not synchronized.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ListenerRegistry {
   public static final LinkedHashSet registry = new LinkedHashSet<>();
}
