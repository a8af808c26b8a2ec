@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow

// The library code that R8 merged into ResumableTask (cases 11, 12, 15, 16 and the last one),
// under the names its bodies use. No first-commit file builds these cases: the libraries run their
// own copies of them.

/** Cases 11 and 16: a float Animatable. */
typealias xf = Animatable<Float, AnimationVector1D>

/** animateTo(targetValue, animationSpec) with the caller's continuation: COROUTINE_SUSPENDED or the result. */
fun xf.animateTo(targetValue: Float, animationSpec: AnimationSpec<*>, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { animateTo(targetValue, animationSpec as AnimationSpec<Float>) }

/** Case 11's easing. No caller shows which of the library's easings the name stands for; linear is taken. */
object qe1 {
    @JvmField val b: Easing = LinearEasing
}

/** Case 16 (material ripple's state layer fading out): the outgoing spec. */
typealias hh = AnimationSpec<Float>

/** Case 15 (paging's simpleChannelFlow producer): the channel that the producer block fills. */
typealias b10 = Channel<Any?>

/** close(cause): the block returned (cause null). */
fun b10.d(cause: Throwable?) {
    close(cause)
}

/** The block failed: the channel is closed with [cause] ([cancel] false, the only form called). */
fun b10.e(cause: Throwable, cancel: Boolean) {
    close(cause)
}

/** The last case (the window recomposer's clean-up once it has shut down): the recomposer. */
typealias b25 = Recomposer

/** Its state as it changes. */
val b25.u: StateFlow<Recomposer.State> get() = currentState

/** The composition context set on a view (the tag that the last case clears). */
object h07 {
    @JvmStatic fun a(view: View): CompositionContext? = view.compositionContext
}
