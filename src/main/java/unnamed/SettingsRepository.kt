/*
 * Builds the settings storage stack once, when the repository is constructed, and publishes the
 * stored preferences as a stream of AppSettings. The init block connects a file producer, file
 * storage, a corruption handler and one init task to a store that runs on an IO scope. It then
 * derives settingsState: read errors are handled first, each preference snapshot is turned into
 * AppSettings by parseSettings, and values equal to the previous one are dropped. flow and updates
 * both expose that same stream. Writes go through update, which hands a SettingsChange to
 * dataStore as an edit transform.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class SettingsRepository(context: Context) {

    val dataStore: SettingsDataStore

    val settingsState: Flow<AppSettings>

    init {
        val produceFile = SettingsFileProducer(context)
        // The SupervisorJob keeps one failing child coroutine from cancelling the other work the
        // store runs in this scope.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val storage = SettingsFileStorage(StorageFileProducer(produceFile))
        val corruptionHandler = SettingsCorruptionHandler()
        // The single init task is given an empty list.
        val initTasks = listOf(MigrationInitTask(emptyList()))
        val store: SettingsStore = SettingsDataStore(SettingsStoreImpl(storage, initTasks, corruptionHandler, scope))
        // Reads come from store.data while writes go through this second wrapper around store.
        dataStore = SettingsDataStore(store)
        // The catch comes before the map, so read errors are handled before any parsing.
        // distinctUntilChanged then suppresses a snapshot whose parsed AppSettings equals the last
        // one emitted.
        settingsState = store.data.catch(SettingsReadErrorHandler()).map { parseSettings(it) }.distinctUntilChanged()
    }

    /** The settings as the live player's start job follows them. */
    val flow: Flow<AppSettings> get() = settingsState

    /** The settings as the TV home follows them. */
    @JvmField val updates = ValueStream(settingsState)

    /**
     * Enum preferences are stored by their constant name and matched with firstOrNull. A missing
     * or unrecognised name falls back to the default instance, except the theme, which falls back
     * to DARK. The nullable fields (provider, languages, custom DNS, recording folder) stay null
     * when absent. Numeric fields are clamped. For example, a stored subtitle position of 95
     * becomes 80. A stored grid column count that is not in presetValues, or no stored count at
     * all, becomes 5.
     */
    fun parseSettings(p: AndroidActivityAudioValue): AppSettings {
        // A fresh default instance is built on every call, solely to supply the fallback values.
        val d = AppSettings()
        // The arguments are positional, so their order must match the AppSettings constructor
        // exactly.
        return AppSettings(
            p[PrefKeys.themeKey]?.let { v -> ThemeMode.values().firstOrNull { it.name == v } } ?: ThemeMode.DARK,
            // An unknown stored name leaves the style unset.
            p[PrefKeys.uiStyleKey]?.let { v -> UiStyle.entries.firstOrNull { it.name == v } },
            // Unknown enum names fall back to the defaults in `d`.
            p[PrefKeys.accentKey]?.let { v -> AccentColor.values().firstOrNull { it.name == v } } ?: d.accent,
            p[PrefKeys.startupPageKey]?.let { v -> StartupPage.values().firstOrNull { it.name == v } } ?: d.startupPage,
            p[PrefKeys.activeProviderKey],
            p[PrefKeys.channelViewModeKey]?.let { v -> ChannelViewMode.values().firstOrNull { it.name == v } } ?: d.channelViewMode,
            p[PrefKeys.liveTvLayoutKey]?.let { v -> LiveTvLayout.values().firstOrNull { it.name == v } } ?: d.liveTvLayout,
            p[PrefKeys.liveChannelViewKey]?.let { v -> ChannelViewMode.values().firstOrNull { it.name == v } } ?: d.liveChannelView,
            p[PrefKeys.logoBackgroundKey]?.let { v -> LogoBackground.values().firstOrNull { it.name == v } } ?: d.logoBackground,
            p[PrefKeys.channelTileSizeKey]?.let { v -> ChannelTileSize.values().firstOrNull { it.name == v } } ?: d.channelTileSize,
            p[PrefKeys.playbackModeKey]?.let { v -> PlaybackMode.values().firstOrNull { it.name == v } } ?: d.playbackMode,
            p[PrefKeys.videoDecodingKey]?.let { v -> VideoDecoding.values().firstOrNull { it.name == v } } ?: d.videoDecoding,
            p[PrefKeys.bufferModeKey]?.let { v -> BufferMode.values().firstOrNull { it.name == v } } ?: d.bufferMode,
            p[PrefKeys.adaptiveBufferKey] ?: d.adaptiveBuffer,
            p[PrefKeys.liveStreamFormatKey]?.let { v -> LiveStreamFormat.values().firstOrNull { it.name == v } } ?: d.liveStreamFormat,
            p[PrefKeys.videoQualityCapKey]?.let { v -> VideoQualityCap.values().firstOrNull { it.name == v } } ?: d.videoQualityCap,
            p[PrefKeys.aspectModeKey]?.let { v -> AspectMode.values().firstOrNull { it.name == v } } ?: d.aspectMode,
            p[PrefKeys.audioLanguageKey],
            p[PrefKeys.subtitleLanguageKey],
            // The stored choice only counts once SUBTITLES_DEFAULT_ON is true; otherwise subtitles default to on.
            if (p[PrefKeys.subtitlesDefaultOnKey] == true) p[PrefKeys.subtitlesEnabledKey] ?: true else true,
            p[PrefKeys.subtitleSizeKey]?.let { v -> SubtitleSize.values().firstOrNull { it.name == v } } ?: d.subtitleSize,
            p[PrefKeys.subtitleStyleKey]?.let { v -> SubtitleStyle.values().firstOrNull { it.name == v } } ?: d.subtitleStyle,
            (p[PrefKeys.subtitlePositionKey] ?: d.subtitlePosition).coerceIn(0, 80),
            (p[PrefKeys.vodGridColumnsKey] ?: 5).takeIf { it in AppSettings.presetValues } ?: 5,
            p[PrefKeys.autoPipKey] ?: d.autoPictureInPicture,
            p[PrefKeys.alwaysShowClockKey] ?: d.alwaysShowClock,
            p[PrefKeys.startOnBootKey] ?: d.startOnBoot,
            p[PrefKeys.movieInfoTmdbKey] ?: d.movieInfoEnabled,
            p[PrefKeys.usageStatisticsKey] ?: d.usageStatistics,
            p[PrefKeys.usageConsentAtKey],
            p[PrefKeys.screensaverMinutesKey] ?: d.screensaverMinutes,
            p[PrefKeys.parentalRelockMinutesKey] ?: d.parentalRelockMinutes,
            p[PrefKeys.playlistRefreshKey]?.let { v -> PlaylistRefreshInterval.values().firstOrNull { it.name == v } } ?: d.playlistRefresh,
            p[PrefKeys.epgRefreshKey]?.let { v -> EpgRefreshInterval.values().firstOrNull { it.name == v } } ?: d.epgRefresh,
            (p[PrefKeys.epgPastDaysKey] ?: d.epgPastDays).coerceIn(AppSettings.versionLow),
            (p[PrefKeys.epgFutureDaysKey] ?: d.epgFutureDays).coerceIn(AppSettings.versionHigh),
            p[PrefKeys.allowHttpKey] ?: d.allowHttpProviders,
            // A blank stored value is treated exactly like an absent one.
            p[PrefKeys.httpUserAgentKey]?.takeIf { it.isNotBlank() } ?: d.httpUserAgent,
            p[PrefKeys.dnsModeKey]?.let { v -> DnsMode.values().firstOrNull { it.name == v } } ?: d.dnsMode,
            p[PrefKeys.customDnsKey],
            p[PrefKeys.recordingFolderKey],
        )
    }

    /**
     * Suspends until the store has applied the transform. ApplySettingsChange receives both this
     * repository and the requested change.
     */
    suspend fun update(change: SettingsChange) {
        dataStore.updateData(EditTransform(ApplySettingsChange(this, change)))
    }

}
