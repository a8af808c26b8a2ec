package unnamed;

/**
 * A title tile's click on the modern home and its search (ProgramListContent, kind 24): opens the
 * title through ModernHomeActions.onOpenTitle.
 */
public final class ItemClickAction implements ActionCallback {
    public final ModernHomeActions actions;
    public final VodItem item;
    public final byte kind;

    public ItemClickAction(ModernHomeActions actions, VodItem item, byte kind) {
        this.actions = actions;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        actions.onOpenTitle.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
