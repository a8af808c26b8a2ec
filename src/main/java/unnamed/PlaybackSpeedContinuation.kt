/*
 * Turns each number it receives into a `Double` and copies the `GoPlaceholder` held in the shared
 * `optionsRef` with that value in one of two argument slots, chosen by `variant`. It stores the
 * copy back into the ref and emits it to `query.sink`. Because the ref is shared, every call
 * builds on the options that the previous call left behind. `create` carries the ref, the query
 * and the variant into each new instance.
 */
package unnamed

class PlaybackSpeedContinuation(
    val optionsRef: ObjectRef<Any?>,
    val query: StoreQueryFunction,
    completion: CoroutineContinuation?,
    val variant: Byte
) : SuspendLambda2(2, completion), SuspendBlock2 {

    /**
     * Set by `create` from the incoming number.
     */
    var speed = 0.0
    var started = false

    override fun invoke(o: Any?, o1: Any?): Any? {
        val doubleValue = (o as Number).toDouble()
        val completion = o1 as CoroutineContinuation?
        return (create(completion, doubleValue) as PlaybackSpeedContinuation).invokeSuspend(kotlin.Result.success(UnitValue.INSTANCE))
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val next = PlaybackSpeedContinuation(optionsRef, query, completion, variant)
        next.speed = (value as Number).toDouble()
        return next
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        val current = speed
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed after the emit suspended; only a failure is rethrown.
            ResultChecker.rethrowIfFailed(result)
        } else {
            ResultChecker.rethrowIfFailed(result)
            speed = current
            started = true
            // Variants 0 and 2 store the value in the ninth field, 1 and 3 in the tenth.
            val options = if (variant.toInt() == 0 || variant.toInt() == 2) {
                GoPlaceholder.copy(
                    optionsRef.element as GoPlaceholder?,
                    null, null, null, null, null, null, null, current, null, 383
                )
            } else {
                GoPlaceholder.copy(
                    optionsRef.element as GoPlaceholder?,
                    null, null, null, null, null, null, null, null, current, 255
                )
            }
            // The copy is written back before emitting, so a later call starts from it even if
            // this emit suspends.
            optionsRef.element = options
            val emitted = query.sink.emit(this, options)
            if (emitted === CoroutineState.COROUTINE_SUSPENDED) {
                return emitted
            }
        }
        return UnitValue.INSTANCE
    }
}
