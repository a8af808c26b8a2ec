/*
 * Turns one JSON item from a catalog import into a movie, series or channel entry, adds it to the
 * shared batch and advances the shared progress counters. Each method takes the current count of
 * its type as the entry's order before adding, so orders run 0, 1, 2 per type. A missing required
 * field increments skipped, and nothing is added or published.
 */
package unnamed

import unnamed.XtreamImportProgress as ImportProgress

class ContentImportLambda(
    val importer: XtreamCatalogSource,
    val item: ImportProgress,
    val batch: ImportBatch
) {
    suspend fun importMovie(json: mp2) {
        val progress: ImportProgress = item
        val order = progress.movies
        // Both stream_id and name are required; either missing counts as skipped and returns
        // before the batch is touched.
        val streamId = JsonFields.stringOf(json, "stream_id") ?: run { progress.skipped++; return }
        val name = JsonFields.stringOf(json, "name") ?: run { progress.skipped++; return }
        // The prefix keeps movie ids apart from series ids, so stream 42 becomes "m|42" while
        // series 42 becomes "s|42".
        val movieId = "m|$streamId"
        val categoryId = importer.categoryId(json)
        val title = StringHelpers.truncate(name, 300)
        // A year field is kept only within 1880 to 2100; for example, 1850 or a missing year falls
        // back to parsing the name.
        val year = JsonFields.intOf(json, "year")?.let { value ->
            value.takeIf { value >= 1880 && value < 2101 } ?: YearParser.fromTitle(name)
        } ?: YearParser.fromTitle(name)
        val rating = importer.rating(json)
        val genre = JsonFields.stringOf(json, "genre")?.let { raw -> StringHelpers.truncate(raw, 500) }
        val icon = JsonFields.imageUrl(JsonFields.stringOf(json, "stream_icon"))
        val streamRequest = StreamRequest(
            ContentType.MOVIE,
            streamId,
            JsonFields.stringOf(json, "container_extension") ?: "mp4",
            importer.headers
        )
        // A positive "added" is multiplied by 1000, so 1700000000 becomes 1700000000000; zero,
        // negative or missing gives null.
        val addedAt = JsonFields.longOf(json, "added")?.takeIf { added -> added > 0L }?.times(1000L)
        val entry = MovieEntry(movieId, categoryId, title, year, rating, null, genre, icon, streamRequest, addedAt, order, null)
        batch.addMovie(entry)
        progress.movies++
        progress.publish()
    }

    suspend fun importSeries(json: mp2) {
        val progress: ImportProgress = item
        val order = progress.series
        val seriesId = JsonFields.stringOf(json, "series_id") ?: run { progress.skipped++; return }
        val name = JsonFields.stringOf(json, "name") ?: run { progress.skipped++; return }
        val entryId = "s|$seriesId"
        val categoryId = importer.categoryId(json)
        val title = StringHelpers.truncate(name, 300)
        val plot = JsonFields.stringOf(json, "plot")?.let { raw -> StringHelpers.truncate(raw, 2000) }
        val rating = importer.rating(json)
        val cover = JsonFields.imageUrl(JsonFields.stringOf(json, "cover"))
        val genre = JsonFields.stringOf(json, "genre")?.let { raw: String -> StringHelpers.truncate(raw, 500) }
        // The camelCase key is tried first and the snake_case key only when it is missing.
        val releaseDate = JsonFields.stringOf(json, "releaseDate") ?: JsonFields.stringOf(json, "release_date")
        // Unlike movies, the date-derived year has no range check; only a null result falls back
        // to the name.
        val year = YearParser.fromDate(releaseDate)?.let { value: Int ->
            value
        } ?: YearParser.fromTitle(name)
        val modifiedAt = JsonFields.longOf(json, "last_modified")?.takeIf { modified -> modified > 0L }?.times(1000L)
        val series = SeriesEntry(entryId, categoryId, title, plot, rating, cover, seriesId, order, genre, year, modifiedAt)
        batch.addSeries(series)
        progress.series++
        progress.publish()
    }

    suspend fun importChannel(json: mp2) {
        val progress: ImportProgress = item
        val order = progress.channels
        // The parser gets the order itself and returns null for an unusable item, which is counted
        // as skipped.
        val channel = importer.parseChannel(order, json)
        if (channel == null) {
            progress.skipped++
            return
        }
        batch.addChannel(channel)
        progress.channels++
        progress.publish()
    }
}
