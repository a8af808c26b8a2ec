package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** Compose's snapshotFlow under the name the code calls. */
object Snapshots {
    @JvmStatic fun observe(block: () -> Any?): Flow<Any?> = snapshotFlow(block)
}
