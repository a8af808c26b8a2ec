package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** The home's featured titles list (StreamLoader) reads the TMDB discover lists by this name. */
typealias DiscoverCategory = BackupEntry

/** The providers, as the featured list reads them. */
fun ArchiveLoader.archives(): Flow<List<ProviderRecord>> = archive()

/** Whether the premium lists (TMDB) may be read. */
val MediaRepository2.stateFlow: Flow<Boolean> get() = premiumState

/** The context that the TMDB lists are read in. */
val MediaRepository2.scope: CoroutineContext get() = Dispatchers.IO

/** The context that the stored catalog is read in. */
val DatabaseHolder.ioDispatcher: CoroutineContext get() = dispatcher

val VodItem.poster: String? get() = posterUrl

/** Merges two lists by turns, first one of [first], then one of [second]; the rest of the longer follows. */
class ListInterleaver {
    fun <T> interleave(first: List<T>, second: List<T>): List<T> {
        val out = ArrayList<T>(first.size + second.size)
        for (i in 0 until maxOf(first.size, second.size)) {
            if (i < first.size) out.add(first[i])
            if (i < second.size) out.add(second[i])
        }
        return out
    }
}
