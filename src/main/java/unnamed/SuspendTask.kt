/*
 * Runs one of twenty-six coroutine bodies, chosen by kind, behind a single suspend-function class.
 * o is the entry point, q builds a fresh copy that carries the captured values and the receiver,
 * and s runs the chosen body as a small state machine. Four fields hold the state: kind and second
 * are fixed at construction, while first, third and started are overwritten as a body saves what
 * it needs before suspending. On first entry started is false; it is set to true just before a
 * call that may return COROUTINE_SUSPENDED, and on re-entry value holds that call's result. The
 * bodies include entry lookups, image preloading, analytics screen names, sheet calls, a YouTube
 * start timeout, updates guarded by c and i calls, and starting VOD playback.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
// SuspendTask's names for the tree's types: the routes of the screen report (kind 18), the VOD
// player's item (22) and the stand-ins of the kinds nothing reaches (SuspendTaskCases.kt).
import unnamed.AddM3uKey as AddM3uScreen
import unnamed.AddXtreamKey as AddXtreamScreen
import unnamed.CatchupWindowValue as CatchupWindow
import unnamed.ChannelListRoute as CategoryScreen
import unnamed.ConfigRoute as PhoneSetupScreen
import unnamed.DownloadsRoute as DownloadsScreen
import unnamed.EditGroupsRoute as EditGroupsScreen
import unnamed.HomeRoute as HomeScreen
import unnamed.LogSink as Analytics
import unnamed.RecordingsRoute as RecordingsScreen
import unnamed.Route as Screen
import unnamed.SeriesDetailsRoute as SeriesDetailsScreen
import unnamed.TabChannelsRoute as ChannelsScreen
import unnamed.VodDetailsRoute as MovieDetailsScreen
import unnamed.VodRoute as BrowseScreen
import unnamed.WelcomeRoute as WelcomeScreen
import unnamed.TaskRouteStandIns.CloudLogin as CloudLoginScreen
import unnamed.TaskRouteStandIns.ConnectionTest as ConnectionTestScreen
import unnamed.TaskRouteStandIns.Discover as DiscoverScreen
import unnamed.TaskRouteStandIns.EditGroupChannels as EditGroupChannelsScreen
import unnamed.TaskRouteStandIns.Guide as GuideScreen
import unnamed.TaskRouteStandIns.HiddenChannels as HiddenChannelsScreen
import unnamed.TaskRouteStandIns.LivePlayer as LivePlayerScreen
import unnamed.TaskRouteStandIns.LocalPlayer as LocalPlayerScreen
import unnamed.TaskRouteStandIns.Multiview as MultiviewScreen
import unnamed.TaskRouteStandIns.Premium as PremiumScreen
import unnamed.TaskRouteStandIns.Search as SearchScreen
import unnamed.TaskRouteStandIns.Settings as SettingsScreen
import unnamed.TaskRouteStandIns.VodPlayer as VodPlayerScreen
import unnamed.TaskRouteStandIns.YouTubePlayer as YouTubePlayerScreen
import unnamed.VodPlaybackItem as VodItem
import unnamed.TaskCompletedExceptionally as wj0
import unnamed.TaskEffectErrors as jz0
import unnamed.TaskFlowOps as rn5
import unnamed.TaskImageLoaderHolder as h15
import unnamed.TaskImageRequest as jg2
import unnamed.TaskImageRequestBuilder as gg2
import unnamed.TaskLoader as Loader
import unnamed.TaskMainDispatchers as l63
import unnamed.TaskMainThreadTask as MainThreadTask
import unnamed.TaskMapOps as d83
import unnamed.TaskMediaEntry as MediaEntry
import unnamed.TaskPointerNodeBlock as hy4
import unnamed.TaskRoomDatabase as v85
import unnamed.TaskSheetOps as x85
import unnamed.TaskSheetState as iw1
import unnamed.TaskSnapshotFlows as zj4
import unnamed.TaskValueCollector as ValueCollector
import kotlin.coroutines.CoroutineContext as ss0
import unnamed.TaskAnimationStates as fp0

// One suspend lambda class shared by several call sites; [kind] selects which body runs.
class SuspendTask : v36, c02, SuspendFunction2 {
    /**
     * Selects the body in o, q and s. Every copy made by q keeps the same kind, except that any
     * value outside 0 to 24 is copied as 25 and runs the final else body.
     */
    @JvmField
    val kind: Byte

    /**
     * The one captured value that is never reassigned. Its type depends on kind: for example a
     * MediaEntry for kind 0, a URL String for kind 2, a Context for kind 16, or a kv3 state for
     * kinds 15, 18, 20 and 22.
     */
    @JvmField
    val second: Any?

    @JvmField
    var first: Any? = null

    /**
     * Holds a captured value, the receiver that q was given, or a local saved across a suspension.
     * Kind 0 stores the EntryDetailsStore here, kind 10 the deferred and kind 21 the mutex, while
     * kinds 2 and 5 clear it before suspending.
     */
    @JvmField
    var third: Any? = null

    /**
     * For most kinds this is the resume marker: false on first entry to s and true once a
     * suspending call has been made. Kinds 18 and 22 never set it; for them it carries a
     * constructor flag (withTab or fromStart) that their bodies read.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Builds a kind 22 task. The listener goes to third, the URL to first and the state to second,
     * and fromStart is kept in started, where kind 22 reads it to ignore a saved resume position.
     */
    constructor(listener: PlaybackListener?, url: String?, state: kv3?, fromStart: Boolean, completion: rr0?) : super(2, completion) {
        kind = 22
        third = listener
        first = url
        second = state
        started = fromStart
    }

    /**
     * General form that stores first and second and leaves third null and started false. q uses it
     * for kinds 0, 1, 2, 5 to 8, 10, 12 to 14 and 17, then sets third itself where the body needs
     * the receiver; kind 9 also uses it to build a kind 8 task with no completion.
     */
    constructor(kind: Byte, completion: rr0?, first: Any?, second: Any?) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Leaves first and third null. It is used for kind 16, whose receiver q then puts in first,
     * and for kind 21, which fills first and third itself before suspending.
     */
    constructor(kind: Byte, completion: rr0?, second: Any?) : super(2, completion) {
        this.kind = kind
        this.second = second
    }

    /**
     * Kind 18 form: the screen goes to third, the analytics sink to first and the tab state to
     * second. withTab is kept in started so the home screen name can include the tab.
     */
    constructor(screen: Screen?, analytics: Analytics?, withTab: Boolean, tabState: kv3?, completion: rr0?) : super(2, completion) {
        kind = 18
        third = screen
        first = analytics
        started = withTab
        second = tabState
    }

    /**
     * Form that takes third, first and second at once, used by q for kinds 3, 4, 9, 11, 15, 19, 20
     * and 23 to 25; started stays false, so these copies run from the start.
     */
    constructor(third: Any?, first: Any?, second: Any?, completion: rr0?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Entry point that takes the receiver and the completion. It casts the receiver to the type
     * the kind expects, has q build a fresh task holding it, and runs that task's s with Unit, so
     * the task o is called on is never advanced itself.
     */
    override fun o(p1: Any?, p2: Any?): Any? {
        val suspended = ct0.COROUTINE_SUSPENDED
        val unit = kl6.a
        return when (kind.toInt()) {
            8 -> {
                // Kind 8 takes an of6 receiver, which its body uses as the connection it calls c
                // on; kind 9 builds kind 8 tasks and hands them to v85.r.
                val scope = p1 as of6?
                (q(p2 as rr0?, scope) as SuspendTask).s(unit)
            }
            // For kinds 11 and 23, o returns COROUTINE_SUSPENDED whatever s returned; on their
            // first run both bodies return only that value.
            11, 23 -> {
                val scope = p1 as bt0?
                (q(p2 as rr0?, scope) as SuspendTask).s(unit)
                suspended
            }
            12 -> {
                val scope = p1 as mf5?
                (q(p2 as rr0?, scope) as SuspendTask).s(unit)
            }
            13 -> {
                val scope = p1 as ve5?
                (q(p2 as rr0?, scope) as SuspendTask).s(unit)
            }
            16 -> {
                val scope = p1 as yv4?
                (q(p2 as rr0?, scope) as SuspendTask).s(unit)
            }
            // Kinds 18 and 22 contain no suspending call, so o returns Unit directly.
            18, 22 -> {
                val scope = p1 as bt0?
                (q(p2 as rr0?, scope) as SuspendTask).s(unit)
                unit
            }
            else -> {
                // Every other kind casts the receiver to bt0 and returns whatever s returned,
                // which may be COROUTINE_SUSPENDED.
                val scope = p1 as bt0?
                (q(p2 as rr0?, scope) as SuspendTask).s(unit)
            }
        }
    }

    /**
     * Copies the task for a new run. Captured values go to the same fields, and the receiver is
     * stored in third (or first for kind 16) only for the kinds whose body reads it, that is 2, 5
     * to 8, 10, 12 to 14 and 17. started begins false except for kinds 18 and 22, and every
     * unknown kind becomes kind 25.
     */
    override fun q(completion: rr0?, value: Any?): rr0 {
        val captured = second
        return when (kind.toInt()) {
            0 -> SuspendTask(0.toByte(), completion, first as EntryDetailsModel?, captured as MediaEntry?)
            1 -> SuspendTask(1.toByte(), completion, first as LoadTarget?, captured as Loader?)
            2 -> {
                val task = SuspendTask(2.toByte(), completion, first as Context?, captured as String?)
                task.third = value
                task
            }
            3 -> SuspendTask(third as Analytics?, first as PremiumFeature?, captured as iw1?, completion, 3.toByte())
            4 -> SuspendTask(third as LookupViewModel?, first as String?, captured as rf4?, completion, 4.toByte())
            5 -> {
                val task = SuspendTask(5.toByte(), completion, first as h15?, captured as jg2?)
                task.third = value
                task
            }
            6 -> {
                val task = SuspendTask(6.toByte(), completion, first as ScopedWorker?, captured as WorkerCallback?)
                task.third = value
                task
            }
            7 -> {
                val task = SuspendTask(7.toByte(), completion, first as ViewHost?, captured as HostCallback?)
                task.third = value
                task
            }
            8 -> {
                val task = SuspendTask(8.toByte(), completion, first as String?, captured as k95?)
                task.third = value
                task
            }
            9 -> SuspendTask(third as v85?, first as String?, captured as k95?, completion, 9.toByte())
            10 -> {
                val task = SuspendTask(10.toByte(), completion, first as tj0?, captured as c02?)
                task.third = value
                task
            }
            11 -> SuspendTask(third as List<*>?, first as Context?, captured as ea4?, completion, 11.toByte())
            12 -> {
                val task = SuspendTask(12.toByte(), completion, first as dc?, captured as nf5?)
                task.third = value
                task
            }
            13 -> {
                val task = SuspendTask(13.toByte(), completion, first as nf5?, captured as c02?)
                task.third = value
                task
            }
            14 -> {
                val task = SuspendTask(14.toByte(), completion, first as zw5?, captured as ChangeHandler?)
                task.third = value
                task
            }
            15 -> SuspendTask(third as Map<*, *>?, first as SheetKey?, captured as kv3?, completion, 15.toByte())
            16 -> {
                // Kind 16 puts its receiver in first; s moves it to third and clears first before
                // suspending.
                val task = SuspendTask(16.toByte(), completion, captured as Context?)
                task.first = value
                task
            }
            17 -> {
                val task = SuspendTask(17.toByte(), completion, first as b10?, captured as c02?)
                task.third = value
                task
            }
            // Kinds 18 and 22 pass started through, because for them it holds withTab or fromStart
            // rather than progress.
            18 -> SuspendTask(third as Screen?, first as Analytics?, started, captured as kv3?, completion)
            19 -> SuspendTask(third as j86?, first as wu4?, captured as nq4?, completion, 19.toByte())
            20 -> SuspendTask(third as String?, first as ea4?, captured as kv3?, completion, 20.toByte())
            21 -> SuspendTask(21.toByte(), completion, captured as ea7?)
            22 -> SuspendTask(third as PlaybackListener?, first as String?, captured as kv3?, started, completion)
            23 -> SuspendTask(third as DataManager?, first as UpdateSink?, captured as LinkedHashMap<*, *>?, completion, 23.toByte())
            24 -> SuspendTask(third as DataManager?, first as String?, captured as String?, completion, 24.toByte())
            else -> SuspendTask(third as ItemSource?, first as ItemKey?, captured as ItemSink?, completion, 25.toByte())
        }
    }

    /**
     * Runs the body for kind. A suspending body checks started: when false, it reads its captured
     * fields, saves whatever it needs later in first or third, sets started and makes the call,
     * returning COROUTINE_SUSPENDED if the callee did. When true, it treats value as that call's
     * result and carries on. dd4.r(value) is called on both paths before value is used.
     */
    override fun s(value: Any?): Any? {
        var unit: Any? = kl6.a
        var suspended: Any? = ct0.COROUTINE_SUSPENDED
        val captured = second
        // Kept null so that kind 18 can test whether a live player route has a catchup window.
        val noWindow: CatchupWindow? = null
        return when (kind.toInt()) {
            0 -> {
                val resumed = started
                val store: EntryDetailsStore
                val response: Any?
                if (resumed) {
                    if (!resumed) {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    store = third as EntryDetailsStore
                    dd4.r(value)
                    response = value
                } else {
                    dd4.r(value)
                    val model = first as EntryDetailsModel
                    store = model.store
                    val repository = model.repository
                    val entryId = (captured as MediaEntry).id
                    // The store is saved in third before the call, so the resume path can reach it
                    // without the model.
                    third = store
                    started = true
                    // Runs EntryRepositoryTask for the entry id on the repository's ioContext
                    // through nm2.a0. The result is read as a Boolean and written into the current
                    // entry as isFavorite.
                    response = nm2.a0(repository.ioContext as us0, EntryRepositoryTask(repository, entryId, null, 1.toByte()), this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val isFavorite = response as Boolean
                val uiState = store.uiState
                // Retry until the state flow accepts the updated entry
                do {
                    val previous = uiState.getValue()
                    val state = previous as EntryDetailsState
                    // When the state has no entry, updated is null and the entry stays null. Each
                    // pass re-reads the current value, so the copy is built from the latest state.
                    val entry = state.entry
                    val updated = entry?.copy(isFavorite = isFavorite)
                } while (!uiState.m(previous, state.copy(entry = updated)))
                unit
            }
            1 -> {
                val resumed = started
                val target: LoadTarget
                val response: Any?
                if (resumed) {
                    if (!resumed) {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = third as LoadTarget
                    dd4.r(value)
                    response = value
                } else {
                    dd4.r(value)
                    target = first as LoadTarget
                    val loader = captured as Loader
                    // target is saved in third so the resume path can assign the load result to
                    // it.
                    third = target
                    started = true
                    response = loader.load(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // The value from load, reached on either path, is stored on the target as loaded.
                target.loaded = response
                unit
            }
            2 -> {
                val scope = third as bt0?
                val resumed = started
                var outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        dd4.r(value)
                        value is x26
                    } catch (e: Throwable) {
                        k75(e)
                    }
                } else {
                    dd4.r(value)
                    val context = first as Context?
                    val url = captured as String?
                    outcome = try {
                        val loader = rp5.a(context)
                        val builder = gg2(context)
                        builder.c = url
                        // Requests the image at the URL in second at 48 by 48, using the Context
                        // in first for both the loader and the builder.
                        builder.b(48, 48)
                        val request = builder.a()
                        // Clears the receiver reference in third before suspending.
                        third = null
                        started = true
                        val response = loader.c(request, this)
                        if (response === suspended) {
                            return suspended
                        }
                        // The outcome is true only when the response is an x26, and false for any
                        // other completed response.
                        response is x26
                    } catch (e: Throwable) {
                        k75(e)
                    }
                }
                // A failed load still counts as done
                if (outcome is k75) {
                    // Any throwable, whether from building the request or from the load, ends up
                    // here as a k75 and is replaced. The body therefore returns false only for a
                    // completed response that is not an x26.
                    outcome = java.lang.Boolean.TRUE
                }
                outcome
            }
            3 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        dd4.r(value)
                    } else {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    dd4.r(value)
                    val analytics = third as Analytics
                    // Locale.ROOT keeps the lowercasing independent of the device language; a
                    // feature named ABC_X is logged as abc_x.
                    val feature = (first as PremiumFeature).name.lowercase(Locale.ROOT)
                    val params = Collections.singletonMap("feature", feature)
                    // The event premium_prompt carries a single feature parameter, in the
                    // immutable map that Collections.singletonMap returns.
                    analytics.logEvent("premium_prompt", params)
                    val sheetState = captured as iw1?
                    started = true
                    // The sheet call is made only after the event is logged. Kind 15 makes the
                    // same x85.U call with 12, on a sheet state taken from a map.
                    if (x85.U(sheetState, 12, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
            4 -> {
                val model = third as LookupViewModel
                val resumed = started
                val response: Any?
                if (resumed) {
                    if (!resumed) {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    dd4.r(value)
                    response = value
                } else {
                    dd4.r(value)
                    val repository = model.repository
                    val query = first as String?
                    started = true
                    response = repository.lookup(query, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val result = response as LookupResult?
                model.loading.o(null, java.lang.Boolean.FALSE)
                // A null result calls a on the captured rf4 and leaves result untouched.
                if (result == null) {
                    (captured as rf4).a()
                } else {
                    model.result.o(null, result)
                }
                unit
            }
            5 -> {
                val request = captured as jg2?
                val loader = first as h15?
                val scope = third as bt0?
                val resumed = started
                val response: Any?
                if (resumed) {
                    if (resumed) {
                        dd4.r(value)
                        response = value
                    } else {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    dd4.r(value)
                    // Builds a job from the request and the loader's context with f15, then awaits
                    // it with j; the awaited value is returned unchanged as this body's result.
                    val job = ef4.i(request, nm2.k(scope, loader!!.a.c.getValue() as ss0, f15(loader, request, null, 1.toByte()), 2)).d()
                    // Clears the receiver from third before awaiting; on re-entry the body only
                    // returns value.
                    third = null
                    started = true
                    var awaited = job.j(this)
                    if (awaited === suspended) {
                        awaited = suspended
                    }
                    response = awaited
                }
                response
            }
            6 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        dd4.r(value)
                    } else {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    dd4.r(value)
                    val scope = third as bt0?
                    val worker = first as ScopedWorker
                    val callback = captured as WorkerCallback?
                    started = true
                    // The receiver, the callback and this task go to runIn.
                    worker.runIn(scope, callback, this)
                    // Returns COROUTINE_SUSPENDED regardless of what runIn returned, so the first
                    // run never returns Unit; Unit comes back only on re-entry.
                    unit = suspended
                }
                unit
            }
            7 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        dd4.r(value)
                    } else {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    dd4.r(value)
                    val scope = third as bt0?
                    val defaultDispatcher = g81.a
                    val mainDispatcher = l63.a.z
                    // The host, the receiver and the callback go into a MainThreadTask with 8 and
                    // no completion. nm2.a0 then runs it with the dispatcher read from l63.a.z,
                    // and this body suspends if that call does.
                    val task = MainThreadTask(first as ViewHost?, scope, captured as HostCallback?, null, 8.toByte())
                    started = true
                    if (nm2.a0(mainDispatcher, task, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
            8 -> {
                val resumed = started
                var response: Any?
                if (resumed) {
                    if (resumed) {
                        dd4.r(value)
                        response = value
                    } else {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    dd4.r(value)
                    // The receiver that q saved is used as the connection. c gets the text and an
                    // r70 built from the binder with 5, and its result becomes this body's result.
                    val connection: cr4 = third as of6
                    val text = first as String?
                    val binder = captured as k95?
                    val block = r70(binder, 5.toByte())
                    started = true
                    response = connection.c(text, block, this)
                    if (response === suspended) {
                        response = suspended
                    }
                }
                response
            }
            9 -> {
                val resumed = started
                var response: Any?
                if (resumed) {
                    if (resumed) {
                        dd4.r(value)
                        response = value
                    } else {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    dd4.r(value)
                    val database = third as v85
                    // Builds a kind 8 task with no completion from the same text and binder, and
                    // passes it to r on the database with true; when that task is invoked, its
                    // receiver must be an of6.
                    val task = SuspendTask(8.toByte(), null, first as String?, captured as k95?)
                    started = true
                    response = database.r(true, task, this)
                    if (response === suspended) {
                        response = suspended
                    }
                }
                response
            }
            10 -> {
                val resumed = started
                val deferred: ao2
                val response: Any?
                if (resumed) {
                    if (!resumed) {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    deferred = third as tj0
                    response = try {
                        dd4.r(value)
                        value
                    } catch (e: Throwable) {
                        k75(e)
                    }
                } else {
                    dd4.r(value)
                    val scope = third as bt0?
                    deferred = first as tj0
                    val block = captured as c02
                    response = try {
                        // The deferred replaces the receiver in third before the block runs, so
                        // the resume path can complete it.
                        third = deferred
                        started = true
                        val invoked = block.o(scope, this)
                        if (invoked === suspended) {
                            return suspended
                        }
                        invoked
                    } catch (e: Throwable) {
                        k75(e)
                    }
                }
                // A throwable caught on either path is wrapped in k75 and reaches l75.a. When that
                // yields an error, Y receives a wj0 of the error with false; otherwise Y receives
                // the block's value.
                val error = l75.a(response)
                if (error == null) {
                    deferred.Y(response)
                } else {
                    deferred.Y(wj0(error, false))
                }
                unit
            }
            11 -> {
                val index = captured as ea4
                val context = first as Context?
                val items = third as List<*>
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    dd4.r(value)
                    // On re-entry the 11000 ms wait has ended, so the index advances before the
                    // next preload; with 3 items, an index of 2 becomes (2 + 1) % 3 = 0.
                    index.h((index.g() + 1) % items.size)
                } else {
                    dd4.r(value)
                }
                // Preload the artwork of the next item, then advance every 11 seconds
                while (true) {
                    // The list must not be empty, because every step takes the index modulo
                    // items.size.
                    val item = items[(index.g() + 1) % items.size] as FeaturedItem
                    val loader = rp5.a(context)
                    val builder = gg2(context)
                    builder.c = item.posterUrl
                    loader.a(builder.a())
                    val backdrop = item.backdropUrl
                    if (backdrop != null) {
                        val backdropLoader = rp5.a(context)
                        val backdropBuilder = gg2(context)
                        backdropBuilder.c = backdrop
                        backdropLoader.a(backdropBuilder.a())
                    }
                    started = true
                    // The loop ends only when the wait suspends. The body then returns
                    // COROUTINE_SUSPENDED, and the index advance happens on re-entry.
                    if (lg7.q(11000L, this) === suspended) {
                        break
                    }
                    // Reached only when the wait returns without suspending, so the index moves on
                    // and the loop goes on in place.
                    index.h((index.g() + 1) % items.size)
                }
                suspended
            }
            12 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        dd4.r(value)
                    } else {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    dd4.r(value)
                    val scope = third as mf5?
                    val state = first as dc
                    val node = captured as nf5?
                    val block = hy4(scope, node, 9.toByte())
                    started = true
                    if (state.o(block, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
            13 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        dd4.r(value)
                    } else {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    dd4.r(value)
                    val scope = third as ve5?
                    val node = first as nf5
                    // The receiver is stored on the node before the block runs, and the block gets
                    // node.l as its receiver rather than the scope that q supplied.
                    node.k = scope
                    val block = captured as c02
                    val innerScope = node.l
                    started = true
                    if (block.o(innerScope, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
            14 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        dd4.r(value)
                    } else {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    dd4.r(value)
                    val scope = third as bt0?
                    val state = first as zw5?
                    val flow = zj4.t(StateValueReader(state, 1.toByte()))
                    val collector = ValueCollector(captured as ChangeHandler?, scope, 17.toByte())
                    started = true
                    if (flow.b(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
            15 -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    dd4.r(value)
                } else {
                    dd4.r(value)
                    // The sheet state is looked up in the map by the SheetKey with d83.l0 and
                    // passed on as a nullable iw1.
                    val sheets = third as Map<*, *>?
                    val sheetState = d83.l0(first as SheetKey?, sheets) as iw1?
                    started = true
                    // The captured kv3 is set to null only after this call has finished: on the
                    // first run if it does not suspend, or on re-entry if it does.
                    if (x85.U(sheetState, 12, this) === suspended) {
                        return suspended
                    }
                }
                (captured as kv3).setValue(null)
                unit
            }
            16 -> {
                var scope = first as yv4?
                val resumed = started
                val response: Any?
                if (resumed) {
                    if (!resumed) {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = third as yv4?
                    dd4.r(value)
                    response = value
                } else {
                    dd4.r(value)
                    val defaultDispatcher = g81.a
                    val dispatcher = g11.w
                    val task = ContextLoadTask(8.toByte(), null, captured as Context?)
                    // The receiver is moved from first to third and first is cleared before
                    // suspending; the resume path reads it back from third.
                    first = null
                    third = scope
                    started = true
                    // ContextLoadTask with 8 runs on the dispatcher from g11.w, and its result is
                    // written to the receiver with setValue.
                    response = nm2.a0(dispatcher, task, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // The receiver must be non-null at this point, because !! throws otherwise.
                scope!!.setValue(response)
                unit
            }
            17 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        dd4.r(value)
                    } else {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    dd4.r(value)
                    // The block runs with an so5 built from the receiver and the b10 in first, not
                    // with the receiver itself.
                    val scope = third as bt0?
                    val innerScope = so5(scope, first as b10?)
                    val block = captured as c02
                    started = true
                    if (block.o(innerScope, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
            18 -> {
                // Builds the screen name for the destination in third and passes it to logScreen;
                // a null destination logs nothing. The branches are tried in order and the first
                // match wins.
                dd4.r(value)
                val screen = third as Screen?
                if (screen != null) {
                    val analytics = first as Analytics
                    val withTab = started
                    val tabState: zw5 = captured as kv3
                    val registry = ScreenRegistry.names
                    val tab = tabState.getValue() as HomeTab?
                    // Map the destination to the screen name reported to analytics
                    val name: String
                    if (screen == WelcomeScreen.INSTANCE) {
                        name = "welcome"
                    } else if (screen is AddM3uScreen) {
                        if (screen.fromFile) {
                            name = "add_m3u_file"
                        } else {
                            name = "add_m3u_url"
                        }
                    } else if (screen == AddXtreamScreen.INSTANCE) {
                        name = "add_xtream"
                    } else if (screen == PhoneSetupScreen.INSTANCE) {
                        name = "phone_setup"
                    } else if (screen == HomeScreen.INSTANCE) {
                        // When withTab is set, the tab read from the state must be non-null; a tab
                        // named LIVE gives home_live.
                        if (withTab) {
                            val tabName = tab!!.name.lowercase(Locale.ROOT)
                            name = "home_" + tabName
                        } else {
                            name = "home"
                        }
                    } else if (screen == SettingsScreen.INSTANCE) {
                        name = "settings"
                    } else if (screen == SearchScreen.INSTANCE) {
                        name = "search"
                    } else if (screen == GuideScreen.INSTANCE) {
                        name = "guide"
                    } else if (screen == EditGroupsScreen.INSTANCE) {
                        name = "edit_groups"
                    } else if (screen is EditGroupChannelsScreen) {
                        name = "edit_group_channels"
                    } else if (screen == HiddenChannelsScreen.INSTANCE) {
                        name = "hidden_channels"
                    } else if (screen == ConnectionTestScreen.INSTANCE) {
                        name = "connection_test"
                    } else if (screen is MultiviewScreen) {
                        name = "multiview"
                    } else if (screen == RecordingsScreen.INSTANCE) {
                        name = "recordings"
                    } else if (screen == DownloadsScreen.INSTANCE) {
                        name = "downloads"
                    } else if (screen == PremiumScreen.INSTANCE) {
                        name = "premium"
                    } else if (screen == CloudLoginScreen.INSTANCE) {
                        name = "cloud_login"
                    } else if (screen is LocalPlayerScreen) {
                        name = "player_local"
                    } else if (screen is ChannelsScreen) {
                        // Routes that carry a string append it lowercased, so a category of Sports
                        // gives channels_sports; the browse, category and discover branches work
                        // the same way.
                        val category = screen.category.lowercase(Locale.ROOT)
                        name = "channels_" + category
                    } else if (screen is BrowseScreen) {
                        val type = screen.type.lowercase(Locale.ROOT)
                        name = "browse_" + type
                    } else if (screen is MovieDetailsScreen) {
                        name = "movie_details"
                    } else if (screen is SeriesDetailsScreen) {
                        name = "series_details"
                    } else if (screen is CategoryScreen) {
                        val type = screen.type.lowercase(Locale.ROOT)
                        name = "category_" + type
                    } else if (screen is DiscoverScreen) {
                        val type = screen.type.lowercase(Locale.ROOT)
                        name = "discover_" + type
                    } else if (screen is YouTubePlayerScreen) {
                        if (screen.isTrailer) {
                            name = "trailer"
                        } else {
                            name = "player_youtube"
                        }
                    } else if (screen is VodPlayerScreen) {
                        // When nm2.i matches contentType with SERIES, the player is reported as
                        // player_episode, otherwise as player_movie.
                        if (nm2.i(screen.contentType, "SERIES")) {
                            name = "player_episode"
                        } else {
                            name = "player_movie"
                        }
                    } else if (screen is LivePlayerScreen) {
                        val end = screen.catchupEnd
                        val start = screen.catchupStart
                        // A catchup window exists only when both start and end are set. It is
                        // checked before isPrivate, so a private stream with both times set is
                        // still reported as player_catchup.
                        if ((if (start != null && end != null) CatchupWindow(start, end, screen.catchupId) else noWindow) != null) {
                            name = "player_catchup"
                        } else if (screen.isPrivate) {
                            name = "player_private"
                        } else {
                            name = "player_live"
                        }
                    } else {
                        // Any route not listed falls back to the name that y35 gives for its
                        // class, lowercased, or to unknown when that name is null.
                        val simpleName = y35.a(screen.javaClass).c()
                        if (simpleName != null) {
                            name = simpleName.lowercase(Locale.ROOT)
                        } else {
                            name = "unknown"
                        }
                    }
                    // Exactly one name is logged for each non-null route.
                    analytics.logScreen(name)
                }
                unit
            }
            19 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        dd4.r(value)
                    } else {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    dd4.r(value)
                    val gesture = third as j86
                    val pressScope = first as wu4?
                    val position = (captured as nq4).c
                    started = true
                    // A fresh j86 is built from the captured one's B, C and D, with this task as
                    // its completion. It is given the press scope and the position from nq4.c and
                    // run at once with s, and its result decides whether this body suspends.
                    val invocation = j86(gesture.B, gesture.C, gesture.D, this)
                    invocation.z = pressScope
                    invocation.A = position
                    if (invocation.s(unit) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
            20 -> {
                val playerState = first as ea4
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    dd4.r(value)
                } else {
                    dd4.r(value)
                    started = true
                    // Waits 20000 ms a single time. After the wait, on either path, the player
                    // state is checked once and nothing repeats.
                    if (lg7.q(20000L, this) === suspended) {
                        return suspended
                    }
                }
                // Report a timeout if the player is still unstarted after 20 seconds
                if (playerState.g() == -2 || playerState.g() == -1) {
                    // The warning includes the string in third and the state read at that moment,
                    // and the captured kv3 is then set to -1.
                    Log.w("DemoYouTube",
                            "YouTube player did not start " + (third as String?) + " within 20000ms (state " + playerState.g() + ")")
                    (captured as kv3).setValue(-1)
                }
                unit
            }
            21 -> {
                var owner = captured as ea7?
                val resumed = started
                val mutex: zv3
                if (resumed) {
                    if (!resumed) {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    owner = first as ea7?
                    mutex = third as zv3
                    dd4.r(value)
                } else {
                    dd4.r(value)
                    val impl = owner as hh5
                    val tracker = impl.B
                    if (tracker != null) {
                        // When B is set, d is called with the owner, fp0.f and A before c is
                        // awaited on E.
                        tracker.d(impl, fp0.f, impl.A)
                    }
                    mutex = impl.E
                    // The mutex and the owner are saved in third and first, so the resume path can
                    // finish the work after c(this) suspends.
                    third = mutex
                    first = owner
                    started = true
                    if (mutex.c(this) === suspended) {
                        return suspended
                    }
                }
                // The value of v is copied to x and handed to any pending D, which is then
                // cleared, so a pending D receives at most one value per run.
                try {
                    val impl = owner as hh5
                    impl.x = impl.v.getValue()
                    val pending = impl.D
                    if (pending != null) {
                        pending.f(impl.v.getValue())
                    }
                    impl.D = null
                } finally {
                    // i(null) runs in finally, so it follows the c call even when the block above
                    // throws.
                    mutex.i(null)
                }
                unit
            }
            22 -> {
                dd4.r(value)
                val item = ((captured as kv3).getValue() as VodPlayerState).item
                var episodeTitle: String? = item?.episodeTitle
                // An episode title counts as absent when it is null or when fz5.Y accepts it; the
                // display title and subtitle below depend on that.
                if (episodeTitle == null || fz5.Y(episodeTitle)) {
                    episodeTitle = null
                }
                var startPosition = 0L
                // seriesId is the item's id only for a SERIES item with an id of 0 or more; an id
                // of -1, a non-series item or no item gives null.
                val seriesId: Long?
                if (item != null) {
                    val series: VodItem?
                    if (item.type == ContentType.SERIES && item.id >= 0L) {
                        series = item
                    } else {
                        series = null
                    }
                    if (series != null) {
                        seriesId = series.id
                    } else {
                        seriesId = null
                    }
                } else {
                    seriesId = null
                }
                if (item != null) {
                    var resume = item.resumePosition
                    if (resume != null) {
                        // Start from the beginning when asked to or when the saved position is not usable
                        if (started || !resume.isValid()) {
                            // A saved position is used only when fromStart is false and isValid
                            // holds; otherwise playback starts at 0.
                            resume = null
                        }
                        if (resume != null) {
                            startPosition = resume.position
                        }
                    }
                }
                val listener = third as PlaybackListener?
                if (listener != null) {
                    val url = first as String?
                    val displayTitle: String
                    // With an episode title, such as episode Pilot of an item titled Show, the
                    // display title is Pilot and the subtitle is Show. Without one, the display
                    // title is the item title, or an empty string, and the subtitle is null.
                    if (episodeTitle == null) {
                        val title: String?
                        if (item != null) {
                            title = item.title
                        } else {
                            title = null
                        }
                        displayTitle = title ?: ""
                    } else {
                        displayTitle = episodeTitle
                    }
                    val subtitle: String?
                    if (item == null || item.title == null || episodeTitle == null) {
                        subtitle = null
                    } else {
                        subtitle = item.title
                    }
                    // Nothing is played when no listener was given, although the state is still
                    // read above.
                    listener.play(url, displayTitle, subtitle, seriesId, startPosition)
                }
                unit
            }
            23 -> {
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        dd4.r(value)
                        jz0.f()
                    }
                    // On re-entry the local that held COROUTINE_SUSPENDED is set to null, so the
                    // body returns null after jz0.f.
                    suspended = null
                } else {
                    dd4.r(value)
                    val updates = (third as DataManager).updates
                    val collector = UpdateCollector(first as UpdateSink?, captured as LinkedHashMap<*, *>?, 1.toByte())
                    started = true
                    // The updates are collected into an UpdateCollector built from the sink and
                    // the map; the first run returns COROUTINE_SUSPENDED whatever rn5.o returns.
                    rn5.o(updates, collector, this)
                }
                suspended
            }
            24 -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        dd4.r(value)
                    } else {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    dd4.r(value)
                    val store = (third as DataManager).store
                    val key = first as String?
                    val newValue = captured as String?
                    val edit = EditAction(key, newValue, 8.toByte())
                    started = true
                    // The key and the new value go into an EditAction with 8, which is passed to D
                    // on the DataManager's store; the body suspends if D does.
                    if (store.D(edit, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
            else -> {
                val key = first as ItemKey?
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        dd4.r(value)
                    } else {
                        oo.l("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    dd4.r(value)
                    // Observes the key on the ItemSource and collects each value into a
                    // ValueCollector built from the sink and the key with 21; every unlisted kind
                    // runs here.
                    val flow = (third as ItemSource).observe(key)
                    val collector = ValueCollector(captured as ItemSink?, key, 21.toByte())
                    started = true
                    if (flow.b(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
        }
    }
}
