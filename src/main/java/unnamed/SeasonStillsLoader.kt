/*
 * Runs one of three season jobs for a series, chosen by caseIndex, as a resumable body whose label
 * records how far the previous call to s got. Cases 0 and 1 look the series up in an EntryStore.
 * When a record exists, they run a write block on the store's dispatcher through s83.C0, passing
 * the record's two values and the season number. The last case returns episode still images for a
 * season. It checks that the repository is available and finds the show, then serves a cached JSON
 * file while it is fresh, or else fetches the season's episodes and caches them.
 */
package unnamed

import kotlinx.serialization.json.JsonArray as vo2
import unnamed.MediaRepository2 as MetadataRepository
import unnamed.SeasonEntryRecord as EntryRecord
import unnamed.SeasonEntryStore as EntryStore
import unnamed.VodJsonReads as JsonUtils
import unnamed.VodSuspendCalls as s83
import unnamed.vod.ListState

import java.io.File

class SeasonStillsLoader(
    val source: Any,
    val seriesId: Long,
    val seasonNumber: Int,
    completion: rr0?,
    val caseIndex: Byte,
) : v36(2, completion), c02 {
    /**
     * 0 means not started, 1 means waiting on the first lookup and 2 means waiting on the final
     * step; any other value reaches the illegalState branch, and s returns null.
     */
    var label: Byte = 0

    override fun o(scope: Any?, completion: Any?): Any? {
        return (q(completion as rr0, scope as bt0) as SeasonStillsLoader).s(kl6.a)
    }

    override fun q(completion: rr0, value: Any?): rr0 {
        return SeasonStillsLoader(
            source,
            seriesId,
            seasonNumber,
            completion,
            caseIndex
        )
    }

    override fun s(result: Any?): Any? {
        val seasonNum = seasonNumber
        val id = seriesId
        val suspended = ct0.COROUTINE_SUSPENDED

        when (caseIndex) {
            0.toByte() -> {
                val controller = source as EntryController
                val found: Any?
                when (label.toInt()) {
                    0 -> {
                        dd4.r(result)
                        val store = controller.store as EntryStore
                        // label is raised before findById so that, if the lookup suspends, the
                        // resumed call lands in branch 1 with the record as result.
                        label = 1
                        found = store.findById(id, this)
                        if (found === suspended) return suspended
                    }

                    1 -> {
                        dd4.r(result)
                        found = result
                    }

                    // Resumed after the write block suspended; its result is discarded and kl6.a
                    // is returned.
                    2 -> {
                        dd4.r(result)
                        return kl6.a
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // No record for seriesId means there is nothing to write, and the job ends with
                // kl6.a.
                val entry = found as EntryRecord? ?: return kl6.a
                val store = controller.store as EntryStore
                label = 2
                val outcome = s83.C0(
                    this,
                    EntryUpdateBlock(store, entry.primaryValue, entry.secondaryValue, seasonNumber, null),
                    store.dispatcher,
                )
                return if (outcome === suspended) suspended else kl6.a
            }

            1.toByte() -> {
                val store = (source as EntrySession).store as EntryStore
                val found: Any?
                when (label.toInt()) {
                    0 -> {
                        dd4.r(result)
                        label = 1
                        found = store.findById(id, this)
                        if (found === suspended) return suspended
                    }

                    1 -> {
                        dd4.r(result)
                        found = result
                    }

                    2 -> {
                        dd4.r(result)
                        return kl6.a
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                val entry = found as EntryRecord? ?: return kl6.a
                // A season number of 0 is passed as null, so 0 gives null while 2 gives 2; case 0
                // passes seasonNumber unchanged.
                val number: Int? = if (seasonNum != 0) seasonNum else null
                label = 2
                val outcome = s83.C0(
                    this,
                    EntryWriteBlock(store, entry.primaryValue, entry.secondaryValue, number, null, 1.toByte()),
                    store.dispatcher,
                )
                return if (outcome === suspended) suspended else kl6.a
            }

            else -> {
                val repository = source as MetadataRepository
                val lookup: Any?
                when (label.toInt()) {
                    // Labels 0 and 1 share this branch: label 0 starts the availability check,
                    // label 1 takes its resumed result, and both go on to the show lookup.
                    0, 1 -> {
                        val available: Any?
                        if (label.toInt() == 0) {
                            dd4.r(result)
                            label = 1
                            available = repository.isAvailable(this)
                            if (available === suspended) return suspended
                        } else {
                            dd4.r(result)
                            available = result
                        }

                        if (!(available as Boolean)) {
                            // An unavailable repository yields di1.u, the same value returned when
                            // no show or no fetched data is found.
                            return di1.u
                        }

                        label = 2
                        lookup = repository.findShow(ContentType.SERIES, id, this)
                        if (lookup === suspended) return suspended
                    }

                    2 -> {
                        dd4.r(result)
                        lookup = result
                    }

                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                val match = lookup as ListState?
                if (match != null) {
                    val showId = match.id
                    val language = MetadataRepository.language()
                    // The file name hashes the found show's id, the season number and the
                    // language, so a change of language reads a different file.
                    val file = File(
                        repository.cacheDir(),
                        MetadataRepository.hashKey("stills1|" + showId + "|" + seasonNum + "|" + language) + ".json"
                    )
                    val cached = repository.readCache(file, CachedStills.serializer()) as CachedStills?
                    val map = cached?.let { committed ->
                        // Empty results are kept for 3 days, others for 14 days.
                        val maxAge = if (committed.stills.isEmpty()) 3L * 24 * 60 * 60 * 1000 else 14L * 24 * 60 * 60 * 1000
                        // Worked example: an empty map saved 2 days ago is still within 3 days and
                        // is returned, while the same map saved 4 days ago yields null and a fresh
                        // request. A non-empty map lasts 14 days.
                        if (System.currentTimeMillis() - committed.savedAt < maxAge) {
                            committed.stills
                        } else {
                            null
                        }
                    }

                    // A fresh empty map is returned here too, so an empty season is not fetched
                    // again until its 3 days pass.
                    if (map != null) {
                        return map
                    }

                    // The request uses the same show id, season number and language as the cache
                    // key, so the written file serves the next call for that show, season and
                    // language.
                    val stills = repository.tmdbClient.get("tv/$showId/season/$seasonNum", mapOf("language" to language))
                        ?.let { JsonUtils.objects(it.get("episodes") as vo2?) }
                        ?.mapNotNull { episode ->
                            val episodeNumber = JsonUtils.optInt(episode, "episode_number") ?: return@mapNotNull null
                            // Episodes without an episode_number or without a still image URL are
                            // dropped instead of failing the whole list.
                            val still = JsonUtils.imageUrl(JsonUtils.optString(episode, "still_path"), "w300")
                                ?: return@mapNotNull null
                            q94(episodeNumber, still)
                        }
                        ?.let { d83.q0(it) }

                    // A request that returns nothing leaves stills null, skips the cache write and
                    // falls through to di1.u.
                    if (stills != null) {
                        repository.writeCache(
                            file,
                            CachedStills.serializer(),
                            CachedStills(System.currentTimeMillis(), stills)
                        )
                        return stills
                    }
                }

                return di1.u
            }
        }
    }
}
