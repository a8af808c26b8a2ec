package unnamed

import java.time.Instant

/** The active provider's sync state as the home's banner shows it: the provider's status. */
typealias SyncState = ProviderStatus

/** A provider as the home shows it: its id, name, status and last sync. */
class Profile @kotlin.jvm.JvmOverloads constructor(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val status: ProviderStatus,
    @JvmField val timestamp: Instant?,
    /** When the account's subscription ends (epoch ms), when the provider reports it. */
    @JvmField val expiresAt: Long? = null,
) : ItemBlock {
    constructor(record: ProviderRecord) : this(record.id, record.name, record.status, record.lastSyncAt?.let(Instant::ofEpochMilli), record.expiresAt)

    /** The home preview's provider, from its sample source. */
    constructor(source: ProfileSource) : this(source.id, source.name, source.status, source.timestamp)
}

/** The active provider as the classic home's expired prompt restarts with it (HomeScreenLambda kind 7). */
interface ItemBlock

/** The home preview's sample provider: a synced playlist with no sync time. */
class ProfileSource {
    @JvmField val id = 1L
    @JvmField val name = "Playlist"
    @JvmField val status = ProviderStatus.READY
    @JvmField val timestamp: Instant? = null
}

/** The active provider's live channels: all of them, the favorites and the recently watched. */
class ContentCounts(@JvmField val total: Int, @JvmField val favorites: Int, @JvmField val recent: Int)

/** A visible category of the active provider, with its own name or the user's, and its lock. */
class CategoryItem(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val kind: ContentType?,
    @JvmField val itemCount: Int,
    @JvmField val locked: Boolean,
) {
    /** The item count and the locked flag under the names the group tiles read (SettingsListLambda). */
    @JvmField val count: Int = itemCount
    @JvmField val selected: Boolean = locked
}

/**
 * The home screen's state: the providers and the active one, its live counts and categories, its
 * sync state, the tiles' layout, whether the first read is still running, and the counts the
 * expired-account prompt offers its actions by (the active provider's channels kept from its last
 * sync, and the other providers to switch to).
 */
class StateInfo(
    @JvmField val profiles: List<Profile>,
    @JvmField val activeProfile: Profile?,
    @JvmField val counts: ContentCounts,
    @JvmField val categories: List<CategoryItem>,
    @JvmField val syncState: SyncState?,
    @JvmField val viewMode: ChannelLayout,
    @JvmField val loading: Boolean,
    @JvmField val primaryCount: Int,
    @JvmField val secondaryCount: Int,
) {
    // The names the classic home's tile list reads (ActionBlock kinds 9 and 10).
    /** The visible categories, as the tile list's groups. */
    @JvmField val groups: List<CategoryItem> = categories
    /** The active provider. */
    @JvmField val provider: Profile? = activeProfile
    /** The live channel counts (total, favourites, recent). */
    @JvmField val liveCounts: ContentCounts = counts
    /** The active provider's movies and series (set by HomeViewModel). */
    @JvmField var vodCounts: VodCounts = VodCounts(0, 0)
    /** The downloads in the download manager's list (set by HomeViewModel). */
    @JvmField var downloadCount: Int = 0
    /** The classic home has no search: always empty (ActionBlock 10 reads it as a non-null text). */
    @JvmField val searchQuery: String = ""

    /**
     * The preview's form: a set bit of [defaults] (bit 5 and up) takes the default of that field
     * (grid layout, not loading, no counts) in place of the argument.
     */
    constructor(
        profiles: List<Profile>,
        activeProfile: Profile?,
        counts: ContentCounts,
        categories: List<CategoryItem>,
        syncState: SyncState?,
        viewMode: ChannelLayout?,
        loading: Boolean?,
        defaults: Int,
    ) : this(
        profiles, activeProfile, counts, categories, syncState,
        if (defaults and 0x20 != 0 || viewMode == null) ChannelLayout.GRID else viewMode,
        if (defaults and 0x40 != 0 || loading == null) false else loading,
        0, 0,
    )
}
