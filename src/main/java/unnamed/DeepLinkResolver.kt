package unnamed

import android.net.Uri

class DeepLinkResolver(val media: MediaRepository,
                       val channels: ChannelRepository,
                       val holder: SettingsRepository) {
    suspend fun resolveOpenLink(uri: Uri?): Any? {
        val connectReceive: ResolvedLink?
        val uri0: Uri = uri ?: return null
        if (uri0.getScheme() != "zapo" || uri0.getHost() != "open") return null
        val p = uri0.getQueryParameter("p") ?: return null
        val o = StringNumbers.toLongOrNull(p) ?: return null
        val longValue = o.toLong()
        val k = uri0.getQueryParameter("k") ?: return null
        if (StringHelpers.isBlank(k)) return null
        val obj1 = uri0.getQueryParameter("kind") ?: return null
        // The third StableKeyQuery argument differs per kind: 4 for movie, 5 for series and 0 for
        // channel. An unknown kind leaves the result null, so settings stay untouched.
        when (obj1) {
            "movie" -> {
                val r = DbCalls.query(media.database, true, false, StableKeyQuery(longValue,
                    k, 4)) as Long?
                connectReceive = if (r != null) ResolvedLink(MediaType2.MOVIE, r, longValue) else null
            }
            "series" -> {
                val r = DbCalls.query(media.database, true, false, StableKeyQuery(longValue,
                    k, 5)) as Long?
                connectReceive = if (r != null) ResolvedLink(MediaType2.SERIES, r, longValue) else null
            }
            "channel" -> {
                var collection2 = DbCalls.query(channels.database, true, false, StableKeyQuery(longValue,
                    k, 0))
                if (collection2 == null) return null
                connectReceive = ResolvedLink(MediaType2.LIVE, (collection2 as Long), longValue)
            }
            else -> connectReceive = null
        }
        if (connectReceive === null) return null
        // Reached only after a successful lookup, so p is stored through LongAction only for links
        // that resolve.
        holder.update(LongAction(longValue, 22))
        return connectReceive
    }
}
