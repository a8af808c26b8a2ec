/*
 * Packs thirty two-argument suspend lambdas into one state-machine class: stateIndex picks the
 * body, create makes a fresh copy with typed receiver and argument, invoke runs that copy's first
 * step, and invokeSuspend runs the chosen body. Most bodies take at most two steps. The first
 * step, with started false, does the setup and calls one suspending function. If that call
 * suspends, the resumed step only checks the result and finishes. The bodies handle login events,
 * player number entry, flow collection, restoring downloads, countdowns, reminders and cleanup of
 * a view tag, and receiver and argument are the only state carried between steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.SharedPreferences
import android.view.View
import android.view.textclassifier.TextClassifier

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

import com.lorreza.zapo.R

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.Result

/**
 * Shared body of several two-argument suspend lambdas; [stateIndex] selects which one runs.
 * [started] records that the body has already suspended once.
 */
@Suppress("EXPOSED_SUPER_CLASS") // kotlin's SuspendLambda is internal; on the JVM it is public, as in v36
class ResumableTask(
    private val stateIndex: Byte,
    completion: Continuation<Any?>?,
    private var receiver: Any? = null,
    private val argument: Any? = null
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?>, SuspendFunction2 {

    /**
     * Set just before the body's suspending call, so a later invokeSuspend knows it is a
     * resumption and skips the setup; index 25 relies on it staying true across every tick of its
     * loop.
     */
    private var started: Boolean = false

    /**
     * Builds a new task with the same index and the given completion, casting receiver and
     * argument to the types that body expects, so a wrong type fails here with ClassCastException
     * rather than partway through a body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Indices 0 to 28 map to themselves; any other index, including 29, falls to the else
        // branch and becomes 29.
        return when (stateIndex.toInt()) {
            0 -> ResumableTask(0, completion as Continuation<Any?>, receiver as LoginViewModel, argument as LoginSource)
            1 -> ResumableTask(1, completion as Continuation<Any?>, receiver as LoginViewModel, argument as LoginUiState.Completed)
            2 -> ResumableTask(2, completion as Continuation<Any?>, receiver as TextClassifier?, argument as Function2<Any?, Any?, Any?>)
            3 -> ResumableTask(3, completion as Continuation<Any?>, receiver as ActionSource, argument as Function2<Any?, Any?, Any?>)
            4 -> ResumableTask(4, completion as Continuation<Any?>, receiver as PlayerViewModel2, argument as MutableState<Any?>)
            5 -> ResumableTask(5, completion as Continuation<Any?>, receiver as PlayerViewModel2, argument as ActionCallback)
            6 -> ResumableTask(6, completion as Continuation<Any?>, receiver as PlayerViewModel2, argument as SessionHandler)
            7 -> ResumableTask(7, completion as Continuation<Any?>, receiver as PlayerUiState, argument as ExoPlayer)
            8 -> ResumableTask(8, completion as Continuation<Any?>, receiver as ContentViewModel, argument as NamedItem)
            9 -> ResumableTask(9, completion as Continuation<Any?>, receiver as ContentViewModel, argument as String)
            // For indices 10, 13, 18, 19, 21 and 22 the receiver is value, the lambda's first
            // parameter, rather than this task's receiver; only the argument is carried over from
            // this instance.
            10 -> ResumableTask(10, completion as Continuation<Any?>, argument = argument as HostView).also { it.receiver = value }
            11 -> ResumableTask(11, completion as Continuation<Any?>, receiver as xf, argument as MutableState<Any?>)
            12 -> ResumableTask(12, completion as Continuation<Any?>, receiver as kb1, argument as hf5)
            13 -> ResumableTask(13, completion as Continuation<Any?>, argument = argument as SearchViewModel).also { it.receiver = value }
            14 -> ResumableTask(14, completion as Continuation<Any?>, receiver as ResultsViewModel, argument as ResultsCollector)
            15 -> ResumableTask(15, completion as Continuation<Any?>, receiver as b10, argument as Function2<Any?, Any?, Any?>)
            16 -> ResumableTask(16, completion as Continuation<Any?>, receiver as t10, argument as hh)
            17 -> ResumableTask(17, completion as Continuation<Any?>, receiver as MutableIntState, argument as MutableState<Any?>)
            18 -> ResumableTask(18, completion as Continuation<Any?>, argument = argument as ChannelSyncService).also { it.receiver = value }
            19 -> ResumableTask(19, completion as Continuation<Any?>, argument = argument as EntryStore).also { it.receiver = value }
            20 -> ResumableTask(20, completion as Continuation<Any?>, receiver as EntryStore, argument as ActionCallback)
            21 -> ResumableTask(21, completion as Continuation<Any?>, argument = argument as kt1).also { it.receiver = value }
            22 -> ResumableTask(22, completion as Continuation<Any?>, argument = argument as DownloadManager).also { it.receiver = value }
            23 -> ResumableTask(23, completion as Continuation<Any?>, receiver as DownloadManager, argument as Download)
            24 -> ResumableTask(24, completion as Continuation<Any?>, receiver as TransferViewModel, argument as TransferRequest)
            25 -> ResumableTask(25, completion as Continuation<Any?>, receiver as ActionCallback, argument as MutableIntState)
            26 -> ResumableTask(26, completion as Continuation<Any?>, receiver as VodPlayerViewModel, argument as ActionCallback)
            27 -> ResumableTask(27, completion as Continuation<Any?>, receiver as VodPlayerViewModel, argument as SessionHandler)
            28 -> ResumableTask(28, completion as Continuation<Any?>, receiver as SettingsViewModel, argument as StateListener)
            else -> ResumableTask(29, completion as Continuation<Any?>, receiver as b25, argument as View)
        }
    }

    /**
     * Always works on the fresh copy returned by create, so this instance's started flag and
     * receiver are left untouched; p2 must be the caller's continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1, p2 as Continuation<*>) as ResumableTask
        return when (stateIndex.toInt()) {
            // these bodies never complete normally
            3, 5, 26 -> {
                // For indices 3, 5 and 26 the copy's first step is run and the caller is then told
                // the lambda suspended, whatever that step returned.
                task.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> task.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Runs one step of the selected body, where result is the outcome of the suspending call that
     * resumed this task. Every path calls getOrThrow before doing more, so a failure or
     * cancellation from that call propagates at once. A return of COROUTINE_SUSPENDED means the
     * task will be resumed later; any other value is the body's result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        when (stateIndex.toInt()) {
            // Sends one AuthEvent on the view model's events; when resumed after suspending, the
            // body only checks the result and returns Unit.
            0 -> {
                if (started) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val value = (receiver as LoginViewModel).events
                // The event's flag is true only when the failed playlist is an Xtream account.
                val signInUser = AuthEvent((argument as LoginSource).config is XtreamSource)
                started = true
                // started is already true, so if send suspends, the resumed step returns Unit
                // without building or sending a second event.
                val m = value.send(this, signInUser)
                return if (m === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else unit
            }
            // resetSent is checked and set before sending, so on one LoginViewModel at most one
            // ResetEvent is sent, even if this body runs again for another Completed state.
            1 -> {
                if (started) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val le = receiver as LoginViewModel
                // The playlistId of the Completed state becomes the ResetEvent's payload.
                val newResettingState = (argument as LoginUiState.Completed).playlistId
                started = true
                if (!le.resetSent) {
                    le.resetSent = true
                    if (le.events.send(this, ResetEvent(newResettingState)) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
            // With no classifier the body returns null without calling createSession; otherwise
            // createSession(classifier) runs with this task as its continuation.
            2 -> {
                if (started) {
                    // On resume, the value createSession delivered becomes the lambda's result.
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val classifier = receiver as TextClassifier?
                if (classifier == null) {
                    return null
                } else {
                    val createSession = argument as Function2<Any?, Any?, Any?>
                    started = true
                    val m = createSession.invoke(classifier, this)
                    return if (m === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else m
                }
            }
            // ActionProcessor.process takes this task as its continuation, and the first step
            // reports suspension whatever process returns.
            3 -> {
                if (started) {
                    result.getOrThrow()
                    // Reached only when process resumes this task with a success, which this body
                    // treats as impossible; a failure instead throws from getOrThrow above.
                    Errors.unreachable()
                    return null
                }
                result.getOrThrow()
                val source = receiver as ActionSource
                val s = argument as Function2<Any?, Any?, Any?>
                started = true
                ActionProcessor.process(source, s, this)
                return COROUTINE_SUSPENDED
            }
            // Debounces number entry. If the text is not empty, the body waits 1500 ms, parses the
            // text as it stands then and launches a ControllerTask for an integer. For example,
            // "12" launches with 12, while "1a" parses to null and the text is only cleared.
            4 -> {
                val flow = argument as MutableState<Any?>
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Empty text ends the body at once, with no wait and no clearing.
                    if ((flow.value as String).isEmpty()) return unit
                    started = true
                    if (BrushModifiers.delay(1500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // flow.value is read again after the delay rather than kept from before it.
                val l = StringNumbers.toIntOrNull(flow.value as String)
                if (l != null) {
                    val viewModel = receiver as PlayerViewModel2
                    val intValue = l.toInt()
                    val c = viewModel.mediaController
                    // launch starts the ControllerTask on the controller's own scope and does not
                    // wait for it, so clearing the text below happens without waiting for the
                    // task.
                    Coroutines.launch(c.coroutineScope, null, null, ControllerTask(c, intValue, null, 2), 3)
                }
                flow.value = ""
                return unit
            }
            // Collects eventFlow into a CallbackCollector around the callback, with this task as
            // the continuation; the first step always reports suspension.
            5 -> {
                if (started) {
                    result.getOrThrow()
                    Errors.unreachable()
                    return null
                }
                result.getOrThrow()
                val outDevices = (receiver as PlayerViewModel2).eventFlow
                val onServiceConnected = CallbackCollector(argument as ActionCallback, 0)
                started = true
                outDevices.collect(onServiceConnected, this)
                return COROUTINE_SUSPENDED
            }
            // Collects channelFlow with a HandlerCollector for the session handler and returns
            // Unit once collection ends, either directly or after a resume.
            6 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val p = (receiver as PlayerViewModel2).channelFlow
                    val sessionId = argument as SessionHandler
                    val f = HandlerCollector(sessionId, 0)
                    started = true
                    if (p.collect(f, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return unit
            }
            // Hands the ExoPlayer to PlayerUiState.attach and returns Unit when attach finishes,
            // at once or on resume.
            7 -> {
                if (started) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val uiState = receiver as PlayerUiState
                val player = argument as ExoPlayer
                started = true
                return if (uiState.attach(player, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else unit
            }
            // Runs a StoreTask for the item's name on the store's dispatcher through withContext;
            // any value it returns is dropped in favour of Unit.
            8 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val c = (receiver as ContentViewModel).store
                    val collection = (argument as NamedItem).name
                    started = true
                    // The view model's store is cast to Store to reach its dispatcher, so a store
                    // of another type fails with ClassCastException.
                    val store = c as Store
                    val intent = StoreTask(store, collection, null)
                    val a0 = Coroutines.withContext(store.dispatcher, intent, this)
                    // The inner if turns any finished result into Unit, so the outer test is true
                    // only for COROUTINE_SUSPENDED.
                    if ((if (a0 !== COROUTINE_SUSPENDED) unit else a0) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return unit
            }
            // Same shape as index 8, but runs a RepositoryTask built from the repository and the
            // string on the repository's dispatcher.
            9 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val b = (receiver as ContentViewModel).repository
                    val s = argument as String
                    started = true
                    val intent = RepositoryTask(8, null, b, s)
                    val a0 = Coroutines.withContext(b.dispatcher, intent, this)
                    if ((if (a0 !== COROUTINE_SUSPENDED) unit else a0) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return unit
            }
            // receiver is the CoroutineScope the lambda was invoked with. Changes of the host's
            // snapshot state are collected into a HostCollector that receives both host and scope,
            // and the first step always reports suspension.
            10 -> {
                if (started) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val scope = receiver as CoroutineScope
                val host = argument as HostView
                val getSnapshotInfo = host.snapshotState.changes
                val getView = HostCollector(host, scope, 16)
                started = true
                getSnapshotInfo.collect(getView, this)
                return COROUTINE_SUSPENDED
            }
            // Animates the animatable toward 1.0f only when the Boolean state is true; when it is
            // false the body returns Unit without animating.
            11 -> {
                if (started) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                if ((argument as MutableState<Any?>).value as Boolean) {
                    val animatable = receiver as xf
                    val target = 1.0f
                    val yi = wt7.P(12000, 2, qe1.b)
                    started = true
                    val j = 12
                    if (animatable.animateTo(target, yi, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return unit
            }
            // kb.a packs two floats into one Long, x in the high 32 bits and y in the low 32 bits.
            // Both are negated when kb.b is true, then repacked the same way and passed to l0.c.
            // For example, x 2.0f and y -3.0f with b true become -2.0f and 3.0f.
            12 -> {
                if (started) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val kb = receiver as kb1
                val f = if (kb.b) -1.0f else 1.0f
                val l0 = (argument as hf5).l0
                val a = kb.a
                // shr 32 brings the high word down, and intBitsToFloat reinterprets those 32 bits
                // as the x float.
                val roundX = java.lang.Float.intBitsToFloat((a shr 32).toInt()) * f
                // Masking with 0xffffffff keeps only the low word, which holds y.
                val roundY = java.lang.Float.intBitsToFloat((a and 0xffffffffL).toInt()) * f
                // Each raw float bit pattern is masked to 32 bits before shifting and or-ing, so a
                // negative y cannot sign-extend into the x half.
                val packed = ((java.lang.Float.floatToRawIntBits(roundX).toLong() and 0xFFFFFFFFL) shl 32) or
                        (java.lang.Float.floatToRawIntBits(roundY).toLong() and 0xFFFFFFFFL)
                started = true
                return if (l0.c(packed, false, this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else unit
            }
            // receiver is the pair the lambda was invoked with: u is read as a Long and v as the
            // query text.
            13 -> {
                val q = receiver as q94?
                if (started) {
                    // On resume, the list produced by the search is returned as it is.
                    return result.getOrThrow() as List<*>?
                }
                result.getOrThrow()
                val i = (q!!.u as Number).toLong()
                val t = q.v as String
                // Queries shorter than two characters skip the search, so "a" yields an empty list
                // while "ab" searches.
                if (t.length < 2) return emptyList<Any?>()
                val source = (argument as SearchViewModel).searchSource
                // SearchTask gets the query, the search source, the Long from the pair and the
                // current time in milliseconds.
                val intent = SearchTask(t, source, i, System.currentTimeMillis(), null)
                // receiver is cleared before suspending, so this task no longer holds the pair
                // while the search runs.
                receiver = null
                started = true
                val a0 = Coroutines.withContext(source.dispatcher, intent, this)
                return if (a0 === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else a0 as List<*>?
            }
            14 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val results = (receiver as ResultsViewModel).results
                    val searchResults = argument as ResultsCollector
                    started = true
                    if (results.collect(searchResults, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return unit
            }
            // h is told how j10.C ended: d(null) when it finishes normally, and e(th, false) when
            // it throws, either in the first step or on resume. Either way the body returns Unit,
            // so the failure does not propagate from here.
            15 -> {
                val h = receiver as b10
                if (started) {
                    return try {
                        result.getOrThrow()
                        h.d(null)
                        unit
                    } catch (th: Throwable) {
                        h.e(th, false)
                        unit
                    }
                }
                result.getOrThrow()
                try {
                    // started is set before the call so that, if j10.C suspends, the resumed step
                    // goes through the notification branch above.
                    val intent = hn4(17, null, h, argument as Function2<Any?, Any?, Any?>)
                    started = true
                    if (j10.C(intent, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    h.d(null)
                    return unit
                } catch (th: Throwable) {
                    h.e(th, false)
                    return unit
                }
            }
            // Animates t10's c down to 0.0f, passing cb as the second argument, and returns Unit
            // once the animation call finishes.
            16 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val m = (receiver as t10).c
                    val cb = argument as hh
                    started = true
                    val mask = 12
                    val fVar = m.animateTo(0.0f, cb, this)
                    if (fVar === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return unit
            }
            // When the int state is anything but 1, the flag is set true at once. When it is 1,
            // the flag is set false after a 4000 ms wait, so a value of 2 shows the flag and a
            // value of 1 hides it four seconds later.
            17 -> {
                val flow = argument as MutableState<Any?>
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if ((receiver as MutableIntState).intValue != 1) {
                        flow.value = true
                        return unit
                    }
                    started = true
                    if (BrushModifiers.delay(4000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                flow.value = false
                return unit
            }
            // receiver is a reminder time in epoch milliseconds, or null. Null clears reminderAt
            // and ends the body.
            18 -> {
                val scheduler = argument as ChannelSyncService
                val time = receiver as Long?
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    if (time == null) {
                        scheduler.reminderAt.value = null
                        return unit
                    }
                    // wait until two days before the stored time
                    val wait = (time - 172800000L) - System.currentTimeMillis()
                    if (wait > 0L) {
                        // The time is stored back into receiver before suspending so the resumed
                        // step still has it.
                        receiver = time
                        started = true
                        if (BrushModifiers.delay(wait, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                // Once the time itself has passed, nothing is published or notified.
                if (System.currentTimeMillis() >= time!!) return unit
                val preferences = scheduler.preferences
                val otaStartWorkMutex = scheduler.preferences
                // reminderAt is set unless dismissed_for holds exactly this time; with no stored
                // value, getLong returns 0.
                if ((preferences.value as SharedPreferences).getLong("dismissed_for", 0L) != time) {
                    val pending = scheduler.reminderAt
                    pending.value = time
                }
                // notified_for is written before notifyReminder is called, so a later run for the
                // same time does not notify again.
                if ((otaStartWorkMutex.value as SharedPreferences).getLong("notified_for", 0L) != time) {
                    (otaStartWorkMutex.value as SharedPreferences).edit().putLong("notified_for", time).apply()
                    scheduler.notifyReminder(time)
                }
                return unit
            }
            // receiver is the EntryKey the lambda was invoked with. Whatever store.lookup returns,
            // including COROUTINE_SUSPENDED, is returned directly, and on resume the looked-up
            // value is passed through.
            19 -> {
                if (started) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val key = receiver as EntryKey
                val store = argument as EntryStore
                started = true
                return store.lookup(key, this)
            }
            // Loads all entries from the store. Once loading has started, onActive.run() is called
            // exactly once, whether loading succeeds or throws, and any failure is rethrown after
            // the callback.
            20 -> {
                val onActive = argument as ActionCallback
                var value: Any? = null
                if (started) {
                    try {
                        value = result.getOrThrow()
                    } catch (th: Throwable) {
                        // A failure delivered on resume still runs the callback before it
                        // propagates.
                        onActive.run()
                        throw th
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val store = receiver as EntryStore
                        started = true
                        value = store.loadAll(this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (th: Throwable) {
                        onActive.run()
                        throw th
                    }
                }
                try {
                    val set = value as Set<*>?
                } catch (th: Throwable) {
                    onActive.run()
                    throw th
                }
                onActive.run()
                return unit
            }
            // Passes the batch the lambda was invoked with to the collector's k.
            21 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = argument as kt1
                    val batch = receiver
                    // receiver is cleared first, so this task does not keep the batch while k is
                    // suspended.
                    receiver = null
                    started = true
                    if (collector.k(batch, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return unit
            }
            // Restores the download list from the state file. Any failure to read or decode the
            // file gives an empty list instead of an error.
            22 -> {
                val migrationGuard = argument as DownloadManager
                val getDownloads = migrationGuard.downloads
                val scope = receiver as CoroutineScope?
                if (started) {
                    result.getOrThrow()
                    return unit
                }
                result.getOrThrow()
                val value2 = try {
                    Result.success(
                        migrationGuard.json.decodeFromString(
                            DataConverter.listSerializer(Download.serializer()),
                            FileText.readText(migrationGuard.stateFile)
                        ) as List<Download>
                    )
                } catch (th: Throwable) {
                    Result.failure<List<Download>>(th)
                }
                // getOrDefault turns a failed read into an empty list, so a missing or corrupt
                // file restores no downloads.
                val singletonList: Iterable<Download> = value2.getOrDefault(emptyList())
                // The capacity is the source size when it is a collection, and 10 otherwise.
                val list = ArrayList<Download>(CollectionUtils.collectionSizeOrDefault(singletonList, 10))
                for (download in singletonList) {
                    var copy = download
                    // interrupted downloads go back to the queue
                    if (copy.status == DownloadStatus.DOWNLOADING) {
                        copy = copy.copy(status = DownloadStatus.QUEUED)
                    }
                    list.add(copy)
                }
                getDownloads.value = list
                // restored is completed only after downloads holds the rebuilt list, so anything
                // waiting on it sees the restored entries.
                migrationGuard.restored.complete(unit)
                val value3 = getDownloads.value as Iterable<Download>
                // Only empty collections are detected here; any other iterable just goes through
                // the loop below.
                val isEmpty = value3 is Collection<*> && value3.isEmpty()
                if (!isEmpty) {
                    val it = value3.iterator()
                    while (it.hasNext()) {
                        // The search stops at the first QUEUED entry, so processQueue is called
                        // once no matter how many entries are queued, and not at all when none
                        // are.
                        if ((it.next() as Download).status == DownloadStatus.QUEUED) {
                            receiver = null
                            started = true
                            return if (migrationGuard.processQueue(this) === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else unit
                        }
                    }
                }
                return unit
            }
            // Starts the given download through the manager and returns Unit once startDownload
            // finishes, at once or on resume.
            23 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val manager = receiver as DownloadManager
                    val download = argument as Download
                    started = true
                    if (manager.startDownload(download, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return unit
            }
            // Runs a TransferTask for the request's target and id on the transfers object's
            // context; as with index 8, only suspension matters, and any value is dropped.
            24 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val transfers = (receiver as TransferViewModel).transfers
                    val request = argument as TransferRequest
                    val vn = request.target
                    val uuid = request.id
                    started = true
                    val intent = TransferTask(vn, transfers, uuid, null)
                    val a0 = Coroutines.withContext(transfers.context as CoroutineContext, intent, this)
                    if ((if (a0 !== COROUTINE_SUSPENDED) unit else a0) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return unit
            }
            // Here receiver is the callback and argument is the counter. For example, 3 gives
            // three delays, 3 to 2 to 1 to 0, before the callback runs; 0 or a negative value runs
            // the callback at once.
            25 -> {
                val kotlinGeneric = argument as MutableIntState
                if (!started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // On resume, this decrement accounts for the delay that suspended, matching
                    // the decrement after a delay that returned at once.
                    kotlinGeneric.intValue = kotlinGeneric.intValue - 1
                }
                // count down once per second, then run the callback
                while (true) {
                    if (kotlinGeneric.intValue > 0) {
                        started = true
                        if (BrushModifiers.delay(1000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        kotlinGeneric.intValue = kotlinGeneric.intValue - 1
                    } else {
                        (receiver as ActionCallback).run()
                        return unit
                    }
                }
            }
            // Like index 5, but collects the VOD player's closeRequests with its own
            // CallbackCollector; the first step always reports suspension.
            26 -> {
                if (started) {
                    result.getOrThrow()
                    Errors.unreachable()
                    return null
                }
                result.getOrThrow()
                val closeRequests = (receiver as VodPlayerViewModel).closeRequests
                val onClose = CallbackCollector(argument as ActionCallback, 1)
                started = true
                closeRequests.collect(onClose, this)
                return COROUTINE_SUSPENDED
            }
            // Like index 6, but collects the VOD player's sessions with a HandlerCollector for the
            // given handler.
            27 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val sessions = (receiver as VodPlayerViewModel).sessions
                    val sessionId2 = argument as SessionHandler
                    val collector = HandlerCollector(sessionId2, 2)
                    started = true
                    if (sessions.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return unit
            }
            // Derives a flow from the settings state (StateMapper inside MappedFlow, then
            // FlowOps.transform) and collects it into a StateCollector for the listener until
            // collection ends.
            28 -> {
                if (started) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val g = (receiver as SettingsViewModel).state
                    val intent = MappedFlow(StateMapper(g, 25), 11)
                    val getCallingUid = FlowOps.transform(intent)
                    val collector = StateCollector(argument as StateListener, 23)
                    started = true
                    if (getCallingUid.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return unit
            }
            else -> {
                val e = receiver as b25
                val view = argument as View
                if (started) {
                    try {
                        result.getOrThrow()
                    } catch (th: Throwable) {
                        if (h07.a(view) === e) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        // The failure is rethrown after the tag cleanup, so callers still see it.
                        throw th
                    }
                } else {
                    result.getOrThrow()
                    try {
                        started = true
                        val q2 = xr.q(e.u, ly(2, null, 4), this)
                        if ((if (q2 !== COROUTINE_SUSPENDED) unit else q2) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } catch (th: Throwable) {
                        if (h07.a(view) === e) {
                            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw th
                    }
                }
                // The same conditional cleanup runs after a normal finish, whether or not the call
                // suspended.
                if (h07.a(view) === e) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return unit
            }
        }
    }
}
