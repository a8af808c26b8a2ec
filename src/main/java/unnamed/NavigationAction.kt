package unnamed

import androidx.compose.runtime.MutableState

/**
 * The live controls' record button (PlayerScreenKt): opens the record dialog, or, while the
 * recordings are PIN-locked, asks for the PIN first.
 */
class NavigationAction(
    private val navigation: NavigationController?,
    private val overlayMode: MutableState<Any?>,
    @Suppress("unused") private val kind: Byte,
) : ActionCallback {
    override fun invoke(): Any? {
        val gate = navigation
        if (gate == null || gate.isUnlocked()) {
            overlayMode.value = OverlayMode.RECORD
        } else {
            gate.requestUnlock(LockedSection.RECORDINGS)
        }
        return Unit
    }
}
