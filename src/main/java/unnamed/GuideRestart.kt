/*
 * Stores a composable's arguments so that invoke can call it again on restart, picking the target
 * by mode.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Restart lambdas (merged set). Case 2: ComposeUiKt.GuideDateHeader. */
class GuideRestart(@JvmField val replay: Replay, @JvmField val position: Long, @JvmField val programs: List<*>, @JvmField val channel: Channel2?, @JvmField val modifier: androidx.compose.ui.Modifier, @JvmField val changed: Int, mode: Byte) : (Composer, Int) -> Unit {
    /**
     * Kept as an int converted from the byte argument; only mode 2 has a target, and any other
     * value throws on invoke.
     */
    @JvmField val mode: Int = mode.toInt()

    override fun invoke(composer: Composer, force: Int) {
        when (mode) {
            2 -> GuideDateHeader(replay, position, programs, channel, modifier, composer, zl5.a0(changed or 1))
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
