/*
 * A suspending body that, once invoked with an ActionScope, keeps awaiting events in the Initial
 * pass. For each result it tells the callback whether that result fails
 * PointerEventChecks.hasOnlyAllowedSources. The started and session fields survive across
 * suspensions, which lets invokeSuspend resume inside its loop. invoke builds a fresh copy through
 * create, runs it, and always returns COROUTINE_SUSPENDED.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the JVM invokeSuspend (SuspendBody)

package unnamed

class SessionCollector(val callback: ValueCallback,
                       continuation: Continuation<*>?) :
    SuspendLambdaBase(2, continuation), SuspendFunction2<Any?, Continuation<*>?, Any?> {
    var started = false
    var session: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val a = p1 as ActionScope
        (create(p2 as Continuation<*>, a) as SessionCollector)
            .invokeSuspend(Unit)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    /**
     * Each copy shares the same callback, and the scope passed as x becomes session, which
     * invokeSuspend later casts to ActionScope.
     */
    override fun create(continuation: Continuation<*>, x: Any?): Continuation<*> {
        val mi = SessionCollector(callback, continuation)
        mi.session = x
        return mi
    }

    override fun invokeSuspend(p1: Any?): Any? {
        var o = p1
        val started = this.started
        val x: ActionScope
        var ct: Any?

        if (started) {
            if (!started) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            x = session as ActionScope
            ResultKt.throwOnFailure(o)
        } else {
            ResultKt.throwOnFailure(o)
            x = session as ActionScope
            session = x
            this.started = true
            o = x.awaitEvent(PassType.Initial, this)
            ct = CoroutineSingletons.COROUTINE_SUSPENDED
            if (o === ct) return ct
        }

        // reports every event until awaiting the next one suspends
        do {
            // The callback receives true when the event list contains a source that is not
            // allowed.
            val b = !PointerEventChecks.hasOnlyAllowedSources(o as HitResultList)
            callback.accept(b)

            session = x
            this.started = true

            o = x.awaitEvent(PassType.Initial, this)
            ct = CoroutineSingletons.COROUTINE_SUSPENDED
        } while (o !== ct)
        return ct
    }
}
