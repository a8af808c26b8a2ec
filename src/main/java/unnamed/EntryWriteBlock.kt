package unnamed

import kotlinx.coroutines.CoroutineScope

/** SeasonStillsLoader case 1's write: the season number (null for season 0) for the record's keys. */
class EntryWriteBlock(
    private val store: SeasonEntryStore,
    private val primaryValue: String,
    private val secondaryValue: String,
    private val season: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        store.writeSeason(primaryValue, secondaryValue, season, kind.toInt())
        return Unit
    }
}
