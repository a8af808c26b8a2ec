package unnamed;

/**
 * The key of a group tile in a section of the home's group list (SectionListBuilder, kind 0): the
 * tile's id ("group:" and the group's id, unique across the list).
 */
public final class DefaultKeyFunction implements ProgressListener {
    public final byte kind;

    public DefaultKeyFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return ((GroupTile) item).id;
    }
}
