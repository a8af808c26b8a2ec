/*
 * Runs one repository call picked by the variant byte, passing the same four arguments; 0 stores
 * progress, 1 toggles favorite, and any other value toggles locked.
 */
package unnamed

class PagedFetchTask(
    private val pageSource: MediaRepository,
    private val query: String, private val session: ContentType,
    private val label: String, private val timeoutMillis: Long,
    private val variant: Byte,
) {
    suspend fun run(): Any? {
        return when (variant.toInt()) {
            0 -> {
                pageSource.storeProgress(query, session, label, timeoutMillis)
                // Unit is returned so this branch also yields a value.
                Unit
            }
            1 -> pageSource.toggleFavorite(query, session, label, timeoutMillis)
            else -> pageSource.toggleLocked(query, session, label, timeoutMillis)
        }
    }
}
