package unnamed

import androidx.compose.runtime.State

/** An animated value as SkyUiKt reads it. */
class zf6(@JvmField val state: State<Any?>) : State<Any?> by state {
    override fun equals(other: Any?): Boolean = other is zf6 && other.state === state
    override fun hashCode(): Int = System.identityHashCode(state)
}
