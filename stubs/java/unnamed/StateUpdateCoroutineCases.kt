// Stand-ins: what the library members of the R8-merged holder StateUpdateCoroutine.kt name and the
// first commit lacks. updateStateWithDb and updateStateWithSink are room-runtime's performSuspending
// (the database's coroutine context for a transaction or a query, then a pooled connection, read-only
// or not, in a transaction or not, handed to the block) in an earlier form than the Room the build
// runs; the library's own runs the app's queries. Nothing in the first commit calls these copies, so
// these names compile against them and run nothing.
package unnamed

fun AppDatabase.isPrimaryReady(): Boolean = throw UnsupportedOperationException()

fun AppDatabase.isSecondaryReady(): Boolean = throw UnsupportedOperationException()

suspend fun AppDatabase.runUpdate(inTransaction: Boolean, block: ResponseBlock): Any? = throw UnsupportedOperationException()

/** The block run on the connection (kind 0 and 1: the two forms). */
class ResponseBlock(isReadOnly: Boolean, inTransaction: Boolean, db: AppDatabase, connection: Any?, block: ProgressListener, kind: Int)
