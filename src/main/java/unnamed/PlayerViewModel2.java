package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.media3.exoplayer.ExoPlayer;

import com.lorreza.skyiptv.player.api.PlaybackState;

import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Wires repository, cast, preference and monitor flows into state flows held in the view model
 * scope, then hands the requested track to the playback controller.
 */
public final class PlayerViewModel2 extends wq6 {
    public Long lastSeekPosition;
    public final boolean characteristics;
    public final PlaybackController2 mediaController;
    public final ChannelCache repository;
    public final ProviderFlowRepository eventChannel;
    public final SettingsRepository dispatcher;
    public final Preferences navigator;
    public final Navigator preferences;
    public final RecordingManager resources;
    public final CastMediaController config;
    public final PlaybackMonitor settings;
    public final StateFlow channelFlow;
    public final StateFlow drmConfigFlow;
    public final rn5 eventSink;
    public final rn5 eventFlow;
    public final StateFlow eventFlowRepository;
    public final StateFlow mutedFlow;
    public final StateFlow metadataFlow;
    public final StateFlow categoryDataFlow;
    public final StateFlow characteristicsFlow;
    public final StateFlow sessionInfoFlow;
    public final cx5 categoryTypeFlow;
    public final i05 channelStateUpdates;
    public final i05 categoriesFlow;
    public final StateFlow contentCategoryFlow;
    public final StateFlow monitorFlow;
    public final cx5 channelsFlow;
    public final StateFlow allChannelsFlow;
    public final StateFlow exceptionFlow;

    /**
     * Every derived flow is built before the release check and updateTrack below, so they exist by
     * the time the controller starts emitting.
     */
    public PlayerViewModel2(long contentCategory, ChannelFilter isEnabled, PendingPlayRequest currentSettings, boolean characteristics, PlaybackController2 contentLoader, ChannelCache categoryRepository, ProviderFlowRepository itemRepository, SettingsRepository sessionRepository, ArchiveLoader metadataFactory, Preferences navigator, Navigator dispatcher, RecordingManager eventLogger, CastMediaController resources, PlaybackMonitor settings) {
        super();
        this.characteristics = characteristics;
        this.mediaController = contentLoader;
        this.repository = categoryRepository;
        this.eventChannel = itemRepository;
        this.dispatcher = sessionRepository;
        this.navigator = navigator;
        this.preferences = dispatcher;
        this.resources = eventLogger;
        this.config = resources;
        this.settings = settings;
        this.channelFlow = resources.statusFlow;
        drmConfigFlow = resources.routesFlow;
        this.eventSink = sn5.b(1, 5, null);
        eventFlow = this.eventSink;
        eventFlowRepository = eventLogger.recordingsState;
        Flow channels = (Flow) sessionRepository.getSettingsState();
        FlowProjection mutedProjection = new FlowProjection(channels, (byte) 21);
        n90 mutedMapped = lu1.a(f58.o(new FlowProjection(mutedProjection, (byte) 6)), new ArchiveLookupLambda((byte) 9, null, metadataFactory));
        mutedFlow = xy.Q(new FlowProjection(mutedMapped, (byte) 8), yq6.a(this), co5.a(), "");
        Flow metadataSource = f58.o(new FlowProjection(channels, (byte) 22));
        oe0 metadataScope = yq6.a(this);
        NoValue initialMetadata = new NoValue();
        x38 eagerly = co5.a;
        metadataFlow = xy.Q(metadataSource, metadataScope, eagerly, initialMetadata);
        categoryDataFlow = xy.Q(f58.o(new FlowProjection(channels, (byte) 23)), yq6.a(this), eagerly, Boolean.FALSE);
        this.characteristicsFlow = contentLoader.stateScope;
        FlowProjection sessionProjection = new FlowProjection(channels, (byte) 24);
        Flow sessionChannels = f58.o(new FlowProjection(sessionProjection, (byte) 6));
        n90 sessionMapped = lu1.a(sessionChannels, new ChannelMappingLambda(null, this, (byte) 0));
        oe0 sessionScope = yq6.a(this);
        ww5 sessionStart = co5.a();
        ci1 emptyList = ci1.u;
        this.sessionInfoFlow = xy.Q(sessionMapped, sessionScope, sessionStart, emptyList);
        categoryTypeFlow = dx5.a(z90.a);
        MergeLambda mergeLambda = new MergeLambda(3, null, (byte) 1);
        this.channelStateUpdates = lg7.i(lu1.a(new vu1(sessionChannels, categoryTypeFlow, mergeLambda, (byte) 0), new ChannelMappingLambda(null, this, (byte) 1)), yq6.a(this));
        Flow distinctState = f58.o(new FlowProjection(this.characteristicsFlow, (byte) 25));
        JoinLambda joinLambda = new JoinLambda(3, null, (byte) 1);
        categoriesFlow = lg7.i(lu1.a(new vu1(sessionChannels, distinctState, joinLambda, (byte) 0), new ChannelMappingLambda(null, this, (byte) 2)), yq6.a(this));
        n90 categoryMapped = lu1.a(sessionChannels, new ChannelMappingLambda(null, this, (byte) 3));
        oe0 categoryScope = yq6.a(this);
        ww5 categoryStart = co5.a();
        di1 emptyMap = di1.u;
        contentCategoryFlow = xy.Q(categoryMapped, categoryScope, categoryStart, emptyMap);
        monitorFlow = settings.state;
        channelsFlow = dx5.a(emptyList);
        Flow debouncedChannels = wt7.m(channelsFlow, 150L);
        PairLambda firstPair = new PairLambda(2, null, (byte) 1);
        allChannelsFlow = xy.Q(lu1.a(j10.A(sessionChannels, debouncedChannels, new FlowProjection(firstPair, (byte) 9), new CombineLambda(4, null, (byte) 3)), new ChannelMappingLambda(null, this, (byte) 4)),
                yq6.a(this), co5.a(), emptyMap);
        FlowProjection secondProjection = new FlowProjection(channels, (byte) 26);
        Flow secondSource = f58.o(new FlowProjection(secondProjection, (byte) 6));
        Flow secondState = f58.o(new FlowProjection(this.characteristicsFlow, (byte) 27));
        PairLambda secondPair = new PairLambda(2, null, (byte) 2);
        exceptionFlow = xy.Q(lu1.a(j10.A(secondSource, secondState, new FlowProjection(secondPair, (byte) 9), new CombineLambda(4, null, (byte) 4)),
                new ChannelMappingLambda(null, this, (byte) 5)), yq6.a(this), co5.a(), emptyList);
        // If a cast session is attached (statusFlow holds a status) and no pending play request was given, the local
        // controller is released and flagged. Otherwise the flag is cleared. updateTrack runs in
        // both cases, after the flag is set.
        if (channelFlow.getValue() != null && currentSettings == null) {
            contentLoader.release();
            contentLoader.released = true;
        } else {
            contentLoader.released = false;
        }
        contentLoader.updateTrack(contentCategory, isEnabled, currentSettings, characteristics);
        nm2.E(yq6.a(this), null, null, new SuspendCaseRunner((byte) 22, null, this), 3);
        bindScreenNames(isEnabled);
    }

