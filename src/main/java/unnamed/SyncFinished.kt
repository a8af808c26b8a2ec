package unnamed

/** The import's end was recorded: the old rows are drained and the provider's status is set (SyncScheduleLambda). */
object SyncFinished : ImportState
