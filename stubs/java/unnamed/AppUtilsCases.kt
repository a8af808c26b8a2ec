// Stand-ins: what the parts of the merged holder AppUtils that no first-commit file calls name and
// the first commit lacks: a JS-style value model and a proto entity it is converted from (a
// library's internals merged into the holder: toJsonValue, entityToJsonValue, with vm7 the
// library's string sanitizer), and the contents of the badge, counter and expiry composables
// (drawStatusIndicator, drawAnimatedCounter, drawExpiryCountdown). They compile and run nothing.
// AppUtils.kt names the contested ones by import aliases.
package unnamed

import androidx.compose.runtime.Composer

// toJsonValue and entityToJsonValue (AppUtils' JsonObject is JsonObjectValue)
open class JsonValue {
    companion object {
        @JvmField val NULL_VALUE = JsonValue()
        @JvmField val UNDEFINED_VALUE = JsonValue()
        @JvmField val EMPTY_STRING: JsonValue = JsonString("")
    }
}
class JsonString(value: String) : JsonValue()
class JsonNumber(value: Double?) : JsonValue()
class JsonBoolean(value: Boolean?) : JsonValue()
class JsonObjectValue : JsonValue() {
    fun put(key: String, value: JsonValue?): Unit = throw UnsupportedOperationException()
}
class JsonArray : JsonValue() {
    fun length(): Int = throw UnsupportedOperationException()
    fun setAt(index: Int, value: JsonValue?): Unit = throw UnsupportedOperationException()
}
class JsonEntity(name: String?, values: List<JsonValue?>) : JsonValue()
class ProtoValue {
    fun valueType(): Int = throw UnsupportedOperationException()
    fun hasString(): Boolean = throw UnsupportedOperationException()
    fun stringValue(): String = throw UnsupportedOperationException()
    fun hasNumber(): Boolean = throw UnsupportedOperationException()
    fun numberValue(): Double = throw UnsupportedOperationException()
    fun hasBoolean(): Boolean = throw UnsupportedOperationException()
    fun booleanValue(): Boolean = throw UnsupportedOperationException()
    fun children(): List<ProtoValue?> = throw UnsupportedOperationException()
    fun name(): String? = throw UnsupportedOperationException()
}
object vm7 {
    @JvmField val b: Boolean = false
    @JvmField val a: StringSanitizer = StringSanitizer()
}
class StringSanitizer { fun i(value: Any?): Any? = throw UnsupportedOperationException() }

// drawStatusIndicator's draw block
class StatusIndicatorState(isNew: Boolean, color: Long) : oz1 {
    override fun b(p0: Any?): Any? = throw UnsupportedOperationException()
}

// drawAnimatedCounter's button content and drawExpiryCountdown's animated content
class CounterContent(isPositive: Boolean, isDefault: Boolean, value: Int, size: Float) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Unit = throw UnsupportedOperationException()
}
class ExpiryCountdownContent(state: ExpiryState, subscription: ProviderRecord, kind: Byte) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Unit = throw UnsupportedOperationException()
}
