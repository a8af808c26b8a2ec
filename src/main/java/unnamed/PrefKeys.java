/*
 * Holds the typed keys for the DataStore preferences, one static constant per setting, each
 * pairing a stored name with a value type of String, Long, Boolean or Integer. Readers and writers
 * share these constants, so a value is read back with the type it was written with. Changing a
 * name string points the key at a different stored entry, and values saved under the old name are
 * no longer read.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public abstract class PrefKeys {
    /**
     * The first four keys hold String values. Callers choose and interpret the text stored under
     * them.
     */
    public static final Preferences.Key<String> themeKey = new Preferences.Key<>("theme");
    public static final Preferences.Key<String> uiStyleKey = new Preferences.Key<>("ui_style");
    public static final Preferences.Key<String> accentKey = new Preferences.Key<>("accent");
    public static final Preferences.Key<String> startupPageKey = new Preferences.Key<>("startup_page");
    /**
     * Holds a Long, unlike the String keys around it. Reading this name with another type fails
     * with a cast error.
     */
    public static final Preferences.Key<Long> activeProviderKey = new Preferences.Key<>("active_provider");
    public static final Preferences.Key<String> channelViewModeKey = new Preferences.Key<>("channel_view_mode");
    public static final Preferences.Key<String> liveTvLayoutKey = new Preferences.Key<>("live_tv_layout");
    public static final Preferences.Key<String> liveChannelViewKey = new Preferences.Key<>("live_channel_view");
    public static final Preferences.Key<String> logoBackgroundKey = new Preferences.Key<>("logo_background");
    public static final Preferences.Key<String> playbackModeKey = new Preferences.Key<>("playback_mode");
    public static final Preferences.Key<String> videoDecodingKey = new Preferences.Key<>("video_decoding");
    /**
     * The first Boolean key. Before any write, reading it yields no value, so callers supply their
     * own default.
     */
    public static final Preferences.Key<Boolean> startOnBootKey = new Preferences.Key<>("start_on_boot");
    public static final Preferences.Key<String> bufferModeKey = new Preferences.Key<>("buffer_mode");
    /**
     * Boolean, while the buffer mode key just above it holds a String.
     */
    public static final Preferences.Key<Boolean> adaptiveBufferKey = new Preferences.Key<>("adaptive_buffer");
    public static final Preferences.Key<String> liveStreamFormatKey = new Preferences.Key<>("live_stream_format");
    public static final Preferences.Key<String> videoQualityCapKey = new Preferences.Key<>("video_quality_cap");
    public static final Preferences.Key<String> aspectModeKey = new Preferences.Key<>("aspect_mode");
    public static final Preferences.Key<String> audioLanguageKey = new Preferences.Key<>("audio_language");
    public static final Preferences.Key<String> subtitleLanguageKey = new Preferences.Key<>("subtitle_language");
    /**
     * The two subtitle switches are separate Boolean keys, beside the String subtitle language.
     */
    public static final Preferences.Key<Boolean> subtitlesEnabledKey = new Preferences.Key<>("subtitles_enabled");
    public static final Preferences.Key<Boolean> subtitlesDefaultOnKey = new Preferences.Key<>("subtitles_default_on");
    public static final Preferences.Key<String> channelTileSizeKey = new Preferences.Key<>("channel_tile_size");
    public static final Preferences.Key<String> subtitleSizeKey = new Preferences.Key<>("subtitle_size");
    public static final Preferences.Key<String> subtitleStyleKey = new Preferences.Key<>("subtitle_style");
    /**
     * Integer key, while the other subtitle keys are Strings or Booleans. Its range is not limited
     * here.
     */
    public static final Preferences.Key<Integer> subtitlePositionKey = new Preferences.Key<>("subtitle_position");
    /**
     * Integer column count. Nothing here bounds it, so readers must handle zero or negative
     * values.
     */
    public static final Preferences.Key<Integer> vodGridColumnsKey = new Preferences.Key<>("vod_grid_columns");
    public static final Preferences.Key<Boolean> autoPipKey = new Preferences.Key<>("auto_pip");
    public static final Preferences.Key<Boolean> alwaysShowClockKey = new Preferences.Key<>("always_show_clock");
    public static final Preferences.Key<Boolean> movieInfoTmdbKey = new Preferences.Key<>("movie_info_tmdb");
    public static final Preferences.Key<Boolean> usageStatisticsKey = new Preferences.Key<>("usage_statistics");
    /**
     * Long key beside the Boolean usage key. The two are stored independently, so either can exist
     * without the other.
     */
    public static final Preferences.Key<Long> usageConsentAtKey = new Preferences.Key<>("usage_consent_at");
    /**
     * Integer minute counts. Zero or negative values are not excluded by the key.
     */
    public static final Preferences.Key<Integer> screensaverMinutesKey = new Preferences.Key<>("screensaver_minutes");
    public static final Preferences.Key<Integer> parentalRelockMinutesKey = new Preferences.Key<>("parental_relock_minutes");
    public static final Preferences.Key<String> playlistRefreshKey = new Preferences.Key<>("playlist_refresh");
    public static final Preferences.Key<String> epgRefreshKey = new Preferences.Key<>("epg_refresh");
    /**
     * The past-day and future-day counts are separate Integer keys with no relation enforced
     * between them.
     */
    public static final Preferences.Key<Integer> epgPastDaysKey = new Preferences.Key<>("epg_past_days");
    public static final Preferences.Key<Integer> epgFutureDaysKey = new Preferences.Key<>("epg_future_days");
    /**
     * Boolean. The three keys after it are free-form Strings, with no format checked here.
     */
    public static final Preferences.Key<Boolean> allowHttpKey = new Preferences.Key<>("allow_http");
    public static final Preferences.Key<String> httpUserAgentKey = new Preferences.Key<>("http_user_agent");
    public static final Preferences.Key<String> dnsModeKey = new Preferences.Key<>("dns_mode");
    public static final Preferences.Key<String> customDnsKey = new Preferences.Key<>("custom_dns");
    /**
     * Last key, a String. Adding a key means one more constant with a name no other key uses.
     */
    public static final Preferences.Key<String> recordingFolderKey = new Preferences.Key<>("recording_folder");
}
