/*
 * A single shared empty map; AbstractMap derives size, get and containsKey from the empty entry
 * set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The empty map (kotlin.collections.emptyMap()).
 */
public final class di1 extends AbstractMap {
    public static final di1 u = new di1();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
