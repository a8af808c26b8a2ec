package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * The store that SeasonStillsLoader's cases 0 and 1 read a series' record from and write a season
 * number to (their blocks: EntryUpdateBlock, EntryWriteBlock). No caller in this tree constructs
 * those two cases, so nothing implements it yet.
 */
interface SeasonEntryStore {
    /** The context the writes run in. */
    val dispatcher: CoroutineContext

    /** The record of a series, in compiled form: COROUTINE_SUSPENDED or the record (null: none). */
    fun findById(id: Long, continuation: Continuation<Any?>): Any?

    /** Writes the season [season] (null: none) for the record's keys; [mode] tells the two writers apart. */
    suspend fun writeSeason(primaryValue: String, secondaryValue: String, season: Int?, mode: Int)
}

/** A series' record in a SeasonEntryStore: its two keys. */
class SeasonEntryRecord(@JvmField val primaryValue: String, @JvmField val secondaryValue: String)

/** Holds the store of SeasonStillsLoader case 0. */
class EntryController(@JvmField val store: SeasonEntryStore)

/** Holds the store of SeasonStillsLoader case 1. */
class EntrySession(@JvmField val store: SeasonEntryStore)
