/*
 * Stand-ins for the Engage SDK (com.google.android.engage, not served) under the names
 * EngagePublisher calls: the client and its service, the request, cluster, item and image
 * builders, and the Play tasks they return. There is no Engage service here: the stand-in
 * accepts every cluster type and keeps what was published (EngageService.published); a delete
 * drops it. Only the members called.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.google.common.collect.ImmutableList
import java.util.Locale

/** AccountProfile.Builder and the delete request's (types, account) pair. */
class EngagePair {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
}

/** AccountProfile: the account id and locale. */
class EngageAccount(builder: EngagePair) {
    val accountId: String? = builder.first as String?
    val locale: String? = builder.second as String?
}

/** Request builders: mode 25 holds the intended cluster types; mode 23 the cluster to publish. */
class RequestBuilder(mode: Byte, flag: Byte = 0) {
    @JvmField var value: Any? = if (mode.toInt() == 25) ImmutableList.builder<Any>() else null
}

class RequestHolder {
    @JvmField var value: Any? = null
}

/** A Play task: done with a value or with an error. */
class EngageTask(private val result: Any?, private val error: Exception? = null) {
    fun then(continuation: RequestContinuation): EngageTask =
        if (error != null) this else EngageTask(continuation.apply(result))

    suspend fun await(): Any? {
        if (error != null) throw error
        return result
    }
}

object TaskFactory {
    @JvmStatic fun forError(error: Exception): EngageTask = EngageTask(null, error)
    @JvmStatic fun forValue(value: Any?): EngageTask = EngageTask(value)
}

/** The result of a publish (mode 5) or delete (mode 8) request. */
class RequestContinuation(client: EngageClient, request: Any, mode: Byte) {
    fun apply(result: Any?): Any? = result
}

class EngageClient(context: Context) {
    val service = EngageService()

    /** Each intended cluster type of the request is accepted. */
    fun checkAvailability(request: RequestHolder): EngageTask =
        TaskFactory.forValue((request.value as FixedList).associateWith { true })
}

class EngageLogger(@JvmField val tag: Any)

class EngageService {
    @JvmField val connection: Any? = this
    @JvmField val publishSupported: Boolean = true

    fun newRequestBundle(): Bundle = Bundle()

    fun execute(call: EngageCall): EngageTask = TaskFactory.forValue(call.run())

    companion object {
        @JvmField val LOGGER = EngageLogger("EngageService")

        /** The request bundle of the last publish; null when nothing is published. */
        var published: Bundle? = null
    }
}

interface EngageCall {
    fun run(): Bundle
}

/** The delete-clusters call (mode 1). */
class ServiceCall(service: EngageService, bundle: Bundle, mode: Byte) : EngageCall {
    override fun run(): Bundle {
        EngageService.published = null
        return Bundle()
    }
}

/** The publish-clusters call (mode 11). */
class ServiceJob(service: EngageService, private val bundle: Bundle, mode: Byte) : EngageCall {
    override fun run(): Bundle {
        EngageService.published = bundle
        return Bundle()
    }
}

class EngageServiceException(code: Int) : Exception("Engage service error $code")

object EngageErrors {
    @JvmStatic fun unreachable(): Unit = throw IllegalStateException()
}

object PlayLogger {
    @JvmStatic fun format(tag: String, message: String, args: Array<Any>): String =
        String.format(Locale.US, "%s : %s", tag, String.format(Locale.US, message, *args))
}

/** Guava's Optional as the delete request reads it. */
abstract class OptionalValue {
    abstract fun isPresent(): Boolean
    abstract fun get(): Any

    companion object {
        fun of(value: Any?): OptionalValue = PresentValue(value!!)
    }
}

class AbsentValue : OptionalValue() {
    override fun isPresent() = false
    override fun get(): Any = throw IllegalStateException("Optional.get() cannot be called on an absent value")

    companion object {
        @JvmField val INSTANCE = AbsentValue()
    }
}

class PresentValue(private val value: Any) : OptionalValue() {
    override fun isPresent() = true
    override fun get(): Any = value
}

