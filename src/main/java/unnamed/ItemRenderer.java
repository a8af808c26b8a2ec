package unnamed;

import androidx.compose.runtime.Composer;

import com.google.android.gms.cast.CastDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content lambdas over one captured value; kind 2 draws a cast device's card content (its name;
 * ComposeLambda3 kind 0). As a typeface span's renderer (ComposeLambda3 kind 17) it holds the
 * paragraph's typeface state in captured.
 */
public final class ItemRenderer implements Function2 {
    public final Object captured;
    private final byte kind;

    public ItemRenderer(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            String name = captured instanceof CastDevice ? ((CastDevice) captured).x : String.valueOf(captured);
            q96.b(name, null, ((SkyColors) c.consume(ThemeLocals.colors)).textPrimary, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
