package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Two live player screen callbacks of two arguments (PlayerScreenKt), by kind: 2 plays a channel
 * picked in the channel list (the channel and its place) and closes the list; 1 is ShowOverlay's
 * restart block (the composer and its force flag).
 */
class SubtitleCallback private constructor(
    private val kind: Byte,
    private val viewModel: PlayerViewModel2?,
    private val panel: MutableState<Any?>?,
    private val changed: Int,
    private val mode: OverlayMode?,
    private val source: String?,
) : SuspendFunction2 {
    constructor(viewModel: PlayerViewModel2, panel: MutableState<Any?>, kind: Byte) : this(kind, viewModel, panel, 0, null, null)

    constructor(kind: Byte, changed: Int, mode: OverlayMode?, source: String) : this(kind, null, null, changed, mode, source)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (kind.toInt() == 1) {
            PlayerScreenKt.ShowOverlay(mode, source, p1 as Composer, Preconditions3.updateChangedFlags(changed or 1))
            return Unit
        }
        panel!!.value = false
        viewModel!!.playChannel((p1 as Channel2).id)
        return Unit
    }
}
