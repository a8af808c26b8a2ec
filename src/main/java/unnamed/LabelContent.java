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

    /**
     * vod: a line of the licence screen (VodDetailsRenderer kind 3): the text at its position in
     * the list; the line at position 0 is the screen's heading when there is one.
     */
    public LabelContent(String heading, String text, int position) {
        this.label = text;
        this.options = position;
        this.heading = heading;
        this.line = true;
    }

    /** vod: the licence screen's heading (null without one), and whether this is such a line. */
    public String heading;

    public boolean line;

    @Override
    public Object invoke(Object o, Object o2, Object o3, Object o4) {
        ((Boolean) o2).booleanValue();
        Composer composer = (Composer) o3;
        int intValue = ((Integer) o4).intValue();
        // The content is composed when bit 0 of the flags is set or the bits under 0x81 differ
        // from 128; otherwise the whole group is skipped.
        if (line) {
            // vod: a licence line (the heading at position 0 in the title style).
            if (composer.shouldExecute((intValue & 0x81) != 128, intValue & 1)) {
                boolean isHeading = options == 0 && heading != null;
                SkyTypography typography = (SkyTypography) composer.consume(ThemeLocals.typography);
                SkyColors colors = (SkyColors) composer.consume(ThemeLocals.colors);
                TextKt.text(label, ApiCallRunner.padding(androidx.compose.ui.Modifier.Companion, 12.0F), isHeading ? colors.textPrimary : colors.textSecondary,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, isHeading ? typography.title : typography.body, composer, 48, 0, 131064);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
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
