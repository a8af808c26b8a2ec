/*
 * One collector type with two behaviours chosen by kind. Kind 0 applies engine PlaybackState
 * emissions, and any other kind applies subtitle language strings. Both change fields of the
 * shared PlaybackController and its stateFlow. Every stateFlow write reads the current value,
 * copies it and retries compareAndSet until it succeeds, so a concurrent writer's change is not
 * lost. Equality and hash come from target(), a reference to the matching controller method, so
 * two bindings with the same controller and kind compare equal.
 */
package unnamed;

import com.lorreza.skyiptv.player.api.PlaybackError;
import com.lorreza.skyiptv.player.api.PlaybackState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Pair;
// The VOD player's state and item under the names this file reads them by (unnamed's own
// PlayerUiState and MediaItem are other things).
import unnamed.player2.MediaItem;
import unnamed.player2.PlayerUiState;

public final class PlayerEventBinding implements FlowCollector2, FunctionBase {
   // 0 forwards engine states, any other value forwards subtitle track changes
   public final byte kind;
   /**
    * The controller whose fields and stateFlow both branches read and write.
    */
   public final PlaybackController controller;

   public PlayerEventBinding(PlaybackController controller, byte kind) {
      super();
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0: {
         PlaybackState state = (PlaybackState)value;
         PlaybackController controller = this.controller;
         CoroutineScope2 scope = controller.scope;
         PlayerController player = controller.player;
         MutableStateFlow stateFlow = controller.stateFlow;
         long sessionId = controller.lastSessionId;
         // A state is applied only when its generation equals lastSessionId and that id is
         // non-negative. For example, with lastSessionId -1 every state is ignored, and with
         // lastSessionId 5 a state from generation 4 is ignored.
         if(state.getGeneration() == sessionId && sessionId >= 0L) {
            Object current;
            do {
               current = stateFlow.getValue();
            } while(!stateFlow.compareAndSet(current, PlayerUiState.copy((PlayerUiState)current, state, null, false, 0, false, null, 0L, null, 0, 8189)));

            if(state instanceof PlaybackState.Playing) {
               // Resetting the counter makes the backoff start again from delays[0] at the next
               // error.
               controller.loadAttempts = 0;
               do {
                  current = stateFlow.getValue();
               } while(!stateFlow.compareAndSet(current, PlayerUiState.copy((PlayerUiState)current, null, null, false, 0, false, null, 0L, null, 0, 8163)));
            } else if(state instanceof PlaybackState.Ended) {
               // Progress is saved only if there is media and a duration. The player's duration
               // comes first, then durationMs from the UI state; if neither is available, the
               // method returns without saving.
               controller.startLoad();
               MediaItem media = ((PlayerUiState)stateFlow.getValue()).media;
               if(media != null) {
                  Long duration = player.getDurationOrNull();
                  if(duration == null) {
                     duration = ((PlayerUiState)stateFlow.getValue()).durationMs;
                     if(duration == null) {
                        return unit;
                     }
                  }

                  long durationMs = duration.longValue();
                  Job positionJob = controller.positionJob;
                  if(positionJob != null) {
                     positionJob.cancel(null);
                  }

                  Coroutines.launch(scope, null, null, new SaveProgressTask(controller, (MediaItemInfo)media, durationMs, null, (byte)4), 3);
               }
            } else if(state instanceof PlaybackState.Error) {
               PlaybackError error = ((PlaybackState.Error)state).error;
               // ServerUnreachable and ProviderTimeout take this path only when serverModeFlow is
               // true. Every other error always takes it. When neither holds, the else branch runs
               // and no error is published.
               if(!(error instanceof PlaybackError.ServerUnreachable) && !(error instanceof PlaybackError.ProviderTimeout)
                     || ((Boolean)controller.services.connectivity.serverModeFlow.getValue()).booleanValue()) {
                  boolean decoderFailure = false;
                  if(error instanceof PlaybackError.DecoderFailed || error instanceof PlaybackError.DecoderUnsupported) {
                     decoderFailure = true;
                  }

                  // Retry with backoff; a decoder failure switches to software decoding on the first attempt
                  if(error.isRetryable() || decoderFailure && controller.loadAttempts == 0) {
                     // The number of retries is bounded by the length of the delay table. If it
                     // held three entries, attempts 0, 1 and 2 would wait delays[0], delays[1] and
                     // delays[2], and attempt 3 would fall through to publishing the error.
                     int attempt = controller.loadAttempts;
                     long[] delays = PlaybackDefaults.backoffDelaysMs;
                     if(attempt < delays.length) {
                        long delayMs = delays[attempt];
                        controller.loadAttempts = attempt + 1;
                        if(decoderFailure) {
                           // The player is stopped before the decoder preference changes, so the
                           // next load picks up software decoding.
                           player.saveAndStop();
                           player.decoderPreference = DecoderPreference.SOFTWARE_PREFERRED;
                        }

                        do {
                           current = stateFlow.getValue();
                        } while(!stateFlow.compareAndSet(current, PlayerUiState.copy((PlayerUiState)current, null, null, true, controller.loadAttempts, false, null, 0L, null, 0, 8167)));
                        // The retry job is kept in seekJob, and the early return skips publishing
                        // the error while a retry is pending.
                        controller.seekJob = Coroutines.launch(scope, null, null, new RetryCoroutine(delayMs, controller, null), 3);
                        return unit;
                     }
                  }

                  // This point is reached when the error is not retried or the retries are used
                  // up. The position is updated before the error goes into the UI state.
                  controller.updatePosition();
                  do {
                     current = stateFlow.getValue();
                  } while(!stateFlow.compareAndSet(current, PlayerUiState.copy((PlayerUiState)current, null, error, false, 0, false, null, 0L, null, 0, 8179)));
               } else {
                  controller.hasStarted = true;
                  do {
                     current = stateFlow.getValue();
                  } while(!stateFlow.compareAndSet(current, PlayerUiState.copy((PlayerUiState)current, null, null, true, 0, false, null, 0L, null, 0, 8179)));
               }
            }
         }
         return unit;
      }
      default: {
         // May be null, which selects track index 0 below.
         String language = (String)value;
         PlaybackController controller = this.controller;
         PlayerController player = controller.player;
         MutableStateFlow stateFlow = controller.stateFlow;
         MediaItem media = ((PlayerUiState)stateFlow.getValue()).media;
         // Nothing happens when no item is loaded, the controller is released, or the player's
         // current generation differs from lastSessionId.
         if(media != null && !controller.isReleased && ((PlaybackState)player.playbackStateFlow.getValue()).getGeneration() == controller.lastSessionId) {
            Pair pair = new Pair(media.id, language);
            // The pair of media id and language acts as a memo, so repeating the same language for
            // the same item does nothing.
            if(!pair.equals(controller.pendingError)) {
               controller.pendingError = pair;
               controller.sourceTag = language;
               AudioDelaySetting option = controller.mediaSource;
               // For example, if mediaSource has language "en" and index 2, then "en" gives 2,
               // while "fr" or null gives 0.
               int trackIndex = 0;
               if(language != null && Coroutines.areEqual(option != null ? option.language : null, language)) {
                  trackIndex = option.index;
               }

               // The player is called and the state rewritten only when the index actually
               // changes.
               if(trackIndex != ((PlayerUiState)stateFlow.getValue()).trackIndex) {
                  player.setSubtitleDelay(trackIndex);
                  Object current;
                  do {
                     current = stateFlow.getValue();
                  } while(!stateFlow.compareAndSet(current, PlayerUiState.copy((PlayerUiState)current, null, null, false, 0, false, null, 0L, null, trackIndex, 6143)));
               }
            }
         }
         return unit;
      }
      }
   }

   @Override
   public final int hashCode() {
      switch(this.kind) {
      case 0:
         // Both kinds hash the reference returned by target(), which names a different controller
         // method for each kind.
         return this.target().hashCode();
      default:
         return this.target().hashCode();
      }
   }

   @Override
   public final boolean equals(Object other) {
      switch(this.kind) {
      case 0:
         // Only an object that is both a FlowCollector2 and a FunctionBase can be equal, and then
         // only if its target matches.
         return other instanceof FlowCollector2 && other instanceof FunctionBase ? this.target().equals(((FunctionBase)other).target()) : false;
      default:
         return other instanceof FlowCollector2 && other instanceof FunctionBase ? this.target().equals(((FunctionBase)other).target()) : false;
      }
   }

   @Override
   public final SuspendableTarget target() {
      switch(this.kind) {
      case 0:
         // The reference is bound to this controller. Kind 0 names onEngineState and every other
         // kind names onSubtitleTrack.
         return new FunctionReference(2, this.controller, PlaybackController.class, "onEngineState", "onEngineState(Lcom/lorreza/skyiptv/player/api/PlaybackState;)V", 4);
      default:
         return new FunctionReference(2, this.controller, PlaybackController.class, "onSubtitleTrack", "onSubtitleTrack(Ljava/lang/String;)V", 4);
      }
   }
}
