/*
 * Wraps one AppSettings value in ej. Its static a builds the replacement settings: it reads only
 * source.settings, hands it to AppSettings.copy with all forty-one new values and the two mask
 * words, and wraps whatever copy returns in a fresh ej. The source object itself is never
 * reassigned.
 */
package unnamed;

/**
 * The app's settings (AppSettings) under the first commit's name in CoroutineFunctions.applyOverrides
 * (the subtitle settings of a player applied over the saved ones): a copies them as AppSettings.copy
 * does, with the same defaults mask.
 */
public final class ej {
    /**
     * Final and set only by the constructor; an ej never changes which AppSettings it refers to,
     * so an update means building a new ej through a.
     */
    public final AppSettings settings;

    public ej(AppSettings settings) {
        this.settings = settings;
    }

    /**
     * flags and flags2 go through unchanged as the two mask words AppSettings.copy takes after its
     * value arguments.
     */
    public static ej a(ej source, ThemeMode newThemeMode, UiStyle newUiStyle, Accent newAccent, StartupPage newStartupPage, Long newActiveProviderId, ChannelLayout newChannelViewMode, LiveTvLayout newLiveTvLayout, ChannelLayout newLiveChannelView, LogoBackground newLogoBackground, ChannelTileSize newChannelTileSize, PlaybackMode newPlaybackMode, VideoDecoding newVideoDecoding, BufferMode newBufferMode, boolean newAdaptiveBuffer, LiveFormat newLiveStreamFormat, QualityCap newVideoQualityCap, AspectMode newAspectMode, String newPreferredAudioLanguage, String newPreferredSubtitleLanguage, boolean newSubtitlesEnabled, SubtitleSize newSubtitleSize, SubtitleStyle newSubtitleStyle, int newSubtitlePosition, int newVodGridColumns, boolean newAutoPictureInPicture, boolean newAlwaysShowClock, boolean newStartOnBoot, boolean newMovieInfoEnabled, boolean newUsageStatistics, Long newUsageConsentAt, int newScreensaverMinutes, int newParentalRelockMinutes, ClockFormat newPlaylistRefresh, EpgRefresh newEpgRefresh, int newEpgPastDays, int newEpgFutureDays, boolean newAllowHttpProviders, String newHttpUserAgent, DnsMode newDnsMode, String newCustomDns, String newRecordingFolderUri, int flags, int flags2) {
        // The order must match AppSettings.copy exactly. Many neighbours share a type, so swapping
        // them still compiles but swaps the settings: newChannelViewMode and newLiveChannelView
        // are both ChannelLayout, newEpgPastDays and newEpgFutureDays are both int, and
        // newPreferredAudioLanguage and newPreferredSubtitleLanguage are both String.
        return new ej(AppSettings.copy(source.settings, newThemeMode, newUiStyle, newAccent, newStartupPage, newActiveProviderId, newChannelViewMode, newLiveTvLayout, newLiveChannelView, newLogoBackground, newChannelTileSize, newPlaybackMode, newVideoDecoding, newBufferMode, newAdaptiveBuffer, newLiveStreamFormat, newVideoQualityCap, newAspectMode, newPreferredAudioLanguage, newPreferredSubtitleLanguage, newSubtitlesEnabled, newSubtitleSize, newSubtitleStyle, newSubtitlePosition, newVodGridColumns, newAutoPictureInPicture, newAlwaysShowClock, newStartOnBoot, newMovieInfoEnabled, newUsageStatistics, newUsageConsentAt, newScreensaverMinutes, newParentalRelockMinutes, newPlaylistRefresh, newEpgRefresh, newEpgPastDays, newEpgFutureDays, newAllowHttpProviders, newHttpUserAgent, newDnsMode, newCustomDns, newRecordingFolderUri, flags, flags2));
    }
}
