/*
 * Forwards Compose layout calls under the names the UI files use. Box-drawing names go to boxOf,
 * measure-policy names to LayoutPolicies.box and the header to sectionHeaderOf. Only alignBox
 * keeps state: a cache of start-aligned box policies.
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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** Compose calls under the names the UI files use (see ComposeCalls.kt). */
object SectionHeader {
    // settings part: a section's header text (PremiumScreens' feature list).
    @JvmStatic fun header(title: String, modifier: Modifier?, composer: Composer, changed: Int): Unit = sectionHeaderOf(title, modifier, composer)
    /**
     * ColorDot, render and box share one body: each draws boxOf with the modifier and drops the
     * changed word.
     */
    @JvmStatic fun ColorDot(changed: Int, composer: Composer, modifier: Modifier?): Unit = boxOf(modifier, composer)
    @JvmStatic fun render(changed: Int, composer: Composer, modifier: Modifier?): Unit = boxOf(modifier, composer)
    @JvmStatic fun box(changed: Int, composer: Composer, modifier: Modifier?): Unit = boxOf(modifier, composer)
    /**
     * measurePolicy, boxPolicy and boxMeasurePolicy all pass the alignment and
     * propagateMinConstraints straight to LayoutPolicies.box.
     */
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = LayoutPolicies.box(alignment, propagateMinConstraints)
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = LayoutPolicies.box(alignment, propagateMinConstraints)
    /** root: the box policy for a vertical alignment at the start (the progress track's box), one per value. */
    @JvmStatic fun alignBox(vertical: Alignment.Vertical, propagateMinConstraints: Boolean): ShapeHolder = alignBoxes.getOrPut(vertical to propagateMinConstraints) {
        // A vertical that is not a BiasAlignment.Vertical falls back to bias -1, the top.
        // Alignment.CenterVertically, with bias 0, gives BiasAlignment(-1, 0), the start of the
        // centre line.
        val bias = (vertical as? androidx.compose.ui.BiasAlignment.Vertical)?.bias ?: -1f
        ShapeHolder(LayoutPolicies.box(androidx.compose.ui.BiasAlignment(-1f, bias), propagateMinConstraints))
    }
    /**
     * Keyed by the vertical and the flag, so each pair normally builds its ShapeHolder once and
     * later calls get the same instance. Under a race, getOrPut on a concurrent map may run the
     * builder twice but returns the holder stored first.
     */
    private val alignBoxes = java.util.concurrent.ConcurrentHashMap<Pair<Alignment.Vertical, Boolean>, ShapeHolder>()
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = LayoutPolicies.box(alignment, propagateMinConstraints)
}
