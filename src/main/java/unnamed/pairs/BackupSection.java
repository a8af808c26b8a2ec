package unnamed.pairs;

import java.util.Objects;

/**
 * A pair of two values (kotlin.Pair's two fields) as the Java screens name it, BackupSection, which
 * the Kotlin typealias BackupSection (CatalogImport.kt, a Pair of content type and remote id) keeps
 * from being a class of the package unnamed: the Java files that name it import this one. Each
 * site reads the two values under its own names, so they stand here under each: the first value
 * as first, value (a menu item's label) and cacheBytes; the second as second, callback (a menu
 * item's action), groups and databaseBytes.
 */
public final class BackupSection {
    public final Object first;
    public final Object second;
    public final Object value;
    public final Object callback;
    public final Object groups;
    public final Object cacheBytes;
    public final Object databaseBytes;
    /** The Kotlin pair's names as the series' episode entry reads them (settings: u = first, v = second). */
    public final Object u;
    public final Object v;

    public BackupSection(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.value = first;
        this.callback = second;
        this.groups = second;
        this.cacheBytes = first;
        this.databaseBytes = second;
        this.u = first;
        this.v = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    public Object component1() {
        return first;
    }

    public Object component2() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupSection)) {
            return false;
        }
        BackupSection that = (BackupSection) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
