package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

/**
 * kotlinx.serialization's Decoder under the shortened member names of ComposeUtils' decoder base:
 * an implementation writes the short forms and the Decoder members hand on to them, so the object
 * serves the library and the compiled callers alike.
 */
interface ny0 : Decoder {
    fun A(): Byte
    fun B(): Short
    fun C(): Float
    fun E(): Double
    fun b(): Boolean
    fun c(): Char
    fun l(): Int
    fun s(): String
    fun v(): Long
    fun w(): Boolean
    fun p(descriptor: SerialDescriptor): ny0
    fun t(descriptor: SerialDescriptor): gm0
    fun u(descriptor: SerialDescriptor): Int

    /** decodeSerializableValue. */
    fun d(deserializer: DeserializationStrategy<Any?>): Any? = deserializer.deserialize(this)

    override fun decodeByte(): Byte = A()
    override fun decodeShort(): Short = B()
    override fun decodeFloat(): Float = C()
    override fun decodeDouble(): Double = E()
    override fun decodeBoolean(): Boolean = b()
    override fun decodeChar(): Char = c()
    override fun decodeInt(): Int = l()
    override fun decodeString(): String = s()
    override fun decodeLong(): Long = v()
    override fun decodeNotNullMark(): Boolean = w()
    override fun decodeNull(): Nothing? = null
    override fun decodeInline(descriptor: SerialDescriptor): Decoder = p(descriptor)
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = t(descriptor)
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int = u(enumDescriptor)
}
