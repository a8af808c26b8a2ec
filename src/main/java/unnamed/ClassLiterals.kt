package unnamed

import kotlin.reflect.KClass

/** A Java class as its Kotlin class (Foo::class). */
object ClassLiterals {
    @JvmStatic fun of(type: Class<*>): KClass<*> = type.kotlin
}
