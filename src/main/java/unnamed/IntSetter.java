package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One first-commit name of two meanings: the type of the node setters the screens read from
 * NodeSetters (ComposeNodeSetter extends it and overrides invoke), and, made with (changed, kind),
 * the restart blocks of PremiumScreens' argument-less composables: 23 the preview placeholder, 27
 * the premium web link.
 */
public class IntSetter implements Function2 {
    private final int changed;
    private final byte kind;

    protected IntSetter() {
        this(0, (byte) -1);
    }

    public IntSetter(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        int flags = Preconditions3.keyOf(changed | 1);
        switch (kind) {
            case 23:
                PremiumScreens.showPremiumPreview(flags, (Composer) composer);
                break;
            case 27:
                PremiumScreens.showPremiumWebLink(flags, (Composer) composer);
                break;
            default:
                throw new IllegalStateException("kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
