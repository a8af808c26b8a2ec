/*
 * Applies a transform to the current data under a mutex, so concurrent callers run one at a time.
 * It is allowed only before initialization completes.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataUpdater(
    private val mutex: Mutex,
    private val initState: InitState,
    private val dataState: DataState,
    private val migration: Migration,
) {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? = mutex.withLock {
        check(!initState.complete) {
            "InitializerApi.updateData should not be called after initialization is complete."
        }
        val newData = transform(dataState.value)
        // Only write when the transform produced different data
        if (newData != dataState.value) {
            // The write happens before the in-memory assignment, so a throwing write leaves
            // dataState unchanged.
            migration.writeData(newData, false)
            dataState.value = newData
        }
        dataState.value
    }
}
