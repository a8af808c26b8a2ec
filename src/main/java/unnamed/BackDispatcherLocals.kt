package unnamed

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer

/** LocalOnBackPressedDispatcherOwner.current as the player screen reads it (null without an owner). */
object BackDispatcherLocals {
    @JvmStatic
    fun current(composer: Composer): BackDispatcherOwner? =
        composeValue(composer) { LocalOnBackPressedDispatcherOwner.current }?.let { BackDispatcherOwner(it) }
}
