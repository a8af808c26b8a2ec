package unnamed.player2

/**
 * The item of the VOD player's state under the name PlayerEventBinding reads it by (imported there
 * by a single-type import, so unnamed's MediaItem is untouched): its id. The items are
 * [unnamed.MediaItemInfo]s.
 */
abstract class MediaItem(@JvmField val id: Long)
