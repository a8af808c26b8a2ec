package unnamed

import com.google.common.collect.ImmutableList

/** Guava's immutable list and its builder, under the names the Engage code uses. */
typealias FixedList = ImmutableList<Any>
typealias ListAccumulator = ImmutableList.Builder<Any>

/** The list's size, as the Engage code reads it. */
val FixedList.length: Int get() = size
