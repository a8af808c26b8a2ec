package unnamed;

/**
 * Holds only constant keys and is never instantiated, being abstract.
 */
public abstract class PrefKeys {
    /**
     * Each string is the stored name of a preference. Renaming one makes the key point at a
     * different entry, so values saved under the old name are no longer reached through it. Keep
     * the strings distinct, since two keys with the same string name the same entry.
     */
    public static final PrefKey themeKey = new PrefKey("theme");
    public static final PrefKey uiStyleKey = new PrefKey("ui_style");
    public static final PrefKey accentKey = new PrefKey("accent");
    public static final PrefKey startupPageKey = new PrefKey("startup_page");
    public static final PrefKey activeProviderKey = new PrefKey("active_provider");
    public static final PrefKey channelViewModeKey = new PrefKey("channel_view_mode");
    public static final PrefKey liveTvLayoutKey = new PrefKey("live_tv_layout");
    public static final PrefKey liveChannelViewKey = new PrefKey("live_channel_view");
    public static final PrefKey logoBackgroundKey = new PrefKey("logo_background");
    public static final PrefKey playbackModeKey = new PrefKey("playback_mode");
    public static final PrefKey videoDecodingKey = new PrefKey("video_decoding");
    public static final PrefKey startOnBootKey = new PrefKey("start_on_boot");
    public static final PrefKey bufferModeKey = new PrefKey("buffer_mode");
    public static final PrefKey adaptiveBufferKey = new PrefKey("adaptive_buffer");
    public static final PrefKey liveStreamFormatKey = new PrefKey("live_stream_format");
    public static final PrefKey videoQualityCapKey = new PrefKey("video_quality_cap");
    public static final PrefKey aspectModeKey = new PrefKey("aspect_mode");
    public static final PrefKey audioLanguageKey = new PrefKey("audio_language");
    public static final PrefKey subtitleLanguageKey = new PrefKey("subtitle_language");
    public static final PrefKey subtitlesEnabledKey = new PrefKey("subtitles_enabled");
    public static final PrefKey subtitlesDefaultOnKey = new PrefKey("subtitles_default_on");
    public static final PrefKey channelTileSizeKey = new PrefKey("channel_tile_size");
    public static final PrefKey subtitleSizeKey = new PrefKey("subtitle_size");
    public static final PrefKey subtitleStyleKey = new PrefKey("subtitle_style");
    public static final PrefKey subtitlePositionKey = new PrefKey("subtitle_position");
    public static final PrefKey vodGridColumnsKey = new PrefKey("vod_grid_columns");
    public static final PrefKey autoPipKey = new PrefKey("auto_pip");
    public static final PrefKey alwaysShowClockKey = new PrefKey("always_show_clock");
    public static final PrefKey movieInfoTmdbKey = new PrefKey("movie_info_tmdb");
    public static final PrefKey usageStatisticsKey = new PrefKey("usage_statistics");
    /**
     * Separate from usageStatisticsKey, so the two are stored under different names.
     */
    public static final PrefKey usageConsentAtKey = new PrefKey("usage_consent_at");
    /**
     * Both minute settings carry their unit only in the key name; nothing here converts or checks
     * it.
     */
    public static final PrefKey screensaverMinutesKey = new PrefKey("screensaver_minutes");
    public static final PrefKey parentalRelockMinutesKey = new PrefKey("parental_relock_minutes");
    public static final PrefKey playlistRefreshKey = new PrefKey("playlist_refresh");
    public static final PrefKey epgRefreshKey = new PrefKey("epg_refresh");
    /**
     * Past and future day counts are separate keys and can be set independently.
     */
    public static final PrefKey epgPastDaysKey = new PrefKey("epg_past_days");
    public static final PrefKey epgFutureDaysKey = new PrefKey("epg_future_days");
    public static final PrefKey allowHttpKey = new PrefKey("allow_http");
    public static final PrefKey httpUserAgentKey = new PrefKey("http_user_agent");
    /**
     * dnsModeKey and customDnsKey are separate entries; changing one leaves the other as stored.
     */
    public static final PrefKey dnsModeKey = new PrefKey("dns_mode");
    public static final PrefKey customDnsKey = new PrefKey("custom_dns");
    public static final PrefKey recordingFolderKey = new PrefKey("recording_folder");
}
