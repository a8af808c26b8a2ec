package unnamed

/** A step's failure caught inside a compiled suspend body (SeriesDetailViewModel.fetchEpisodes), as kotlin's Result keeps it. */
class CaughtFailure(@JvmField val exception: Throwable)
