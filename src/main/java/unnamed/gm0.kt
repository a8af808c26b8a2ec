/*
 * Lets a decoder implement CompositeDecoder through short-named members. Every CompositeDecoder
 * override below is a default method that passes its arguments unchanged to one abstract
 * short-named member. An implementing class therefore writes those members, plus
 * serializersModule, which is not forwarded here. The remaining CompositeDecoder members keep the
 * library's defaults.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

/**
 * kotlinx.serialization's CompositeDecoder under the shortened member names of ComposeUtils'
 * decoder base (and of the generated serializers): an implementation writes the short forms and the
 * CompositeDecoder members hand on to them.
 */
interface gm0 : CompositeDecoder {
    /**
     * ny0 has to be a Decoder, because decodeInlineElement returns a's result as one.
     */
    fun a(descriptor: SerialDescriptor, index: Int): ny0
    fun D(descriptor: SerialDescriptor, index: Int): Long
    fun e(descriptor: SerialDescriptor, index: Int): Float
    fun g(descriptor: SerialDescriptor, index: Int): Double
    fun h(descriptor: SerialDescriptor, index: Int): Char
    fun j(descriptor: SerialDescriptor, index: Int): Byte
    fun k(descriptor: SerialDescriptor, index: Int): String
    fun m(descriptor: SerialDescriptor, index: Int): Short
    fun r(descriptor: SerialDescriptor, index: Int): Int
    fun z(descriptor: SerialDescriptor, index: Int): Boolean
    fun n(descriptor: SerialDescriptor)
    /**
     * q serves non-nullable elements and x nullable ones. previousValue is the value already
     * decoded for that index, if any, and is passed on as the library supplies it.
     */
    fun q(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<Any?>, previousValue: Any?): Any?
    fun x(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<Any?>, previousValue: Any?): Any?

    /** decodeElementIndex. */
    fun f(descriptor: SerialDescriptor): Int

    /**
     * Each override is a one-line forward, so changing a short member changes the matching decode
     * call for every implementation.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = a(descriptor, index)
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = D(descriptor, index)
    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = e(descriptor, index)
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = g(descriptor, index)
    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = h(descriptor, index)
    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = j(descriptor, index)
    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = k(descriptor, index)
    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = m(descriptor, index)
    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = r(descriptor, index)
    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = z(descriptor, index)
    /**
     * n returns nothing. The library calls endStructure once, after the last element of a
     * structure is read.
     */
    override fun endStructure(descriptor: SerialDescriptor) = n(descriptor)
    /**
     * Callers loop on f until it returns CompositeDecoder.DECODE_DONE (-1); an unknown key yields
     * UNKNOWN_NAME (-3).
     */
    override fun decodeElementIndex(descriptor: SerialDescriptor): Int = f(descriptor)

    /**
     * T is erased, so this cast performs no check here. A value of the wrong type fails only where
     * the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?,
    ): T = q(descriptor, index, deserializer, previousValue) as T

    /**
     * The nullable variant lets a null from x pass through the cast as a null T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?,
    ): T? = x(descriptor, index, deserializer, previousValue) as T?
}
