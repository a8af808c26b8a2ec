package unnamed

import android.os.Handler
import android.os.Looper
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import java.util.WeakHashMap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.Buffer

/*
 * The names that the left-out holders and player files use (PlaybackLookupContinuation,
 * ResolveStreamUrlContinuation...), joined to the build's classes.
 */

/** PlaybackLookupContinuation's query: which titles of a type a list shows (a category, or all). */
typealias ContentQuery = ListingKind

/** The catalog behind MediaRepositoryViewModel's lists (PlaybackLookupContinuation). */
val MediaRepositoryViewModel.repository: ProviderFlowRepository get() = mediaRepository

/** A provider's movies or series of a listing, paged by limit (PlaybackLookupContinuation). */
@Suppress("UNCHECKED_CAST")
fun ProviderFlowRepository.flowForContent(providerId: Long, type: ContentType, query: ContentQuery, limit: Int): Flow<Any?> =
    Pager(PagingConfig(limit)) {
        val titles = MediaRepository(providerClient.database)
        (if (type == ContentType.SERIES) titles.observeSeries(providerId, query.categoryId)
            else titles.observeMovies(providerId, query.categoryId)) as PagingSource<Int, Any>
    }.flow as Flow<Any?>

// OpenStreamCoroutine: the VOD player's view model under the names it reads.

/** The VOD controller, as the stream opening reads its position and loads its item. */
val PlayerViewModel.playback: PlaybackController get() = playbackController
val PlayerViewModel.playerController: PlaybackController get() = playbackController

/** The controller's playback position (ms). */
val PlaybackController.progressFlow: StateFlow<Long> get() = progress

/** The cast controller (the name PlaybackViewModel gives it too). */
val PlayerViewModel.channelInfo: CastMediaController get() = castController

/** Queues an event for the screen. */
fun <E> Channel<E>.post(event: E) {
    trySend(event)
}

/** A cast request's MIME type. */
val MediaRequest.mimeType: String get() = contentType

/** Runs a cast call on the main thread, where the cast session lives. */
fun CastMediaController.post(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

/** Sends the item to the cast device with the given stream address. */
fun CastMediaController.load(details: MediaRequest, url: String) {
    loadMedia(details.toLoadRequest().copy(contentId = url))
}

/** The player's saved stream address (OpenStreamCoroutine's other variant). */
class PlayerPreferences(@JvmField val streamUrl: String?) {
    fun withStreamUrl(url: String): PlayerPreferences = PlayerPreferences(url)
}

/** A view model's saved player preferences, changed as a whole. */
class PlayerPreferenceStore {
    @JvmField val state = MutableStateFlow(PlayerPreferences(null))

    fun update(change: (PlayerPreferences) -> PlayerPreferences) {
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, change(current))) return
        }
    }
}

private val playerPreferences = WeakHashMap<PlayerViewModel, PlayerPreferenceStore>()

val PlayerViewModel.preferences: PlayerPreferenceStore
    get() = synchronized(playerPreferences) { playerPreferences.getOrPut(this) { PlayerPreferenceStore() } }

// TaggedHolder's stream download (the recorder's): OkHttp and okio under the names it calls.

/** A request to send (OkHttp's), as TaggedHolder.buildRequest gives it. */
typealias ApiRequest = Request

/** The built request of a builder. */
fun ApiRequest(builder: Request.Builder): ApiRequest = builder.build()

/** A call of the client for the request. */
fun HttpCall(client: OkHttpClient, request: Request): Call = client.newCall(request)

/** A parsed URL (OkHttp's HttpUrl). */
typealias ParsedUrl = HttpUrl

/** A URL's text. */
val HttpUrl.text: String get() = toString()

/** Parses a URL, alone or against a base; a malformed one throws IllegalArgumentException. */
class UrlBuilder {
    private var url: HttpUrl? = null

    fun parse(base: HttpUrl?, input: String) {
        url = if (base != null) base.resolve(input) ?: throw IllegalArgumentException(input) else input.toHttpUrl()
    }

    fun build(): HttpUrl = url ?: throw IllegalStateException("no URL parsed")
}

/** A line of a buffer that ends at newline (its index), without the line break (\n or \r\n). */
object BufferLines {
    @JvmStatic
    fun readLine(newline: Long, buffer: Buffer): String {
        if (newline > 0L && buffer[newline - 1] == '\r'.code.toByte()) {
            val line = buffer.readUtf8(newline - 1)
            buffer.skip(2L)
            return line
        }
        val line = buffer.readUtf8(newline)
        buffer.skip(1L)
        return line
    }
}
