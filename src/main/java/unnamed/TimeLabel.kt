package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The onboarding form's playlist id label (PlaylistLabels.IdLabel) under the name ScreenContentLambda uses. */
object TimeLabel {
    @JvmStatic fun timeLabel(id: Long, modifier: Modifier?, composer: Composer, changed: Int): Unit = idLabelOf(id, modifier, composer)
}
