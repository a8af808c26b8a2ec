package unnamed

import androidx.compose.animation.core.MutableTransitionState

/** The expanded state of SkyUiKt's drop-down menu: a Compose MutableTransitionState of Boolean. */
class nv3(@JvmField val state: MutableTransitionState<Boolean>) {
    val targetState: Boolean get() = state.targetState
}
