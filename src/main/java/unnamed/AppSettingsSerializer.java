/*
 * Converts AppSettings to and from the kotlinx.serialization element model through one fixed
 * descriptor of 41 optional elements, whose order sets every element index used below. serialize
 * copies each field into a local, then writes an element only when output.l0(desc) is true or the
 * value differs from a fixed value for that element, so such values are usually left out.
 * deserialize reads elements in whatever order the decoder reports them, keeps the last value read
 * at each index, records which indices arrived in two bit masks, and hands masks and values to the
 * AppSettings constructor. childSerializers and both directions take the object-typed element
 * serializers from the shared AppSettings.lazyAdapters array by element index, so the three must
 * agree index for index.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Stateless apart from the static descriptor, so the single INSTANCE can be shared by any number
 * of encode and decode calls.
 */
public final class AppSettingsSerializer implements GeneratedSerializer {
    public static final AppSettingsSerializer INSTANCE = new AppSettingsSerializer();
    /**
     * Built once in the static block and never replaced; serialize, deserialize and getDescriptor
     * all use this same object, so element indices cannot drift between writing and reading.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The third argument, 41, is the element count and must equal the number of addElement
        // calls below, the size of the childSerializers array and the highest case in deserialize
        // plus one (40 + 1).
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.lorreza.skyiptv.core.model.AppSettings", INSTANCE, 41);
        // In kotlinx.serialization the second addElement argument marks the element optional, so
        // input may leave out any element. The position of each call is its index: themeMode is 0
        // here and recordingFolderUri is 40 at the end. Inserting or moving a line shifts every
        // later index in serialize, deserialize and childSerializers.
        builder.addElement("themeMode", true);
        builder.addElement("uiStyle", true);
        builder.addElement("accent", true);
        builder.addElement("startupPage", true);
        builder.addElement("activeProviderId", true);
        builder.addElement("channelViewMode", true);
        builder.addElement("liveTvLayout", true);
        builder.addElement("liveChannelView", true);
        builder.addElement("logoBackground", true);
        builder.addElement("channelTileSize", true);
        builder.addElement("playbackMode", true);
        builder.addElement("videoDecoding", true);
        builder.addElement("bufferMode", true);
        builder.addElement("adaptiveBuffer", true);
        builder.addElement("liveStreamFormat", true);
        builder.addElement("videoQualityCap", true);
        builder.addElement("aspectMode", true);
        builder.addElement("preferredAudioLanguage", true);
        builder.addElement("preferredSubtitleLanguage", true);
        builder.addElement("subtitlesEnabled", true);
        builder.addElement("subtitleSize", true);
        builder.addElement("subtitleStyle", true);
        builder.addElement("subtitlePosition", true);
        builder.addElement("vodGridColumns", true);
        builder.addElement("autoPictureInPicture", true);
        builder.addElement("alwaysShowClock", true);
        builder.addElement("startOnBoot", true);
        builder.addElement("movieInfoEnabled", true);
        builder.addElement("usageStatistics", true);
        builder.addElement("usageConsentAt", true);
        builder.addElement("screensaverMinutes", true);
        builder.addElement("parentalRelockMinutes", true);
        builder.addElement("playlistRefresh", true);
        builder.addElement("epgRefresh", true);
        builder.addElement("epgPastDays", true);
        builder.addElement("epgFutureDays", true);
        builder.addElement("allowHttpProviders", true);
        builder.addElement("httpUserAgent", true);
        builder.addElement("dnsMode", true);
        builder.addElement("customDns", true);
        builder.addElement("recordingFolderUri", true);
        // Assigned only after all 41 elements are added, so no other code sees a partly built
        // descriptor.
        descriptor = builder;
    }

    /**
     * Writes each setting at its descriptor index. The object-typed ones use the serializer in the
     * same lazyAdapters slot, and nullable ones use the nullable write call G, matching the
     * nullable serializers in childSerializers.
     */
    @Override
    public final void serialize(Encoder plainEncoder, Object value) {
        i04 encoder = new i04(plainEncoder);
        // The cast fails with ClassCastException for anything other than AppSettings. Fields are
        // read into locals in reverse declaration order, but the order in which they are written
        // is fixed by the index sequence further down.
        AppSettings self = (AppSettings) value;
        String p_recordingFolderUri = self.recordingFolderUri;
        String p_customDns = self.customDns;
        DnsMode p_dnsMode = self.dnsMode;
        String p_httpUserAgent = self.httpUserAgent;
        boolean p_allowHttpProviders = self.allowHttpProviders;
        int p_epgFutureDays = self.epgFutureDays;
        int p_epgPastDays = self.epgPastDays;
        EpgRefresh p_epgRefresh = self.epgRefresh;
        ClockFormat p_playlistRefresh = self.playlistRefresh;
        int p_parentalRelockMinutes = self.parentalRelockMinutes;
        int p_screensaverMinutes = self.screensaverMinutes;
        Long p_usageConsentAt = self.usageConsentAt;
        boolean p_usageStatistics = self.usageStatistics;
        boolean p_movieInfoEnabled = self.movieInfoEnabled;
        boolean p_startOnBoot = self.startOnBoot;
        boolean p_alwaysShowClock = self.alwaysShowClock;
        boolean p_autoPictureInPicture = self.autoPictureInPicture;
        int p_vodGridColumns = self.vodGridColumns;
        int p_subtitlePosition = self.subtitlePosition;
        SubtitleStyle p_subtitleStyle = self.subtitleStyle;
        SubtitleSize p_subtitleSize = self.subtitleSize;
        boolean p_subtitlesEnabled = self.subtitlesEnabled;
        String p_preferredSubtitleLanguage = self.preferredSubtitleLanguage;
        String p_preferredAudioLanguage = self.preferredAudioLanguage;
        AspectMode p_aspectMode = self.aspectMode;
        QualityCap p_videoQualityCap = self.videoQualityCap;
        LiveFormat p_liveStreamFormat = self.liveStreamFormat;
        boolean p_adaptiveBuffer = self.adaptiveBuffer;
        BufferMode p_bufferMode = self.bufferMode;
        VideoDecoding p_videoDecoding = self.videoDecoding;
        PlaybackMode p_playbackMode = self.playbackMode;
        ChannelTileSize p_channelTileSize = self.channelTileSize;
        LogoBackground p_logoBackground = self.logoBackground;
        ChannelLayout p_liveChannelView = self.liveChannelView;
        LiveTvLayout p_liveTvLayout = self.liveTvLayout;
        ChannelLayout p_channelViewMode = self.channelViewMode;
        Long p_activeProviderId = self.activeProviderId;
        StartupPage p_startupPage = self.startupPage;
        Accent p_accent = self.accent;
        UiStyle p_uiStyle = self.uiStyle;
        ThemeMode p_themeMode = self.themeMode;
        // All element writes and the closing N call go to the object that encoder.k(desc) returns,
        // not to the encoder built from plainEncoder.
        SerialDescriptor desc = AppSettingsSerializer.descriptor;
        i04 output = encoder.k(desc);
        // Slot n of this shared array holds the serializer for element n. Slots for primitive or
        // String elements (4, 13, 17 to 19, 22 to 31 except 29's nullable Long, 34 to 37, 39, 40)
        // are not read here.
        Lazy[] lazyAdapters = AppSettings.lazyAdapters;
        // Pattern for every element: write when output.l0(desc) is true or the value is not the
        // one value left out. For example, a ThemeMode of DARK with l0 false writes nothing at
        // index 0, while any other ThemeMode is written. Enum-like constants are compared with !=
        // by reference.
        if (output.l0(desc) || p_themeMode != ThemeMode.DARK) {
            output.H(desc, 0, (KSerializer) lazyAdapters[0].getValue(), p_themeMode);
        }
        // Nullable elements are left out only when null, and they go through G rather than H. For
        // example, a non-null uiStyle is always written at index 1.
        if (output.l0(desc) || p_uiStyle != null) {
            output.G(desc, 1, (KSerializer) lazyAdapters[1].getValue(), p_uiStyle);
        }
        if (output.l0(desc) || p_accent != Accent.LIME) {
            output.H(desc, 2, (KSerializer) lazyAdapters[2].getValue(), p_accent);
        }
        if (output.l0(desc) || p_startupPage != StartupPage.HOME) {
            output.H(desc, 3, (KSerializer) lazyAdapters[3].getValue(), p_startupPage);
        }
        // activeProviderId is a boxed Long; null is the left-out value, and a present id is
        // written with LongSerializer, matching the nullable Long serializer at slot 4 in
        // childSerializers.
        if (output.l0(desc) || p_activeProviderId != null) {
            output.G(desc, 4, LongSerializer.INSTANCE, p_activeProviderId);
        }
        // channelViewMode and liveChannelView share the ChannelLayout type but leave out different
        // values: GRID at index 5 and LIST at index 7. Swapping the two constants would change
        // which one ends up in the output.
        if (output.l0(desc) || p_channelViewMode != ChannelLayout.GRID) {
            output.H(desc, 5, (KSerializer) lazyAdapters[5].getValue(), p_channelViewMode);
        }
        if (output.l0(desc) || p_liveTvLayout != LiveTvLayout.GROUPS) {
            output.H(desc, 6, (KSerializer) lazyAdapters[6].getValue(), p_liveTvLayout);
        }
        if (output.l0(desc) || p_liveChannelView != ChannelLayout.LIST) {
            output.H(desc, 7, (KSerializer) lazyAdapters[7].getValue(), p_liveChannelView);
        }
        if (output.l0(desc) || p_logoBackground != LogoBackground.DARK) {
            output.H(desc, 8, (KSerializer) lazyAdapters[8].getValue(), p_logoBackground);
        }
        if (output.l0(desc) || p_channelTileSize != ChannelTileSize.MEDIUM) {
            output.H(desc, 9, (KSerializer) lazyAdapters[9].getValue(), p_channelTileSize);
        }
        if (output.l0(desc) || p_playbackMode != PlaybackMode.AUTO) {
            output.H(desc, 10, (KSerializer) lazyAdapters[10].getValue(), p_playbackMode);
        }
        if (output.l0(desc) || p_videoDecoding != VideoDecoding.AUTO) {
            output.H(desc, 11, (KSerializer) lazyAdapters[11].getValue(), p_videoDecoding);
        }
        if (output.l0(desc) || p_bufferMode != BufferMode.LOW_LATENCY) {
            output.H(desc, 12, (KSerializer) lazyAdapters[12].getValue(), p_bufferMode);
        }
        // For adaptiveBuffer, subtitlesEnabled, movieInfoEnabled and usageStatistics, true is the
        // left-out value, so the element is written only when the flag is false. For
        // autoPictureInPicture, alwaysShowClock, startOnBoot and allowHttpProviders, the reverse
        // holds and only true is written.
        if (output.l0(desc) || !p_adaptiveBuffer) {
            output.s(desc, 13, p_adaptiveBuffer);
        }
        if (output.l0(desc) || p_liveStreamFormat != LiveFormat.AUTO) {
            output.H(desc, 14, (KSerializer) lazyAdapters[14].getValue(), p_liveStreamFormat);
        }
        if (output.l0(desc) || p_videoQualityCap != QualityCap.AUTO) {
            output.H(desc, 15, (KSerializer) lazyAdapters[15].getValue(), p_videoQualityCap);
        }
        if (output.l0(desc) || p_aspectMode != AspectMode.FIT) {
            output.H(desc, 16, (KSerializer) lazyAdapters[16].getValue(), p_aspectMode);
        }
        if (output.l0(desc) || p_preferredAudioLanguage != null) {
            output.G(desc, 17, StringSerializer.INSTANCE, p_preferredAudioLanguage);
        }
        if (output.l0(desc) || p_preferredSubtitleLanguage != null) {
            output.G(desc, 18, StringSerializer.INSTANCE, p_preferredSubtitleLanguage);
        }
        if (output.l0(desc) || !p_subtitlesEnabled) {
            output.s(desc, 19, p_subtitlesEnabled);
        }
        if (output.l0(desc) || p_subtitleSize != SubtitleSize.NORMAL) {
            output.H(desc, 20, (KSerializer) lazyAdapters[20].getValue(), p_subtitleSize);
        }
        if (output.l0(desc) || p_subtitleStyle != SubtitleStyle.WHITE_OUTLINE) {
            output.H(desc, 21, (KSerializer) lazyAdapters[21].getValue(), p_subtitleStyle);
        }
        // The int writes use C with the index first and the descriptor last, unlike the other
        // writes. The left-out values are 8 here, 5 for vodGridColumns, 3 for screensaverMinutes,
        // 15 for parentalRelockMinutes, 3 for epgPastDays and 7 for epgFutureDays. If AppSettings
        // fills a missing element with anything other than these, a round trip changes the
        // setting.
        if (output.l0(desc) || p_subtitlePosition != 8) {
            output.C(22, p_subtitlePosition, desc);
        }
        if (output.l0(desc) || p_vodGridColumns != 5) {
            output.C(23, p_vodGridColumns, desc);
        }
        if (output.l0(desc) || p_autoPictureInPicture) {
            output.s(desc, 24, p_autoPictureInPicture);
        }
        if (output.l0(desc) || p_alwaysShowClock) {
            output.s(desc, 25, p_alwaysShowClock);
        }
        if (output.l0(desc) || p_startOnBoot) {
            output.s(desc, 26, p_startOnBoot);
        }
        if (output.l0(desc) || !p_movieInfoEnabled) {
            output.s(desc, 27, p_movieInfoEnabled);
        }
        if (output.l0(desc) || !p_usageStatistics) {
            output.s(desc, 28, p_usageStatistics);
        }
        if (output.l0(desc) || p_usageConsentAt != null) {
            output.G(desc, 29, LongSerializer.INSTANCE, p_usageConsentAt);
        }
        if (output.l0(desc) || p_screensaverMinutes != 3) {
            output.C(30, p_screensaverMinutes, desc);
        }
        if (output.l0(desc) || p_parentalRelockMinutes != 15) {
            output.C(31, p_parentalRelockMinutes, desc);
        }
        // playlistRefresh is typed ClockFormat and is left out when it equals ClockFormat.H24. The
        // serializer at slot 32 must handle that same type, because deserialize casts its result
        // to ClockFormat.
        if (output.l0(desc) || p_playlistRefresh != ClockFormat.H24) {
            output.H(desc, 32, (KSerializer) lazyAdapters[32].getValue(), p_playlistRefresh);
        }
        if (output.l0(desc) || p_epgRefresh != EpgRefresh.H12) {
            output.H(desc, 33, (KSerializer) lazyAdapters[33].getValue(), p_epgRefresh);
        }
        if (output.l0(desc) || p_epgPastDays != 3) {
            output.C(34, p_epgPastDays, desc);
        }
        if (output.l0(desc) || p_epgFutureDays != 7) {
            output.C(35, p_epgFutureDays, desc);
        }
        if (output.l0(desc) || p_allowHttpProviders) {
            output.s(desc, 36, p_allowHttpProviders);
        }
        // This String is compared with Intrinsics.areEqual, which compares contents and accepts
        // null, rather than by reference. A value equal to the literal user-agent string is
        // therefore left out even when it is a different String object. It is written with the
        // non-null string call L, matching the plain StringSerializer at slot 37.
        if (output.l0(desc) || !Intrinsics.areEqual(p_httpUserAgent, "Zapo/1.0 (Android)")) {
            output.L(desc, 37, p_httpUserAgent);
        }
        if (output.l0(desc) || p_dnsMode != DnsMode.CLOUDFLARE) {
            output.H(desc, 38, (KSerializer) lazyAdapters[38].getValue(), p_dnsMode);
        }
        if (output.l0(desc) || p_customDns != null) {
            output.G(desc, 39, StringSerializer.INSTANCE, p_customDns);
        }
        if (output.l0(desc) || p_recordingFolderUri != null) {
            output.G(desc, 40, StringSerializer.INSTANCE, p_recordingFolderUri);
        }
        // Called once, after index 40, and only on the normal path. An exception thrown by any
        // earlier write skips it.
        output.N(desc);
    }

