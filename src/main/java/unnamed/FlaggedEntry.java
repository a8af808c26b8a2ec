/*
 * A LibraryEntry that forwards eleven values unchanged to the superclass constructor and adds two
 * boolean flags of its own, which nothing here reads.
 */
package unnamed;

public final class FlaggedEntry extends LibraryEntry {
    public final boolean flagOne;
    public final boolean flagTwo;

    public FlaggedEntry(
            String name,
            ListedFolder folder,
            long size,
            int year,
            long added,
            EntryFileState fileState,
            String relativePath,
            String streamUrl,
            long id,
            long seriesId,
            boolean favorite,
            boolean flagOne,
            boolean flagTwo
    ) {
        // The superclass receives the arguments in the same order they are declared.
        super(name, folder, size, year, added, fileState, relativePath, streamUrl, id, seriesId, favorite);
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
    }
}
