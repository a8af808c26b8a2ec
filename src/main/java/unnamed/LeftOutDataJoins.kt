// The names that the left-out first-commit data files use, joined to the build:
// typealiases of names that stand in the build under another name, and small holders written from
// those files' use.
@file:OptIn(InternalSerializationApi::class)

package unnamed

import androidx.room.withTransaction
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/** The local backup's repository (BackgroundTasks.kt's runDaoTransaction): its dao is the backup's DAO. */
typealias LocalRepository = SyncEngine

/** The access states of a phone-pairing response (OpenedState is one). */
interface AccessState

/** A change of the settings that ResultMapper applies (CoroutineFunctions.applyMapper). */
interface ValueMapper : ProgressListener

/** What ChannelUpdateFunction's channel check reads: whether a provider's records hold a channel. */
interface ChannelRecordStore { fun matches(channel: Channel2, providerId: Long): Boolean }

/** ChannelSourceFlow's sort of a channel list: the list's filter (playerFlowCoroutine's selection). */
typealias ChannelSort = ChannelFilter
typealias DefaultChannelSort = AllChannels

/** A provider's channels of a filter, as the channel list shows them (observeBySelection). */
fun ChannelCache.observeChannels(providerId: Long, sort: ChannelSort): kotlinx.coroutines.flow.Flow<Any?> = observeBySelection(providerId, sort)

/** A provider's categories of one kind (observeByType). */
fun ChannelCache.observeItems(providerId: Long, type: ContentType): kotlinx.coroutines.flow.Flow<List<CategoryEntity>> = observeByType(providerId, type)

// kotlinx-serialization's generated-serializer types under the names the route keys' serializers
// (AddM3uKeySerializer, EditGroupChannelsKeySerializer) and M3uFile use.

/** A serial descriptor (AddM3uKeySerializer; eq4 is the generated one). */
interface bk5 : SerialDescriptor


/** A library serializer as an nq2 or a FieldSerializer. */
@Suppress("UNCHECKED_CAST")
class SerializerJoin(serializer: KSerializer<*>) : nq2, FieldSerializer, KSerializer<Any?> by (serializer as KSerializer<Any?>)

/** The built-in serializers under the names the generated code reads: a, Boolean's. */
object ky { @JvmField val a: nq2 = SerializerJoin(Boolean.serializer()) }

/**
 * A generated serializer under its short member names (a serialize, c deserialize, d the child
 * serializers, e the descriptor); the library's members hand on to them.
 */
interface l12 : GeneratedSerializer<Any?> {
    fun a(encoder: i04, value: Any?)
    fun c(decoder: ny0): Any?
    fun d(): Array<nq2>
    fun e(): bk5

