package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** kotlinx.serialization builders under the name the files call. */
object DataConverter {
    @JvmStatic fun <T> listSerializer(element: KSerializer<T>): KSerializer<List<T>> = ListSerializer(element)
}
