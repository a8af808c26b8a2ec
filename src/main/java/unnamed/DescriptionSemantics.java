package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/**
 * Semantics blocks over a title and a detail text; kind 7 reads both out as the node's content
 * description (the subscription card, ComposeLambda3 kind 18).
 */
public final class DescriptionSemantics implements oz1 {
    private final String title;
    private final String details;
    private final byte kind;

    public DescriptionSemantics(String title, String details, byte kind) {
        this.title = title;
        this.details = details;
        this.kind = kind;
    }

    @Override
    public Object b(Object receiver) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, title + ". " + details);
        return Unit.INSTANCE;
    }
}
