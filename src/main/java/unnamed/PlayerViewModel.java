/*
 * Wires a player screen to a PlaybackController and a CastMediaController. The constructor checks
 * for an active cast session. It then either sets up and starts a local recording itself or has
 * the controller load media by type and id. uiState is the controller's session state, mapped and
 * collected in the view-model scope, while the progress and cast flows are exposed as they are.
 * The control methods read the current PlaybackUiState from the controller's sessionState and act
 * on the controller or its player.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.StateFlow;

import com.lorreza.skyiptv.player.api.PlaybackState;

public final class PlayerViewModel extends BaseViewModel {

    public String contentId;

    public final PlaybackController playbackController;

    public final UrlSanitizer navigator;

    public final Holder sessionRepository;

    public final CastMediaController castController;

    public final StateHandle savedStateHandle;

    public final boolean isRecordingMode;

    public final StateFlow playbackStateFlow;

    public final StateFlow recordingStateFlow;

    /**
     * events exposes this same channel object, so both fields refer to one instance.
     */
    public final Channel eventFlow;

    public final Channel events;

    public final StateFlow uiState;

    public final StateFlow progressFlow;

    public PlayerViewModel(
            MediaType2 contentType,
            long contentId,
            boolean autoPlay,
            Recording recording,
            PlaybackController playbackController,
            UrlSanitizer navigator,
            Holder sessionRepository,
            CastMediaController castController,
            PremiumManager premiumManager,
            StateHandle savedStateHandle) {
        super();
        this.playbackController = playbackController;
        this.navigator = navigator;
        this.sessionRepository = sessionRepository;
        this.castController = castController;
        this.savedStateHandle = savedStateHandle;
        boolean recordingMode;
        // isRecordingMode is true only when the cast controller is connected and no recording was
        // passed; playing a recording keeps it false even while connected.
        if (castController.isConnected() && recording == null) {
            recordingMode = true;
        } else {
            recordingMode = false;
        }
        this.isRecordingMode = recordingMode;
        this.playbackStateFlow = castController.routesFlow;
        this.recordingStateFlow = castController.statusFlow;
        this.eventFlow = EventChannels.create(1, 5, null);
        this.events = this.eventFlow;
        // uiState starts as an empty PlaybackUiState and then follows the controller's stateFlow
        // after it passes through MappedFlow, collected in the view-model scope.
        FlowSource session = Flows.wrap(playbackController.stateFlow);
        FlowSource mappedSession = Flows.wrap(new MappedFlow(session, (byte) 24));
        CoroutineScope scope = ViewModelScopes.getViewModelScope(this);
        PlaybackUiState initialState = new PlaybackUiState();
        this.uiState = PlayerUtils2.stateIn(mappedSession, scope, SharingModes.DEFAULT, initialState);
        this.progressFlow = playbackController.progress;

        // When casting and the cast status flow already holds a value, local playback pauses and
        // the controller is marked released. Every other case writes false, so the flag never
        // keeps a value from before this constructor.
        if (recordingMode && this.recordingStateFlow.getValue() != null) {
            playbackController.pause();
            playbackController.isReleased = true;
        } else {
            playbackController.isReleased = false;
        }

        if (recording != null) {
            String path = recording.path;
            String name = recording.name;
            // Before switching to the recording, the position is updated and any pending load or
            // position job is cancelled; either job field may be null.
            playbackController.updatePosition();
            Job loadJob = playbackController.loadJob;
            if (loadJob != null) {
                loadJob.cancel(null);
            }
            Job progressJob = playbackController.positionJob;
            if (progressJob != null) {
                progressJob.cancel(null);
            }
            playbackController.previewMode = false;
            playbackController.recordingMode = true;
            // local paths without a scheme are played as files
            String url = !Strings.startsWith(path, "content://", false) && !Strings.startsWith(path, "file://", false)
                    ? "file://".concat(path) : path;
            String mimeType = !Strings.startsWith(path, "content://", false) && !Strings.endsWith(path, ".ts", false)
                    ? null : "video/mp2t";
            PlaybackSource source = new PlaybackSource(url, mimeType, EmptyMap.INSTANCE, false, EmptyList.INSTANCE);
            // The item gets id -1 and key recording|path. Because setAudioDelay only saves for ids
            // of 0 or more, delays chosen during a recording are not persisted.
            String mediaKey = "recording|".concat(path);
            MediaItemInfo media = new MediaItemInfo(-1L, MediaType2.MOVIE, name, null, null, source, mediaKey, null, null, null, null, null);
            // Leftover position, attempt count, pending audio delay and resume info are cleared so
            // the recording starts from position 0 with nothing carried over.
            playbackController.lastPosition = 0L;
            playbackController.loadAttempts = 0;
            playbackController.pendingAudioDelay = null;
            playbackController.resumeInfo = null;
            MutableStateHolder state = playbackController.sessionState;
            PlaybackUiState newState = new PlaybackUiState(media, null, false, null, 0L, null, 8190);
            state.updateState(null, newState);
            playbackController.startPlayback(0L);
        } else {
            // The third argument is true when autoPlay was requested or the premium state says the
            // user is not premium.
            playbackController.loadMedia(contentType, contentId,
                    autoPlay || !((PremiumState) premiumManager.getStateFlow().getValue()).isPremium());
        }

        // Two CastSyncTask coroutines, modes 0 and 1, are launched in the view-model scope only
        // while casting.
        if (recordingMode) {
            Coroutines.launch(ViewModelScopes.getViewModelScope(this), null, null, new CastSyncTask(this, null, (byte) 0), 3);
            Coroutines.launch(ViewModelScopes.getViewModelScope(this), null, null, new CastSyncTask(this, null, (byte) 1), 3);
        }
    }

    public final StateFlow getPlaybackPosition() {
        return this.playbackController.progress;
    }

    public final PlayerController getPlayer() {
        return this.playbackController.player;
    }

    /**
     * Loads the next episode if the state names one, otherwise the series itself by seriesId; when
     * both are null nothing happens.
     */
    public final void playSeries() {
        PlaybackController controller = this.playbackController;
        MutableStateHolder state = controller.sessionState;
        Long nextEpisodeId = ((PlaybackUiState) state.getValue()).nextEpisodeId;
        long targetId;
        if (nextEpisodeId != null) {
            targetId = nextEpisodeId;
        } else {
            Long seriesId = ((PlaybackUiState) state.getValue()).seriesId;
            if (seriesId == null) {
                return;
            }
            targetId = seriesId;
        }
        controller.loadMedia(MediaType2.SERIES, targetId, false);
    }

    /**
     * The delay is clamped first, so 12500 becomes 10000 and -300 stays -300, and it is applied to
     * the player before the state changes.
     */
    public final void setAudioDelay(int delayMs) {
        PlaybackController controller = this.playbackController;
        int clampedDelay = MathUtils.clamp(delayMs, -10000, 10000);
        controller.player.setAudioDelay(clampedDelay);
        MutableStateHolder state = controller.sessionState;
        Object expected;
        PlaybackUiState current;
        // This is a compare-and-set retry: if another writer replaces the state between read and
        // write, the copy is rebuilt from the newer value, so that writer's change is kept.
        do {
            expected = state.getValue();
            current = (PlaybackUiState) expected;
        } while (!state.compareAndSet(expected, PlaybackUiState.copy(current, null, null, false, 0, false, null, 0L, null, clampedDelay, 6143)));
        MediaItemInfo media = ((PlaybackUiState) state.getValue()).media;
        if (media != null) {
            String mediaKey = controller.mediaKey;
            // Saving needs a controller media key and a non-negative media id; the pending setting
            // is stored before the save coroutine launches on the controller scope.
            if (mediaKey != null && media.id >= 0L) {
                controller.pendingAudioDelay = new AudioDelaySetting(mediaKey, clampedDelay);
                Coroutines.launch(controller.scope, null, null, new SaveAudioDelayTask(controller, media, mediaKey, clampedDelay, null), 3);
            }
        }
    }

    /**
     * Does nothing unless the state is Playing. A paused player is resumed; otherwise
     * play-when-ready is turned off and the position updated, and a null ExoPlayer skips only the
     * player call.
     */
    public final void togglePlayPause() {
        PlaybackController controller = this.playbackController;
        PlaybackState playbackState = ((PlaybackUiState) controller.sessionState.getValue()).playbackState;
        if (playbackState instanceof PlaybackState.Playing) {
            boolean paused = ((PlaybackState.Playing) playbackState).isPaused;
            PlayerController player = controller.player;
            if (paused) {
                ExoPlayer exoPlayer = (ExoPlayer) player.playerHolder.getValue();
                if (exoPlayer != null) {
                    ((PlayerImpl) exoPlayer).setPlayWhenReady(true);
                }
            } else {
                ExoPlayer exoPlayer = (ExoPlayer) player.playerHolder.getValue();
                if (exoPlayer != null) {
                    ((PlayerImpl) exoPlayer).setPlayWhenReady(false);
                }
                controller.updatePosition();
            }
        }
    }
}
