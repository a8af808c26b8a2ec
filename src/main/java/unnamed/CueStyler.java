/*
 * Applies a caption configuration to a Media3 SubtitleView and hands it the cues to show. The
 * style enum picks one of four CaptionStyleCompat presets, and the size enum picks one of five
 * fractional text sizes. The bottom padding is the configured percent plus a fixed extra. When the
 * cue list held in the Compose state is empty and fallback text was given, a single cue with that
 * text is shown instead.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.text.Cue;
import androidx.media3.ui.CaptionStyleCompat;
import androidx.media3.ui.SubtitleView;

import java.util.Collections;
import java.util.List;

public final class CueStyler implements ProgressListener {
    public final CueConfig style;
    public final float bottomPadding;
    public final String fallbackText;
    public final MutableState cuesState;

    public CueStyler(CueConfig style, float bottomPadding, String fallbackText, MutableState cuesState) {
        this.style = style;
        this.bottomPadding = bottomPadding;
        this.fallbackText = fallbackText;
        this.cuesState = cuesState;
    }

    @Override
    public final Object invoke(Object obj) {
        CaptionStyleCompat captionStyle;
        SubtitleView captionView = (SubtitleView) obj;
        // getClass() here only forces a NullPointerException on a null view; the enum reads below
        // use it the same way.
        captionView.getClass();
        CueConfig cueConfig = this.style;
        SubtitleStyle subtitleStyle = cueConfig.style;
        subtitleStyle.getClass();
        switch (subtitleStyle.ordinal()) {
            case 0:
                // Arguments follow CaptionStyleCompat's order: foreground, background, window
                // color, edge type, edge color, typeface. Only this preset has a nonzero edge type
                // and edge color.
                captionStyle = new CaptionStyleCompat(-1, 0, 0, 1, -16777216, null);
                break;
            case 1:
                captionStyle = new CaptionStyleCompat(-1, -1291845632, 0, 0, 0, null);
                break;
            case 2:
                captionStyle = new CaptionStyleCompat(-6912, -16777216, 0, 0, 0, null);
                break;
            case 3:
                captionStyle = new CaptionStyleCompat(-16777216, -419430401, 0, 0, 0, null);
                break;
            default:
                Errors.unreachable();
                return null;
        }
        captionView.setStyle(captionStyle);
        SubtitleSize subtitleSize = cueConfig.size;
        subtitleSize.getClass();
        float f;
        switch (subtitleSize.ordinal()) {
            case 0:
                // The fractions are of the view's height and grow with the ordinal, from 0.036 up
                // to 0.08.
                f = 0.036f;
                break;
            case 1:
                f = 0.045f;
                break;
            case 2:
                f = 0.0533f;
                break;
            case 3:
                f = 0.066f;
                break;
            case 4:
                f = 0.08f;
                break;
            default:
                Errors.unreachable();
                return null;
        }
        captionView.setFractionalTextSize(f);
        // A 10 percent setting with bottomPadding 0.02 gives 0.1 + 0.02 = 0.12 of the view height.
        captionView.setBottomPaddingFraction((cueConfig.bottomPaddingPercent / 100.0f) + this.bottomPadding);
        MutableState cues = this.cuesState;
        // A non-empty list is shown unchanged, and an empty list stays empty when there is no
        // fallback text.
        List list = ((List) cues.getValue()).isEmpty() && this.fallbackText != null ? Collections.singletonList(new Cue.Builder().setText(this.fallbackText).build()) : (List) cues.getValue();
        captionView.setCues(list);
        return UnitValue.INSTANCE;
    }
}
