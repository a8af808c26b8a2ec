@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.getSelectedText
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// Joins of the merged suspend lambdas and collectors (TaskRunner, CoroutineTask, SuspendTask,
// ContinuationTask2, ActionRunner, AppUtils...) to the real libraries and app classes, under the
// names their Kotlin text uses. Names that mean something else elsewhere are bound in those files
// by import aliases.

/** kotlinx FlowCollector whose emit the merged collectors name k (TaskRunner's kt1). */
interface KtasksCollector : FlowCollector<Any?> {
    suspend fun k(value: Any?)

    override suspend fun emit(value: Any?) = k(value)
}

/** getSystemService(NotificationManager) is nullable on the platform jar; the services post through it. */
fun NotificationManager?.notify(id: Int, notification: Notification) = this!!.notify(id, notification)

/**
 * MutableStateFlow's updateState(expected, value) in the form the bodies call (o(null, value)):
 * with a null expected value it is a plain set.
 */
fun StateFlow<*>.o(expected: Any?, value: Any?) {
    @Suppress("UNCHECKED_CAST")
    val flow = this as MutableStateFlow<Any?>
    if (expected == null) flow.value = value else flow.compareAndSet(expected, value)
}

/**
 * Requests focus on [target] once it is attached: a requester whose node is not yet laid out
 * refuses (or throws), so the request is tried again each frame, at most [attempts] times
 * (waitCoroutine's 12, the VOD player's focus effects).
 */
suspend fun TaskRunner.Companion.run(target: FocusRequester, attempts: Int): Boolean {
    repeat(attempts) {
        if (runCatching { target.requestFocus() }.getOrDefault(false)) return true
        delay(16)
    }
    return false
}

// ActionRunner action 6: Compose foundation's text field "copy" (TextFieldSelectionManager through
// PendingRequest), with the selection collapsed to its end when asked.

/** The selected part of a text field value (foundation's TextFieldValue.getSelectedText). */
fun selectedText(value: androidx.compose.ui.text.input.TextFieldValue): androidx.compose.ui.text.AnnotatedString =
    value.getSelectedText()

/** A text range from [start] to [end] (androidx.compose.ui.text.TextRange). */
fun textRange(start: Int, end: Int): androidx.compose.ui.text.TextRange = androidx.compose.ui.text.TextRange(start, end)

/** The clip entry foundation puts on the clipboard for a text. */
fun toClipEntry(text: Any): androidx.compose.ui.platform.ClipEntry? = ClipHelpers.toEntry(text as androidx.compose.ui.text.AnnotatedString)

/** The manager's handle state (HandleState, named HandleMode there). */
fun PendingRequest.setHandleMode(mode: androidx.compose.foundation.text.HandleState) = setHandleState(mode)

/** The value the manager hands to onValueChange: [text] with [selection]. */
fun PendingRequest.Companion.createValue(text: String, selection: androidx.compose.ui.text.TextRange) =
    androidx.compose.ui.text.input.TextFieldValue(text, selection)

// StreamResolver: the stored movie or episode (QueryArgs 16 and 17, a PlaybackRow) and its
// provider's catalog source, under the names its text uses.

/** StreamResolver's result: the playback item, or the failure. */
typealias PlaybackResult = Result<Any?>

/** A read query over the database (QueryArgs is such a lambda): runQuery. */
suspend fun DatabaseCalls.perform(db: AppDatabase, readOnly: Boolean, inTransaction: Boolean, query: oz1): Any? =
    runQuery(db, readOnly, inTransaction) { query.b(it) }

/** The playlist source of a provider, by its id. */
suspend fun ArchiveLoader.load(providerId: Long): PlaylistSource? = fetch(providerId)

/** The catalog source's playback source for a stored stream. */
fun PaymentMode?.resolve(request: StreamRequest): Result<PlaybackSource> = this!!.createMediaItem(request)

