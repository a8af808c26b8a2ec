package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The PIN gate of locked groups (the home screen and the player's channel list remember one): an
 * action on a locked group waits here until the right PIN is entered (MathUtil.groupStateEffect
 * asks for it), one on an open group runs at once.
 */
class GroupState {
    /** The action waiting for the PIN, or null while none does. */
    @JvmField val pending: MutableState<Function0<*>?> = mutableStateOf(null)

    /** True while an entered PIN is being checked. */
    @JvmField val loading: MutableState<Boolean> = mutableStateOf(false)

    /** True after a wrong PIN, until the next entry. */
    @JvmField val wrong: MutableState<Boolean> = mutableStateOf(false)

    /** Runs [action], or keeps it for the PIN prompt when [locked]. */
    fun run(action: Function0<*>, locked: Boolean) {
        if (locked) {
            wrong.value = false
            pending.value = action
        } else {
            action.invoke()
        }
    }

    /** ui: a locked item's [action] (CompletionTask): at once while the lock is open for the session, else after the PIN. */
    fun prompt(action: Function0<*>, hasSession: Boolean) = run(action, !hasSession)

    /** The right PIN was entered: the waiting action runs. */
    fun unlock() {
        val action = pending.value
        pending.value = null
        wrong.value = false
        action?.invoke()
    }

    /** The prompt was dismissed: the waiting action is dropped. */
    fun cancel() {
        pending.value = null
        wrong.value = false
        loading.value = false
    }
}
