package unnamed

/**
 * Where an opened zapo://open link leads (DeepLinkResolver): the item's kind, its row id and the
 * id of the playlist it was found in.
 */
data class ResolvedLink(@JvmField val type: MediaType2, @JvmField val id: Long, @JvmField val profileId: Long)
