/*
 * Runs one of many unrelated jobs chosen by a byte tag, with all job data held in untyped fields.
 * When id is -1, run delegates to runKind, which switches on kind and uses first, second, number
 * and payload. Otherwise run switches on id and casts payload to the type that case expects, so a
 * constructor pairing the wrong payload with an id fails with ClassCastException when run. Some
 * cases chain further work: id 5 reposts itself every 1000 ms, id 7 keeps draining a
 * TaskScheduler, and the default case posts an id 28 instance to the main handler.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.lorreza.skyiptv.player.api.PlaybackError;
import com.lorreza.skyiptv.player.api.PlaybackState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;
import android.os.IBinder;

public final class TaskRunnable implements Runnable {
   public final byte id;
   public final Object payload;

   /**
    * Claims tasks from the TaskScheduler in payload and runs them one after another on this thread
    * until nextTask returns null. Each claim and completion happens inside
    * synchronized(scheduler), while runTask itself runs outside the lock. The thread carries the
    * running task's name and gets its own name back in finally.
    */
   private final void drainQueue() {
      TaskScheduler scheduler = (TaskScheduler) this.payload;
      Task task;
      synchronized (scheduler) {
         // activeCount is raised under the lock before the first claim, even when nothing turns
         // out to be claimable.
         scheduler.activeCount++;
         task = scheduler.nextTask();
      }

      // With no task the method returns before the try, so the thread name is never touched.
      if (task == null) {
         return;
      }

      Thread currentThread = Thread.currentThread();
      String name = currentThread.getName();

      try {
         while (true) {
            currentThread.setName(task.name);
            Logger logger = ((TaskScheduler) this.payload).logger;
            TaskQueue queue = task.queue;
            queue.getClass();
            // Timing is taken only when FINE logging is on; otherwise startNs stays -1 and is
            // never read.
            boolean loggable = logger.isLoggable(Level.FINE);
            long startNs;
            if (loggable) {
               startNs = System.nanoTime();
               TaskLog.log(logger, task, queue, "starting");
            } else {
               startNs = -1L;
            }

            long delayNs;
            try {
               // The long returned by runTask is handed to completeTask as its delay argument.
               delayNs = task.runTask();
            } catch (Throwable failure) {
               if (loggable) {
                  TaskLog.log(logger, task, queue, "failed a run in " + TaskLog.formatDuration(System.nanoTime() - startNs));
               }
               // The rethrown failure reaches the outer catch, which completes the same task as
               // failed.
               throw failure;
            }

            if (loggable) {
               TaskLog.log(logger, task, queue, "finished run in " + TaskLog.formatDuration(System.nanoTime() - startNs));
            }

            TaskScheduler owner = (TaskScheduler) this.payload;
            Task next;
            synchronized (owner) {
               // Completing the task and claiming the next one in a single lock hold leaves no
               // point at which the scheduler shows this task done but no successor claimed.
               owner.completeTask(task, delayNs, true);
               next = owner.nextTask();
            }

            if (next == null) {
               return;
            }

            task = next;
         }
      } catch (Throwable e) {
         TaskScheduler owner = (TaskScheduler) this.payload;
         synchronized (owner) {
            // A failed run is reported with delay -1 and false in place of a runTask result.
            owner.completeTask(task, -1L, false);
         }

         // Other throwables escape unchanged through rethrow. An InterruptedException is
         // swallowed, and only the thread's interrupt flag is set again, so code further up can
         // still detect it.
         if (!(e instanceof InterruptedException)) {
            throw rethrow(e);
         }

         Thread.currentThread().interrupt();
      } finally {
         // Restores the original thread name on every exit, the rethrow path included.
         currentThread.setName(name);
      }
   }

   /**
    * onComplete runs while holder.lock is held, so it cannot overlap other code synchronized on
    * that lock.
    */
   private final void flushPending() {
      CallbackHolder holder = (CallbackHolder) this.payload;
      synchronized (holder.lock) {
         ((TaskCallback) holder.callback).onComplete();
      }
   }

   /**
    * Builds the upload pipeline on controller in a fixed order: error hooks, event store, session
    * wiring, channel uploader, event cache, dispatch queue, retry policy and client uploader. Each
    * component is started before it is stored. It then marks the controller initialized, applies
    * the cache size flag, prunes stored events, drops stale trigger_uris rows, seeds the channel
    * uploader's timestamp and flushes.
    */
   private final void initUploadController() {
      UploadController controller = (UploadController) this.payload;
      controller.getSettings().checkInitialized();
      controller.hooks = new ErrorHooks(controller);
      EventStore eventStore = new EventStore(controller);
      eventStore.start();
      controller.eventStore = eventStore;
      MeasurementSession session = controller.session;
      MeasurementConfig config = controller.getMeasurementConfig();
      gf4.k(session);
      config.session = session;
      ChannelUploader channelUploader = new ChannelUploader(controller);
      channelUploader.start();
      controller.channelUploader = channelUploader;
      EventCache eventCache = new EventCache(controller);
      eventCache.start();
      controller.eventCache = eventCache;
      DispatchQueue dispatchQueue = new DispatchQueue(controller, (byte) 1);
      dispatchQueue.start();
      controller.dispatchQueue = dispatchQueue;
      RetryPolicy retryPolicy = new RetryPolicy(controller);
      retryPolicy.start();
      controller.retryPolicy = retryPolicy;
      controller.clientUploader = new ClientUploader(controller);
      // A mismatch between expected and ready component counts is logged as an error and does not
      // stop initialization.
      if (controller.expectedCount != controller.readyCount) {
         controller.getLogger().error.log("Not all upload components initialized", controller.expectedCount, controller.readyCount);
      }

      // initialized is set before the cache, database and flush steps that follow.
      controller.initialized.set(true);
      controller.getLogger().info.log("UploadController is now fully initialized");
      controller.getSettings().checkInitialized();
      int maxSize = controller.getMeasurementConfig().getInt(null, Flags.cacheSize);
      // Only a positive cacheSize flag is applied; zero or negative leaves the session cache
      // untouched.
      if (maxSize > 0) {
         MeasurementSession sessionState = controller.session;
         UploadController.requireInit(sessionState);
         sessionState.checkInitialized();
         zr5 cache = sessionState.cache;
         cache.getClass();
         if (maxSize <= 0) {
            Errors.fail("maxSize <= 0");
            return;
         }

         // The size is stored while synchronized on cache.g, then passed to cache.h after that
         // lock is released.
         synchronized ((TextMatcherBase) cache.g) {
            cache.b = maxSize;
         }

         cache.h(maxSize);
      }

      EventStore store = controller.eventStore;
      UploadController.requireInit(store);
      store.prune();
      EventStore openStore = controller.eventStore;
      UploadController.requireInit(openStore);
      openStore.checkInitialized();
      // Trigger URI pruning runs only when the store opened.
      openStore.open();
      if (openStore.isOpen()) {
         LongFlag maxAge = Flags.triggerUriMaxAge;
         // A triggerUriMaxAge of 0 disables pruning.
         if (((Long) maxAge.get(null)).longValue() != 0L) {
            SQLiteDatabase database = openStore.getWritableDatabase();
            AppStorage storage = (AppStorage) openStore.storage;
            storage.schema.getClass();
            // Because of abs, rows more than maxAge away from now in either direction are deleted;
            // e.g. with maxAge 3600000 a row stamped two hours in the past or two hours in the
            // future is removed. Both values are bound as strings, and the cast turns the second
            // back into an integer for the comparison.
            int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
            if (deleted > 0) {
               ServiceLogger logger = storage.logger;
               AppStorage.checkLogger(logger);
               logger.info.log(deleted, "Deleted stale trigger uris. rowsDeleted");
            }
         }
      }

      // A zero timestamp counts as unset and is replaced with the current wall-clock time; any
      // other stored value is kept.
      if (controller.channelUploader.lastTimestamp.get() == 0L) {
         UploadTimestamp lastTimestamp = controller.channelUploader.lastTimestamp;
         controller.getClock().getClass();
         lastTimestamp.set(System.currentTimeMillis());
      }

      controller.flush();
   }

   /**
    * Dispatches on id; every case casts payload to its own expected type.
    */
   @Override
   public final void run() {
      // Instances built by the kind-based constructors carry id -1 and only ever run through
      // runKind.
      if (this.id == -1) {
         runKind();
         return;
      }
      byte kind = this.id;
      boolean found = true;
      switch (kind) {
         case 0: {
            v9 view = (v9) this.payload;
            // Removing pending posts of this runnable first keeps a queued duplicate from
            // resending the event a second time.
            view.removeCallbacks(this);
            MotionEvent event = view.H0;
            if (event != null) {
               int actionMasked = event.getActionMasked();
               // Hover exit and up events are not sent again.
               if (actionMasked != 10 && actionMasked != 1) {
                  int action;
                  // The stored event is resent with a mapped action: hover enter (9) and hover
                  // move (7) become 7, scroll (8) becomes 9, and any other action becomes move
                  // (2).
                  switch (actionMasked) {
                     case 7:
                        action = 7;
                        break;
                     case 8:
                        action = 9;
                        break;
                     case 9:
                        action = 7;
                        break;
                     default:
                        action = 2;
                  }

                  view.I(event, action, view.I0, false);
               }
            }
            return;
         }
         // The dismiss listener receives null as its dialog argument, so it must not dereference
         // it.
         case 1:
            ((DialogHolder) this.payload).dismissListener.onDismiss(null);
            return;
         case 2:
            ((Dispatcher) this.payload).drain();
            throw null;
         case 3: {
            Object value;
            // The value is taken and replaced with ValueHolder.EMPTY under the lock, so each
            // stored value is published by one run only. publish runs outside the lock, and a run
            // that finds nothing new publishes EMPTY.
            synchronized (((ValueHolder) this.payload).lock) {
               value = ((ValueHolder) this.payload).value;
               ((ValueHolder) this.payload).value = ValueHolder.EMPTY;
            }

            ((ValueHolder) this.payload).publish(value);
            return;
         }
         case 4:
            ((Worker) this.payload).execute();
            return;
         case 5: {
            // Runs about once per second. It adapts speed to the live buffer, copies the buffered
            // duration and the measured frame rate into mediaInfo, detects stalled video output,
            // and watches for a sustained low frame rate on hardware decoders. Each section
            // re-reads playerHolder, so a player that disappears mid-run only skips the later
            // sections.
            PlayerController controller = (PlayerController) this.payload;
            MutableStateFlow mediaInfo = controller.mediaInfo;
            float speed = controller.playbackSpeed;
            BufferState bufferState = controller.bufferState;
            ExoPlayer player = (ExoPlayer) controller.playerHolder.getValue();
            if (player != null) {
               // Low-buffer hysteresis applies to live streams at speed 1.0 in the ready state (3)
               // with playWhenReady. lowBuffer turns on below 3000 ms buffered and turns off only
               // at 6000 ms or more, so 4500 ms keeps whatever state the last tick left. Live at
               // 1.0 but not ready and playing also keeps the previous state.
               if (controller.isLive && speed == 1.0F) {
                  ExoPlayer livePlayer = (ExoPlayer) player;
                  if (livePlayer.getPlaybackState() == 3 && livePlayer.getPlayWhenReady()) {
                     long position = livePlayer.getTotalBufferedDuration();
                     bufferState.lowBuffer = bufferState.lowBuffer ? position < 6000L : position < 3000L;
                  }
               } else {
                  // Non-live playback, or any speed other than 1.0, never runs in low-buffer mode.
                  bufferState.lowBuffer = false;
               }

               if (bufferState.lowBuffer) {
                  // While the buffer is low, playback slows to 0.95, consuming media more slowly
                  // than real time.
                  speed = 0.95F;
               }

               ExoPlayer speedPlayer = (ExoPlayer) player;
               // Parameters are set only when the speed actually differs, so the same speed is not
               // re-applied every second.
               if (speedPlayer.getPlaybackParameters().speed != speed) {
                  speedPlayer.setPlaybackParameters(new PlaybackParameters(speed));
               }

               // Each mediaInfo update is a compare-and-set retry loop: it copies the current
               // value with one field replaced and retries if another writer changed mediaInfo in
               // between, so concurrent updates to other fields survive.
               if (((MediaInfo) mediaInfo.getValue()).playbackSpeed != speed) {
                  Object current;
                  MediaInfo info;
                  do {
                     current = mediaInfo.getValue();
                     info = (MediaInfo) current;
                  } while (!mediaInfo.compareAndSet(current, MediaInfo.copy(info, null, null, null, null, null, null, null, null, null, null, 0, null, 0, null, null, 0, speed, null, null, 0L, 4063231)));
               }
            }

            ExoPlayer positionPlayer = (ExoPlayer) controller.playerHolder.getValue();
            if (positionPlayer != null) {
               MutableStateFlow state = controller.mediaInfo;
               Object current;
               // Records the total buffered duration in mediaInfo with the same retry pattern.
               while (!state.compareAndSet(current = state.getValue(), MediaInfo.copy((MediaInfo) current, null, null, null, null, null, null, null, null, null, ((ExoPlayer) positionPlayer).getTotalBufferedDuration(), 0, null, 0, null, null, 0, 0.0F, null, null, 0L, 4193279))) {
               }
            }

            ExoPlayer counterPlayer = (ExoPlayer) controller.playerHolder.getValue();
            DecoderCounters counters;
            if (counterPlayer != null) {
               ExoPlayer counterSource = (ExoPlayer) counterPlayer;
               counters = counterSource.getVideoDecoderCounters();
            } else {
               counters = null;
            }

            if (counterPlayer != null && counters != null && ((ExoPlayer) counterPlayer).isPlaying()) {
               synchronized (counters) {
                  // Synchronizes with the writer before the counters are read.
               }

               long now = SystemClock.elapsedRealtime();
               long frames = counters.renderedOutputBufferCount;
               Pair previous = controller.pendingState;
               controller.pendingState = new Pair(now, frames);
               // pendingState keeps the elapsed time and rendered frame count of the previous
               // tick. fps is the frame delta scaled by 1000 over the time delta, e.g. 1025 frames
               // after 1000, taken 1000 ms apart, gives 25.0. A counter that went backwards or a
               // clock that did not advance only replaces the baseline.
               if (previous != null && frames >= ((Number) previous.getSecond()).longValue() && now > ((Number) previous.getFirst()).longValue()) {
                  float fps = (frames - ((Number) previous.getSecond()).longValue()) * 1000.0F / (now - ((Number) previous.getFirst()).longValue());
                  MutableStateFlow state = controller.mediaInfo;
                  Object current;
                  while (!state.compareAndSet(current = state.getValue(), MediaInfo.copy((MediaInfo) current, null, null, null, null, null, fps, null, null, null, null, 0, null, 0, null, null, 0, 0.0F, null, null, 0L, 4194239))) {
                  }
               }
            } else {
               // When not playing or without counters the baseline is dropped, so the next
               // measurement starts over. A stored measuredFps is written back as null with the
               // same copy mask used to set it.
               controller.pendingState = null;
               if (((MediaInfo) controller.mediaInfo.getValue()).measuredFps != null) {
                  MutableStateFlow state = controller.mediaInfo;
                  Object current;
                  while (!state.compareAndSet(current = state.getValue(), MediaInfo.copy((MediaInfo) current, null, null, null, null, null, null, null, null, null, null, 0, null, 0, null, null, 0, 0.0F, null, null, 0L, 4194239))) {
                  }
               }
            }

            // Checks whether video output stopped advancing while the player is playing.
            ExoPlayer stallPlayer;
            if (counterPlayer != null && counters != null && controller.videoMimeType != null && (stallPlayer = (ExoPlayer) counterPlayer).getPlaybackState() == 3 && stallPlayer.getPlayWhenReady()) {
               synchronized (counters) {
                  // Synchronizes with the writer before the counters are read.
               }

               // total counts every output buffer the decoder produced, whether rendered, skipped
               // or dropped; the local named dropped holds queuedInputBufferCount.
               long total = (long) counters.renderedOutputBufferCount + counters.skippedOutputBufferCount + counters.droppedBufferCount;
               TimingStats timing = controller.timingStats;
               long now = SystemClock.elapsedRealtime();
               long dropped = counters.queuedInputBufferCount;
               long lastSampleMs = timing.lastSampleMs;
               // Rate check: if total grew by at least 5 buffers per second since the previous
               // sample, stalled is armed; e.g. 12 more over 2000 ms is 6 per second. It needs a
               // valid earlier sample, so it is skipped right after a reset to -1.
               if (0L <= lastSampleMs && lastSampleMs < now) {
                  long lastTotal = timing.lastTotal;
                  if (total > lastTotal && (total - lastTotal) * 1000.0 / (now - lastSampleMs) >= 5.0) {
                     timing.stalled = true;
                  }
               }

               timing.lastSampleMs = now;
               timing.lastTotal = total;
               long stallSince = timing.stallSince;
               boolean stalled;
               check: {
                  // A stall window starts whenever total changes. A stall is reported only when
                  // all of these hold: total has not moved since the window began, queued inputs
                  // have not gone backwards, the check is armed, and at least 4000 ms have passed.
                  // Input must also not be progressing: at least 20 inputs were queued in the
                  // window, or queued inputs exceed total by 4 or more. E.g. armed, 4500 ms with
                  // total fixed and 30 new inputs reports a stall.
                  if (stallSince >= 0L && now >= stallSince && total == timing.expectedTotal) {
                     long lastDropped = timing.lastDropped;
                     if (dropped >= lastDropped) {
                        boolean progressing = dropped - lastDropped < 20L && dropped - total < 4L;
                        stalled = timing.stalled && now - stallSince >= 4000L && !progressing;
                        if (stalled) {
                           // After a report both markers reset to -1, so the next tick starts a
                           // fresh window and rate sample.
                           timing.stallSince = -1L;
                           timing.lastSampleMs = -1L;
                        }
                        break check;
                     }
                  }

                  // Any other case restarts the window at now, with the current counts as
                  // baseline.
                  timing.stallSince = now;
                  timing.lastDropped = dropped;
                  timing.expectedTotal = total;
                  stalled = false;
               }

               if (stalled) {
                  String codec = CodecNames.codecFor(controller.videoMimeType);
                  MutableStateFlow playbackState = controller.playbackState;
                  // The stall becomes a PlaybackState.Error with a DecoderFailed cause naming the
                  // codec for the video MIME type.
                  PlaybackState.Error error = new PlaybackState.Error(controller.startTimeMs, new PlaybackError.DecoderFailed(codec, "video output stalled", true));
                  playbackState.getClass();
                  playbackState.setValue(error);
               }
            } else {
               // Outside ready-and-playing with known counters and MIME type, the window and
               // sample markers are cleared so stale timing is never compared later.
               TimingStats timing = controller.timingStats;
               timing.stallSince = -1L;
               timing.lastSampleMs = -1L;
            }

            ExoPlayer fpsPlayer = (ExoPlayer) controller.playerHolder.getValue();
            String language = controller.decoderName;
            String channelId = controller.channelId;
            // The low frame rate watch applies only to a hardware decoder, when decoding is not
            // forced to software, the player is playing, and channelId is not in activeKeys. Any
            // other tick resets the streak, so the streak counts consecutive qualifying ticks.
            if (fpsPlayer != null && language != null && channelId != null && MimeMap.isHardwareDecoder(language) && controller.playMode != VideoDecoding.SOFTWARE && ((ExoPlayer) fpsPlayer).isPlaying() && !controller.activeKeys.contains(channelId)) {
               MediaInfo info = (MediaInfo) controller.mediaInfo.getValue();
               ErrorCounter counter = controller.errorCounter;
               Float measuredFps = info.measuredFps;
               Float targetFps = info.frameRate;
               counter.getClass();
               float expectedFps;
               // The expected rate is the stream's frame rate when it is at least 20, else 25. A
               // tick is low when measured fps is under 60% of it; e.g. 30 gives a threshold of
               // 18, so 15 fps extends the streak.
               if (targetFps != null && targetFps >= 20.0F) {
                  expectedFps = targetFps;
               } else {
                  expectedFps = 25.0F;
               }

               if (measuredFps != null) {
                  int streak;
                  if (measuredFps < expectedFps * 0.6F) {
                     streak = counter.lowFpsStreak + 1;
                  } else {
                     streak = 0;
                  }

                  counter.lowFpsStreak = streak;
                  // Six low ticks in a row, about six seconds at the one-second repost, clear the
                  // streak and trigger the decoder check.
                  if (streak >= 6) {
                     counter.lowFpsStreak = 0;
                     String track = controller.videoMimeType;
                     if (track != null) {
                        // True when any parsed track is not forced; a parse failure counts as false.
                        Object outcome;
                        try {
                           // Queries non-secure, non-tunneling decoders for the video MIME type.
                           // found starts true and is cleared only when the list is empty or every
                           // listed decoder is software-only.
                           List tracks = MediaCodecUtil.getDecoderInfos(track, false, false);
                           tracks.getClass();
                           search: {
                              if (!tracks.isEmpty()) {
                                 Iterator iterator = tracks.iterator();
                                 while (iterator.hasNext()) {
                                    if (!((MediaCodecInfo) iterator.next()).softwareOnly) {
                                       break search;
                                    }
                                 }
                              }

                              found = false;
                           }

                           outcome = found;
                        } catch (Throwable parseError) {
                           outcome = new Failure(parseError);
                        }

                        Boolean fallback = Boolean.FALSE;
                        if ((Boolean) (outcome instanceof Failure ? fallback : outcome)) {
                           // Only then is startTimeMs offered to eventChannel.
                           controller.eventChannel.offer(controller.startTimeMs);
                        }
                     }
                  }
               }
            } else {
               controller.errorCounter.lowFpsStreak = 0;
            }

            // Reposting itself with a 1000 ms delay makes each run schedule the next tick.
            controller.handler.postDelayed(this, 1000L);
            return;
         }
         case 6:
            ((PendingEvents) this.payload).flush();
            return;
         case 7:
            this.drainQueue();
            return;
         case 8:
            ((SessionClient) this.payload).reconnect();
            return;
         case 9: {
            Connection connection = ((SessionClient) ((ClientHolder) this.payload).client).connection;
            // The disconnect reason names the connection's runtime class.
            String reason = connection.getClass().getName().concat(" disconnecting because it was signed out.");
            ((ConnectionSession) connection).disconnect(reason);
            return;
         }
         case 10: {
            ConnectionEvent event = new ConnectionEvent(4, null, null);
            ((ConnectionManager) this.payload).listener.dispatch(event);
            return;
         }
         case 11:
            throw null;
         case 12: {
            LockedState state = (LockedState) this.payload;
            Object lock = LockedState.lock;
            // The locked check and the cancel share the static LockedState.lock, so the state
            // cannot change between them.
            synchronized (lock) {
               if (state.isLocked()) {
                  state.cancel(15);
               }
            }
            return;
         }
         case 13: {
            ResultCallback callback = (ResultCallback) this.payload;
            // A timeout completes the callback with false.
            ConsentLogs.logger.warn("get checkbox consent timed out");
            callback.complete(Boolean.FALSE);
            return;
         }
         case 14: {
            NetworkMonitor monitor = (NetworkMonitor) this.payload;
            boolean empty;
            // pending is read under monitor.lock.
            synchronized (monitor.lock) {
               empty = monitor.pending.isEmpty();
            }

            if (!empty && !monitor.flag) {
               ConnectivityManager connectivity = monitor.connectivity;
               if (connectivity != null) {
                  NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
                  if (activeNetworkInfo != null) {
                     activeNetworkInfo.isConnected();
                  }
               }
            }

            throw null;
         }
         case 15: {
            EventStore eventStore = (EventStore) this.payload;

            try {
               // The null where clause matches every raw_events row, so elapsed_time becomes 0 in
               // all of them. A SQLiteException is logged and not rethrown.
               SQLiteDatabase database = eventStore.getWritableDatabase();
               ContentValues values = new ContentValues();
               values.put("elapsed_time", Long.valueOf(0L));
               database.update("raw_events", values, null, null);
            } catch (SQLiteException e) {
               ServiceLogger logger = ((AppStorage) eventStore.storage).logger;
               AppStorage.checkLogger(logger);
               logger.error.log(e, "Failed to remove elapsed times from raw events table");
            }
            return;
         }
         case 16:
            ((Dispatcher) this.payload).flushAll();
            return;
         case 17:
            this.flushPending();
            return;
         case 18: {
            // Handles the app moving to the background. It marks the foreground tracker as
            // backgrounded, adjusts the alarm when config is disabled, resets the event logger and
            // job store, submits an upload task, and may schedule a delayed background upload job.
            BackgroundEvent event = (BackgroundEvent) this.payload;
            BackgroundScheduler scheduler = event.scheduler;
            long startMs = event.startMs;
            long endMs = event.endMs;
            scheduler.checkInitialized();
            AppStorage storage = (AppStorage) scheduler.storage;
            ServiceLogger logger = storage.logger;
            Context context = storage.context;
            AppStorage.checkLogger(logger);
            logger.debug.log("Application going to the background");
            ForegroundTracker foreground = storage.foreground;
            AppStorage.checkComponent(foreground);
            foreground.checkInitialized();
            foreground.inBackground = true;
            MeasurementConfig config = storage.config;
            if (!config.isEnabled()) {
               AppStorage.checkComponent(foreground);
               AlarmScheduler alarm = foreground.alarm;
               alarm.schedule(endMs, false, false);
               AppStorage.checkComponent(foreground);
               alarm.alarmHandle.cancel();
            }

            ServiceLogger backgroundLogger = storage.logger;
            AppStorage.checkLogger(backgroundLogger);
            backgroundLogger.verbose.log(startMs, "Application backgrounded at: timestamp_millis");
            MeasurementLogger eventLogger = storage.eventLogger;
            AppStorage.checkComponent(eventLogger);
            eventLogger.checkInitialized();
            eventLogger.resetState();
            AppStorage loggerStorage = (AppStorage) eventLogger.storage;
            JobStore jobs = loggerStorage.getJobs();
            jobs.checkInitialized();
            jobs.resetState();
            submit: {
               // The upload task is skipped only when jobs are ready and the registry version is
               // below 242600; in every other case it is submitted.
               if (jobs.isReady()) {
                  PackageRegistry registry = ((AppStorage) jobs.storage).registry;
                  AppStorage.checkRegistry(registry);
                  if (registry.getVersion() < 242600) {
                     break submit;
                  }
               }

               JobStore pendingJobs = loggerStorage.getJobs();
               pendingJobs.checkInitialized();
               pendingJobs.resetState();
               PendingResult pending = pendingJobs.createPending(true);
               pendingJobs.submit(new UploadTask(pendingJobs, pending, (byte) 2));
            }

            // Scheduling needs eligibility 2 both before and after resetState; if the second check
            // differs it only logs and stops.
            if (storage.getScionUploader().getEligibility() == 2) {
               PackageRegistry registry = storage.registry;
               AppStorage.checkRegistry(registry);
               long delayMs;
               // An allowlisted package waits 10000 ms; any other uses the uploadDelay flag.
               if (registry.isAllowedPackage(context.getPackageName(), config.allowlistKey)) {
                  delayMs = 10000L;
               } else {
                  delayMs = config.getLong(context.getPackageName(), Flags.uploadDelay);
               }

               ScionUploader scionUploader = storage.getScionUploader();
               AppStorage uploaderStorage = (AppStorage) scionUploader.storage;
               scionUploader.resetState();
               scionUploader.checkInitialized();
               int eligibility = scionUploader.getEligibility();
               if (eligibility != 2) {
                  ServiceLogger uploadLogger = uploaderStorage.logger;
                  AppStorage.checkLogger(uploadLogger);
                  uploadLogger.info.log(ArrayGrowth.describe(eligibility), "[sgtm] Not eligible for Scion upload");
               } else {
                  JobScheduler jobScheduler = scionUploader.scheduler;
                  // A job already pending under id getJobId() + 1 is only logged, because
                  // scheduling a job with the same id replaces the pending one.
                  if (jobScheduler != null && jobScheduler.getPendingJob(scionUploader.getJobId() + 1) != null) {
                     ServiceLogger uploadLogger = uploaderStorage.logger;
                     AppStorage.checkLogger(uploadLogger);
                     uploadLogger.info.log("[sgtm] There's a pending background upload job, override it.");
                  }

                  ServiceLogger uploadLogger = uploaderStorage.logger;
                  AppStorage.checkLogger(uploadLogger);
                  uploadLogger.info.log("[sgtm] Scheduling background upload: delay millis, jobId", delayMs, scionUploader.getJobId() + 1);
                  PersistableBundle bundle = new PersistableBundle();
                  bundle.putString("action", "com.google.android.gms.measurement.SCION_UPLOAD");
                  // The job needs any network connection (network type 1) and waits at least
                  // delayMs before running.
                  JobInfo info = new JobInfo.Builder(scionUploader.getJobId() + 1, new ComponentName(uploaderStorage.context, "com.google.android.gms.measurement.AppMeasurementJobService")).setRequiredNetworkType(1).setMinimumLatency(delayMs).setExtras(bundle).build();
                  JobScheduler targetScheduler = scionUploader.scheduler;
                  gf4.k(targetScheduler);
                  int result = targetScheduler.schedule(info);
                  ServiceLogger resultLogger = uploaderStorage.logger;
                  AppStorage.checkLogger(resultLogger);
                  // schedule returns 1 on success, which is logged as SUCCESS; any other result is
                  // logged as FAILURE.
                  resultLogger.info.log(result == 1 ? "SUCCESS" : "FAILURE", "[sgtm] Background upload job scheduled with result");
               }
            }

            return;
         }
         case 19:
            ((ScionUploader) ((UploadRef) this.payload).uploader).getLogger().info.log("[sgtm] Finished client uploading job from DelayedRunnable.");
            return;
         case 20:
            ((ClientUploader) this.payload).controller.flush();
            return;
         case 21: {
            ReportSender sender = (ReportSender) this.payload;
            ReportKey pendingReport = sender.pendingReport;
            // A pending report is sent with code 223 when present; reset runs either way.
            if (pendingReport != null) {
               ReportBuilder reportBuilder = sender.reportBuilder;
               sender.transport.send((UploadReport) reportBuilder.builderFor(pendingReport).build(), 223);
            }

            sender.reset();
            return;
         }
         case 22: {
            JobStore jobs = ((kt7) this.payload).w;
            jobs.bindService(new ComponentName(((AppStorage) jobs.storage).context, "com.google.android.gms.measurement.AppMeasurementService"));
            return;
         }
         case 23: {
            JobStore jobs = ((kt7) ((ServiceWrapper) this.payload).job).w;
            vl7 listeners = ((AppStorage) jobs.storage).listeners;
            AppStorage.checkLogger(listeners);
            listeners.h0(new PostTask(jobs, (byte) 0));
            return;
         }
         case 24:
            this.initUploadController();
            return;
         case 25: {
            MeasurementLogger eventLogger = ((AppStorage) this.payload).eventLogger;
            AppStorage.checkComponent(eventLogger);
            eventLogger.logEventUnchecked("legacy_log_event");
            return;
         }
         case 26:
            ((ConsentSettings) this.payload).setEnabled(false);
            return;
         case 27: {
            // Sends the feature usage report at most once per interval. When the reported set
            // changes, it also moves per-feature timestamps from detected keys to reported keys.
            FeatureUsageReporter reporter = (FeatureUsageReporter) this.payload;
            SharedPreferences prefs = reporter.prefs;
            HashSet detected = reporter.detected;
            // Nothing is reported while no features were detected.
            if (!detected.isEmpty()) {
               HashSet reported = reporter.reported;
               // One day between reports while the feature set changed, two days otherwise.
               long interval;
               if (!reported.equals(detected)) {
                  interval = 86400000L;
               } else {
                  interval = 172800000L;
               }

               long now = System.currentTimeMillis();
               long lastReportMs = reporter.lastReportMs;
               // A lastReportMs of 0 means never reported, so the first report goes out at once.
               // With an unchanged set and a report 30 hours ago, 30 is under 48 hours and nothing
               // is sent.
               if (lastReportMs == 0L || now - lastReportMs >= interval) {
                  FeatureUsageReporter.logger.debug("Upload the feature usage report.");
                  MessageBuilder usageBuilder = FeatureUsage.newBuilder();
                  String appId = FeatureUsageReporter.appId;
                  usageBuilder.ensureMutable();
                  ((FeatureUsage) usageBuilder.instance).setAppId(appId);
                  String clientId = reporter.clientId;
                  usageBuilder.ensureMutable();
                  ((FeatureUsage) usageBuilder.instance).setClientId(clientId);
                  FeatureUsage usage = (FeatureUsage) usageBuilder.build();
                  // The detected features are copied into a list for the batch.
                  ArrayList features = new ArrayList();
                  features.addAll(detected);
                  MessageBuilder batchBuilder = FeatureUsageBatch.newBuilder();
                  batchBuilder.ensureMutable();
                  ((FeatureUsageBatch) batchBuilder.instance).addAllFeatures(features);
                  batchBuilder.ensureMutable();
                  ((FeatureUsageBatch) batchBuilder.instance).setUsage(usage);
                  FeatureUsageBatch batch = (FeatureUsageBatch) batchBuilder.build();
                  MessageBuilder reportBuilder = UploadReport.newBuilder();
                  reportBuilder.ensureMutable();
                  ((UploadReport) reportBuilder.instance).setBatch(batch);
                  UploadReport report = (UploadReport) reportBuilder.build();
                  // Sent with code 243.
                  reporter.transport.send(report, 243);
                  SharedPreferences.Editor editor = prefs.edit();
                  // Only a changed set rewrites reported and migrates timestamps; an unchanged set
                  // just refreshes the report time.
                  if (!reported.equals(detected)) {
                     reported.clear();
                     reported.addAll(detected);
                     Iterator iterator = reported.iterator();

                     while (iterator.hasNext()) {
                        String featureId = Integer.toString(((Feature) iterator.next()).id);
                        String sourceKey = BuilderUtil.concat("feature_usage_timestamp_reported_feature_", featureId);
                        // A feature already stored under its reported key keeps it, since
                        // sourceKey then equals reportedKey and nothing moves. Otherwise the
                        // detected-key timestamp is removed, then copied to the reported key
                        // unless it is 0.
                        if (!prefs.contains(sourceKey)) {
                           sourceKey = BuilderUtil.concat("feature_usage_timestamp_detected_feature_", featureId);
                        }

                        String reportedKey = BuilderUtil.concat("feature_usage_timestamp_reported_feature_", featureId);
                        if (!TextUtils.equals(sourceKey, reportedKey)) {
                           long timestamp = prefs.getLong(sourceKey, 0L);
                           editor.remove(sourceKey);
                           if (timestamp != 0L) {
                              editor.putLong(reportedKey, timestamp);
                           }
                        }
                     }
                  }

                  reporter.lastReportMs = now;
                  // apply writes the preference asynchronously; the in-memory lastReportMs is
                  // already updated.
                  editor.putLong("feature_usage_last_report_time", now).apply();
               }
            }
            return;
         }
         case 28:
            // Rethrows the wrapped cause on whichever thread runs this instance; the default case
            // posts it to the main handler, so the failure surfaces there.
            throw new RuntimeException(((ExecutionException) this.payload).getCause());
         default: {
            // Closes the holder quietly. An ExecutionException is not thrown here but handed to a
            // new id 28 runnable on the main handler.
            FutureHolder holder = (FutureHolder) this.payload;

            try {
               // The helper throws ExecutionException without declaring it.
               if (false) {
                  throw (ExecutionException) null;
               }

               CloseableHelpers.closeQuietly(holder);
            } catch (ExecutionException e) {
               TaskRunnable rethrowTask = new TaskRunnable(e, (byte) 28);
               SkyUiKt.getMainHandler().post(rethrowTask);
            }
            return;
         }
      }
   }

   /**
    * General constructor for the id-based cases; the kind fields get -1, null and 0 and are not
    * read on this path.
    */
   public TaskRunnable(Object payload, byte id) {
      this.kind = -1;
      this.first = null;
      this.second = null;
      this.number = 0;
      this.id = id;
      this.payload = payload;
   }

   /**
    * Fixes id 20; the boolean is ignored.
    */
   public TaskRunnable(ClientUploader uploader, boolean unused) {
      this.kind = -1;
      this.first = null;
      this.second = null;
      this.number = 0;
      this.id = 20;
      this.payload = uploader;
   }

   /**
    * Fixes id 10 and rejects a null manager with NullPointerException at construction rather than
    * when run.
    */
   public TaskRunnable(ConnectionManager manager) {
      this.kind = -1;
      this.first = null;
      this.second = null;
      this.number = 0;
      this.id = 10;
      Objects.requireNonNull(manager);
      this.payload = manager;
   }

   /**
    * Fixes id 24; builder is not stored.
    */
   public TaskRunnable(UploadController controller, ChannelBuilder builder) {
      this.kind = -1;
      this.first = null;
      this.second = null;
      this.number = 0;
      this.id = 24;
      this.payload = controller;
   }

   /**
    * Fixes id 11; owner is only null-checked, and payload is what gets stored.
    */
   public TaskRunnable(TaskOwner owner, TaskPayload payload) {
      this.kind = -1;
      this.first = null;
      this.second = null;
      this.number = 0;
      this.id = 11;
      Objects.requireNonNull(owner);
      this.payload = payload;
   }

   // Throws any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so a checked throwable passes through without a
      // throws clause. The RuntimeException return type lets callers write throw rethrow(e) to end
      // a branch.
      throw (T) thrown;
   }


    /**
     * Read only when id is -1, to pick the case in runKind.
     */
    public final byte kind;

    /**
     * Arguments for runKind, which each case casts to its own types; payload is shared with the
     * id-based path.
     */
    public final Object first;
    public final Object second;
    public final int number;


    /**
     * Kind-based constructor: id is -1, so run always goes to runKind.
     */
    public TaskRunnable(Object obj,Object obj2, int i, Object obj3, byte b) {
        this.kind = b;
        this.id = -1;
        this.first = obj;
        this.second = obj2;
        this.number = i;
        this.payload = obj3;
    }

    /**
     * Fixes kind 1, the session command case, and stores the callback in payload.
     */
    public TaskRunnable(ServiceOwner owner, IBinder binder, SessionCommand callback, int i) {
        this.kind = (byte) 0x1;
        this.id = -1;
        this.first = owner;
        this.second = binder;
        this.payload = callback;
        this.number = i;
    }

    /** Runs the kind chosen by the first two constructors. */
    private void runKind() {
        switch (this.kind) {
            // Delivers a SessionResult to the future waiting under sequence number i, for the
            // session whose token the registry returns for binder. A missing token, record or
            // manager drops the result without any message.
            case 0x0:
                ServiceOwner owner = (ServiceOwner) this.first;
                IBinder binder = (IBinder) this.second;
                int i = this.number;
                SessionResult sessionResult = (SessionResult) this.payload;
                BinderRegistry serviceRegistry = owner.f;
                serviceRegistry.j0();
                Token token = serviceRegistry.A(binder);
                Splitter manager = null;
                SessionRecord record;
                if (token != null) {
                    record = (SessionRecord) ((Map2) serviceRegistry.v).get(token);
                } else {
                    record = null;
                }
                if (record != null) {
                    manager = record.b;
                }
                if (manager != null) {
                    synchronized (manager.d) {
                        // The future is removed before the type check, so a mismatched one is
                        // discarded after logging instead of being left waiting.
                        PendingFuture sequencedFuture = (PendingFuture) ((Map2) manager.e).remove(Integer.valueOf(i));
                        if (sequencedFuture != null) {
                            // The class must match exactly, so a subclass of SessionResult counts
                            // as a mismatch. break leaves the switch and releases the lock.
                            if (sequencedFuture.value.getClass() == SessionResult.class) {
                                sequencedFuture.l(sessionResult);
                                break;
                            }
                            Log2.i0("SequencedFutureManager", "Type mismatch, expected " + sequencedFuture.value.getClass() + ", but was " + ((Class<?>) SessionResult.class));
                        }
                    }
                }
                break;
            case 0x1:
                ServiceOwner owner2 = (ServiceOwner) this.first;
                IBinder binder2 = (IBinder) this.second;
                SessionCommand command = (SessionCommand) this.payload;
                int i2 = this.number;
                Token token2 = owner2.f.A(binder2);
                // command.a runs only when the binder yields a token; otherwise nothing happens.
                if (token2 != null) {
                    command.a(token2, i2);
                    break;
                }
                break;
            default:
                // Network case: queues an Action on networkTask.f first. It then queues a
                // RetryAction when there is no active connected network, or otherwise calls
                // networkTask.a directly.
                NetworkTask networkTask = (NetworkTask) this.first;
                Request2 request = (Request2) this.second;
                int i3 = this.number;
                Runnable runnable = (Runnable) this.payload;
                Dispatcher2 downloadInfo = networkTask.f;
                try {
                    Dispatcher2 downloadInfo2 = networkTask.c;
                    Objects.requireNonNull(downloadInfo2);
                    downloadInfo.q(new Action(downloadInfo2, (byte) 0x1));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) networkTask.a.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        downloadInfo.q(new RetryAction(i3, networkTask, request));
                    } else {
                        networkTask.a(request, i3);
                    }
                } catch (NetworkException e) {
                    // A NetworkException passes the request with i3 + 1 to networkTask.d.Y; other
                    // exceptions propagate.
                    networkTask.d.Y(request, i3 + 1, false);
                } finally {
                    // runnable runs in every case, including when an exception propagates.
                    runnable.run();
                }
                break;
        }
    }
}