    public final StateFlow getCategoriesFlow() {
        return mediaController.player.trackInfoFlow;
    }

    public final PlayerController getMediaController() {
        return mediaController.player;
    }

    public final StateFlow getMetadataFlow() {
        return mediaController.player.mediaInfoFlow;
    }

    /**
     * The amount is bounded to -10000..10000 (25000 becomes 10000). It is applied to the player
     * first and then written into the session state.
     */
    public final void setLooping(int amount) {
        PlaybackController2 controller = this.mediaController;
        int clamped = cf4.p(amount, -10000, 10000);
        controller.player.setSubtitleDelay(clamped);
        // Compare-and-set loop: a concurrent update to sessionState between read and write makes m
        // fail, and the copy is rebuilt from the newer state rather than overwriting it.
        cx5 state = controller.sessionState;
        Object current;
        PlayerSessionState session;
        // retry until the copied state with the new value is stored atomically
        do {
            current = state.getValue();
            session = (PlayerSessionState) current;
        } while (!state.m(current,
                PlayerSessionState.copy(session, null, null, 0, 0, null, null, 0, false, false, null, null, false, 0, clamped, false, null, 57343)));
    }

    /**
     * Only acts while the state is Playing. It toggles pause: a paused stream (isPaused) resumes
     * and a playing one pauses. Nothing happens if no ExoPlayer exists yet.
     */
    public final void togglePause() {
        PlaybackController2 controller = this.mediaController;
        PlaybackState playbackState = ((PlayerSessionState) controller.sessionState.getValue()).playback;
        if (playbackState instanceof PlaybackState.Playing) {
            boolean paused = ((PlaybackState.Playing) playbackState).isPaused;
            PlayerController player = controller.player;
            if (paused) {
                ExoPlayer exoPlayer = (ExoPlayer) player.playerHolder.getValue();
                if (exoPlayer != null) {
                    exoPlayer.setPlayWhenReady(true);
                    return;
                }
            } else {
                ExoPlayer exoPlayer = (ExoPlayer) player.playerHolder.getValue();
                if (exoPlayer != null) {
                    exoPlayer.setPlayWhenReady(false);
                }
            }
        }
    }

