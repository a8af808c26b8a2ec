/*
 * Folder entry of a listing that extends BaseListing with a collection of children built from the
 * given list. The path field holds the uri argument, while the path argument goes to the base
 * class.
 */
package unnamed;

import java.util.List;

public final class ListedFolder extends BaseListing {

    public final ValueCollection children;

    public final String path;

    public ListedFolder(long lastModified, long size, String name, String path, String uri) {
        // The short form makes a folder with no parent, an empty uri, last-modified 0, depth -1,
        // no metadata and no children, and not an archive. Its own lastModified and size go into
        // the portable timestamp and expiry slots.
        this(name, null, "", 0L, -1, -9223372036854775807L, null, path, uri, lastModified, size, false, EmptyCollection.INSTANCE);
        ListCursor emptyCursor = ValueCollection.EMPTY_CURSOR;
    }

    public ListedFolder(String name, ListedFolder parent, String uri, long lastModified, int depth,
                        long size, Metadata meta, String path, String cacheId, long portableTimestamp,
                        long portableExpires, boolean isArchive, List children) {
        super(name, parent, lastModified, depth, size, meta, path, cacheId, portableTimestamp, portableExpires, isArchive);
        this.path = uri;
        this.children = ValueCollection.copyOf(children);
    }
}
