package unnamed

import androidx.activity.OnBackPressedDispatcherOwner

/** The composition's back dispatcher owner (LocalOnBackPressedDispatcherOwner) as the player screen reads it. */
class BackDispatcherOwner(@JvmField val owner: OnBackPressedDispatcherOwner) {
    fun dispatcher(): BackDispatcher = BackDispatcher(owner.onBackPressedDispatcher)
}
