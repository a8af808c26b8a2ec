package unnamed

import kotlin.annotation.Target

/**
 * Marks a class that has a hand-written kotlinx serializer (DiscoverKey's DiscoverKeySerializer);
 * the app's Java classes carry it where the compiled code had kotlinx's @Serializable.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Serialized