class MetadataTypesBuilder(mode: Byte) {
    @JvmField val types: ListAccumulator = ImmutableList.builder()
}

class DeleteRequestBuilder(mode: Byte) {
    @JvmField val types: Any = ImmutableList.builder<Any>()
    @JvmField var account: Any? = null
}

class ClusterFields {
    @JvmField var account: Any? = null
    @JvmField var entities: Any = ImmutableList.builder<Any>()
    @JvmField var extras: Any = ImmutableList.of<Any>()
}

class ClusterBuilder(mode: Byte) {
    @JvmField val fields: Any = ClusterFields()
}

/** A continuation cluster: its fields with the entities built. */
class EngageCluster(builder: ClusterBuilder) {
    val fields = ClusterFields().also {
        val from = builder.fields as ClusterFields
        it.account = from.account
        it.entities = (from.entities as ListAccumulator).build()
    }
}

class ItemIdentity {
    @JvmField var entityId: String? = null
    @JvmField val posters: Any = ImmutableList.builder<Any>()
}

class ItemBase {
    @JvmField val identity: Any = ItemIdentity()
    @JvmField var active = false
    @JvmField var title: String? = null
    @JvmField var lastEngagementMs = 0L
    @JvmField var lastPositionMs = 0L
}

class EpisodeItemBuilder(mode: Byte) {
    @JvmField val base: Any = ItemBase()
    @JvmField var showTitle: String? = null
    @JvmField var episodeNumber: String? = null
    @JvmField var seasonNumber: String? = null
    @JvmField val playbackUris: Any = ImmutableList.builder<Any>()
    @JvmField var progressMs = 0L
    @JvmField val genres: Any = ImmutableList.builder<Any>()
}

class MovieItemBuilder {
    @JvmField val base = ItemBase()
    @JvmField val playbackUris: ListAccumulator = ImmutableList.builder()
    @JvmField var progressMs = 0L
    @JvmField val genres: ListAccumulator = ImmutableList.builder()
}

/** An entity of the cluster, written to its bundle with the item's fields. */
abstract class EngageItem(base: ItemBase, playbackUris: Any, genres: Any, progressMs: Long) {
    private val bundle = Bundle().apply {
        val identity = base.identity as ItemIdentity
        putString("entity_id", identity.entityId)
        putString("title", base.title)
        putLong("last_engagement_time", base.lastEngagementMs)
        putLong("last_position", base.lastPositionMs)
        putLong("progress", progressMs)
        putStringArrayList("posters", ArrayList((identity.posters as ListAccumulator).build().map { (it as ImageSpec).uri.toString() }))
        putStringArrayList("play_uris", ArrayList((playbackUris as ListAccumulator).build().map { (it as PlaybackUri).uri.toString() }))
        putStringArrayList("genres", ArrayList((genres as ListAccumulator).build().map { it.toString() }))
    }

    open fun toBundle(): Bundle = Bundle(bundle)
}

class MovieItem(builder: MovieItemBuilder) :
    EngageItem(builder.base, builder.playbackUris, builder.genres, builder.progressMs)

class EpisodeItem(builder: EpisodeItemBuilder) :
    EngageItem(builder.base as ItemBase, builder.playbackUris, builder.genres, builder.progressMs) {
    private val show = builder.showTitle
    private val season = builder.seasonNumber
    private val episode = builder.episodeNumber

    override fun toBundle(): Bundle = super.toBundle().apply {
        putString("show_title", show)
        putString("season", season)
        putString("episode", episode)
    }
}

class ImageSpecBuilder(mode: Byte) {
    @JvmField var uri: Uri? = null
    @JvmField var width = 0
    @JvmField var height = 0
}

class ImageSpec(builder: ImageSpecBuilder) {
    val uri = builder.uri
}

class PlaybackUriBuilder(mode: Byte, flag: Boolean) {
    @JvmField var platform = 0
    @JvmField var uri: Uri? = null
}

class PlaybackUri(builder: PlaybackUriBuilder) {
    val uri = builder.uri
}
