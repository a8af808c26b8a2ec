package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The live player's actions as PlayerViewModel2 runs them for its screen (PlayerScreenKt and the
 * player's lambdas): channel steps, favourites, retries, the clock and aspect settings,
 * PIN entry and the cast calls.
 */
object LivePlayerActions {
    /** Back to the channel played before, when there is one. */
    @JvmStatic
    fun previousChannel(vm: PlayerViewModel2) {
        val previous = vm.mediaController.stateFlow.value.previousChannelId ?: return
        vm.mediaController.seekTo(previous, false)
    }

    /** Plays a channel of the list (the channel list's pick). */
    @JvmStatic
    fun playChannel(vm: PlayerViewModel2, channelId: Long) {
        vm.mediaController.seekTo(channelId, true)
    }

    /** Starts the shown stream again after an error: the replay when one plays, else live. */
    @JvmStatic
    fun retry(vm: PlayerViewModel2) {
        val controller = vm.mediaController
        controller.retryCount = 0
        controller.stateFlow.update { it.copy(error = null, isRetrying = false, retryAttempt = 0) }
        val replay = controller.stateFlow.value.replay
        if (replay != null) controller.reloadReplay(replay) else controller.ensureLoaded()
    }

    /** Adds the current channel to the favourites, or removes it. */
    @JvmStatic
    fun toggleFavorite(vm: PlayerViewModel2) {
        val channel = vm.mediaController.stateFlow.value.channel ?: return
        val database = vm.repository.storage.database
        vm.viewModelScope.launch(Dispatchers.IO) {
            performSuspending(database, false, true) { c ->
                val keys = c.queryList(
                    "SELECT p.sourceKey, c.stableKey FROM channel c JOIN provider p ON p.id = c.providerId WHERE c.id = ?",
                    channel.id,
                ) { it.getText(0) to it.getText(1) }.firstOrNull() ?: return@performSuspending
                val (providerKey, stableKey) = keys
                val present = c.queryList(
                    "SELECT COUNT(*) FROM favorite WHERE providerKey = ? AND kind = 'LIVE' AND stableKey = ?",
                    providerKey, stableKey,
                ) { it.getLong(0) }.first() > 0
                if (present) {
                    c.exec("DELETE FROM favorite WHERE providerKey = ? AND kind = 'LIVE' AND stableKey = ?", providerKey, stableKey)
                } else {
                    c.exec(
                        "INSERT INTO favorite (providerKey, kind, stableKey, sortIndex, addedAt) VALUES (?, 'LIVE', ?, " +
                            "(SELECT COALESCE(MAX(sortIndex), -1) + 1 FROM favorite WHERE providerKey = ? AND kind = 'LIVE'), ?)",
                        providerKey, stableKey, providerKey, System.currentTimeMillis(),
                    )
                }
            }
        }
    }

    /** Stops the recording of the current channel, if one runs. */
    @JvmStatic
    fun stopRecordingAndWatch(vm: PlayerViewModel2) {
        val channel = vm.mediaController.stateFlow.value.channel ?: return
        val recording = vm.resources.recordingsState.value
            .firstOrNull { it.channelId == channel.id && it.state == RecordingState.RECORDING } ?: return
        vm.resources.stopRecording(recording.id)
    }

    /** Shows or hides the clock over the live picture (the always-show-clock setting). */
    @JvmStatic
    fun setShowClock(vm: PlayerViewModel2, show: Boolean) {
        vm.viewModelScope.launch {
            vm.dispatcher.update(SettingsChange { settings ->
                val current = settings as AppSettings
                AppSettings.copy(current, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                    null, null, null, null, null, false, null, null, 0, 0, false, show, false, false, false, null, 0, 0, null,
                    null, 0, 0, false, null, null, null, null, (1 shl 25).inv(), 511)
            })
        }
    }

    /** Checks a PIN; a right one unlocks the lock and starts the locked channel. */
    @JvmStatic
    suspend fun checkPin(vm: PlayerViewModel2, pin: String): Boolean {
        val ok = vm.settings.validate(pin) as Boolean
        if (ok) vm.mediaController.validateAndStart(pin)
        return ok
    }

    /** Starts looking for cast devices when casting is available. */
    @JvmStatic
    fun startCastDiscovery(vm: PlayerViewModel2) {
        val cast = vm.config
        if (!cast.isConnected()) return
        cast.whenReady(oz1 { cast.updateRoutes(); kotlin.Unit })
    }

    /** Pauses or resumes the cast device's player while a cast session can take requests. */
    @JvmStatic
    fun castTogglePause(vm: PlayerViewModel2) {
        val client = vm.config.session?.j ?: return
        if (!client.y()) return
        client.togglePlayback()
    }

