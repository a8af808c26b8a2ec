package unnamed

import kotlinx.coroutines.CoroutineScope

/** SeasonStillsLoader case 0's write: the season number for the record's keys, run in the store's context. */
class EntryUpdateBlock(
    private val store: SeasonEntryStore,
    private val primaryValue: String,
    private val secondaryValue: String,
    private val season: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        store.writeSeason(primaryValue, secondaryValue, season, 0)
        return Unit
    }
}
