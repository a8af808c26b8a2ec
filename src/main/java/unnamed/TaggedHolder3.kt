/*
 * Bundles many unrelated roles into one class that keeps three untyped slots and a kind byte. Each
 * constructor picks the kind and fills the slots, and each method casts the slots to the types its
 * role expects, so a method called on a holder of another kind fails its cast. The roles shown
 * include the following: segmenting an encoding path and choosing a version, indexing timed
 * captions, building timeshift URLs, turning DNS answers into results, keeping per-thread values
 * and dispatching lifecycle events. Slots are plain mutable fields, guarded only where a method
 * synchronizes on an object or takes the SuspendLock held in second.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import androidx.work.impl.foreground.SystemForegroundService
import java.io.IOException
import java.io.Serializable
import java.net.UnknownHostException
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.Result
// Names this file means otherwise than the package's classes of the same name: kind 22's catch-up
// request and result, and what the stand-in kinds call (TaggedHolder3Cases).
import unnamed.ArchiveRequest as CatchupRequest
import unnamed.EntryRow as ChannelEntry
import unnamed.EntrySource as ChannelSource
import unnamed.Holder3Listeners as ListenerRegistry
import unnamed.PlaybackSource as StreamRequest
import unnamed.SessionControllerTask as ControllerTask
import unnamed.SessionResultCallback as ResultCallback
import unnamed.Success as ResolvedStream
import unnamed.XtreamUrls as PortalAccount

/**
 * Holds up to three values whose meaning depends on [kind].
 */
