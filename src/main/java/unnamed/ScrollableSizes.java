/*
 * Contract for reporting a size, start and end indices, and pinned items.
 */
package unnamed;

public interface ScrollableSizes {
    int size();

    int startIndex();

    int endIndex();

    boolean hasPinned();

    int pinnedCount();
}
