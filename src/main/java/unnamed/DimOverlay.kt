package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The live player screen's subtitle timing panel under the name it calls (see [LivePlayerUi.TimingPanel]). */
object DimOverlay {
    @JvmStatic
    fun show(panel: BooleanStateHolder, offsetMs: Int, onOffset: ProgressListener, overlayState: OverlayState, modifier: Modifier, composer: Composer,
        changed: Int) = compose(composer) {
        LivePlayerUi.TimingPanel(panel, offsetMs, onOffset, modifier)
        overlayState.hashCode()
    }
}
