package unnamed

// The browse screen's routes as BrowseNavigation and the channel and VOD handlers open them.

object RecordingsRoute : Route

object DownloadsRoute : Route

object EditGroupsRoute : Route

/** The TV guide (GuideGridScreen), from home's guide action. */
object GuideRoute : Route

/** The hidden channels (ComposeUtils.hiddenChannelsScreen), from the settings' hidden channels row. */
object HiddenChannelsRoute : Route

/** A channel tab: kind is ALL, FAVORITES, RECENT or CATEGORY (with the category's id). */
data class TabChannelsRoute(@JvmField val kind: String, @JvmField val categoryId: Long?) : Route

/** The movies (MOVIE) or series (SERIES) section. */
data class VodRoute(@JvmField val kind: String) : Route

/**
 * A channel list: its kind (as TabChannelsRoute) and group id, optionally a stream to play at
 * once (with its position and title), and whether the list was opened directly.
 */
data class ChannelListRoute(
    @JvmField val categoryId: Long,
    @JvmField val kind: String,
    @JvmField val groupId: Long?,
    @JvmField val streamId: Long?,
    @JvmField val positionMs: Long?,
    @JvmField val title: String?,
    @JvmField val launchedDirectly: Boolean,
) : Route

/** A section that needs the parental PIN before it opens. */
enum class LockedSection { RECORDINGS, DOWNLOADS, EDIT_GROUPS, PRIVATE }

/** A stream that a channel list plays as soon as it opens. */
class PendingPlayRequest(@JvmField val streamId: Long, @JvmField val positionMs: Long, @JvmField val title: String?)

/** Where a link into the app leads; BrowseNavigation.toScreenRoute turns it into a route. */
interface LinkTarget

object RecordingsTarget : LinkTarget

object DownloadsTarget : LinkTarget

object AllChannelsTarget : LinkTarget

object FavoritesTarget : LinkTarget

object RecentTarget : LinkTarget

data class CategoryTarget(@JvmField val categoryId: Long) : LinkTarget

object MoviesTarget : LinkTarget

object SeriesTarget : LinkTarget

/** The settings screen (SettingsScreenKt.settingsRoute), opened from home. */
object SettingsRoute : Route

/** The search screen (CoroutineFunctions.SearchScreen), opened from home. */
object SearchRoute : Route

/**
 * The VOD player (VodPlayerKt.VodPlayerScreen): kind MOVIE or EPISODE (VodKind's names), the title's id, whether to resume,
 * and a finished download's file to play in place of the stream (the player's PlaybackHint).
 */
data class VodPlayerRoute(@JvmField val kind: String, @JvmField val id: Long, @JvmField val resume: Boolean, @JvmField val file: String? = null) : Route

/** The premium account screen (PremiumScreens.showPremiumScreen), from home's premium action and the settings' upgrade. */
object PremiumRoute : Route

/** The open source licences (OssLicensesKt.LicensesContent). */
object LicensesRoute : Route

/** The connection and speed test (SpeedTestComponents.SpeedTestScreen), from the settings' speed-test row. */
object ConnectionTestRoute : Route
