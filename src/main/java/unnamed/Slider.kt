package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The live player screen's subtitle position adjuster under the name it calls (see [LivePlayerUi.PositionAdjuster]). */
object Slider {
    @JvmStatic
    fun subtitlePositionSlider(state: SubtitlePositionState, onKeep: ProgressListener, overlayState: OverlayState, modifier: Modifier,
        composer: Composer, changed: Int) = compose(composer) {
        LivePlayerUi.PositionAdjuster(state, { onKeep.invoke(it) }, overlayState, modifier)
    }
}
