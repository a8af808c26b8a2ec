/*
 * Suspend lambda that resolves an id for the media inside a database transaction, then matches
 * each title of the list state through the repository and returns up to 20 distinct matches,
 * leaving out the media itself.
 */
package unnamed

import unnamed.KindIdKey as TrackIndexPair
import unnamed.MediaType2 as ContentType
import unnamed.RelatedMovieQuery as QueryArgsWithTypes
import unnamed.vod.ListState

import kotlinx.coroutines.CoroutineScope

class SeriesCollector(
    val repository: MediaRepository2,
    val type: ContentType,
    val mediaId: Long,
    val source: ListState
) : suspend (CoroutineScope) -> List<VodItem> {

    override suspend fun invoke(scope: CoroutineScope): List<VodItem> {
        val relatedSeries = mutableMapOf<TrackIndexPair, VodItem>()

        // Series use QueryArgsWithTypes with 24 and other types QueryArgs with 22; a null result
        // ends the search with an empty list.
        val resolvedId = withTransactionSuspend(
            repository.remoteSource.database,
            true,
            false,
            if (type == ContentType.SERIES) QueryArgsWithTypes(mediaId, 24) else QueryArgs(mediaId, 22)
        ) as Long? ?: return emptyList()

        for (relatedTitle in source.titles) {
            // Checked before adding, so the map never holds more than 20 pairs.
            if (relatedSeries.size >= 20) break

            val matchedMediaType = if (relatedTitle.isSeries) ContentType.SERIES else ContentType.MOVIE

            val queryTitles = ArraySets.toArrayList(
                arrayOf(relatedTitle.title, relatedTitle.catalogTitle, relatedTitle.originalTitle)
            )

            val bestMatch = repository.notifyListeners(
                resolvedId,
                matchedMediaType,
                queryTitles,
                relatedTitle.year
            )

            // A match with the same kind and id as the source is skipped; putIfAbsent keeps the
            // first item per pair, and mutableMapOf keeps the order of source.titles.
            if (bestMatch != null && (bestMatch.kind != type || bestMatch.id != mediaId)) {
                val trackIdPair = TrackIndexPair(bestMatch.kind, bestMatch.id)

                relatedSeries.putIfAbsent(trackIdPair, bestMatch)
            }
        }
        return Collections2.toList(relatedSeries.values)
    }
}
