package unnamed

import androidx.compose.runtime.MutableState

/** The options sheet's sleep timer entry (PlayerScreenKt): opens the sleep timer dialog over the sheet. */
class TimerAction(
    @Suppress("unused") private val navigation: NavigationController?,
    private val moreMenuOpen: MutableState<Any?>,
    private val overlayMode: MutableState<Any?>,
    @Suppress("unused") private val kind: Byte,
) : ActionCallback {
    override fun invoke(): Any? {
        moreMenuOpen.value = true
        overlayMode.value = OverlayMode.SLEEP_TIMER
        return Unit
    }
}
