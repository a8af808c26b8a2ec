// Stand-in of SuspendCaseRunner's uncalled case 12 (a lazy list's scroll offset animated back to 0):
// its animation call under the holder name the case gives it. It moved here from
// SuspendCaseRunnerCases.kt when the real ComposeUiKt (a file facade of that JVM name) came in.
package unnamed.suspendcases

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo

object ComposeUiKt {
    /** animateTo(target, spec, sequentialAnimation) with the default-argument mask of its compiled form. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun runAnimation(state: AnimationState<Float, AnimationVector1D>, target: Float, spec: AnimationSpec<Float>, sequential: Boolean, block: Any?, mask: Int) =
        state.animateTo(target, spec, sequential)
}