val PlaybackRow.sourceId: Long get() = providerId
val PlaybackRow.tracksJson: String? get() = subtitlesJson
val PlaybackRow.streamId: String get() = remoteId
val PlaybackRow.directSource: String? get() = mimeHint
val PlaybackRow.resumePosition: Long? get() = positionMs
val PlaybackRow.resumeFinished: Boolean? get() = completed
val PlaybackRow.imageUrl: String? get() = posterUrl
val PlaybackRow.namespace: String get() = providerKey
val PlaybackRow.duration: Long? get() = seriesId
val PlaybackRow.seasonNumber: Int? get() = season
val PlaybackRow.episodeNumber: Int? get() = episode
val PlaybackRow.seriesName: String? get() = episodeTitle

/** kotlin.ranges coerceIn for longs, in cf4's form (ContinuationTask2's seek targets). */
fun cf4.r(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)

/** kotlinx delay, called with the body's own continuation (lg7.q(ms, this)): COROUTINE_SUSPENDED or Unit. */
@Suppress("UNCHECKED_CAST")
fun lg7.q(timeMillis: Long, continuation: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { delay(timeMillis) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

/** MutableStateFlow.compareAndSet in the form the bodies' update loops call it (m). */
fun <T> MutableStateFlow<T>.m(expect: T, update: T): Boolean = compareAndSet(expect, update)

// AppUtils: the Compose, media3, datastore and sqlite calls of its composables and helpers.

/** The modifier materialized against the composer's locals (Composer.materialize). */
fun FocusUtil.materializeModifier(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier =
    composer.materialize(modifier)

/** A Canvas drawing [onDraw] (a DrawScope block) over [modifier]. */
fun xy.i(@Suppress("UNUSED_PARAMETER") changed: Int, onDraw: oz1, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
    canvasOf(composer, modifier, onDraw)

private fun canvasOf(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier, onDraw: oz1) =
    compose(composer) { androidx.compose.foundation.Canvas(modifier) { onDraw.b(this) } }

/** A dp size in sp (Density.toSp), as the packed TextUnit the text styles take. */
fun androidx.compose.ui.unit.Density.p(dp: Float): Long = spOf(with(this) { dp.dp.toSp().value })

/**
 * The TextStyle constructor in its compiled form with a defaults mask: the badge's text passes
 * only its size (bit 1) and weight (bit 2); the other arguments are left at their defaults.
 */
fun ma6(
    color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, @Suppress("UNUSED_PARAMETER") fontStyle: Any?,
    @Suppress("UNUSED_PARAMETER") letterSpacing: Long, @Suppress("UNUSED_PARAMETER") a: Any?, @Suppress("UNUSED_PARAMETER") b: Any?,
    @Suppress("UNUSED_PARAMETER") c: Int, @Suppress("UNUSED_PARAMETER") lineHeight: Long, @Suppress("UNUSED_PARAMETER") d: Any?,
    @Suppress("UNUSED_PARAMETER") e: Any?, mask: Int,
): androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(
    color = if (mask and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else color(color),
    fontSize = if (mask and 2 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = if (mask and 4 != 0) null else fontWeight,
)

/** Modifier.offset(x, y) in dp, with the defaults mask (bit 0: x, bit 1: y). */
fun lg7.F(modifier: androidx.compose.ui.Modifier?, x: Float, y: Float, mask: Int): androidx.compose.ui.Modifier =
    (modifier ?: androidx.compose.ui.Modifier).offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp)

/** fe4.b with the focused scale left out (null: not scaled). */
fun fe4.b(
    onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, onLongClick: Function0<*>?, selected: Boolean, shape: androidx.compose.ui.graphics.Shape,
    container: Long, focusedContainer: Long, border: androidx.compose.foundation.BorderStroke?, contentColor: Long, borderWidth: Int,
    focusedBorder: androidx.compose.foundation.BorderStroke?, focusedScale: Float?, unused: Boolean, content: Function2<*, *, *>,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, mask: Int,
) = fe4.b(onClick, modifier, onLongClick, selected, shape, container, focusedContainer, border, contentColor, borderWidth,
    focusedBorder, focusedScale ?: 1f, unused, content, composer, changed, changed1, mask)

/** A row's spaced arrangement whose alignment is an app lambda (b9 and the other AlignLambda kinds). */
@Suppress("UNCHECKED_CAST")
fun mk(space: Float, rtlMirror: Boolean, alignment: AlignLambda): mk =
    mk(space, rtlMirror, alignment as Function2<Int, androidx.compose.ui.unit.LayoutDirection, Int>)

/** LaunchedEffect(*keys, block). */
fun x37.m(keys: Array<Any?>, block: Function2<*, *, *>, composer: androidx.compose.runtime.Composer) = launchedEffectOf(composer, keys, block)

/** kotlinx SupervisorJob(). */
fun po4.a(): kotlinx.coroutines.CompletableJob = kotlinx.coroutines.SupervisorJob()

/** A colour's alpha (Color.alpha of a packed colour). */
fun wh0.c(color: Long): Float = color(color).alpha

/** The player's application looper, addListener and removeListener. */
fun androidx.media3.common.Player.N(): android.os.Looper = applicationLooper
fun androidx.media3.common.Player.k(listener: androidx.media3.common.Player.Listener) = addListener(listener)
fun androidx.media3.common.Player.I(listener: androidx.media3.common.Player.Listener) = removeListener(listener)

/** AppUtils.execSQL's connection: prepare and step. */
typealias ja5 = androidx.sqlite.SQLiteConnection
fun androidx.sqlite.SQLiteConnection.S(sql: String): androidx.sqlite.SQLiteStatement = prepare(sql)
fun androidx.sqlite.SQLiteStatement.Q(): Boolean = step()

/** The muted text colour (the theme's secondary text) and the small body style (the theme's body). */
val SkyColors.textMuted: Long get() = textSecondary
val SkyTypography.bodySmall: androidx.compose.ui.text.TextStyle get() = body

/** The subscription expiry's clock: now, in epoch ms (the composition reads it once per call). */
@Suppress("UNUSED_PARAMETER")
fun IntUtils.nowMillis(composer: androidx.compose.runtime.Composer): Long = System.currentTimeMillis()

/** A formatted plural string resource (pluralStringResource(id, count, *args)). */
fun IntUtils.pluralString(id: Int, count: Int, args: Array<Any?>, composer: androidx.compose.runtime.Composer): String =
    pluralStringOf(id, count, args, composer)

/** String and group helpers of AppUtils' composables, in the compiled forms it calls. */
object Outlines {
    @JvmStatic fun concat(prefix: String, value: Int): String = prefix + value

    /** stringResource(id) inside a replace group keyed [key]. */
    @JvmStatic fun groupString(composer: androidx.compose.runtime.Composer, key: Int, id: Int, @Suppress("UNUSED_PARAMETER") same: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") flag: Boolean): String {
        composer.startReplaceGroup(key)
        val text = stringOf(id, composer)
        composer.endReplaceGroup()
        return text
    }

    /** The exception of a when without a matching branch, after an empty replace group keyed [key]. */
    @JvmStatic fun groupNoWhenBranch(composer: androidx.compose.runtime.Composer, key: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}

/** Compose animation's enter and exit transitions under the names AppUtils and CoroutineFunctions call. */
object mj1 {
    /** fadeIn(animationSpec, initialAlpha) with the defaults mask. */
    @JvmStatic fun d(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, mask: Int): androidx.compose.animation.EnterTransition =
        if (spec == null || mask and 1 != 0) androidx.compose.animation.fadeIn() else androidx.compose.animation.fadeIn(spec)

    /** fadeOut(animationSpec, targetAlpha) with the defaults mask. */
    @JvmStatic fun e(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, mask: Int): androidx.compose.animation.ExitTransition =
        if (spec == null || mask and 1 != 0) androidx.compose.animation.fadeOut() else androidx.compose.animation.fadeOut(spec)

    /** expandIn(animationSpec, expandFrom, clip, initialSize): expandVertically's body. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(spec: Any?, expandFrom: androidx.compose.ui.Alignment, initialSize: Function1<*, *>): androidx.compose.animation.EnterTransition =
        androidx.compose.animation.expandIn(spec as androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>, expandFrom, true,
            initialSize as (androidx.compose.ui.unit.IntSize) -> androidx.compose.ui.unit.IntSize)

    /** shrinkOut(animationSpec, shrinkTowards, clip, targetSize): shrinkVertically's body. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun f(spec: Any?, shrinkTowards: androidx.compose.ui.Alignment, targetSize: Function1<*, *>): androidx.compose.animation.ExitTransition =
        androidx.compose.animation.shrinkOut(spec as androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>, shrinkTowards, true,
            targetSize as (androidx.compose.ui.unit.IntSize) -> androidx.compose.ui.unit.IntSize)
}

fun androidx.compose.animation.EnterTransition.a(other: androidx.compose.animation.EnterTransition) = this + other
fun androidx.compose.animation.ExitTransition.a(other: androidx.compose.animation.ExitTransition) = this + other

/** The IntSize companion (its visibility threshold) under the name the animation code reads first. */
object wr6 {
    @JvmField val a = androidx.compose.ui.unit.IntSize.Companion
}

/** An IntSize from its packed value (width in the high, height in the low 32 bits). */
fun ql2(packed: Long): androidx.compose.ui.unit.IntSize = androidx.compose.ui.unit.IntSize((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())

/** spring(dampingRatio, stiffness, visibilityThreshold) with the defaults mask (bit 0: dampingRatio). */
fun wt7.K(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): androidx.compose.animation.core.SpringSpec<Any?> =
    androidx.compose.animation.core.spring(if (mask and 1 != 0) androidx.compose.animation.core.Spring.DampingRatioNoBouncy else dampingRatio,
        if (mask and 2 != 0) androidx.compose.animation.core.Spring.StiffnessMedium else stiffness, if (mask and 4 != 0) null else visibilityThreshold)

/** expandVertically's initialHeight and shrinkVertically's targetHeight defaults: { 0 }. */
val ag.G: oz1 get() = ZeroHeight
val ag.I: oz1 get() = ZeroHeight
private object ZeroHeight : oz1 {
    override fun b(p0: Any?): Any? = 0
}

/** expandVertically's and shrinkVertically's size lambdas (kinds 0 and 1): the width kept, the height from [height]. */
class lj1(private val height: oz1, @Suppress("UNUSED_PARAMETER") kind: Byte) : (androidx.compose.ui.unit.IntSize) -> androidx.compose.ui.unit.IntSize {
    override fun invoke(size: androidx.compose.ui.unit.IntSize) = androidx.compose.ui.unit.IntSize(size.width, height.b(size.height) as Int)
}

/** Guava's checkArgument(condition, template, value) (not on the class path): the %s takes the value. */
fun IntUtils.checkArgument(value: Long, template: String, condition: Boolean) {
    if (!condition) throw IllegalArgumentException(template.replace("%s", value.toString()))
}

/** Coil's request manager of a view (its ViewTargetRequestManager, kept in the view's tag). */
typealias pr6 = coil3.request.ViewTargetRequestManager

/** The preferences DataStore delegate (datastore's PreferenceDataStoreSingletonDelegate). */
typealias ns4 = androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
typealias gk = androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<androidx.datastore.preferences.core.Preferences>
typealias pn2 = oz1

/** preferencesDataStore(name, corruptionHandler, produceMigrations, scope) with the migrations as the app's lambda. */
@Suppress("UNCHECKED_CAST")
fun ns4(name: String, corruptionHandler: gk?, produceMigrations: oz1?, scope: kotlinx.coroutines.CoroutineScope): ns4 =
    androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate(name, corruptionHandler,
        { context -> (produceMigrations ?: ls4(0)).b(context) as List<androidx.datastore.core.DataMigration<androidx.datastore.preferences.core.Preferences>> }, scope)

/** preferencesDataStore's default migrations: none. */
class ls4(@Suppress("UNUSED_PARAMETER") kind: Byte) : oz1 {
    override fun b(p0: Any?): Any? = emptyList<Any?>()
}

/** kotlinx Dispatchers.IO under its holder's name. */
object g11 {
    @JvmField val w: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}

/** A suspend lambda of the Java screens as the c02 that AppUtils' produceState forms run. */
@Suppress("UNCHECKED_CAST")
internal fun producerOf(producer: Function2<*, *, *>): c02 =
    producer as? c02 ?: c02 { scope, continuation -> (producer as Function2<Any?, Any?, Any?>).invoke(scope, continuation) }

// CoroutineTask: kotlinx calls in the forms its state machine makes them.

/** The scope's context, called as a function (CoroutineScope.coroutineContext). */
fun kotlinx.coroutines.CoroutineScope.coroutineContext(): kotlin.coroutines.CoroutineContext = coroutineContext

/** kotlinx coroutineScope(block), with the body's own continuation: COROUTINE_SUSPENDED or the block's result. */
@Suppress("UNCHECKED_CAST")
fun ScopeBuilders.coroutineScope(block: Function2<*, *, *>, continuation: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { kotlinx.coroutines.coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) })
        .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

/** Flow.collect(collector), with the body's own continuation. */
@Suppress("UNCHECKED_CAST")
fun FlowOps.collectWith(flow: Any?, collector: Any?, continuation: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { (flow as kotlinx.coroutines.flow.Flow<Any?>).collect(collector as kotlinx.coroutines.flow.FlowCollector<Any?>) })
        .startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

/** kotlin.collections' List.plus(element) (CoroutineTask's ListUtils). */
object TaskListOps {
    @JvmStatic fun plus(list: List<Any?>, element: Any?): List<Any?> = list + element
}

/** kotlin.text's String.take(n) (CoroutineTask's StringUtils). */
object TaskStringOps {
    @JvmStatic fun take(text: String, count: Int): String = text.take(count)
}

// SuspendTask: the screen report's routes (kind 18), state reads and writes in the forms its
// bodies use, and ProduceStateScope (kind 16's receiver).

/** produceState's scope, the receiver of SuspendTask kind 16. */
typealias yv4 = androidx.compose.runtime.ProduceStateScope<Any?>

/** A route object as the Kotlin text compares it (Screen.INSTANCE). */
val <T : Route> T.INSTANCE: T get() = this

/** The category of a channels route, the type of a VOD list and of a channel list route (their kind). */
val TabChannelsRoute.category: String get() = kind
val VodRoute.type: String get() = kind
val ChannelListRoute.type: String get() = kind

/** The analytics screen report (RouteEffect does the same through log). */
fun LogSink.logScreen(name: String) = log(name)

/** MutableState.value = [value], State.value and StateFlow.value in their Java-style call forms. */
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) { this.value = value }
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value
fun <T> StateFlow<T>.getValue(): T = value

/** MutableIntState's intValue under its shortened names (g read, h write). */
fun androidx.compose.runtime.MutableIntState.g(): Int = intValue
fun androidx.compose.runtime.MutableIntState.h(value: Int) { intValue = value }

/** Whether a text is blank (kotlin.text isBlank). */
fun fz5.Y(text: CharSequence): Boolean = text.isBlank()

/** A class's simple name (KClass.simpleName). */
fun kotlin.reflect.KClass<*>.c(): String? = simpleName

// ContinuationTask2 case 3 (PlayerScreenKt's replay seek debounce): the live player's playback
// controller (PlayerViewModel2.controller) and the session's replay under the names the case reads.

/** The controller's session state. */
val PlaybackController2.state: kotlinx.coroutines.flow.MutableStateFlow<PlayerSessionState> get() = stateFlow

/** Where in the replay the loaded stream starts (ms; ReplayLoadTask keeps it in replayOffsetMs). */
val PlaybackController2.segmentStart: Long get() = replayOffsetMs

/** The replay stream loaded now (its channel is the source). */
val PlaybackController2.loadedStream: CatchUpResult? get() = currentSource
val CatchUpResult.source: Channel2 get() = channel

/** Loads the replay of [channelId] from [startMs] to [endMs] again at [positionMs] (the session's replay keeps its title). */
@Suppress("UNUSED_PARAMETER")
fun PlaybackController2.load(channelId: Long, startMs: Long, endMs: Long, programmeId: Long, positionMs: Long) =
    startLoading(channelId, startMs, endMs, stateFlow.value.replay?.label ?: "", positionMs)

/** The player's duration, null while unknown. */
fun PlayerController.duration(): Long? = durationOrNull

/** The session's replay, and the replay's start and end as the case passes them on. */
val PlayerSessionState.media: Replay? get() = replay
val Replay.type: Long get() = startMs
val Replay.url: Long get() = endMs

/** A replay at another position (ContinuationTask2's StreamMedia.withPosition). */
object ReplayPositions {
    @JvmStatic fun withPosition(replay: Replay, positionMs: Long): Replay = replay.withPositionMs(positionMs)
}