    override val descriptor: SerialDescriptor get() = e()
    override fun serialize(encoder: Encoder, value: Any?) = a(i04(encoder), value)
    override fun deserialize(decoder: Decoder): Any? = c(decoder as? ny0 ?: DecoderJoin(decoder))
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(*d())
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

/** A library Decoder under ny0's short names. */
class DecoderJoin(private val decoder: Decoder) : ny0 {
    override val serializersModule get() = decoder.serializersModule
    override fun A(): Byte = decoder.decodeByte()
    override fun B(): Short = decoder.decodeShort()
    override fun C(): Float = decoder.decodeFloat()
    override fun E(): Double = decoder.decodeDouble()
    override fun b(): Boolean = decoder.decodeBoolean()
    override fun c(): Char = decoder.decodeChar()
    override fun l(): Int = decoder.decodeInt()
    override fun s(): String = decoder.decodeString()
    override fun v(): Long = decoder.decodeLong()
    override fun w(): Boolean = decoder.decodeNotNullMark()
    override fun p(descriptor: SerialDescriptor): ny0 = DecoderJoin(decoder.decodeInline(descriptor))
    override fun t(descriptor: SerialDescriptor): gm0 = CompositeDecoderJoin(decoder.beginStructure(descriptor))
    override fun u(descriptor: SerialDescriptor): Int = decoder.decodeEnum(descriptor)
}

/** A library CompositeDecoder under gm0's short names. */
class CompositeDecoderJoin(private val decoder: CompositeDecoder) : gm0 {
    override val serializersModule get() = decoder.serializersModule
    override fun a(descriptor: SerialDescriptor, index: Int): ny0 = DecoderJoin(decoder.decodeInlineElement(descriptor, index))
    override fun D(descriptor: SerialDescriptor, index: Int): Long = decoder.decodeLongElement(descriptor, index)
    override fun e(descriptor: SerialDescriptor, index: Int): Float = decoder.decodeFloatElement(descriptor, index)
    override fun g(descriptor: SerialDescriptor, index: Int): Double = decoder.decodeDoubleElement(descriptor, index)
    override fun h(descriptor: SerialDescriptor, index: Int): Char = decoder.decodeCharElement(descriptor, index)
    override fun j(descriptor: SerialDescriptor, index: Int): Byte = decoder.decodeByteElement(descriptor, index)
    override fun k(descriptor: SerialDescriptor, index: Int): String = decoder.decodeStringElement(descriptor, index)
    override fun m(descriptor: SerialDescriptor, index: Int): Short = decoder.decodeShortElement(descriptor, index)
    override fun r(descriptor: SerialDescriptor, index: Int): Int = decoder.decodeIntElement(descriptor, index)
    override fun z(descriptor: SerialDescriptor, index: Int): Boolean = decoder.decodeBooleanElement(descriptor, index)
    override fun n(descriptor: SerialDescriptor) = decoder.endStructure(descriptor)
    override fun f(descriptor: SerialDescriptor): Int = decoder.decodeElementIndex(descriptor)
    override fun q(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<Any?>, previousValue: Any?): Any? =
        decoder.decodeSerializableElement(descriptor, index, deserializer, previousValue)
    override fun x(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<Any?>, previousValue: Any?): Any? =
        decoder.decodeNullableSerializableElement(descriptor, index, deserializer, previousValue)
}

/** A generated serializer (EditGroupChannelsKeySerializer). */
interface SerializerContract : GeneratedSerializer<Any?> {
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}

/** A serial descriptor (EditGroupChannelsKeySerializer; GeneratedDescriptor is the generated one). */
interface TypeDescriptor : SerialDescriptor


/** A child serializer (EditGroupChannelsKeySerializer.childSerializers). */
interface FieldSerializer : KSerializer<Any?>

@Suppress("UNCHECKED_CAST")
object LongCodec : FieldSerializer, KSerializer<Any?> by (Long.serializer() as KSerializer<Any?>)

@Suppress("UNCHECKED_CAST")
object StringCodec : FieldSerializer, KSerializer<Any?> by (String.serializer() as KSerializer<Any?>)

/**
 * The group editor's channels of one group (serial name
 * com.lorreza.skyiptv.navigation.EditGroupChannelsKey): the group's id and name.
 */
data class EditGroupChannelsKey(@JvmField val groupId: Long, @JvmField val name: String) : Route {
    /** The serializer's form: seen has bit 0 set when groupId was read and bit 1 when name was; both are required. */
    constructor(name: String?, groupId: Long, seen: Int) : this(groupId, name.also { check(seen and 3 == 3) { "Fields 'groupId' and 'name' are required" } }!!)
}

/** A playlist source in its serializable form (M3uFile: a playlist file's URI and name, guide address and user agent). */
interface Playlist

/** M3uFile's companion. */
class M3uFileCompanion

/** M3uFile's serializer: its descriptor, which a decode names when required fields are missing. */
object M3uFileSerializer {
    val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.M3uFile") {
        element<String>("uri")
        element<String>("name")
        element<String?>("epgUrl")
        element<String?>("userAgent")
    }
}

/** The database whose search tables DatabaseFtsMigration drops and rebuilds around an import. */
class DatabaseProvider(@JvmField val a: v85)

/** Room's open helper under the name DatabaseFtsMigration calls: B the writable database. */
class OpenHelperJoin(private val helper: androidx.sqlite.db.SupportSQLiteOpenHelper) {
    fun B(): bz1 = bz1(helper.writableDatabase)
}

