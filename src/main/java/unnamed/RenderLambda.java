package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;

/**
 * Merged restart lambdas selected by kind. Kind 7 composes a host view's Content again with the
 * parent flags it was first called with (bit 0 forced on).
 */
public final class RenderLambda implements c02 {
    public final AbstractComposeView host;
    public final int flags;
    public final byte kind;

    public RenderLambda(AbstractComposeView host, int flags, byte kind) {
        this.host = host;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        switch (kind) {
            case 7:
                host.Content((Composer) composer, ChangedFlags.update(flags | 1));
                return kl6.a;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
