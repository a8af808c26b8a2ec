package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

/**
 * Semantics blocks over a title and a detail text; kind 7 reads both out as the node's content
 * description (the subscription card, ComposeLambda3 kind 18); kind 6 gives the detail as the
 * content description and the title, when set, as the state description (the player's buttons).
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
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
        if (kind == 6) {
            // The player's icon buttons (PlayerControls.IconButton): the label, and the state
            // (such as "on") when there is one.
            SemanticsPropertiesKt.setContentDescription(semantics, details);
            if (title != null) {
                SemanticsPropertiesKt.setStateDescription(semantics, title);
            }
            return Unit.INSTANCE;
        }
        SemanticsPropertiesKt.setContentDescription(semantics, title + ". " + details);
        return Unit.INSTANCE;
    }
}
