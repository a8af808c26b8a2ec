package unnamed

/** A source of a provider's paged playback progress (LibraryListQuery's default kind). */
interface ProgressSource {
    fun observeProgress(providerId: Long): Any?
}
