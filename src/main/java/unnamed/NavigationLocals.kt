package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/** The composition local the player screen reads its [NavigationController] from (the browse screen's PIN gate). */
object NavigationLocals {
    @JvmField val controller: ProvidableCompositionLocal<PinGate?> = PinGateLocal.LOCAL
}
