package unnamed;

import androidx.compose.runtime.Composer;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One first-commit name of two meanings: the type of the node setters the screens read from
 * NodeSetters (ComposeNodeSetter extends it and overrides invoke), and, made with (changed, kind),
 * the restart blocks of argument-less composables: each calls the composable its kind names, with
 * the caller's flags. The composables' classes register their kinds (PremiumScreens: 23 the preview
 * placeholder, 27 the premium web link), so that this class names none of them.
 */
public class IntSetter extends NodeUpdater implements Function2 {
    private static final ConcurrentHashMap<Integer, Function2<Integer, Composer, Unit>> RESTARTS = new ConcurrentHashMap<>();

    private final int changed;
    private final byte kind;

    protected IntSetter() {
        this(0, (byte) -1);
    }

    public IntSetter(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    /** Registers the composable (flags, composer) that restart blocks of this kind call. */
    public static void register(int kind, Function2<Integer, Composer, Unit> composable) {
        RESTARTS.put(kind, composable);
    }

    @Override
    public Object invoke(Object composer, Object force) {
        Function2<Integer, Composer, Unit> composable = RESTARTS.get((int) kind);
        if (composable == null) {
            throw new IllegalStateException("kind " + kind);
        }
        composable.invoke(Preconditions3.keyOf(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
