package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/** Compose calls under the names LambdaContent uses (see ComposeCalls.kt). */
object TimerModifiers {
    /** The modifier with the focus requester (the code's "delay timer") attached. */
    @JvmStatic fun withDelayTimer(modifier: Modifier?, requester: FocusRequester): Modifier = focusRequesterOf(modifier, requester)

    /** withDelayTimer under the name the player overlays call. */
    @JvmStatic fun attach(modifier: Modifier?, requester: FocusRequester): Modifier = focusRequesterOf(modifier, requester)
}
