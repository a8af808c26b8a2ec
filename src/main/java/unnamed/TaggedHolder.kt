/*
 * TaggedHolder keeps two untyped slots, primary and secondary, whose contents depend on the kind
 * byte chosen by the constructor. Each method casts those slots to the types its use case needs,
 * so a method works only on an instance built by the matching constructor; a mismatch fails with
 * ClassCastException. The cases include opening a database under a file lock, serializing records
 * into a reused buffer, downloading plain HTTP streams and HLS playlists, looking up transport
 * backends from service metadata, managing a wake lock, dispatching queued layout nodes,
 * collecting spans and adjusting image request options. Several methods fill secondary lazily on
 * first use and then reuse it: the backend map, the locked file channel, the wake lock and the
 * dispatch scratch array.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.media.MediaCodec
import android.os.BaseBundle
import android.os.Build
import android.os.Handler
import android.os.PowerManager
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import unnamed.taggedcases.*
import unnamed.taggedcases.SqlConnection
import unnamed.taggedcases.ArgumentBinder
import unnamed.taggedcases.CloseableHelpers
import unnamed.taggedcases.SnapshotOps
import unnamed.taggedcases.AnimatorKey
import unnamed.taggedcases.NodeQueue
import unnamed.taggedcases.NodeChainUtils
import unnamed.taggedcases.Subscribable
import unnamed.taggedcases.HttpStreamFetcher
import unnamed.taggedcases.ListHelpers
import unnamed.taggedcases.SlotState
import unnamed.taggedcases.EventHandler
import unnamed.taggedcases.Listener
import unnamed.taggedcases.ItemListener
import unnamed.taggedcases.Log2
import unnamed.taggedcases.ImageRequestBuilder
import unnamed.taggedcases.RequestOptionsReader
import unnamed.taggedcases.CollectionUtils
import unnamed.taggedcases.MapUtils

/**
 * Every interface method reads the slots with the layout of one particular kind, so an override
 * gives a meaningful result only on an instance built for that kind.
 */
