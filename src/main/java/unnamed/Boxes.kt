/*
 * Offers box calls under more names: empty boxes built through boxOf from a modifier and a
 * composer, and box measure policies from LayoutPolicies.box. Only measurePolicy keeps state, a
 * map that hands back the same LayoutPolicy wrapper for a repeated alignment and flag.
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
object Boxes {
    /**
     * changed is ignored; Box and both emptyBox overloads end in the same boxOf call.
     */
    @JvmStatic fun box(changed: Int, composer: Composer, modifier: Modifier?): Unit = boxOf(modifier, composer)
    /**
     * Unlike measurePolicy, this returns LayoutPolicies.box's result directly, unwrapped and not
     * stored in the map.
     */
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = LayoutPolicies.box(alignment, propagateMinConstraints)
    /** root: the box policy typed as ComposeBlockLambda declares it (LayoutPolicy), one per alignment and flag. */
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy =
        layoutPolicies.getOrPut(alignment to propagateMinConstraints) { LayoutPolicy(LayoutPolicies.box(alignment, propagateMinConstraints)) }
    /**
     * Keyed by the alignment and flag pair, so each alignment holds at most two entries, one per
     * flag: (Center, false) asked twice returns the same wrapper, while (Center, true) adds a
     * second entry. Under a race, getOrPut on a concurrent map may build a wrapper twice, but only
     * the first one stored is returned to both callers.
     */
    private val layoutPolicies = java.util.concurrent.ConcurrentHashMap<Pair<Alignment, Boolean>, LayoutPolicy>()
    /**
     * Same uncached call as boxPolicy, under another name.
     */
    @JvmStatic fun policy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = LayoutPolicies.box(alignment, propagateMinConstraints)
    // home: the guide timeline's form.
    @JvmStatic fun emptyBox(changed: Int, composer: ComposeContext, modifier: Modifier?): Unit = boxOf(modifier, composer.composer)
    /**
     * Takes the Composer directly, where the overload above first unwraps it from a
     * ComposeContext.
     */
    @JvmStatic fun emptyBox(changed: Int, composer: Composer, modifier: Modifier?): Unit = boxOf(modifier, composer)
    /**
     * Named like Compose's Box but has no content parameter; it only passes the modifier and
     * composer to boxOf.
     */
    @JvmStatic fun Box(changed: Int, composer: Composer, modifier: Modifier?): Unit = boxOf(modifier, composer)
}
