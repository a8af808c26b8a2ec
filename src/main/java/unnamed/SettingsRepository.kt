package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Owns the settings store and exposes its contents as parsed AppSettings.
 */
class SettingsRepository(context: Context) {

    val dataStore: SettingsDataStore

    val settingsState: Flow<AppSettings>

    init {
        val produceFile = SettingsFileProducer(context)
        // SupervisorJob keeps one failed child coroutine from cancelling the rest of the work in
        // this scope.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val storage = SettingsFileStorage(StorageFileProducer(produceFile))
        val corruptionHandler = SettingsCorruptionHandler()
        // The migration list is empty, so this init task has no migrations to run.
        val initTasks = listOf(MigrationInitTask(emptyList()))
        val store: SettingsStore = SettingsDataStore(SettingsStoreImpl(storage, initTasks, corruptionHandler, scope))
        // dataStore wraps the same store that settingsState reads, so writes made through update()
        // are what the flow later emits.
        dataStore = SettingsDataStore(store)
        // catch sits before map, so it only covers errors from reading the store; an exception
        // thrown inside parseSettings passes through it. distinctUntilChanged drops a parsed value
        // equal to the previous one.
        settingsState = store.data.catch(SettingsReadErrorHandler()).map { parseSettings(it) }.distinctUntilChanged()
    }

