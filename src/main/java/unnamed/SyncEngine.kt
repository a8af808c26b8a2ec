package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.lorreza.skyiptv.core.database.SkyDatabase
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.longOrNull

/**
 * The library as a backup sees it: playlists with their sources, the user's data of each playlist
 * and the settings. BackupCollector reads it; sync writes a backup back into it.
 */
class SyncEngine(
    @JvmField val database: SkyDatabase,
    settings: DataStore<Preferences>,
    secrets: SecretStore,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    @JvmField val dao = BackupDao(database)
    @JvmField val sources = BackupSources(database, secrets)
    @JvmField val storage = BackupSettings(settings)
    val ioDispatcher: CoroutineDispatcher get() = dispatcher

    /**
     * Adds the backup's playlists that are not here yet (by sourceKey), with their logins where the
     * backup carries them, then the playlists' user data and the settings. With replace, rows that
     * exist already take the backup's values; otherwise they are kept.
     */
    suspend fun sync(backup: LocalBackup, logins: List<FavoriteBackup>, replace: Boolean): RestoreCounts {
        val verb = if (replace) "INSERT OR REPLACE" else "INSERT OR IGNORE"
        val now = System.currentTimeMillis()
        val addedKeys = mutableSetOf<String>()
        val counts = runDbSuspending(database, false, true) { c ->
            var playlists = 0
            for (s in backup.sources) {
                if (c.queryList("SELECT id FROM provider WHERE sourceKey = ?", s.key) { it.getLong(0) }.isNotEmpty()) continue
                c.exec(
                    "INSERT INTO provider (name, type, sourceKey, displayAddress, sortIndex, createdAt, status) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    s.name, s.categoryId, s.key, s.url, s.sortOrder, now, ProviderStatus.NOT_SYNCED.name,
                )
                playlists++
                addedKeys += s.key
            }
            for (h in backup.history) {
                c.exec("$verb INTO watch_history (providerKey, kind, stableKey, lastWatchedAt, watchCount) VALUES (?, ?, ?, ?, ?)",
                    h.providerKey, h.kind, h.stableKey, h.lastWatchedAt, h.watchCount)
            }
            for (p in backup.progress) {
                c.exec("$verb INTO playback_progress (providerKey, kind, stableKey, positionMs, durationMs, completed, updatedAt) VALUES (?, ?, ?, ?, ?, ?, ?)",
                    p.providerKey, p.kind, p.stableKey, p.positionMs, p.durationMs, p.completed, p.updatedAt)
            }
            for (f in backup.favoriteItems) {
                c.exec("$verb INTO favorite (providerKey, kind, stableKey, sortIndex, addedAt) VALUES (?, ?, ?, ?, ?)",
                    f.providerKey, f.kind, f.stableKey, f.sortIndex, f.addedAt)
            }
            for (g in backup.categories) {
                c.exec("$verb INTO user_category_prefs (providerKey, kind, categoryKey, hidden, locked, customName, sortIndex, updatedAt) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                    g.providerKey, g.kind, g.categoryKey, g.hidden, g.locked, g.customName, g.sortIndex, g.updatedAt)
            }
            for (ch in backup.channels) {
                c.exec("$verb INTO user_channel_prefs (providerKey, stableKey, hidden, locked, customName, sortIndex) VALUES (?, ?, ?, ?, ?, ?)",
                    ch.providerKey, ch.stableKey, ch.hidden, ch.locked, ch.customName, ch.sortIndex)
            }
            Triple(playlists, backup.favoriteItems.size, backup.history.size)
        }
        val restoredKeys = backup.sources.map { it.key }.toSet()
        for (login in logins) {
            // Without replace, a playlist that was here keeps its login; it takes the backup's only when it has none.
            if (login.key in restoredKeys && (replace || login.key in addedKeys || sources.load(login.key) == null)) sources.store(login.key, login.source)
        }
        val settingsCount = storage.restore(backup.settings)
        return RestoreCounts(counts.first, counts.second, counts.third, settingsCount)
    }

    companion object {
        @JvmField val json = Json { ignoreUnknownKeys = true }
        @JvmField val lazyConfig = json
    }
}

/** The provider rows and the per-table reads (DaoQuery) of a backup. */
class BackupDao(@JvmField val db: RoomDatabase) {
    suspend fun getFavorites(): List<ProviderRecord> =
        runDbSuspending(db, true, false) { c -> c.queryList("SELECT * FROM provider ORDER BY sortIndex, id") { readProvider(it) } }
}

// A provider row under the names of a backup's playlist.
val ProviderRecord.key: String get() = sourceKey
val ProviderRecord.url: String get() = displayAddress
val ProviderRecord.sortOrder: Int get() = sortIndex
val ProviderRecord.categoryId: String get() = type.name

/** Reads one table of the user's data for a backup, by kind. */
class DaoQuery(private val dao: BackupDao, private val kind: Int) : (SQLiteConnection) -> Any? {
    override fun invoke(c: SQLiteConnection): Any? = when (kind) {
        25 -> c.queryList("SELECT providerKey, kind, stableKey, lastWatchedAt, watchCount FROM watch_history") {
            HistoryRow(it.getText(0), it.getText(1), it.getText(2), it.getLong(3), it.getLong(4).toInt())
        }
        21 -> c.queryList("SELECT providerKey, kind, stableKey, positionMs, durationMs, completed, updatedAt FROM playback_progress") {
            ProgressRow(it.getText(0), it.getText(1), it.getText(2), it.getLong(3), it.getLong(4), it.getLong(5) != 0L, it.getLong(6))
        }
        24 -> c.queryList("SELECT providerKey, kind, stableKey, sortIndex, addedAt FROM favorite") {
            FavoriteRow(it.getText(0), it.getText(1), it.getText(2), it.getLong(3).toInt(), it.getLong(4))
        }
        26 -> c.queryList("SELECT providerKey, kind, categoryKey, hidden, locked, customName, sortIndex, updatedAt FROM user_category_prefs") {
            BackupCategory(it.getText(0), it.getText(1), it.getText(2), it.getLong(3) != 0L, it.getLong(4) != 0L, it.textOrNull(5), it.intOrNull(6), it.getLong(7))
        }
        else -> c.queryList("SELECT providerKey, stableKey, hidden, locked, customName, sortIndex FROM user_channel_prefs") {
            ChannelRow(it.getText(0), it.getText(1), it.getLong(2) != 0L, it.getLong(3) != 0L, it.textOrNull(4), it.intOrNull(5))
        }
    }
}

/** The source of a playlist as the SecretStore keeps it (JSON), or MissingSourceEntry when none is kept. */
sealed interface SourceEntry

class StoredSourceEntry(@JvmField val json: String) : SourceEntry

object MissingSourceEntry : SourceEntry

object SourceEntryCodec {
    fun encode(entry: SourceEntry): String = (entry as StoredSourceEntry).json
}

class BackupSources(private val database: SkyDatabase, private val secrets: SecretStore) {
    /** Null when there is no such provider. */
    suspend fun findSourceEntryById(id: Long): SourceEntry? {
        val provider = runDbSuspending(database, true, false) { it.provider(id) } ?: return null
        return secrets.loadString(provider.sourceKey)?.let { StoredSourceEntry(it) } ?: MissingSourceEntry
    }

    suspend fun store(key: String, source: String) = secrets.storeString(key, source)

    suspend fun load(key: String): String? = secrets.loadString(key)
}

/** The stored settings by preference name, as a backup carries them. */
class BackupSettings(private val store: DataStore<Preferences>) {
    val settings: Flow<Map<String, JsonPrimitive>> = store.data.map { prefs ->
        prefs.asMap().mapNotNull { (key, value) ->
            when (value) {
                is Boolean -> key.name to JsonPrimitive(value)
                is Number -> key.name to JsonPrimitive(value)
                is String -> key.name to JsonPrimitive(value)
                else -> null
            }
        }.toMap()
    }

    /** Writes back the settings that PrefKeys knows, each with its key's type; returns how many. */
    suspend fun restore(values: Map<String, JsonPrimitive>): Int {
        var count = 0
        store.edit { prefs ->
            for ((key, type) in KEYS) {
                val v = values[key.name] ?: continue
                @Suppress("UNCHECKED_CAST")
                val value: Any = when (type) {
                    java.lang.Boolean::class.java -> v.booleanOrNull
                    java.lang.Long::class.java -> v.longOrNull
                    Integer::class.java -> v.longOrNull?.toInt()
                    else -> v.content
                } ?: continue
                prefs[key as Preferences.Key<Any>] = value
                count++
            }
        }
        return count
    }

    companion object {
        // The keys of PrefKeys with the value type each one is declared with.
        private val KEYS: List<Pair<Preferences.Key<*>, Class<*>>> = PrefKeys::class.java.fields
            .filter { it.type == Preferences.Key::class.java }
            .map { it.get(null) as Preferences.Key<*> to (it.genericType as ParameterizedType).actualTypeArguments[0] as Class<*> }
    }
}
