/*
 * Runs one of ten suspendable jobs. The constructor's kind byte picks the job: sending paired
 * events after an awaited task, matching a playlist's streams to EPG channels and saving the
 * result, storing a manual mapping, renaming a stream, sweeping scheduled recordings, running a
 * playback command, swapping a cell's value holder, starting playback, and reading or writing
 * watchlist entries. A call to invoke first builds a fresh copy through create, which carries the
 * constructor values over, and then drives invokeSuspend on that copy. invokeSuspend forwards to
 * the body for the kind. Each body is a resumable state machine: before every suspending call it
 * records the next resume label in state and parks the locals it still needs in slot, savedRef or
 * time. When re-entered, it restores those values and rethrows any failure carried in the result.
 */
package unnamed

/**
 * Suspend lambda shared by several call sites. [kind] selects the body that runs,
 * [state] is the resume point inside that body, and [slot], [savedRef] and [time]
 * keep the values that have to survive a suspension.
 */
class SyncJobContinuation : SuspendLambda2, SuspendBiFunction {

    /**
     * Zero means a fresh start. Each body sets the label just before a suspending call, so that
     * re-entry picks up right after that call; a label the body does not know raises an
     * illegal-state error.
     */
    var state: Byte = 0
    /**
     * Fixed at construction and read by invoke, create and invokeSuspend alike. Values above 8
     * fall into the else branches and so run runKindNine.
     */
    val kind: Byte
    /**
     * Scratch field for values that must survive a suspension. Kind 5 keeps its PlaybackHost here
     * for the whole run, and kind 8 keeps the FlowSink that create stores.
     */
    var slot: Any? = null
    /**
     * Holds the Long input of each kind, such as a stream, playlist or item id or a start
     * position. Kind 4 also reuses it to keep its "now" timestamp across suspensions.
     */
    var time: Long = 0L
    /**
     * Holds the first object argument (task, editor, renamer, cell, view model, content type,
     * handler). Kinds 1 and 4 overwrite it while running to keep the streams list or the
     * scheduler.
     */
    var savedRef: Any? = null
    /**
     * Second object argument, which create passes on unchanged to the copy it builds.
     */
    val argument: Any?

    constructor(
        host: PlaybackHost,
        time: Long,
        handler: PlaybackHandler,
        command: PlaybackCommand,
        completion: ContinuationRef?,
    ) : super(2, completion) {
        // Kind 5 stores the host in slot, not savedRef, because savedRef is taken by the handler.
        // runKindFive never overwrites slot.
        kind = 5
        slot = host
        this.time = time
        savedRef = handler
        argument = command
    }

    constructor(scheduler: RecordingScheduler, completion: ContinuationRef?) : super(2, completion) {
        // Only the scheduler is given; runKindFour fills slot, savedRef and time itself while it
        // sweeps.
        kind = 4
        argument = scheduler
    }

    constructor(mapper: ChannelMapper, time: Long, completion: ContinuationRef?) : super(2, completion) {
        // runKindTwo also builds this kind directly, with a null completion, to rerun matching for
        // a playlist after a manual edit.
        kind = 1
        argument = mapper
        this.time = time
    }

    /**
     * Generic form used by create for kinds 0, 2, 3 and 6, where the Long comes between the two
     * objects.
     */
    constructor(first: Any?, time: Long, second: Any?, completion: ContinuationRef?, kind: Byte) : super(2, completion) {
        this.kind = kind
        savedRef = first
        this.time = time
        argument = second
    }

    /**
     * Same fields as the previous constructor with the Long after both objects, used by create for
     * kinds 7, 8 and 9.
     */
    constructor(first: Any?, second: Any?, time: Long, completion: ContinuationRef?, kind: Byte) : super(2, completion) {
        this.kind = kind
        savedRef = first
        argument = second
        this.time = time
    }

