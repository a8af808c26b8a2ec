/*
 * Calls a stored body with the arguments handed to e, then passes the body's result to the kt1
 * collector given to e by calling its k. Each call to e builds a new instance that holds the
 * collector and arguments, and runs s at once. caseIndex picks how body is called and how the
 * arguments are unpacked. s is a label-driven state machine with two possible suspension points:
 * the body call and k.
 */
package unnamed

class SuspendCallInvoker(
    val body: yz1,
    completion: rr0?,
    val caseIndex: Byte,
) : v36(3, completion), d02 {
    var label: Byte = 0
    /**
     * continuation and savedArgs carry e's inputs into the first call to s; savedContinuation
     * keeps the collector while the body call is suspended.
     */
    var continuation: kt1? = null
    var savedArgs: Any? = null
    var savedContinuation: kt1? = null

    constructor(completion: rr0?, body: yz1, caseIndex: Byte) : this(body, completion, caseIndex)

    @Suppress("UNCHECKED_CAST")
    override fun e(collector: Any?, value: Any?, completion: Any?): Any? {
        val flow = collector as kt1
        val cont = completion as rr0
        return when (caseIndex) {
            0.toByte() -> SuspendCallInvoker(body, cont, 0.toByte()).also {
                it.continuation = flow
                it.savedArgs = value
            }.s(kl6.a)

            1.toByte() -> {
                val arr = value as Array<Any?>
                // Cases 1 and 2 use the secondary constructor, which only reorders the same three
                // values.
                SuspendCallInvoker(cont, body, 1.toByte()).also {
                    it.continuation = flow
                    it.savedArgs = arr
                }.s(kl6.a)
            }

            2.toByte() -> {
                val arr = value as Array<Any?>
                SuspendCallInvoker(cont, body, 2.toByte()).also {
                    it.continuation = flow
                    it.savedArgs = arr
                }.s(kl6.a)
            }

            else -> {
                val arr = value as Array<Any?>
                SuspendCallInvoker(body, cont, 3.toByte()).also {
                    it.continuation = flow
                    it.savedArgs = arr
                }.s(kl6.a)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun s(result: Any?): Any? {
        var flow = continuation
        val args = savedArgs
        var value = result
        when (label.toInt()) {
            0 -> {
                dd4.r(result)
                // The input fields are cleared, and the collector is moved to savedContinuation,
                // before the body runs, so a resume at label 1 can still find it.
                continuation = null
                savedArgs = null
                savedContinuation = flow
                label = 1
                value = when (caseIndex) {
                    0.toByte() -> (body as c02).o(args, this)

                    1.toByte() -> {
                        // Case 1 reads three array elements, case 2 reads five and the last case
                        // reads two; a shorter array throws.
                        val arr = args as Array<Any?>
                        (body as e02).l(arr[0], arr[1], arr[2], this)
                    }

                    2.toByte() -> {
                        val arr = args as Array<Any?>
                        val transform = body as StateCombiner
                        // Case 2 copies the captured values of body into a new StateCombiner whose
                        // completion is this instance, so if it suspends, its result later resumes
                        // s at label 1.
                        val combiner = StateCombiner(transform.firstCaptured, transform.secondCaptured, this as rr0)
                        combiner.base = arr[0] as BaseState
                        combiner.items = arr[1] as List<*>
                        combiner.query = arr[2] as QueryState
                        combiner.mode = arr[3] as ModeState
                        combiner.status = arr[4] as StatusState
                        combiner.s(kl6.a)
                    }

                    else -> {
                        val arr = args as Array<Any?>
                        (body as d02).e(arr[0], arr[1], this)
                    }
                }
                if (value === ct0.COROUTINE_SUSPENDED) return ct0.COROUTINE_SUSPENDED
            }

            1 -> {
                // On resume, the body's result arrives as result and is left unchanged as the
                // value passed to k.
                flow = savedContinuation
                dd4.r(result)
            }

            2 -> {
                dd4.r(result)
                return kl6.a
            }

            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        continuation = null
        savedArgs = null
        savedContinuation = null
        // Label 2 is set before k so that, if k suspends, the resume returns kl6.a without calling
        // k again.
        label = 2

        if (flow!!.k(value, this) === ct0.COROUTINE_SUSPENDED) {
            return ct0.COROUTINE_SUSPENDED
        }

        return kl6.a
    }
}