class TaggedHolder : SqlDatabaseFactory, EventPayload, ContextSource, ValueEncoder, ExecutionStep, ArgumentBinder,
    CancelableTask, SpanTextFilter {

    /**
     * This tag is set by each constructor, and the context constructor can overwrite it. Only
     * toString branches on it, and only for the value 0.
     */
    @JvmField
    var kind: Byte = 0;

    /**
     * The slot's type varies by kind, for example an HTTP client, a Context, a NodeQueue, a path
     * String or a span holder. Methods that cast it with a nullable type accept null.
     */
    @JvmField
    var primary: Any? = null;

    /**
     * Several methods use this slot as a lazily created cache: the file channel, the wake lock,
     * the backend map and the dispatch scratch array. A null value means the cache has not been
     * built yet.
     */
    @JvmField
    var secondary: Any? = null;

    /**
     * The constructor allocates default contents for the given kind. Any kind not listed gets two
     * FlagHolder(true) values.
     */
    constructor(kind: Byte) {
        this.kind = kind;
        when (kind.toInt()) {
            // The DataOutputStream wraps the same buffer that is kept in primary. serialize writes
            // through secondary and reads the bytes back from primary, so the two slots must stay
            // paired.
            10 -> {
                val stream = ByteArrayOutputStream(512);
                primary = stream;
                secondary = DataOutputStream(stream);
            }

            // The animation state starts at 0f with both times set to Long.MIN_VALUE and the
            // running flag false. animateOffset and cancelAnimation later replace it.
            15 -> {
                val converter = AnimationDefaults.floatConverter;
                val value = 0.0f;
                secondary = AnimationState(
                    converter,
                    value,
                    converter.convertToVector.invoke(value) as AnimationVector,
                    Long.MIN_VALUE,
                    Long.MIN_VALUE,
                    false
                );
            }

            // notifyListeners detaches listeners from the key in primary, using the entries it
            // looks up in the key in secondary.
            18 -> {
                primary = AnimatorKey();
                secondary = AnimatorKey();
            }

            // The queue starts with 16 slots. secondary stays null, so the first dispatch call
            // allocates the scratch array.
            19 -> primary = NodeQueue(arrayOfNulls<LayoutNode>(16));

            // encodeTo looks up encoders in the first map and passes the second map along to the
            // output.
            22 -> {
                primary = LinkedHashMap<Any?, Any?>();
                secondary = LinkedHashMap<Any?, Any?>();
            }

            else -> {
                primary = FlagHolder(true);
                secondary = FlagHolder(true);
            }
        }
    }

    /**
     * Both values are stored exactly as given, with no type check. A mismatch only shows up when a
     * method casts the slot.
     */
    constructor(a: Any?, b: Any?, kind: Byte) {
        this.kind = kind;
        this.primary = a;
        this.secondary = b;
    }

    /**
     * Both slots stay null.
     */
    constructor(kind: Byte, primaryOnly: Boolean) {
        this.kind = kind;
    }

    /**
     * The clock lambda is what the download methods compare against limit, so limit must be in the
     * same units that ElapsedClock.now() returns.
     */
    constructor(client: HttpClient) {
        this.kind = 26;
        this.primary = client;
        this.secondary = { ElapsedClock.now() };
    }

    constructor(s: String) {
        this.kind = 11;
        // Concatenating an empty string produces a String value, which sql() returns by casting.
        this.primary = s + "";
    }

    /**
     * The helper depends on the SDK level. On 28 or newer without the device quirk it is
     * TaggedHelper(2, true), on 26 or 27 it is PlatformHelper(14), and below 26 or with the quirk
     * it is TaggedHelper(2, false). For example, SDK 27 without the quirk takes the PlatformHelper
     * branch.
     */
    constructor(host: ServiceHost) {
        this.kind = 1;
        this.primary = host;
        val sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26 && !DeviceQuirks.affected) {
            secondary = if (sdk != 26 && sdk != 27) TaggedHelper(2.toByte(), true) else PlatformHelper(14.toByte());
            return;
        }
        secondary = TaggedHelper(2.toByte(), false);
    }

    /**
     * open reads the configuration from secondary and delegates the raw opening of the path to the
     * factory in primary.
     */
    constructor(config: DatabaseConfig, factory: SqlDatabaseFactory) {
        this.kind = 3;
        this.secondary = config;
        this.primary = factory;
    }

    /**
     * Kinds 16 and 29 keep the context exactly as passed. Any other kind is rewritten to 6 with
     * the application context and a new BaseSourceFactory, which matches the layout that create()
     * expects.
     */
    constructor(context: Context, kind: Byte) {
        this.kind = kind;
        when (kind.toInt()) {
            16 -> {
                secondary = null;
                primary = context;
            }

            29 -> primary = context;

            else -> {
                this.kind = 6;
                primary = context.applicationContext;
                secondary = BaseSourceFactory(12.toByte());
            }
        }
    }

    /**
     * The application context is stored instead of the passed one. create() later pairs it with a
     * channel made by the source.
     */
    constructor(context: Context, source: ContextSource) {
        this.kind = 6;
        this.primary = context.applicationContext;
        this.secondary = source;
    }

    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        this.kind = 5;
        this.primary = cryptoInfo;
        // The pattern starts with zero encrypted and zero clear blocks.
        this.secondary = MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    constructor(handler: Handler?, listener: PlaybackListener?) {
        this.kind = 2;
        // The handler is kept only when a listener exists, so postCounters posts nothing when the
        // listener is null. A non-null listener with a null handler throws here.
        this.primary = if (listener != null) handler!! else null;
        this.secondary = listener;
    }

    /**
     * The constructor copies two parallel lists into primitive arrays sized by colors. positions
     * must have at least that many elements, and every element must be an Int or a Float
     * respectively. For example, colors [red, blue] with positions [0f, 1f] give a two-stop
     * gradient.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        this.kind = 13;
        val size = colors.size;
        val colorArray = IntArray(size);
        val positionArray = FloatArray(size);
        primary = colorArray;
        secondary = positionArray;
        for (i in 0..<size) {
            colorArray[i] = colors[i] as Int;
            positionArray[i] = positions[i] as Float;
        }
    }

    constructor(first: Int, second: Int) {
        this.kind = 13;
        this.primary = intArrayOf(first, second);
        // With two colors the stops are placed at the ends, 0 and 1.
        this.secondary = floatArrayOf(0.0f, 1.0f);
    }

    constructor(first: Int, second: Int, third: Int) {
        this.kind = 13;
        this.primary = intArrayOf(first, second, third);
        // With three colors the middle color sits exactly halfway, at 0.5.
        this.secondary = floatArrayOf(0.0f, 0.5f, 1.0f);
    }

    constructor(item: WorkItem) {
        this.kind = 7;
        // primary stays null for this kind.
        this.secondary = item;
    }

    constructor(source: SourceList, indices: IntArray) {
        this.kind = 17;
        this.primary = ListHelpers.copyOf(source);
        this.secondary = indices;
    }

    /**
     * onRefresh calls the refresher in primary, and unlock releases the lock in secondary.
     */
    constructor(nodeLock: NodeLock, refresher: ProviderRefresher2) {
        this.kind = 20;
        this.secondary = nodeLock;
        this.primary = refresher;
    }

    @Override
    override fun create(): DataChannel {
        // The returned channel wraps the context in primary around a fresh channel made by the
        // source in secondary, which means create() invokes the source once per call.
        return ContextFactory(primary as Context, (secondary as ContextSource).create())
    }

    @Override
    override fun onRefresh() {
        (primary as ProviderRefresher2).refresh(Unit);
    }

    @Override
    override fun resume(callback: PauseCallback): Boolean {
        // resume returns true when no running task exists or its paused work is already complete.
        // Otherwise it returns whatever the work's own resume returns.
        val state = this.findRunningTask();
        val work = state?.pausedWork

        if (work != null && !work.isComplete()) {
            // The current snapshot is made non-observable while the work resumes, so reads during
            // the resume are not recorded. The finally block restores it even if resume throws.
            val snapshot = SnapshotOps.current();
            val observer = snapshot?.readObserver();
            val previous = SnapshotOps.makeCurrentNonObservable(snapshot);
            try {
                return work.resume(callback);
            } finally {
                SnapshotOps.restoreNonObservable(snapshot, previous, observer);
            }
        }
        return true;
    }

    @Override
    override fun encode(o: Any?): Any? {
        // The function stored in secondary performs the encoding, and whatever it returns is
        // passed back unchanged.
        return (secondary as (Any?) -> Any?).invoke(o);
    }

    @Override
    override fun cancel() {
        val state = findRunningTask();
        // The slot is cancelled only when it has paused work, so calling cancel on a finished or
        // unknown slot does nothing.
        if (state?.pausedWork != null) {
            (primary as Transformation).cancelSlot(secondary);
        }
    }

    @Override
    override fun onPause() {
        return;
    }

    @Override
    override fun onResult(o: Any?) {
        return;
    }

    @Override
    override fun unlock() {
        // The call delegates to NodeLock.unlock with the lock held in secondary.
        return NodeLock.unlock(secondary as NodeLock);
    }

    @Override
    override fun call(scope: CallScope, o: Any?): Any? {
        return (primary as CallHandler).call(scope, o);
    }

    @Override
    override fun result(): Any? {
        // The result is the holder that handleSpan builds, or null if no span has been accepted
        // yet.
        return primary as SpannableHolder?;
    }

    // A failure to lock the database file is reported as an unusable path.
    @Override
    override fun open(fileName: String): SqlConnection {
        // The name is resolved through the context's database path, except for ":memory:", which
        // is passed through unchanged.
        val config: DatabaseConfig = secondary as DatabaseConfig;
        val resolvedPath =
            if (fileName != ":memory:") (config.configuration as DbHost).context.getDatabasePath(fileName).absolutePath else fileName;

        // A file lock is requested only for a file-backed database whose configuration is neither
        // configured nor in the middle of initializing. For example, the first open of a named
        // database qualifies, while ":memory:" never does.
        val en: DbLock = DbLock(resolvedPath, !config.isConfigured && !config.isInitializing && resolvedPath != ":memory:");

        val lock = en.lock;
        // The in-process lock is held for the whole open and released in the outermost finally, so
        // concurrent opens of the same path run one after another.
        lock.lock();
        val fileLock = en.fileLock;
        try {
            try {
                fileLock?.lockFile();
            } catch (t: Throwable) {
                throw IllegalStateException("Unable to open database '" + resolvedPath + "'. Was a proper path / name used in Room's database builder?", t)
            }
            try {
                // An open that re-enters from inside configure finds isInitializing set and fails
                // here instead of recursing.
                if (config.isInitializing) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                val writer = (primary as SqlDatabaseFactory).open(resolvedPath)
                if (!config.isConfigured) {
                    try {
                        config.isInitializing = true;
                        config.configure(writer);
                    } finally {
                        config.isInitializing = false;
                    }
                } else {
                    DatabaseConfig.applyPragmas(writer);
                    if ((config.configuration as DbHost).journalMode == Journal.WRITE_AHEAD_LOGGING) {
                        DbUtils.execSql(writer, "PRAGMA synchronous = NORMAL");
                    } else {
                        DbUtils.execSql(writer, "PRAGMA synchronous = FULL");
                    }
                    (config.openDelegate as DbCallback).onOpen(writer);
                }
                return writer;
            } finally {
                // The channel is closed after every open, whether it succeeded or failed, and then
                // cleared. Clearing it lets lockFile create and lock a new channel on the next
                // open.
                if (fileLock != null) {
                    val channel = fileLock.secondary as FileChannel?;
                    if (channel != null) {
                        try {
                            channel.close();
                        } finally {
                            fileLock.secondary = null;
                        }
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    override fun invalidate(holder: EventPayloadHolder, o: Any?): EventResult {
        // An absent handler counts the same as one that returns IGNORED. In both cases the pair is
        // appended to the record's invalidations and SCHEDULED is returned.
        val handler = primary as EventHandler?;
        val ignored = EventResult.IGNORED;
        val result = handler?.invalidate(holder, o) ?: ignored;
        if (result == ignored) {
            val record = secondary as EventRecord;
            // Adding a Pair with + builds a new list and assigns it back, rather than modifying
            // the existing list in place.
            record.invalidations = record.invalidations + Pair(holder, o);
            return EventResult.SCHEDULED;
        }
        return result;
    }

    @Override
    override fun sql(): String {
        return primary as String;
    }

    @Override
    override fun bindTo(target: ConsumeTarget) {
        // The arguments stored in secondary, which may be null, are bound to the target.
        ConsumeTargetHelpers.bind(target, secondary as Array<Any?>?);
    }

    @Override
    override fun handleSpan(sequence: CharSequence, start: Int, end: Int, metadata: SpanState): Boolean {
        // handleSpan always returns true. A span whose metadata has the flag bit with value 4 set
        // is skipped without creating the holder.
        if ((metadata.flags and 4) > 0) return true;
        if (primary as SpannableHolder? == null) {
            // The holder is created once, on the first accepted span. A Spannable sequence is used
            // directly, while any other sequence is first copied into a SpannableString.
            primary = SpannableHolder(if (sequence is Spannable) sequence else SpannableString(sequence));
        }
        val span = SpanWrapper(metadata);
        (primary as SpannableHolder).setSpan(span, start, end, 33);
        return true;
    }

    @Override
    override fun isComplete(): Boolean {
        // isComplete reports true when no running task exists or it has no paused work.
        val state = findRunningTask()
        val work = state?.pausedWork
        return work?.isComplete() ?: true
    }

    @Override
    override fun hasConnectionPool(): Boolean {
        return (primary as SqlDatabaseFactory).hasConnectionPool();
    }

    fun postCounters(counters: RenderCounters) {
        // When primary is null nothing is posted. Otherwise the runnable carries both this holder
        // and the counters.
        synchronized(counters) {};
        (primary as Handler?)?.post(PostRunnable(this, counters, 3.toByte()));
    }

    // Sorts the queued nodes and dispatches them deepest-last, reusing the scratch array.
    fun dispatch() {
        val queue = primary as NodeQueue;
        val comparator = NodeSorter.INSTANCE;
        // Only the first size entries are sorted, because the queue's backing array can be longer
        // than its count.
        Arrays.sort(queue.content, 0, queue.size, comparator);

        val size = queue.size;
        var array = secondary as Array<LayoutNode?>?;
        // The scratch array is reused when it is large enough. Otherwise a new one of at least 16
        // entries is made. For example, 20 queued nodes with a 16-slot array allocate a new
        // 20-slot array.
        if (array == null || array.size < size) {
            array = arrayOfNulls<LayoutNode>(Math.max(16, size));
        }
        // The slot is cleared while the array is in use, so a nested dispatch triggered by a node
        // update allocates its own array instead of overwriting these entries.
        secondary = null;
        for (i in 0..<size) {
            array[i] = queue.content[i] as LayoutNode?;
        };
        // The queue is cleared before any node is updated, so nodes queued during the updates are
        // handled by a later dispatch.
        queue.clear();

        // The loop walks from the last sorted entry to the first and nulls each slot once it is
        // done, so the reused array keeps no node references.
        for (i in size - 1 downTo 0) {
            val node = array[i]!!;
            if (node.needsDispatch) {
                updateTreeRecursive(node);
            };
            array[i] = null;
        }

        // The array is stored back so the next call can reuse it.
        secondary = array;
        return;
    }

    fun serialize(message: MessageRecord): ByteArray {
        val out = secondary as DataOutputStream;
        val buffer = primary as ByteArrayOutputStream;
        // The buffer is reset so the returned bytes hold only this message.
        buffer.reset();

        try {
            // The layout is the scheme bytes, a 0 byte, the value bytes, a 0 byte, two 8-byte
            // longs (duration and then id) and finally the raw payload. writeBytes keeps only the
            // low byte of each char. An IOException is rethrown unchecked.
            out.writeBytes(message.scheme);
            out.writeByte(0);
            out.writeBytes(message.value);
            out.writeByte(0);
            out.writeLong(message.duration);
            out.writeLong(message.id);
            out.write(message.payload);
            out.flush();

            return buffer.toByteArray();
        } catch (e: IOException) {
            throw RuntimeException(e);
        }
    }

    @Throws(IOException::class)
    fun encodeTo(fetcher: HttpStreamFetcher, stream: ByteArrayOutputStream) {
        val encoders = primary as HashMap<Any?, Any?>;
        val output = RxOutput(stream, encoders, secondary as HashMap<Any?, Any?>);

        // Encoding requires an encoder registered under the HttpStreamFetcher class. Without one,
        // EncodingError is thrown before anything is written.
        val encoder = encoders.get(HttpStreamFetcher::class.java) as Encoder?;
        if (encoder == null) {
            throw EncodingError("No encoder for " + HttpStreamFetcher::class.java.toString());
        };
        encoder.encode(fetcher, output);
    }

    // Decides from the response type or the first body line whether the url is a playlist.
    fun probeIsPlaylist(
        url: String,
        headers: Map<String, String>,
    ): Boolean {
        // A URL that fails to parse yields null here, which leaves an empty host.
        val parsed: ParsedUrl? =
            try {
                val builder = UrlBuilder();
                builder.parse(null, url);
                builder.build();
            } catch (_: IllegalArgumentException) {
                null
            };

        val host = parsed?.host ?: "";
        // Both hosts are empty in the first commit and no caller tells them: they match only an address without a host.
        if (host.equals("", ignoreCase = true)) return true;
        if (host.equals("", ignoreCase = true)) return false;

        // The probe asks only for the first 1024 bytes. Caller headers are copied before Range is
        // added, so the caller's map is not changed. Any exception during the request or read
        // makes the probe report false.
        return runCatching {
            val request = buildRequest(
                url,
                if (headers.isEmpty()) Collections.singletonMap("Range", "bytes=0-1023")
                else LinkedHashMap(headers).also { it["Range"] = "bytes=0-1023" }
            );

            HttpCall(primary as HttpClient, request).execute().use { response ->
                var playlist = true;
                val contentType =
                    (response.header("Content-Type") ?: "").lowercase(Locale.ROOT)
                // A Content-Type containing "mpegurl" is enough to report a playlist without
                // reading the body. Otherwise the first line of the peeked body must start with
                // "#EXTM3U".
                if (!contentType.contains("mpegurl")) {
                    val source = response.body!!.source().peek();
                    // The search is for the first newline byte, across the whole peeked source.
                    val newline = source.indexOf(10.toByte(), 0L, Long.MAX_VALUE);
                    val buffer = source.buffer;
                    var line: String? = null;
                    // With no newline, whatever is buffered is taken as the single line. An empty
                    // buffer leaves line null, which reports false.
                    if (newline == -1L) {
                        val size = buffer.size;
                        if (size != 0L) {
                            line = source.readUtf8(size);
                        }
                    } else {
                        line = BufferLines.readLine(newline, buffer);
                    }
                    if (line == null || !line.startsWith("#EXTM3U")) {
                        playlist = false;
                    }
                };
                playlist;
            }
        }.getOrDefault(false)
    }

    suspend fun downloadToStream(
        url: String,
        headers: Map<String, String>,
        output: OutputStream,
        limit: Long?,
        onProgress: (Int) -> Unit,
    ): DownloadResult {
        var receivedBytes = 0L;
        // This wrapper passes each chunk size on to onProgress while also adding it to
        // receivedBytes.
        val counting: (Int) -> Unit = { count ->
            receivedBytes += count;
            onProgress(count);
        };
        return try {
            // A playlist takes the HLS path, and anything else is copied as a plain media stream.
            if (probeIsPlaylist(url, headers)) {
                downloadHlsPlaylist(url, headers, output, limit, counting);
            } else {
                downloadMediaStream(url, headers, output, limit, counting);
            };
        } catch (e: NetworkIoException) {
            // A failed write is classified by the text of its message and cause. For example, an
            // error mentioning "ENOSPC" maps to STORAGE_FULL, and any other write error maps to
            // STORAGE_LOST. This catch comes first, so write failures are classified here before
            // the general IOException branch sees them.
            val error = e.error;
            val msg = (error.message ?: "") + (error.cause?.message ?: "");
            DownloadResult.Failed(
                if (msg.contains("ENOSPC") || msg.contains("No space", ignoreCase = true)
                ) ErrorCode.STORAGE_FULL else ErrorCode.STORAGE_LOST
            );
        } catch (_: SecurityException) {
            DownloadResult.Failed(ErrorCode.STORAGE_LOST);
        } catch (_: IOException) {
            // Any other IOException counts as a network failure.
            DownloadResult.Failed(ErrorCode.NETWORK);
        } finally {
            // The output is always flushed and closed, and errors from either step are ignored.
            // The caller's stream is therefore unusable after this call.
            runCatching { output.flush() };
            runCatching { output.close() };
        };
    }

    // Copies the stream and reconnects when it ends or fails, giving up after three attempts without data.
    suspend fun downloadMediaStream(
        url: String,
        headers: Map<String, String>,
        stream: OutputStream,
        limit: Long?,
        onProgress: (Int) -> Unit,
    ): DownloadResult {
        // The clock in secondary is checked against limit before each connection and before each
        // read. Reaching the limit ends the download with Success.
        val clock = secondary as () -> Any?;
        var retries = 0;
        // One 64 KiB buffer is reused for every read and every reconnection.
        val buffer = ByteArray(65536);

        while (true) {
            coroutineContext.ensureActive();
            if (limit != null && (clock() as Number).toLong() >= limit) break;

            try {
                val limitReached = HttpCall(primary as HttpClient, buildRequest(url, headers)).execute().use { response ->
                    if (!response.isSuccessful) throw HttpStatusException(response.code);

                    // The body stream is read until it ends.
                    val body = response.body!!.source().inputStream()
                    var reached = false;
                    while (true) {
                        coroutineContext.ensureActive();
                        if (limit != null && (clock() as Number).toLong() >= limit) {
                            reached = true;
                            break;
                        }
                        val read = body.read(buffer)
                        if (read < 0) break

                        try {
                            stream.write(buffer, 0, read);
                        } catch (e: IOException) {
                            // Write failures are wrapped so that downloadToStream can report them
                            // as storage errors instead of network errors.
                            throw NetworkIoException(e);
                        };

                        onProgress(read);
                        // Any written chunk resets the counter, so only consecutive attempts that
                        // deliver no data count toward giving up.
                        retries = 0;
                    }
                    reached;
                };
                if (limitReached) break;
            } catch (e: HttpStatusException) {
                // A 4xx status fails immediately. Other statuses and I/O errors fall through to
                // the retry below.
                if (e.statusCode in 400..499) return DownloadResult.Failed(ErrorCode.NETWORK);
            } catch (_: IOException) {
            }

            // A normal end of stream also counts as an attempt, so the stream is reconnected. The
            // waits grow as 1.5 s, 3 s and 4.5 s, and the fourth attempt without data returns
            // Failed.
            retries += 1;
            if (retries > 3) return DownloadResult.Failed(ErrorCode.NETWORK);
            delay(retries * 1500L);
        }

        return DownloadResult.Success;
    }

    suspend fun downloadHlsPlaylist(
        url: String,
        headers: Map<String, String>,
        stream: OutputStream,
        limit: Long?,
        onProgress: (Int) -> Unit,
    ): DownloadResult {
        // The clock in secondary bounds the polling, just as in downloadMediaStream.
        val clock = secondary as () -> Any?;

        // resolveRedirect returns the playlist text together with the URL it was finally served
        // from. That final URL is the base for resolving relative paths.
        val initial = resolveRedirect(url, headers) ?: return DownloadResult.Failed(ErrorCode.NETWORK);
        var playlist = initial.first;
        var playlistUrl = initial.second;

        // Pick the variant with the highest bandwidth from a master playlist
        val lines = playlist.lines().map { it.trim() };
        // The variant with the highest BANDWIDTH wins, with a missing value counting as 0. Its URL
        // is the first non-empty, non-comment line after the tag. Ties keep the earlier variant
        // because the comparison is strict. For example, variants at 800000 and 1500000 pick the
        // second.
        var best: Pair<Long, String>? = null;
        for ((index, line) in lines.withIndex()) {
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                val bandwidth =
                    Regex("BANDWIDTH=(\\d+)").find(line)?.groupValues?.get(1)?.toLongOrNull() ?: 0L;
                val variantUrl = lines.drop(index + 1).firstOrNull { it.isNotEmpty() && !it.startsWith("#") };
                if (variantUrl != null && (best == null || bandwidth > best.first)) {
                    best = Pair(bandwidth, variantUrl);
                }
            }
        }
        var variant: String? = best?.second;
        if (variant != null) {
            val base: ParsedUrl? =
                try {
                    val builder = UrlBuilder();
                    builder.parse(null, playlistUrl);
                    builder.build()
                } catch (_: IllegalArgumentException) {
                    null
                };
            // A relative variant is resolved against the playlist's final URL. If that fails, the
            // text is kept as written.
            if (base != null) {
                val resolved = base.resolve(variant);
                if (resolved != null) {
                    variant = resolved.text;
                }
            };
        }
        // When no variant is found, the initial playlist is treated as the media playlist itself.
        if (variant != null) {
            val next = resolveRedirect(variant, headers) ?: return DownloadResult.Failed(ErrorCode.NETWORK);
            playlist = next.first;
            playlistUrl = next.second;
        }

        // lastSequence stays null until the first parse, and failures counts consecutive refresh
        // errors.
        var lastSequence: Long? = null;
        var failures = 0;

        // Poll the media playlist for new segments until it ends or the limit is reached
        while (true) {
            // Cancellation at the top of the loop returns Success instead of throwing.
            if (!coroutineContext.isActive) return DownloadResult.Success;

            val segments = ArrayList<String>();
            var targetDuration = 6;
            var endList = false;
            var encrypted = false;
            var unsupported = false;
            var mediaSequence = 0L;
            for (rawLine in playlist.lines()) {
                val line: String = rawLine.trim();

                if (line.startsWith("#EXT-X-MEDIA-SEQUENCE:")) {
                    mediaSequence = line.substringAfter(':').toLongOrNull() ?: 0L;
                } else if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                    // The target duration falls back to 6 when the tag is missing or its value is
                    // not a number.
                    targetDuration = line.substringAfter(':').toIntOrNull() ?: 6;
                } else if (line.startsWith("#EXT-X-ENDLIST")) {
                    endList = true;
                } else if (line.startsWith("#EXT-X-KEY")) {
                    // Any key tag whose method is not NONE marks the playlist as encrypted, and
                    // encrypted playlists are rejected once the parse ends.
                    if (!line.contains("METHOD=NONE")) encrypted = true;
                } else if (false && line.startsWith("")) { // which tag this meant is not known (empty in the first commit): left out
                    unsupported = true;
                } else if (line.isNotEmpty() && !line.startsWith("#")) {
                    val base: ParsedUrl? =
                        try {
                            val builder = UrlBuilder();
                            builder.parse(null, playlistUrl);
                            builder.build()
                        } catch (_: IllegalArgumentException) {
                            null
                        }
                    // Segment URLs are resolved against the current playlist URL, falling back to
                    // the raw line when resolution is not possible.
                    segments.add(base?.resolve(line)?.text ?: line);
                }
            }

            if (encrypted) return DownloadResult.Failed(ErrorCode.ENCRYPTED);
            if (unsupported) return DownloadResult.Failed(ErrorCode.UNSUPPORTED_FORMAT);
            if (lastSequence == null) {
                // For a finished playlist everything is downloaded. A live playlist starts with
                // only its newest segment. For example, media sequence 100 with 5 segments sets
                // lastSequence to 103, so only segment 104 is fetched.
                lastSequence = if (endList) (mediaSequence - 1L) else ((mediaSequence + segments.size) - 2L);
            };

            for ((index, segmentUrl) in segments.withIndex()) {
                val sequence = mediaSequence + index;
                // Only segments newer than the last handled sequence are fetched, which skips
                // repeats when the playlist is polled again.
                if (sequence > lastSequence!!) {
                    coroutineContext.ensureActive();
                    if (limit != null && (clock() as Number).toLong() >= limit) {
                        return DownloadResult.Success;
                    }

                    // A failed segment yields null and is skipped, but lastSequence still advances
                    // past it, so it is never fetched again.
                    val bytes =
                        runCatching {
                            HttpCall(
                                primary as HttpClient,
                                buildRequest(segmentUrl, headers)
                            ).execute().use { response ->
                                if (response.isSuccessful) response.body!!.bytes() else null
                            }
                        }.getOrNull();

                    if (bytes != null) {
                        try {
                            stream.write(bytes, 0, bytes.size)
                        } catch (e: IOException) {
                            throw NetworkIoException(e);
                        };
                        onProgress(bytes.size);
                    }
                    lastSequence = sequence;
                };
            }

            // The download finishes when the playlist declares its end or the clock has reached
            // the limit.
            if (endList || (limit != null && (clock() as Number).toLong() >= limit)) return DownloadResult.Success;

            // Polling waits half the target duration, clamped to between 1 and 6 seconds. For
            // example, a target of 6 waits 3000 ms, 1 waits 1000 ms and 20 waits 6000 ms.
            delay((targetDuration * 500L).coerceIn(1000L, 6000L));

            // A refresh failure keeps the previous playlist, which is then parsed again. Four
            // consecutive failures end the download, and a successful refresh resets the count.
            val next = resolveRedirect(playlistUrl, headers);
            if (next == null) {
                failures += 1;
                if (failures > 3) return DownloadResult.Failed(ErrorCode.NETWORK);
            } else {
                playlist = next.first;
                playlistUrl = next.second;
                failures = 0;
            }
        }
    }

    fun getBackend(name: String): CctBackendFactory? {
        // The backend map is built on the first call and cached in secondary. An empty map is
        // cached too, so the metadata is not read again after a failure.
        var backends = secondary as Map<String, String>?;
        if (backends == null) {
            val context = primary as Context;

            var bundle: BaseBundle? = null

            try {
                val packageManager: PackageManager? = context.packageManager;
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                } else {

                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(
                            context,
                            TransportBackendDiscovery::class.java
                        ), 128
                    );
                    if (serviceInfo == null) {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                    } else {
                        bundle = serviceInfo.metaData;
                    };
                };
            } catch (_: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.");
            };

            if (bundle == null) {
                Log.w(
                    "BackendRegistry",
                    "Could not retrieve metadata, returning empty list of transport backends."
                );
                backends = Collections.emptyMap<String, String>();
            } else {

                val map = HashMap<String, String>();
                // Only String values under keys starting with "backend:" are used. Each
                // comma-separated, trimmed name maps to the rest of the key after that 8-character
                // prefix. For example, key "backend:x.F" with value "a, b" maps both a and b to
                // "x.F".
                for (key in bundle.keySet()) {
                    val value = bundle.get(key);
                    if (value is String && key.startsWith("backend:")) {
                        val parts = value.split(",")
                        for (part in parts) {

                            val backend = part.trim();
                            if (backend.isNotEmpty()) map.put(backend, key.substring(8));

                        }
                    };
                };
                backends = map;
            };
            secondary = backends;

        };

        // An unknown name returns null. A known one is instantiated through its no-argument
        // constructor, and any reflection failure is logged and yields null.
        val className = (backends!!).get(name);
        if (className == null) {
            return null;
        };
        try {
            return Class.forName(className).asSubclass(CctBackendFactory::class.java)
                .getDeclaredConstructor().newInstance();
        } catch (e: ClassNotFoundException) {
            Log.w(
                "BackendRegistry",
                "Class " + className + " is not found.", e
            );
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (e: NoSuchMethodException) {
            Log.w(
                "BackendRegistry",
                "Could not instantiate " + className,
                e
            );
        } catch (e: InvocationTargetException) {
            Log.w(
                "BackendRegistry",
                "Could not instantiate " + className,
                e
            )
        }
        return null;
    }

    @Throws(IOException::class)
    fun lockFile() {
        // Locking does nothing when secondary already holds a channel. open closes and clears that
        // channel after each use.
        val path = primary as String;
        if (secondary as FileChannel? == null) {
            try {
                val file = File(path);
                // Parent directories are created so that opening a database in a new folder does
                // not fail.
                file.parentFile?.mkdirs();

                val channel = FileOutputStream(file).channel;
                // The channel is stored before locking, so a failed lock can still close it in the
                // catch block before the slot is cleared.
                secondary = channel;
                channel?.lock();
            } catch (t: Throwable) {
                (secondary as FileChannel?)?.close();
                secondary = null;
                throw IllegalStateException("Unable to lock file: '" + path + "'.", t)
            }
        }
    }

    @Synchronized
    fun updateWakeLock(enabled: Boolean, active: Boolean) {
        // The wake lock is created only when it is first enabled and the WAKE_LOCK permission is
        // granted. Without the permission or a PowerManager, the method logs and returns.
        if (enabled && secondary as PowerManager.WakeLock? == null) {
            if ((primary as Context).checkSelfPermission(android.Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED) {
                val systemService =
                    (primary as Context).getSystemService(Context.POWER_SERVICE) as PowerManager?;
                if (systemService == null) {
                    Log2.warn(
                        "WakeLockManager",
                        "PowerManager is null, therefore not creating the WakeLock."
                    );
                    return;
                };
                val lock = systemService.newWakeLock(1, "ExoPlayer:WakeLockManager");
                secondary = lock;
                // The lock is not reference-counted, so a single release undoes any number of
                // acquires.
                lock.setReferenceCounted(false);
            } else {
                Log2.warn("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
                return;
            }
        }
        // A lock that was never created makes every later call a no-op.
        val lock = secondary as PowerManager.WakeLock? ?: return;
        // The lock is held only while both flags are true. Any other combination releases it.
        if (enabled && active) {
            lock.acquire();
        } else {
            lock.release();
        }
    }

    @Override
    override fun toString(): String {
        return when (kind) {
            0.toByte() -> {
                // Kind 0 builds a description from linked entries, and every other kind uses the
                // default toString.
                val helper = StringBuilderLike(TaggedHolder::class.java.simpleName, 5.toByte())
                val strength = primary as ExprValue?;
                if (strength != null) {
                    val text = Coroutines.toLowerCase(strength.toString());
                    val holder = StringBuilderLike(4.toByte());
                    (helper.link as StringBuilderLike).link = holder;
                    helper.link = holder;
                    holder.value = text;
                    // The strength entry has an empty name, so only its lowercased value appears
                    // in the output.
                    holder.name = "";
                }
                if (secondary as EquivalenceRule? != null) {
                    val holder = StringBuilderLike(4.toByte());
                    (helper.link as StringBuilderLike).link = holder;
                    helper.link = holder;
                    holder.value = "keyEquivalence";
                }
                helper.toString();
            }

            else -> super.toString()
        }
    }

    fun notifyListeners(record: EventRecord) {
        val target = primary as AnimatorKey;
        // The entry for the record is either a single listener or an ItemArray of them. Each one
        // is detached from the key in primary.
        val entry = (secondary as AnimatorKey).get(record);
        if (entry != null) {
            if (entry is ItemArray) {
                val items = entry.content;
                val count = entry.size;
                for (i in 0..<count) {
                    ItemListener.detach(
                        target,
                        items[i] as Listener,
                        ListenerAdapter(record, 19.toByte())
                    );
                }
            } else {
                ItemListener.detach(
                    target,
                    entry as Listener,
                    ListenerAdapter(record, 19.toByte())
                )
            }
        };
    }

    fun findRunningTask(): SlotState? {
        val state = (primary as Transformation);
        // Two lookups are needed, first from the slot key to its node and then from the node to
        // its state. A missing node returns null.
        val node = state.slotNodes.get(secondary) as LayoutNode?
        if (node != null) return state.nodeStates.get(node) as SlotState?;
        return null;
    }

    fun resolveRedirect(
        url: String,
        headers: Map<String, String>,
    ): Pair<String, String>? {
        return runCatching {
            // The full body is read as text. A non-success status or any exception returns null,
            // and callers count that as a network failure.
            HttpCall(primary as HttpClient, buildRequest(url, headers)).execute().use { response ->
                if (response.isSuccessful) {
                    val body = response.body!!.string()
                    val finalUrl = response.request.url.text
                    Pair(body, finalUrl);
                } else null
            }
        }.getOrNull()
    }

    fun animateOffset(f: Float, density: Density, scope: CoroutineScope) {

        // Offsets at or below one density-independent pixel in pixels are ignored.
        if (f <= density.toPx(1.0f)) return;
        val snapshot: Snapshot? = SnapshotOps.current();
        val observer = snapshot?.readObserver();
        // Snapshot reads are made non-observable while the state is swapped, and the finally block
        // restores them.
        val previous: Snapshot? = SnapshotOps.makeCurrentNonObservable(snapshot);
        try {
            val floatValue = ((secondary as AnimationState).valueState.value as Number).toFloat();
            (primary as FlushJob?)?.cancel(null);
            val state = secondary as AnimationState;
            // A running animation continues from its current value minus f, so repeated offsets
            // add up. An idle one restarts at -f.
            secondary = if (state.isRunning) {
                CloseableHelpers.copyWithValue(
                    state,
                    floatValue - f
                )
            } else {
                AnimationState(AnimationDefaults.floatConverter, -f, null, 60)
            };
            // The job that was running is cancelled before the new one is launched and stored in
            // primary, so only one animation job runs at a time.
            primary = Coroutines.launch(scope, null, null, OffsetAnimationTask(12.toByte(), null, this), 3);
        } finally {
            SnapshotOps.restoreNonObservable(snapshot, previous, observer);
        };

    };

    fun cancelAnimation() {
        (primary as FlushJob?)?.cancel(null);
        // Cancelling also resets the state to 0f, which is not running.
        secondary = AnimationState(AnimationDefaults.floatConverter, 0.0f, null, 60);
    }


    fun createRequestOptions(request: ImageRequest, size: SizeResolver): ImageRequestBuilder {
        val context = request.context;
        val scale = request.scale;
        val precision = request.precision;
        val fileSystem = request.fileSystem;
        val memoryPolicy = request.memoryCachePolicy;
        val diskPolicy = request.diskCachePolicy;
        val networkPolicy = request.networkCachePolicy;

        val configKey = RequestKeys.bitmapConfig;
        var config = RequestOptionsReader.fromRequest(
            request,
            configKey
        ) as Bitmap.Config?;

        val rgbKey = RequestKeys.allowRgb565;
        var allowRgb565 = (RequestOptionsReader.fromRequest(request, rgbKey) as Boolean);

        val transformationsKey = TransformationKeys.transformations;

        // A config is supported when the request has no transformations or the config is among the
        // valid configs.
        val configSupported = ((RequestOptionsReader.fromRequest(
            request,
            transformationsKey
        ) as List<*>).isEmpty() || ColorSpaceHolder.validConfigs.contains(
            RequestOptionsReader.fromRequest(request, configKey) as Bitmap.Config?
        ))

        // A non-hardware config always passes this check. A hardware config passes only when
        // isHardwareConfigUnsupported returns true for it and the policy allows it on the main
        // thread for this size.
        val hardwareAllowed =
            !BitmapConfigChecker.isHardware(RequestOptionsReader.fromRequest(request, configKey) as Bitmap.Config?) || (isHardwareConfigUnsupported(
                request,
                RequestOptionsReader.fromRequest(request, configKey) as Bitmap.Config?
            ) && (secondary as HardwareBitmapPolicy).allowHardwareMainThread(size));

        if (!configSupported || !hardwareAllowed) {
            // Failing either check falls back to ARGB_8888.
            config = Bitmap.Config.ARGB_8888;
        }

        // RGB_565 stays allowed only if it was allowed before, the request has no transformations
        // and the config is not ALPHA_8.
        allowRgb565 =
            (allowRgb565 && (RequestOptionsReader.fromRequest(
                request,
                transformationsKey
            ) as List<*>).isEmpty() && config != Bitmap.Config.ALPHA_8);

        // The request's own extras are merged over the defaults. Only values that differ from what
        // the request already yields are written, and a null config removes its key.
        val extras = CollectionUtils.merge(request.defaults.extras.map, request.extras.map);
        val map = LinkedHashMap<Any?, Any?>(extras);
        val config2 = config;
        if (config2 != RequestOptionsReader.fromRequest(request, configKey)) {
            if (config2 != null) {
                map.put(configKey, config2);
            } else map.remove(configKey);
        };

        if (allowRgb565 != (RequestOptionsReader.fromRequest(request, rgbKey) as Boolean)) {
            map.put(rgbKey, allowRgb565);
        }
        val frozen = MapUtils.freeze(map);
        val options = OptionMap(frozen);
        // The built request carries no cache key.
        return ImageRequestBuilder(context, size, scale, precision, null, fileSystem, memoryPolicy, diskPolicy, networkPolicy, options);
    }


    fun withDisabledHardwareConfig(r: ImageRequestBuilder): ImageRequestBuilder {
        var extras = r.extras;

        var changed = false;

        // A hardware config that the policy does not allow on a worker thread is replaced with
        // ARGB_8888 in a copy of the extras.
        if (BitmapConfigChecker.isHardware(
                (RequestOptionsReader.fromOptions(
                    r,
                    RequestKeys.bitmapConfig
                ) as Bitmap.Config?)
            ) && !(secondary as HardwareBitmapPolicy).allowHardwareWorkerThread()
        ) {
            val map = LinkedHashMap<Any?, Any?>(extras.map);
            map[RequestKeys.bitmapConfig] = Bitmap.Config.ARGB_8888;
            val frozen = MapUtils.freeze(map);
            extras = OptionMap(frozen);
            changed = true;
        };

        if (changed) {
            return ImageRequestBuilder(
                r.context,
                r.size,
                r.scale,
                r.precision,
                r.cacheKey,
                r.fileSystem,
                r.memoryCachePolicy,
                r.diskCachePolicy,
                r.networkCachePolicy,
                extras
            );
        }
        // When nothing changed, the same builder instance is returned.
        return r;
    }

    override fun apply(): StepHandle {
        val state = primary as Transformation;
        val slot = findRunningTask()
        // The running slot's state, if one exists, is applied before a handle for the slot key is
        // created.
        slot?.let { state.applyState(slot, false) };

        return state.createHandle(secondary);
    }

    companion object {

        @JvmStatic
        fun buildRequest(
            url: String,
            headers: Map<String, String>,
        ): ApiRequest {
            val builder = okhttp3.Request.Builder();
            builder.url(url);
            // Headers are set with header(), which replaces any earlier value under the same name.
            for (entry in headers.entries) {
                builder.header(entry.key, entry.value);
            };

            return ApiRequest(builder);
        }

        @JvmStatic
        fun updateTreeRecursive(node: LayoutNode) {

            // A node at depth 0 is never subscribed itself, but its children are still visited. A
            // deeper node subscribes only when it is idle, has no pending measure or layout, is
            // not deactivated and is attached.
            if (node.depth > 0) {
                if (node.layoutDelegate.state == LifecycleState.Idle &&
                    !node.isMeasurePending() && !node.isLayoutPending() && !node.isDeactivated &&
                    node.isAttached()
                ) {
                    var head = node.nodes.head as ModifierNode?;
                    // The walk down the modifier chain runs only while the aggregate mask shows
                    // that some later node carries the bit with value 256.
                    if (head != null && (head.aggregateChildKindSet and 256) != 0) {
                        while (head != null) {

                            if ((head.kindSet and 256) != 0) {
                                var current: ModifierNode? = head;
                                var stack: NodeQueue? = null;
                                while (current != null) {
                                    // Subscribable nodes subscribe with their coordinator. A
                                    // delegating node with one matching delegate continues
                                    // straight into it without touching the stack, while two or
                                    // more matches push the current node and every match onto the
                                    // stack for a depth-first walk.
                                    if (current is Subscribable) {
                                        current.subscribe(NodeChainUtils.requireCoordinator(current, 256))
                                    } else if ((current.kindSet and 256) != 0 && current is DelegatingNode) {
                                        var matches = 0;
                                        var child: ModifierNode? = current.delegate;
                                        while (child != null) {
                                            if ((child.kindSet and 256) != 0) {
                                                matches++;
                                                if (matches == 1) {
                                                    current = child;
                                                } else {
                                                    if (stack == null) stack = NodeQueue(arrayOfNulls<ModifierNode>(16));
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    };
                                                    stack.add(child);
                                                };
                                            };
                                            child = child.child;
                                        };
                                        // With exactly one match, current now points at that
                                        // delegate, so the loop continues with it instead of
                                        // popping.
                                        if (matches == 1) continue;
                                    };
                                    // Popping an empty or absent stack yields null, which ends
                                    // this node's walk.
                                    current = NodeChainUtils.pop(stack);
                                };
                            };
                            if ((head.aggregateChildKindSet and 256) == 0) break;
                            head = head.child;
                        };
                    };
                }
            };
            // The flag is cleared and every child is visited, whether or not this node subscribed.
            node.needsDispatch = false;
            val children = node.children();
            val content = children.content;
            val size = children.size;

            for (i in 0..<size) {
                updateTreeRecursive(content[i] as LayoutNode);
            };
        }

        @JvmStatic
        fun findActivityOwner(request: ImageRequest): ActivityOwner? {
            val target = request.target;

            // The search starts from the view's context for view targets and from the request's
            // context otherwise. It unwraps ContextWrapper layers until it finds a holder, and
            // returns null if the chain ends before one is found.
            var context: Context = if (target is ViewTarget) target.getView().context else request.context;
            while (context !is ActivityContextHolder) {
                if (context !is ContextWrapper) return null;
                context = context.baseContext;
            };
            return (context as ActivityContextHolder).provideOwner();
        }

        @JvmStatic
        fun isHardwareConfigUnsupported(
            request: ImageRequest,
            config: Bitmap.Config?,
        ): Boolean {
            // Non-hardware configs return true. A hardware config returns false when hardware is
            // not allowed. Otherwise it returns true for a non-view target or a view that is
            // either detached or hardware-accelerated, and false for an attached view without
            // acceleration.
            if (BitmapConfigChecker.isHardware(config)) {
                if ((RequestOptionsReader.fromRequest(request, RequestKeys.allowHardware) as Boolean)) {
                    val target = request.target;
                    if (target !is ViewTarget) return true;
                    val view: View = target.getView();
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) return true;
                };
                return false;
            }

            return true;
        }

    }
}