    /**
     * Returns a new AppSettings built from whatever elements the input holds. Any index may be
     * missing, repeated or out of order.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = AppSettingsSerializer.descriptor;
        // Every element read below passes this same descriptor, and endStructure is called with it
        // after the loop ends.
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazyAdapters = AppSettings.lazyAdapters;
        // Object-typed locals start as null, and ints and booleans start as 0 or false. These
        // placeholders reach the constructor for any element the input lacks, and only the seen
        // masks show which values were actually read.
        ThemeMode v_themeMode = null;
        UiStyle v_uiStyle = null;
        Accent v_accent = null;
        StartupPage v_startupPage = null;
        Long v_activeProviderId = null;
        ChannelLayout v_channelViewMode = null;
        LiveTvLayout v_liveTvLayout = null;
        ChannelLayout v_liveChannelView = null;
        LogoBackground v_logoBackground = null;
        ChannelTileSize v_channelTileSize = null;
        PlaybackMode v_playbackMode = null;
        VideoDecoding v_videoDecoding = null;
        BufferMode v_bufferMode = null;
        LiveFormat v_liveStreamFormat = null;
        QualityCap v_videoQualityCap = null;
        AspectMode v_aspectMode = null;
        String v_preferredAudioLanguage = null;
        String v_preferredSubtitleLanguage = null;
        SubtitleSize v_subtitleSize = null;
        SubtitleStyle v_subtitleStyle = null;
        Long v_usageConsentAt = null;
        ClockFormat v_playlistRefresh = null;
        EpgRefresh v_epgRefresh = null;
        DnsMode v_dnsMode = null;
        String v_customDns = null;
        String v_recordingFolderUri = null;
        boolean v_adaptiveBuffer = false;
        boolean v_subtitlesEnabled = false;
        int v_subtitlePosition = 0;
        int v_vodGridColumns = 0;
        boolean v_autoPictureInPicture = false;
        boolean v_alwaysShowClock = false;
        boolean v_startOnBoot = false;
        boolean v_movieInfoEnabled = false;
        boolean v_usageStatistics = false;
        int v_screensaverMinutes = 0;
        int v_parentalRelockMinutes = 0;
        int v_epgPastDays = 0;
        int v_epgFutureDays = 0;
        boolean v_allowHttpProviders = false;
        String v_httpUserAgent = null;
        // Bit n of seen0 marks element n as read for elements 0-31; seen1 does the same for elements 32-40.
        int seen0 = 0;
        int seen1 = 0;
        // Stays 1 until decodeElementIndex returns -1, the value kotlinx.serialization uses for
        // "no more elements".
        int reading = 1;
        while (reading != 0) {
            // Each index maps to the same element as in the descriptor. If an index arrives twice,
            // the later value overwrites the earlier one, and setting the bit again leaves the
            // mask unchanged.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1: reading = 0; break;
                // Non-null elements use decodeSerializableElement and nullable ones (1, 4, 17, 18,
                // 29, 39, 40) use decodeNullableSerializableElement, matching which
                // childSerializers entries are wrapped in getNullable. The current local is passed
                // as the previous value.
                case 0: v_themeMode = (ThemeMode) input.decodeSerializableElement(desc, 0, (KSerializer) lazyAdapters[0].getValue(), v_themeMode); seen0 |= 0x1; break;
                case 1: v_uiStyle = (UiStyle) input.decodeNullableSerializableElement(desc, 1, (KSerializer) lazyAdapters[1].getValue(), v_uiStyle); seen0 |= 0x2; break;
                case 2: v_accent = (Accent) input.decodeSerializableElement(desc, 2, (KSerializer) lazyAdapters[2].getValue(), v_accent); seen0 |= 0x4; break;
                case 3: v_startupPage = (StartupPage) input.decodeSerializableElement(desc, 3, (KSerializer) lazyAdapters[3].getValue(), v_startupPage); seen0 |= 0x8; break;
                case 4: v_activeProviderId = (Long) input.decodeNullableSerializableElement(desc, 4, LongSerializer.INSTANCE, v_activeProviderId); seen0 |= 0x10; break;
                case 5: v_channelViewMode = (ChannelLayout) input.decodeSerializableElement(desc, 5, (KSerializer) lazyAdapters[5].getValue(), v_channelViewMode); seen0 |= 0x20; break;
                case 6: v_liveTvLayout = (LiveTvLayout) input.decodeSerializableElement(desc, 6, (KSerializer) lazyAdapters[6].getValue(), v_liveTvLayout); seen0 |= 0x40; break;
                case 7: v_liveChannelView = (ChannelLayout) input.decodeSerializableElement(desc, 7, (KSerializer) lazyAdapters[7].getValue(), v_liveChannelView); seen0 |= 0x80; break;
                case 8: v_logoBackground = (LogoBackground) input.decodeSerializableElement(desc, 8, (KSerializer) lazyAdapters[8].getValue(), v_logoBackground); seen0 |= 0x100; break;
                case 9: v_channelTileSize = (ChannelTileSize) input.decodeSerializableElement(desc, 9, (KSerializer) lazyAdapters[9].getValue(), v_channelTileSize); seen0 |= 0x200; break;
                case 10: v_playbackMode = (PlaybackMode) input.decodeSerializableElement(desc, 10, (KSerializer) lazyAdapters[10].getValue(), v_playbackMode); seen0 |= 0x400; break;
                case 11: v_videoDecoding = (VideoDecoding) input.decodeSerializableElement(desc, 11, (KSerializer) lazyAdapters[11].getValue(), v_videoDecoding); seen0 |= 0x800; break;
                case 12: v_bufferMode = (BufferMode) input.decodeSerializableElement(desc, 12, (KSerializer) lazyAdapters[12].getValue(), v_bufferMode); seen0 |= 0x1000; break;
                // Primitive elements use typed decode calls with no serializer, so slots 13, 19,
                // 22 to 28, 30, 31 and 34 to 37 of lazyAdapters are never consulted.
                case 13: v_adaptiveBuffer = input.decodeBooleanElement(desc, 13); seen0 |= 0x2000; break;
                case 14: v_liveStreamFormat = (LiveFormat) input.decodeSerializableElement(desc, 14, (KSerializer) lazyAdapters[14].getValue(), v_liveStreamFormat); seen0 |= 0x4000; break;
                case 15: v_videoQualityCap = (QualityCap) input.decodeSerializableElement(desc, 15, (KSerializer) lazyAdapters[15].getValue(), v_videoQualityCap); seen0 |= 0x8000; break;
                case 16: v_aspectMode = (AspectMode) input.decodeSerializableElement(desc, 16, (KSerializer) lazyAdapters[16].getValue(), v_aspectMode); seen0 |= 0x10000; break;
                case 17: v_preferredAudioLanguage = (String) input.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, v_preferredAudioLanguage); seen0 |= 0x20000; break;
                case 18: v_preferredSubtitleLanguage = (String) input.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, v_preferredSubtitleLanguage); seen0 |= 0x40000; break;
                case 19: v_subtitlesEnabled = input.decodeBooleanElement(desc, 19); seen0 |= 0x80000; break;
                case 20: v_subtitleSize = (SubtitleSize) input.decodeSerializableElement(desc, 20, (KSerializer) lazyAdapters[20].getValue(), v_subtitleSize); seen0 |= 0x100000; break;
                case 21: v_subtitleStyle = (SubtitleStyle) input.decodeSerializableElement(desc, 21, (KSerializer) lazyAdapters[21].getValue(), v_subtitleStyle); seen0 |= 0x200000; break;
                case 22: v_subtitlePosition = input.decodeIntElement(desc, 22); seen0 |= 0x400000; break;
                case 23: v_vodGridColumns = input.decodeIntElement(desc, 23); seen0 |= 0x800000; break;
                case 24: v_autoPictureInPicture = input.decodeBooleanElement(desc, 24); seen0 |= 0x1000000; break;
                case 25: v_alwaysShowClock = input.decodeBooleanElement(desc, 25); seen0 |= 0x2000000; break;
                case 26: v_startOnBoot = input.decodeBooleanElement(desc, 26); seen0 |= 0x4000000; break;
                case 27: v_movieInfoEnabled = input.decodeBooleanElement(desc, 27); seen0 |= 0x8000000; break;
                case 28: v_usageStatistics = input.decodeBooleanElement(desc, 28); seen0 |= 0x10000000; break;
                case 29: v_usageConsentAt = (Long) input.decodeNullableSerializableElement(desc, 29, LongSerializer.INSTANCE, v_usageConsentAt); seen0 |= 0x20000000; break;
                case 30: v_screensaverMinutes = input.decodeIntElement(desc, 30); seen0 |= 0x40000000; break;
                // Element 31 sets bit 31, 0x80000000, which is the sign bit, so seen0 becomes
                // negative once parentalRelockMinutes is read. seen0 is used only as a bit mask,
                // so this is harmless.
                case 31: v_parentalRelockMinutes = input.decodeIntElement(desc, 31); seen0 |= 0x80000000; break;
                // Indices 32 to 40 set bit index minus 32 of seen1. For example, epgRefresh at 33
                // sets 0x2 and recordingFolderUri at 40 sets 0x100.
                case 32: v_playlistRefresh = (ClockFormat) input.decodeSerializableElement(desc, 32, (KSerializer) lazyAdapters[32].getValue(), v_playlistRefresh); seen1 |= 0x1; break;
                case 33: v_epgRefresh = (EpgRefresh) input.decodeSerializableElement(desc, 33, (KSerializer) lazyAdapters[33].getValue(), v_epgRefresh); seen1 |= 0x2; break;
                case 34: v_epgPastDays = input.decodeIntElement(desc, 34); seen1 |= 0x4; break;
                case 35: v_epgFutureDays = input.decodeIntElement(desc, 35); seen1 |= 0x8; break;
                case 36: v_allowHttpProviders = input.decodeBooleanElement(desc, 36); seen1 |= 0x10; break;
                case 37: v_httpUserAgent = input.decodeStringElement(desc, 37); seen1 |= 0x20; break;
                case 38: v_dnsMode = (DnsMode) input.decodeSerializableElement(desc, 38, (KSerializer) lazyAdapters[38].getValue(), v_dnsMode); seen1 |= 0x40; break;
                case 39: v_customDns = (String) input.decodeNullableSerializableElement(desc, 39, StringSerializer.INSTANCE, v_customDns); seen1 |= 0x80; break;
                case 40: v_recordingFolderUri = (String) input.decodeNullableSerializableElement(desc, 40, StringSerializer.INSTANCE, v_recordingFolderUri); seen1 |= 0x100; break;
                // Any index outside -1 to 40 is passed to Errors.unknownIndex, and the method then
                // returns null without calling endStructure.
                default: Errors.unknownIndex(index); return null;
            }
        }
        // Reached only after the -1 index, so the structure is closed once every element has been
        // consumed.
        input.endStructure(desc);
        // The two masks come first and the values follow in descriptor index order, 0 to 40.
        // Reordering these arguments would silently assign values of the same type to the wrong
        // settings, for example channelViewMode and liveChannelView.
        return new AppSettings(
            seen0, seen1, v_themeMode, v_uiStyle, v_accent, v_startupPage, v_activeProviderId,
            v_channelViewMode, v_liveTvLayout, v_liveChannelView, v_logoBackground, v_channelTileSize,
            v_playbackMode, v_videoDecoding, v_bufferMode, v_adaptiveBuffer, v_liveStreamFormat, v_videoQualityCap,
            v_aspectMode, v_preferredAudioLanguage, v_preferredSubtitleLanguage, v_subtitlesEnabled, v_subtitleSize,
            v_subtitleStyle, v_subtitlePosition, v_vodGridColumns, v_autoPictureInPicture, v_alwaysShowClock,
            v_startOnBoot, v_movieInfoEnabled, v_usageStatistics, v_usageConsentAt, v_screensaverMinutes,
            v_parentalRelockMinutes, v_playlistRefresh, v_epgRefresh, v_epgPastDays, v_epgFutureDays,
            v_allowHttpProviders, v_httpUserAgent, v_dnsMode, v_customDns, v_recordingFolderUri);
    }

    /**
     * Returns one serializer per element index, in descriptor order. Each entry must match the
     * type that serialize writes and deserialize reads at that index, including whether it is
     * nullable.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyAdapters = AppSettings.lazyAdapters;
        // The array is created as KSerializer[41] and held in an Object[] variable, so the final
        // cast back to KSerializer[] succeeds at run time.
        Object[] serializers = new KSerializer[41];
        serializers[0] = lazyAdapters[0].getValue();
        // Element 1 is wrapped with getNullable to match its G write and its nullable read. The
        // same holds for 4, 17, 18, 29, 39 and 40, while every other entry is used as is.
        serializers[1] = BuiltinSerializersKt.getNullable((KSerializer) lazyAdapters[1].getValue());
        serializers[2] = lazyAdapters[2].getValue();
        serializers[3] = lazyAdapters[3].getValue();
        // One LongSerializer instance backs both nullable Long elements, activeProviderId at 4 and
        // usageConsentAt at 29.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        serializers[4] = BuiltinSerializersKt.getNullable(longSerializer);
        serializers[5] = lazyAdapters[5].getValue();
        serializers[6] = lazyAdapters[6].getValue();
        serializers[7] = lazyAdapters[7].getValue();
        serializers[8] = lazyAdapters[8].getValue();
        serializers[9] = lazyAdapters[9].getValue();
        serializers[10] = lazyAdapters[10].getValue();
        serializers[11] = lazyAdapters[11].getValue();
        serializers[12] = lazyAdapters[12].getValue();
        // The shared BooleanSerializer fills every boolean index: 13, 19, 24 to 28 and 36.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[13] = booleanSerializer;
        serializers[14] = lazyAdapters[14].getValue();
        serializers[15] = lazyAdapters[15].getValue();
        serializers[16] = lazyAdapters[16].getValue();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[17] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[18] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[19] = booleanSerializer;
        serializers[20] = lazyAdapters[20].getValue();
        serializers[21] = lazyAdapters[21].getValue();
        // The shared IntSerializer fills the int indices 22, 23, 30, 31, 34 and 35.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[22] = intSerializer;
        serializers[23] = intSerializer;
        serializers[24] = booleanSerializer;
        serializers[25] = booleanSerializer;
        serializers[26] = booleanSerializer;
        serializers[27] = booleanSerializer;
        serializers[28] = booleanSerializer;
        serializers[29] = BuiltinSerializersKt.getNullable(longSerializer);
        serializers[30] = intSerializer;
        serializers[31] = intSerializer;
        serializers[32] = lazyAdapters[32].getValue();
        serializers[33] = lazyAdapters[33].getValue();
        serializers[34] = intSerializer;
        serializers[35] = intSerializer;
        serializers[36] = booleanSerializer;
        serializers[37] = stringSerializer;
        serializers[38] = lazyAdapters[38].getValue();
        serializers[39] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[40] = BuiltinSerializersKt.getNullable(stringSerializer);
        return (KSerializer[]) serializers;
    }

    /**
     * Returns the static descriptor built once in the class initializer, the same object that
     * serialize and deserialize use.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
