package unnamed;

import kotlin.Unit;

/**
 * A movie or series category row's title click (HomeSectionComposable kind 2, kind 21): opens the
 * category through ModernHomeActions.onOpenVodCategory (type, category id).
 */
public final class CategoryLambda implements ActionCallback {
    public final ModernHomeActions actions;
    public final ContentType type;
    public final CategoryEntry entry;
    public final byte kind;

    public CategoryLambda(ModernHomeActions actions, ContentType type, CategoryEntry entry, byte kind) {
        this.actions = actions;
        this.type = type;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        actions.onOpenVodCategory.o(type, entry.id);
        return Unit.INSTANCE;
    }
}
