/*
 * Flow collector that forwards each emitted value to one of three targets selected by the kind
 * byte: a view model's clock flow, an EventSink's sink, or the playback controller's engine-state
 * handling. For the controller, the default branch folds each PlaybackState into the shared
 * session state flow, tracks stall time in the watch session, and on errors decides whether to
 * fall back to a recording channel, seek again, retry after a delay, escalate decoder settings or
 * publish the error. asReference describes the target as a function reference, and equals and
 * hashCode are built on it, so two callbacks wrapping the same target compare equal.
 */
package unnamed;

import com.lorreza.skyiptv.player.api.PlaybackError;
import com.lorreza.skyiptv.player.api.PlaybackState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DelegatingCallback implements FlowCollector2, Referenceable {
    /**
     * Selects the target: 0 for MediaRepositoryViewModel, 1 for EventSink, any other value for
     * PlaybackController2; delegate must be of the matching type or the casts fail.
     */
    public final byte kind;
    public final Object delegate;

    public DelegatingCallback(Object obj, byte b) {
        this.kind = b;
        this.delegate = obj;
    }

    @Override // unnamed.FlowCollector2
    public final Object handleSuspend(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.delegate;
        switch (this.kind) {
            case 0:
                MediaRepositoryViewModel mediaRepositoryViewModel = (MediaRepositoryViewModel) obj2;
                // Kind 0 stores the emitted list in the view model's clock flow and never
                // suspends.
                mediaRepositoryViewModel.getClock().setValue((List) obj);
                return unit;
            case 1:
                Object emit = ((EventSink) obj2).sink.emit(obj, continuation);
                // Kind 1 returns the suspension marker unchanged so the caller suspends; any other
                // result is replaced with Unit.
                if (emit != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    emit = unit;
                }
                return emit;
            default:
                PlaybackState playbackState = (PlaybackState) obj;
                PlaybackController2 playbackController2 = (PlaybackController2) obj2;
                Set set = PlaybackController2.retryStatusCodes;
                // Drops stale engine states: any state other than Idle must carry the generation
                // of the latest request, lastRequestId, or it is ignored without touching the
                // session.
                if (!(playbackState instanceof PlaybackState.Idle) && playbackState.getGeneration() != playbackController2.lastRequestId) {
                    return unit;
                }
                // The previous playback state is read before the update so the
                // Buffering-after-Playing check below can compare old and new.
                PlaybackState playbackState2 = ((PlayerSessionState) playbackController2.stateFlow.getValue()).playback;
                MutableStateFlow storeImpl = playbackController2.stateFlow;
                Object value;
                // Retries compareAndSet until it wins, so a concurrent change to the session state
                // is not overwritten; the new PlaybackState goes into the copied state.
                do {
                    value = storeImpl.getValue();
                } while (!storeImpl.compareAndSet(value, PlayerSessionState.copy$default((PlayerSessionState) value, null, null, 0, 0, playbackState, null, 0, false, false, null, null, false, 0, 0, false, null, 65519)));
                // A Buffering state that follows an unpaused Playing state of the same generation
                // is treated as a stall during playback.
                if ((playbackState instanceof PlaybackState.Buffering) && (playbackState2 instanceof PlaybackState.Playing)) {
                    PlaybackState.Playing playing = (PlaybackState.Playing) playbackState2;
                    if (!playing.isPaused && playing.generation == ((PlaybackState.Buffering) playbackState).generation) {
                        ServiceRegistry playlistEntry = playbackController2.settingsStore;
                        BufferMode playbackMode = null;
                        WatchSession watchSession = (WatchSession) playlistEntry.watch;
                        if (watchSession != null) {
                            // Marks the session as buffering and records the stall start only
                            // once, so repeated Buffering states keep the earliest time.
                            watchSession.isBuffering = true;
                            if (watchSession.pendingStart == null) {
                                watchSession.pendingStart = (Long) ((KxClock) playlistEntry.clock).now();
                            }
                            BufferMode bufferMode = watchSession.progress.mode;
                            // step up to the next buffer mode, if there is one
                            playbackMode = (BufferMode) ISettings.getOrNull(bufferMode.ordinal() + 1, java.util.Arrays.asList(BufferMode.values()));
                            // When the current mode is already the last BufferMode there is no
                            // next mode, playbackMode stays null, and neither the session nor the
                            // player below is changed.
                            if (playbackMode != null) {
                                // The new profile keeps the stored delay and resets the middle
                                // field to 0.
                                watchSession.progress = new BufferProfile(playbackMode, 0, watchSession.progress.delayMs);
                                playlistEntry.updateSession(watchSession);
                            }
                        }
                        if (playbackMode != null) {
                            // The player's load control, when present, takes the buffer profile
                            // for the new mode, and the published media info takes the mode name
                            // and that profile's buffer length in milliseconds.
                            PlayerController playerController = playbackController2.player;
                            playerController.getClass();
                            MultiLoadControl diskLruStore = playerController.latencyConfig;
                            if (diskLruStore != null) {
                                diskLruStore.type = UiUtils.bufferProfile(playbackMode);
                            }
                            MutableStateFlow storeImpl2 = playerController.mediaInfo;
                            Object value2;
                            do {
                                value2 = storeImpl2.getValue();
                            } while (!storeImpl2.compareAndSet(value2, MediaInfo.copy$default((MediaInfo) value2, null, null, null, null, null, null, null, null, null, null, 0, null, 0, null, null, 0, 0.0f, playbackMode.name(), (long) UiUtils.bufferProfile(playbackMode).bufferMs, 0L, 3407871)));
                        }
                    }
                }
                // On unpaused playback an open stall is closed: time since pendingStart is added
                // to accumulatedMs, and the delay saved under the session key becomes the stored
                // delay plus that total, capped at 3000 ms; for example delay 1000 and total 2500
                // give 3500, saved as 3000.
                if ((playbackState instanceof PlaybackState.Playing) && !((PlaybackState.Playing) playbackState).isPaused) {
                    ServiceRegistry playlistEntry2 = playbackController2.settingsStore;
                    WatchSession watchSession2 = (WatchSession) playlistEntry2.watch;
                    if (watchSession2 != null) {
                        long longValue = ((Number) ((KxClock) playlistEntry2.clock).now()).longValue();
                        // startedAt keeps the time of the first unpaused Playing state only.
                        if (watchSession2.startedAt == null) {
                            watchSession2.startedAt = Long.valueOf(longValue);
                        }
                        Long l = watchSession2.pendingStart;
                        if (l != null) {
                            // accumulatedMs is a running total across stalls, not just this one.
                            long accumulatedMs = watchSession2.accumulatedMs + (longValue - l.longValue());
                            watchSession2.accumulatedMs = accumulatedMs;
                            watchSession2.pendingStart = null;
                            BufferProfileStore archiveIndex = playlistEntry2.archive;
                            String str = watchSession2.key;
                            BufferProfile watchProgress = watchSession2.progress;
                            long j = watchProgress.delayMs + accumulatedMs;
                            archiveIndex.save(str, new BufferProfile(watchProgress.mode, 0, j > 3000L ? 3000L : j));
                        }
                    }
                }
                if (playbackState instanceof PlaybackState.Playing) {
                    PlaybackState.Playing playing2 = (PlaybackState.Playing) playbackState;
                    // Reaching Playing resets selectedTrackIndex, which the error branches below
                    // use as their retry and decoder-escalation counter, and sets isBuffering,
                    // which blocks the seek fallback and the short retries below.
                    playbackController2.selectedTrackIndex = 0;
                    playbackController2.isBuffering = true;
                    MutableStateFlow storeImpl3 = playbackController2.stateFlow;
                    Object value3;
                    do {
                        value3 = storeImpl3.getValue();
                    } while (!storeImpl3.compareAndSet(value3, PlayerSessionState.copy$default((PlayerSessionState) value3, null, null, 0, 0, null, null, 0, false, false, null, null, false, 0, 0, false, null, 65311)));
                    if (!playing2.isPaused) {
                        playbackController2.loadMetadata();
                    }
                } else if (playbackState instanceof PlaybackState.Error) {
                    PlaybackError playbackError = ((PlaybackState.Error) playbackState).error;
                    kotlinx.coroutines.CoroutineScope coroutineScope2 = playbackController2.coroutineScope;
                    MutableStateFlow storeImpl4 = playbackController2.stateFlow;
                    // Unreachable-server and timeout errors while the setting's enabled flag is
                    // off only set isMuted and publish a flagged state; no retry is scheduled.
                    if (((playbackError instanceof PlaybackError.ServerUnreachable) || (playbackError instanceof PlaybackError.ProviderTimeout))
                            && !((Boolean) playbackController2.callbacks.settings.enabled.getValue()).booleanValue()) {
                        playbackController2.isMuted = true;
                        Object value8;
                        do {
                            value8 = storeImpl4.getValue();
                        } while (!storeImpl4.compareAndSet(value8, PlayerSessionState.copy$default((PlayerSessionState) value8, null, null, 0, 0, null, null, 0, true, false, null, null, false, 0, 0, false, null, 65375)));
                    } else {
                        CatchUpResult catchUpResult = playbackController2.currentSource;
                        Channel2 channel2 = catchUpResult != null ? catchUpResult.channel : null;
                        // The fallback is considered only for a source with a channel and for
                        // stream-unavailable, auth-rejected, or server errors whose HTTP code is
                        // in retryStatusCodes.
                        if (channel2 != null && ((playbackError instanceof PlaybackError.StreamUnavailable) || (playbackError instanceof PlaybackError.AuthRejected) || ((playbackError instanceof PlaybackError.ServerError) && PlaybackController2.retryStatusCodes.contains(Integer.valueOf(((PlaybackError.ServerError) playbackError).httpCode))))) {
                            Iterable iterable = (Iterable) playbackController2.mediaLoader.recordingsFlow.getValue();
                            // An empty collection skips the scan; an iterable that is not a
                            // Collection is always scanned.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator it = iterable.iterator();
                                while (it.hasNext()) {
                                    // a running recording switches to the channel fallback
                                    if (((RecordingItem) it.next()).state == RecordingState.RECORDING) {
                                        // Any running secondary job is cancelled before the
                                        // fallback job replaces it, and handling stops there.
                                        Job job2 = playbackController2.secondaryJob;
                                        if (job2 != null) {
                                            job2.cancel(null);
                                        }
                                        playbackController2.secondaryJob = Coroutines.launch(coroutineScope2, null, null, new ChannelFallback(playbackController2, channel2, playbackError, null, (byte) 14), 3);
                                        return unit;
                                    }
                                }
                            }
                        }
                        // While isSeeking is set and isBuffering is not, a non-decoder error on a
                        // channel source clears isSeeking, records the channel id in seenItems and
                        // seeks to that channel again; with the flag cleared, the next error does
                        // not repeat this unless isSeeking is set again.
                        if (playbackController2.isSeeking && !playbackController2.isBuffering && channel2 != null
                                && !(playbackError instanceof PlaybackError.DecoderFailed) && !(playbackError instanceof PlaybackError.DecoderUnsupported)) {
                            playbackController2.isSeeking = false;
                            playbackController2.seenItems.add(channel2.id);
                            PlaybackController2.seekTo(playbackController2, channel2.id, false, 0, 12);
                        } else {
                            if ((playbackError instanceof PlaybackError.StreamUnavailable) || (playbackError instanceof PlaybackError.AuthRejected)) {
                                if (!playbackController2.isBuffering) {
                                    // Short retries for stream-unavailable and auth-rejected
                                    // errors: errorCode indexes shortRetryDelaysMs and grows by
                                    // one each time, so with n delays the (n+1)th such error falls
                                    // through to the checks below; the count is published and a
                                    // RetryBlock waits the chosen delay.
                                    long[] jArr = PlaybackController2.shortRetryDelaysMs;
                                    int i5 = playbackController2.errorCode;
                                    if (i5 < jArr.length) {
                                        long j2 = jArr[i5];
                                        playbackController2.errorCode = i5 + 1;
                                        Object value7;
                                        do {
                                            value7 = storeImpl4.getValue();
                                        } while (!storeImpl4.compareAndSet(value7, PlayerSessionState.copy$default((PlayerSessionState) value7, null, null, 0, 0, null, null, playbackController2.errorCode, true, false, null, null, false, 0, 0, false, null, 65343)));
                                        playbackController2.secondaryJob = Coroutines.launch(coroutineScope2, null, null, new RetryBlock(j2, playbackController2, null, (byte) 0), 3);
                                        return unit;
                                    }
                                }
                            }
                            if ((playbackError instanceof PlaybackError.DecoderFailed) || (playbackError instanceof PlaybackError.DecoderUnsupported)) {
                                PlayerController playerController2 = playbackController2.player;
                                // A stalled decoder failure is handled only once while isPrepared
                                // is set; the first one lifts the counter to at least 1, so the
                                // step below lands on 2 or higher.
                                if ((playbackError instanceof PlaybackError.DecoderFailed) && ((PlaybackError.DecoderFailed) playbackError).stalled) {
                                    if (playbackController2.isPrepared) {
                                        return unit;
                                    }
                                    playbackController2.isPrepared = true;
                                    if (playbackController2.selectedTrackIndex < 1) {
                                        playbackController2.selectedTrackIndex = 1;
                                    }
                                }
                                // Escalation by counter after the increment: 1 restarts as is, 2
                                // calls saveAndStop and prefers software decoding, 3 releases the
                                // player, anything higher publishes the error. For example a
                                // counter of 0 with a plain decoder failure goes to 1, while a
                                // stalled failure goes from 0 to 1 to 2.
                                int i6 = playbackController2.selectedTrackIndex + 1;
                                playbackController2.selectedTrackIndex = i6;
                                if (i6 != 1) {
                                    if (i6 != 2) {
                                        if (i6 != 3) {
                                            playbackController2.setError(playbackError);
                                            return unit;
                                        }
                                        playerController2.release();
                                    } else {
                                        playerController2.saveAndStop();
                                        playerController2.decoderPreference = DecoderPreference.SOFTWARE_PREFERRED;
                                    }
                                }
                                Object value6;
                                do {
                                    value6 = storeImpl4.getValue();
                                } while (!storeImpl4.compareAndSet(value6, PlayerSessionState.copy$default((PlayerSessionState) value6, null, null, 0, 0, null, null, playbackController2.selectedTrackIndex, true, false, null, null, false, 0, 0, false, null, 65343)));
                                // Steps 1 to 3 publish the counter and launch a job built by
                                // ScheduleSyncCoroutine as the new secondary job.
                                playbackController2.secondaryJob = Coroutines.launch(coroutineScope2, null, null, (Function2) ControllerJobsKt.ScheduleSyncCoroutine(playbackController2, null, 4), 3);
                            } else if (playbackError.isRetryable()) {
                                // Other retryable errors share selectedTrackIndex as an index into
                                // backoffDelaysMs; once it reaches the array length the error is
                                // published instead of retried.
                                int i7 = playbackController2.selectedTrackIndex;
                                long[] jArr2 = PlaybackController2.backoffDelaysMs;
                                if (i7 < jArr2.length) {
                                    long j3 = jArr2[i7];
                                    playbackController2.selectedTrackIndex = i7 + 1;
                                    Object value5;
                                    do {
                                        value5 = storeImpl4.getValue();
                                    } while (!storeImpl4.compareAndSet(value5, PlayerSessionState.copy$default((PlayerSessionState) value5, null, null, 0, 0, null, null, playbackController2.selectedTrackIndex, true, false, null, null, false, 0, 0, false, null, 65343)));
                                    playbackController2.secondaryJob = Coroutines.launch(coroutineScope2, null, null, new RetryBlock(j3, playbackController2, null, (byte) 1), 3);
                                } else {
                                    playbackController2.setError(playbackError);
                                }
                            } else {
                                // Errors that are not retryable are published at once.
                                playbackController2.setError(playbackError);
                            }
                        }
                    }
                } else if (playbackState instanceof PlaybackState.Ended) {
                    // When playback ends while replay is set, the current channel is sought again
                    // by its id; with no channel nothing happens.
                    if (((PlayerSessionState) playbackController2.stateFlow.getValue()).replay != null) {
                        Channel2 channel22 = ((PlayerSessionState) playbackController2.stateFlow.getValue()).channel;
                        if (channel22 != null) {
                            PlaybackController2.seekTo(playbackController2, channel22.id, false, 0, 12);
                        }
                    }
                }
                return unit;
        }
    }

    @Override // unnamed.Referenceable
    public final SuspendableTarget asReference() {
        byte b = this.kind;
        Object obj = this.delegate;
        switch (b) {
            case 0:
                return new AdaptedFunctionReference(2, (MediaRepositoryViewModel) obj, MediaRepositoryViewModel.class, "setVisibleChannels", "setVisibleChannels(Ljava/util/List;)V", 4);
            case 1:
                return new FunctionReference(2, (EventSink) obj, EventSink.class, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
            default:
                return new AdaptedFunctionReference(2, (PlaybackController2) obj, PlaybackController2.class, "onEngineState", "onEngineState(Lcom/lorreza/skyiptv/player/api/PlaybackState;)V", 4);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Equal only to objects that are both FlowCollector2 and Referenceable with an
                // equal reference; all three branches do the same comparison.
                if (!(obj instanceof FlowCollector2) || !(obj instanceof Referenceable)) {
                    return false;
                }
                return asReference().equals(((Referenceable) obj).asReference());
            case 1:
                if (!(obj instanceof FlowCollector2) || !(obj instanceof Referenceable)) {
                    return false;
                }
                return asReference().equals(((Referenceable) obj).asReference());
            default:
                if (!(obj instanceof FlowCollector2) || !(obj instanceof Referenceable)) {
                    return false;
                }
                return asReference().equals(((Referenceable) obj).asReference());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Hashes the reference, so equal callbacks hash alike.
                return asReference().hashCode();
            case 1:
                return asReference().hashCode();
            default:
                return asReference().hashCode();
        }
    }
}
