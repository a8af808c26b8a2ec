/*
 * Carries out one of seven small suspend actions on a single label object. The action byte picks
 * the branch, and each branch casts the label to its own type. The two-argument invoke starts the
 * suspend invoke as a coroutine on the continuation it is given. Only action 3 uses the call's
 * argument, and it also overwrites pressed with it. The other actions only read pressed as their
 * boolean input.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
// Names that mean other things elsewhere in the tree, bound here to what these actions read.
import unnamed.FlagSettingsStore as PlayerSettings
import unnamed.FlagSettingsStore as UiSettings
import unnamed.PendingRequest as SelectionManager
import unnamed.Quality as HandleMode
import unnamed.SettingsFlagUpdate as FlagUpdate
import unnamed.ToggleRunState as ToggleState

// Runs one of several small suspend actions, chosen by [action], on [label].
class ActionRunner(action: Byte, pressed: Boolean, label: Any?) : SuspendFunction2 {

    private val action = action
    /**
     * A var because action 3 stores its Boolean argument here. Every other action only reads it.
     */
    private var pressed = pressed
    private val label = label

    /**
     * Action 4 as the player overlay makes it: the spinner's delay, [pressed] telling a zap (2000
     * ms) from a first start (900 ms) before [label], the spinner flag, is set. The continuation
     * is the suspend lambda's completion, null when the effect is created.
     */
    constructor(pressed: Boolean, label: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(4, pressed, label)

    /** The suspend lambda's call (a LaunchedEffect or a collector): its first argument is the action's. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?, continuation: Any?): Any? =
        (suspend { invoke(argument) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    suspend operator fun invoke(argument: Any? = null): Any? {

        // A label of the wrong type for the chosen action throws ClassCastException. Action values
        // above 6 fall to the else branch.
        when (action.toInt()) {

            // update reruns its function until the compare-and-set succeeds, so a concurrent
            // change to the store is not lost. Flag 0 takes the value of pressed.
            0 -> {

                (label as PlayerSettings).store.update(FlagUpdate(0, pressed))
                return Unit

            }

            1 -> {

                val auto = pressed
                val manager = label as PromptManager
                // With nothing pending, the action returns PromptSkipped and writes nothing.
                // Clearing pending first means a repeated call also returns PromptSkipped.
                val pending = manager.pending ?: return PromptSkipped(null)
                val (source, url) = pending
                manager.pending = null
                manager.promptState.value = null
                // Both the answer and the auto choice are persisted. apply writes them
                // asynchronously.
                manager.preferences().edit()
                    .putBoolean("answered", true)
                    .putBoolean("auto", auto)
                    .apply()
                manager.uiState.update { it.withAuto(auto) }
                // A decline is still recorded in preferences and UI state. Only auto = true opens
                // the pending source and url.
                if (!auto) {
                    return PromptDeclined
                }
                return PromptOpened(manager.open(source, url))

            }

            2 -> {

                (label as PromptViewModel).manager.answer(pressed)
                return Unit

            }

            3 -> {

                val controller = label as ToggleController
                val state = controller.state
                val enabled = argument as Boolean
                pressed = enabled
                // Checking current for null keeps a second enable from starting again. Disabling
                // cancels the job, clears pending and replaces the state with a fresh ToggleState.
                if (enabled && state.value.current == null) {
                    controller.start()
                } else if (!enabled) {
                    controller.job?.cancel()
                    controller.pending.value = null
                    state.value = ToggleState()
                }
                return Unit

            }

            4 -> {

                val delayTime = if (pressed) 2000L else 900L
                delay(delayTime)

                (label as MutableState<Boolean>).value = true
                return Unit

            }

            // Same path as action 0, but it writes flag 6.
            5 -> {

                (label as UiSettings).store.update(FlagUpdate(6, pressed))
                return Unit

            }

            6 -> {

                val manager = label as SelectionManager
                var copied: Any? = null
                // Text is copied only from a non-collapsed selection in a field whose
                // transformation is not MaskedTransformation. When pressed, the selection then
                // collapses to its end: a selection 3..8 becomes 8..8 and the handles are hidden.
                if (!manager.value().selection.collapsed && manager.transformation !is MaskedTransformation) {
                    copied = selectedText(manager.value())
                    if (pressed) {
                        val end = manager.value().selection.max
                        val updated = SelectionManager.createValue(manager.value().text, textRange(end, end))
                        manager.onValueChange(updated)
                        manager.setHandleMode(HandleMode.None)
                    }
                }
                // With no clipboard available, the copied text is dropped silently.
                if (copied != null) {
                    val clipboard = manager.clipboard
                    if (clipboard != null) {
                        (clipboard as PlatformClipboard).setEntry(toClipEntry(copied))
                    }
                }
                return Unit

            }

            else -> {

                // Unlike the other branches, this one returns whatever set returns rather than
                // Unit.
                return (label as SwitchViewModel).toggle.set(pressed)

            }

        }

    }

}
