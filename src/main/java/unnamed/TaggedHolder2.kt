/*
 * Holds one payload in value, tagged by the byte kind, and implements many callback and source
 * interfaces by casting value to whatever type each method needs. The kind-only constructor builds
 * an empty container or helper for that kind, while the typed constructors set kind and payload
 * together. Each method is meant only for holders whose value has the type it casts to; calling it
 * on another kind fails with ClassCastException. Renderer callbacks forward to an events handler
 * as posted tasks, session callbacks refresh or attach the controller, and the companion adds hex
 * helpers and password-based AES-GCM encryption.
 */
package unnamed

import android.content.ComponentName
import android.os.Build
import android.os.Handler
import android.util.SparseArray
import android.view.View
import com.google.common.primitives.Longs
import java.io.IOException
import java.security.SecureRandom
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReadWriteLock
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class TaggedHolder2 : Listener, Loader, Reporter, Sink, Observer, Visitor, Source, Renderer, Closeable {
    @JvmField
    public val kind: Byte

    /**
     * Payload whose runtime type depends on kind; it stays null only when a constructor leaves it
     * unset, as the two-byte constructor does.
     */
    @JvmField
    public var value: Any? = null

    public constructor(kind: Byte) {
        this.kind = kind
        // Kinds not listed here, including 0, fall to the else branch and get a NodeQueue with 16
        // empty request slots.
        when (kind.toInt()) {
            4 -> { value = LinkedHashMap<Any?, Any?>() }
            9 -> { value = ConcurrentHashMap<Any?, Any?>(/* initialCapacity = */ 16) }
            11 -> { value = LinkedMapCache(5, 1.0f, false, 0) }
            13 -> { value = PagingHintState(this) }
            16 -> {
                val store = ManagedValuesStore()
                value = store
                // A released store is never entered; otherwise a store already marked entered is
                // reported before enter runs, and the flag is set only after enter returns.
                if (!store.released) {
                    if (store.entered) {
                        StateChecks.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
            }
            21 -> { value = SecureRandom() }
            22 -> { value = ArrayHolder() }
            25 -> { value = ValueCollection.create() }
            28 -> { value = SparseArray<Any?>() }
            else -> { value = NodeQueue(arrayOfNulls<RequestEntry>(16)) }
        }
    }

    /**
     * Stores the given payload under the given kind without building anything.
     */
    public constructor(value: Any?, kind: Byte) {
        this.kind = kind
        this.value = value
    }

    /**
     * requireNonNull throws NullPointerException for a null client, so value is non-null for kind
     * 2.
     */
    public constructor(client: ServiceClient) {
        kind = 2
        Objects.requireNonNull(client)
        value = client
    }

    /**
     * Builds a grid of ArcSegment rows: one row per interval between consecutive times, and one
     * segment per coordinate pair in that interval's start point.
     */
    public constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) {
        kind = 0
        // n times give n-1 intervals; e.g. times [0, 0.5, 1] give two rows, and row i runs from
        // points[i] at times[i] to points[i+1] at times[i+1].
        val count = times.size - 1
        val segments = arrayOfNulls<Array<ArcSegment?>>(count)
        var lastMode = 1
        var mode = 1
        var index = 0
        while (index < count) {
            // Mode 3 alternates between modes 1 and 2
            when (modes[index]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                // lastMode starts at 1, so the first code 3 yields mode 2 and the next yields 1;
                // code 0 yields mode 3 without touching lastMode, and codes above 5 keep the
                // previous mode.
                3 -> {
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val start = points[index]
            val next = index + 1
            val end = points[next]
            val startTime = times[index]
            val endTime = times[next]
            // Half the length rounded up; e.g. 4 values give 2 pairs, with x at indexes 0 and 2
            // and y at 1 and 3.
            val pairCount = start.size % 2 + start.size / 2
            val row = arrayOfNulls<ArcSegment>(pairCount)
            var pair = 0
            while (pair < pairCount) {
                val x = pair * 2
                val y = x + 1
                row[pair] = ArcSegment(mode, startTime, endTime, start[x], start[y], end[x], end[y])
                pair += 1
            }
            segments[index] = row
            index = next
        }
        value = segments
    }

    /**
     * value is left null, and tag is not stored.
     */
    public constructor(kind: Byte, tag: Byte) {
        this.kind = kind
    }

    public constructor(view: View) {
        kind = 27
        // API 30 and later use ViewBinder with targetView set to the same view; older levels use
        // LegacyViewBinder.
        if (Build.VERSION.SDK_INT >= 30) {
            val binder = ViewBinder(view, 6)
            binder.targetView = view
            value = binder
        } else {
            value = LegacyViewBinder(view, 6)
        }
    }

    /**
     * Kind 20 wraps a zero-filled IntArray of the requested length.
     */
    public constructor(size: Int) {
        kind = 20
        value = ArrayStates.wrap(IntArray(size))
    }

    public constructor(first: Float, second: Float) {
        kind = 29
        value = FloatPairSpec(first, second)
    }

    /**
     * Every future is gathered before any is cancelled, so the cancel loop reads a fixed snapshot
     * even if cancelling changes the queue. Any entries still queued afterwards are reported as an
     * invariant violation.
     */
    public fun cancelPending(e: CancellationException) {
        val v = value as NodeQueue
        val n = v.size
        val futures = arrayOfNulls<Future>(n)
        var i = 0
        while (i < n) {
            futures[i] = (v.items[i] as RequestEntry).future
            i += 1
        }
        i = 0
        while (i < n) {
            futures[i]!!.cancel(e)
            i += 1
        }
        if (v.size == 0) {
            return
        }
        Invariants.violation("uncancelled requests present")
    }

    /**
     * The segment-index methods below describe a single segment: index 0 is first, count and
     * available count are 1, its duration is the whole period, and segmentRange returns the held
     * RangedLocation for any index.
     */
    override fun segmentStartTime(segment: Long): Long {
        return 0L
    }

    override fun throwIfFailed() {
        val pc = value as ManifestLoaderHost
        pc.loader.checkError()
        val e = pc.fatalError
        if (e != null) {
            throw e
        }
    }

    /**
     * From API 35 the id listener hears the change directly, and the change is then also posted to
     * the events handler.
     */
    override fun onSessionIdChanged(sessionId: Int) {
        val v = value as Renderer2
        if (Build.VERSION.SDK_INT >= 35) {
            val h1 = v.idListener
            h1?.onIdChanged(sessionId)
        }
        val f1 = v.events
        val handler = f1.handler as Handler?
        handler?.post(IntDispatchTask(f1, sessionId, 2))
    }

    override fun segmentDuration(segment: Long, periodDuration: Long): Long {
        return periodDuration
    }

    override fun onSessionEnded(gl: RemoteSession, error: Int) {
        val v = value as CastMediaController
        v.refresh()
    }

    /**
     * Event methods of this shape post a dispatch task to the events handler, so listeners run on
     * that handler's thread; a null handler drops the event.
     */
    override fun onSkipSilenceChanged(z: Boolean) {
        val f1 = (value as Renderer2).events
        val handler = f1.handler as Handler?
        handler?.post(BooleanDispatchTask(f1, z))
    }

    /**
     * The advancing flag is set synchronously, before the event is posted.
     */
    override fun onPositionAdvancing(l: Long) {
        val v = value as Renderer2
        v.advancingReported = true
        val f1 = v.events
        val handler = f1.handler as Handler?
        handler?.post(DispatchTask(f1, l))
    }

    public override operator fun get(i: Int): BaseSpec {
        return value as FloatPairSpec
    }

    override fun onSilenceSkipped() {
        val v = value as Renderer2
        v.silenceSkipped = true
    }

    override fun segmentAt(time: Long, periodDuration: Long): Long {
        return 0L
    }

    override fun nextAvailableTime(periodDuration: Long, now: Long): Long {
        return -9223372036854775807L
    }

    override fun segmentRange(segment: Long): RangedLocation {
        return value as RangedLocation
    }

    /**
     * Only marks a wakeup as pending on the listener's owner; without a listener nothing happens.
     */
    override fun onBufferEmptying() {
        val v = value as Renderer2
        val wakeupListener = v.wakeupListener
        if (wakeupListener != null) {
            wakeupListener.owner.wakeupPending = true
        }
    }

    override fun onUnderrun(i: Int, l: Long, l1: Long) {
        val f1 = (value as Renderer2).events
        val handler = f1.handler as Handler?
        handler?.post(DispatchTask(f1, i, l, l1))
    }

    override fun firstAvailableSegment(periodDuration: Long, now: Long): Long {
        return 0L
    }

    /**
     * A body that fails to read fails the holder and returns, so complete is reached only with a
     * parsed file.
     */
    override fun onCallResponse(call: HttpCall, c: HttpResponse) {
        val v = value as ResponseHolder
        val f: ResultFile
        try {
            f = CodecUtils.readBody(c)
        } catch (e: IOException) {
            v.fail(e)
            return
        }
        v.complete(f)
    }

    override fun process(chain: RequestChain): Any? {
        val v = value as Collector
        return v.handle(chain)
    }

    override fun onSessionResumeFailed(gl: RemoteSession, error: Int) {
        val v = value as CastMediaController
        v.refresh()
    }

    override fun onCapabilitiesChanged() {
        val v = value as Renderer2
        v.refreshCapabilities()
    }

    override fun onSessionEnding(gl: RemoteSession) {
    }

    override fun onTrackReleased(d: TrackConfig) {
        val f1 = (value as Renderer2).events
        val handler = f1.handler as Handler?
        handler?.post(DispatchTask(f1, d, 7))
    }

    /**
     * Only kind 19 holds a ComponentName; every other kind uses the default Object representation.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            19 -> {
                val v = value as ComponentName
                return "ProviderMetadata{ componentName=" + v.flattenToShortString() + " }"
            }
            else -> {
                return super.toString()
            }
        }
    }

    override fun onSessionSuspended(gl: RemoteSession, reason: Int) {
        val v = value as CastMediaController
        v.refresh()
    }

    override fun onSinkError(e: Exception) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val f1 = (value as Renderer2).events
        val handler = f1.handler as Handler?
        handler?.post(DispatchTask(f1, e, 8))
    }

    /**
     * Status code 0 starts the connection with the client's current scopes; any other status goes
     * to the failure listener if one is set.
     */
    override fun onConnectionResult(result: ConnectResult) {
        val v = value as ServiceClient
        if (result.statusCode == 0) {
            v.startConnection(null, v.connectionScopes())
            return
        }
        val listener = v.failureListener
        listener?.onFailed(result)
    }

    override fun onSessionResumed(gl: RemoteSession, wasSuspended: Boolean) {
        val v = value as CastMediaController
        v.attach(gl)
    }

    override fun onPositionDiscontinuity() {
        val v = value as Renderer2
        v.discontinuityPending = true
    }

    override fun onSessionStarted(gl: RemoteSession, sessionId: String) {
        val v = value as CastMediaController
        v.attach(gl)
    }

    override fun isExplicit(): Boolean {
        return true
    }

    override fun onSessionStarting(gl: RemoteSession) {
    }

    override fun firstSegment(): Long {
        return 0L
    }

    override fun onCallFailure(call: HttpCall, e: IOException) {
        val v = value as ResponseHolder
        v.fail(e)
    }

    override fun onSessionResuming(gl: RemoteSession, sessionId: String) {
    }

    override fun onTrackInitialized(d: TrackConfig) {
        val f1 = (value as Renderer2).events
        val handler = f1.handler as Handler?
        handler?.post(DispatchTask(f1, d, 2))
    }

    override fun onBufferFull() {
        val v = value as Renderer2
        val wakeupListener = v.wakeupListener
        wakeupListener?.sleep()
    }

    override fun segmentCount(periodDuration: Long): Long {
        return 1L
    }

    override fun availableSegmentCount(periodDuration: Long, now: Long): Long {
        return 1L
    }

    override fun onSessionStartFailed(gl: RemoteSession, error: Int) {
    }

    /**
     * Entries are keyed by their first time value: empty time arrays are skipped, and a later
     * entry whose first time is already present is dropped, so the earliest insertion wins.
     */
    public fun putCacheEntry(hd: ChunkIndexData) {
        val v = value as LinkedHashMap<Any?, Any?>
        val array = hd.times
        if (array.size > 0 && !v.containsKey(array[0])) {
            v.put(hd.times[0], hd)
        }
    }

    /**
     * Only PREPEND and APPEND are accepted; any other type is reported through
     * ArgumentErrors.invalid and nothing is offered.
     */
    public fun resetLoad(
        j: LoadType,
        vr: LoadHint,
    ) {
        if (j !== LoadType.PREPEND && j !== LoadType.APPEND) {
            ArgumentErrors.invalid(j, "invalid load type for reset: ")
            return
        }
        val v = value as PagingHintState
        // The hint goes to the channel for its direction while the state's lock is held.
        synchronized(v.lock) {
            val v1 = v.prependChannel as HintChannel
            val w = v.appendChannel as HintChannel
            if (j === LoadType.PREPEND) {
                v1.offer(vr)
            } else {
                w.offer(vr)
            }
        }
    }

    /**
     * FlowChecks.collectEnded runs only after the collect call returns.
     */
    public suspend fun runCoroutine(jh: ValueCollector) {
        val v = value as SharedSource
        v.collect(jh)
        FlowChecks.collectEnded()
    }

    /**
     * Returns a state that is already true when the current state is 1; otherwise it returns a
     * false mutable state whose ReadyCallback is queued or posted.
     */
    public fun whenReady(): ValueState {
        val kh = Log2Holder.getInstance()
        if (kh.currentState() == 1) {
            return BooleanValue2(true)
        }
        val ha = StateFactory.mutableOf(false)
        val e = ReadyCallback(ha, this)
        (kh.lock as ReadWriteLock).writeLock().lock()
        try {
            // The state is read again under the write lock, since it may change after the unlocked
            // check; in states 1 and 2 the callback is posted at once to the handler with that
            // state, otherwise it waits in pending.
            if (kh.state.toInt() != 1 && kh.state.toInt() != 2) {
                kh.pending.add(e)
            } else {
                val handler = kh.handler
                val state = kh.state
                val list = Arrays.asList(e)
                handler.post(ReadyNotifier(list, state, null))
            }
        } finally {
            (kh.lock as ReadWriteLock).writeLock().unlock()
        }
        return ha
    }

    /**
     * Concatenates the four arrays of every cached entry in the map's insertion order, not sorted
     * by time.
     */
    public fun mergeArrays(): ChunkIndexData {
        val sizesList = ArrayList<IntArray>()
        val offsetsList = ArrayList<LongArray>()
        val durationsList = ArrayList<LongArray>()
        val timesList = ArrayList<LongArray>()
        for (entry in (value as LinkedHashMap<*, *>).values) {
            val hd = entry as ChunkIndexData
            sizesList.add(hd.sizes)
            offsetsList.add(hd.offsets)
            durationsList.add(hd.durations)
            timesList.add(hd.times)
        }
        val sizeArrays = sizesList.toTypedArray()
        // The element count is summed as a Long so that an overflow can be detected; e.g. size
        // arrays of lengths 3 and 2 give 5, and the second array is copied starting at offset 3.
        var total = 0L
        for (array in sizeArrays) {
            total += array.size.toLong()
        }
        val totalInt = total.toInt()
        // checkArgument receives whether the Long total survived conversion to Int.
        RuntimeSupport.checkArgument(total, "the total number of elements (%s) in the arrays must fit in an int", total == totalInt.toLong())
        val sizes = IntArray(totalInt)
        var offset = 0
        for (array in sizeArrays) {
            System.arraycopy(array, 0, sizes, offset, array.size)
            offset += array.size
        }
        return ChunkIndexData(
            sizes,
            Longs.concat(*offsetsList.toTypedArray()),
            Longs.concat(*durationsList.toTypedArray()),
            Longs.concat(*timesList.toTypedArray()),
        )
    }

    /**
     * Builds one change per sample in this event, pairing the current values with the pointer's
     * previous uptime, position and down flag taken from the v1 map.
     */
    public fun updateTracks(
        dk: PointerEventData,
        v: FocusOwnerHolder,
    ): InputSource {
        val v1 = value as ArrayHolder
        val samples = dk.changes as ArrayList<*>
        val r0 = ArrayHolder(samples.size)
        val size = samples.size
        var index = 0
        while (index < size) {
            val sample = samples[index] as PointerSample
            val id = sample.id
            val previous = v1.get(id) as PreviousPointer?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no stored entry reports its current uptime and position as its
            // previous values, with previous down false.
            if (previous == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                // The stored position is a screen position, so it goes through v.convert before
                // being used as the previous position.
                previousPosition = v.convert(previous.position)
            }
            val changeId = sample.id
            r0.put(
                changeId,
                PointerChange(
                    changeId,
                    sample.uptime,
                    sample.position,
                    sample.down,
                    sample.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    sample.pointerType,
                    sample.historicalSamples,
                    sample.scrollDelta,
                    sample.originalPosition,
                    sample.classification,
                    sample.extras,
                ),
            )
            val down = sample.down
            // Pressed pointers store their latest state for the next event; released ones are
            // removed, so a later press with the same id starts fresh.
            if (down) {
                v1.put(id, PreviousPointer(sample.uptime, sample.screenPosition, down))
            } else {
                v1.remove(id)
            }
            index += 1
        }
        return InputSource(r0, dk)
    }

    /**
     * Completes each queued request's future with Unit in order, then clears the queue; an empty
     * range completes nothing, but the queue is still cleared.
     */
    public fun releaseAll() {
        val v = value as NodeQueue
        val range = RangeUtils.untilRange(0, v.size)
        var i = range.first
        val last = range.last
        if (i <= last) {
            do {
                (v.items[i] as RequestEntry).future.complete(Unit)
                if (i == last) {
                    break
                }
                i += 1
            } while (true)
        }
        v.clear()
    }

    /**
     * Requests a prefetch for every item the layout index gives for i, inside the current scope,
     * and returns the request results in item order.
     */
    public fun loadChunk(i: Int): ArrayList<Any?> {
        val res = ArrayList<Any?>()
        val v = value as LayoutPrefetcher
        val os = RuntimeSupport.currentScope()
        val oz: ProgressListener? = os?.observer()
        // The scope entered here is restored in finally, so a request that throws still leaves the
        // previous scope and observer in place.
        val os1 = RuntimeSupport.enterScope(os)
        try {
            // With useCached set, the cached info is read instead of infoState; a null info yields
            // an empty list.
            val info = (if (v.useCached) v.cachedInfo else v.infoState.value) as LayoutInfo?
            if (info != null) {
                // One counter starting at 1 is shared by every PrefetchDone callback created in
                // this call.
                val u = kotlin.jvm.internal.Ref.IntRef()
                u.element = 1
                val items = info.itemIndex.itemsFor(i) as List<*>
                val size = items.size
                var index = 0
                while (index < size) {
                    val q = items[index] as EntryPair
                    val requester = v.requester
                    val intValue = (q.first as Number).toInt()
                    val bits = (q.second as PackedValue).bits
                    val target = LayoutPrefetcher.defaultTarget
                    res.add(requester.request(intValue, bits, false, PrefetchDone(null, u, items, i, info)))
                    index += 1
                }
            }
        } finally {
            RuntimeSupport.restoreScope(os, os1, oz)
        }
        return res
    }

    public companion object {
        @JvmStatic
        public fun fromHex(s: String): ByteArray? {
            if (s.length % 2 == 0) {
                val length0 = s.length / 2
                val isArray = ByteArray(length0)
                var i = 0
                while (i < length0) {
                    val i0 = i * 2
                    val substring = s.substring(i0, i0 + 2)
                    isArray[i] = substring.toInt(16).toByte()
                    i += 1
                }
                return isArray
            }
            Errors.argumentError("Failed requirement.")
            return null
        }

        @JvmStatic
        public fun toHex(bs: ByteArray): String {
            val h = ArrayJoins.join(bs, "", ByteSpec(8), 30)
            return h
        }

        /**
         * Encrypts bs with a key derived from the password s, using a fresh 16-byte salt and a
         * 12-byte nonce drawn from gk1's value, which must be a SecureRandom such as the one kind
         * 21 creates.
         */
        @JvmStatic
        public fun encryptWithPassword(
            gk1: TaggedHolder2,
            bs: ByteArray,
            s: String,
        ): String {
            val salt = ByteArray(16)
            val v = gk1.value as SecureRandom
            v.nextBytes(salt)
            val bs2 = ByteArray(12)
            v.nextBytes(bs2)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            val bs0 = s.toByteArray(TextEncoding.charset)
            val n0 = 120_000
            val n1 = 256 / 8
            // The key is derived from the encoded password with the salt, 120000 iterations and a
            // 32-byte, that is 256-bit, length.
            val key3 = BackupCrypto.deriveKey(bs0, salt, n0, n1)
            // GCM with a 128-bit tag; doFinal returns the ciphertext with the tag appended, and
            // both are hex-encoded as one field.
            cipher.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(key3, "AES"),
                GCMParameterSpec(128, bs2),
            )
            // The result fields are joined by "$": the scheme label, iteration count, salt hex,
            // nonce hex and ciphertext hex.
            val list = arrayOf(
                "aesgcm-pbkdf2",
                120_000.toString(),
                toHex(salt),
                toHex(bs2),
                toHex(cipher.doFinal(bs)),
            )
            val h1 = JoinUtils.join(
                list.asList(),
                "$",
                null,
                null,
                null,
                62,
            )
            return h1
        }
    }
}
