package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED as SUSPENDED

/** The coroutine "suspended" marker (kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) under its obfuscated holder. */
object ct0 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = SUSPENDED
}
