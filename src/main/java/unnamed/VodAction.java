package unnamed;

/**
 * A title tile's secondary action (ProgramListContent, kind 0): hands the tile's item to the
 * screen's onOpen callback.
 */
public final class VodAction implements ActionCallback {
    public final ProgressListener onOpen;
    public final VodItem item;
    public final byte kind;

    public VodAction(ProgressListener onOpen, VodItem item, byte kind) {
        this.onOpen = onOpen;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onOpen.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
