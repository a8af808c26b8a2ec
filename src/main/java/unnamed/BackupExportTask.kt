/*
 * Exports a backup in two steps. It first opens an output stream on the IO dispatcher, then writes
 * the backup on the engine's dispatcher using the password held in progressState. Afterwards it
 * posts a user message to resultStateOut and clears progressState. A null stream or a Failure
 * result posts the message built from zn.failureMessage.
 */
package unnamed

import android.content.Context
import com.lorreza.zapo.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.OutputStream

class BackupExportTask(
    val zn: ChannelCache,
    val st: SyncEngine,
    val onSuccess: () -> Any?,
    val onFailure: () -> Any?,
    val progressState: MutableFlag,
    val resultStateOut: MutableFlag,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val url = zn.failureMessage as String
        val pair = withContext(Dispatchers.IO, BackupStreamOpener(0, null, onSuccess, onFailure)) as Pair<*, *>
        val out = pair.first as OutputStream?
        val fileName = pair.second as String
        if (out == null) {
            resultStateOut.value = UiMessage(url)
            progressState.value = null
            return
        }
        // The password must be read before progressState is cleared at the end.
        val password = progressState.value as String?
        val result = withContext(st.dispatcher, BackupWriteTask(st, password, out, null)) as ExportResult
        val message = when (result) {
            is Success -> {
                val summary = result.value as ExportSummary
                val context = zn.context as Context
                // The logins flag picks the string, and fileName plus both counts fill its format
                // arguments.
                val resId = if (summary.includesLogins) R.string.settings_backup_created_logins else R.string.settings_backup_created
                UiMessage(context.getString(resId, fileName, summary.count, summary.secondaryCount))
            }
            is Failure -> UiMessage(url)
        }
        resultStateOut.value = message
        progressState.value = null
    }
}
