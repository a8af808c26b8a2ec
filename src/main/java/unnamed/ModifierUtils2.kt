package unnamed

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

/** Modifier calls of the player screen under the names it uses: focusable, and the composer's materialize. */
object ModifierUtils2 {
    /** Modifier.focusable(enabled, interactionSource) with the default mask (bit 1: enabled true). */
    @JvmStatic
    fun focusable(modifier: Modifier, interactionSource: Any?, defaults: Int): Modifier =
        modifier.focusable(true, interactionSource as MutableInteractionSource?)

    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