/** A SupportSQLiteDatabase under the names DatabaseFtsMigration calls: t and v query, q runs a statement. */
class bz1(private val database: androidx.sqlite.db.SupportSQLiteDatabase) {
    fun t(sql: String): android.database.Cursor = database.query(sql)
    fun v(sql: String, args: Array<Any?>): android.database.Cursor = database.query(sql, args)
    fun q(sql: String) = database.execSQL(sql)
}

/**
 * The tables with a search table (<table>_fts, SchemaOpenHelper.FTS): a the base tables, b the
 * prefix of a base table's content-sync triggers; a(database, table) sets again the two triggers
 * that DatabaseFtsMigration kind 0 drops for an import.
 */
object FtsTables {
    @JvmField val a: List<String> = SchemaOpenHelper.FTS.map { it[1] }

    @JvmStatic fun b(table: String): String = "room_fts_content_sync_${table}_fts_"

    @JvmStatic fun a(database: bz1, table: String) {
        val column = SchemaOpenHelper.FTS.first { it[1] == table }[2]
        database.q("CREATE TRIGGER IF NOT EXISTS " + b(table) + "BEFORE_DELETE BEFORE DELETE ON `" + table + "` BEGIN DELETE FROM `" + table + "_fts` WHERE `docid`=OLD.`rowid`; END")
        database.q("CREATE TRIGGER IF NOT EXISTS " + b(table) + "AFTER_INSERT AFTER INSERT ON `" + table + "` BEGIN INSERT INTO `" + table + "_fts`(`docid`, `" + column + "`) VALUES (NEW.`rowid`, NEW.`" + column + "`); END")
    }
}

/** The kind of a reordered list (ReorderItemJob): the categories' content type. */
typealias ListKind = ContentType

/** The category order of the repository's database (ReorderItemJob's contentType.dao). */
val CategoryRepository.dao: OrderDao get() = OrderDao(this)

/** A listed category's value in a saved order: its remote id. */
val CategoryPrefsItem.value: String get() = remoteId

/** The device's network state as the player module's graph provides it (ServiceProvider's NetworkConfig). */
class NetworkConfig(context: android.content.Context) : PlaybackCallbacks(context)

/**
 * The players' content source as the graph's dataSource() gives it to both controllers: the live
 * controller's PlayerDataSource, and the VOD controller's stream look-up (handed on to vod).
 */
class GraphDataSource(
    repository: Any?, loader: Any?, index: Any?, dispatcher: kotlinx.coroutines.CoroutineDispatcher, vod: StreamLookup,
) : PlayerDataSource(repository, loader, index, dispatcher), StreamLookup by vod {
    /** The look-ups' dispatcher (the same for both). */
    override val dispatcher: kotlinx.coroutines.CoroutineDispatcher get() = super<PlayerDataSource>.dispatcher
}

/** The player module (ServiceProvider's ModuleHolder): its app lifecycle (kind 0) and its engine with the request counter. */
class ModuleHolder(private val graph: AppGraph) {
    @JvmField val serviceHolderProvider: Supplier<Any?> = ServiceProvider(graph, this, 0)

    /** A new engine over the graph's HTTP client, with its request counter. */
    fun provide(): SequenceCounter = SequenceCounter(PlayerController(graph.context, graph.executorProviderFactory.get()))
}

/** The player module's sync controller (ServiceProvider kind 2): it follows the module's app lifecycle. */
class SyncController(@JvmField val lifecycle: ServiceHolder)

// EpisodeSyncContinuation (the group editor's rename of a category, and the order of a category's
// channels): its stores are the editor's OrderDao (ItemStore by EpisodeSyncContinuation's import), its item the editor's category row.
typealias OrderedItemStore = OrderDao

/** A category row's name from the provider and its remote id (EpisodeSyncContinuation's ItemInfo). */
val CategoryPrefsItem.title: String get() = originalName
val CategoryPrefsItem.key: String get() = remoteId

/** Room's transaction in the form EpisodeSyncContinuation calls it: block in one transaction of database, the continuation first. */
object Transactions {
    @JvmStatic fun run(continuation: kotlin.coroutines.Continuation<Any?>, block: suspend () -> Any?, database: androidx.room.RoomDatabase): Any? =
        (suspend { database.withTransaction { block() } }).startCoroutineUninterceptedOrReturn(continuation)
}

