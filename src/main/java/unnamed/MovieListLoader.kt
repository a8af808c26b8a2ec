/*
 * Loads the rows tied to one show and returns them as movie items, as a resumable body driven
 * through o and s. The first call to s picks one of two queries by caseIndex and runs it through
 * s83.D0 on the repository's Room database. If that suspends, the later call to s brings the rows
 * as its result, and only the mapping runs.
 */
package unnamed

import unnamed.AppDatabase as MediaDao
import unnamed.MediaItem as MediaEntity
import unnamed.QueryArgs as RowQueryFunction
import unnamed.RelatedMovieQuery as StoreQueryFunction
import unnamed.VodSuspendCalls as s83

import java.util.ArrayList

class MovieListLoader(
    val repository: MediaRepository,
    val showId: Long,
    completion: rr0?,
    val caseIndex: Byte,
) : v36(2, completion), c02 {
    /**
     * Set just before the query starts, so a resumed call to s treats its argument as the rows
     * instead of querying again.
     */
    var started: Boolean = false

    override fun o(scope: Any?, completion: Any?): Any? {
        return (q(completion as rr0, scope as bt0) as MovieListLoader).s(kl6.a)
    }

    override fun q(completion: rr0, value: Any?): rr0 {
        return MovieListLoader(repository, showId, completion, caseIndex)
    }

    @Suppress("UNCHECKED_CAST")
    override fun s(result: Any?): Any? {
        var found = result
        if (started) {
            dd4.r(result)
        } else {
            dd4.r(result)

            val dao = repository.database as MediaDao
            started = true
            // caseIndex 0 uses StoreQueryFunction with 27, and any other value uses
            // RowQueryFunction with 25; both carry showId.
            found = when (caseIndex) {
                0.toByte() -> s83.D0(
                    this,
                    dao.roomDatabase,
                    true,
                    false,
                    StoreQueryFunction(showId, 27.toByte()),
                )

                else -> s83.D0(
                    this,
                    dao.roomDatabase,
                    true,
                    false,
                    RowQueryFunction(showId, 25.toByte()),
                )
            }

            if (found === ct0.COROUTINE_SUSPENDED) {
                return ct0.COROUTINE_SUSPENDED
            }
        }

        val entities = found as Iterable<MediaEntity>
        val out = ArrayList<Any?>(qh0.P0(entities, 10))
        for (entity in entities) {
            // Every row is tagged ContentType.MOVIE, whichever query produced it.
            out.add(MediaRepository.toMediaItem(entity, ContentType.MOVIE))
        }
        return out
    }
}
