package unnamed;

import kotlin.Unit;

/**
 * The movie (kind 0) or series (kind 1) tab's "all" row action (MainTabContent): opens the whole
 * library of the kind through ModernHomeActions.onOpenVodCategory, with no category.
 */
public final class HomeRowActions implements ActionCallback {
    public final ModernHomeActions actions;
    public final byte kind;

    public HomeRowActions(ModernHomeActions actions, byte kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        actions.onOpenVodCategory.o(kind == 1 ? ContentType.SERIES : ContentType.MOVIE, null);
        return Unit.INSTANCE;
    }
}