    /**
     * Steps through channelTypeCache by offset with wrap-around. Nothing happens when there is no
     * current channel or the cache is empty.
     */
    public final void skipTrack(int offset) {
        PlaybackController2 controller = this.mediaController;
        Channel2 channel = ((PlayerSessionState) controller.sessionState.getValue()).channel;
        if (channel != null) {
            long id = channel.id;
            if (!controller.channelTypeCache.isEmpty()) {
                int indexOf = controller.channelTypeCache.indexOf(id);
                // A channel not present in the cache is treated as if it were at the first
                // position.
                int start = indexOf < 0 ? 0 : indexOf;
                List ids = controller.channelTypeCache;
                int size = ids.size();
                // Java % keeps the sign: size 5, start 1, offset -3 gives -2, which the line below
                // turns into 3.
                int next = (start + offset) % size;
                // shift a negative remainder back into the list range
                PlaybackController2.seekTo(controller, ((Number) ids.get(next + (size & ((next ^ size) & (-next | next)) >> 31))).longValue(), true, offset, 8);
            }
        }
    }

    // ---- The live player screen's names (PlayerScreenKt and the player's lambdas read the view
    // model's parts under these names); set at the end of the constructor. ----

    /** The session state (the controller's PlayerSessionState). */
    public StateFlow sessionState;
    /** The player. */
    public PlaybackEngine engine;
    public CastManager castManager;
    public SleepTimer sleepTimer;
    public StateFlow subtitleSettings;
    public StateFlow showClock;
    /** The channels of the group the channel list browses, paged. */
    public Flow channelPages;
    /** The watched channels, paged (the history panel). */
    public Flow guidePages;
    /** The now and next of the channels the list shows, by channel id. */
    public StateFlow channelInfo;
    public StateFlow programmeMap;
    public StateFlow groups;
    public StateFlow lockSettings;
    /** The current channel's programmes of the day. */
    public StateFlow programmes;
    public StateFlow recordings;
    public StateFlow playbackInfo;
    public StateFlow castStatus;
    public StateFlow streamUrl;
    /** The stream facts for the stats panel. */
    public StateFlow videoInfo;
    /** The browse filter of the channel list (browse()). */
    public kotlinx.coroutines.flow.MutableStateFlow browseFilter;
    /** The channel ids whose guide the channel list shows (showGuideFor()). */
    public kotlinx.coroutines.flow.MutableStateFlow visibleChannels;
    /** The picture's aspect ratio. */
    public kotlinx.coroutines.flow.MutableStateFlow aspect;
    public PlayerHandle playerHandle;
    /** The controller under the name the player's actions read. */
    public PlaybackController2 controller;
    /** Applies the sleep timer dialog's choices. */
    public PlayerEventHandler eventHandler;
    /** The visible-channel ids as KeyAndSubtitleHandler's showGuideFor kinds (2, 3) write them. */
    public StateCell progressFlow;
    /** The browse filter as KeyAndSubtitleHandler's browse kind (6) writes it. */
    public StateCell filterState;
    /** The diagnostics text's redactor (KeyAndSubtitleHandler's redact kind, 9). */
    public Redactor redactor;

    private void bindScreenNames(ChannelFilter filter) {
        this.controller = this.mediaController;
        this.sessionState = this.characteristicsFlow;
        this.engine = this.mediaController.player;
        this.castManager = new CastManager(this.config);
        this.sleepTimer = new SleepTimer(yq6.a(this));
        this.eventHandler = new PlayerEventHandler(this.sleepTimer);
        LivePlayerActions.watchSleepTimer(this);
        this.subtitleSettings = this.metadataFlow;
        this.showClock = this.categoryDataFlow;
        this.browseFilter = LiveScreenFlows.browseFilter(filter);
        this.visibleChannels = LiveScreenFlows.visibleChannels();
        this.progressFlow = new StateCell(this.visibleChannels);
        this.filterState = new StateCell(this.browseFilter);
        this.redactor = new Redactor(new UrlSanitizer(() -> kotlin.collections.CollectionsKt.emptyList()));
        this.channelPages = LiveScreenFlows.channelPages(this, this.browseFilter);
        this.guidePages = LiveScreenFlows.historyPages(this);
        this.channelInfo = LiveScreenFlows.guideOf(this, this.visibleChannels);
        this.programmeMap = this.channelInfo;
        this.groups = LiveScreenFlows.groups(this);
        this.lockSettings = LiveScreenFlows.lockSettings(this);
        this.programmes = LiveScreenFlows.programmes(this);
        this.recordings = LiveScreenFlows.recordings(this);
        this.playbackInfo = this.drmConfigFlow;
        this.castStatus = this.channelFlow;
        this.streamUrl = LiveScreenFlows.streamUrl(this);
        this.videoInfo = LiveScreenFlows.videoInfo(this.mediaController.player, this);
        this.aspect = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(AspectRatio.FIT);
        this.playerHandle = new PlayerHandle(this.mediaController.player, this.aspect);
    }

