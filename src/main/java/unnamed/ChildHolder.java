package unnamed;

public final class ChildHolder extends HolderBase {
    public final ParentComponent owner;
    public final k05 source;

    public ChildHolder(ParentComponent parentComponent) {
        super();
        parentComponent.getClass();
        this.owner = parentComponent;
        this.source = ((ComponentState) parentComponent).state;
    }
}
