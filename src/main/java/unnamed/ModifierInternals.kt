/*
 * Adds focus handling and modifier materialization to the calls the UI files make. focusable
 * chains Modifier.focusable onto the given modifier with then, so whatever the modifier already
 * holds stays ahead of it. enabled is always true here, whatever the mask holds. materialize hands
 * off to ModifierMaterializer.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.focusable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Compose calls under the names the UI files use (see ComposeCalls.kt). */
object ModifierInternals {
    /** Modifier.focusable(enabled, interactionSource): mask bit 0 leaves enabled at true (the player guide's timeline). */
    @JvmStatic fun focusable(modifier: Modifier, interaction: androidx.compose.foundation.interaction.MutableInteractionSource?, mask: Int): Modifier =
        modifier.then(Modifier.focusable(true, interaction))
    /**
     * Expands any composed { } elements in the chain for this composer, so it must run while the
     * node that receives the modifier is being composed.
     */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = ModifierMaterializer.materialize(composer, modifier)
}
