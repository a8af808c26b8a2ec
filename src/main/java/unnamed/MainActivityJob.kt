/*
 * Runs one of many small suspend jobs, chosen by the kind byte, over the values the constructors
 * place in arg0, arg1 and arg2. The secondary constructors only fill those fields and fix or pass
 * on the kind. Each continuation argument they take is dropped. The two-argument invoke wraps the
 * one-argument invoke in a suspend lambda and starts it with the given continuation, so the
 * lambda's first parameter arrives as input. Some kinds read that input, for example a
 * CoroutineScope, a network response or an event producer. Several kinds collect flows and keep
 * suspending until their coroutine is cancelled.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.size.Size
import coil3.size.SizeResolver
import com.lorreza.skyiptv.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.util.concurrent.TimeUnit

/**
 * Runs one of several small coroutine jobs; [kind] selects the job and
 * [arg0], [arg1] and [arg2] carry the values it works on.
 */
class MainActivityJob(var arg0: Any?, val arg1: Any?, var arg2: Boolean, val kind: Byte) : SuspendFunction2 {

    /**
     * Builds the kind 8 job that records user properties. A null UI style is passed on as a null
     * property value.
     */
    constructor(activity: MainActivity, uiStyle: UiStyle?, premium: Boolean) : this(activity, uiStyle, premium, 8)

    constructor(kind: Byte, arg0: Any?, arg1: Any?) : this(arg0, arg1, false, kind)

    constructor(kind: Byte, arg1: Any?) : this(null, arg1, false, kind)

    /**
     * Only kind, arg0 and arg1 are kept, and arg2 is false.
     */
    constructor(kind: Byte, completion: Continuation<*>?, arg0: Any?, arg1: Any?) : this(arg0, arg1, false, kind)

    /**
     * Builds the kind 16 logo prefetch job with prefetch stored in arg2. When it is false, the job
     * returns Unit without loading anything.
     */
    constructor(prefetch: Boolean, context: Context, items: PagedItems, completion: Continuation<*>?) : this(context, items, prefetch, 16)

    /** home: the modern home's form of the logo prefetch job (its paged channels as FlowThree). */
    constructor(prefetch: Boolean, context: Context, items: FlowThree, completion: Continuation<*>?) : this(prefetch, context, items.items, completion)