    /**
     * Bad stored data never fails the parse: missing, unknown or out-of-range entries are replaced
     * by defaults or clamped, and optional ids and strings stay null when absent.
     */
    fun parseSettings(p: AndroidActivityAudioValue): AppSettings {
        // Default instance that supplies the fallback values below.
        val d = AppSettings()
        // themeMode falls back to DARK rather than to d. subtitlePosition is clamped to 0..80, so
        // a stored 95 becomes 80. vodGridColumns outside VOD_GRID_COLUMN_OPTIONS becomes 5. EPG
        // day counts are clamped to their ranges.
        return AppSettings(
            themeMode = p[PrefKeys.THEME]?.let { v -> ThemeMode.values().firstOrNull { it.name == v } } ?: ThemeMode.DARK,
            // An unknown stored name leaves the style unset.
            uiStyle = p[PrefKeys.UI_STYLE]?.let { v -> UiStyle.entries.firstOrNull { it.name == v } },
            // Unknown enum names fall back to the defaults in `d`.
            accent = p[PrefKeys.ACCENT]?.let { v -> AccentColor.values().firstOrNull { it.name == v } } ?: d.accent,
            startupPage = p[PrefKeys.STARTUP_PAGE]?.let { v -> StartupPage.values().firstOrNull { it.name == v } } ?: d.startupPage,
            activeProviderId = p[PrefKeys.ACTIVE_PROVIDER],
            channelViewMode = p[PrefKeys.CHANNEL_VIEW_MODE]?.let { v -> ChannelViewMode.values().firstOrNull { it.name == v } } ?: d.channelViewMode,
            liveTvLayout = p[PrefKeys.LIVE_TV_LAYOUT]?.let { v -> LiveTvLayout.values().firstOrNull { it.name == v } } ?: d.liveTvLayout,
            liveChannelView = p[PrefKeys.LIVE_CHANNEL_VIEW]?.let { v -> ChannelViewMode.values().firstOrNull { it.name == v } } ?: d.liveChannelView,
            logoBackground = p[PrefKeys.LOGO_BACKGROUND]?.let { v -> LogoBackground.values().firstOrNull { it.name == v } } ?: d.logoBackground,
            channelTileSize = p[PrefKeys.CHANNEL_TILE_SIZE]?.let { v -> ChannelTileSize.values().firstOrNull { it.name == v } } ?: d.channelTileSize,
            playbackMode = p[PrefKeys.PLAYBACK_MODE]?.let { v -> PlaybackMode.values().firstOrNull { it.name == v } } ?: d.playbackMode,
            videoDecoding = p[PrefKeys.VIDEO_DECODING]?.let { v -> VideoDecoding.values().firstOrNull { it.name == v } } ?: d.videoDecoding,
            bufferMode = p[PrefKeys.BUFFER_MODE]?.let { v -> BufferMode.values().firstOrNull { it.name == v } } ?: d.bufferMode,
            adaptiveBuffer = p[PrefKeys.ADAPTIVE_BUFFER] ?: d.adaptiveBuffer,
            liveStreamFormat = p[PrefKeys.LIVE_STREAM_FORMAT]?.let { v -> LiveStreamFormat.values().firstOrNull { it.name == v } } ?: d.liveStreamFormat,
            videoQualityCap = p[PrefKeys.VIDEO_QUALITY_CAP]?.let { v -> VideoQualityCap.values().firstOrNull { it.name == v } } ?: d.videoQualityCap,
            aspectMode = p[PrefKeys.ASPECT_MODE]?.let { v -> AspectMode.values().firstOrNull { it.name == v } } ?: d.aspectMode,
            preferredAudioLanguage = p[PrefKeys.AUDIO_LANGUAGE],
            preferredSubtitleLanguage = p[PrefKeys.SUBTITLE_LANGUAGE],
            // The stored choice only counts once SUBTITLES_DEFAULT_ON is true; otherwise subtitles default to on.
            subtitlesDefaultOn = if (p[PrefKeys.SUBTITLES_DEFAULT_ON] == true) p[PrefKeys.SUBTITLES_ENABLED] ?: true else true,
            subtitleSize = p[PrefKeys.SUBTITLE_SIZE]?.let { v -> SubtitleSize.values().firstOrNull { it.name == v } } ?: d.subtitleSize,
            subtitleStyle = p[PrefKeys.SUBTITLE_STYLE]?.let { v -> SubtitleStyle.values().firstOrNull { it.name == v } } ?: d.subtitleStyle,
            subtitlePosition = (p[PrefKeys.SUBTITLE_POSITION] ?: d.subtitlePosition).coerceIn(0, 80),
            vodGridColumns = (p[PrefKeys.VOD_GRID_COLUMNS] ?: 5).takeIf { it in AppSettings.VOD_GRID_COLUMN_OPTIONS } ?: 5,
            autoPictureInPicture = p[PrefKeys.AUTO_PIP] ?: d.autoPictureInPicture,
            alwaysShowClock = p[PrefKeys.ALWAYS_SHOW_CLOCK] ?: d.alwaysShowClock,
            startOnBoot = p[PrefKeys.START_ON_BOOT] ?: d.startOnBoot,
            movieInfoEnabled = p[PrefKeys.MOVIE_INFO_TMDB] ?: d.movieInfoEnabled,
            usageStatistics = p[PrefKeys.USAGE_STATISTICS] ?: d.usageStatistics,
            usageConsentAt = p[PrefKeys.USAGE_CONSENT_AT],
            screensaverMinutes = p[PrefKeys.SCREENSAVER_MINUTES] ?: d.screensaverMinutes,
            parentalRelockMinutes = p[PrefKeys.PARENTAL_RELOCK_MINUTES] ?: d.parentalRelockMinutes,
            playlistRefresh = p[PrefKeys.PLAYLIST_REFRESH]?.let { v -> PlaylistRefreshInterval.values().firstOrNull { it.name == v } } ?: d.playlistRefresh,
            epgRefresh = p[PrefKeys.EPG_REFRESH]?.let { v -> EpgRefreshInterval.values().firstOrNull { it.name == v } } ?: d.epgRefresh,
            epgPastDays = (p[PrefKeys.EPG_PAST_DAYS] ?: d.epgPastDays).coerceIn(AppSettings.EPG_PAST_DAYS_RANGE),
            epgFutureDays = (p[PrefKeys.EPG_FUTURE_DAYS] ?: d.epgFutureDays).coerceIn(AppSettings.EPG_FUTURE_DAYS_RANGE),
            allowHttpProviders = p[PrefKeys.ALLOW_HTTP] ?: d.allowHttpProviders,
            // A blank stored value is treated exactly like an absent one.
            httpUserAgent = p[PrefKeys.HTTP_USER_AGENT]?.takeIf { it.isNotBlank() } ?: d.httpUserAgent,
            dnsMode = p[PrefKeys.DNS_MODE]?.let { v -> DnsMode.values().firstOrNull { it.name == v } } ?: d.dnsMode,
            customDns = p[PrefKeys.CUSTOM_DNS],
            recordingFolder = p[PrefKeys.RECORDING_FOLDER],
        )
    }

    /**
     * Applies change as an edit transform through dataStore; settingsState then emits the result.
     */
    suspend fun update(change: SettingsChange) {
        dataStore.updateData(EditTransform(ApplySettingsChange(this, change)))
    }

}