class TaggedHolder3(
    var first: Any?,
    var second: Any?,
    var third: Any?,
    val kind: Byte
) : ResultCallback, SectionReader, HolderContract, DnsCallback, ChannelIndex, CacheEntryPolicy, RemoteCall,
    Cloneable {

    /**
     * Kind 26 keeps the owner in third and starts the counter in second at a random 16-bit value
     * times 10000, so the start lies between 0 and 655,350,000 in steps of 10000.
     */
    constructor(x: SequenceOwner) : this(null, null, x, 26) {
        second = AtomicLong((Randoms.DEFAULT.nextLong() and 0xffffL) * 10000L)
    }

    /**
     * With kind 9, the string becomes the sample MIME type of a TrackFormat with container
     * video/mp2t, which bindTrack and writeSample later use. With any other kind, second and third
     * both point at one empty kind-4 holder, and toString for kind 5 starts from that holder's
     * third.
     */
    constructor(v: String, b: Byte) : this(null, null, null, b) {
        when (kind.toInt()) {
            9 -> {
                val u = TrackFormatBuilder()
                u.containerMime = MimeNames.normalize("video/mp2t")
                u.sampleMime = MimeNames.normalize(v)
                first = TrackFormat(u)
            }
            else -> {
                // Head of the chain of name/value entries printed by toString().
                third = TaggedHolder3(4.toByte())
                second = third
                first = v
            }
        }
    }

    /**
     * Kind 18: isDetached compares the observed state's current value against the initial value
     * kept in third, and walks up through the parent holder in second.
     */
    constructor(v: ObservedState, w: TaggedHolder3) : this(v, w, v.initialValue, 18)

    /**
     * Kind 1 walks the edge chain from the last edge back to the first. It merges runs that share
     * mode and charset into one EncodedSegment, then picks the smallest fitting version. The chain
     * is non-null, so the first edge always emits a segment and segments[0] below exists.
     */
    constructor(x: SharedState, so: SymbolVersion, lj: PathEdge) : this(null, null, x, 1) {
        val eci = SegmentMode.ECI

        // The edges are linked backwards, so segments are inserted at the front.
        val segments = ArrayList<EncodedSegment>()
        first = segments

        var next: PathEdge? = lj
        // Counts characters of edges not yet emitted. A segment takes the sum when it is emitted
        // at the edge that starts its run; for example, two BYTE edges of lengths 2 and 3 on the
        // same charset give one segment of length 5.
        var charCount = 0
        var needsECI = false
        while (next != null) {
            val charset = next.charsetIndex
            charCount += next.length
            val previous = next.previous
            val mode = next.mode
            // A first BYTE edge with a nonzero charset, or any edge whose charset differs from the
            // previous edge's, needs an ECI. Its zero-length ECI segment is inserted after the
            // data segment, and so lands in front of it.
            val switchesCharset =
                mode == SegmentMode.BYTE && previous == null && charset != 0 || previous != null && charset != previous.charsetIndex
            if (switchesCharset) {
                needsECI = true
            }
            if (previous == null || previous.mode != mode || switchesCharset) {
                segments.add(0, EncodedSegment(this, mode, next.start, charset, charCount))
                charCount = 0
            }
            if (switchesCharset) {
                segments.add(0, EncodedSegment(this, eci, next.start, next.charsetIndex, 0))
            }
            next = previous
        }

        val encoders = x.payload as CharsetSet
        // When enabled, a leading ECI with charset 0 is added if any switch happened and the list
        // doesn't already start with one. The FNC1 marker then goes first, or second behind that
        // ECI.
        if (x.enabled) {
            val head = segments[0]
            if (head != null && head.mode != eci && needsECI) {
                segments.add(0, EncodedSegment(this, eci, 0, 0, 0))
            }
            val newHead = segments[0]
            val fnc1Offset = if (newHead.mode == eci) 1 else 0 // placed after a leading ECI
            segments.add(fnc1Offset, EncodedSegment(this, SegmentMode.FNC1_FIRST_POSITION, 0, 0, 0))
        }

        // Find the smallest version within the size class that holds the data
        var version = so.number
        // The bounds depend on the index SizeClasses gives for class 1 (numbers up to 9), 2 (up to
        // 26) or 3: index 0 limits the search to 1..9, index 1 to 10..26, and anything else to
        // 27..40.
        var min = 1
        var max = 26
        when (SizeClasses.indexOf(if (version <= 9) 1 else if (version <= 26) 2 else 3)) {
            0 -> max = 9
            1 -> min = 10
            else -> {
                min = 27
                max = 40
            }
        }

        // The bit total is measured once against the starting version. The version climbs until
        // the data fits or max is reached, then drops while the next lower version still fits and
        // min isn't passed; a start of 12 whose data fits in 10 ends at 10.
        val bv = measureSize(so)
        while (version < max && !CapacityTable.fits(bv, SymbolVersion.of(version), encoders)) {
            ++version
        }
        while (version > min && CapacityTable.fits(bv, SymbolVersion.of(version - 1), encoders)) {
            --version
        }
        second = SymbolVersion.of(version)
    }

    /**
     * Sets up the slots each listed kind needs; any other kind leaves all three null. Kind 6 feeds
     * updateState, kind 7 the by-type accessors, kind 15 currentValue and storeValue (second is
     * the lock), and kind 28 putMapping.
     */
    constructor(b: Byte) : this(null, null, null, b) {
        when (b.toInt()) {
            6 -> {
                first = CallbackList()
                val cx = AtomicStates.of(null)
                second = cx
                third = StateViews.readOnly(cx)
            }
            7 -> {
                val c = SlotDefaults.EMPTY
                first = c
                second = c
                third = c
            }
            11 -> {
                first = ListenerRegistry()
            }
            15 -> {
                first = AtomicReference(ThreadValueTables.EMPTY)
                second = Any()
            }
            19 -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            24 -> {
                first = TextRecord("", 0L, null)
                second = TextRecord("", 0L, null)
                third = ArrayList<TextRecord>()
            }
            28 -> {
                first = HashMap<String, String>()
                second = HashMap<String, String>()
                third = HashMap<String, Int>()
            }
        }
    }

    /**
     * Kind 24 keeps the record, a clone of it and an empty list. clone() rebuilds through this
     * constructor and then copies the list.
     */
    constructor(v: TextRecord) : this(v, v.clone(), ArrayList<TextRecord>(), 24)

    /**
     * Kind 22 keeps the account and the base headers. A null zone id, or one ZoneId.of rejects,
     * falls back to UTC; runCatching swallows the exception.
     */
    constructor(v: PortalAccount, s: String?, w: Map<*, *>) : this(v, w, null, 22) {
        val id: ZoneId = if (s != null) {
            runCatching { ZoneId.of(s) }.getOrNull() ?: ZoneOffset.UTC
        } else {
            ZoneOffset.UTC
        }
        third = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm").withZone(id)
    }

    /**
     * Kind 8 starts its counter and flags at 0 and binds a kind-27 task to this holder.
     */
    constructor(x: TaskSource) : this(null, null, null, 8) {
        first = IntCounter(0)
        second = TaggedFlags(0.toByte())
        third = TaggedTask(this, x, 27.toByte())
    }

    /**
     * Kind 13 posts on the main looper. third holds the last dispatch posted by postRunnable and
     * starts null.
     */
    constructor(service: SystemForegroundService) : this(
        LifecycleTracker(service, true),
        Handler(Looper.getMainLooper()),
        null,
        13
    )

    /**
     * Kind 21 stores each caption's start and end at indexes 2i and 2i+1 of second, and a sorted
     * copy of all of them in third. For captions [0,5) and [3,8), second is [0,5,3,8] and third is
     * [0,3,5,8]. Every list element must be a TimedCaption.
     */
    constructor(list: ArrayList<*>) : this(null, null, null, 21) {
        first = Collections.unmodifiableList(ArrayList<Any?>(list))
        second = LongArray(list.size * 2)
        for (i in 0 until list.size) {
            val lx = list[i] as TimedCaption
            val times = second as LongArray
            times[i * 2] = lx.startUs
            times[i * 2 + 1] = lx.endUs
        }
        val times = second as LongArray
        val sorted = Arrays.copyOf(times, times.size)
        third = sorted
        Arrays.sort(sorted)
    }

    /**
     * Kind 23 collects results in first, and deliverResult puts the outcome into the queue in
     * third.
     */
    constructor(w: LookupRequest, x: LinkedBlockingQueue<*>) : this(ArrayList<Any?>(), w, x, 23)

    /**
     * Kind 14: the SuspendLock in second guards third, the task currently held.
     */
    constructor(v: StopOwner) : this(v, SuspendLock(), null, 14)

    /**
     * Kind 2 caches ValuePair(state, task) by key in an access-ordered map, so each lookup moves
     * its entry to the end of the iteration order.
     */
    constructor(v: ScopeOwner) : this(v, HashMap<Any?, Any?>(), OrderedMap(16, 0.75f, true, 3.toByte()), 2)

    /**
     * Kind 0 keeps the key, the controller info and the bridge that onResultReceived and onError
     * work on.
     */
    constructor(x: LegacySessionBridge, v: ControllerKey, lf: ConnectionCallback, w: ControllerInfo) : this(v, w, x, 0)

    /**
     * A null slot fails its non-null cast and throws.
     */
    fun toTriple(): SlotValues = SlotValues(first as SlotValue, second as SlotValue, third as SlotValue)

    /**
     * Returns null when x has no name or no collected entry has id y. The whole stream is
     * collected before searching.
     */
    suspend fun fetchSerializable(x: Long, z: EntryFilter, y: Long): Serializable? {
        val source = first as ChannelSource
        val o = source.findName(x) ?: return null
        val entries = FlowLists.collectAll(source.streamEntries(x, z))
        val w = entries.firstOrNull { (it as ChannelEntry).id == y } as ChannelEntry?
        return if (w != null) ValuePair(o, w) else null
    }

    /**
     * Under the lock, cancels the previous task with a StopSignal naming the owner and waits in
     * join until it finishes before storing x. A concurrent releaseReference therefore waits until
     * the old task is done.
     */
    suspend fun tryAcquire(x: TaskHandle): Any? {
        val lock = second as SuspendLock
        lock.lock()
        try {
            val previous = third as TaskHandle?
            previous?.prepareCancel()
            previous?.cancel(StopSignal(first as StopOwner))
            if (previous != null) {
                previous.join()
            }
            third = x
            return true
        } finally {
            lock.unlock(null)
        }
    }

    fun unregisterSelf() {
        // A list left empty after the removal is not written back through store.
        val list = (first as ListenerRegistry).lookup(second as String) as MutableList<Any?>?

        list?.remove(third as RegisteredListener)

        if (list != null && list.isNotEmpty()) (first as ListenerRegistry).store(second as String, list)
    }

    /**
     * Keeps s to s1, the reverse s1 to s, and s to i. Mapping s again overwrites the forward
     * entries but leaves the old reverse entry in place.
     */
    fun putMapping(s: String, s1: String, i: Int) {
        (first as HashMap<String, String>)[s] = s1
        (second as HashMap<String, String>)[s1] = s
        (third as HashMap<String, Int>)[s] = i
    }

    /**
     * Needs bindTrack first, which supplies the offsets and the sink. The timestamp is the last
     * timestamp plus the offset, or fallbackTimestamp() when no last timestamp is set. The offset
     * is read again under a separate lock.
     */
    override fun writeSample(ra: ByteCursor) {
        val offsets = second as TimestampOffsets
        val timestamp = synchronized(offsets) {
            val last = offsets.lastTimestamp
            if (last != TIME_UNSET) last + offsets.offset else offsets.fallbackTimestamp()
        }
        val current = second as TimestampOffsets
        val offset = synchronized(current) {
            current.offset
        }

        // If either value is TIME_UNSET, the sample is dropped. A changed offset rebuilds the
        // format and sends it to the sink before the data, then all remaining bytes go out as one
        // sample with flags 1.
        if (timestamp != TIME_UNSET && offset != TIME_UNSET) {
            val format = first as TrackFormat
            if (offset != format.timeOffset) {
                val builder = format.toBuilder()
                builder.timeOffset = offset
                val updated = TrackFormat(builder)
                first = updated
                (third as SampleSink).setFormat(updated)
            }

            val size = ra.bytesLeft()
            (third as SampleSink).writeData(size, ra)
            (third as SampleSink).commitSample(timestamp, 1, size, 0, null)
        }
    }

    override fun accept(o: Any?, o1: Any?) {
        val v = o1 as CompletionSource?
        val w = first as DeviceSession
        val x = second as String
        val y = third as LaunchRequest

        val hv1 = o as BoundClient
        // checkState throws with the given message unless the device is in connection state 3;
        // nothing is sent in that case.
        StateChecks.checkState("Not connected to device", w.connectionState == 3)
        val m = hv1.service()

        val li1 = OptionDefaults.create()
        val proxy = m as ServiceProxy
        val data = proxy.newRequest()
        data.writeString(x)
        ParcelWriter.write(data, y)
        ParcelWriter.write(data, li1)
        proxy.sendOneway(data, 13)

        // The one-way request is sent before the completion is stored. An older pending completion
        // is failed with 2477 and then replaced.
        synchronized(w.pendingLock) {
            if (w.pendingCompletion != null) {
                w.failPending(2477)
            }
            w.pendingCompletion = v
        }
    }

    /**
     * Sets up the state writeSample reads: the offsets, then a track of type 5 under the next id,
     * which at once receives the format built by the constructor.
     */
    override fun bindTrack(w: TimestampOffsets, mp: TrackFactory, ai: TrackIdSource) {
        second = w
        ai.checkReady()
        ai.nextId()

        val sink = mp.track(ai.currentId, 5)
        third = sink
        sink.setFormat(first as TrackFormat)
    }

    /**
     * The pending future and queued tasks for the key are removed first, so they are dropped even
     * when the session is released or the result is null.
     */
    override fun onResultReceived(o: Any?) {
        val pd = o as GrantedCommands?
        (third as LegacySessionBridge).pendingFutures.remove(first as ControllerKey)
        val remove = (third as LegacySessionBridge).pendingTasks.remove(first as ControllerKey) as List<ControllerTask>?
        if (!(third as LegacySessionBridge).sessionManager.isReleased() && pd != null) {
            (third as LegacySessionBridge).controllerRegistry.add(
                (second as ControllerInfo).remoteUser,
                second as ControllerInfo, pd.sessionCommands, pd.playerCommands
            )
            val manager = (third as LegacySessionBridge).sessionManager
            // Requires a non-null callback unless the manager is active and the controller
            // trusted; a null callback throws here.
            if (!manager.active || !SessionManager.isTrusted(second as ControllerInfo)) {
                Objects.requireNonNull(manager.callback)
            }
            val bridge = third as LegacySessionBridge
            val handler = bridge.handler
            // Removing before sending keeps at most one message 1001 for this controller,
            // restarting its delay.
            handler.removeMessages(1001, second as ControllerInfo)
            handler.sendMessageDelayed(handler.obtainMessage(1001, second as ControllerInfo), bridge.releaseDelayMs)
            if (remove != null) {
                // Queued tasks run in order; a RemoteException is logged and the rest still run.
                for (j in remove) {
                    try {
                        j.run(second as ControllerInfo)
                    } catch (e: RemoteException) {
                        Logs.warn(
                            "MediaSessionLegacyStub",
                            "Exception in " + second as ControllerInfo, e
                        )
                    }
                }
            }
        }
    }

    /**
     * Kind 24 deep-copies the record and each list entry. Other kinds copy shallowly, so both
     * holders share the slot objects.
     */
    public override fun clone(): Any {
        return when (kind.toInt()) {
            24 -> {
                val jf = TaggedHolder3((first as TextRecord).clone())
                val x = third as ArrayList<TextRecord>
                for (a in x) {
                    (jf.third as ArrayList<TextRecord>).add(a.clone())
                }
                jf
            }
            else -> super.clone()
        }
    }

    override fun countForProvider(l: Long): Int {
        // An index equal to size(), past the last time, is reported as -1.
        val i = SearchUtil.ceilingIndex(third as LongArray, l, false)
        return if (i < size()) i else -1
    }

    /**
     * Only xtream catch-up is checked. The result is true when the start lies before instant and
     * within the last v days; days defaults to 7 and is clamped to 1..31. With 3 days, a start 2
     * days back gives true, and one 4 days back or one after instant gives false.
     */
    override fun isExpired(u: CatchupRequest, instant: Instant): Boolean {
        val tt = u.channel.catchup
        if (tt.mode == "xtream") {
            val last_watched_date = u.start
            val stalkerc = tt.days
            val v = (stalkerc ?: 7).coerceIn(1, 31)

            if (last_watched_date.isBefore(instant) && !last_watched_date.isBefore(instant.minus(Duration.ofDays(v.toLong()))))
                return true
        }
        return false
    }

    override fun onDnsAnswer(f: DnsResponse) {
        val v = first as SharedState
        val w = second as DnsQuestion
        val x = third as DnsCall

        val alphaAdresses = (v.subject as DnsTarget).hostname

        val antwortErhalten = try {
            // The low four flag bits pick the outcome: 0 takes the answers, and any other value
            // throws an UnknownHostException that is caught below and finishes the call with code
            // 10.
            when (val status = f.flags and 0xf) {
                0 -> f.answers
                2 -> throw UnknownHostException("DNS server failure")
                else -> throw UnknownHostException()
            }
        } catch (e: IOException) {
            SharedState.finish(v, x, null, e, 10)
            return
        }

        val ip = when (w.type) {
            1, 28 -> {
                antwortErhalten
                    .filterIsInstance<AddressRecord>()
                    .map { record -> ResolvedAddress(alphaAdresses, record.address) }
            }

            65 -> {
                // Shuffling before the sort spreads records that compare equal in random order. A
                // record with priority 0 returns from onDnsAnswer itself, finishing with code 14.
                // URLs that fail to parse are dropped, and an empty target name falls back to the
                // queried hostname.
                val csw = RecordComparator(28.toByte())
                antwortErhalten
                    .filterIsInstance<ServiceRecord>()
                    .shuffled()
                    .sortedWith(csw)
                    .map { record ->
                        if (record.priority == 0) {
                            SharedState.finish(v, x, null, null, 14)
                            return
                        }
                        val urls = record.urls?.mapNotNull { url ->
                            try {
                                HostUrls.parse(url)
                            } catch (e2: IOException) {
                                null
                            }
                        }
                        ServiceEndpoint(
                            record.targetName.takeIf { it != "" } ?: alphaAdresses,
                            urls,
                            record.port,
                            record.hints,
                            record.params
                        )
                    }
            }

            else -> error("unexpected question type")
        }
        SharedState.finish(v, x, ip, null, 12)
    }

    override fun getIdAt(i: Int): Long {
        // i must lie in 0 until size(); the result is the i-th sorted caption time.
        ArgumentChecks.checkArgument(i >= 0)
        ArgumentChecks.checkArgument(i < size())

        return (third as LongArray)[i]
    }

    override fun resolve2(u: CatchupRequest, instant: Instant): StreamResolution {
        val channel = u.channel
        // Minutes are rounded up with a floor of 1: 61 s gives 2, 60 s gives 1 and 0 s gives 1.
        val seconds = u.duration().seconds

        // Round upwards
        val minutes = (seconds + 59L) / 60L
        val duration = if (minutes < 1L) 1L else minutes

        val account = first as PortalAccount
        val streamId = channel.streamId
        val date = (third as DateTimeFormatter).format(u.start)

        // Username, password and stream id are URL-encoded, while baseUrl and the formatted start
        // go in unchanged.
        val e = "${account.baseUrl}/timeshift/${UrlEncoding.encode(account.username)}/" +
            "${UrlEncoding.encode(account.password)}/$duration/$date/${UrlEncoding.encode(streamId)}.ts"

        return ResolvedStream(StreamRequest(e, null, HeaderMaps.merge(second as Map<*, *>, channel.headers), false, StreamKind.DEFAULT))
    }

    /**
     * Takes the same path as a failed response code: finished with code 10 and the exception.
     */
    override fun onDnsFailure(e: IOException) {
        SharedState.finish(first as SharedState, third as DnsCall, null, e, 10)
    }

    /**
     * Picks the captions whose half-open range [start, end) contains l. Captions without a
     * placement go after the placed ones, with placements -1, -2, … in comparator order; two such
     * captions get -1 and -2.
     */
    override fun listForProvider(l: Long): List<Any?> {
        val captions = first as List<TimedCaption>
        val list = ArrayList<Any?>()
        val tt = ArrayList<TimedCaption>()
        for (n in captions.indices) {
            val times = second as LongArray
            if (times[n * 2] <= l && l < times[n * 2 + 1]) {
                val entry = captions[n]
                val ui = entry.caption
                if (ui.placement == -Float.MAX_VALUE) {
                    tt.add(entry)
                } else {
                    list.add(ui)
                }
            }
        }

        Collections.sort(tt, CaptionComparator(24.toByte()))

        // Captions without a placement are stacked in sorted order.
        for (index in tt.indices) {
            val builder = tt[index].caption.toBuilder()
            builder.placement = (-1 - index).toFloat()
            builder.placementType = 1
            list.add(builder.build())
        }

        return list
    }

    /**
     * Twice the caption count, since each caption adds a start and an end.
     */
    override fun size(): Int = (third as LongArray).size

    /**
     * Drops the key's pending future and queued tasks without running them.
     */
    override fun onError(e: Throwable) {
        val g = third as LegacySessionBridge
        g.pendingFutures.remove(first as ControllerKey)
        g.pendingTasks.remove(first as ControllerKey)
    }

    /**
     * first holds one more literal than second has parameter codes, and third holds a format
     * string per code. Code 1 inserts s, 2 formats l, 3 formats i and 4 formats l1; any other code
     * inserts nothing. Literals ["a/","/b"] with codes [1] give "a/" + s + "/b".
     */
    fun formatTemplate(s: String, l: Long, i: Int, l1: Long): String {
        val builder = StringBuilder()
        for (j in (second as ArrayList<Int>).indices) {
            // Copy the current string literal to the output.
            builder.append(
                (first as ArrayList<String>)[j]
            )

            // Process the template parameter.
            when ((second as ArrayList<Int>)[j]) {
                1 -> builder.append(s)
                2 -> builder.append(String.format(Locale.US, (third as ArrayList<String>)[j], l))
                3 -> builder.append(String.format(Locale.US, (third as ArrayList<String>)[j], i))
                4 -> builder.append(String.format(Locale.US, (third as ArrayList<String>)[j], l1))
            }
        }

        // Copy the final string literal to the output.
        builder.append(
            (first as ArrayList<String>)[(second as ArrayList<Int>).size]
        )

        return builder.toString()
    }

    /**
     * Succeeds when any collected item is a ResolvedAddress; otherwise it fails with e, or with an
     * error naming the hostname when e is null. put blocks while a bounded queue is full.
     */
    fun deliverResult(e: IOException?) {
        val ip = first as ArrayList<*>

        (third as LinkedBlockingQueue<Any?>).put(
            if (ip.any { it is ResolvedAddress }) {
                Result.success(ip)
            } else {
                Result.failure<ArrayList<*>>(
                    e ?: UnknownHostException("DNS returned no addresses for ${(second as LookupRequest).target().hostname}")
                )
            }
        )
    }

    /**
     * Cancels every cached task and empties the cache.
     */
    fun releaseAll() {
        (third as OrderedMap).let { map ->
            for (ref in map.values) {
                ((ref as ValuePair<*, *>).second as TaskHandle).cancel(null)
            }
            // Cleared only after every task is cancelled, so getOrCreateFlow builds fresh tasks
            // for keys asked for later.
            map.clear()
        }
    }

    /**
     * Slot ordinals 0, 1 and 2 map to first, second and third; any other ordinal throws.
     */
    fun getByType(j: Slot): SlotValue? {
        return when (j.ordinal) {
            0 -> first as SlotValue?
            1 -> second as SlotValue?
            2 -> third as SlotValue?
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The main thread reads third directly. Other threads look themselves up in the table snapshot
     * in first without taking the lock, and get null when they have no entry.
     */
    fun currentValue(): Any? {
        val threadId = ThreadIds.current()
        if (threadId == ThreadMarkers.MAIN)
            return third
        val atomic = first as AtomicReference<ThreadValueTable>
        val ftr = atomic.get()
        val conversion = ftr.indexOf(threadId)
        return if (conversion >= 0) {
            ftr.values[conversion]
        } else {
            null
        }
    }

    /**
     * Each segment costs its header bits plus 4, plus a payload that depends on the mode ordinal.
     * Ordinal 1 costs 10 bits per 3 characters plus 4 or 7 for a remainder of 1 or 2; ordinal 2
     * costs 11 per pair plus 6 for an odd character; ordinal 4 costs 8 per byte; ordinal 5 costs
     * header plus 12 in all; ordinal 6 costs 13 per character. Ordinal 1 with length 7 costs
     * header + 28.
     */
    fun measureSize(so: SymbolVersion): Int {
        // Sum of the bit lengths of all segments, each with a 4-bit mode indicator
        var total = 0
        for (segment in (first as ArrayList<EncodedSegment>)) {
            val length = segment.length
            val mode = segment.mode
            val header = mode.headerBits(so)
            var bits = header + 4
            when (mode.ordinal) {
                1 -> bits = length / 3 * 10 + bits + when (length % 3) {
                    1 -> 4
                    2 -> 7
                    else -> 0
                }
                2 -> bits = length / 2 * 11 + bits + if (length % 2 == 1) 6 else 0
                4 -> bits += segment.byteCount() * 8
                5 -> bits = header + 12
                6 -> bits += length * 13
            }
            total += bits
        }
        return total
    }

    /**
     * On a miss, a ChildTask is created under the owner's current task, and oz runs once with the
     * current context plus that task. The pair is cached, so later calls for s return the same
     * stream until releaseAll clears the map.
     */
    fun getOrCreateFlow(s: String, oz: ValueCallback): ValueStream {
        val owner = first as ScopeOwner
        val map = third as OrderedMap
        var ref = map[s]
        if (ref == null) {
            val parent = owner.context.elementFor(ElementKeys.TASK) as TaskHandle?
            val z = ChildTask(parent)
            val state = oz.call(TaskScope(owner.currentContext().plus(z)))
            ref = ValuePair(state, z)
            map[s] = ref
        }
        return (ref as ValuePair<*, *>).first as ValueStream
    }

    /**
     * Not detached only while the observed value is still the very object in third and there is no
     * parent or the parent is not detached; a detached ancestor makes every holder below it
     * detached.
     */
    fun isDetached(): Boolean {
        if ((first as ObservedValue).value === third) {
            val w = second as TaggedHolder3?
            if (w == null || !w.isDetached()) {
                return false
            }
        }
        return true
    }

    /**
     * Kind 1 joins segments with commas. Kind 5 prints name{a=1, b}, showing only the value for an
     * entry with a null name. An array value is wrapped for deepToString and the outer brackets
     * are cut off, so an int array of 1 and 2 prints [1, 2]. Other kinds use Object.toString.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            1 -> {
                var last: EncodedSegment? = null
                val result = StringBuilder()
                for (segment in (first as ArrayList<EncodedSegment>)) {
                    if (last != null) {
                        result.append(",")
                    }
                    result.append(segment.toString())
                    last = segment
                }
                return result.toString()
            }
            5 -> {
                val result = StringBuilder(32)
                result.append(first as String)
                result.append('{')
                var separator = ""
                var entry = (second as TaggedHolder3).third as TaggedHolder3?
                while (entry != null) {
                    val value: Any? = entry.second
                    result.append(separator)

                    val name = entry.first as String?
                    if (name != null) {
                        result.append(name)
                        result.append('=')
                    }
                    if (value != null && value.javaClass.isArray) {
                        val objectArrayString = Arrays.deepToString(arrayOf(value))
                        result.append(objectArrayString, 1, objectArrayString.length - 1)
                    } else {
                        result.append(value)
                    }
                    entry = entry.third as TaggedHolder3?
                    separator = ", "
                }
                result.append('}')
                return result.toString()
            }
        }
        return super.toString()
    }

    /**
     * third is cleared only while it is still x, so a newer task stored by tryAcquire stays in
     * place.
     */
    suspend fun releaseReference(x: TaskHandle?) {
        val lock = second as SuspendLock
        lock.lock()
        try {
            if (x === third) third = null
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * Runs the previously posted dispatch, if any, and posts a new one for [lx] at the front of the queue.
     */
    fun postRunnable(lx: LifecycleEvent) {
        (third as ObserverDispatch?)?.run()
        ObserverDispatch(first as LifecycleTracker, lx).let {
            third = it
            (second as Handler).postAtFrontOfQueue(it)
        }
    }

    /**
     * Copies the three values into the slots in place.
     */
    fun setTriple(i: SlotValues) {
        first = i.first
        second = i.second
        third = i.third
    }

    /**
     * Reduces with compare-and-set, retrying when another thread changed the state in between. An
     * unchanged result returns without notifying; otherwise each callback gets the new state after
     * it is published.
     */
    fun updateState(i: SlotValues, i1: SlotValues) {
        val mutableStateFlow = second as AtomicState<SlotState?>
        var newState: SlotState?
        do {
            val previousState = mutableStateFlow.value
            newState = SlotStates.reduce(previousState, i, i1)
            if (previousState == newState) return
        } while (!mutableStateFlow.compareAndSet(previousState, newState))

        // the transition happened, deliver notifications
        for (streamStateTransition in (first as CallbackList) as Iterable<ValueCallback>) {
            streamStateTransition.call(newState)
        }
    }

    fun setByType(j: Slot, x: SlotValue) {
        when (j.ordinal) {
            0 -> {
                first = x
            }
            1 -> {
                second = x
            }
            2 -> {
                third = x
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The main thread writes third without a lock. Other threads write under the lock in second,
     * either updating their existing table entry in place or publishing a new table that includes
     * them. Readers in currentValue see the old table or the new one.
     */
    fun storeValue(x: Any?) {
        val threadId = ThreadIds.current()
        if (threadId == ThreadMarkers.MAIN)
            third = x
        else synchronized(second!!) {
            val atomic = first as AtomicReference<ThreadValueTable>
            val ftr = atomic.get()
            val conversion = ftr.indexOf(threadId)
            if (conversion >= 0) {
                ftr.values[conversion] = x
            } else {
                atomic.set(ftr.with(threadId, x))
            }
        }
    }

    companion object {
        /**
         * Equals Long.MIN_VALUE + 1 and marks a timestamp or offset that is not set.
         */
        private const val TIME_UNSET = -9223372036854775807L
    }
}
