package unnamed.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import unnamed.AuthEvent
import unnamed.BiOperation
import unnamed.LoginViewModel
import unnamed.ResetEvent
import unnamed.SuspendFunction2

/**
 * Merged effects (suspend blocks run by LaunchedEffect) of the home and phone setup screens,
 * selected by kind. The package unnamed's SuspendAction is a functional interface of the lock, so
 * those files import this one.
 * - 28 (PhoneOnboardingScreens' navigation): follows the view model's events: a playlist to fix
 *   on the TV opens its form (onNavigate with whether it is an Xtream account), a saved one is
 *   watched (onFinished with its provider id).
 * - 21 (HomeScreenSections' channel grid): a new list (another group) starts at its top.
 * - 22 (HomeScreenSections' group column): a pending group is selected once the focus has rested on
 *   it for a moment.
 */
class SuspendAction private constructor(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Byte,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : SuspendFunction2, BiOperation {
    constructor(first: Any?, second: Any?, third: Any?, continuation: Any?, kind: Byte) : this(first, second, third, kind, Unit)

    constructor(kind: Byte, continuation: Any?, first: Any?, second: Any?) : this(first, second, null, kind, Unit)

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = (suspend { run() } as Function1<Any?, Any?>)
        return block.invoke(continuation)
    }

    private suspend fun run() {
        when (kind.toInt()) {
            28 -> {
                val model = first as LoginViewModel
                @Suppress("UNCHECKED_CAST")
                val onNavigate = second as Function1<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val onFinished = third as Function1<Any?, Any?>
                model.eventFlow.collect { event ->
                    when (event) {
                        is AuthEvent -> onNavigate.invoke(event.xtream)
                        is ResetEvent -> onFinished.invoke(event.playlistId)
                        else -> {}
                    }
                }
            }
            21 -> {
                val grid = second as androidx.compose.foundation.lazy.grid.LazyGridState
                grid.scrollToItem(0)
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val pending = first as MutableState<Any?>
                @Suppress("UNCHECKED_CAST")
                val selected = second as MutableState<Any?>
                val id = pending.value ?: return
                delay(300L)
                selected.value = id
                pending.value = null
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
