/*
 * Drives one Media3 ExoPlayer for IPTV playback and publishes its state as Kotlin state flows:
 * playback state, track list, media info and resize mode. `prepare` reuses the player while its
 * playback mode and video decoding setting stay the same, and otherwise releases it and builds a
 * new one with custom renderers, codec selection, load control, track selector and bandwidth
 * meter. `prepare` then resets per-stream counters, applies track parameters, and builds an
 * HTTP-backed media source with side-loaded subtitles. Player callbacks and the polling task feed
 * back through `updateTracks` and `updatePlaybackState`, which fold new values into `mediaInfo`
 * and `playbackState`. Every method that touches the player first reads `playerHolder` and does
 * nothing when it holds null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.Format;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.source.MediaSource;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import okhttp3.Call;
import com.google.common.base.Suppliers;

import com.lorreza.skyiptv.player.api.PlaybackState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Result.Failure;
import kotlin.Pair;

public final class PlayerController extends PlaybackEngine {

    // ═══════════════════════════════════════════════════════════════════
    // FIELDS
    // ═══════════════════════════════════════════════════════════════════

    public final Context context;
    public final Call.Factory httpFactory;
    /**
     * Each mutable flow is paired with a read-only view built from it in the constructor, and only
     * the mutable side is written inside this class.
     */
    public final MutableStateFlow playbackState;
    public final StateFlow playbackStateFlow;
    public final MutableStateFlow trackInfo;
    public final StateFlow trackInfoFlow;
    public final MutableStateFlow mediaInfo;
    public final StateFlow mediaInfoFlow;
    public final MutableStateFlow resizeMode;
    public final StateFlow resizeModeFlow;
    public final MutableStateFlow playerHolder;                    // current ExoPlayer or null
    /**
     * Written on every prepare call, whether or not the player is rebuilt.
     */
    public Pair sourceKey;                                // (source, config) of the last prepare
    /**
     * Chosen only when a player is built: software-preferred in compatibility mode, default
     * otherwise. It is copied into `mediaInfo` on each prepare.
     */
    public DecoderPreference decoderPreference;
    public VideoDecoding playMode;
    /**
     * Fixed at 1.0, so prepare always brings the player back to normal speed.
     */
    public final float playbackSpeed;
    public Pair pendingState;
    public final BufferState bufferState;
    public String subtitleLabel;
    /**
     * The load control of the current player. Prepare rewrites its profile, buffer times and start
     * time on every call, so a reused player picks up the new stream's buffering.
     */
    public MultiLoadControl latencyConfig;
    public final TimingStats timingStats;
    /**
     * Copied into every `PlaybackState` this class emits, from Connecting through Ended.
     */
    public long startTimeMs;
    /**
     * Compared with the new (mode, decoding) pair in prepare. If the pair differs, or this is null
     * after release, a fresh player is built.
     */
    public Pair playerKey;                                // (playback mode, decoding) the player was built for
    public AudioDelayStore audioDelayStore;
    /**
     * Always within -500..500 after setAudioDelay, mirrored in microseconds into `audioDelayStore`
     * when one is set.
     */
    public int audioDelayMs;
    public final Handler handler;
    public final TaskRunnable positionPoller;
    public final ConcurrentHashMap decodersByChannel;          // channel id -> decoder names used
    /**
     * True only for live streams whose mime type is neither HLS nor DASH. It switches on the live
     * buffer times in the load control.
     */
    public boolean isLive;
    public final ConcurrentHashMap.KeySetView activeKeys;
    public final ErrorCounter errorCounter;
    public final Channel eventChannel;
    public final EventFlowState eventFlowState;
    /**
     * Volatile because saveAndStop reads it together with `decoderName` to record decoder use per
     * channel.
     */
    public volatile String channelId;
    public String decoderName;
    /**
     * Read with `decoderName` by prepare's decoder check and then cleared by prepare, so the check
     * only sees the previous stream's mime type.
     */
    public String videoMimeType;
    /**
     * Held in microseconds, clamped to ±10 s by setSubtitleDelay.
     */
    public volatile long subtitleDelay;
    public final CodecSelector codecSelector;
    public final PlayerListenerImpl playerListener;
    public final PlayerAnalyticsListener analyticsListener;

    public PlayerController(Context context, Call.Factory httpFactory) {
        this.context = context;
        this.httpFactory = httpFactory;
        // Playback starts Idle. The track list starts empty and media info starts with all fields
        // null.
        this.playbackState = StateFlows.create(PlaybackState.Idle.INSTANCE);
        playbackStateFlow = FlowUtils.asReadOnly(this.playbackState);
        trackInfo = StateFlows.create(new TrackList());
        trackInfoFlow = FlowUtils.asReadOnly(trackInfo);
        mediaInfo = StateFlows.create(new MediaInfo(null, null, null, null, 4194303));
        mediaInfoFlow = FlowUtils.asReadOnly(mediaInfo);
        resizeMode = StateFlows.create(ResizeMode.FIT);
        resizeModeFlow = FlowUtils.asReadOnly(resizeMode);
        playerHolder = StateFlows.create(null);
        decoderPreference = DecoderPreference.DEFAULT;
        playMode = VideoDecoding.AUTO;
        playbackSpeed = 1.0F;
        // The handler is bound to the main looper, so the position poller posted in prepare runs
        // on the UI thread.
        bufferState = new BufferState((byte) 1);
        TimingStats stats = new TimingStats();
        // -1 marks "no sample yet" for both stall start and last sample time. Prepare writes the
        // same values back for each new stream.
        stats.stallSince = -1L;
        stats.lastSampleMs = -1L;
        timingStats = stats;
        handler = new Handler(Looper.getMainLooper());
        positionPoller = new TaskRunnable(this, (byte) 5);
        decodersByChannel = new ConcurrentHashMap<>();
        activeKeys = ConcurrentHashMap.newKeySet();
        errorCounter = new ErrorCounter();
        eventChannel = EventChannels.create(1, 5, null);
        eventFlowState = new EventFlowState(eventChannel, null);
        codecSelector = new CodecSelector(this, (byte) 27);
        playerListener = new PlayerListenerImpl(this);
        analyticsListener = new PlayerAnalyticsListener(this);
    }

    // ═══════════════════════════════════════════════════════════════════
    // PUBLIC API
    // ═══════════════════════════════════════════════════════════════════

    public final void saveAndStop() {
        // Both values are read once into locals so that a concurrent change to the volatile
        // `channelId` cannot split the check from the merge.
        String channel = channelId;
        String decoder = this.decoderName;
        if (channel != null && decoder != null) {
            // Remember which decoder was used for this channel
            decodersByChannel.merge(channel, Checks.setOf(decoder), (new MergeFunction((byte) 14))::merge);
        }
        // Unlike stop(), this leaves `playbackState` untouched.
        ExoPlayer exoPlayer = (ExoPlayer) playerHolder.getValue();
        if (exoPlayer != null) {
            ((PlayerImpl) exoPlayer).stop();
        }
    }

    /**
     * Returns a duration only for a non-dynamic window whose duration is positive and not Media3's
     * unset time value. A live or growing stream, an unknown duration, or no player at all gives
     * null.
     */
    public final Long getDurationOrNull() {
        ExoPlayer exoPlayer = (ExoPlayer) playerHolder.getValue();
        if (exoPlayer != null) {
            if (((PlayerImpl) exoPlayer).isCurrentWindowDynamic()) {
                exoPlayer = null;
            }
            if (exoPlayer != null) {
                long duration = ((PlayerImpl) exoPlayer).getDuration();
                Long boxed = duration;
                if (duration != -9223372036854775807L && duration > 0L) {
                    return boxed;
                }
            }
        }
        return null;
    }

    /**
     * 0 when no player exists, so callers never have to handle null.
     */
    public final long getPosition() {
        ExoPlayer exoPlayer = (ExoPlayer) playerHolder.getValue();
        if (exoPlayer != null) {
            return ((PlayerImpl) exoPlayer).getCurrentPosition();
        }
        return 0L;
    }

    /**
     * Must run on the player's application thread, because it calls `verifyApplicationThread` and
     * sets media sources. Compatibility mode is the only mode given special handling below: an
     * async codec adapter setting, software-preferred decoders and a 1080p height cap.
     */
    public final void prepare(PlaybackSource source, StreamConfig config) {
        PlaybackMode mode = PlaybackMode.COMPATIBILITY;
        sourceKey = new Pair(source, config);
        playMode = config.videoDecoding;
        channelId = config.channelId;

        TaskRunnable tpoller = this.positionPoller;
        Handler uiHandler = this.handler;
        Context ctx = this.context;
        PlaybackMode vdMode = config.playbackMode;
        VideoDecoding vdFlags = config.videoDecoding;

        Pair playerKeyNew = new Pair(vdMode, vdFlags);

        MutableStateFlow playerHolderRef = this.playerHolder;
        ExoPlayer existing = (ExoPlayer) playerHolderRef.getValue();

        // The player is rebuilt only when none exists or its (mode, decoding) key changed.
        // Otherwise the existing instance is reused, and only its per-stream settings are reset
        // below.
        if (existing == null
                || !EqualityUtils.equalsSafe(this.playerKey, playerKeyNew)) {

            // Release previous player
            ExoPlayer prev = (ExoPlayer) playerHolderRef.getValue();
            // Released before the new build so that two players never hold decoders at the same
            // time.
            if (prev != null) {
                ((PlayerImpl) prev).releasePlayer();
            }

            // ── Build the player ──
            BufferConfig profile = UiUtils.profileFor(config.bufferProfile);
            RendererFactoryBase rendererFactory =
                    new PlayerRendererFactory(this, ctx);
            // Lets the renderer move on to another decoder when one fails to initialize.
            // `codecSelector` decides the order in which decoders are tried.
            rendererFactory.enableDecoderFallback = true;
            rendererFactory.codecSelector = this.codecSelector;

            PlaybackMode requestedMode = config.playbackMode;
            // Mode value 2 is set on the async codec adapter factory only for compatibility mode.
            // Other modes keep the factory's default.
            if (requestedMode == mode) {
                ((AsyncCodecAdapterFactory) rendererFactory.codecAdapterFactory).mode = 2;
            }
            // Compatibility mode also prefers software decoders; a player built for another mode
            // starts on the default preference again.
            if (requestedMode == mode) {
                this.decoderPreference = DecoderPreference.SOFTWARE_PREFERRED;
            } else {
                this.decoderPreference = DecoderPreference.DEFAULT;
            }

            // ── Load control ──
            MultiLoadControl loadControl = this.latencyConfig = new MultiLoadControl(profile);

            // ── Track selector ──
            AdaptiveSelectionFactory adaptiveFactory = new AdaptiveSelectionFactory(
                    0.8F, 2500, 15000, 15000);
            // The adaptive factory gets a bandwidth fraction of 0.8 and the three millisecond
            // thresholds shown. These stay fixed for the player's lifetime.
            TrackSelectorImpl trackSelector =
                    new TrackSelectorImpl(ctx, adaptiveFactory);

            // ── Initial bandwidth estimates per network type ──
            Long khIE = -9223372036854775807L;
            Context appCtx = ctx.getApplicationContext();
            HashMap map = new HashMap<>(8);
            map.put(0, 1000000L);
            map.put(2, khIE);
            map.put(3, khIE);
            map.put(4, khIE);
            map.put(5, khIE);
            map.put(10, khIE);
            map.put(9, khIE);
            map.put(7, khIE);
            // This loop overwrites every key, so all eight network types, including key 0's
            // 1000000, start from an estimate of 20000000.
            for (Integer key : (Set<Integer>) map.keySet()) {
                map.put(key, 20000000L);
            }
            BandwidthEstimator bandwidthMeter =
                    new BandwidthEstimator(appCtx, map);

            // ── Build the player via the builder ──
            PlayerBuilder builder =
                    new PlayerBuilder(ctx, rendererFactory);
            // Each builder setter is guarded by the same check, because a Media3 builder may not
            // be changed once build has been called. Setting `buildCalled` before constructing the
            // player keeps the builder from being used twice.
            Checks.checkState(!builder.buildCalled);
            builder.trackSelectorSupplier = Suppliers.ofInstance(trackSelector);
            Checks.checkState(!builder.buildCalled);
            Checks.checkArgument(bandwidthMeter != Sentinel.UNSET);
            builder.bandwidthMeterSupplier = Suppliers.ofInstance(bandwidthMeter);
            Checks.checkState(!builder.buildCalled);
            builder.loadControlSupplier = Suppliers.ofInstance(loadControl);

            AudioAttributesConfig audioAttrs =
                    new AudioAttributesConfig(3, 0, 1, 1, 0, false, true);
            Checks.checkState(!builder.buildCalled);
            builder.audioAttributes = audioAttrs;
            builder.handleAudioFocus = true;
            Checks.checkState(!builder.buildCalled);
            builder.handleAudioBecomingNoisy = true;
            Checks.checkState(!builder.buildCalled);
            // Wake mode 2 is set explicitly, and `wakeModeSet` records that it was chosen, so the
            // builder uses it instead of its default.
            builder.wakeMode = 2;
            builder.wakeModeSet = true;
            Checks.checkState(!builder.buildCalled);
            builder.buildCalled = true;

            PlayerImpl exoPlayerNew = new PlayerImpl(builder);
            existing = exoPlayerNew;

            // Configure
            exoPlayerNew.addListener(playerListener);
            PlayerAnalyticsListener analytics = analyticsListener;
            exoPlayerNew.addAnalyticsListener(analytics);

            this.playerKey = playerKeyNew;
            // Publishing the player here lets observers of `playerHolder`, such as a view, attach
            // to the new instance.
            playerHolderRef.setValue(existing);

            // Start position tracking
            uiHandler.removeCallbacks(tpoller);
            uiHandler.postDelayed(tpoller, 1000L);
        }

        // ── Decoder check: stop if the preferred decoder changed ──
        String savedDecoder = this.decoderName;
        // These hold the decoder and mime type of the previous stream. The check runs only when
        // both are known.
        String savedMime = this.videoMimeType;
        if (savedDecoder != null && savedMime != null) {
            Object firstDecoder;
            try {
                // Asks the codec selector which decoder it would now pick first for that mime
                // type. A lookup that throws is wrapped as a Failure and then treated as null.
                MediaCodecInfo info = (MediaCodecInfo) Collections2.firstOrNull(
                        this.codecSelector.getDecoderInfos(savedMime, false, false));
                if (info != null) {
                    firstDecoder = info.name;
                } else {
                    firstDecoder = null;
                }
            } catch (Throwable t) {
                firstDecoder = new Failure(t);
            }
            // When the first choice differs from the decoder last used, the player is stopped
            // before the new media is set. Example: the last decoder was "X", but the selector now
            // puts "Y" first, so the player stops.
            if (!EqualityUtils.equalsSafe((String) (firstDecoder instanceof Failure ? null : firstDecoder), savedDecoder)) {
                ((PlayerImpl) existing).stop();
            }
        }

        // Live stream that is neither HLS nor DASH
        this.isLive = config.live
                && !EqualityUtils.equalsSafe(source.mimeType,
                        "application/x-mpegURL")
                && !EqualityUtils.equalsSafe(source.mimeType,
                        "application/dash+xml");

        // Update load profile
        MultiLoadControl loadPtr = this.latencyConfig;
        // For progressive live streams the high buffer time is the configured live offset and the
        // low one is 3000 ms. Both are 0 otherwise. Start time -1 clears any previous value.
        if (loadPtr != null) {
            loadPtr.type = UiUtils.profileFor(config.bufferProfile);
            loadPtr.highBufferTimeMs = this.isLive
                    ? config.liveOffsetMs : 0L;
            loadPtr.lowBufferTimeMs = this.isLive
                    ? 3000L : 0L;
            loadPtr.startTimeMs = -1L;
        }

        // Start time
        this.startTimeMs = config.startTimeMs;
        // Per-stream diagnostics are reset here, so stall detection, the low-FPS streak and buffer
        // tracking start fresh for each prepare, even on a reused player.
        this.videoMimeType = null;
        TimingStats stats = this.timingStats;
        stats.stallSince = -1L;
        stats.lastSampleMs = -1L;
        stats.stalled = false;
        this.errorCounter.lowFpsStreak = 0;
        this.bufferState.active = false;

        // Playback speed
        PlayerImpl ep = (PlayerImpl) existing;
        // Only written when it differs, which avoids a needless parameter change on the player.
        if (ep.getPlaybackParameters().speed != this.playbackSpeed) {
            ep.setPlaybackParameters(
                    new PlaybackParameters(this.playbackSpeed));
        }

        // Clear state
        this.pendingState = null;
        MutableStateFlow trackHolder = this.trackInfo;
        TrackList trackInfoVal = new TrackList();
        trackHolder.setValue(trackInfoVal);

        // Pending subtitle language (only for non-live streams with subtitles enabled)
        String slabel;
        // A pending subtitle label is kept only for non-live streams with subtitles on. A missing
        // language becomes the empty string, and null means nothing is pending.
        if (!config.live && config.subtitlesEnabled) {
            slabel = config.subtitleLanguage;
            if (slabel == null) {
                slabel = "";
            }
        } else {
            slabel = null;
        }
        this.subtitleLabel = slabel;

        // Init mediaInfo
        MutableStateFlow mediaInfoHolder = this.mediaInfo;
        String streamMime = source.mimeType;
        DecoderPreference preference = this.decoderPreference;
        String decoder = this.decoderName;
        // The hardware flag is derived only when a decoder name is known. Otherwise it stays null
        // rather than false.
        Boolean hardware = decoder != null ? Boolean.valueOf(MimeMap.isHardwareDecoder(decoder)) : null;
        MediaInfo miCopy = new MediaInfo(
                streamMime, decoder, hardware, preference, 2096766);
        mediaInfoHolder.setValue(miCopy);

        // Store buffer profile name and buffer length
        MutableStateFlow infoHolder = this.mediaInfo;
        Object currentInfo;
        // Compare-and-set retry: re-reads the current value and retries the copy until no
        // concurrent writer has changed `mediaInfo` in between, so parallel updates are not lost.
        while (!infoHolder.compareAndSet(currentInfo = infoHolder.getValue(),
                MediaInfo.copy((MediaInfo) currentInfo, null, null, null, null, null, null, null, null, null, null, 0,
                        null, 0, null, null, 0, 0.0F, config.bufferProfile.name(),
                        (long) UiUtils.profileFor(config.bufferProfile).bufferMs, 0L, 3407871))) {
        }

        // Playback state → Connecting with start time
        MutableStateFlow stateHolder = this.playbackState;
        long stateTime = this.startTimeMs;
        PlaybackState.Connecting connecting = new PlaybackState.Connecting(stateTime);
        // Emitted before the media source is set, so observers see Connecting before any buffering
        // or ready state from the player.
        stateHolder.setValue(connecting);

        // ── Track selection parameters ──
        TrackParams params = (TrackParams) ep.getTrackParameters();
        TrackSelectionBuilder sb = new TrackSelectionBuilder(params);
        // Clearing overrides first drops manual track choices left from the previous stream. When
        // subtitles are off, track type 3 is disabled entirely instead of only losing its language
        // preference.
        sb.clearOverrides();
        sb.setPreferredAudioLanguage(config.audioLanguage);
        sb.setPreferredTextLanguage(config.subtitleLanguage);
        sb.setSubtitlesEnabled(config.subtitlesEnabled);
        sb.setTrackTypeDisabled(3, !config.subtitlesEnabled);
        sb.clearVideoSizeConstraints();
        // Height limit: requested height, capped to 1080 in compatibility mode
        Integer requestedHeight = config.maxVideoHeight;
        Integer compatHeight = 1080;
        // The cap is the smaller of the requested height and, in compatibility mode, 1080.
        // Example: 2160 requested in compatibility mode gives 1080 and a max width of 1080*16/9 =
        // 1920. A null request in another mode gives no cap.
        Integer constraint = (Integer) Collections2.minOrNull(
                ArrayHelpers.filterNotNull(new Integer[]{
                    requestedHeight,
                    config.playbackMode != mode ? null : compatHeight
                })
        );
        if (constraint != null) {
            sb.setMaxVideoSize(
                    constraint.intValue() * 16 / 9, constraint);
        }
        ep.setTrackParameters(sb.build());

        // ── Data source factory with request headers ──
        Context dataCtx = this.context;
        Call.Factory callFactory = this.httpFactory;
        OkHttpDataSource.Factory dsFactoryBuilder = new OkHttpDataSource.Factory(callFactory);
        Set headers = HeaderSets.DEFAULT;
        // The source's headers become default request properties on every OkHttp request.
        // DefaultDataSource wraps this factory so that non-HTTP URIs can also be opened.
        dsFactoryBuilder.setDefaultRequestProperties(HeaderSets.toHeaders(source.headers));
        DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(dataCtx, dsFactoryBuilder);

        // ── Media item ──
        ClippingConfigBuilder clippingBuilder = new ClippingConfigBuilder();
        DrmConfigBuilder drmBuilder = new DrmConfigBuilder();
        List emptyCollect = Collections.EMPTY_LIST;
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        FrozenMap emptyMap = FrozenMap.EMPTY;
        LiveConfigBuilder liveBuilder = new LiveConfigBuilder();
        MetaDefaults metaDefaults = MetaDefaults.DEFAULT;

        String uriStr = source.url;
        Uri uriParsed;
        // A null URL leaves the media item without playback config, so nothing can be loaded from
        // it.
        if (uriStr == null) {
            uriParsed = null;
        } else {
            uriParsed = Uri.parse(uriStr);
        }
        String sourceMime = source.mimeType;

        // Live target offset from the buffer profile
        if (config.live) {
            LiveConfigBuilder liveOffsetBuilder = new LiveConfigBuilder();
            liveOffsetBuilder.targetOffsetMs = UiUtils.profileFor(config.bufferProfile).targetOffsetMs;
            liveBuilder = new LiveConfig(liveOffsetBuilder).buildUpon();
        }

        // Subtitle adaptor: map each SubtitleEntry to a SubItem
        Iterable entries = source.subtitles;
        int subCount = CollectionHelpers.collectionSizeOrDefault(entries, 10);
        ArrayList subAdapted = new ArrayList<>(subCount);
        for (SubtitleEntry entry : (Iterable<SubtitleEntry>) entries) {
            Uri subUri = Uri.parse(entry.url);
            SubtitleConfigBuilder subBuilder = new SubtitleConfigBuilder(subUri);

            // Determine mime type from the path extension
            String key = entry.url;
            // The mime type comes from the URL, lowercased, with fragment and query removed from
            // the path. The part after "://" is split into segments, and the first segment is
            // dropped.
            Map mimeTable = MimeMap.mimeMap;
            String lower = key.toLowerCase(Locale.ROOT);
            String pathPart = StringHelpers.substringBefore(
                    StringHelpers.substringBefore(lower, '#'), '?');
            String queryStr = StringHelpers.substringAfter('?', lower, "");
            List pathSegments = Collections2.drop(1, StringHelpers.split(
                    StringHelpers.substringAfterDelimiter(pathPart, "://", pathPart), new char[]{}));

            // Walk the path segments from the last one backwards
            Iterator segmentIterator = new ReversedIterator(pathSegments);
            String mimeDest;
            // Walks the segments from last to first and stops at the first one whose extension
            // after the last dot maps to a known mime type. Segments without a dot, or with an
            // unknown extension, are skipped.
            do {
                ReversedIterator reversed = (ReversedIterator) segmentIterator;
                if (!((ListIterator) reversed.delegate).hasPrevious()) {
                    mimeDest = null;
                    break;
                }
                String extension = StringHelpers.substringAfterLast('.',
                        (String) ((ListIterator) reversed.delegate).previous(), "");
                if (extension.length() <= 0) {
                    extension = null;
                }
                if (extension != null) {
                    mimeDest = MimeMap.mimeForExtension(extension);
                } else {
                    mimeDest = null;
                }
            } while (mimeDest == null);

            // Fall back to the query parameters, then to SubRip
            if (mimeDest == null) {
                // Fallback: each query token's value after '=' (or the whole token when there is
                // no '=') is tried as an extension, then by its part after the last dot.
                Iterable queryParams = StringHelpers.split(queryStr, new char[]{});
                ArrayList mapList = new ArrayList<>(
                        CollectionHelpers.collectionSizeOrDefault(queryParams, 10));
                for (String token : (Iterable<String>) queryParams) {
                    mapList.add(StringHelpers.substringAfter('=', token, token));
                }
                int count = mapList.size();
                int index = 0;
                do {
                    if (index >= count) {
                        mimeDest = null;
                        break;
                    }
                    String value = (String) mapList.get(index);
                    index++;
                    mimeDest = MimeMap.mimeForExtension(value);
                    if (mimeDest == null) {
                        mimeDest = MimeMap.mimeForExtension(
                                StringHelpers.substringAfterLast('.', value, ""));
                    }
                } while (mimeDest == null);
                // When neither the path nor the query yields a mime type, the subtitle is treated
                // as SubRip.
                if (mimeDest == null) {
                    mimeDest = "application/x-subrip";
                }
            }
            subBuilder.mimeType = MimeTypeUtils.normalize(mimeDest);
            String label = entry.label;
            if (label != null) {
                subBuilder.label = label;
            }
            subAdapted.add(new SubItem(subBuilder));
        }
        FrozenList subList = FrozenList.copyOf(subAdapted);

        // A DRM license URI may only be set together with a scheme UUID. The session factory is
        // attached only when a UUID exists.
        Checks.checkState((Uri) drmBuilder.licenseUri == null || (UUID) drmBuilder.uuid != null);
        MediaItemConfig mediaConfig = uriParsed != null
                ? new MediaItemConfig(uriParsed, sourceMime,
                        (UUID) drmBuilder.uuid != null ? new DrmSessionFactory(drmBuilder) : null,
                        null, emptyCollect, null, subList, -9223372036854775807L)
                : null;
        // The start position of the media item is Media3's unset time, so the start point is
        // decided later when the media sources are set.
        PlaybackItem mi = new PlaybackItem("", new ClippingConfig(clippingBuilder),
                mediaConfig,
                new LiveConfig(liveBuilder),
                MetadataInfo.EMPTY,
                metaDefaults);

        // ── Media source ──
        SourceFactory sf = new SourceFactory(upstreamFactory);
        // Only live HLS gets the custom playlist parser. VOD HLS and other formats use the
        // factory's default parsing.
        if (config.live && EqualityUtils.equalsSafe(source.mimeType, "application/x-mpegURL")) {
            sf.setPlaylistParser(new PlaylistParser((byte) 8));
        }
        MediaSource createdSource = sf.createMediaSource(mi);

        Long startPosition = config.startPositionMs;
        // A positive start position seeks item 0 to that time without resetting position.
        // Otherwise index -1, unset time and reset=true start from the default position.
        if (startPosition != null && startPosition > 0L) {
            long startMs = startPosition;
            ep.verifyApplicationThread();
            List sources = Collections.singletonList(createdSource);
            ep.verifyApplicationThread();
            ep.setMediaSources(sources, 0, startMs, false);
        } else {
            ep.verifyApplicationThread();
            List sources = Collections.singletonList(createdSource);
            ep.verifyApplicationThread();
            ep.setMediaSources(sources, -1, -9223372036854775807L, true);
        }
        ep.prepare();
        // Playback begins as soon as the player is ready. The state flow follows through
        // `updatePlaybackState`.
        ep.setPlayWhenReady(true);
    }

    /**
     * Rebuilds the video quality list from a track group and merges the result into `mediaInfo`.
     * It reads the player's current video format, so it must run on the application thread.
     */
    public final void updateTracks(Tracks.Group snapshot) {
        int length = snapshot.length;
        MutableStateFlow holder = this.playerHolder;

        // Height and bitrate of the currently playing video format
        ExoPlayer exoPlayer = (ExoPlayer) holder.getValue();
        // Current height and bitrate come from the playing video format. Both are null when there
        // is no player or no video format yet.
        Integer currentHeight;
        if (exoPlayer != null) {
            PlayerImpl player = (PlayerImpl) exoPlayer;
            player.verifyApplicationThread();
            Format format = player.getVideoFormat();
            if (format != null) {
                currentHeight = format.height;
            } else {
                currentHeight = null;
            }
        } else {
            currentHeight = null;
        }
        ExoPlayer exoPlayer1 = (ExoPlayer) holder.getValue();
        Integer currentBitrate;
        if (exoPlayer1 != null) {
            PlayerImpl player = (PlayerImpl) exoPlayer1;
            player.verifyApplicationThread();
            Format format = player.getVideoFormat();
            if (format != null) {
                currentBitrate = format.bitrate;
            } else {
                currentBitrate = null;
            }
        } else {
            currentBitrate = null;
        }

        // Indices of the supported tracks
        IntSpan range = RangeUtils.until(0, length);
        ArrayList supported = new ArrayList<>();
        Iterator iterator = range.iterator();
        while (true) {
            IntSpanIterator span = (IntSpanIterator) iterator;
            if (!span.hasMore) {
                break;
            }
            Object index = span.next();
            int trackIndex = ((Number) index).intValue();
            // Only tracks with support level 4, which is "handled" on Media3's format-support
            // scale, are kept. Others, such as tracks whose renderer cannot decode them, are
            // dropped.
            if (snapshot.getTrackSupport(trackIndex) != 4) {
                continue;
            }
            supported.add(index);
        }

        // Build the quality list
        ArrayList qualities = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(supported, 10));
        int size = supported.size();
        int i = 0;
        while (i < size) {
            Integer[] bitrates = new Integer[3];
            Object index = supported.get(i);
            i++;
            int trackIndex = ((Number) index).intValue();
            Format format = snapshot.getTrackFormat(trackIndex);
            int bitrate = format.bitrate;
            int width = format.width;
            int height = format.height;
            bitrates[0] = format.averageBitrate;
            bitrates[1] = bitrate;
            bitrates[2] = format.peakBitrate;
            // First positive bitrate
            Iterator bitrateIterator = ArrayViews.asIterable(bitrates).iterator();
            Object candidate;
            do {
                if (!bitrateIterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = bitrateIterator.next();
            } while (((Number) candidate).intValue() <= 0);
            Integer knownBitrate = (Integer) candidate;
            float frameRate = format.frameRate;
            Float boxedRate = frameRate;
            Float knownRate = frameRate > 0.0F ? boxedRate : null;
            int formatHeight = format.height;
            // A track is marked active when its height matches the playing format and its bitrate
            // matches too. A missing or non-positive current bitrate, or a group of one track, is
            // enough instead of a bitrate match. Example: two 720p tracks at 2 and 3 Mbps, playing
            // 720p at 3 Mbps, marks only the second.
            boolean active = currentHeight != null && formatHeight == currentHeight.intValue()
                    && (currentBitrate == null || currentBitrate.intValue() <= 0
                            || bitrate == currentBitrate.intValue() || length == 1);
            qualities.add(new VideoQuality(width, height, knownBitrate, knownRate, active));
        }
        QualitySortKey sortKey = new QualitySortKey((byte) 18);
        List sorted = Collections2.sortedWith(qualities, new KeyComparator(sortKey, (byte) 1));

        ArrayList heights = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(sorted, 10));
        Iterator sortedIterator = sorted.iterator();
        while (sortedIterator.hasNext()) {
            heights.add(Integer.valueOf(((VideoQuality) sortedIterator.next()).height));
        }
        // Non-positive heights (unknown) are excluded from the level count and the maximum.
        ArrayList positiveHeights = new ArrayList<>();
        int heightCount = heights.size();
        int j = 0;
        while (j < heightCount) {
            Object height = heights.get(j);
            j++;
            if (((Number) height).intValue() > 0) {
                positiveHeights.add(height);
            }
        }

        MutableStateFlow infoHolder;
        Object current;
        MediaInfo info;
        int distinctCount;
        Integer maxHeight;
        do {
            infoHolder = this.mediaInfo;
            Object value;
            current = value = infoHolder.getValue();
            info = (MediaInfo) value;
            // The count of distinct positive heights is at least 1, even with no known heights.
            // Example: sorted heights 1080, 720, 720, 0 give a count of 2 and a maximum of 1080.
            distinctCount = Math.max(1, Collections2.toList(Collections2.toSet(positiveHeights)).size());
            Iterator heightIterator = positiveHeights.iterator();
            Comparable largest;
            if (!heightIterator.hasNext()) {
                largest = null;
            } else {
                largest = (Comparable) heightIterator.next();
                while (heightIterator.hasNext()) {
                    Comparable next = (Comparable) heightIterator.next();
                    if (largest.compareTo(next) < 0) {
                        largest = next;
                    }
                }
            }
            maxHeight = (Integer) largest;
        } while (!infoHolder.compareAndSet(current,
                MediaInfo.copy(info, null, null, null, null, null, null, null, null, null, null, 0, null,
                        distinctCount, maxHeight, sorted, 0, 0.0F, null, null, 0L, 4136959)));
    }

    /**
     * Maps the player's state code to a `PlaybackState`: 2 becomes Buffering, 3 becomes Playing
     * (paused when play-when-ready is off), and 4 becomes Ended. Any other code keeps the current
     * value.
     */
    public final void updatePlaybackState() {
        ExoPlayer exoPlayer = (ExoPlayer) playerHolder.getValue();
        if (exoPlayer != null) {
            MutableStateFlow stateHolder = this.playbackState;
            // An Error state is kept while the player sits idle (state 1), so a failure stays
            // visible until the player leaves idle.
            if (!(stateHolder.getValue() instanceof PlaybackState.Error)
                    || ((PlayerImpl) exoPlayer).getPlaybackState() != 1) {
                PlayerImpl player = (PlayerImpl) exoPlayer;
                int state = player.getPlaybackState();
                Object next;
                if (state != 2) {
                    next = state != 3
                            ? state != 4 ? (PlaybackState) stateHolder.getValue() : new PlaybackState.Ended(startTimeMs)
                            : new PlaybackState.Playing(startTimeMs, !player.getPlayWhenReady());
                } else {
                    // Count a rebuffer when buffering starts during playback
                    if (stateHolder.getValue() instanceof PlaybackState.Playing) {
                        MutableStateFlow infoHolder;
                        Object current;
                        MediaInfo info;
                        do {
                            infoHolder = this.mediaInfo;
                            Object value;
                            current = value = infoHolder.getValue();
                            info = (MediaInfo) value;
                        } while (!infoHolder.compareAndSet(current,
                                MediaInfo.copy(info, null, null, null, null, null, null, null, null, null, null, 0,
                                        null, 0, null, null, info.rebufferCount + 1, 0.0F, null, null, 0L, 4128767)));
                    }
                    next = new PlaybackState.Buffering(startTimeMs);
                }
                stateHolder.setValue(next);
                return;
            }
        }
    }

    /**
     * Clearing `playerKey` together with the holder forces the next prepare to build a new player.
     */
    public final void release() {
        handler.removeCallbacks(positionPoller);
        MutableStateFlow holder = this.playerHolder;
        ExoPlayer exoPlayer = (ExoPlayer) holder.getValue();
        if (exoPlayer != null) {
            ((PlayerImpl) exoPlayer).releasePlayer();
        }
        holder.setValue(null);
        playerKey = null;
    }

    /**
     * Ignored on items that are not seekable. Negative positions clamp to 0, and the seek stays
     * within the current media item.
     */
    public final void seekTo(long positionMs) {
        ExoPlayer exoPlayer = (ExoPlayer) playerHolder.getValue();
        if (exoPlayer != null) {
            PlayerImpl player = (PlayerImpl) exoPlayer;
            if (player.isCurrentItemSeekable()) {
                long target = positionMs < 0L ? 0L : positionMs;
                player.seekTo(player.getCurrentMediaItemIndex(), target, false);
            }
        }
    }

    public final void selectSubtitle(String trackId) {
        ExoPlayer exoPlayer = (ExoPlayer) playerHolder.getValue();
        if (exoPlayer == null) {
            return;
        }
        // Any manual choice cancels the pending subtitle language recorded by prepare.
        subtitleLabel = null;
        if (trackId == null) {
            // Disable subtitles
            PlayerImpl player = (PlayerImpl) exoPlayer;
            TrackParams params = (TrackParams) player.getTrackParameters();
            TrackSelectionBuilder builder = new TrackSelectionBuilder(params);
            // Disabling track type 3 turns subtitles off while keeping the other track parameters
            // as they are.
            builder.setTrackTypeDisabled(3, true);
            player.setTrackParameters(builder.build());
            return;
        }
        PlayerImpl player = (PlayerImpl) exoPlayer;
        TrackParams params = (TrackParams) player.getTrackParameters();
        TrackSelectionBuilder builder = new TrackSelectionBuilder(params);
        // Type 3 is re-enabled before the override is applied. Otherwise the selected track would
        // stay disabled.
        builder.setTrackTypeDisabled(3, false);
        player.setTrackParameters(builder.build());
        selectTrack(trackId, 3);
    }

    public final void selectTrack(String trackId, int trackType) {
        ExoPlayer exoPlayer = (ExoPlayer) playerHolder.getValue();
        if (exoPlayer != null) {
            PlayerImpl player = (PlayerImpl) exoPlayer;
            TrackParams params = (TrackParams) player.getTrackParameters();
            TrackSelectionBuilder builder = new TrackSelectionBuilder(params);
            // Earlier overrides of this type are always cleared, so a null id returns the type to
            // automatic selection.
            builder.clearOverridesOfType(trackType);
            if (trackId != null) {
                // trackId holds the group index and the track index
                Iterable parts = StringHelpers.split(trackId, new char[]{});
                ArrayList indices = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    indices.add(Integer.valueOf(Integer.parseInt(part)));
                }
                int groupIndex = ((Number) indices.get(0)).intValue();
                int trackIndex = ((Number) indices.get(1)).intValue();
                List groups = player.getCurrentTracks().getGroups();
                Tracks.Group group = (Tracks.Group) Collections2.elementAtOrNull(groupIndex, groups);
                if (group == null) {
                    return;
                }
                builder.addOverride(new TrackOverride(group.getMediaTrackGroup(), trackIndex));
            }
            player.setTrackParameters(builder.build());
            return;
        }
    }

    public final void setAudioDelay(int milliseconds) {
        // Example: 750 ms is clamped to 500, stored as 500, and pushed to the store as 500000 µs.
        // Without a store only the field changes.
        int clamped = audioDelayMs = RangeUtils.coerceIn(milliseconds, -500, 500);
        AudioDelayStore store = this.audioDelayStore;
        if (store != null) {
            store.delayMicros = clamped * 1000L;
        }
    }

    public final void setSubtitleDelay(int milliseconds) {
        // Example: -12000 ms clamps to -10000 and is stored as -10000000 µs.
        subtitleDelay = RangeUtils.coerceIn(milliseconds, -10000, 10000) * 1000L;
    }

    /**
     * Unlike saveAndStop, this also resets the published state to Idle, even when no player
     * exists.
     */
    public final void stop() {
        ExoPlayer exoPlayer = (ExoPlayer) playerHolder.getValue();
        if (exoPlayer != null) {
            ((PlayerImpl) exoPlayer).stop();
        }
        MutableStateFlow stateHolder = this.playbackState;
        stateHolder.setValue(PlaybackState.Idle.INSTANCE);
    }
}
