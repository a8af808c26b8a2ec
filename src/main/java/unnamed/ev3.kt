package unnamed

import androidx.collection.MutableScatterMap

/** A scatter map as SkyUiKt uses it: a() clear, b(key) contains, g(key) get, n(key, value) set. */
class ev3 {
    private val map = MutableScatterMap<Any?, Any?>()

    fun a() = map.clear()
    fun b(key: Any?): Boolean = map.containsKey(key)
    fun g(key: Any?): Any? = map[key]
    fun n(key: Any?, value: Any?) = map.set(key, value)
}
