package unnamed;

import android.os.SystemClock;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Keeps one delegate per BufferConfig. Queries go to the delegate for the current type, while
 * lifecycle and track calls go to every delegate.
 */
public final class MultiLoadControl implements z13 {
    public volatile BufferConfig type;
    public final HashMap<BufferConfig, z13> delegates;
    public volatile long highBufferTimeMs;
    public volatile long lowBufferTimeMs;
    public final md0 allocator;
    public long startTimeMs;

    public MultiLoadControl(BufferConfig config) {
        this.type = config;
        this.startTimeMs = -1L;
        // The allocator is set before any delegate is built, so every delegate shares it and g
        // returns that same one.
        md0 defaultAllocator = new md0((byte) 2);
        this.allocator = defaultAllocator;
        HashMap<BufferConfig, z13> hashMap = new HashMap<>();
        this.delegates = hashMap;
        // One delegate per BufferMode key, plus the given config if no mode maps to it.
        u0 arrayIterator = new u0(BufferMode.entries, (byte) 0);
        while (arrayIterator.hasNext()) {
            BufferMode BufferMode = (BufferMode) arrayIterator.next();
            this.delegates.put(UiUtils.keyOf(BufferMode), createDefaultLoadControl(UiUtils.keyOf(BufferMode)));
        }
        if (hashMap.get(config) == null) {
            this.delegates.put(config, createDefaultLoadControl(config));
        }
    }

    @Override
    public final boolean a(bk4 player, wb6 mediaPeriodId, zg3 loadingPeriods, long j) {
        return getSelectedDelegate().a(player, mediaPeriodId, loadingPeriods, j);
    }

    @Override
    public final void b(bk4 player) {
        Collection<z13> values = this.delegates.values();
        Iterator<z13> it = values.iterator();
        while (it.hasNext()) {
            it.next().b(player);
        }
    }

    @Override
    public final void c(bk4 player) {
        Collection<z13> values = this.delegates.values();
        Iterator<z13> it = values.iterator();
        while (it.hasNext()) {
            it.next().c(player);
        }
    }

    @Override
    public final boolean d(bk4 player) {
        return getSelectedDelegate().d(player);
    }

    @Override
    public final void e(bk4 player) {
        Collection<z13> values = this.delegates.values();
        Iterator<z13> it = values.iterator();
        while (it.hasNext()) {
            it.next().e(player);
        }
    }

    @Override
    public final void f(y13 parameters, je6 trackSelections, cp1[] renderers) {
        Collection<z13> values = this.delegates.values();
        Iterator<z13> it = values.iterator();
        while (it.hasNext()) {
            it.next().f(parameters, trackSelections, renderers);
        }
    }

    @Override
    public final l7 g(bk4 player) {
        return this.allocator;
    }

    /**
     * Every delegate is told about the parameters, but only the selected one's answer is returned.
     */
    @Override
    public final boolean h(y13 parameters) {
        z13 selectedDelegate = getSelectedDelegate();
        Collection<z13> values = this.delegates.values();
        boolean z = false;
        for (z13 delegate : values) {
            boolean retain = delegate.h(parameters);
            if (delegate == selectedDelegate) {
                z = retain;
            }
        }
        return z;
    }

    @Override
    public final long i(bk4 player) {
        return getSelectedDelegate().i(player);
    }

    // Once the selected delegate is ready, playback may still be held back for the configured delay.
    @Override
    public final boolean j(y13 parameters) {
        if (!getSelectedDelegate().j(parameters)) {
            // Clearing the start time restarts the full delay the next time the delegate reports
            // ready.
            this.startTimeMs = -1L;
            return false;
        }
        long j;
        if (parameters.f) {
            j = this.highBufferTimeMs;
        } else {
            j = this.lowBufferTimeMs;
        }
        // A delay of zero or less means no hold.
        if (j > 0) {
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            if (this.startTimeMs < 0) {
                this.startTimeMs = jElapsedRealtime;
            }
            // For example, with a delay of 2000 and first readiness at 10000, this returns false
            // until 12000.
            if (jElapsedRealtime - this.startTimeMs < j) {
                return false;
            }
            this.startTimeMs = -1L;
            // The low-buffer delay applies only once and is then cleared; the high-buffer delay
            // stays.
            if (!parameters.f) {
                this.lowBufferTimeMs = 0L;
            }
        }
        return true;
    }

    public final p11 createDefaultLoadControl(BufferConfig config) {
        HashMap map = new HashMap();
        map.put(bk4.c.a, 144179200);
        int i = config.minBufferMs;
        int i2 = config.maxBufferMs;
        int i3 = config.bufferForPlaybackMs;
        int i4 = config.bufferForPlaybackAfterRebufferMs;
        p11.k(i3, 0, "bufferForPlaybackMs", "0");
        p11.k(i4, 0, "bufferForPlaybackAfterRebufferMs", "0");
        p11.k(i, i3, "minBufferMs", "bufferForPlaybackMs");
        p11.k(i, i4, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        p11.k(i2, i, "maxBufferMs", "minBufferMs");
        md0 defaultAllocator = this.allocator;
        if (defaultAllocator == null) {
            defaultAllocator = new md0((byte) 2);
        }
        return new p11(defaultAllocator, i, i, i2, i2, i3, i3, i4, i4, true, true, map);
    }

    public final z13 getSelectedDelegate() {
        // type is volatile and may change between calls. A type with no entry falls back to ph0.b1
        // over all delegates.
        z13 delegate = this.delegates.get(this.type);
        if (delegate == null) {
            Collection<z13> values = this.delegates.values();
            Object first = ph0.b1((Iterable) values);
            return (z13) first;
        }
        return delegate;
    }
}