    /** Runs the job as a suspend function of one argument, as launch and LaunchedEffect call it. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { invoke(p1) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    /**
     * Each branch casts arg0, arg1 or input to the type its kind expects. A job built with
     * mismatched arguments fails with ClassCastException when it runs, not when it is constructed.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(input: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                (arg0 as ChannelListViewModel).repository.setFavorite((arg1 as Channel2).id, false)
                Unit
            }

            1 -> {
                val store = arg0 as PreferencesStore
                val editing = store.isEditing
                // The check throws IllegalStateException while the flag is already set, before the
                // store is touched, so an edit started inside another edit never runs.
                check(editing.get() != true) {
                    "Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
                }
                editing.set(true)
                // The finally clears the flag even when updateData throws or the coroutine is
                // cancelled. The job returns the updated snapshot.
                try {
                    store.dataStore.updateData(EditBlock(arg1 as EditAction, null)) as PreferenceSnapshot
                } finally {
                    editing.set(false)
                }
            }

            2 -> {
                // Only the first emitted snapshot is read. If the data flow yields none, the job
                // returns null through the safe call.
                val preferences = FlowOps.firstOrNull((arg0 as PreferencesStore).dataStore.data) as PreferenceSnapshot?
                preferences?.get(arg1 as PreferenceKey)
            }

            3 -> {
                (arg0 as SettingsStore).updateData(KeyBlock(6, null, arg1 as String) as suspend (Preferences) -> Preferences)
                Unit
            }

            4 -> {
                // The work is queued on the presenter's executor together with the input. This job
                // returns Unit once it is queued, not once the work finishes.
                val presenter = (arg1 as PresenterHolder).presenter
                presenter.executor.execute(PresenterBlock(4, null, presenter, input))
                Unit
            }

            // Never completes normally.
            5 -> PointerInput.awaitEvents(arg0 as PointerHost, arg1 as PointerTarget)

            // Never completes normally.
            6 -> ((arg0 as MainActivity).syncSchedule as Store).firings.collect { (arg1 as MutableState<Any?>).value = it }

            7 -> {
                val activity = arg0 as MainActivity
                val links = activity.navigationState
                val link = arg1 as ScheduledEntry
                // Builds an open link with query parameters kind=channel, p set to the profile id
                // and k set to the channel key. It is resolved the same way kind 9 resolves an
                // incoming Uri.
                val uri = Uri.Builder().scheme("zapo").authority("open")
                    .appendQueryParameter("kind", "channel")
                    .appendQueryParameter("p", link.profileId.toString()).appendQueryParameter("k", link.channelKey).build()
                val destination = links.resolveOpenLink(uri)
                // A null resolution leaves the current UI state unchanged.
                if (destination != null) {
                    activity.uiState.value = destination
                }
                Unit
            }

            8 -> {
                val a = arg0 as MainActivity
                a.analytics.setUserProperty("store", "direct")
                a.analytics.setUserProperty("app_build", "0.4.34 (51)")
                // The device type name is lowercased, so a name such as TABLET is sent as tablet.
                a.analytics.setUserProperty("form_factor", a.deviceType.name.lowercase())
                a.analytics.setUserProperty("ui_style", (arg1 as UiStyle?)?.name?.lowercase())
                // Sent as the string true or false.
                a.analytics.setUserProperty("premium", arg2.toString())
                Unit
            }

            9 -> {
                val activity = arg0 as MainActivity
                val destination = activity.navigationState.resolveOpenLink(arg1 as Uri)
                if (destination != null) {
                    activity.uiState.value = destination
                }
                Unit
            }

            // Probes the stream with a short ranged request.
            10 -> {
                val checker = arg0 as StreamChecker
                val source = arg1 as StreamSource
                // Any exception while building the request is caught by runCatching, and the job
                // then returns null instead of throwing.
                val request = runCatching {
                    val builder = Request.Builder()
                    builder.url(source.url)
                    // Asks only for byte offsets 0 through 4095, which is 4096 bytes. Header
                    // replaces earlier values of the same name, so a Range entry in the source
                    // headers would override this one.
                    builder.header("Range", "bytes=0-4095")
                    for (entry in HeaderParser.parse(source.headers).entries) {
                        builder.header(entry.key as String, entry.value as String)
                    }
                    builder.build()
                }.getOrNull()
                if (request != null) {
                    val call = checker.client.newCall(request)
                    // The OkHttp call timeout bounds the whole call, connecting and reading
                    // included, at 1500 ms.
                    call.timeout().timeout(1500L, TimeUnit.MILLISECONDS)
                    suspendCancellableCoroutine<Any?> { continuation ->
                        continuation.invokeOnCancellation(CallCanceller(call, 2))
                        call.enqueue(CallResponseHandler(continuation, checker))
                    }
                } else {
                    null
                }
            }

            11 -> {
                val details = arg1 as ChannelDetailsViewModel
                val name = details.name
                val repository = details.repository
                // The query runs on the repository's dispatcher. A null name is stored as an empty
                // string, so the state never holds null.
                val result = withContext(repository.dispatcher, ChannelNameQuery(repository, details.channelId, null, 0)) as String?
                name.value = result ?: ""
                Unit
            }

            12 -> {
                delay(8000L)
                val index = arg1 as IntValueHolder
                // After eight seconds the index advances by one and wraps. With 3 items, index 2
                // becomes 0. An empty list gives size 0, and the remainder then throws
                // ArithmeticException.
                index.intValue = (index.intValue + 1) % (arg0 as ArrayList<*>).size
                Unit
            }

            // Reads the paged items inside a snapshot observer and hands each observed value to
            // the item observer for as long as the collection runs.
            13 -> FlowOps.collectWith(
                Snapshots.observe(SnapshotReader(arg0 as PagedItems, 7)),
                KeyBlock(10, null, arg1 as ItemObserver)
            )

            14 -> {
                val history = (arg0 as HistoryHolder).history
                val update = arg1 as ProgressWriteRequest
                // The position in milliseconds is written for the target on the history's own
                // dispatcher.
                withContext(history.dispatcher, ProgressWrite(update.target, history, update.positionMs, null, 9))
                Unit
            }

            15 -> {
                (arg0 as CommandHolder).controller.execute(CommandAction(arg1, 15))
                Unit
            }

            // Warms the image cache with the logos of the first channels.
            16 -> {
                val context = arg0 as Context
                if (arg2) {
                    val loader = ImageLoaders.get(context)
                    val logos = ArrayList<String>()
                    // At most the first 16 loaded items are used, and null or blank logo URLs are
                    // skipped. For example, 16 items with 3 lacking logos queue 13 requests.
                    for (channel in (arg1 as PagedItems).snapshot().items.take(16)) {
                        val logo = (channel as Channel2).logoUrl
                        if (!logo.isNullOrBlank()) {
                            logos.add(logo)
                        }
                    }
                    for (logo in logos) {
                        val builder = ImageRequest.Builder(context)
                        builder.data(logo)
                        // These requests bypass the memory cache, and each image is requested at a
                        // 256 by 256 size.
                        builder.memoryCachePolicy(CachePolicy.DISABLED)
                        builder.size(SizeResolver(Size(256, 256)))
                        // Enqueue returns at once, so the job ends before the images finish
                        // loading.
                        loader.enqueue(builder.build())
                    }
                }
                Unit
            }

            17 -> {
                val fade = arg0 as FadeController
                val start = fade.alpha.floatValue
                // The fade runs toward 1 when the state is true and toward 0 otherwise. It starts
                // from the current alpha, so a fade interrupted midway continues from where it
                // stopped. The tween lasts 300 ms.
                val target = if ((arg1 as MutableState<*>).value as Boolean) 1.0f else 0.0f
                Animations.animate(start, target, Specs.tween(300, 2, Easings.standard), ValueListener(fade, 20))
                Unit
            }

            // Never completes normally.
            18 -> (arg0 as EventStream).collect(StateSink(arg1 as StateTarget, 16))

            19 -> {
                // Scrolls to item 12 only when at least one item is loaded.
                if ((arg0 as PagedItems).itemCount() > 0) {
                    ListScrolling.scrollToItem(arg1 as LazyListState, 12)
                }
                Unit
            }

            20 -> {
                val fetcher = arg1 as NetworkBodyReader
                val response = input as NetworkResponse
                // A response with no body fails with IllegalStateException carrying the message
                // body == null.
                val body = checkNotNull(response.body) { "body == null" }
                val source = fetcher.readBody(body)
                // The MIME type comes from the fetcher URL and the response Content-Type, and the
                // result is marked as having a network origin.
                FetchedSource(source, NetworkBodyReader.resolveMimeType(fetcher.url, response.headers.contentType()), DataOrigin.NETWORK)
            }

            21 -> {
                // The first emission is skipped, so only later values reach the sink.
                StreamOps.drop(arg0 as EventStream, 1).collect(StateSink(arg1, 17))
                Unit
            }

            22 -> {
                // If the coroutine is cancelled during this one-second wait, nothing is logged and
                // no ConstraintResult is offered.
                delay(1000L)
                WorkLogger.get().debug(
                    NetworkConstraints.TAG,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (arg1 as ConstraintSink).offer(ConstraintResult(7))
                Unit
            }

            23 -> {
                ((arg0 as ScrollTarget).scrollable as ScrollRunner).scroll(InputPriority.UserInput, arg1 as suspend (Any?) -> Unit)
                Unit
            }

            24 -> {
                // A helper job runs in the caller's scope while the pending value is awaited. The
                // finally cancels it whether the await returns, throws or is cancelled, and the
                // awaited value becomes this job's result.
                val job = (input as CoroutineScope).launch(block = JobTask(2, null, 0))
                try {
                    (arg1 as PendingValue).await()
                } finally {
                    job.cancel(null)
                }
            }

            25 -> {
                val manager = arg1 as SessionFlows
                val producer = input as EventProducer
                val events = manager.state.events as BlockFlow
                val steps = StepFlow(FlowStep(2, null, 0), events)
                // The session events pass through a step flow, are combined with the manager's
                // results, and are switched through a block bound to the manager. Each output then
                // goes to the producer, and collect keeps suspending while these flows stay
                // active.
                val combined = BlockFlow(SessionCombine(2, null, steps, ResultStep(manager, null)), 9)
                val wrapped = SessionFlowOps.from(WrappedFlow(combined, 6))
                val switched = SessionFlowOps.build(SwitchFlowBlock(wrapped, SwitchBlock(8, null, manager), null, 1))
                switched.collect(SessionSink(producer, 1))
                Unit
            }

            26 -> {
                // The updates source is adapted to a flow, and each update is forwarded to the
                // producer through the sink.
                FlowAdapters.asFlow((arg0 as SessionUpdates).updates).collect(StateSink(arg1 as EventProducer, 18))
                Unit
            }

            27 -> {
                (arg0 as SessionUpdates).results.collect(StateSink(arg1 as PendingValue, 19))
                Unit
            }

            28 -> {
                val parental = arg1 as ParentalControlViewModel
                val state = parental.uiState
                // Any stored PIN hash marks the PIN as set, and a missing one gives false. The
                // second flag always starts as false.
                val hash = parental.settings.getString("parental_pin_hash")
                state.value = ParentalState(hash != null, false)
                Unit
            }

            else -> (arg0 as suspend (Any?) -> Any?).invoke(arg1)
        }
    }
}