    /** The audio and subtitle tracks of the playing stream. */
    public final StateFlow tracks() {
        return this.mediaController.player.trackInfoFlow;
    }

    public final StateFlow aspectRatio() {
        return this.aspect;
    }

    public final PlayerHandle player() {
        return this.playerHandle;
    }

    public final void setAspectRatio(AspectRatio ratio) {
        this.aspect.setValue(ratio);
    }

    /** The subtitle offset (setLooping's clamp and write). */
    public final void setSubtitleOffset(int offsetMs) {
        setLooping(offsetMs);
    }

    /** Lists the channels of another group in the channel list. */
    public final void browse(ChannelFilter filter) {
        this.browseFilter.setValue(filter);
    }

    /** Loads the guide of the channels the list shows (duplicates once). */
    public final void showGuideFor(List channelIds) {
        this.visibleChannels.setValue(kotlin.collections.CollectionsKt.distinct(channelIds));
    }

    /** Plays a channel picked in the channel list. */
    public final void playChannel(long channelId) {
        LivePlayerActions.playChannel(this, channelId);
    }

    /** The audio delay, bounded to -500..500 ms, applied to the player and kept in the session. */
    public final void setAudioDelay(int delayMs) {
        int clamped = cf4.p(delayMs, -500, 500);
        this.mediaController.player.setAudioDelay(clamped);
        cx5 state = this.mediaController.sessionState;
        Object current;
        do {
            current = state.getValue();
        } while (!state.m(current, PlayerSessionState.copy((PlayerSessionState) current, null, null, 0, 0, null, null, 0, false, false, null, null, false, clamped, 0, false, null, 61439)));
    }

    public final void castTogglePause() {
        LivePlayerActions.castTogglePause(this);
    }

    public final void previousChannel() {
        LivePlayerActions.previousChannel(this);
    }

    public final void retry() {
        LivePlayerActions.retry(this);
    }

    public final void toggleFavorite() {
        LivePlayerActions.toggleFavorite(this);
    }

    public final void stopRecordingAndWatch() {
        LivePlayerActions.stopRecordingAndWatch(this);
    }

    public final void setShowClock(boolean show) {
        LivePlayerActions.setShowClock(this, show);
    }

    public final void startCastDiscovery() {
        LivePlayerActions.startCastDiscovery(this);
    }

    public final void stopCastDiscovery() {
    }

    public final void stopCasting() {
        LivePlayerActions.stopCasting(this);
    }

    /** The screen is gone: the controller's player is released and its jobs end. */
    @Override
    protected void onCleared() {
        this.mediaController.release();
        kotlinx.coroutines.CoroutineScopeKt.cancel(this.mediaController.coroutineScope, null);
    }

    public final void setSubtitlePosition(int position) {
        LivePlayerActions.setSubtitlePosition(this, position);
    }

    /** Moves the replay to the position (ms from its start); no-op on live. */
    public final void seekReplay(long positionMs) {
        LivePlayerActions.seekReplay(this, positionMs);
    }

    public final void goLive() {
        LivePlayerActions.goLive(this);
    }

    public final void playReplay(Programme programme) {
        LivePlayerActions.playReplay(this, programme);
    }

    public final void startOver(Replay replay) {
        LivePlayerActions.startOver(this, replay);
    }

    public final void selectTrack(String trackId, int type) {
        LivePlayerActions.selectTrack(this, trackId, type);
    }

    /** Checks a PIN (suspending); a right one unlocks the lock and starts a locked channel. */
    public final Object checkPin(String pin, kotlin.coroutines.Continuation continuation) {
        return LivePlayerActions.checkPin(this, pin, continuation);
    }

    /** The subtitle look (size and style) chosen in the subtitle settings dialog. */
    public final void setSubtitleAppearance(SubtitleSettings appearance) {
        LivePlayerActions.setSubtitleAppearance(this, appearance);
    }

    /** A stream URL with its account parts hidden (the diagnostics dialog shows it). */
    public final String redact(String text) {
        return new UrlSanitizer(() -> kotlin.collections.CollectionsKt.emptyList()).sanitize(text);
    }

    /**
     * The recording's storage check before the record dialog starts one (suspending): null while
     * no check is made, which the dialog takes as enough space.
     */
    public final Object recordingPrecheck(kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
