/*
 * Gathers box entry points under several names, each a one-line forward. Empty boxes go to boxOf,
 * and box measure policies come from LayoutPolicies.box, returned either bare or wrapped in
 * LayoutPolicy or BoxMeasure to match the type a caller declares. The last method instead builds a
 * row policy through LayoutPolicies.row and wraps it in LayoutMeasurer. The object holds no state,
 * and nothing is cached here.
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
object BoxLayouts {
    /**
     * Drops changed and passes the nullable modifier with the composer to boxOf; emptyBox below
     * does exactly the same.
     */
    @JvmStatic fun box(changed: Int, composer: Composer, modifier: Modifier?): Unit = boxOf(modifier, composer)
    /**
     * Returns LayoutPolicies.box's policy bare; boxPolicy, rememberBoxMeasurePolicy and
     * boxMeasurePolicy take the same two arguments and reach the same call.
     */
    @JvmStatic fun policy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = LayoutPolicies.box(alignment, propagateMinConstraints)
    /** The box's measure policy, as a LayoutPolicy (ComposableLambdaDispatcher declares it so; jshared). */
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): LayoutPolicy = LayoutPolicy(LayoutPolicies.box(alignment, propagateMinConstraints))
    /**
     * Despite its name, this method remembers nothing in composition: it has no composer argument,
     * so its result is whatever LayoutPolicies.box returns for this call.
     */
    @JvmStatic fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = LayoutPolicies.box(alignment, propagateMinConstraints)
    /**
     * Wraps the same box policy in BoxMeasure for callers that declare that type.
     */
    @JvmStatic fun boxMeasure(alignment: Alignment, propagateMinConstraints: Boolean): BoxMeasure = BoxMeasure(LayoutPolicies.box(alignment, propagateMinConstraints))

    /** player: an empty box (PlayerControls.RecordButton's dot). */
    @JvmStatic fun emptyBox(changed: Int, composer: Composer, modifier: Modifier?): Unit = boxOf(modifier, composer)

    /** player: a box's measure policy (PlayerControls.TvInfoIcon). */
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): androidx.compose.ui.layout.MeasurePolicy =
        LayoutPolicies.box(alignment, propagateMinConstraints)

    /** A row's measure policy (arrangement, vertical alignment) as the player overlays declare it. */
    @JvmStatic fun rememberBox(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical,
        composer: androidx.compose.runtime.Composer, changed: Int): LayoutMeasurer = LayoutMeasurer(LayoutPolicies.row(arrangement, alignment, composer, changed))
}
