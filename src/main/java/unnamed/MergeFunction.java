package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Merge functions for Map.merge, by kind: 14 joins two sets. */
public final class MergeFunction {
    public final byte kind;

    public MergeFunction(byte kind) {
        this.kind = kind;
    }

    public final Object merge(Object first, Object second) {
        return SetsKt.plus((Set) first, (Iterable) second);
    }
}