/** kotlinx-coroutines' first() in the continuation form. */
object FlowTerminals {
    @JvmStatic fun awaitFirst(flow: kotlinx.coroutines.flow.Flow<Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(continuation)
}

/** kotlin.collections' initial capacity of a hash map for n entries (mapCapacity). */
object MapSizing {
    @JvmStatic fun capacity(n: Int): Int = when {
        n < 0 -> n
        n < 3 -> n + 1
        n < (1 shl 30) -> ((n / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}

/** kotlin.collections' size of an iterable, or default when it is not a collection (collectionSizeOrDefault). */
object CollectionSizes {
    @JvmStatic fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}

/** What ChannelLoadLambda loads through: the channel cache, the list's filter, and kind 2's adapter. */
class ChannelLoadContext(@JvmField val cache: ChannelLoadCache, @JvmField val filter: ChannelFilter, @JvmField val adapter: ChannelLoadAdapter)

/** ChannelLoadLambda's channel cache: a provider's channels by filter, its favourites and history, and the mapper of its rows. */
interface ChannelLoadCache {
    fun observeChannels(providerId: Long, filter: ChannelFilter): kotlinx.coroutines.flow.Flow<Any?>
    val collections: ChannelCollections
    val channels: ChannelRepository
    val mapper: (Any?) -> Any?
}

/** A provider's favourite and recently watched channels, read on a connection of db. */
interface ChannelCollections {
    val db: androidx.room.RoomDatabase
    fun readFavorites(connection: androidx.sqlite.SQLiteConnection, providerId: Long): Any?
    fun readHistory(connection: androidx.sqlite.SQLiteConnection, providerId: Long): Any?
}

/** ChannelLoadLambda kind 2's load: a category's items up to upper. */
interface ChannelLoadAdapter {
    fun load(categoryId: Long, upper: Long, items: List<*>): kotlinx.coroutines.flow.Flow<Any?>
}

/** flow's values through mapper (ChannelLoadLambda). */
fun mapWith(flow: kotlinx.coroutines.flow.Flow<Any?>, mapper: (Any?) -> Any?): kotlinx.coroutines.flow.Flow<Any?> = flow.map { mapper(it) }

/** flow's values without repeats (ChannelLoadLambda). */
fun wrapFlow(flow: kotlinx.coroutines.flow.Flow<Any?>): kotlinx.coroutines.flow.Flow<Any?> = flow.distinctUntilChanged()

/** The owner of CacheFetchCoroutine's update (wg1.kt): its store. */
interface CacheRepository { val store: CacheStore }

/** The store whose dispatcher runs CacheFetchCoroutine's update (CacheUpdateTask), and the update itself. */
interface CacheStore {
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher
    suspend fun update(providerId: Long, type: MediaType2?, id: Long, name: String?)
}

typealias TaskDispatcher = kotlinx.coroutines.CoroutineDispatcher

/** kotlinx-coroutines' withContext in the continuation form (CacheFetchCoroutine). */
object CoroutineCalls {
    @JvmStatic fun switchContext(dispatcher: kotlinx.coroutines.CoroutineDispatcher, block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { kotlinx.coroutines.withContext(dispatcher, block) }).startCoroutineUninterceptedOrReturn(continuation)
}

/** StateUpdater's view model: its store and its state with the list's paging. */
interface PlaylistPagingModel {
    val store: PlaylistPagingStore
    val uiState: kotlinx.coroutines.flow.MutableStateFlow<PlaylistPagingUiState>
}

/** The store StateUpdater edits with a transaction of its kind. */
interface PlaylistPagingStore { suspend fun edit(transaction: ClearTransactionFactory) }

/** A store transaction by kind (StateUpdater's is 3). */
class ClearTransactionFactory(@JvmField val kind: Int)

/** StateUpdater's state: the list's paging. */
data class PlaylistPagingUiState(val paging: PagingState)

/** A list's paging: its page size. */
data class PagingState(val pageSize: Int) {
    companion object {
        fun withPageSize(state: PagingState, pageSize: Int): PagingState = state.copy(pageSize = pageSize)
    }
}

/** A sink's accept: the value handed to it (StateUpdateCoroutine's notifyChannel). */
fun ProgressListener.accept(value: Any?) {
    invoke(value)
}