    /** Stops casting and plays here again. */
    @JvmStatic
    fun stopCasting(vm: PlayerViewModel2) {
        vm.config.stopAndGetPosition()
        vm.lastSeekPosition = null
        val controller = vm.mediaController
        if (controller.released) {
            controller.released = false
            controller.ensureLoaded()
        }
    }

    /** The settings' first value, for callers that need it once. */
    @JvmStatic
    suspend fun settingsOnce(vm: PlayerViewModel2): AppSettings = vm.dispatcher.settingsState.first()

    /** Stores the subtitle position (the settings' subtitlePosition). */
    @JvmStatic
    fun setSubtitlePosition(vm: PlayerViewModel2, position: Int) {
        vm.viewModelScope.launch {
            vm.dispatcher.update(SettingsChange { settings ->
                AppSettings.copy(settings as AppSettings, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                    null, null, null, null, null, false, null, null, position, 0, false, false, false, false, false, null, 0, 0, null,
                    null, 0, 0, false, null, null, null, null, (1 shl 22).inv(), 511)
            })
        }
    }

    /** Leaves a replay for the channel's live stream. */
    @JvmStatic
    fun goLive(vm: PlayerViewModel2) {
        val channel = vm.mediaController.stateFlow.value.channel ?: return
        vm.mediaController.seekTo(channel.id, true)
    }

    /** Plays a programme of the current channel from its catch-up. */
    @JvmStatic
    fun playReplay(vm: PlayerViewModel2, programme: Programme) {
        val channel = vm.mediaController.stateFlow.value.channel ?: return
        vm.mediaController.startLoading(channel.id, programme.start, programme.end, programme.title, 0L)
    }

    /** Starts the replay again, or the programme airing now from its start. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun startOver(vm: PlayerViewModel2, replay: Replay?) {
        val controller = vm.mediaController
        val channel = controller.stateFlow.value.channel ?: return
        if (replay != null) {
            controller.startLoading(channel.id, replay.startMs, replay.endMs, replay.label, 0L)
            return
        }
        val now = System.currentTimeMillis()
        val airing = (vm.programmes.value as List<Programme>).firstOrNull { it.isAiring(now) } ?: return
        controller.startLoading(channel.id, airing.start, airing.end, airing.title, 0L)
    }

    /** Picks an audio (type 1) or subtitle (type 3) track by id; a null subtitle id turns subtitles off. */
    @JvmStatic
    fun selectTrack(vm: PlayerViewModel2, trackId: String?, type: Int) {
        val player = vm.mediaController.player
        if (type == 3) player.selectSubtitle(trackId) else if (trackId != null) player.selectTrack(trackId, type)
    }

    /** When the sleep timer runs out, the player stops and the screen is asked to close (the view model's events). */
    @JvmStatic
    fun watchSleepTimer(vm: PlayerViewModel2) {
        vm.viewModelScope.launch {
            vm.sleepTimer.state.collect { state ->
                if (state.expired) {
                    vm.mediaController.release()
                    vm.sleepTimer.clearExpired()
                    vm.eventSink.tryEmit(Unit)
                }
            }
        }
    }

    /** Moves the replay to [positionMs] from its start (no-op on live). */
    @JvmStatic
    fun seekReplay(vm: PlayerViewModel2, positionMs: Long) {
        val state = vm.mediaController.stateFlow.value
        val replay = state.replay ?: return
        val channel = state.channel ?: return
        vm.mediaController.startLoading(channel.id, replay.startMs, replay.endMs, replay.label, positionMs)
    }

    /** Stores the subtitle look chosen in the subtitle settings dialog (size and style; the position stays). */
    @JvmStatic
    fun setSubtitleAppearance(vm: PlayerViewModel2, appearance: SubtitleSettings) {
        vm.viewModelScope.launch { saveSubtitleAppearance(vm, appearance) }
    }

    /** Stores the subtitle size and style in the settings (KeyAndSubtitleHandler kind 8's LaunchedAction). */
    @JvmStatic suspend fun saveSubtitleAppearance(vm: PlayerViewModel2, appearance: SubtitleSettings) {
        vm.dispatcher.update(SettingsChange { settings ->
            AppSettings.copy(settings as AppSettings, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, false, appearance.size, appearance.style, 0, 0, false, false, false, false, false, null, 0, 0, null,
                null, 0, 0, false, null, null, null, null, ((1 shl 20) or (1 shl 21)).inv(), 511)
        })
    }
}
