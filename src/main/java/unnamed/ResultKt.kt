package unnamed

/** kotlin.ResultKt.throwOnFailure under the name the Kotlin files call. */
object ResultKt {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultChecks.throwOnFailure(result)
}
