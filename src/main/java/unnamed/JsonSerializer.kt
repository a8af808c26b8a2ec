package unnamed

/** The VOD library lists' holder; serialize turns one paged library row into its grid tile (TaskCoroutine kind 12). */
class JsonSerializer(
    /** The catalog the library lists are read from (LibraryListQuery). */
    @JvmField val repository: Any?,
) {
    constructor() : this(null)

    companion object {
        /** Progress is position over duration when both are known; quality is the ControlSize of that name. */
        @JvmStatic
        fun serialize(item: MediaItem, kind: MediaType2): VodItem {
            val position = item.positionMs
            val duration = item.durationMs
            return VodItem(
                item.id, kind, item.stableKey, item.name, item.posterUrl, item.year, item.rating, item.isFavorite,
                if (position != null && duration != null && duration > 0) position.toFloat() / duration else null,
                item.isLocked, item.quality?.let { q -> ControlSize.entries.firstOrNull { it.name == q } }, item.youtube,
            )
        }
    }
}
