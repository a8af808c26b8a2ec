package unnamed

import androidx.compose.ui.focus.FocusRequester

/** FocusRequester calls under the names the UI files use: the default requester, requestFocus and freeFocus. */
object DelayTimer {
    @JvmField val DEFAULT: FocusRequester = FocusRequester.Default

    @JvmStatic fun read(requester: FocusRequester): Boolean = requester.requestFocus()
    @JvmStatic fun trigger(requester: FocusRequester) { requester.requestFocus() }
    @JvmStatic fun fire(requester: FocusRequester) { requester.requestFocus() }
    @JvmStatic fun run(requester: FocusRequester) { requester.requestFocus() }
    @JvmStatic fun a(requester: FocusRequester) { requester.requestFocus() }
    @JvmStatic fun stop(requester: FocusRequester): Boolean = requester.freeFocus()

    /** ui: a pause of [millis] ms, as SelectionResetter waits before it clears the selection. */
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}

/** FocusRequester.Default under its shortened name. */
object iw1 {
    @JvmField val b: FocusRequester = FocusRequester.Default
}
