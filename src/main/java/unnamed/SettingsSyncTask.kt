/*
 * Three independent suspend routines: one restores a backup stream and posts a result message, one
 * emits growing lists of backup sections, and one emits the animator duration scale on each change
 * signal.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import com.lorreza.skyiptv.core.common.AppError
import com.lorreza.zapo.R
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import unnamed.discover.BackupSection

class SettingsSyncTask {

    suspend fun restoreBackup(
        messages: BackupMessages,
        storage: BackupStorage,
        name: String,
        source: BackupFile,
        context: Context,
        state: kv3,
    ) {
        // A null stream posts the missing message and returns before any restore is attempted.
        val stream: InputStream? = withContext(Dispatchers.IO) { source.openBackup(context) }
        if (stream == null) {
            state.value = UiMessage(messages.missingMessage)
            return
        }
        // The four counts of a success fill the restored-message placeholders in order; an auth
        // rejection gets its own message, other failures the generic one.
        val result = withContext(storage.dispatcher) { storage.restore(stream, name) }
        state.value = when (result) {
            is Success -> {
                val counts = result.data
                UiMessage(messages.context.getString(
                    R.string.settings_backup_restored,
                    counts.first, counts.second, counts.third, counts.fourth,
                ))
            }
            is ApiFailure -> UiMessage(
                if (result.error is AppError.Network.AuthRejected) messages.authRejectedMessage
                else messages.failureMessage
            )
        }
    }

    suspend fun collectEntries(
        collector: FlowCollector<List<BackupSection>>,
        repository: CatalogRepository,
        id: Long,
        contentType: ContentType,
    ) {
        val sections = mutableListOf<BackupSection>()
        // Collectors see an empty list first, and loading starts only after a 1500 ms pause.
        collector.emit(emptyList())
        delay(1500L)
        for (entry in BackupEntry.entries) {
            // a failed load counts as an empty list
            val items = runCatching {
                val catalog = repository.catalog
                withContext(catalog.dispatcher) { catalog.loadItems(contentType, entry, id) }
            }.getOrDefault(emptyList())
            val visible = items
                .filter { it.isLocked.not() }
                .take(12)
            // Up to twelve unlocked items are kept, and an entry with fewer than three is skipped.
            if (visible.size < 3) continue
            sections.add(BackupSection(entry, visible))
            // A copy is emitted, so each snapshot stays fixed as later sections are added.
            collector.emit(sections.toList())
        }
    }

    suspend fun watchAnimatorScale(
        collector: FlowCollector<Float>,
        resolver: ContentResolver,
        uri: Uri,
        observer: ContentObserver,
        changes: ReceiveChannel<*>,
        context: Context,
    ) {
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Each channel element triggers one read of the global scale, which defaults to 1; the
            // loop ends when the channel closes.
            for (ignored in changes) {
                collector.emit(Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f,
                ))
            }
        } finally {
            // Running in finally also unregisters on cancellation or a failed emit.
            resolver.unregisterContentObserver(observer)
        }
    }
}
