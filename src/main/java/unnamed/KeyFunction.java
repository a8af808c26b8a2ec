package unnamed;

/**
 * The key of a home group list's fixed tile (SectionListBuilder, kind 29): the tile's id
 * ("fav", "recent", "all"), which ItemKeyFactory reads for each index.
 */
public final class KeyFunction implements ProgressListener {
    public final byte kind;

    public KeyFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((GroupTile) item).id;
    }
}
