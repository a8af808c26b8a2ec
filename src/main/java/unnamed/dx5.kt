package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow(value) under the name the Java files call (dx5.a). */
object dx5 {
    @JvmStatic fun a(value: Any?): cx5 = cx5(MutableStateFlow(value))
}
