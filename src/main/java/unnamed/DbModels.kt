package unnamed

/** Provider states, stored by name in provider.status. */
enum class ProviderStatus { NOT_SYNCED, SYNCING, READY, ERROR, EXPIRED }

/** Provider kinds, stored by name in provider.type. */
enum class ProviderType { M3U, XTREAM }

/** A row of the provider table. */
data class ProviderRecord(
    val id: Long,
    val name: String,
    val type: ProviderType,
    val sourceKey: String,
    val displayAddress: String,
    val isUnencrypted: Boolean,
    val status: ProviderStatus,
    val lastSyncAt: Long?,
    val lastError: String?,
    val activeGeneration: Int,
    val sortIndex: Int,
    val createdAt: Long,
    val epgOffsetMinutes: Int?,
    val headersJson: String?,
    val channelCount: Int,
    val movieCount: Int,
    val seriesCount: Int,
    val epgProgramCount: Int,
    val expiresAt: Long?,
    val maxConnections: Int?,
    val serverTimeZone: String?,
)

typealias Record = ProviderRecord

/** A row of the channel table. */
data class CachedChannel(
    val id: Long,
    val providerId: Long,
    val generation: Int,
    val stableKey: String,
    val categoryId: Long?,
    val remoteId: String,
    val name: String,
    val normalizedName: String,
    val tvgId: String?,
    val normalizedTvgId: String?,
    val tvgChno: Int?,
    val tvgShiftHours: Float?,
    val logoUrl: String?,
    val containerExtension: String?,
    val mimeHint: String?,
    val catchupType: String?,
    val catchupSource: String?,
    val catchupDays: Int?,
    val headersJson: String?,
    val extrasJson: String?,
    val sortIndex: Int,
    val subtitlesJson: String?,
    val quality: String?,
)

/** A category parsed from a source: the columns MediaRepository writes. */
data class ParsedContent(val providerId: Long, val remoteId: String, val name: String)

/** A row of playback_progress. */
data class PlaybackProgress(
    val providerKey: String,
    val kind: ContentType,
    val stableKey: String,
    val positionMs: Long,
    val durationMs: Long,
    val completed: Boolean,
    val updatedAt: Long,
)

/** One movie or series tile of the library grids. */
data class LibraryItem(
    val id: Long,
    val stableKey: String,
    val name: String,
    val posterUrl: String?,
    val year: Int?,
    val rating: Double?,
    val isFavorite: Boolean,
    val positionMs: Long?,
    val durationMs: Long?,
    val isLocked: Boolean,
    val quality: String?,
    val youtube: Boolean,
)

/** One programme of the guide, keyed by the channel it is linked to. */
data class EpgProgramRecord(
    val channelStableKey: String,
    val epgId: Long,
    val startUtcMs: Long,
    val endUtcMs: Long,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val category: String?,
    val hasArchive: Boolean,
)

/** Aspect ratios stored by name in user_channel_prefs.aspectMode. */
enum class AspectRatio { RATIO_16_9, RATIO_4_3, FIT, FILL, ZOOM }

/** One row of the channel lists (all, category, favorites, history, search), in the SELECT's column order. */
data class ChannelItem(
    val id: Long,
    val providerId: Long,
    val stableKey: String,
    val name: String,
    val logoUrl: String?,
    val groupName: String?,
    val number: Int?,
    val tvgId: String?,
    val isFavorite: Boolean,
    val isLocked: Boolean,
    val hasCatchup: Boolean,
    val catchupDays: Int?,
    val guideLogoUrl: String?,
    val quality: String?,
) : t60(id, providerId, stableKey, name, logoUrl, groupName, number, tvgId, isFavorite, isLocked, hasCatchup, catchupDays, guideLogoUrl, quality)

/** One movie, series or episode row of the library lists as the Java queries read it (rating narrowed to a float). */
data class MediaItem(
    val id: Long,
    val stableKey: String,
    val name: String,
    val posterUrl: String?,
    val year: Int?,
    val rating: Float?,
    val isFavorite: Boolean,
    val positionMs: Long?,
    val durationMs: Long?,
    val isLocked: Boolean,
    val quality: String?,
    val youtube: Boolean,
)

/** One XMLTV channel of a provider's EPG sources (active generation). */
data class EpgChannelRow(val sourceId: Long, val xmltvId: String, val displayName: String)

/** One entry of the live watch history: the channel's stable key and when it was last watched. */
data class WatchHistoryRow(val stableKey: String, val lastWatchedAt: Long)

/** A channel's stable key, tvg id and name, as EPG matching reads them. */
data class ChannelNameRow(val stableKey: String, val tvgId: String?, val name: String)

/** A channel's manual EPG choice from user_channel_prefs. */
data class ChannelEpgOverride(val stableKey: String, val sourceId: Long?, val xmltvId: String)

/** A channel of one category with the user's name, visibility, lock and order over it (channel editor rows). */
data class ChannelRecord(
    val id: Long,
    val stableKey: String,
    val originalName: String,
    val customName: String?,
    val logoUrl: String?,
    val guideLogoUrl: String?,
    val number: Int?,
    val hidden: Boolean,
    val locked: Boolean,
    val sortIndex: Int,
)