    /**
     * Every branch does the same thing: it copies this instance through create, so the body always
     * starts on a new object with state 0. It then runs the body with Unit as the first result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        return when (kind.toInt()) {
            0 -> (create(completion as ContinuationRef?, value) as SyncJobContinuation).invokeSuspend(unit)
            1 -> (create(completion as ContinuationRef?, value) as SyncJobContinuation).invokeSuspend(unit)
            2 -> (create(completion as ContinuationRef?, value) as SyncJobContinuation).invokeSuspend(unit)
            3 -> (create(completion as ContinuationRef?, value) as SyncJobContinuation).invokeSuspend(unit)
            4 -> (create(completion as ContinuationRef?, value) as SyncJobContinuation).invokeSuspend(unit)
            5 -> (create(completion as ContinuationRef?, value) as SyncJobContinuation).invokeSuspend(unit)
            6 -> (create(completion as ContinuationRef?, value) as SyncJobContinuation).invokeSuspend(unit)
            7 -> (create(completion as ContinuationRef?, value) as SyncJobContinuation).invokeSuspend(unit)
            8 -> (create(completion as ContinuationRef?, value) as SyncJobContinuation).invokeSuspend(unit)
            else -> (create(completion as ContinuationRef?, value) as SyncJobContinuation).invokeSuspend(unit)
        }
    }

    /**
     * Rebuilds an instance of the same kind, casting each saved value back to the type its body
     * expects. Only kind 8 uses value: it becomes the FlowSink that runKindEight reads from slot.
     */
    override fun create(completion: ContinuationRef?, value: Any?): ContinuationRef {
        val target = argument
        return when (kind.toInt()) {
            0 -> SyncJobContinuation(savedRef as AwaitableTask?, time, target as EventSink?, completion, 0.toByte())
            1 -> SyncJobContinuation(target as ChannelMapper, time, completion)
            2 -> SyncJobContinuation(savedRef as MappingEditor?, time, target as EpgChannelRef?, completion, 2.toByte())
            3 -> SyncJobContinuation(savedRef as StreamRenamer?, time, target as String?, completion, 3.toByte())
            4 -> SyncJobContinuation(target as RecordingScheduler, completion)
            5 -> SyncJobContinuation(slot as PlaybackHost, time, savedRef as PlaybackHandler, target as PlaybackCommand, completion)
            6 -> SyncJobContinuation(savedRef as MutableCell?, time, target as EventSink?, completion, 6.toByte())
            7 -> SyncJobContinuation(savedRef as PlayerViewModel?, target as ChannelItem?, time, completion, 7.toByte())
            8 -> {
                val created = SyncJobContinuation(savedRef as ContentType?, target as RepositoryHolder?, time, completion, 8.toByte())
                // slot is set after construction because none of the constructors takes a receiver
                // value.
                created.slot = value
                created
            }
            else -> SyncJobContinuation(savedRef as ContentType?, target as RepositoryHolder?, time, completion, 9.toByte())
        }
    }

