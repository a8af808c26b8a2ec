/*
 * Packs many small one-shot suspendable tasks into one class. kind chooses the branch
 * invokeSuspend runs, and argument holds that branch's subject. invoke builds a fresh instance
 * through create and runs it. create keeps kind and argument, copies started for kind 0, and for
 * kind 10 reads started from the value passed in. Most kinds set started before their work so that
 * a resumed call does nothing more, while kinds 0 and 10 read it as an input flag.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.work.impl.background.systemalarm.RescheduleReceiver

class WorkerTaskCoroutine(
    val kind: Byte,
    continuation: Continuation2?,
    val argument: Any?,
) : ContinuationImpl2(2, continuation), Invocable2 {
    var started: Boolean = false

    /**
     * Builds a kind 0 task for a navigation stack, with started taken from the caller instead of
     * defaulting to false.
     */
    constructor(started: Boolean, ow: WorkSpecGroup?, continuation: Continuation2?) : this(0, continuation, ow) {
        this.started = started
    }

    override suspend fun invoke(obj: Any?, continuation: Any?): Any? {
        val task = create(continuation as Continuation2?, obj) as WorkerTaskCoroutine
        return when (kind.toInt()) {
            // Kinds 0 and 10 discard the branch result and return Unit, while other kinds pass
            // theirs through. Every branch shown yields Unit either way.
            0, 10 -> {
                task.invokeSuspend(Unit)
                Unit
            }
            else -> task.invokeSuspend(Unit)
        }
    }

    override fun create(continuation: Continuation2?, obj: Any?): Continuation2 = when (kind.toInt()) {
        // For kind 10, obj must be a Boolean, because it becomes the new task's started flag.
        0 -> WorkerTaskCoroutine(started, argument as WorkSpecGroup?, continuation)
        10 -> {
            val task = WorkerTaskCoroutine(10, continuation, argument as Context)
            task.started = obj as Boolean
            task
        }
        else -> WorkerTaskCoroutine(kind, continuation, argument)
    }

    override suspend fun invokeSuspend(result: Any?): Any? = when (kind.toInt()) {
        0 -> {
            // For this kind, started is an input that chooses between the two checks below and is
            // never changed here.
            val ow = argument as WorkSpecGroup?
            if (!started) {
                if (ow == null || !ow.items.isEmpty()) {
                    val listIterator: ListIterator<ScreenEntry> = ow!!.items.listIterator()
                    var zContains = false
                    while (listIterator.hasNext()) {
                        if (BrowseNavigation.routeClasses.contains(listIterator.next()::class)) {
                            zContains = true
                            break
                        }
                    }
                    // Resets to WelcomeRoute only when no entry's class is in routeClasses. An empty
                    // entry list also resets to WelcomeRoute.
                    if (!zContains) {
                        BrowseNavigation.resetTo(ow, WelcomeRoute)
                    }
                } else {
                    BrowseNavigation.resetTo(ow, WelcomeRoute)
                }
            }
            // When started, a stack ending in WelcomeRoute is reset to HomeRoute.
            if (started && Collections2.lastOrNull(ow) == WelcomeRoute) {
                BrowseNavigation.resetTo(ow, HomeRoute)
            }
            Unit
        }
        1 -> {
            val z = argument as ContentSyncService
            if (!started) {
                started = true
                val oy: ArchiveQuery = z.repository.archive()
                val jt: ValueFlow = CollectionOps.flowOf(QueryFlow(oy, 3))
                // started is set before collecting, so a resumed call returns without collecting
                // again.
                jt.collect(ValueCollector(z, 21))
            }
            Unit
        }
        2 -> {
            val ku = argument as SyncSession
            if (!started) {
                started = true
                // coroutineScope returns only after every coroutine started inside it has
                // finished.
                kotlinx.coroutines.coroutineScope(ScopedTask(1, null, ku) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
            }
            Unit
        }
        3 -> {
            val v = argument as PendingRequest
            if (!started) {
                var th1: StyledText? = null
                // th1 is set only on this path, so the clipboard write below is skipped when any
                // of these conditions fails.
                if (!Counter.isEmpty(v.value().selection) && v.isEditable() && v.transformation !is MaskedTransformation) {
                    th1 = Holder.first(v.value())
                    val th2 = Holder.second(v.value(), v.value().annotated.text.length)
                    val th3 = Holder.third(v.value(), v.value().annotated.text.length)
                    val rh1 = RequestListener(th2)
                    rh1.add(th3)
                    val th4 = rh1.build()
                    val f = Counter.size(v.value().selection)
                    // TextRange(f, f) is a collapsed range, so the new value has a cursor at
                    // offset f and no selection.
                    val e = PendingRequest.make(th4, TextRange(f, f))
                    v.onValueChange.invoke(e)
                    v.setHandleState(Quality.None)
                    v.state.toolbarShown = true
                }
                if (th1 != null) {
                    val h = v.clipboard
                    if (h != null) {
                        val ee = ClipHelpers.toEntry(th1)
                        // started is set only when a clipboard is present.
                        started = true
                        (h as PlatformClipboard).setEntry(ee)
                    }
                }
            }
            Unit
        }
        4 -> {
            val oz = argument as Invocable1
            if (!started) {
                started = true
                oz.invoke(this)
            }
            Unit
        }
        5 -> {
            val az = argument as SuspendWorker
            if (!started) {
                started = true
                val wu = ObjectHolder()
                az.controller.events.collect(ListenerHelper(wu, az, 6))
            }
            Unit
        }
        6 -> {
            if (!started) {
                // Each run gets its own interaction list, which is handed to the helper that
                // collects the hub's listeners.
                val u = MutableObjectList<Interaction>()
                val ib = argument as WorkerHost
                val a1: ListenerSet2 = ib.hub.listeners
                val kb = ListenerHelper(u, ib, 19)
                started = true
                a1.collect(kb)
            }
            Unit
        }
        7 -> {
            val sd = argument as MediaRepository2
            if (!started) {
                started = true
                val g = sd.config.state
                val v: ValueFlow = sd.source.values as ValueFlow
                val lt = MappedValueFlow(v, 13)
                val o3 = CombineTransform(3, null, 4)
                // Combines the config state with the mapped source values, and the collector bound
                // to sd receives each combined value.
                val jt: ValueFlow = CollectionOps.flowOf(CombinedFlow(g, lt, o3, 0))
                jt.collect(ValueCollector(sd, 22))
            }
            Unit
        }
        8 -> {
            val zg = argument as ItemWatcher
            if (!started) {
                started = true
                val g = zg.config.state
                val jt: ValueFlow = CollectionOps.flowOf(MappedValueFlow(g, 18))
                // Collects the mapped config state through a ResumableTask that holds the watcher.
                FlowCollecting.collectWith(jt, ResumableTask(18, null, argument = zg))
            }
            Unit
        }
        9 -> {
            val qh = argument as FocusRequester
            if (!started) {
                started = true
                // With started set first, focus is requested at most once per instance.
                qh.requestFocus()
            }
            Unit
        }
        10 -> {
            val context = argument as Context
            val packageManager: PackageManager = context.getPackageManager()
            // Passes started, which create took from the Boolean it was given, to setEnabled for
            // the RescheduleReceiver component. This kind has no once-only guard, so it runs on
            // every call.
            NodeChainUtils.setEnabled(packageManager, ComponentName(context, RescheduleReceiver::class.java), started, ComponentFlags.DEFAULT)
            Unit
        }
        11 -> {
            if (!started) {
                val d = (argument as OsInfo).commands
                started = true
                // Since started is set before the send, the command is sent at most once per
                // instance.
                d.send(CommandMessage(22))
            }
            Unit
        }
        else -> {
            // Every kind not matched above lands here, so argument must be a DownloadManager2.
            val kt = argument as DownloadManager2
            if (!started) {
                // The saved list is read before the queue starts. If the wait throws, started stays
                // false. Once it returns, the queue is not started again on this instance.
                kt.job.join()
                started = true
                kt.ensureServiceStarted()
            }
            Unit
        }
    }

}
