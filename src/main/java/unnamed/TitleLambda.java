package unnamed;

import kotlin.Unit;

/** A live group row's title click (HomeSectionComposable kind 0): opens the group through ModernHomeActions.onOpen. */
public final class TitleLambda implements ActionCallback {
    public final ModernHomeActions actions;
    public final CategoryEntry entry;
    public final byte kind;

    public TitleLambda(ModernHomeActions actions, CategoryEntry entry, byte kind) {
        this.actions = actions;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        actions.onOpen.invoke(new OpenGroupAction(entry.id));
        return Unit.INSTANCE;
    }
}
