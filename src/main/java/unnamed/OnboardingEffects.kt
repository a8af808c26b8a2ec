package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * The TV focus effect of the onboarding forms, merged by R8 (trailing mode; 0 here): once the
 * form is laid out, focus goes to the requester's field. The continuation argument is the
 * suspend lambda's completion, null when the effect is created.
 */
class TvFocusEffectBlock(
    @JvmField val requester: FocusRequester,
    completion: Continuation<*>?,
    @JvmField val mode: Byte,
) : c02 {
    override fun o(p0: Any?, p1: Any?): Any? {
        val block: suspend () -> Unit = {
            // One frame, so the field is attached before the request.
            delay(16)
            runCatching { requester.requestFocus() }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p1 as Continuation<Unit>)
    }
}

/**
 * A view model's one-shot events collected while a screen is shown, merged by R8 (leading mode;
 * 2: the playlist form's saves, each new provider id handed to [onSaved]).
 */
class ViewModelEventEffect(
    @JvmField val mode: Byte,
    completion: Continuation<*>?,
    @JvmField val viewModel: Any,
    @JvmField val onSaved: oz1,
) : c02 {
    override fun o(p0: Any?, p1: Any?): Any? {
        val block: suspend () -> Unit = when (mode.toInt()) {
            2 -> { { (viewModel as PlaylistViewModel).saved.collect { id -> onSaved.b(id) } } }
            else -> throw IllegalStateException("mode $mode")
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p1 as Continuation<Unit>)
    }
}
