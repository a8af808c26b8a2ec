/*
 * A LoadControl that keeps one DefaultLoadControl per BufferConfig, built for each BufferMode's
 * key plus the starting config, all sharing one allocator. Lifecycle callbacks fan out to every
 * delegate. Loading, preloading and back-buffer decisions come from the delegate selected by the
 * volatile type, so changing type switches buffering behavior on the next call.
 * shouldStartPlayback adds an optional delay on top of the selected delegate's answer, timed with
 * elapsed realtime and reset whenever the delegate is not ready.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.exoplayer.upstream.DefaultAllocator;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public final class MultiLoadControl implements LoadControl {
    /**
     * Key of the delegate that drives decisions; volatile, so a change from another thread is seen
     * on the next call.
     */
    public volatile BufferConfig type;
    public final HashMap<BufferConfig, LoadControl> delegates;
    /**
     * Extra delay in ms before playback resumes after rebuffering; zero or less means no delay.
     */
    public volatile long highBufferTimeMs;
    /**
     * Extra delay before a non-rebuffering start; cleared to zero once it has been served.
     */
    public volatile long lowBufferTimeMs;
    public final DefaultAllocator allocator;
    /**
     * Elapsed-realtime ms at which the current delay began, or -1 when no delay is running.
     */
    public long startTimeMs;

    public MultiLoadControl(BufferConfig config) {
        this.type = config;
        this.startTimeMs = -1L;
        // Created before any delegate, so every delegate built in the constructor shares this
        // allocator.
        DefaultAllocator defaultAllocator = new DefaultAllocator(true, 65536);
        this.allocator = defaultAllocator;
        HashMap<BufferConfig, LoadControl> hashMap = new HashMap<>();
        this.delegates = hashMap;
        // One delegate per BufferMode, keyed by UiUtils.keyOf; the initial config gets its own
        // delegate only when no mode produced an equal key.
        Iterator arrayIterator = Arrays.asList(BufferMode.values()).iterator();
        while (arrayIterator.hasNext()) {
            BufferMode BufferMode = (BufferMode) arrayIterator.next();
            this.delegates.put(UiUtils.keyOf(BufferMode), createDefaultLoadControl(UiUtils.keyOf(BufferMode)));
        }
        if (hashMap.get(config) == null) {
            this.delegates.put(config, createDefaultLoadControl(config));
        }
    }

    @Override
    public final boolean shouldContinuePreloading(Timeline timeline, MediaSource.MediaPeriodId mediaPeriodId, long j) {
        return getSelectedDelegate().shouldContinuePreloading(timeline, mediaPeriodId, j);
    }

    @Override
    public final void onStopped(PlayerId player) {
        // Lifecycle callbacks go to every delegate, so each has seen the same prepare, track and
        // stop events whichever one is selected later.
        Collection<LoadControl> values = this.delegates.values();
        Iterator<LoadControl> it = values.iterator();
        while (it.hasNext()) {
            it.next().onStopped(player);
        }
    }

    @Override
    public final void onReleased(PlayerId player) {
        Collection<LoadControl> values = this.delegates.values();
        Iterator<LoadControl> it = values.iterator();
        while (it.hasNext()) {
            it.next().onReleased(player);
        }
    }

    @Override
    public final boolean retainBackBufferFromKeyframe(PlayerId player) {
        return getSelectedDelegate().retainBackBufferFromKeyframe(player);
    }

    @Override
    public final void onPrepared(PlayerId player) {
        Collection<LoadControl> values = this.delegates.values();
        Iterator<LoadControl> it = values.iterator();
        while (it.hasNext()) {
            it.next().onPrepared(player);
        }
    }

    @Override
    public final void onTracksSelected(LoadControl.Parameters parameters, TrackGroupArray trackSelections, ExoTrackSelection[] renderers) {
        Collection<LoadControl> values = this.delegates.values();
        Iterator<LoadControl> it = values.iterator();
        while (it.hasNext()) {
            it.next().onTracksSelected(parameters, trackSelections, renderers);
        }
    }

    @Override
    public final Allocator getAllocator() {
        return this.allocator;
    }

    @Override
    public final boolean shouldContinueLoading(LoadControl.Parameters parameters) {
        LoadControl selectedDelegate = getSelectedDelegate();
        Collection<LoadControl> values = this.delegates.values();
        boolean z = false;
        // Every delegate is asked, but only the selected one's answer is kept; since the selected
        // delegate comes from the same map, z always ends up as its answer.
        for (LoadControl delegate : values) {
            boolean retain = delegate.shouldContinueLoading(parameters);
            if (delegate == selectedDelegate) {
                z = retain;
            }
        }
        return z;
    }

    @Override
    public final long getBackBufferDurationUs(PlayerId player) {
        return getSelectedDelegate().getBackBufferDurationUs(player);
    }

    // Once the selected delegate is ready, playback may still be held back for the configured delay.
    @Override
    public final boolean shouldStartPlayback(LoadControl.Parameters parameters) {
        if (!getSelectedDelegate().shouldStartPlayback(parameters)) {
            // Resetting here restarts the delay whenever the delegate stops being ready.
            this.startTimeMs = -1L;
            return false;
        }
        long j;
        // Rebuffering uses the high delay, any other start the low one.
        if (parameters.rebuffering) {
            j = this.highBufferTimeMs;
        } else {
            j = this.lowBufferTimeMs;
        }
        if (j > 0) {
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            // The first ready call starts the clock. With lowBufferTimeMs 2000 and calls at 10000,
            // 11500 and 12100 ms, the first two return false; the third returns true, resets the
            // clock and clears lowBufferTimeMs.
            if (this.startTimeMs < 0) {
                this.startTimeMs = jElapsedRealtime;
            }
            if (jElapsedRealtime - this.startTimeMs < j) {
                return false;
            }
            this.startTimeMs = -1L;
            if (!parameters.rebuffering) {
                this.lowBufferTimeMs = 0L;
            }
        }
        return true;
    }

    public final DefaultLoadControl createDefaultLoadControl(BufferConfig config) {
        int i = config.minBufferMs;
        int i2 = config.maxBufferMs;
        int i3 = config.bufferForPlaybackMs;
        int i4 = config.bufferForPlaybackAfterRebufferMs;
        DefaultAllocator defaultAllocator = this.allocator;
        // Null only when called before the field is set; the constructor assigns the field first,
        // so calls from there never take this fallback.
        if (defaultAllocator == null) {
            defaultAllocator = new DefaultAllocator(true, 65536);
        }
        // Durations come from the config, time thresholds take priority over size, and the back
        // buffer duration is 0, with true passed for retaining from a keyframe.
        return new DefaultLoadControl.Builder().setAllocator(defaultAllocator).setBufferDurationsMs(i, i2, i3, i4).setPrioritizeTimeOverSizeThresholds(true).setBackBuffer(0, true).build();
    }

    public final LoadControl getSelectedDelegate() {
        // type is volatile and may change between calls. A type with no entry falls back to the first
        // over all delegates.
        LoadControl delegate = this.delegates.get(this.type);
        if (delegate == null) {
            Collection<LoadControl> values = this.delegates.values();
            // HashMap iteration order doesn't follow insertion, so which delegate counts as first
            // is not tied to construction order.
            Object first = kotlin.collections.CollectionsKt.first((Iterable) values);
            return (LoadControl) first;
        }
        return delegate;
    }
}
