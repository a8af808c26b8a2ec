package unnamed;

import java.util.List;

/**
 * The content type of the home group list's cell at an index (SectionListBuilder): kind 17 for
 * the fixed tiles, kind 18 for the groups' tiles. Both draw the same group tile, so both answer
 * one type and the list reuses the cells across the two.
 */
public final class ContentTypeFactory implements ProgressListener {
    public final List items;
    public final byte kind;

    public ContentTypeFactory(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return "group";
    }
}
