package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

/** An immutable list (Guava's ImmutableList) under the name the files use. */
public final class FrozenList {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator();

    public final List items;

    private FrozenList(List items) {
        this.items = items;
    }

    public static FrozenList copyOf(Collection items) {
        return new FrozenList(ImmutableList.copyOf(items));
    }
}
