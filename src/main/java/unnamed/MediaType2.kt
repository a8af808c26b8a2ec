package unnamed

import kotlinx.serialization.KSerializer

/** Kind of a VOD title. */
enum class MediaType2 {
    MOVIE,
    SERIES,
    ;

    companion object {
        fun serializer(): KSerializer<MediaType2> = EnumNameSerializer("unnamed.MediaType2", entries.toTypedArray())
    }
}
