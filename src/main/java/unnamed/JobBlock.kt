package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The details screens' focus effect (kinds 0, movie, and 1, series; a LaunchedEffect block): once
 * the content is laid out, the focus goes to the primary action ([focus]). The insets only key it.
 */
class JobBlock(private val focus: FocusRequester, private val insets: Any?, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Byte) :
    BiCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        delay(100)
        // A requester that no action is attached to yet (nothing focusable shown) throws: the focus stays where it is.
        runCatching { focus.requestFocus() }
        Unit
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
