/*
 * One shared instance holds a map that stays empty, since writes to it throw
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** The empty immutable map. */
public final class FrozenMap {
    public static final FrozenMap EMPTY = new FrozenMap();

    public final Map map = ImmutableMap.of();
}
