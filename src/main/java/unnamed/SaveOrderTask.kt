package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction

/** Stores the order of a provider's categories of kind (values: their remote ids, in order) under its source key name. */
class SaveOrderTask(
    private val dao: OrderDao,
    private val name: String,
    private val kind: ListKind,
    private val values: List<Any?>,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() = dao.repository.fetchEach(name, MediaType2.valueOf(kind.name), ArrayList(values as List<String>))
}

/** Runs the task in one transaction. */
suspend fun runInTransaction(task: SaveOrderTask, db: RoomDatabase) = db.withTransaction { task.run() }
