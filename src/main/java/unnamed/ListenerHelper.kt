package unnamed

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merged collectors; [kind] selects the body. Kind 6 (WorkerTaskCoroutine kind 5) counts the
 * presses under way in [holder] and keeps the owner's pressed flag; kind 19 (WorkerTaskCoroutine
 * kind 6) keeps the interactions under way in [holder] and the owner's interaction bits.
 */
class ListenerHelper(private val holder: Any?, private val owner: Any?, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            6 -> {
                val pressCount = holder as ObjectHolder
                val count = (pressCount.value as Int?) ?: 0
                pressCount.value = when (value) {
                    is PressInteraction.Press -> count + 1
                    is PressInteraction.Release, is PressInteraction.Cancel -> count - 1
                    else -> count
                }
                val worker = owner as SuspendWorker
                val pressed = (pressCount.value as Int) > 0
                if (worker.pressed != pressed) {
                    worker.pressed = pressed
                }
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val interactions = holder as MutableObjectList<Interaction>
                when (value) {
                    is HoverInteraction.Enter, is FocusInteraction.Focus, is PressInteraction.Press -> interactions.add(value as Interaction)
                    is HoverInteraction.Exit -> interactions.remove(value.enter)
                    is FocusInteraction.Unfocus -> interactions.remove(value.focus)
                    is PressInteraction.Release -> interactions.remove(value.press)
                    is PressInteraction.Cancel -> interactions.remove(value.press)
                }
                var state = 0
                interactions.forEach {
                    state = state or when (it) {
                        is HoverInteraction.Enter -> 2
                        is FocusInteraction.Focus -> 1
                        is PressInteraction.Press -> 4
                        else -> 0
                    }
                }
                (owner as WorkerHost).interactionState = state
            }
            else -> throw IllegalStateException("ListenerHelper kind $kind does not collect")
        }
    }
}
