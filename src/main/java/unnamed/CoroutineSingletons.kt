package unnamed

/** The suspension marker (kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) as the files read it. */
object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
