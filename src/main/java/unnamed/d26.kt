package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The subtitle position adjuster's state (the live player screen's SubtitlePositionState;
 * ResetStateCoroutine switches it off with [d]): whether the adjuster shows, and the position being
 * tried (the settings' subtitle position, 0 lowest).
 */
open class d26 {
    @JvmField val active: MutableState<Boolean> = mutableStateOf(false)

    @JvmField val position = PositionValue()

    fun isActive(): Boolean = active.value

    /** Shows or hides the adjuster. */
    fun d(show: Boolean) {
        active.value = show
    }

    /** Starts adjusting from the stored position. */
    fun start(from: Int) {
        position.set(from)
        active.value = true
    }
}

/** The position the subtitle adjuster tries. */
class PositionValue {
    @JvmField val state = mutableIntStateOf(0)

    fun current(): Int = state.intValue

    fun set(value: Int) {
        state.intValue = value.coerceIn(0, MAX)
    }

    companion object {
        /** The highest position (the settings' range is 0..MAX). */
        const val MAX = 20
    }
}
