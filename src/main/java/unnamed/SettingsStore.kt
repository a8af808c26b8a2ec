package unnamed

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Storage
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.core.okio.OkioStorage
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okio.FileSystem
import okio.Path.Companion.toPath
import java.io.File

// The settings store: a Preferences DataStore in the app's files, built from its parts as
// SettingsRepository does, and the settings enums under their model names.

typealias AndroidActivityAudioValue = Preferences
typealias SettingsStore = DataStore<Preferences>
/** A change of the settings (current AppSettings to new ones), as SettingsRepository.update takes it. */
typealias SettingsChange = ProgressListener

typealias AccentColor = Accent
typealias ChannelViewMode = ChannelLayout
typealias LiveStreamFormat = LiveFormat
typealias VideoQualityCap = QualityCap
typealias PlaylistRefreshInterval = ClockFormat
typealias EpgRefreshInterval = EpgRefresh

/** The settings file, "settings.preferences_pb" in the app's datastore folder. */
class SettingsFileProducer(val context: Context) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile("settings")
}

/** The file as an okio path. */
class StorageFileProducer(val file: () -> File) : () -> okio.Path {
    override fun invoke(): okio.Path = file().absoluteFile.absolutePath.toPath()
}

class SettingsFileStorage(producePath: StorageFileProducer) :
    Storage<Preferences> by OkioStorage(FileSystem.SYSTEM, PreferencesSerializer, producePath = producePath)

/** A corrupt settings file is replaced by empty settings. */
fun SettingsCorruptionHandler(): ReplaceFileCorruptionHandler<Preferences> = ReplaceFileCorruptionHandler { emptyPreferences() }

/** The migrations run before the first read. */
class MigrationInitTask(val migrations: List<DataMigration<Preferences>>)

/** The settings DataStore of Preferences, as DataStore's PreferenceDataStore wraps one. */
class SettingsDataStore(private val delegate: DataStore<Preferences>) : DataStore<Preferences> by delegate

class SettingsStoreImpl(
    storage: Storage<Preferences>,
    initTasks: List<MigrationInitTask>,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>,
    scope: CoroutineScope,
) : DataStore<Preferences> by DataStoreFactory.create(storage, corruptionHandler, initTasks.flatMap { it.migrations }, scope)

/** A failed read of the settings file yields empty settings; other errors go on (CollectSuspendLambda.recoverIoError). */
class SettingsReadErrorHandler : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Preferences>, error: Throwable) =
        CollectSuspendLambda().recoverIoError(collector as FlowCollector<Any?>, error)
}

/** The edit of DataStore's Preferences.edit: applies the change to a mutable copy, handed on as a KeyedWriter. */
class EditTransform(val transform: suspend (KeyedWriter) -> Unit) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences {
        val mutable = preferences.toMutablePreferences()
        transform(KeyedWriter(mutable))
        return mutable.toPreferences()
    }
}
