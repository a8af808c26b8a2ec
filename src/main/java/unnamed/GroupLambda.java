package unnamed;

import kotlin.Unit;

/**
 * A compact live group's tile click (HomeSectionComposable kind 0, kind 14): opens the group
 * through ModernHomeActions.onOpen (the tile's argument is not read).
 */
public final class GroupLambda implements ArgCallback {
    public final ModernHomeActions actions;
    public final CategoryEntry entry;
    public final byte kind;

    public GroupLambda(ModernHomeActions actions, CategoryEntry entry, byte kind) {
        this.actions = actions;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tile) {
        actions.onOpen.invoke(new OpenGroupAction(entry.id));
        return Unit.INSTANCE;
    }
}
