/*
 * Holds one immutable snapshot of 41 user preferences covering appearance, channel lists,
 * playback, subtitles, program guide, networking and recording, plus a few fixed option lists
 * shared by every instance. Instances come from three constructors: a no-argument one that applies
 * the defaults, a full one that rejects null in required fields, and a bitmask one that takes an
 * argument only when its bit is set and otherwise uses that same default. A change is made through
 * copy, which reads its masks the other way round, merges source and new values, and passes the
 * result through the full constructor. equals, hashCode and toString walk every field in
 * declaration order.
 */
package unnamed;

import java.util.List;

/**
 * Every field is final and there are no setters, so a different setting always means a new
 * instance. Adding a field means extending both masks, the lazyAdapters table, copy, equals,
 * hashCode, toString, and the defaults in both the bitmask and the no-argument constructor.
 */
@SerializableModel
public final class AppSettings {
    public static final SettingsCompanion Companion = new SettingsCompanion();
    /**
     * Holds 41 slots, one per instance field in declaration order. An entry is present where the
     * field has one of the settings' option types (themeMode through bufferMode except
     * activeProviderId, then liveStreamFormat, videoQualityCap, aspectMode, subtitleSize,
     * subtitleStyle, playlistRefresh, epgRefresh and dnsMode). The slot is null for the Long,
     * boolean, int and String fields. Inserting a field without inserting a slot at the same index
     * shifts every later entry onto the wrong field.
     */
    public static final LazyAdapter[] lazyAdapters = new LazyAdapter[]{
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new ProvidedValueFactory((byte) 17)),
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new ProvidedValueFactory((byte) 19)),
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new ProvidedValueFactory((byte) 20)),
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new ProvidedValueFactory((byte) 21)), null,
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new ProvidedValueFactory((byte) 22)),
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new ProvidedValueFactory((byte) 23)),
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new ProvidedValueFactory((byte) 24)),
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new ProvidedValueFactory((byte) 25)),
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new ProvidedValueFactory((byte) 26)),
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new ProvidedValueFactory((byte) 27)),
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new ProvidedValueFactory((byte) 28)),
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new ProvidedValueFactory((byte) 29)), null,
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new TypedValueFactory((byte) 0)),
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new TypedValueFactory((byte) 1)),
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new TypedValueFactory((byte) 2)), null, null, null,
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new TypedValueFactory((byte) 3)),
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new TypedValueFactory((byte) 4)),
            null, null, null, null, null, null, null, null, null, null,
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new TypedValueFactory((byte) 5)),
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new TypedValueFactory((byte) 6)),
            null, null, null, null,
            CloseableHelpers.lazyAdapter(LazyMode.PUBLICATION, new ProvidedValueFactory((byte) 18)),
            null, null
    };
    /**
     * Both ll2 values are static, built once from three int arguments each, and are not part of
     * equals, hashCode or toString.
     */
    public static final ll2 versionLow;
    public static final ll2 versionHigh;
    /**
     * The three static lists are created once in the static block and shared by all instances;
     * they play no part in equals, hashCode or toString.
     */
    public static final List alertOffsets;
    public static final List reminderOffsets;
    public static final List presetValues;
    /**
     * Checked non-null by the full constructor; the default is DARK.
     */
    public final ThemeMode themeMode;
    /**
     * One of seven reference fields the full constructor lets be null, along with
     * activeProviderId, both preferred languages, usageConsentAt, customDns and
     * recordingFolderUri; null is also its default.
     */
    public final UiStyle uiStyle;
    public final Accent accent;
    public final StartupPage startupPage;
    /**
     * Boxed so it can be null, which is the default. equals compares it through
     * Coroutines.areEqual rather than ==, since == on two Long objects compares references.
     */
    public final Long activeProviderId;
    /**
     * Shares its type with liveChannelView, but the defaults differ: GRID here, LIST there.
     * Passing the two in swapped order still compiles.
     */
    public final ChannelLayout channelViewMode;
    public final LiveTvLayout liveTvLayout;
    public final ChannelLayout liveChannelView;
    public final LogoBackground logoBackground;
    public final ChannelTileSize channelTileSize;
    public final PlaybackMode playbackMode;
    public final VideoDecoding videoDecoding;
    public final BufferMode bufferMode;
    /**
     * Defaults to true, as do subtitlesEnabled, movieInfoEnabled and usageStatistics; the other
     * four booleans default to false.
     */
    public final boolean adaptiveBuffer;
    public final LiveFormat liveStreamFormat;
    public final QualityCap videoQualityCap;
    public final AspectMode aspectMode;
    public final String preferredAudioLanguage;
    public final String preferredSubtitleLanguage;
    public final boolean subtitlesEnabled;
    public final SubtitleSize subtitleSize;
    public final SubtitleStyle subtitleStyle;
    /**
     * Plain int with default 8. No range is enforced anywhere in this class, and the same holds
     * for vodGridColumns (default 5).
     */
    public final int subtitlePosition;
    public final int vodGridColumns;
    public final boolean autoPictureInPicture;
    public final boolean alwaysShowClock;
    public final boolean startOnBoot;
    public final boolean movieInfoEnabled;
    public final boolean usageStatistics;
    /**
     * Nullable Long with default null; it is compared with Coroutines.areEqual and hashed as 0
     * when null.
     */
    public final Long usageConsentAt;
    /**
     * Default 3, while parentalRelockMinutes defaults to 15; both are plain ints with no bounds
     * check here.
     */
    public final int screensaverMinutes;
    public final int parentalRelockMinutes;
    /**
     * Typed ClockFormat with default H24, while epgRefresh next to it uses EpgRefresh with default
     * H12.
     */
    public final ClockFormat playlistRefresh;
    public final EpgRefresh epgRefresh;
    /**
     * Defaults to 3 past days, and epgFutureDays to 7.
     */
    public final int epgPastDays;
    public final int epgFutureDays;
    public final boolean allowHttpProviders;
    /**
     * Required String that the full constructor rejects as null; both default paths put the same
     * fixed user-agent literal here.
     */
    public final String httpUserAgent;
    /**
     * Required, with one DnsMode constant as the default; customDns beside it stays null unless
     * supplied.
     */
    public final DnsMode dnsMode;
    public final String customDns;
    public final String recordingFolderUri;

    static {
        versionLow = new ll2(2, 7, 1);
        versionHigh = new ll2(5, 14, 1);
        // Mixing Integer.valueOf with bare literals changes nothing, because the literals are
        // autoboxed to Integer too. The list is [1, 5, 15, 30, 60, 0], with 0 last and out of
        // ascending order. Kotlin's listOf over an array returns a read-only list.
        List listOfArray = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(1), 5, Integer.valueOf(15), 30, 60, 0});
        alertOffsets = listOfArray;
        // Same pattern with seven values, [1, 3, 5, 10, 30, 60, 0], again ending in 0.
        List listOfArray2 = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(1), 3, 5, 10, 30, 60, 0});
        reminderOffsets = listOfArray2;
        // Three values, [3, 5, 8], in ascending order.
        presetValues = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(3), 5, 8});
    }

    /**
     * Bitmask constructor. Bit n of flags covers the (n+1)-th field in declaration order, from
     * themeMode at bit 0 up to parentalRelockMinutes at bit 31; flags2 bits 0 to 8 cover the last
     * nine fields. A clear bit ignores the matching argument and stores the default. A set bit
     * stores the argument as given, with no null checks. Example: flags = 5 (bits 0 and 2) and
     * flags2 = 0 take themeMode and accent from the arguments and give every other field its
     * default.
     */
    public AppSettings(int flags, int flags2, ThemeMode themeMode, UiStyle uiStyle, Accent accent, StartupPage startupPage, Long activeProviderId, ChannelLayout channelViewMode, LiveTvLayout liveTvLayout, ChannelLayout liveChannelView, LogoBackground logoBackground, ChannelTileSize channelTileSize, PlaybackMode playbackMode, VideoDecoding videoDecoding, BufferMode bufferMode, boolean adaptiveBuffer, LiveFormat liveStreamFormat, QualityCap videoQualityCap, AspectMode aspectMode, String preferredAudioLanguage, String preferredSubtitleLanguage, boolean subtitlesEnabled, SubtitleSize subtitleSize, SubtitleStyle subtitleStyle, int subtitlePosition, int vodGridColumns, boolean autoPictureInPicture, boolean alwaysShowClock, boolean startOnBoot, boolean movieInfoEnabled, boolean usageStatistics, Long usageConsentAt, int screensaverMinutes, int parentalRelockMinutes, ClockFormat playlistRefresh, EpgRefresh epgRefresh, int epgPastDays, int epgFutureDays, boolean allowHttpProviders, String httpUserAgent, DnsMode dnsMode, String customDns, String recordingFolderUri) {
        // Same bit test as the if/else blocks below, written as a conditional expression.
        this.themeMode = (flags & 1) == 0 ? ThemeMode.DARK : themeMode;
        // uiStyle defaults to null, so here a clear bit and a set bit with a null argument give
        // the same result.
        if ((flags & 2) == 0) {
            this.uiStyle = null;
        } else {
            this.uiStyle = uiStyle;
        }
        if ((flags & 4) == 0) {
            this.accent = Accent.LIME;
        } else {
            this.accent = accent;
        }
        if ((flags & 8) == 0) {
            this.startupPage = StartupPage.HOME;
        } else {
            this.startupPage = startupPage;
        }
        if ((flags & 16) == 0) {
            this.activeProviderId = null;
        } else {
            this.activeProviderId = activeProviderId;
        }
        if ((flags & 32) == 0) {
            this.channelViewMode = ChannelLayout.GRID;
        } else {
            this.channelViewMode = channelViewMode;
        }
        if ((flags & 64) == 0) {
            this.liveTvLayout = LiveTvLayout.GROUPS;
        } else {
            this.liveTvLayout = liveTvLayout;
        }
        if ((flags & 128) == 0) {
            this.liveChannelView = ChannelLayout.LIST;
        } else {
            this.liveChannelView = liveChannelView;
        }
        if ((flags & 256) == 0) {
            this.logoBackground = LogoBackground.DARK;
        } else {
            this.logoBackground = logoBackground;
        }
        if ((flags & 512) == 0) {
            this.channelTileSize = ChannelTileSize.MEDIUM;
        } else {
            this.channelTileSize = channelTileSize;
        }
        if ((flags & 1024) == 0) {
            this.playbackMode = PlaybackMode.AUTO;
        } else {
            this.playbackMode = playbackMode;
        }
        if ((flags & 2048) == 0) {
            this.videoDecoding = VideoDecoding.AUTO;
        } else {
            this.videoDecoding = videoDecoding;
        }
        if ((flags & 4096) == 0) {
            this.bufferMode = BufferMode.LOW_LATENCY;
        } else {
            this.bufferMode = bufferMode;
        }
        // A clear bit 13 (8192) yields true, so an unset bit does not mean false for this boolean.
        if ((flags & 8192) == 0) {
            this.adaptiveBuffer = true;
        } else {
            this.adaptiveBuffer = adaptiveBuffer;
        }
        if ((flags & 16384) == 0) {
            this.liveStreamFormat = LiveFormat.AUTO;
        } else {
            this.liveStreamFormat = liveStreamFormat;
        }
        if ((flags & 32768) == 0) {
            this.videoQualityCap = QualityCap.AUTO;
        } else {
            this.videoQualityCap = videoQualityCap;
        }
        if ((flags & 65536) == 0) {
            this.aspectMode = AspectMode.FIT;
        } else {
            this.aspectMode = aspectMode;
        }
        if ((flags & 131072) == 0) {
            this.preferredAudioLanguage = null;
        } else {
            this.preferredAudioLanguage = preferredAudioLanguage;
        }
        if ((flags & 262144) == 0) {
            this.preferredSubtitleLanguage = null;
        } else {
            this.preferredSubtitleLanguage = preferredSubtitleLanguage;
        }
        if ((flags & 524288) == 0) {
            this.subtitlesEnabled = true;
        } else {
            this.subtitlesEnabled = subtitlesEnabled;
        }
        if ((flags & 1048576) == 0) {
            this.subtitleSize = SubtitleSize.NORMAL;
        } else {
            this.subtitleSize = subtitleSize;
        }
        if ((flags & 2097152) == 0) {
            this.subtitleStyle = SubtitleStyle.WHITE_OUTLINE;
        } else {
            this.subtitleStyle = subtitleStyle;
        }
        if ((flags & 4194304) == 0) {
            this.subtitlePosition = 8;
        } else {
            this.subtitlePosition = subtitlePosition;
        }
        // Bit 23 (8388608, 0x800000) selects vodGridColumns; when it is clear the value is 5.
        if ((flags & 8388608) == 0) {
            this.vodGridColumns = 5;
        } else {
            this.vodGridColumns = vodGridColumns;
        }
        if ((flags & 16777216) == 0) {
            this.autoPictureInPicture = false;
        } else {
            this.autoPictureInPicture = autoPictureInPicture;
        }
        if ((flags & 33554432) == 0) {
            this.alwaysShowClock = false;
        } else {
            this.alwaysShowClock = alwaysShowClock;
        }
        if ((flags & 67108864) == 0) {
            this.startOnBoot = false;
        } else {
            this.startOnBoot = startOnBoot;
        }
        if ((flags & 134217728) == 0) {
            this.movieInfoEnabled = true;
        } else {
            this.movieInfoEnabled = movieInfoEnabled;
        }
        if ((flags & 268435456) == 0) {
            this.usageStatistics = true;
        } else {
            this.usageStatistics = usageStatistics;
        }
        // Bit 29 clear gives null, just as bit 29 set with a null argument would.
        if ((flags & 536870912) == 0) {
            this.usageConsentAt = null;
        } else {
            this.usageConsentAt = usageConsentAt;
        }
        if ((flags & 1073741824) == 0) {
            this.screensaverMinutes = 3;
        } else {
            this.screensaverMinutes = screensaverMinutes;
        }
        // Integer.MIN_VALUE is bit 31 alone, the sign bit. Masking with it gives a negative number
        // when set, so the test must compare with zero as here; a greater-than-zero check would
        // miss it.
        if ((flags & Integer.MIN_VALUE) == 0) {
            this.parentalRelockMinutes = 15;
        } else {
            this.parentalRelockMinutes = parentalRelockMinutes;
        }
        // flags2 restarts at bit 0. The 33rd field, playlistRefresh, uses flags2 bit 0, since an
        // int has no 33rd bit.
        if ((flags2 & 1) == 0) {
            this.playlistRefresh = ClockFormat.H24;
        } else {
            this.playlistRefresh = playlistRefresh;
        }
        if ((flags2 & 2) == 0) {
            this.epgRefresh = EpgRefresh.H12;
        } else {
            this.epgRefresh = epgRefresh;
        }
        if ((flags2 & 4) == 0) {
            this.epgPastDays = 3;
        } else {
            this.epgPastDays = epgPastDays;
        }
        if ((flags2 & 8) == 0) {
            this.epgFutureDays = 7;
        } else {
            this.epgFutureDays = epgFutureDays;
        }
        if ((flags2 & 16) == 0) {
            this.allowHttpProviders = false;
        } else {
            this.allowHttpProviders = allowHttpProviders;
        }
        // With bit 5 of flags2 clear, the field gets the fixed user-agent literal, the same one
        // the no-argument constructor passes.
        if ((flags2 & 32) == 0) {
            this.httpUserAgent = "Zapo/1.0 (Android)";
        } else {
            this.httpUserAgent = httpUserAgent;
        }
        if ((flags2 & 64) == 0) {
            this.dnsMode = DnsMode.CLOUDFLARE;
        } else {
            this.dnsMode = dnsMode;
        }
        if ((flags2 & 128) == 0) {
            this.customDns = null;
        } else {
            this.customDns = customDns;
        }
        // Bit 8 (256) is the highest flags2 bit used; bits 9 to 31 are never tested.
        if ((flags2 & 256) == 0) {
            this.recordingFolderUri = null;
        } else {
            this.recordingFolderUri = recordingFolderUri;
        }
    }

    /** copy under its Kotlin default-arguments name, the form the merged lambdas call. */
    public static AppSettings copy$default(AppSettings source, ThemeMode newThemeMode, UiStyle newUiStyle, Accent newAccent, StartupPage newStartupPage, Long newActiveProviderId, ChannelLayout newChannelViewMode, LiveTvLayout newLiveTvLayout, ChannelLayout newLiveChannelView, LogoBackground newLogoBackground, ChannelTileSize newChannelTileSize, PlaybackMode newPlaybackMode, VideoDecoding newVideoDecoding, BufferMode newBufferMode, boolean newAdaptiveBuffer, LiveFormat newLiveStreamFormat, QualityCap newVideoQualityCap, AspectMode newAspectMode, String newPreferredAudioLanguage, String newPreferredSubtitleLanguage, boolean newSubtitlesEnabled, SubtitleSize newSubtitleSize, SubtitleStyle newSubtitleStyle, int newSubtitlePosition, int newVodGridColumns, boolean newAutoPictureInPicture, boolean newAlwaysShowClock, boolean newStartOnBoot, boolean newMovieInfoEnabled, boolean newUsageStatistics, Long newUsageConsentAt, int newScreensaverMinutes, int newParentalRelockMinutes, ClockFormat newPlaylistRefresh, EpgRefresh newEpgRefresh, int newEpgPastDays, int newEpgFutureDays, boolean newAllowHttpProviders, String newHttpUserAgent, DnsMode newDnsMode, String newCustomDns, String newRecordingFolderUri, int flags, int flags2) {
        // Passes every argument and both masks through unchanged, so both entry points give
        // identical results.
        return copy(source, newThemeMode, newUiStyle, newAccent, newStartupPage, newActiveProviderId, newChannelViewMode, newLiveTvLayout, newLiveChannelView, newLogoBackground, newChannelTileSize, newPlaybackMode, newVideoDecoding, newBufferMode, newAdaptiveBuffer, newLiveStreamFormat, newVideoQualityCap, newAspectMode, newPreferredAudioLanguage, newPreferredSubtitleLanguage, newSubtitlesEnabled, newSubtitleSize, newSubtitleStyle, newSubtitlePosition, newVodGridColumns, newAutoPictureInPicture, newAlwaysShowClock, newStartOnBoot, newMovieInfoEnabled, newUsageStatistics, newUsageConsentAt, newScreensaverMinutes, newParentalRelockMinutes, newPlaylistRefresh, newEpgRefresh, newEpgPastDays, newEpgFutureDays, newAllowHttpProviders, newHttpUserAgent, newDnsMode, newCustomDns, newRecordingFolderUri, flags, flags2);
    }

    /**
     * Merges source with new values. For each field a set bit keeps the source value and a clear
     * bit takes the matching new argument, the reverse of the bitmask constructor, where a set bit
     * takes the argument. Example, to change only accent: flags = -5 (every bit but bit 2) and
     * flags2 = 511 (bits 0 to 8) keep every field from source except accent, which becomes
     * newAccent. With both masks 0 the result comes purely from the new arguments.
     */
    public static AppSettings copy(AppSettings source, ThemeMode newThemeMode, UiStyle newUiStyle, Accent newAccent, StartupPage newStartupPage, Long newActiveProviderId, ChannelLayout newChannelViewMode, LiveTvLayout newLiveTvLayout, ChannelLayout newLiveChannelView, LogoBackground newLogoBackground, ChannelTileSize newChannelTileSize, PlaybackMode newPlaybackMode, VideoDecoding newVideoDecoding, BufferMode newBufferMode, boolean newAdaptiveBuffer, LiveFormat newLiveStreamFormat, QualityCap newVideoQualityCap, AspectMode newAspectMode, String newPreferredAudioLanguage, String newPreferredSubtitleLanguage, boolean newSubtitlesEnabled, SubtitleSize newSubtitleSize, SubtitleStyle newSubtitleStyle, int newSubtitlePosition, int newVodGridColumns, boolean newAutoPictureInPicture, boolean newAlwaysShowClock, boolean newStartOnBoot, boolean newMovieInfoEnabled, boolean newUsageStatistics, Long newUsageConsentAt, int newScreensaverMinutes, int newParentalRelockMinutes, ClockFormat newPlaylistRefresh, EpgRefresh newEpgRefresh, int newEpgPastDays, int newEpgFutureDays, boolean newAllowHttpProviders, String newHttpUserAgent, DnsMode newDnsMode, String newCustomDns, String newRecordingFolderUri, int flags, int flags2) {
        ThemeMode themeMode = (flags & 1) != 0 ? source.themeMode : newThemeMode;
        UiStyle uiStyle = (flags & 2) != 0 ? source.uiStyle : newUiStyle;
        Accent accent = (flags & 4) != 0 ? source.accent : newAccent;
        StartupPage startupPage = (flags & 8) != 0 ? source.startupPage : newStartupPage;
        Long activeProviderId = (flags & 16) != 0 ? source.activeProviderId : newActiveProviderId;
        ChannelLayout channelViewMode = (flags & 32) != 0 ? source.channelViewMode : newChannelViewMode;
        LiveTvLayout liveTvLayout = (flags & 64) != 0 ? source.liveTvLayout : newLiveTvLayout;
        ChannelLayout liveChannelView = (flags & 128) != 0 ? source.liveChannelView : newLiveChannelView;
        LogoBackground logoBackground = (flags & 256) != 0 ? source.logoBackground : newLogoBackground;
        ChannelTileSize channelTileSize = (flags & 512) != 0 ? source.channelTileSize : newChannelTileSize;
        PlaybackMode playbackMode = (flags & 1024) != 0 ? source.playbackMode : newPlaybackMode;
        VideoDecoding videoDecoding = (flags & 2048) != 0 ? source.videoDecoding : newVideoDecoding;
        BufferMode bufferMode = (flags & 4096) != 0 ? source.bufferMode : newBufferMode;
        boolean adaptiveBuffer = (flags & 8192) != 0 ? source.adaptiveBuffer : newAdaptiveBuffer;
        LiveFormat liveStreamFormat = (flags & 16384) != 0 ? source.liveStreamFormat : newLiveStreamFormat;
        QualityCap videoQualityCap = (flags & 32768) != 0 ? source.videoQualityCap : newVideoQualityCap;
        AspectMode aspectMode = (flags & 65536) != 0 ? source.aspectMode : newAspectMode;
        String preferredAudioLanguage = (flags & 131072) != 0 ? source.preferredAudioLanguage : newPreferredAudioLanguage;
        String preferredSubtitleLanguage = (flags & 262144) != 0 ? source.preferredSubtitleLanguage : newPreferredSubtitleLanguage;
        boolean subtitlesEnabled = (flags & 524288) != 0 ? source.subtitlesEnabled : newSubtitlesEnabled;
        SubtitleSize subtitleSize = (flags & 1048576) != 0 ? source.subtitleSize : newSubtitleSize;
        SubtitleStyle subtitleStyle = (flags & 2097152) != 0 ? source.subtitleStyle : newSubtitleStyle;
        int subtitlePosition = (flags & 4194304) != 0 ? source.subtitlePosition : newSubtitlePosition;
        int vodGridColumns = (flags & 8388608) != 0 ? source.vodGridColumns : newVodGridColumns;
        boolean autoPictureInPicture = (flags & 16777216) != 0 ? source.autoPictureInPicture : newAutoPictureInPicture;
        boolean alwaysShowClock = (flags & 33554432) != 0 ? source.alwaysShowClock : newAlwaysShowClock;
        boolean startOnBoot = (flags & 67108864) != 0 ? source.startOnBoot : newStartOnBoot;
        boolean movieInfoEnabled = (flags & 134217728) != 0 ? source.movieInfoEnabled : newMovieInfoEnabled;
        boolean usageStatistics = (flags & 268435456) != 0 ? source.usageStatistics : newUsageStatistics;
        Long usageConsentAt = (flags & 536870912) != 0 ? source.usageConsentAt : newUsageConsentAt;
        int screensaverMinutes = (flags & 1073741824) != 0 ? source.screensaverMinutes : newScreensaverMinutes;
        int parentalRelockMinutes = (flags & Integer.MIN_VALUE) != 0 ? source.parentalRelockMinutes : newParentalRelockMinutes;
        ClockFormat playlistRefresh = (flags2 & 1) != 0 ? source.playlistRefresh : newPlaylistRefresh;
        EpgRefresh epgRefresh = (flags2 & 2) != 0 ? source.epgRefresh : newEpgRefresh;
        int epgPastDays = (flags2 & 4) != 0 ? source.epgPastDays : newEpgPastDays;
        int epgFutureDays = (flags2 & 8) != 0 ? source.epgFutureDays : newEpgFutureDays;
        boolean allowHttpProviders = (flags2 & 16) != 0 ? source.allowHttpProviders : newAllowHttpProviders;
        String httpUserAgent = (flags2 & 32) != 0 ? source.httpUserAgent : newHttpUserAgent;
        DnsMode dnsMode = (flags2 & 64) != 0 ? source.dnsMode : newDnsMode;
        String customDns = (flags2 & 128) != 0 ? source.customDns : newCustomDns;
        String recordingFolderUri = (flags2 & 256) != 0 ? source.recordingFolderUri : newRecordingFolderUri;

        // getClass() is called only for the NullPointerException it throws on null. It rejects a
        // null source and a null in any of the twenty required fields after merging; the seven
        // nullable fields are not checked.
        source.getClass();
        themeMode.getClass();
        accent.getClass();
        startupPage.getClass();
        channelViewMode.getClass();
        liveTvLayout.getClass();
        liveChannelView.getClass();
        logoBackground.getClass();
        channelTileSize.getClass();
        playbackMode.getClass();
        videoDecoding.getClass();
        bufferMode.getClass();
        liveStreamFormat.getClass();
        videoQualityCap.getClass();
        aspectMode.getClass();
        subtitleSize.getClass();
        subtitleStyle.getClass();
        playlistRefresh.getClass();
        epgRefresh.getClass();
        httpUserAgent.getClass();
        dnsMode.getClass();

        // The full constructor repeats the same required-field checks, so a merged result never
        // holds null where that constructor forbids it.
        return new AppSettings(themeMode, uiStyle, accent, startupPage, activeProviderId, channelViewMode, liveTvLayout, liveChannelView, logoBackground, channelTileSize, playbackMode, videoDecoding, bufferMode, adaptiveBuffer, liveStreamFormat, videoQualityCap, aspectMode, preferredAudioLanguage, preferredSubtitleLanguage, subtitlesEnabled, subtitleSize, subtitleStyle, subtitlePosition, vodGridColumns, autoPictureInPicture, alwaysShowClock, startOnBoot, movieInfoEnabled, usageStatistics, usageConsentAt, screensaverMinutes, parentalRelockMinutes, playlistRefresh, epgRefresh, epgPastDays, epgFutureDays, allowHttpProviders, httpUserAgent, dnsMode, customDns, recordingFolderUri);
    }

    /**
     * Compares all 41 fields. Option-typed fields, ints and booleans use ==, while the Long and
     * String fields go through Coroutines.areEqual, since == on those objects compares references.
     */
    @Override
    public final boolean equals(Object other) {
        // Same-reference shortcut; the instanceof test also returns false for null.
        if (this == other) return true;
        if (!(other instanceof AppSettings)) return false;
        AppSettings settings = (AppSettings) other;
        // Comparisons follow declaration order, and the first mismatch skips the rest.
        return this.themeMode == settings.themeMode &&
               this.uiStyle == settings.uiStyle &&
               this.accent == settings.accent &&
               this.startupPage == settings.startupPage &&
               Coroutines.areEqual(this.activeProviderId, settings.activeProviderId) &&
               this.channelViewMode == settings.channelViewMode &&
               this.liveTvLayout == settings.liveTvLayout &&
               this.liveChannelView == settings.liveChannelView &&
               this.logoBackground == settings.logoBackground &&
               this.channelTileSize == settings.channelTileSize &&
               this.playbackMode == settings.playbackMode &&
               this.videoDecoding == settings.videoDecoding &&
               this.bufferMode == settings.bufferMode &&
               this.adaptiveBuffer == settings.adaptiveBuffer &&
               this.liveStreamFormat == settings.liveStreamFormat &&
               this.videoQualityCap == settings.videoQualityCap &&
               this.aspectMode == settings.aspectMode &&
               Coroutines.areEqual(this.preferredAudioLanguage, settings.preferredAudioLanguage) &&
               Coroutines.areEqual(this.preferredSubtitleLanguage, settings.preferredSubtitleLanguage) &&
               this.subtitlesEnabled == settings.subtitlesEnabled &&
               this.subtitleSize == settings.subtitleSize &&
               this.subtitleStyle == settings.subtitleStyle &&
               this.subtitlePosition == settings.subtitlePosition &&
               this.vodGridColumns == settings.vodGridColumns &&
               this.autoPictureInPicture == settings.autoPictureInPicture &&
               this.alwaysShowClock == settings.alwaysShowClock &&
               this.startOnBoot == settings.startOnBoot &&
               this.movieInfoEnabled == settings.movieInfoEnabled &&
               this.usageStatistics == settings.usageStatistics &&
               Coroutines.areEqual(this.usageConsentAt, settings.usageConsentAt) &&
               this.screensaverMinutes == settings.screensaverMinutes &&
               this.parentalRelockMinutes == settings.parentalRelockMinutes &&
               this.playlistRefresh == settings.playlistRefresh &&
               this.epgRefresh == settings.epgRefresh &&
               this.epgPastDays == settings.epgPastDays &&
               this.epgFutureDays == settings.epgFutureDays &&
               this.allowHttpProviders == settings.allowHttpProviders &&
               Coroutines.areEqual(this.httpUserAgent, settings.httpUserAgent) &&
               this.dnsMode == settings.dnsMode &&
               Coroutines.areEqual(this.customDns, settings.customDns) &&
               Coroutines.areEqual(this.recordingFolderUri, settings.recordingFolderUri);
    }

    /**
     * Folds every field that equals compares into one int, multiplying by 31 between fields, so
     * equal settings give equal hashes. A null in a nullable field contributes 0.
     */
    @Override
    public final int hashCode() {
        // Starts from themeMode, which the full constructor guarantees non-null, so unlike uiStyle
        // on the next line it needs no null guard.
        int hashCode = this.themeMode.hashCode() * 31;
        UiStyle uiStyle = this.uiStyle;
        int result = (hashCode + (uiStyle == null ? 0 : uiStyle.hashCode())) * 31;
        result = (this.accent.hashCode() + result) * 31;
        result = (this.startupPage.hashCode() + result) * 31;
        Long l = this.activeProviderId;
        result = (result + (l == null ? 0 : l.hashCode())) * 31;
        result = (this.channelViewMode.hashCode() + result) * 31;
        result = (this.liveTvLayout.hashCode() + result) * 31;
        result = (this.liveChannelView.hashCode() + result) * 31;
        result = (this.logoBackground.hashCode() + result) * 31;
        result = (this.channelTileSize.hashCode() + result) * 31;
        result = (this.playbackMode.hashCode() + result) * 31;
        result = (this.videoDecoding.hashCode() + result) * 31;
        // HashCombiner.hashBoolean takes the running value first and the field last, while
        // BitHashUtil.hashInt takes the field first; keep each argument order when editing.
        result = HashCombiner.hashBoolean((this.bufferMode.hashCode() + result) * 31, 31, this.adaptiveBuffer);
        result = (this.liveStreamFormat.hashCode() + result) * 31;
        result = (this.videoQualityCap.hashCode() + result) * 31;
        result = (this.aspectMode.hashCode() + result) * 31;
        String audioLanguage = this.preferredAudioLanguage;
        result = (result + (audioLanguage == null ? 0 : audioLanguage.hashCode())) * 31;
        String subtitleLanguage = this.preferredSubtitleLanguage;
        result = HashCombiner.hashBoolean((result + (subtitleLanguage == null ? 0 : subtitleLanguage.hashCode())) * 31, 31, this.subtitlesEnabled);
        result = (this.subtitleSize.hashCode() + result) * 31;
        result = (this.subtitleStyle.hashCode() + result) * 31;
        result = BitHashUtil.hashInt(this.subtitlePosition, result, 31);
        // The nested calls run innermost first: vodGridColumns, then autoPictureInPicture,
        // alwaysShowClock, startOnBoot, movieInfoEnabled and usageStatistics, matching declaration
        // order.
        result = HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashCombiner.hashBoolean(HashCombiner.hashBoolean(BitHashUtil.hashInt(this.vodGridColumns, result, 31), 31, this.autoPictureInPicture), 31, this.alwaysShowClock), 31, this.startOnBoot), 31, this.movieInfoEnabled), 31, this.usageStatistics);
        Long l2 = this.usageConsentAt;
        result = (result + (l2 == null ? 0 : l2.hashCode())) * 31;
        result = BitHashUtil.hashInt(this.screensaverMinutes, result, 31);
        result = BitHashUtil.hashInt(this.parentalRelockMinutes, result, 31);
        result = (this.playlistRefresh.hashCode() + result) * 31;
        result = (this.epgRefresh.hashCode() + result) * 31;
        result = BitHashUtil.hashInt(this.epgPastDays, result, 31);
        result = HashCombiner.hashBoolean(BitHashUtil.hashInt(this.epgFutureDays, result, 31), 31, this.allowHttpProviders);
        // httpUserAgent is a required field, so unlike customDns below it has no null branch.
        result = HashCombiner.hashString(this.httpUserAgent, result, 31);
        result = (this.dnsMode.hashCode() + result) * 31;
        String str = this.customDns;
        int hashCode4 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.recordingFolderUri;
        // The last field is added without a final multiply by 31.
        return hashCode4 + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * Lists every field as name=value in declaration order inside AppSettings(...). The labels are
     * string literals, so renaming a field needs its label changed by hand.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppSettings(themeMode=");
        sb.append(this.themeMode);
        sb.append(", uiStyle=");
        sb.append(this.uiStyle);
        sb.append(", accent=");
        sb.append(this.accent);
        sb.append(", startupPage=");
        sb.append(this.startupPage);
        sb.append(", activeProviderId=");
        sb.append(this.activeProviderId);
        sb.append(", channelViewMode=");
        sb.append(this.channelViewMode);
        sb.append(", liveTvLayout=");
        sb.append(this.liveTvLayout);
        sb.append(", liveChannelView=");
        sb.append(this.liveChannelView);
        sb.append(", logoBackground=");
        sb.append(this.logoBackground);
        sb.append(", channelTileSize=");
        sb.append(this.channelTileSize);
        sb.append(", playbackMode=");
        sb.append(this.playbackMode);
        sb.append(", videoDecoding=");
        sb.append(this.videoDecoding);
        sb.append(", bufferMode=");
        sb.append(this.bufferMode);
        sb.append(", adaptiveBuffer=");
        sb.append(this.adaptiveBuffer);
        sb.append(", liveStreamFormat=");
        sb.append(this.liveStreamFormat);
        sb.append(", videoQualityCap=");
        sb.append(this.videoQualityCap);
        sb.append(", aspectMode=");
        sb.append(this.aspectMode);
        sb.append(", preferredAudioLanguage=");
        sb.append(this.preferredAudioLanguage);
        sb.append(", preferredSubtitleLanguage=");
        sb.append(this.preferredSubtitleLanguage);
        sb.append(", subtitlesEnabled=");
        sb.append(this.subtitlesEnabled);
        sb.append(", subtitleSize=");
        sb.append(this.subtitleSize);
        sb.append(", subtitleStyle=");
        sb.append(this.subtitleStyle);
        sb.append(", subtitlePosition=");
        // One call carries subtitlePosition, the vodGridColumns label and value, and the
        // autoPictureInPicture label, so the next append supplies only that field's value.
        BitHashUtil.appendIntPair(sb, this.subtitlePosition, ", vodGridColumns=", this.vodGridColumns, ", autoPictureInPicture=");
        sb.append(this.autoPictureInPicture);
        sb.append(", alwaysShowClock=");
        sb.append(this.alwaysShowClock);
        sb.append(", startOnBoot=");
        sb.append(this.startOnBoot);
        sb.append(", movieInfoEnabled=");
        sb.append(this.movieInfoEnabled);
        sb.append(", usageStatistics=");
        sb.append(this.usageStatistics);
        sb.append(", usageConsentAt=");
        sb.append(this.usageConsentAt);
        sb.append(", screensaverMinutes=");
        BitHashUtil.appendIntPair(sb, this.screensaverMinutes, ", parentalRelockMinutes=", this.parentalRelockMinutes, ", playlistRefresh=");
        sb.append(this.playlistRefresh);
        sb.append(", epgRefresh=");
        sb.append(this.epgRefresh);
        sb.append(", epgPastDays=");
        BitHashUtil.appendIntPair(sb, this.epgPastDays, ", epgFutureDays=", this.epgFutureDays, ", allowHttpProviders=");
        sb.append(this.allowHttpProviders);
        sb.append(", httpUserAgent=");
        sb.append(this.httpUserAgent);
        sb.append(", dnsMode=");
        sb.append(this.dnsMode);
        sb.append(", customDns=");
        sb.append(this.customDns);
        sb.append(", recordingFolderUri=");
        // The last field and the closing parenthesis go through StringHelpers.appendAndBuild,
        // whose result is the returned string.
        return StringHelpers.appendAndBuild(sb, this.recordingFolderUri, ")");
    }

    /**
     * Full constructor. It checks the twenty required reference fields for null before assigning
     * anything, so a failed check throws before any field is set.
     */
    public AppSettings(ThemeMode themeMode, UiStyle uiStyle, Accent accent, StartupPage startupPage, Long activeProviderId, ChannelLayout channelViewMode, LiveTvLayout liveTvLayout, ChannelLayout liveChannelView, LogoBackground logoBackground, ChannelTileSize channelTileSize, PlaybackMode playbackMode, VideoDecoding videoDecoding, BufferMode bufferMode, boolean adaptiveBuffer, LiveFormat liveStreamFormat, QualityCap videoQualityCap, AspectMode aspectMode, String preferredAudioLanguage, String preferredSubtitleLanguage, boolean subtitlesEnabled, SubtitleSize subtitleSize, SubtitleStyle subtitleStyle, int subtitlePosition, int vodGridColumns, boolean autoPictureInPicture, boolean alwaysShowClock, boolean startOnBoot, boolean movieInfoEnabled, boolean usageStatistics, Long usageConsentAt, int screensaverMinutes, int parentalRelockMinutes, ClockFormat playlistRefresh, EpgRefresh epgRefresh, int epgPastDays, int epgFutureDays, boolean allowHttpProviders, String httpUserAgent, DnsMode dnsMode, String customDns, String recordingFolderUri) {
        // getClass() works as a null check here. Primitives need none, and uiStyle,
        // activeProviderId, both preferred languages, usageConsentAt, customDns and
        // recordingFolderUri may be null.
        themeMode.getClass();
        accent.getClass();
        startupPage.getClass();
        channelViewMode.getClass();
        liveTvLayout.getClass();
        liveChannelView.getClass();
        logoBackground.getClass();
        channelTileSize.getClass();
        playbackMode.getClass();
        videoDecoding.getClass();
        bufferMode.getClass();
        liveStreamFormat.getClass();
        videoQualityCap.getClass();
        aspectMode.getClass();
        subtitleSize.getClass();
        subtitleStyle.getClass();
        playlistRefresh.getClass();
        epgRefresh.getClass();
        httpUserAgent.getClass();
        dnsMode.getClass();
        // Assignments mirror declaration order, and each value is stored without adjustment.
        this.themeMode = themeMode;
        this.uiStyle = uiStyle;
        this.accent = accent;
        this.startupPage = startupPage;
        this.activeProviderId = activeProviderId;
        this.channelViewMode = channelViewMode;
        this.liveTvLayout = liveTvLayout;
        this.liveChannelView = liveChannelView;
        this.logoBackground = logoBackground;
        this.channelTileSize = channelTileSize;
        this.playbackMode = playbackMode;
        this.videoDecoding = videoDecoding;
        this.bufferMode = bufferMode;
        this.adaptiveBuffer = adaptiveBuffer;
        this.liveStreamFormat = liveStreamFormat;
        this.videoQualityCap = videoQualityCap;
        this.aspectMode = aspectMode;
        this.preferredAudioLanguage = preferredAudioLanguage;
        this.preferredSubtitleLanguage = preferredSubtitleLanguage;
        this.subtitlesEnabled = subtitlesEnabled;
        this.subtitleSize = subtitleSize;
        this.subtitleStyle = subtitleStyle;
        this.subtitlePosition = subtitlePosition;
        this.vodGridColumns = vodGridColumns;
        this.autoPictureInPicture = autoPictureInPicture;
        this.alwaysShowClock = alwaysShowClock;
        this.startOnBoot = startOnBoot;
        this.movieInfoEnabled = movieInfoEnabled;
        this.usageStatistics = usageStatistics;
        this.usageConsentAt = usageConsentAt;
        this.screensaverMinutes = screensaverMinutes;
        this.parentalRelockMinutes = parentalRelockMinutes;
        this.playlistRefresh = playlistRefresh;
        this.epgRefresh = epgRefresh;
        this.epgPastDays = epgPastDays;
        this.epgFutureDays = epgFutureDays;
        this.allowHttpProviders = allowHttpProviders;
        this.httpUserAgent = httpUserAgent;
        this.dnsMode = dnsMode;
        this.customDns = customDns;
        this.recordingFolderUri = recordingFolderUri;
    }

    /**
     * Default instance. These are the same values the bitmask constructor uses for clear bits, so
     * the two must be kept in step: for example subtitlePosition 8, vodGridColumns 5,
     * screensaverMinutes 3, parentalRelockMinutes 15, epgPastDays 3 and epgFutureDays 7.
     */
    public AppSettings() {
        this(ThemeMode.DARK, null, Accent.LIME, StartupPage.HOME, null, ChannelLayout.GRID, LiveTvLayout.GROUPS, ChannelLayout.LIST, LogoBackground.DARK, ChannelTileSize.MEDIUM, PlaybackMode.AUTO, VideoDecoding.AUTO, BufferMode.LOW_LATENCY, true, LiveFormat.AUTO, QualityCap.AUTO, AspectMode.FIT, null, null, true, SubtitleSize.NORMAL, SubtitleStyle.WHITE_OUTLINE, 8, 5, false, false, false, true, true, null, 3, 15, ClockFormat.H24, EpgRefresh.H12, 3, 7, false, "Zapo/1.0 (Android)", DnsMode.CLOUDFLARE, null, null);
    }
}
