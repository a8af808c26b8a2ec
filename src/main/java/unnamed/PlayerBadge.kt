package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A title's picture quality as a small badge (a guide or catalogue card's icon row). */
object PlayerBadge {
    /**
     * The quality's label (4K, FHD, HD); outlined draws it in an accent-bordered box, compact with
     * less padding. mask marks the arguments left to their defaults: bit 1 modifier, 2 compact.
     */
    @JvmStatic fun Show(quality: ControlSize, modifier: Modifier?, compact: Boolean, outlined: Boolean, composer: Composer, changed: Int, mask: Int) {
        val colors = composer.consume(ThemeLocals.colors)
        val typography = composer.consume(ThemeLocals.typography)
        val label = when (quality) {
            ControlSize.UHD -> "4K"
            ControlSize.FHD -> "FHD"
            ControlSize.HD -> "HD"
        }
        val base = if (mask and 2 == 0 && modifier != null) modifier else Modifier
        val small = mask and 4 == 0 && compact
        val shape = RoundedCornerShape(4.dp)
        compose(composer) {
            Text(
                label,
                (if (outlined) base.border(1.dp, color(colors.accent), shape) else base)
                    .padding(horizontal = if (small) 3.dp else 5.dp, vertical = 1.dp),
                color = color(colors.accent), style = typography.labelEmphasized(),
            )
        }
    }
}
