/*
 * One suspending body class serves nine background tasks, chosen by variant (0 to 8), and each
 * task is bound to its own arg object. invoke clones the task through create, which keeps variant
 * and casts arg to the type that variant expects, then runs invokeSuspend on the clone.
 * invokeSuspend is a resumable state machine. label records which suspension point was reached, so
 * a resume carrying that step's result continues right after the call, and an unexpected label
 * fails.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the JVM invokeSuspend (SuspendBody)

package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class TaskCoroutine2(val variant: Byte,
                     completion: Continuation<*>?,
                     val arg: Any?) : SuspendLambda2(2, completion), SuspendFunction2<CoroutineScope?, Continuation<Any?>?, Any?> {
    /**
     * Shared by all variants, and set just before each suspending call so the matching branch of
     * invokeSuspend continues on resume. Each instance built by create starts at 0.
     */
    var label: Byte = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val ur = p2 as Continuation<Unit>

        // Variants 2, 4 and 6 run loops that exit only through a suspension. Their invoke
        // therefore returns COROUTINE_SUSPENDED whatever the first run returned, while the other
        // variants pass invokeSuspend's result through.
        return when (variant.toInt()) {
            0 -> (create(ur, scope) as TaskCoroutine2).invokeSuspend(Unit)
            1 -> (create(ur, scope) as TaskCoroutine2).invokeSuspend(Unit)
            2 ->  run{
                (create(ur, scope) as TaskCoroutine2).invokeSuspend(Unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            3 -> (create(ur, scope) as TaskCoroutine2).invokeSuspend(Unit)
            4 ->  run{
                (create(ur, scope) as TaskCoroutine2).invokeSuspend(Unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            5 -> (create(ur, scope) as TaskCoroutine2).invokeSuspend(Unit)
            6 ->  run{
                (create(ur, scope) as TaskCoroutine2).invokeSuspend(Unit)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }
            7 -> (create(ur, scope) as TaskCoroutine2).invokeSuspend(Unit)
            else -> (create(ur, scope) as TaskCoroutine2).invokeSuspend(Unit)
        }
    }
    /**
     * value is ignored. The new instance keeps arg and variant, except that any variant outside 0
     * to 7 becomes 8. The cast makes an arg of the wrong type fail here with ClassCastException.
     */
    override fun create(ur: Continuation<*>, value: Any?): Continuation<*> {
        return when (variant.toInt()) {
            0 -> TaskCoroutine2(0, ur, arg as CloudBackupManager)
            1 -> TaskCoroutine2(1, ur, arg as SessionSource)
            2 -> TaskCoroutine2(2, ur, arg as DownloadManager)
            3 -> TaskCoroutine2(3, ur, arg as SyncJob)
            4 -> TaskCoroutine2(4, ur, arg as PlaybackMonitor)
            5 -> TaskCoroutine2(5, ur, arg as StreamLoader2)
            6 -> TaskCoroutine2(6, ur, arg as PremiumManager)
            7 -> TaskCoroutine2(7, ur, arg as PointerHandlerHolder)
            else -> TaskCoroutine2(8, ur, arg as ActionProcessor)

        }
    }
    override fun invokeSuspend(o: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val eg = arg as CloudBackupManager

                val ct = CoroutineSingletons.COROUTINE_SUSPENDED
                var result = o

                // label consts: 0=start,1=after cloudKey,2=after deleteRemote
                when (label.toInt()) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        // cloudKey supplies the key used both in the request path and later in
                        // deleteRemote.
                        result = eg.cloudKey(this)
                        if (result === ct) return ct
                    }

                    1 -> ResultKt.throwOnFailure(result)

                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return SuccessResult
                    }

                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // A null key means there is nothing to delete, so the task ends with
                // ErrorResult(null) before any request is sent.
                val s = result as String?
                if (s == null) return ErrorResult(null)

                val d = eg.api.dispatcher
                val req = d.buildRequest("me/cloud/backup", s)
                req.method("DELETE", EmptyBody.INSTANCE)
                val resp = d.executeCall(ApiRequest(req), ByteSpec(15))

                if (resp == null) return ErrorResult(null)
                // Both 204 and 404 count as success, so deleting a backup that is already gone
                // still clears local state. For example, a 500 response returns ErrorResult
                // carrying the response message.
                if (resp.code != 204 && resp.code != 404) {
                    return ErrorResult(resp.message)
                }

                // success case: clear local cloud state
                eg.getPrefs().edit()
                    .remove("sha")
                    .remove("hash")
                    .putBoolean("auto", false)
                    .apply()

                // Retries compareAndSet until no concurrent update intervenes, copying the current
                // status with only exists changed.
                val h = eg.statusFlow
                while (true) {
                    val re = h.value
                    val up = re.copy(exists = false)
                    if (h.compareAndSet(re, up)) break
                }

                // label 2 is set first, so if deleteRemote suspends, the resume returns
                // SuccessResult through the label-2 branch. Either way, the result of deleteRemote
                // is ignored.
                label = 2
                if (eg.deleteRemote(s, this) == ct) return ct
                return SuccessResult
            }
            1 -> {
                val n = arg as SessionSource

                val ct = CoroutineSingletons.COROUTINE_SUSPENDED
                var result = o

                when (label.toInt()) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val c = n.idFlow
                        label = 1
                        // Takes the first id emitted by idFlow. A null id skips the store work and
                        // returns Unit.
                        result = FlowHelpers.firstOrNull(c, this)
                        if (result === ct) return ct
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val me = result as Long?
                if (me != null) {
                    val longValue = me.toLong()
                    val b = n.store
                    label = 2
                    // The store work runs on the store's own context. The nested check only tells
                    // whether withContext suspended.
                    val o2 = Coroutines.withContext(
                        b.context as CoroutineContext,
                        CoroutineBlock(b, longValue, null, 1),
                        this
                    )
                    if ((if (o2 !== ct) Unit else o2) === ct) return ct
                }
                return Unit
            }
            2 -> {
                val d = arg as DownloadManager
                val ct = CoroutineSingletons.COROUTINE_SUSPENDED
                // state is read once, so the test below can skip the channel step when resuming at
                // label 1.
                val state = label.toInt()

                when (state) {
                    0, 1 -> ResultKt.throwOnFailure(o)
                    // Resuming after the frame step cancels job, matching what the loop does when
                    // collect returns without suspending. It then falls through to the channel
                    // step.
                    2 -> {
                        ResultKt.throwOnFailure(o)
                        d.job?.cancel()
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // resuming after the channel step goes straight to the frame step
                if (state != 1) {
                    val b = d.channel
                    if (b != null) {
                        label = 1
                        if (b.run(this) == ct) return ct
                    }
                }

                // Each pass collects frames with a fresh FlushChannel while job is set, cancels
                // job, then runs the channel. A suspension at either point returns
                // COROUTINE_SUSPENDED, and label routes the resume back into this cycle.
                while (true) {
                    if (d.job != null) {
                        val dz = FlushChannel(5)
                        label = 2
                        val v = this.context
                        if (NodeChainUtils.frameClock(v).collect(SuspendFunctionWrapper(dz, 1), this) == ct) break
                        d.job?.cancel()
                    }
                    val b = d.channel
                    if (b != null) {
                        label = 1
                        if (b.run(this) == ct) break
                    }
                }
                return ct
            }
            3 -> {
                val qr = arg as SyncJob
                // loading is the flag raised while a load runs. id and repository decide which row
                // is checked and loaded.
                val k = qr.loading
                val b = qr.id
                val c = qr.repository
                val ct = CoroutineSingletons.COROUTINE_SUSPENDED
                var result = o
                when (label.toInt()) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val jt = c.find(b)
                        label = 1
                        result = FlowHelpers.firstOrNull(jt, this)
                        if (result === ct) return ct
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        k.value = false
                        return Unit
                    }
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Only a found row that is not yet loaded triggers ChannelLoad. A missing or
                // already loaded row returns Unit without touching loading.
                val kr = result as MovieDto?
                if (kr != null && !kr.loaded) {
                    k.value = true
                    label = 2
                    // loading is cleared here when withContext finishes without suspending, and in
                    // the label-2 branch when it resumes, so both paths reset it.
                    if (Coroutines.withContext(c.context as CoroutineContext, ChannelLoad(c, b, null), this) == ct) return ct
                    k.value = false
                }
                return Unit
            }
            4 -> {
                val ct = CoroutineSingletons.COROUTINE_SUSPENDED
                val pm = arg as PlaybackMonitor
                var result = o
                val state = label.toInt()

                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        label = 1
                        // Waits 20,000 ms before the first idle check.
                        if (Delays.delay(20_000L, this) == ct) return ct
                    }
                    1, 2 -> ResultKt.throwOnFailure(result)
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // A resume at label 2 already carries the session from the flow as its result, so
                // the fetch is skipped and the loop uses it directly.
                if (state != 2) {
                    val v = pm.source.flow as Flow
                    label = 2
                    result = FlowHelpers.firstOrNull(v, this)
                    if (result === ct) return ct
                }

                // every 20 s, clears the active flag once the idle limit has passed
                do {
                    val i = (result as Session).idleMinutes

                    if ((pm.state.value as PlayState).active && i > 0) {
                        val now = (pm.clock.get() as Number).toLong()
                        // For example, idleMinutes 30 gives a limit of 1,800,000 ms, so the flag
                        // clears once now exceeds lastActivity by more than that. An idleMinutes
                        // of 0 or less skips the check, as does an inactive state.
                        if (now - pm.lastActivity > i * 60_000L) {
                            val e = pm.state
                            while (true) {
                                val re = e.value
                                // Keeps enabled, sets active to false, and retries if state
                                // changed in the meantime.
                                if (e.compareAndSet(re, PlayState(re.enabled, false))) break
                            }
                        }
                    }

                    label = 1
                    if (Delays.delay(20_000L, this) == ct) break
                    val v = pm.source.flow as Flow
                    label = 2
                    result = FlowHelpers.firstOrNull(v, this)
                } while (result !== ct)
                return ct
            }
            5 -> {
                val vo = arg as StreamLoader2

                val ct = CoroutineSingletons.COROUTINE_SUSPENDED
                var result = o

                when (label.toInt()) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val a1 = vo.premiumManager
                        label = 1
                        // refreshSession(false) yields a String or null. Null skips the worker and
                        // returns Unit.
                        result = a1.refreshSession(false, this)
                        if (result === ct) return ct
                    }

                    1 -> ResultKt.throwOnFailure(result)

                    2 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val s = result as String?
                if (s != null) {
                    val b = vo.ioContext
                    // The worker receives the loader and the returned string and runs on
                    // ioContext. A resume at label 2 simply returns Unit.
                    val uf = SuspendWorker(16, null, vo, s)
                    label = 2
                    if (Coroutines.withContext(b, uf, this) == ct) return ct
                }
                return Unit
            }
            6 -> {
                val gu = arg as PremiumManager

                val ct = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label.toInt()

                when (state) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        label = 1
                        // PremiumStatusFetcher runs on ioContext only at label 0. After it,
                        // refreshStatus runs once immediately and then again after each delay.
                        val r = Coroutines.withContext(gu.ioContext, PremiumStatusFetcher(gu, null), this)
                        if ((if (r !== ct) Unit else r) === ct) return ct
                    }

                    1, 2, 3 -> ResultKt.throwOnFailure(o)

                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Label 1 (after the fetch) and label 3 (after a delay) both fall through to a
                // refresh. Label 2 means a refresh just finished, so control goes straight to the
                // next delay.
                if (state != 2) {
                    label = 2
                    if (gu.refreshStatus(this) === ct) return ct
                }

                // refreshes again every six hours
                do {
                    label = 3
                    if (Delays.delay(21_600_000L, this) === ct) break
                    label = 2
                } while (gu.refreshStatus(this) !== ct)
                return ct
            }
            7 -> {
                val b = arg as PointerHandlerHolder

                val ct = CoroutineSingletons.COROUTINE_SUSPENDED

                when (label.toInt()) {
                    0 -> {
                        ResultKt.throwOnFailure(o)
                        val handler: PointerInputEventHandler = b.pointerInputHandler
                        // Hands control to the holder's pointer input handler. Whether the handler
                        // returns directly or later resumes at label 2, the task ends with Unit.
                        label = 2
                        if (handler.invoke(b, this) === ct) return ct
                    }
                    1, 2 -> ResultKt.throwOnFailure(o)
                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }

                }
                return Unit
            }
            else -> {
                // state is set to NoBackupState before each call to reload.
                val a = NoBackupState
                val cy = arg as ActionProcessor

                val d = cy.state

                val ct = CoroutineSingletons.COROUTINE_SUSPENDED
                var result = o

                when (label.toInt()) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val b = cy.backupManager

                        label = 1
                        result = b.fetchStatus(this)
                        if (result === ct) return ct
                    }
                    1 -> ResultKt.throwOnFailure(result)
                    2, 3 -> {
                        ResultKt.throwOnFailure(result)
                        return Unit
                    }

                    else -> {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Maps the fetched status onto state. A positive count gives ReadyState. A zero or
                // negative count, SuccessResult or LoadingResult sets NoBackupState and reloads.
                // ErrorResult passes its message into ErrorState. Any other value, including null,
                // fails through noWhenBranchMatched.
                val ij = result as BackupResult?
                if (ij is ApiResultOk) {
                    if (ij.info.count > 0) {
                        d.value = ReadyState
                    } else {
                        d.value = a
                        // Labels 2 and 3 both resume straight to Unit, so the result of reload is
                        // never inspected.
                        label = 2
                        if (cy.reload(this) == ct) return ct
                    }
                } else if (ij is ErrorResult) {
                    d.value = ErrorState(ij.message)
                } else if (ij == SuccessResult || ij == LoadingResult) {
                    d.value = a
                    label = 3
                    if (cy.reload(this) === ct) return ct
                }
                else {
                    Errors.noWhenBranchMatched()
                    return null
                }
                return Unit
            }
        }
    }
}
