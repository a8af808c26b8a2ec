package unnamed;

import kotlin.Unit;

/**
 * A discover row's title click (HomeSectionComposable kind 1, kind 7): opens the discover list of
 * the kind (popular, top rated, a genre) through ModernHomeActions.onOpenDiscover (type, category, title).
 */
public final class DiscoverLambda implements ActionCallback {
    public final ModernHomeActions actions;
    public final ContentType type;
    public final BackupEntry category;
    public final String title;
    public final byte kind;

    public DiscoverLambda(ModernHomeActions actions, ContentType type, BackupEntry category, String title, byte kind) {
        this.actions = actions;
        this.type = type;
        this.category = category;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        actions.onOpenDiscover.e(type, category, title);
        return Unit.INSTANCE;
    }
}
