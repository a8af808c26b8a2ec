/*
 * Runs one of twenty-nine suspend bodies, picked by caseIndex, against the single argument
 * supplied at construction. invoke lets the object be passed as a coroutine block: it wraps run in
 * a suspend lambda and starts it directly on the caller's continuation. Each branch casts argument
 * to the type it expects and then collects a flow, loads data, waits or loops. Most branches
 * finish with Unit, but cases 2, 11, 16 and 27 return their own result.
 */
package unnamed

import unnamed.ComposeUiCalls as ComposeUiKt
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.lorreza.skyiptv.data.download.DownloadService
import com.lorreza.skyiptv.data.recording.RecordingService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Holds the selected case and its argument; the same argument is read by whichever branch
 * caseIndex selects, so the pair must be built to match.
 */
class SuspendCaseRunner(
    private val caseIndex: Byte,
    private val argument: Any?,
) : SuspendFunction2 {

    /** As launch takes it from Java: (case, completion, receiver). */
    constructor(caseIndex: Byte, completion: Continuation<*>?, argument: Any?) : this(caseIndex, argument)

    /** Runs the case as a suspend function of the coroutine scope, as launch calls its block. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { run(p1) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    /**
     * scope is not read by any branch; the result comes either from an early return or from the
     * Unit at the end, and it can also be the suspension marker when a body suspends.
     */
    suspend fun run(scope: Any?): Any? {
        // The index is widened to Int first, so every value outside 0 to 28, negative bytes
        // included, lands in the else branch.
        when (caseIndex.toInt()) {
            0 -> {
                // Each branch casts argument unchecked, so an argument of the wrong type fails
                // here with a ClassCastException before any work starts.
                val holder = argument as SourceHolder
                holder.builder.collect()
            }
            1 -> {
                val po = argument as ScopedStateHolder2
                val probe = po.owner
                // The channel-backed flow is moved onto the owner's executor, so its producer runs
                // there while collection stays in this coroutine.
                val flow = CoroutineUtils.runOn(
                    ChannelFlowSource(OwnerFlowBlock(probe, null), EmptyContext.EMPTY, -2, OverflowPolicy.SUSPEND),
                    probe.executor,
                )
                flow.collect(RecordingCollector(po, 6))
            }
            2 -> {
                val worker = argument as ConstraintTrackingWorker
                // Hands back the worker's own result instead of Unit.
                return worker.e()
            }
            3 -> {
                val wx = argument as PageSource
                wx.load()
            }
            4 -> {
                val b = argument as NetworkProbe
                val first = Counter()
                val second = Counter()
                val third = Counter()
                val state = b.client.state
                // The three counters start fresh on every run and are shared only with this
                // collector.
                state.collect(ProbeCollector(first, second, third, b, 2))
            }
            5 -> {
                val service = argument as DownloadService
                val manager = service.manager
                manager.flow.source.collect(RecordingCollector(service, 8))
            }
            6 -> {
                val yt = argument as FlowTwo
                yt.collect(DiscardCollector.INSTANCE)
            }
            7 -> {
                val bx = argument as SettingsSyncTask
                SkyUiKt.visit(bx, null)
            }
            8 -> {
                val b = (argument as DelegateFactory2).store
                b.collect(CollectorAction(6))
            }
            9 -> {
                val hi = argument as ReloadingCache
                hi.config.load()
                hi.refresh()
            }
            10 -> {
                val cn = argument as ChannelCache
                cn.flush()
            }
            11 -> {
                val qn = argument as PlaylistImporter2
                val jt = qn.source.observe()
                val av = FlowQueries.fetch(jt)
                // When fetch finds nothing, EmptyValues.INSTANCE is returned in place of null.
                return if (av != null) av.build() else EmptyValues.INSTANCE
            }
            12 -> {
                val w = (argument as ListHolder).state
                val f = 0.0f
                // The target value passed below is 0, reached through a spring with the given
                // stiffness and threshold.
                val dw = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
                ComposeUiKt.runAnimation(w, f, dw, true, null, 8)
            }
            13 -> {
                val gw = argument as FlowSelector
                gw.collect(Dispatcher3.Default, EventChannel(2, null, 2))
            }
            14 -> {
                val w = (argument as ChannelRepositoryHolder).repository
                Coroutines2.withTransaction(w.database, false, true, ArgumentBinder(5))
            }
            15 -> {
                val g = argument as DelegateFactory
                val ag = FlowBuilders.build(StateReader(g, 5))
                FlowActions.collect(ag, DelegateUpdateBlock(10, null, g))
            }
            16 -> {
                val h = (argument as MainActivityJob2).handler
                // coroutineScope returns only after the block and all children it launches have
                // completed, and its result becomes this run's result.
                return kotlinx.coroutines.coroutineScope(MainActivityJob(24, null, h) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            }
            17 -> {
                val qr = argument as SyncJob
                val c = qr.store
                val vq = ContentType.MOVIE
                val b = qr.waitedMillis
                Coroutines.run(c.db, MediaItemCallback(vq, c, b, null, 1))
            }
            18 -> {
                val cb = argument as MediaItemFactory
                val m = (cb.repository as MediaRepository2).stateFlow
                FlowActions.collect(m, CoroutineCallback(cb, null))
            }
            19 -> {
                val fa = argument as EpgScheduler
                // Nothing breaks out of this loop, so the branch ends only when the coroutine is
                // cancelled, which happens at the wait.
                while (true) {
                    val now = System.currentTimeMillis()
                    val clock = Clocks.system
                    fa.update(now)
                    // Wait until the next whole second.
                    val waitMs = 1000L - (fa.elapsed() % 1000L)
                    CoroutineUtils.wait(waitMs)
                }
            }
            20 -> {
                val le = argument as LoginViewModel
                val set: Set<*> = LoginViewModel.SUPPORTED_LANGUAGES
                le.poll()
            }
            21 -> {
                val v = argument as PlayerDiagnostics
                // The flag value must be a non-null Boolean; the 1200 ms delay and the clearing
                // happen only while it is false.
                if (!(v.flag.value as Boolean)) {
                    CoroutineUtils.wait(1200L)
                    v.state.value = null
                }
            }
            22 -> {
                val inp = argument as PlayerViewModel2
                val s = SubtitleHolder()
                val f = inp.dispatcher.flow
                val jt = CoroutineFunctions2.flowOf(MappedFlow(f, 19))
                val k = inp.config.flow
                val jt2 = CoroutineFunctions2.flowOf(MappedFlow(k, 20))
                val fn = ComposeHolder(3, null, 2)
                val kb = CollectorAction2(s, inp, 13)
                val jts = arrayOf(jt, jt2)
                FlowCombiner.collectAll(kb, ListFactory.merge, fn, jts)
            }
            23 -> {
                val no = argument as PlaylistImporter
                val h = no.status
                // Release one pending slot, never going below zero.
                synchronized(h) {
                    // With count at 0 the decrement gives -1, which is clamped back to 0, and the
                    // notifier is then told false.
                    val count = h.count - 1
                    h.count = if (count < 0) 0 else count
                    h.notifier.update(null, h.count > 0)
                }
                // Called after the lock on the status object is released, so pending work is not
                // started while holding it.
                no.runPending()
            }
            24 -> {
                val h = argument as MainActivityJob3
                h.start()
            }
            25 -> {
                val gu = argument as PremiumManager
                val f = gu.stateFlow
                val jt = CoroutineFunctions2.flowOf(SelectedFlow(f, 0))
                val uo = LatencyBlock(9, null, gu)
                FlowActions.collect(jt, uo)
            }
            26 -> {
                val service = argument as RecordingService
                val manager = service.manager
                val j = manager.recordingsFlow
                val jt = CoroutineFunctions2.flowOf(SelectedFlow(j, 2))
                val g = RecordingCollector(service, 20)
                jt.collect(g)
            }
            27 -> {
                val ao = argument as SettingsStore
                return ao.process()
            }
            28 -> {
                val hh = argument as TimerHolder
                hh.tick()
            }
            else -> {
                val rq = argument as SpeedTestConfig
                // The 3500 ms delay and clearing happen only while a value is present; a value set
                // again during the wait is still cleared afterwards.
                if (rq.state.value != null) {
                    CoroutineUtils.wait(3500L)
                    rq.state.value = null
                }
            }
        }
        // Shared result for every branch that does not return early.
        return kotlin.Unit
    }
}