    /**
     * Called both for the first run and for every resumption; the body then picks up at the label
     * stored in state.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        return when (kind.toInt()) {
            0 -> runKindZero(`$result`)
            1 -> runKindOne(`$result`)
            2 -> runKindTwo(`$result`)
            3 -> runKindThree(`$result`)
            4 -> runKindFour(`$result`)
            5 -> runKindFive(`$result`)
            6 -> runKindSix(`$result`)
            7 -> runKindSeven(`$result`)
            8 -> runKindEight(`$result`)
            else -> runKindNine(`$result`)
        }
    }

    /**
     * Waits for the task, then sends two values to the sink: first a ValueHolder for time, then a
     * SizedValue that wraps that same holder. Label 1 resumes after the await, 2 after the first
     * send and 3 after the second.
     */
    private fun runKindZero(`$result`: Any?): Any? {
        // A callee signals that it parked the coroutine by returning this marker, compared by
        // identity. The body then returns it unchanged so that its own caller suspends too.
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        val unit: Any = UnitValue.INSTANCE
        val sink = argument as EventSink
        val label = state.toInt()
        // The block yields the SizedValue for the final send. Label 1 falls through to build it,
        // and label 2 returns the copy parked in slot.
        val sized = run l1@{
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label == 3) {
                            // Label 3 means both sends are done, so the job ends once any failure
                            // is rethrown.
                            ResultChecks.throwOnFailure(`$result`)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val restored = slot as SizedValue
                    ResultChecks.throwOnFailure(`$result`)
                    return@l1 restored
                }
                ResultChecks.throwOnFailure(`$result`)
            } else {
                ResultChecks.throwOnFailure(`$result`)
                val task = savedRef as AwaitableTask
                state = 1
                if (task.await(this) === suspended) {
                    return suspended
                }
            }
            val holder = ValueHolder(time)
            val created = SizedValue(holder)
            // Parked because the holder's send may suspend, and the wrapper is still needed for
            // the second send.
            slot = created
            state = 2
            if (sink.send(holder, this) === suspended) {
                return suspended
            }
            created
        }
        // Cleared before the last suspension, so the continuation no longer references the wrapper
        // while it waits.
        slot = null
        state = 3
        if (sink.send(sized, this) === suspended) {
            return suspended
        }
        return unit
    }

    /**
     * Rebuilds automatic stream-to-channel mappings for the playlist id in time. It runs three
     * queries in order (labels 1 to 3), whose rows are cast to EpgChannel, StreamInfo and
     * SavedMapping. It then matches each stream and writes the result in one transaction (label
     * 4).
     */
    private fun runKindOne(`$result`: Any?): Any? {
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        val unit: Any = UnitValue.INSTANCE
        val playlistId = time
        val dao = (argument as ChannelMapper).dao
        val label = state.toInt()
        lateinit var grouped: MutableMap<Any?, Any?>
        lateinit var streams: List<*>
        // The nested runs hand back the stream and mapping query results. On resumption, label 2
        // leaves the inner block with the streams result and label 3 leaves the outer block with
        // the mappings result. The lateinit locals are restored from slot and savedRef first,
        // because they do not survive a suspension.
        val mappingsResult: Any? = run l2@{
            val streamsResult: Any? = run l3@{
                val channelsResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label == 4) {
                                    ResultChecks.throwOnFailure(`$result`)
                                    return unit
                                }
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            streams = savedRef as List<*>
                            grouped = slot as MutableMap<Any?, Any?>
                            ResultChecks.throwOnFailure(`$result`)
                            return@l2 `$result`
                        }
                        grouped = slot as MutableMap<Any?, Any?>
                        ResultChecks.throwOnFailure(`$result`)
                        return@l3 `$result`
                    }
                    ResultChecks.throwOnFailure(`$result`)
                    channelsResult = `$result`
                } else {
                    ResultChecks.throwOnFailure(`$result`)
                    state = 1
                    channelsResult = DbCalls.query(this, dao.db, true, false, QueryLambda(playlistId, 26.toByte()))
                    if (channelsResult === suspended) {
                        return suspended
                    }
                }
                // EPG channels grouped by their source id
                val bySource = LinkedHashMap<Any?, Any?>()
                // grouped and bySource are the same map. Example: rows (source 1, "a"), (source 2,
                // "b"), (source 1, "c") give {1: [a, c], 2: [b]}, with keys kept in first-seen
                // order.
                grouped = bySource
                for (item in channelsResult as Iterable<*>) {
                    val sourceId = (item as EpgChannel).sourceId
                    var bucket = bySource[sourceId]
                    if (bucket == null) {
                        bucket = ArrayList<Any?>()
                        grouped[sourceId] = bucket
                    }
                    (bucket as MutableList<Any?>).add(item)
                }
                // The grouping is parked before the streams query because that query may suspend.
                slot = grouped
                state = 2
                val next = DbCalls.query(this, dao.db, true, false, QueryLambda(playlistId, 19.toByte()))
                if (next === suspended) {
                    return suspended
                }
                next
            }
            streams = streamsResult as List<*>
            // Both the grouping and the streams are parked, because the mappings query that
            // follows may suspend.
            slot = grouped
            savedRef = streams
            state = 3
            val next = DbCalls.query(this, dao.db, true, false, QueryLambda(playlistId, 20.toByte()))
            if (next === suspended) {
                return suspended
            }
            next
        }
        val mappings = mappingsResult as List<*>
        // The map is sized from the mapping count, with a floor of 16. If two saved mappings share
        // a stream id, the later one replaces the earlier.
        val capacity = MapOps.mapCapacity(CollectionOps.sizeOrDefault(mappings, 10))
        val byStream = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
        for (item in mappings) {
            byStream[(item as SavedMapping).streamId] = item
        }
        // One lookup index per EPG source
        val indexes = LinkedHashMap<Any?, Any?>(MapOps.mapCapacity(grouped.size))
        for ((key, value) in grouped) {
            val byChannel = LinkedHashMap<Any?, Any?>()
            for (item in value as List<*>) {
                val channelId = (item as EpgChannel).channelId
                var bucket = byChannel[channelId]
                if (bucket == null) {
                    val created = ArrayList<Any?>()
                    byChannel[channelId] = created
                    bucket = created
                }
                (bucket as MutableList<Any?>).add(item)
            }
            val names = ArrayList<Any?>(byChannel.size)
            for ((channelKey, rows) in byChannel) {
                val labels = ArrayList<Any?>(CollectionOps.sizeOrDefault(rows as List<*>, 10))
                for (row in rows) {
                    labels.add((row as EpgChannel).displayName)
                }
                names.add(EpgChannelNames(channelKey as String, labels, null))
            }
            indexes[key] = EpgIndex(names)
        }
        // A saved mapping always takes priority over automatic matching, and it keeps the source
        // MANUAL. If its source id cannot be resolved, the stream gets no row at all, because the
        // continue skips matching.
        val resolved = ArrayList<Any?>()
        for (entry in streams) {
            val stream = entry as StreamInfo
            val saved = byStream[stream.id] as SavedMapping?
            var source = MatchSource.MANUAL
            if (saved != null) {
                var sourceId: Long? = saved.sourceId
                if (sourceId == null) {
                    // Find the source that carries the saved channel id
                    val iterator = grouped.entries.iterator()
                    var found: Any? = null
                    // The search skips empty groups and scans each group's rows for the saved
                    // channel id. When a group is exhausted, the labelled continue moves on to the
                    // next source. The first source in grouped order that holds the id wins, and
                    // found ends up null when no source does.
                    search@ while (true) {
                        if (!iterator.hasNext()) {
                            found = null
                            break
                        }
                        found = iterator.next()
                        val rows = (found as Map.Entry<*, *>).value as Iterable<*>
                        if (rows is Collection<*> && rows.isEmpty()) {
                            continue
                        }
                        val rowIterator = rows.iterator()
                        do {
                            if (!rowIterator.hasNext()) {
                                continue@search
                            }
                        } while (!CommonCalls.areEqual((rowIterator.next() as EpgChannel).channelId, saved.channelId))
                        break
                    }
                    val foundEntry = found as Map.Entry<*, *>?
                    sourceId = if (foundEntry != null) foundEntry.key as Long? else null
                }
                if (sourceId != null) {
                    resolved.add(ChannelMapping(time, stream.id, sourceId, saved.channelId, source))
                }
                continue
            }
            // Sources are tried in index order. The first one that yields any match adds a row and
            // stops the loop, and a stream that no source matches gets no row.
            for ((key, value) in indexes) {
                val sourceId = (key as Number).toLong()
                val index = value as EpgIndex
                val streamId = stream.id
                val tvgId = stream.tvgId
                val name = stream.name
                // A tvg id that is null, or blank after trimming, counts as absent, so only name
                // matching is tried for it.
                var tvgKey: String? = if (tvgId == null) null else TextOps.trim(tvgId).toString()
                if (tvgKey == null || tvgKey.length <= 0) {
                    tvgKey = null
                }
                // Tries the index tables from strictest to loosest and stops at the first hit: tvg
                // id exact, tvg normalized, tvg compact, then name exact, name normalized, name
                // compact. Compact forms have spaces removed.
                val match: ChannelMatch? = run l7@{
                    if (tvgKey != null) {
                        val exact = index.byTvgId[tvgKey] as String?
                        if (exact != null) {
                            return@l7 ChannelMatch(streamId, exact, MatchKind.TVG_EXACT)
                        }
                        val normalized = index.byTvgNormalized.find(NameNormalizer.normalize(tvgKey))
                        if (normalized != null) {
                            return@l7 ChannelMatch(streamId, normalized, MatchKind.TVG_NORMALIZED)
                        }
                        var compact = index.byTvgCompact.find(
                            StringOps.replace(NameNormalizer.simplify(TextCleanup.clean(tvgKey)), " ", "")
                        )
                        // When the simplified compact key misses, a second compact key is tried,
                        // built from normalizing the cleaned id instead of simplifying it; both
                        // count as TVG_COMPACT.
                        if (compact == null) {
                            val table = index.byTvgCleaned
                            val cleaned = NameNormalizer.normalize(TextCleanup.clean(tvgKey))
                            compact = table.find(StringOps.replace(cleaned, " ", ""))
                        }
                        if (compact != null) {
                            return@l7 ChannelMatch(streamId, compact, MatchKind.TVG_COMPACT)
                        }
                    }
                    // The loop casts each entry to String, so it relies on nonNullList leaving out
                    // the null entry. With a null name the name steps are skipped entirely.
                    val candidates = ListOps.nonNullList(arrayOf<String?>(null, name))
                    val count = candidates.size
                    var i = 0
                    while (i < count) {
                        val candidate = candidates[i] as String
                        i++
                        val exactName = index.byNameExact.find(TextOps.trim(candidate).toString())
                        if (exactName != null) {
                            return@l7 ChannelMatch(streamId, exactName, MatchKind.NAME_EXACT)
                        }
                        val normalizedName = index.byNameNormalized.find(NameNormalizer.normalize(candidate))
                        if (normalizedName != null) {
                            return@l7 ChannelMatch(streamId, normalizedName, MatchKind.NAME_NORMALIZED)
                        }
                    }
                    // The compact name pass runs only after both exact and normalized name lookups
                    // have failed for every candidate.
                    val compactCandidates = ListOps.nonNullList(arrayOf<String?>(null, name))
                    val compactCount = compactCandidates.size
                    var j = 0
                    while (j < compactCount) {
                        val candidate = compactCandidates[j] as String
                        j++
                        val compactName = index.byNameCompact.find(
                            StringOps.replace(NameNormalizer.simplify(candidate), " ", "")
                        )
                        if (compactName != null) {
                            return@l7 ChannelMatch(streamId, compactName, MatchKind.NAME_COMPACT)
                        }
                    }
                    null
                }
                if (match == null) {
                    continue
                }
                // The mapping goes by MatchKind's declaration order, so reordering that enum
                // changes which source is recorded. Ordinal 0 leaves the source as MANUAL.
                when (match.kind.ordinal) {
                    0 -> {}
                    1 -> source = MatchSource.TVG_EXACT
                    2 -> source = MatchSource.TVG_NORMALIZED
                    3 -> source = MatchSource.TVG_COMPACT
                    4 -> source = MatchSource.NAME_EXACT
                    5 -> source = MatchSource.NAME_NORMALIZED
                    6 -> source = MatchSource.NAME_COMPACT
                    else -> {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                }
                resolved.add(ChannelMapping(time, stream.id, sourceId, match.channelId, source))
                break
            }
        }
        val id = time
        // Both references are dropped before the final suspension, since the matching no longer
        // needs them.
        slot = null
        savedRef = null
        state = 4
        val db = dao.db
        val saveResult = DbCalls.transaction(this, MappingSaveLambda(dao, id, resolved, null, 0.toByte()), db)
        // Any result other than the suspension marker is treated as Unit, so only suspension
        // returns early.
        if ((if (saveResult !== suspended) unit else saveResult) === suspended) {
            return suspended
        }
        return unit
    }

    /**
     * Looks up the stream record for id time and ends quietly when there is none. Otherwise it
     * stores a manual mapping in a transaction (label 2) and then reruns automatic matching for
     * the record's playlist (label 3).
     */
    private fun runKindTwo(`$result`: Any?): Any? {
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        val unit: Any = UnitValue.INSTANCE
        val channelRef = argument as EpgChannelRef?
        val editor = savedRef as MappingEditor
        val label = state.toInt()
        val record = run l10@{
            val lookup: Any?
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label == 3) {
                            ResultChecks.throwOnFailure(`$result`)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val restored = slot as StreamRecord
                    ResultChecks.throwOnFailure(`$result`)
                    return@l10 restored
                }
                ResultChecks.throwOnFailure(`$result`)
                lookup = `$result`
            } else {
                ResultChecks.throwOnFailure(`$result`)
                val streamDao = editor.streamDao
                val id = time
                state = 1
                lookup = streamDao.findRecord(id, this)
                if (lookup === suspended) {
                    return suspended
                }
            }
            val found = lookup as StreamRecord? ?: return unit
            val mappingDao = editor.mappingDao
            val streamId = found.streamId
            val streamName = found.streamName
            // A null channel reference passes null for both the source and the channel id.
            val sourceId: Long? = if (channelRef != null) channelRef.sourceId else null
            val channelId = if (channelRef != null) channelRef.channelId else null
            // The record is parked because its playlist id is needed after the transaction, which
            // may suspend.
            slot = found
            state = 2
            val db = mappingDao.db
            val saved = DbCalls.transaction(
                this,
                ManualMappingLambda(mappingDao, streamId, streamName, sourceId, channelId, null),
                db
            )
            if ((if (saved !== suspended) unit else saved) === suspended) {
                return suspended
            }
            found
        }
        val mapper = editor.mapper
        val playlistId = record.playlistId
        slot = null
        state = 3
        // Runs a kind-1 job on the mapper's dispatcher. Because the manual mapping is already
        // stored, runKindOne's mappings query sees it and keeps it as MANUAL.
        val refresh = CommonCalls.withContext(mapper.dispatcher, SyncJobContinuation(mapper, playlistId, null), this)
        if ((if (refresh !== suspended) unit else refresh) === suspended) {
            return suspended
        }
        return unit
    }

    /**
     * Loads the stream row for id time (label 1) and asks the resolver for a value from the row's
     * playlist id (label 2). Only when that value is non-null does it update the stream in a
     * transaction (label 3); a missing row or a null value ends the job without a write.
     */
    private fun runKindThree(`$result`: Any?): Any? {
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        val unit: Any = UnitValue.INSTANCE
        val renamer = savedRef as StreamRenamer
        val label = state.toInt()
        lateinit var row: StreamRow
        val resolved: Any? = run l11@{
            val lookup: Any?
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label == 3) {
                            ResultChecks.throwOnFailure(`$result`)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The row is restored from slot because the lateinit local does not survive
                    // the resolver's suspension.
                    row = slot as StreamRow
                    ResultChecks.throwOnFailure(`$result`)
                    return@l11 `$result`
                }
                ResultChecks.throwOnFailure(`$result`)
                lookup = `$result`
            } else {
                ResultChecks.throwOnFailure(`$result`)
                val streamDao = renamer.streamDao as StreamDao
                val id = time
                state = 1
                lookup = DbCalls.query(this, streamDao.db, true, false, QueryLambda(id, 2.toByte()))
                if (lookup === suspended) {
                    return suspended
                }
            }
            row = lookup as StreamRow? ?: return unit
            val resolver = renamer.resolver as PlaylistResolver
            val playlistId = row.playlistId
            // The row is parked because its custom name and stream id are needed after the
            // resolver call.
            slot = row
            state = 2
            val next = resolver.resolve(playlistId, this)
            if (next === suspended) {
                return suspended
            }
            next
        }
        val resolvedName = resolved as String?
        if (resolvedName != null) {
            val requested = argument as String?
            // Trimmed, at most 80 characters, and only when it differs from the current name
            var title: String? = if (requested == null) null else TextOps.take(TextOps.trim(requested).toString(), 80)
            if (title == null || title.length <= 0 || title == row.customName) {
                title = null
            }
            val streamDao = renamer.streamDao as StreamDao
            val streamId = row.streamId
            slot = null
            state = 3
            val db = streamDao.db
            val saved = DbCalls.transaction(
                this,
                StreamUpdateLambda(streamDao, resolvedName, streamId, title, null, 2.toByte()),
                db
            )
            if ((if (saved !== suspended) unit else saved) === suspended) {
                return suspended
            }
        }
        return unit
    }

    /**
     * Waits for the scheduler's load job and then sweeps a snapshot of the recordings, starting or
     * finishing those that are due. It then takes the mutex, prunes old entries and persists.
     * Labels 2 and 3 resume the sweep after a start or a finish, and label 4 resumes after the
     * lock.
     */
    private fun runKindFour(`$result`: Any?): Any? {
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        val unit: Any = UnitValue.INSTANCE
        var scheduler = argument as RecordingScheduler
        val label = state.toInt()
        val scheduled = RecordingStatus.SCHEDULED
        var now = 0L
        lateinit var lock: LockHandle
        run l12@{
            val iterator: Iterator<*>
            if (label != 0) {
                if (label != 1) {
                    // Labels 2 and 3 share one resume path: they restore now and the iterator, so
                    // the sweep continues with the next recording.
                    if (label != 2 && label != 3) {
                        if (label == 4) {
                            now = time
                            scheduler = savedRef as RecordingScheduler
                            lock = slot as LockHandle
                            ResultChecks.throwOnFailure(`$result`)
                            return@l12
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    now = time
                    iterator = slot as Iterator<*>
                    ResultChecks.throwOnFailure(`$result`)
                } else {
                    ResultChecks.throwOnFailure(`$result`)
                    // Label 1 resumes after the load job, so the clock and the snapshot are taken
                    // only once loading is done.
                    now = System.currentTimeMillis()
                    iterator = (scheduler.recordings.getValue() as List<*>).iterator()
                }
            } else {
                ResultChecks.throwOnFailure(`$result`)
                val loadJob = scheduler.loadJob
                state = 1
                if (loadJob.join(this) === suspended) {
                    return suspended
                }
                now = System.currentTimeMillis()
                iterator = (scheduler.recordings.getValue() as List<*>).iterator()
            }
            while (iterator.hasNext()) {
                val recording = iterator.next() as Recording
                val status = recording.status
                val id = recording.id
                // Recordings with any other status are left alone. Example with now = 1,000,000: a
                // RECORDING due at 1,030,000 is only scheduled. One that started at 990,000 and
                // ends at 2,000,000 is started, and one that ended at 995,000 is finished.
                if (status == scheduled) {
                    val start = recording.startTime
                    // Due within the next minute or already past
                    if (start - 60000L <= now) {
                        val type = recording.type
                        val recordingType = RecordingType.RECORDING
                        // Any type other than RECORDING that is due within the minute is finished
                        // right away. A RECORDING is started only if it has begun and has not yet
                        // ended.
                        if (type != recordingType || start <= now) {
                            if (type == recordingType && recording.endTime > now) {
                                // The iterator and now are parked so the loop can resume after the
                                // call, which may suspend.
                                slot = iterator
                                savedRef = null
                                time = now
                                state = 2
                                if (scheduler.startRecording(id, this) === suspended) {
                                    return suspended
                                }
                                continue
                            }
                            val outcome = RecordingOutcome(0.toByte())
                            slot = iterator
                            savedRef = null
                            time = now
                            state = 3
                            if (scheduler.finishRecording(id, outcome, this) === suspended) {
                                return suspended
                            }
                            continue
                        }
                    }
                    // Recordings that are not yet due, including a RECORDING due within the next
                    // minute, are handed to schedule.
                    scheduler.schedule(recording)
                }
            }
            // The lock is taken only after the sweep, so the start and finish calls run without
            // it. The scheduler and the lock are parked because locking may suspend.
            val mutex = scheduler.mutex
            lock = mutex
            slot = lock
            savedRef = scheduler
            time = now
            state = 4
            if (mutex.lock(this) === suspended) {
                return suspended
            }
        }
        try {
            // Drop finished entries older than a day
            val flow = scheduler.recordings
            var current: Any?
            var kept: ArrayList<Any?>
            // Reads the current list, builds a filtered copy, and retries if the flow changed in
            // the meantime, so concurrent changes are not overwritten. Example: with now =
            // 100,000,000 the cutoff is 13,600,000, so a finished entry that ended at 13,600,000
            // is dropped and one at 13,600,001 is kept.
            do {
                val value = flow.getValue()
                current = value
                kept = ArrayList()
                for (item in value as List<*>) {
                    val recording = item as Recording
                    if (recording.status != scheduled && recording.endTime <= now - 86400000L) {
                        continue
                    }
                    kept.add(item)
                }
            } while (!flow.compareAndSet(current, kept))
            scheduler.persist()
        } finally {
            // The unlock runs even if filtering or persist throws, so the mutex is not left held.
            lock.unlock(null)
        }
        return unit
    }

    /**
     * If the host has a pending operation, it runs that operation on the pending source and waits
     * for it (label 1). Only then does it pass the command to the handler (label 2).
     */
    private fun runKindFive(`$result`: Any?): Any? {
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        val unit: Any = UnitValue.INSTANCE
        val label = state.toInt()
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(`$result`)
                    return unit
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(`$result`)
        } else {
            ResultChecks.throwOnFailure(`$result`)
            val pending = (slot as PlaybackHost).pending
            if (pending != null) {
                state = 1
                val source = pending.source
                // The pending operation is driven with this continuation as its completion, so if
                // it suspends, this job resumes at label 1.
                if (PendingOperation(source, this, 0.toByte()).invokeSuspend(unit) === suspended) {
                    return suspended
                }
            }
        }
        val handler = savedRef as PlaybackHandler
        val command = argument as PlaybackCommand
        state = 2
        if (handler.handle(command, this) === suspended) {
            return suspended
        }
        return unit
    }

    /**
     * Replaces the holder in the cell. An existing holder is first wrapped in ClosedValue and sent
     * (label 1), and the cell is cleared; then a new holder for time is sent (label 2) and stored.
     * With a null sink the sends are skipped and the cell is updated at once.
     */
    private fun runKindSix(`$result`: Any?): Any? {
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        val unit: Any = UnitValue.INSTANCE
        val sink = argument as EventSink?
        val cell = savedRef as MutableCell
        val label = state.toInt()
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    val restored = slot as ValueHolder
                    ResultChecks.throwOnFailure(`$result`)
                    // The new holder, parked before its send, goes into the cell only after the
                    // send has been delivered.
                    cell.setValue(restored)
                    return unit
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val restoredCell = slot as MutableCell
            ResultChecks.throwOnFailure(`$result`)
            // The cell is cleared only after the close event has been sent; slot holds the same
            // cell as savedRef.
            restoredCell.setValue(null)
        } else {
            ResultChecks.throwOnFailure(`$result`)
            val current = cell.getValue() as ValueHolder?
            if (current != null) {
                val closed = ClosedValue(current)
                if (sink != null) {
                    slot = cell
                    state = 1
                    if (sink.send(closed, this) === suspended) {
                        return suspended
                    }
                }
                val target = cell
                target.setValue(null)
            }
        }
        val next = ValueHolder(time)
        if (sink != null) {
            slot = next
            state = 2
            if (sink.send(next, this) === suspended) {
                return suspended
            }
        }
        cell.setValue(next)
        return unit
    }

    /**
     * Reads the first settings value (label 1) and resolves the item's media URL (label 2). It
     * then sets up the player, starts playback with a request built from the settings, and
     * replaces the view model's watch job.
     */
    private fun runKindSeven(`$result`: Any?): Any? {
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        val unit: Any = UnitValue.INSTANCE
        val item = argument as ChannelItem
        val viewModel = savedRef as PlayerViewModel
        val player = viewModel.player
        val label = state.toInt()
        lateinit var settings: PlaybackSettings
        val resolvedUrl: Any? = run l15@{
            val loaded: Any?
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        // The settings are restored from slot because the lateinit local does not
                        // survive the URL resolution.
                        settings = slot as PlaybackSettings
                        ResultChecks.throwOnFailure(`$result`)
                        return@l15 `$result`
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(`$result`)
                loaded = `$result`
            } else {
                ResultChecks.throwOnFailure(`$result`)
                val source = viewModel.settingsStore.flow as FlowSource
                state = 1
                loaded = FlowReads.first(source, this)
                if (loaded === suspended) {
                    return suspended
                }
            }
            settings = loaded as PlaybackSettings
            val resolver = viewModel.urlResolver
            val media = item.media
            slot = settings
            state = 2
            val next = resolver.resolve(media, this)
            if (next === suspended) {
                return suspended
            }
            next
        }
        val url = resolvedUrl as String?
        viewModel.requestCounter.value += 1L
        viewModel.requestId = viewModel.requestCounter.value
        player.setIndex(0)
        player.setVolume((viewModel.uiState.getValue() as PlayerUiState).volume)
        val media = MediaSource.withUrl(item.media, url, 29)
        val requestId = viewModel.requestId
        val title = item.title
        val position: Long = time
        // A start position of zero or less becomes null.
        val startPosition: Long? = if (position > 0L) position else null
        val decoderMode = settings.decoderMode
        val bufferProfile = settings.bufferProfile
        val minimum = BufferProfile.BALANCED
        // The buffer profile is raised to at least BALANCED, using BufferProfile's ordering; a
        // setting below BALANCED is replaced by it.
        val profile = if (bufferProfile >= minimum) bufferProfile else minimum
        val trackOptions = settings.trackOptions
        val audioLanguage = settings.audioLanguage
        val subtitleLanguage = settings.subtitleLanguage
        val tunneling = settings.tunneling
        val maxBitrate = settings.advanced.maxBitrate
        player.play(
            media,
            PlaybackRequestInfo(
                requestId, title, false, startPosition, decoderMode, profile, trackOptions,
                audioLanguage, subtitleLanguage, tunneling, maxBitrate, 0L, 2048
            )
        )
        val previous = viewModel.watchJob
        // Any earlier watch job is cancelled before a new one is launched, so this path leaves one
        // watcher per view model.
        if (previous != null) {
            previous.cancel(null)
        }
        viewModel.watchJob = CommonCalls.launch(viewModel.scope, null, null, WatchProgressLambda(viewModel, null), 3)
        return unit
    }

    /**
     * Finds the watchlist key for id time: through findMovie when the type is MOVIE, and through
     * findSeries otherwise, including when the type is null. With no key it emits false once
     * (label 3); with a key it forwards every value of a watchlist query flow to the sink (label
     * 4).
     */
    private fun runKindEight(`$result`: Any?): Any? {
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        val unit: Any = UnitValue.INSTANCE
        val movie = ContentType.MOVIE
        val id = time
        val repository = (argument as RepositoryHolder).repository as WatchlistRepository
        val type = savedRef as ContentType?
        val sink = slot as FlowSink?
        val label = state.toInt()
        val found: Any?
        if (label != 0) {
            if (label != 1 && label != 2) {
                if (label != 3 && label != 4) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(`$result`)
                return unit
            }
            // Labels 1 and 2 both land here with the lookup result, whichever repository call
            // produced it.
            ResultChecks.throwOnFailure(`$result`)
            found = `$result`
        } else {
            ResultChecks.throwOnFailure(`$result`)
            // Re-stored before the lookup suspends, so that the sink is still in slot on
            // resumption.
            slot = sink
            if (type == movie) {
                state = 1
                found = repository.findMovie(id, this)
                if (found === suspended) {
                    return suspended
                }
            } else {
                state = 2
                found = repository.findSeries(id, this)
                if (found === suspended) {
                    return suspended
                }
            }
        }
        val key = found as WatchlistKey?
        if (key == null) {
            val absent: Boolean = false
            slot = null
            state = 3
            if (sink!!.emit(absent, this) === suspended) {
                return suspended
            }
        } else {
            val sourceKey = key.sourceKey
            val itemKey = key.itemKey
            // The flow is built from the key's source and item keys together with the content
            // type, and it is watched on the "watchlist" table.
            val flow = FlowQueries.observe(
                repository.db,
                arrayOf("watchlist"),
                WatchlistQueryLambda(sourceKey, repository, type, itemKey, 6.toByte())
            )
            slot = null
            state = 4
            if (FlowWrites.emitAll(sink, flow, this) === suspended) {
                return suspended
            }
        }
        return unit
    }

    /**
     * When the type is MOVIE, it looks up the movie key and, if one is found, runs one write
     * (label 2) and ends. For any other type, null included, it looks up the series key (label 3),
     * runs a write (label 4) and then an update for the key's source key and id (label 5). A
     * missing key ends either path without writing.
     */
    private fun runKindNine(`$result`: Any?): Any? {
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        val unit: Any = UnitValue.INSTANCE
        val movie = ContentType.MOVIE
        val type = savedRef as ContentType?
        val id = time
        val repository = (argument as RepositoryHolder).repository as WatchlistRepository
        val label = state.toInt()
        lateinit var key: WatchlistKey
        run l16@{
            val secondLookup: Any? = run l17@{
                val firstLookup: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label == 3) {
                                ResultChecks.throwOnFailure(`$result`)
                                return@l17 `$result`
                            }
                            if (label == 4) {
                                key = slot as WatchlistKey
                                ResultChecks.throwOnFailure(`$result`)
                                return@l16
                            }
                            if (label != 5) {
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        ResultChecks.throwOnFailure(`$result`)
                        return unit
                    }
                    ResultChecks.throwOnFailure(`$result`)
                    firstLookup = `$result`
                } else {
                    ResultChecks.throwOnFailure(`$result`)
                    if (type != movie) {
                        state = 3
                        val found = repository.findSeries(id, this)
                        if (found === suspended) {
                            return suspended
                        }
                        return@l17 found
                    }
                    state = 1
                    firstLookup = repository.findMovie(id, this)
                    if (firstLookup === suspended) {
                        return suspended
                    }
                }
                // A missing movie key ends the job before any write.
                val movieKey = firstLookup as WatchlistKey? ?: return unit
                val sourceKey = movieKey.sourceKey
                val itemKey = movieKey.itemKey
                slot = null
                state = 2
                val added = DbCalls.query(
                    this, repository.db, false, true,
                    WatchlistQueryLambda(sourceKey, repository, type, itemKey, 1.toByte())
                )
                // The movie path ends here, so the update that follows runs only for non-movie
                // types.
                if ((if (added !== suspended) unit else added) === suspended) {
                    return suspended
                }
                return unit
            }
            key = secondLookup as WatchlistKey? ?: return unit
            val sourceKey = key.sourceKey
            val itemKey = key.itemKey
            // The key is parked because its source key is needed for the update, after a write
            // that may suspend.
            slot = key
            state = 4
            val added = DbCalls.query(
                this, repository.db, false, true,
                WatchlistQueryLambda(sourceKey, repository, type, itemKey, 5.toByte())
            )
            if ((if (added !== suspended) unit else added) === suspended) {
                return suspended
            }
        }
        val sourceKey = key.sourceKey
        slot = null
        state = 5
        // The update runs with the key's source key and the original id, after the series write
        // has finished.
        val updated = DbCalls.query(this, repository.db, false, true, WatchlistUpdateLambda(sourceKey, id, 3.toByte()))
        if ((if (updated !== suspended) unit else updated) === suspended) {
            return suspended
        }
        return unit
    }
}
