package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class LabelContent
        implements Action4 {
    public final String label;

    public final int options;

    public LabelContent(String label, int options) {
        this.options = options;
        this.label = label;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3, Object o4) {
        ((Boolean) o2).booleanValue();
        Composer composer = (Composer) o3;
        int intValue = ((Integer) o4).intValue();
        // The content is composed when bit 0 of the flags is set or the bits under 0x81 differ
        // from 128; otherwise the whole group is skipped.
        if (composer.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
            // options is used as the painter resource id.
            Painter painter = CloseableHelpers.painterResource(options, composer, 0);
            ImageAdapters.IconComposable(painter, label, null, ((SkyColors) composer.consume(ThemeLocals.SKY_COLORS)).textSecondary, composer, 8, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
