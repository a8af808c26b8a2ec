package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import java.util.Locale

// BrowseNavigation's own state: the parental gate, the home tab, the stack's callbacks and effects.

/**
 * The browse screen's parental gate. BrowseContent keeps its two flags up to date: primaryFlag,
 * whether the lock is on (a PIN is set), and secondaryFlag, whether the PIN has been entered and not
 * yet timed out. A locked section opens only while the gate is unlocked; otherwise it is asked for
 * and the screen shows the PIN prompt for it.
 */
class PinGate(enabled: Boolean) : NavigationController {
    @JvmField val primaryFlag: MutableState<Boolean> = mutableStateOf(enabled)

    @JvmField val secondaryFlag: MutableState<Boolean> = mutableStateOf(false)

    /** The section waiting for the PIN, or null when no prompt is open. */
    @JvmField val requested: MutableState<LockedSection?> = mutableStateOf(null)

    override fun isUnlocked(): Boolean = !primaryFlag.value || secondaryFlag.value

    override fun requestUnlock(section: LockedSection) {
        requested.value = section
    }
}

/** The gate of the browse screen, provided around its content. */
object PinGateLocal {
    @JvmField val LOCAL: ProvidableCompositionLocal<PinGate?> = staticCompositionLocalOf { null }
}

/** The tabs of the home screen, in MainTabContent's order; BrowseContent keeps the shown one. */
enum class HomeTab { LIVE, MOVIES, SERIES, FAVORITES }

/** Kind 21: the saveable state of the home tab shown, the first tab to begin with. */
class DefaultValueLambda(private val kind: Byte) : NoArgFunction {
    override fun invoke(): Any = mutableStateOf(HomeTab.LIVE)
}

/** Kind 1: opens a route on top of the back stack. */
class BackStackLambda(private val backStack: BackStack, private val kind: Byte) : OneArgFunction, ProgressListener {
    override fun invoke(route: Any?): Any {
        backStack.push(route as Route)
        return Unit
    }
}

/**
 * The route effect of BrowseContent: reports the shown screen to the analytics sink by its name,
 * the home screen with its tab when tabs are shown (withTab). It is the screen report of the merged
 * SuspendTask (kind 18), which is not in the build yet.
 */
class RouteEffect(
    private val screen: Route?,
    private val analytics: LogSink,
    private val withTab: Boolean,
    private val tabState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : TwoArgFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        val screen = screen ?: return Unit
        val name = when {
            screen == WelcomeRoute -> "welcome"
            screen is AddM3uKey -> if (screen.fromFile) "add_m3u_file" else "add_m3u_url"
            screen == AddXtreamKey -> "add_xtream"
            screen == ConfigRoute -> "phone_setup"
            screen == HomeRoute -> if (withTab) "home_" + (tabState.value as HomeTab?)!!.name.lowercase(Locale.ROOT) else "home"
            screen == EditGroupsRoute -> "edit_groups"
            screen == GuideRoute -> "guide"
            screen == RecordingsRoute -> "recordings"
            screen == DownloadsRoute -> "downloads"
            screen == SettingsRoute -> "settings"
            screen == SearchRoute -> "search"
            screen is TabChannelsRoute -> "channels_" + screen.kind.lowercase(Locale.ROOT)
            screen is VodRoute -> "browse_" + screen.kind.lowercase(Locale.ROOT)
            screen is VodDetailsRoute -> "movie_details"
            screen is SeriesDetailsRoute -> "series_details"
            screen is ChannelListRoute -> "category_" + screen.kind.lowercase(Locale.ROOT)
            // Other screens are reported by their class's simple name in lowercase.
            else -> screen.javaClass.simpleName?.lowercase(Locale.ROOT) ?: "unknown"
        }
        analytics.log(name)
        return Unit
    }
}

/** A movie's details. */
data class VodDetailsRoute(@JvmField val id: Long) : Route

/** A series' details. */
data class SeriesDetailsRoute(@JvmField val id: Long) : Route

/** The screen that ChannelCommandHandler kind 4 opens for an id. */
data class ItemRoute(@JvmField val id: Long) : Route

/**
 * The add-M3U screen (serial name com.lorreza.skyiptv.navigation.AddM3uKey): a playlist by URL or,
 * fromFile, from a file.
 */
data class AddM3uKey(@JvmField val fromFile: Boolean) : Route {
    /** The serializer's form: seen has bit 0 set when fromFile was read; the field is required. */
    constructor(seen: Int, fromFile: Boolean) : this(fromFile.also { check(seen and 1 != 0) { "Field 'fromFile' is required" } })
}

/** An onboarding screen of the five that BrowseNavigation.routeClasses names. */
object AccountsRoute : Route

/** The phone setup screen (PhoneOnboardingScreens.PhoneOnboardingRoute), one of the onboarding screens. */
object ConfigRoute : Route
