@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.getSelectedText
import kotlinx.coroutines.delay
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
