/*
 * Adapts one flow collector to ten behaviours chosen by the kind byte, with the untyped slots
 * first, second and third holding the state each behaviour needs. Each emit call casts the slots
 * for its kind, does its work and, for most kinds, forwards a value to a downstream sink kept in
 * one of the slots. Suspending kinds keep their progress in a dedicated continuation object whose
 * label records which step to resume at, and store any local that must outlive the suspension in
 * that object before suspending. Kind 8 hands off to onSourceChanged, which loads media details
 * for a playback session as source updates arrive.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PlaybackCoroutine : FlowSink {
    @JvmField
    val kind: Byte

    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    @JvmField
    val third: Any?

    constructor(downstream: FlowSink, context: ExecutionContext) {
        // Builds a kind 7 collector: the value derived from the context is computed once here
        // rather than on every emission, and third wraps the downstream sink in a suspend block.
        kind = 7
        first = context
        second = ThreadContexts.countElements(context)
        third = SuspendBlock(21.toByte(), null, downstream)
    }

    /**
     * Takes a (flag, url) pair. A false flag ends the active period and restores and pauses the
     * controller if a start was still pending. A true flag loads details for a url that is not
     * already loading and offers the media to the session's fetcher. Slots: first is a BooleanBox
     * for whether the previous update was active, second the session, third a LongBox holding the
     * position to restore.
     */
    fun onSourceChanged(update: PairValue, continuation: CoroutineContinuation): Any? {
        val active = first as BooleanBox
        val session = second as PlaybackSession
        val controller = session.cache
        val cont: SourceChangeContinuation =
            if (continuation is SourceChangeContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                SourceChangeContinuation(this, continuation)
            }
        var result = cont.result
        val label = cont.label
        val url: String?
        if (label != 0) {
            if (label != 1) {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume the url comes from the continuation, where it was saved before loadDetails
            // suspended.
            url = cont.url
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val isActive = update.first as Boolean
            url = update.second as String?
            if (!isActive) {
                // Only a change from active to inactive does the cleanup. Clearing loadingId lets
                // the same url load again after the next activation, and a stored position of 0 or
                // less leaves the controller's position as it was.
                if (active.value) {
                    session.loadingId = null
                    val position = (third as LongBox).value
                    if (controller.pending) {
                        controller.pending = false
                        if (position > 0L) {
                            controller.position = position
                        }
                        controller.paused = true
                        controller.updatePosition()
                    }
                }
                active.value = false
                return Unit
            }
            active.value = true
            // A null url, or the url already recorded as loading, returns without a new load, so
            // duplicate updates do not refetch.
            if (url == null || url == session.loadingId) {
                return Unit
            }
            val cacheStrategy = (controller.state.flow.value as PlaybackState).cacheStrategy
            cont.url = url
            cont.label = 1
            result = controller.loadDetails(cacheStrategy, cont)
            val suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // A null result records nothing, so loadingId keeps its old value and a later update with
        // the same url tries again.
        val media = result as LoadedMedia?
        if (media != null) {
            val mimeType = media.mimeType
            // A transport stream result posts UNSUPPORTED_FORMAT and is neither recorded as
            // loading nor offered to the fetcher.
            if (mimeType == "video/mp2t") {
                session.errors.post(ErrorType.UNSUPPORTED_FORMAT)
                return Unit
            }
            session.loadingId = url
            session.fetcher.offer(media)
        }
        return Unit
    }

    override fun emit(value: Any?, continuation: CoroutineContinuation): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Kind 0 writes a Boolean into the WritableState in first and never suspends. It
            // writes false when the incoming flag is false. Otherwise it writes the result of the
            // Func2 held in third's state, called with the host snapshot and the current selection
            // of the ScreenModel in second.
            0 -> {
                val enabled = value as Boolean
                val model = second as ScreenModel
                (first as WritableState).value =
                    if (enabled) {
                        ((third as MutableStateValue).value as Func2)
                            .invoke(model.host.snapshot(), model.selection.value) as Boolean
                    } else {
                        false
                    }
                return Unit
            }
            // Kind 1 gates values on the PendingAction in second. While the BooleanBox in first is
            // false, each value first awaits the action. A true flag lets one value pass without
            // waiting, and the flag is then reset so later values wait again.
            1 -> {
                val skipped = first as BooleanBox
                val cont: GateContinuation =
                    if (continuation is GateContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        GateContinuation(this, continuation)
                    }
                val result = cont.result
                val label = cont.label
                var item = value
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    item = cont.pendingValue
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (!skipped.value) {
                        val action = second as PendingAction
                        cont.pendingValue = value
                        cont.label = 1
                        if (action.await(cont) === suspended) {
                            return suspended
                        }
                    }
                }
                skipped.value = false
                val downstream = third as FlowSink
                cont.pendingValue = null
                cont.label = 2
                if (downstream.emit(item, cont) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Kind 2 is a running reduce. The box in first starts as FlowSymbols.UNSET and the
            // first value is stored as it is. Each later value is combined with the stored one
            // through the Func3 in second, and every new accumulator is emitted to third. With
            // addition and inputs 1, 2, 3 it emits 1, 3, 6.
            2 -> {
                val accumulator = first as ObjectBox
                val cont: ReduceContinuation =
                    if (continuation is ReduceContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        ReduceContinuation(this, continuation)
                    }
                var result = cont.result
                val label = cont.label
                val target: ObjectBox
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = cont.accumulator as ObjectBox
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val current = accumulator.value
                    if (current === FlowSymbols.UNSET) {
                        result = value
                    } else {
                        val operation = second as Func3
                        cont.accumulator = accumulator
                        cont.label = 1
                        result = operation.invoke(current, value, cont)
                        if (result === suspended) {
                            return suspended
                        }
                    }
                    target = accumulator
                }
                target.value = result
                val downstream = third as FlowSink
                val latest = accumulator.value
                cont.accumulator = null
                cont.label = 2
                if (downstream.emit(latest, cont) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Kind 3 is a running fold. Unlike kind 2 there is no UNSET check, so the
            // SuspendReducer in second is applied to every value, starting from whatever the box
            // in first holds. With an initial 10, addition and inputs 1, 2 it emits 11, 13.
            3 -> {
                val accumulator = first as ObjectBox
                val cont: FoldContinuation =
                    if (continuation is FoldContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        FoldContinuation(this, continuation)
                    }
                var result = cont.result
                val label = cont.label
                val target: ObjectBox
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = cont.accumulator as ObjectBox
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val reducer = second as SuspendReducer
                    val current = accumulator.value
                    cont.accumulator = accumulator
                    cont.label = 1
                    result = reducer.reduce(current, value, cont)
                    if (result === suspended) {
                        return suspended
                    }
                    target = accumulator
                }
                target.value = result
                val downstream = third as FlowSink
                val latest = accumulator.value
                cont.accumulator = null
                cont.label = 2
                if (downstream.emit(latest, cont) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Kind 4 drops values while the Func2 predicate in third returns true. The first value
            // that gives false sets the BooleanBox in first and is forwarded to the sink in
            // second. After that, every value is forwarded without calling the predicate. With
            // inputs 1, 5, 2 and the predicate "below 3", it drops 1 and emits 5 and 2.
            4 -> {
                val downstream = second as FlowSink
                val passing = first as BooleanBox
                val cont: DropWhileContinuation =
                    if (continuation is DropWhileContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        DropWhileContinuation(this, continuation)
                    }
                var result = cont.result
                val label = cont.label
                var item = value
                if (label != 0) {
                    // Labels 1 and 3 follow a downstream emit and only rethrow a failure. Label 2
                    // follows the predicate: its Boolean is the resume result, and the tested
                    // value is restored from pendingValue.
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    if (label != 2) {
                        if (label != 3) {
                            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    item = cont.pendingValue
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (passing.value) {
                        cont.pendingValue = null
                        cont.label = 1
                        if (downstream.emit(value, cont) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    val predicate = third as Func2
                    cont.pendingValue = value
                    cont.label = 2
                    result = predicate.invoke(value, cont)
                    if (result === suspended) {
                        return suspended
                    }
                }
                if (!(result as Boolean)) {
                    passing.value = true
                    cont.pendingValue = null
                    cont.label = 3
                    if (downstream.emit(item, cont) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 5 runs the Func1 in third against the Database in second through
            // DatabaseCalls.performSuspending and emits its result to the sink in first. The sink
            // is saved in the continuation so that a resumed run still knows where to emit.
            5 -> {
                val cont: QueryContinuation =
                    if (continuation is QueryContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        QueryContinuation(this, continuation)
                    }
                var result = cont.result
                val label = cont.label
                val downstream: FlowSink
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    downstream = cont.sink as FlowSink
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    downstream = first as FlowSink
                    val database = second as Database
                    val block = third as Func1
                    cont.sink = downstream
                    cont.label = 1
                    result = DatabaseCalls.performSuspending(cont, database, true, false, block)
                    if (result === suspended) {
                        return suspended
                    }
                }
                cont.sink = null
                cont.label = 2
                if (downstream.emit(result, cont) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Kind 6 never suspends and keeps only what belongs to the ScreenModel's current
            // selection. Every other key is removed from the SelectionList in first, and every
            // other key's slot in the KeyWeightMap in third is deleted.
            6 -> {
                val selection = (second as ScreenModel).selection.value as Selection
                val current = SelectionKey(selection)
                val selections = first as SelectionList
                // Iterates over a copy made by toList, so removing keys inside the loop does not
                // change the collection being walked.
                for (key in selections.items.toList()) {
                    if (key != current) {
                        selections.remove(key)
                    }
                }
                val weights = third as KeyWeightMap
                val metadata = weights.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // Skips groups in which no slot is occupied
                        if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                            // Scans eight slots in each group before the last and seven in the
                            // last. Below lastIndex the inverted difference is non-negative and
                            // shifts to 0; at lastIndex the inverse of 0 is -1 and shifts to 1.
                            // With three metadata words lastIndex is 1, so group 0 scans 8 slots
                            // and group 1 scans 7, then the walk returns.
                            val slots = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until slots) {
                                // Only slots whose low control byte is below 128 count as holding
                                // an entry; shifting the word by eight bits after each slot brings
                                // the next control byte down.
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = weights.keys[index]
                                    val weight = weights.values[index]
                                    if (key != current) {
                                        weights.size--
                                        val entries = weights.metadata
                                        val capacity = weights.capacity
                                        val entryGroup = index shr 3
                                        val shift = (index and 7) shl 3
                                        // Marks the slot as deleted, also in the cloned copy of the first group
                                        entries[entryGroup] = (entries[entryGroup] and (255L shl shift).inv()) or (254L shl shift)
                                        // The mirror word index wraps with the capacity mask. For
                                        // capacity 15 and index 3, ((3 - 7) and 15) is 12; adding
                                        // (15 and 7) gives 19, and 19 shr 3 is word 2.
                                        entries[(((index - 7) and capacity) + (capacity and 7)) shr 3] = entries[entryGroup]
                                        weights.keys[index] = null
                                    }
                                }
                                word = word shr 8
                            }
                            if (slots != 8) {
                                return Unit
                            }
                        }
                        if (group == lastIndex) {
                            return Unit
                        }
                        group++
                    }
                }
                return Unit
            }
            // Kind 7 passes each value to ContextSwitches.runUndispatched with the context, the
            // value derived from it and the block; any outcome other than suspension becomes Unit.
            7 -> {
                val outcome = ContextSwitches.runUndispatched(
                    first as ExecutionContext,
                    value,
                    second,
                    third as SuspendBlock,
                    continuation
                )
                return if (outcome === suspended) outcome else Unit
            }
            8 -> return onSourceChanged(value as PairValue, continuation)
            else -> {
                // Every other kind rebuilds a PagedContent. Its events are mapped through a
                // MapBlock built from the ItemMapper in second and the optional media type in
                // third. The receivers are kept, the cached event becomes
                // CachedEventProvider.NONE, and the result is emitted to the sink in first.
                val cont: PageMapContinuation =
                    if (continuation is PageMapContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.label -= Int.MIN_VALUE
                        continuation
                    } else {
                        PageMapContinuation(this, continuation)
                    }
                val result = cont.result
                val label = cont.label
                if (label != 0) {
                    if (label != 1) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val downstream = first as FlowSink
                    val content = value as PagedContent
                    val mapper = second as ItemMapper
                    val mediaType = third as MediaType2?
                    val block = MapBlock(12.toByte(), null, mapper, mediaType)
                    val events = content.events
                    val mapped = MappedFlow(events, block, 4.toByte())
                    val uiReceiver = content.uiReceiver
                    val hintReceiver = content.hintReceiver
                    val cachedEvent = CachedEventProvider.NONE
                    val updated = PagedContent(mapped, uiReceiver, hintReceiver, cachedEvent)
                    cont.label = 1
                    if (downstream.emit(updated, cont) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Each slot must hold exactly the type that the chosen kind casts it to, or emit fails with a
     * ClassCastException.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * The model goes into second and the selections into first, matching the casts in kind 6.
     */
    constructor(model: ScreenModel, selections: SelectionList, weights: KeyWeightMap) {
        kind = 6
        second = model
        first = selections
        third = weights
    }
}
