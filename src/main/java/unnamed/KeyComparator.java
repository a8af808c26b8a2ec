package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/** Comparators over a sort key, by kind: 1 largest key first (kotlin's compareByDescending). */
public final class KeyComparator implements Comparator {
    public final Function1 key;
    public final byte kind;

    public KeyComparator(Function1 key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((Comparable) key.invoke(second), (Comparable) key.invoke(first));
    }
}
