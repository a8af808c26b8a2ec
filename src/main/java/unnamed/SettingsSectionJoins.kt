package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.dp

// settings: names SettingsSectionLambda calls (the hero card, the guide filter label).

/** Modifier.blur(radiusX.dp, radiusY.dp) (e47.h). */
fun blurOf(m: Modifier?, radiusX: Float, radiusY: Float): Modifier =
    (m ?: Modifier).then(Modifier.blur(radiusX.dp, radiusY.dp))

/** Brush.verticalGradient(vararg colorStops) under its shortened name (the hero card's shade). */
object sb {
    @JvmStatic fun r(stops: Array<*>): androidx.compose.ui.graphics.Brush = verticalGradientOf(stops, 0f, Float.POSITIVE_INFINITY, 0)
}

/** The quality badge (PlayerBadge.Show) under its shortened name: quality, modifier, compact, outlined. */
object pe4 {
    @JvmStatic fun a(quality: ControlSize, modifier: Modifier?, compact: Boolean, outlined: Boolean, composer: Composer, changed: Int, mask: Int) =
        PlayerBadge.Show(quality, modifier, compact, outlined, composer, changed, mask)
}

/** A channel category as the guide's filter list holds it: a its id, b its name (SettingsSectionLambda kind 4). */
class x50(@JvmField val a: Long, @JvmField val b: String?)
