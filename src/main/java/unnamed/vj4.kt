@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.produceState

/** produceState(null, key, producer) under the name SkyUiKt uses: null until the producer sets a value. */
object vj4 {
    @JvmStatic fun r(producer: Function2<*, *, *>, composer: Composer, key: Any?): MutableState<Any?> {
        @Suppress("UNCHECKED_CAST")
        val block = producer as suspend ProduceStateScope<Any?>.() -> kotlin.Unit
        @Suppress("UNCHECKED_CAST")
        return composeValue(composer) { produceState<Any?>(null, key, block) } as MutableState<Any?>
    }
}
