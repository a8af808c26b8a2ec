package unnamed

/**
 * The series player's session as the episode list follows it (progressSyncCoroutine): the next
 * episode to show, as (its focus key, its index in the list); null after the last one.
 */
interface PlaybackSession {
    val nextEpisode: Pair<Any?, Any?>?
}
