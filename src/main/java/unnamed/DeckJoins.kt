package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.Job
import java.util.Locale

// Joins of the deck part (player deck, subtitle timing, deck history) under the names their files use.

/** Holds the request being served: progressListener1 sets it while the request's completion runs, then clears it. */
class ActiveRequestHolder {
    val activeRequest: MutableState<ActiveRequest?> = mutableStateOf(null)
}

/** A request served until its completion job ends (ProgressListener's request; PendingRequest names the text field's selection manager). */
class ActiveRequest(val completion: Job = Job())

/** Dp comparison of two plain dp values (Dp.compareTo). */
object DpComparison {
    @JvmStatic fun compare(a: Float, b: Float): Int = a.compareTo(b)
}

/** A Shape under the name SubtitleTimingPanel declares its outline with. */
interface OutlineShape : Shape

/** RectangleShape as an OutlineShape. */
object RectangleOutline : OutlineShape, Shape by RectangleShape

/** Row's measure policy under the name SubtitleTimingPanel calls it by (see LayoutPolicies). */
object CompositeIcons {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutPolicies.row(arrangement, alignment, composer, changed)
}

/** The spaced arrangements' merged alignment lambdas under another name: kind 24 is Alignment.Start (see AlignLambda). */
class CaseLambda(kind: Byte) : AlignLambda(kind)

/** The player panels' text button (the app's button, see Buttons). */
object PlayerButton {
    @JvmStatic fun button(label: String, onClick: Function0<*>, modifier: Modifier?, style: ButtonStyle?, icon: Int?, enabled: Boolean, selected: Boolean, composer: Composer, changed: Int, mask: Int): Unit =
        Buttons.button(label, onClick, modifier, style, icon, enabled, selected, composer, changed, mask)
}

/** The subtitle timing panel's step buttons and offset text. */
object TimingControls {
    /** One step of the subtitle offset, in milliseconds. */
    const val STEP_MS = 100

    /** A step button showing its sign, with the spoken label as its description. */
    @JvmStatic fun stepButton(sign: String, label: String, onClick: ActionCallback, composer: Composer, changed: Int) {
        Buttons.button(sign, onClick, Modifier.semantics { contentDescription = label }, ButtonStyle.SECONDARY, null, true, false, composer, changed, 0)
    }

    /** Milliseconds as seconds with one decimal, in the default locale (the panel's zero text has the same form). */
    @JvmStatic fun formatSeconds(ms: Int): String = String.format(Locale.getDefault(), "%.1f", ms / 1000f)
}
