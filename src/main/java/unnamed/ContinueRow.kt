package unnamed

/** A continue-watching row (HomeContinueRow) under the names EngagePublisher reads. */
typealias ContinueRow = HomeContinueRow

val ContinueRow.title: String get() = name
val ContinueRow.genres: String? get() = genre
val ContinueRow.updatedAtMs: Long get() = lastWatchedAt
val ContinueRow.seasonNumber: Int? get() = season
val ContinueRow.episodeNumber: Int? get() = episode
