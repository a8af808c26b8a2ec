package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * The pointer input handler of ComposeLambda3 kind 20 (a copy the app does not build): it keeps
 * the pointer input scope in the holder while it runs, for the current state to read.
 */
class k86(
    @Suppress("unused") private val scope: CoroutineScope, private val holder: MutableState<Any?>,
    @Suppress("unused") private val key: Any?, @Suppress("unused") private val current: State<*>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        holder.value = this
        awaitPointerEventScope { while (true) awaitPointerEvent() }
    }
}
