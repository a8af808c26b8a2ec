package unnamed

/**
 * A resolver of a VOD title's stream address by its kind and id (resolveStreamUrl's resolver):
 * a null answer leaves the state empty.
 */
interface ResultFetcher {
    suspend fun fetchResult(kind: MediaType2, id: Long): String?
}
