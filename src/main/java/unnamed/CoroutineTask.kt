/*
 * Runs one of several unrelated suspend blocks, with stateIndex choosing the block an instance
 * runs. invoke makes a fresh instance through create and then calls invokeSuspend on it. create
 * copies the five captured values and, for some blocks, stores the receiver in primary. In most
 * blocks invokeSuspend works in two passes: the first does the setup, sets invoked and makes one
 * suspending call with this instance as continuation; if that call suspends, the later resumption
 * re-enters with invoked set and runs only the finishing steps. Values needed after resuming are
 * parked in primary and secondary.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the JVM invokeSuspend (SuspendBody)

package unnamed

import java.util.concurrent.CancellationException
// CoroutineTask's names for the tree's and the libraries' types.
import unnamed.rr0 as SuspendContinuation
import unnamed.ActionCallback as SuccessCallback
import unnamed.ActionCallback as Action
import unnamed.TaskCategoryKey as CategoryKey
import unnamed.TaskCategoryRecord as CategoryRecord
import unnamed.TaskChannelEntry as ChannelEntry
import unnamed.TaskChannelViewModel as ChannelViewModel
// State 4's outcome that the live player's record dialog reports (its callback toasts "record failed").
import unnamed.Failure as SuccessResult
import unnamed.TaskCounter as Counter
import unnamed.TaskDownload as Download
import unnamed.TaskDownloadStatus as RecordingStatus
import unnamed.TaskEditorValue as EditorValue
import unnamed.TaskGestureState as GestureState
import unnamed.TaskImeSettings as ImeSettings
import unnamed.TaskImportProgress as ImportProgress
import unnamed.TaskInputSession as InputSession
import unnamed.TaskJobHandle as JobHandle
import unnamed.TaskObserverHandle as ObserverHandle
import unnamed.TaskOutputCallback as OutputCallback
import unnamed.TaskOverscrollConsumer as OverscrollConsumer
import unnamed.TaskPointerScope as PointerScope
import unnamed.TaskSessionListener as SessionListener
import unnamed.TaskStateCollector as StateCollector
import unnamed.TaskTextRanges as TextRanges
import unnamed.TaskTextValue as TextValue
import unnamed.TaskListOps as ListUtils
import unnamed.TaskStringOps as StringUtils
import org.json.JSONObject as JsonObject
import unnamed.ct0 as CoroutineMarker

/**
 * The five captured slots are typed by the block: for example tertiary is a RecomposerCore for
 * block 6 but an ImportProgress for the last block, so every read casts to the type its own block
 * was built with. primary and secondary are var because some blocks overwrite them with values
 * that must survive a suspension. The 2 passed to BaseSuspendLambda matches the two-argument
 * invoke.
 */
class CoroutineTask(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val quaternary: Any?,
    @JvmField val quinary: Any?,
    completion: SuspendContinuation?,
    @JvmField val stateIndex: Byte
) : BaseSuspendLambda(2, completion), TwoArgFunction {
    /**
     * Starts with primary null, for blocks whose create puts the receiver there (0, 10, 12 and the
     * last block) and for block 3, which later parks its target there.
     */
    constructor(
        secondary: Any?,
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        completion: SuspendContinuation?,
        stateIndex: Byte
    ) : this(null, secondary, tertiary, quaternary, quinary, completion, stateIndex)

    /**
     * Starts with primary and secondary both null, for blocks 6, 8 and 11, which fill those slots
     * themselves just before they suspend.
     */
    constructor(
        tertiary: Any?,
        quaternary: Any?,
        quinary: Any?,
        completion: SuspendContinuation?,
        stateIndex: Byte
    ) : this(null, null, tertiary, quaternary, quinary, completion, stateIndex)

    /**
     * False while an instance is in its setup pass; each block sets it just before handing this
     * instance to a suspending call, so the next invokeSuspend on it skips the setup and only
     * checks the resumed result.
     */
    @JvmField
    var invoked: Boolean = false

    /**
     * p1 is the receiver and p2 the continuation. Going through create gives every call its own
     * instance, so two concurrent runs never share invoked or the parked primary and secondary
     * values. The receiver cast follows the block: TaskScope for indexes 0 to 10,
     * OverscrollConsumer for 11 and JsonObject for all others.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (stateIndex.toInt()) {
            0 -> {
                (this.create(p2 as SuspendContinuation, p1 as TaskScope?) as CoroutineTask).invokeSuspend(unit)
                // Whatever block 0's first pass returns is dropped, and the caller is told the
                // block suspended.
                CoroutineMarker.COROUTINE_SUSPENDED
            }
            in 1..10 -> (this.create(p2 as SuspendContinuation, p1 as TaskScope?) as CoroutineTask).invokeSuspend(unit)
            11 -> (this.create(p2 as SuspendContinuation, p1 as OverscrollConsumer?) as CoroutineTask).invokeSuspend(unit)
            else -> (this.create(p2 as SuspendContinuation, p1 as JsonObject?) as CoroutineTask).invokeSuspend(unit)
        }
    }

    /**
     * Builds the instance that actually runs, with the same stateIndex and the given completion.
     * Blocks 0, 6, 10, 11, 12 and the last one take the receiver as primary. Blocks 1, 2, 4, 5, 7
     * and 9 copy primary from this instance and ignore the receiver, and blocks 3 and 8 start with
     * primary null.
     */
    override fun create(completion: SuspendContinuation, receiver: Any?): SuspendContinuation {
        val quinary = this.quinary
        val quaternary = this.quaternary
        val tertiary = this.tertiary
        return when (stateIndex.toInt()) {
            0 -> CoroutineTask(secondary as InputSessionHost?, tertiary as SessionListener?, quaternary as SessionHolder?, quinary as InputConfig?, completion, 0).also { it.primary = receiver }
            1 -> CoroutineTask(primary as TextFieldModel?, secondary as MutableValue?, tertiary as InputBridge?, quaternary as EditorValue?, quinary as ImeSettings?, completion, 1)
            2 -> CoroutineTask(primary as ViewportRequester?, secondary as TextValue?, tertiary as TextFieldModel?, quaternary as LayoutResultHolder?, quinary as OffsetMapper?, completion, 2)
            3 -> CoroutineTask(secondary as ChannelViewModel?, tertiary as String?, quaternary as MutableValue?, quinary as MutableValue?, completion, 3)
            4 -> CoroutineTask(primary as PlayerViewModel2?, secondary as Channel2?, tertiary as Long?, quaternary as String?, quinary as SuccessCallback?, completion, 4)
            5 -> CoroutineTask(primary as PointerScope?, secondary as GestureConfig?, tertiary as GestureCallbacks?, quaternary as GestureState?, quinary as GestureOverride?, completion, 5)
            6 -> CoroutineTask(tertiary as RecomposerCore?, quaternary as RecomposeLoop?, quinary as FrameBlock?, completion, 6).also { it.primary = receiver }
            7 -> CoroutineTask(primary as ChannelProcessor?, secondary as ChannelEntry?, tertiary as Download?, quaternary as Long?, quinary as OutputFile?, completion, 7)
            8 -> CoroutineTask(tertiary as LifecycleOwnerState?, quaternary as TaskScope?, quinary as SessionTask?, completion, 8)
            9 -> CoroutineTask(primary as TwoArgFunction?, secondary as String?, tertiary as Action?, quaternary as MutableValue?, quinary as MutableValue?, completion, 9)
            10 -> CoroutineTask(secondary as SourceFlow?, tertiary as TargetState?, quaternary as PageState?, quinary as ListState?, completion, 10).also { it.primary = receiver }
            11 -> CoroutineTask(tertiary as ScrollDeltaDispatcher?, quaternary as ScrollAxisState?, quinary as ObjectHolder?, completion, 11).also { it.primary = receiver }
            12 -> CoroutineTask(secondary as List<*>?, tertiary as CategoryStore?, quaternary as CategoryScope?, quinary as Counter?, completion, 12).also { it.primary = receiver }
            else -> CoroutineTask(secondary as ItemParser?, tertiary as ImportProgress?, quaternary as HashSet<*>?, quinary as CategoryStore?, completion, 13).also { it.primary = receiver }
        }
    }

    /**
     * Each branch returns COROUTINE_SUSPENDED when its suspending call suspends, and otherwise its
     * block's result, mostly Unit. ResultChecks.throwOnFailure runs first in both passes, so a
     * failed result passed in turns into an exception before any block state is touched.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (stateIndex.toInt()) {
            // Creates an input session for host.view, publishes it in holder.session and hands it
            // to host.startSession.
            0 -> {
                val holder = quaternary as SessionHolder
                val host = secondary as InputSessionHost
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming never returns normally: either the failure in result is thrown or
                    // an UnreachableError is, and holder.session is cleared first in both cases.
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw UnreachableError(4)
                    } catch (e: Throwable) {
                        holder.session = null
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = primary as TaskScope?
                    val controller = ImeController(host.view)
                    val session = InputSession(host.view, InputConfigWrapper(quinary as InputConfig?), controller)
                    // The extra SessionTask runs in the receiver scope only while
                    // InputFlags.enabled is set, and it shares the same controller as the session.
                    if (InputFlags.enabled) {
                        Coroutines.launch(scope, null, null, SessionTask(0, null, holder, controller), 3)
                    }
                    val listener = tertiary as SessionListener?
                    if (listener != null) {
                        listener.onSessionCreated(session)
                    }
                    // The session is published before startSession runs and withdrawn again if
                    // startSession throws, so holder never keeps a session that failed to start.
                    holder.session = session
                    try {
                        // invoked must be true before this instance goes to startSession, because
                        // a resumption that arrives through it has to take the other branch.
                        invoked = true
                        host.startSession(session, this)
                        // The setup pass always reports suspension here; the block only ends by
                        // being resumed or by throwing.
                        return suspended
                    } catch (e: Throwable) {
                        holder.session = null
                        throw e
                    }
                }
            }
            // Collects a snapshot flow that reads secondary, feeding each value to a
            // StateCollector built from the other captured objects. model is disposed on every
            // exit: normal completion, a failure on resume, or an exception during setup.
            1 -> {
                val model = primary as TextFieldModel?
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        TextFieldSupport.dispose(model)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val value = secondary as MutableValue?
                        val flow = SnapshotFlows.of(ValueReader(value, 23))
                        val collector = StateCollector(model, tertiary as InputBridge?, quaternary as EditorValue?, quinary as ImeSettings?, 1)
                        invoked = true
                        // If collect finishes without suspending, control falls through to the
                        // same dispose and Unit as a resumption.
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        TextFieldSupport.dispose(model)
                        throw e
                    }
                }
                TextFieldSupport.dispose(model)
                return UnitValue.INSTANCE
            }
            // Asks the requester to bring the cursor rectangle at the end of the selection into
            // view.
            2 -> {
                val unit = UnitValue.INSTANCE
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requester = primary as ViewportRequester
                    val value = secondary as TextValue
                    val delegate = (tertiary as TextFieldModel).delegate
                    val layout = (quaternary as LayoutResultHolder).value
                    val mapper = quinary as OffsetMapper
                    invoked = true
                    // The selection end is mapped by mapper before any layout lookup. Example:
                    // with text "abc" (length 3) and an offset of 3, the first test fails, the
                    // offset becomes 2 and the cursor rect at 2 is used; with empty text and
                    // offset 0, the rect is built from the minimum text size.
                    var offset = mapper.toTransformed(TextRanges.end(value.selection))
                    val rect: RectValue
                    if (offset < layout.layoutInput.text.text.length) {
                        rect = layout.getCursorRect(offset)
                    } else if (offset != 0) {
                        offset--
                        rect = layout.getCursorRect(offset)
                    } else {
                        // Empty text: a one pixel wide rect as tall as a single line.
                        val size = TextMeasureUtils.minSize(delegate.style as TextStyleSpec?, delegate.density as DensitySpec?, delegate.fontResolver as FontResolver?)
                        // The height is the low 32 bits of the packed size taken as an integer; a
                        // low word of 18 gives a rect 1 wide and 18.0 tall.
                        rect = RectValue(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    // Whether reveal suspends or not, the block ends with Unit.
                    if (requester.reveal(rect, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Looks up key through the view model and stores the negated answer in quaternary,
            // then sets quinary to false. Example: a lookup returning true leaves quaternary false
            // and quinary false.
            3 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val resumed = invoked
                val exists: Any?
                val target: MutableValue
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the target comes back from primary, where the setup pass parked
                    // it.
                    target = primary as MutableValue
                    ResultChecks.throwOnFailure(result)
                    exists = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    target = quaternary as MutableValue
                    val model = secondary as ChannelViewModel
                    val key = tertiary as String?
                    primary = target
                    invoked = true
                    exists = model.lookup.invoke(key, this)
                    if (exists === suspended) {
                        return suspended
                    }
                }
                // The lookup result must be a Boolean; any other value fails this cast.
                target.value = !(exists as Boolean)
                (quinary as MutableValue).value = false
                return UnitValue.INSTANCE
            }
            // Runs a ChannelStartTask on the processor's dispatcher and then reacts only to one
            // result type.
            4 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val resumed = invoked
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val processor = (primary as PlayerViewModel2).resources
                    val millis = (secondary as Channel2).id
                    val limit = tertiary as Long?
                    val text = quaternary as String?
                    invoked = true
                    // The channel's id, the limit and the text go into the task. If withContext
                    // suspends, the result arrives later through the resume branch into outcome.
                    outcome = Coroutines.withContext(processor.dispatcher, ChannelStartTask(processor, millis, text, limit, null), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Any other outcome, including Unit, ends the block without calling the callback.
                if (outcome is SuccessResult) {
                    (quinary as SuccessCallback).run()
                }
                return UnitValue.INSTANCE
            }
            // Runs a GestureDetector built from the pointer scope and gesture objects and returns
            // whatever detect returns.
            5 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val resumed = invoked
                val outcome: Any?
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The receiver scope is passed to the detector twice, and quinary only decides
                    // the final Boolean argument through a null test.
                    val scope = primary as PointerScope?
                    val detector = GestureDetector(
                        scope,
                        (secondary as GestureConfig).settings.value,
                        0,
                        scope,
                        tertiary as GestureCallbacks?,
                        quaternary as GestureState?,
                        (quinary as GestureOverride?) != null
                    )
                    invoked = true
                    val detected = detector.detect(this)
                    // A suspended detect is passed up as is, and otherwise detect's own result
                    // becomes this block's result.
                    outcome = if (detected === suspended) suspended else detected
                }
                return outcome
            }
            // Claims the recomposer for the receiver's job, registers an apply observer and the
            // recomposer's info, invalidates every known composition and then runs the recompose
            // loop. releaseRecomposer undoes the claim and the registrations on every exit after
            // setup.
            6 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val resumed = invoked
                val job: JobHandle
                val handle: ObserverHandle
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    // The job of the receiver scope becomes the recomposer's runnerJob, and
                    // releaseRecomposer later compares against this same job.
                    job = Jobs.jobOf((primary as TaskScope).coroutineContext())
                    val recomposer = tertiary as RecomposerCore
                    // All checks and the claim happen under stateLock, so two runners can't both
                    // see runnerJob as null.
                    synchronized(recomposer.stateLock) {
                        // A recorded close cause is rethrown as is, ahead of the other checks.
                        val cause = recomposer.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        // Any state ordered at or before ShuttingDown counts as shut down.
                        if ((recomposer.state.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.runnerJob = job
                        // The derived state must be null once runnerJob is set; otherwise
                        // RuntimeErrors.raise is called with this message.
                        if (recomposer.deriveStateLocked() != null) {
                            RuntimeErrors.raise("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // The observer is added by replacing the whole observer list while holding
                    // SnapshotGlobals.lock, not by editing the list in place.
                    val observer = RecomposerObserver(tertiary as RecomposerCore?, 25)
                    SnapshotGlobals.advanceGlobal(SnapshotGlobals.emptyAction)
                    synchronized(SnapshotGlobals.lock) {
                        SnapshotGlobals.applyObservers = ListUtils.plus(SnapshotGlobals.applyObservers, observer)
                    }
                    // This handle is what releaseRecomposer disposes.
                    handle = ObserverHandle(observer, 11)
                    // Adds this recomposer's info to the set of running recomposers.
                    val info = (tertiary as RecomposerCore).recomposerInfo
                    var running: AtomicStateFlow
                    var current: OrderedSet
                    var updated: OrderedSet
                    // The running set is an immutable ordered set whose entries link to the
                    // previous and next elements, so adding info builds a new set and swaps it in
                    // with compareAndSet. Example: in an empty set, info becomes both first and
                    // last with both links at EndMarker.NONE; in a non-empty set, the old last
                    // gets info as its next, and info gets the old last as its previous.
                    do {
                        running = RecomposerCore.runningRecomposers
                        current = running.value as OrderedSet
                        val end = EndMarker.NONE
                        val map = current.hashMap
                        if (map.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val entries = map.withEntry(info, LinkedEntry(end, end))
                            updated = OrderedSet(info, info, entries)
                        } else {
                            val last = current.lastElement
                            val entry = map.get(last) as LinkedEntry
                            val entries = map.withEntry(last, LinkedEntry(entry.previous, info)).withEntry(info, LinkedEntry(last, end))
                            updated = OrderedSet(current.firstElement, info, entries)
                        }
                    } while (current !== updated && !running.compareAndSet(current, updated))
                    val outcome: Any?
                    try {
                        // Every ScopeImpl found in the slots of each known composition is
                        // invalidated through its owner, so all of them are recomposed. Scopes
                        // without an owner are skipped.
                        val core = tertiary as RecomposerCore
                        // Only the list is read under stateLock; the invalidation runs after the
                        // lock is released.
                        val compositions = synchronized(core.stateLock) {
                            core.knownCompositionsLocked()
                        }
                        val size = compositions.size
                        for (i in 0 until size) {
                            for (slot in (compositions.get(i) as CompositionImpl).slotTable.slots) {
                                val scope = if (slot is ScopeImpl) slot else null
                                if (scope != null) {
                                    val owner = scope.owner
                                    if (owner != null) {
                                        owner.recordInvalidation(scope, null)
                                    }
                                }
                            }
                        }
                        // job and handle are parked in primary and secondary before the suspending
                        // call, because releaseRecomposer needs them on the resumption path.
                        val task = RecomposeTask(6, null, quaternary as RecomposeLoop?, quinary as FrameBlock?)
                        primary = job
                        secondary = handle
                        invoked = true
                        outcome = ScopeBuilders.coroutineScope(task, this)
                    } catch (e: Throwable) {
                        // Any throw during the invalidation or the start of the loop still
                        // releases the recomposer before rethrowing.
                        releaseRecomposer(job, handle)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Restores the values parked before coroutineScope suspended.
                    handle = secondary as ObserverHandle
                    job = primary as JobHandle
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        releaseRecomposer(job, handle)
                        throw e
                    }
                }
                // Shared end of both passes: the claim and the registrations are released, then
                // Unit is returned.
                releaseRecomposer(job, handle)
                return UnitValue.INSTANCE
            }
            // Block 7 is handled by complete.
            7 -> return complete(result)
            // Waits on a cancellable continuation while a RepeatObserver added to lifecycle reacts
            // to ON_START and ON_STOP, using scope and the SessionTask block. Ends at once with
            // Unit if lifecycle is already DESTROYED, and stopObserving runs on every other exit.
            8 -> {
                val unit = UnitValue.INSTANCE
                val lifecycle = tertiary as LifecycleOwnerState
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val resumed = invoked
                val observerRef: ObjectHolder
                val jobRef: ObjectHolder
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    if (lifecycle.currentState === LifecycleStage.DESTROYED) {
                        return unit
                    }
                    // Both holders start empty; RepeatObserver gets jobRef, and observerRef is
                    // filled once the observer exists, so stopObserving has to allow either one to
                    // be null.
                    jobRef = ObjectHolder()
                    observerRef = ObjectHolder()
                    val outcome: Any?
                    try {
                        val scope = quaternary as TaskScope?
                        val block = quinary as SessionTask?
                        primary = jobRef
                        secondary = observerRef
                        invoked = true
                        // The continuation wraps the intercepted form of this instance, so
                        // resuming it comes back into this block's resume branch.
                        val continuation = CancellableCont(1, ContinuationUtils.intercepted(this))
                        continuation.initCancellability()
                        val start = LifecycleEvent.ON_START
                        val stop = LifecycleEvent.ON_STOP
                        val lock = LockImpl()
                        val observer = RepeatObserver(start, jobRef, scope, stop, continuation, lock, block)
                        observerRef.value = observer
                        lifecycle.addObserver(observer)
                        // awaitResult may return COROUTINE_SUSPENDED, which is passed up below.
                        outcome = continuation.awaitResult()
                    } catch (e: Throwable) {
                        stopObserving(lifecycle, jobRef, observerRef)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerRef = secondary as ObjectHolder
                    jobRef = primary as ObjectHolder
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        stopObserving(lifecycle, jobRef, observerRef)
                        throw e
                    }
                }
                stopObserving(lifecycle, jobRef, observerRef)
                return unit
            }
            // Calls the captured function with key and uses its Boolean result: quaternary is
            // always set to false, then the action runs on true, and quinary is set to true on
            // false.
            9 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val resumed = invoked
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = primary as TwoArgFunction
                    val key = secondary as String?
                    invoked = true
                    // Example: a result of false leaves quaternary false and quinary true, and the
                    // action does not run.
                    outcome = function.invoke(key, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val booleanValue = outcome as Boolean
                (quaternary as MutableValue).value = false
                if (booleanValue) {
                    (tertiary as Action).run()
                } else {
                    (quinary as MutableValue).value = true
                }
                return UnitValue.INSTANCE
            }
            // Collects source into a CollectTask built from the receiver scope and the target,
            // page and list states, and ends with Unit once collection finishes.
            10 -> {
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = primary as TaskScope?
                    val source = secondary as SourceFlow?
                    val task = CollectTask(scope, tertiary as TargetState?, quaternary as PageState?, quinary as ListState?, null, 3)
                    invoked = true
                    if (FlowOps.collectWith(source, task, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Scrolls by each drag delta taken from the dispatcher's channel until one is marked
            // last, and feeds every delta's position and time to the x and y velocity trackers.
            11 -> {
                val axis = quaternary as ScrollAxisState
                val deltaRef = quinary as ObjectHolder
                val dispatcher = tertiary as ScrollDeltaDispatcher
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val resumed = invoked
                var received: Any?
                var target: ObjectHolder
                val scope: OverscrollConsumer
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, secondary holds the same deltaRef that was parked before
                    // suspending, so the loop writes the received delta back into it.
                    target = secondary as ObjectHolder
                    scope = primary as OverscrollConsumer
                    ResultChecks.throwOnFailure(result)
                    received = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = primary as OverscrollConsumer
                    // The first delta is scrolled before anything is read from the channel. It
                    // goes through the axis' direction and the state's reverse conversions both
                    // before and after scrollBy.
                    val delta = axis.applyDirection(axis.toFloat((deltaRef.value as DragDelta).delta))
                    val state = dispatcher.scrollState as ScrollAxisState
                    state.reverseIfNeeded(state.toFloat(scope.scrollBy(1, state.reverseOffsetIfNeeded(state.toOffset(delta)))))
                    // A delta marked last ends the block after it has been scrolled, without
                    // waiting on the channel.
                    if ((deltaRef.value as DragDelta).isLast) {
                        return UnitValue.INSTANCE
                    }
                    val channel = dispatcher.deltaChannel
                    primary = scope
                    secondary = deltaRef
                    invoked = true
                    // ReceiveDeltaTask receives the next delta from deltaChannel inside
                    // coroutineScope; scope and deltaRef are parked first so a resumption can
                    // continue the loop.
                    received = ScopeBuilders.coroutineScope(ReceiveDeltaTask(24, null, channel), this)
                    if (received === suspended) {
                        return suspended
                    }
                    target = deltaRef
                }
                // Each pass stores the received delta, records it in the trackers, scrolls, and
                // then either stops on a last delta or waits for the next one.
                while (true) {
                    target.value = received
                    val current = deltaRef.value as DragDelta
                    val tracker = dispatcher.velocityTracker as ChannelState
                    val time = current.timeMillis
                    val offset = current.delta
                    // The packed offset holds x in the high and y in the low 32 bits.
                    (tracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset shr 32).toInt()), time)
                    (tracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
                    // pollNext takes at most one more queued delta without waiting; its point also
                    // goes to the trackers and it is merged into the current delta, so a burst of
                    // two deltas is scrolled as one.
                    val next = ScrollDeltaDispatcher.pollNext(dispatcher.deltaChannel)
                    if (next != null) {
                        val nextTracker = dispatcher.velocityTracker as ChannelState
                        val nextTime = next.timeMillis
                        val nextOffset = next.delta
                        (nextTracker.xTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((nextOffset shr 32).toInt()), nextTime)
                        (nextTracker.yTracker as AxisVelocityTracker).addDataPoint(Float.fromBits((nextOffset and 0xffffffffL).toInt()), nextTime)
                        deltaRef.value = (deltaRef.value as DragDelta).merge(next)
                    }
                    val delta = axis.applyDirection(axis.toFloat((deltaRef.value as DragDelta).delta))
                    val state = dispatcher.scrollState as ScrollAxisState
                    state.reverseIfNeeded(state.toFloat(scope.scrollBy(1, state.reverseOffsetIfNeeded(state.toOffset(delta)))))
                    if ((deltaRef.value as DragDelta).isLast) {
                        return UnitValue.INSTANCE
                    }
                    val channel = dispatcher.deltaChannel
                    primary = scope
                    secondary = deltaRef
                    invoked = true
                    received = ScopeBuilders.coroutineScope(ReceiveDeltaTask(24, null, channel), this)
                    if (received === suspended) {
                        // The break leads to returning COROUTINE_SUSPENDED; the next delta then
                        // arrives through the resume branch, which runs this loop again.
                        break
                    }
                    target = deltaRef
                }
                return suspended
            }
            // Turns one JSON object into a category record queued in store.pendingCategories. It
            // never suspends and always returns Unit.
            12 -> {
                val unit = UnitValue.INSTANCE
                val json = primary as JsonObject?
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // An object missing category_id or category_name is skipped with no other
                    // effect, and the counter is not advanced.
                    val id = JsonUtils.optString(json, "category_id")
                    if (id != null) {
                        val name = JsonUtils.optString(json, "category_name")
                        if (name != null) {
                            // The id is added to the list only when a list was captured.
                            val ids = secondary as MutableList<Any?>?
                            if (ids != null) {
                                ids.add(id)
                            }
                            val store = tertiary as CategoryStore
                            val scope = quaternary as CategoryScope
                            val title = StringUtils.take(name, 300)
                            // The counter's old value is used and the counter goes up by one: a
                            // counter at 4 gives position 4 and leaves 5.
                            val position = (quinary as Counter).value++
                            primary = null
                            invoked = true
                            val pending = store.pendingCategories
                            // The key pairs scope with id, so the same id under another scope is a
                            // separate category.
                            val key = CategoryKey(scope, id)
                            // Queues the category unless it is already known or queued.
                            if (!store.knownCategories.containsKey(key) && !pending.containsKey(key)) {
                                pending.put(key, CategoryRecord(store.ownerId, store.sourceId, scope, id, title, position))
                            }
                        }
                    }
                }
                return unit
            }
            else -> {
                // Parses one JSON object into an item and saves it, updating the import counts.
                // Items whose id was already seen in the set are neither saved nor counted.
                val progress = tertiary as ImportProgress
                val json = primary as JsonObject?
                val suspended = CoroutineMarker.COROUTINE_SUSPENDED
                val resumed = invoked
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    progress.imported++
                    progress.notifyChanged()
                } else {
                    ResultChecks.throwOnFailure(result)
                    val parser = secondary as ItemParser
                    val count = progress.imported
                    // The current imported count is passed to the parser along with the JSON.
                    val item = parser.parse(count, json)
                    // HashSet.add returns false for an id already in the set. Example: two objects
                    // with the same id give one save and one imported increment, and the second
                    // changes no counter. A null item only increases skipped.
                    if (item == null || !(quaternary as HashSet<Any?>).add(item.id)) {
                        if (item == null) {
                            progress.skipped++
                        }
                    } else {
                        val store = quinary as CategoryStore
                        primary = null
                        invoked = true
                        // If save suspends, imported is increased and notifyChanged is called in
                        // the resume branch instead, so each saved item is counted exactly once.
                        if (store.save(item, this) === suspended) {
                            return suspended
                        }
                        progress.imported++
                        progress.notifyChanged()
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * Downloads the entry's request into the download's output, then sets the output entry's final
     * status and removes the job from the processor. A CancellationException during the download,
     * or in the resumed result, is treated as a null status.
     */
    private fun complete(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val resumed = invoked
        val status: RecordingStatus?
        if (resumed) {
            if (!resumed) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            status = try {
                ResultChecks.throwOnFailure(result)
                result as RecordingStatus?
            } catch (e: CancellationException) {
                null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            status = try {
                val state = ChannelState((primary as ChannelProcessor).engine)
                val request = (secondary as ChannelEntry).request
                val url = request.url
                val headers = HeaderUtils.toHeaderMap(request.headers)
                val output = (tertiary as Download).output
                val limit = quaternary as Long?
                val manager = primary as ChannelProcessor
                val job = quinary as OutputFile
                val callback = OutputCallback(manager, job, 4)
                invoked = true
                // The callback is built from the processor and the output entry, and the limit
                // comes from quaternary.
                val outcome = state.download(url, headers, output, limit, callback, this)
                if (outcome === suspended) {
                    return suspended
                }
                outcome as RecordingStatus?
            } catch (e: CancellationException) {
                null
            }
        }
        val manager = primary as ChannelProcessor
        val modelId = (quinary as OutputFile).id
        // Removing the id under the set's lock both tests and clears its cancelled flag in one
        // step.
        val cancelled = synchronized(manager.cancelledIds) { manager.cancelledIds.remove(modelId) }
        val _outputs = manager.outputs
        var prevValue: Any?
        var newOutputs: ArrayList<OutputFile>
        // The outputs are rebuilt as a new list and swapped in with compareAndSet, retrying when
        // another writer changed them in between. Only entries with this id change: a
        // RecordingFailure gives FAILED with its error, another non-null status gives COMPLETED,
        // and a cancelled job or a null status gives STOPPED.
        do {
            prevValue = _outputs.value
            val oldOutputs = prevValue as List<*>
            // The capacity follows the old list's size, or 10 when sizeOrDefault can't tell.
            newOutputs = ArrayList(CollectionUtils.sizeOrDefault(oldOutputs, 10))
            for (element in oldOutputs) {
                var entry = element as OutputFile
                if (Coroutines.areEqual(entry.id, modelId)) {
                    entry = if (!cancelled && status != null) {
                        if (status is RecordingFailure) {
                            OutputFile.copy(entry, null, 0L, Downloading.FAILED, status.error, 1023)
                        } else {
                            OutputFile.copy(entry, null, 0L, Downloading.COMPLETED, null, 3071)
                        }
                    } else {
                        OutputFile.copy(entry, null, 0L, Downloading.STOPPED, null, 3071)
                    }
                }
                newOutputs.add(entry)
            }
        } while (!_outputs.compareAndSet(prevValue, newOutputs))
        // The job is dropped from activeJobs only after its final status is published.
        manager.activeJobs.remove(modelId)
        // Starts a ProcessorUpdateTask on the processor's own scope and dispatcher without waiting
        // for it.
        Coroutines.launch(manager.scope, manager.dispatcher, null, ProcessorUpdateTask(7, null, manager), 2)
        return UnitValue.INSTANCE
    }

    /**
     * Undoes block 6's setup: disposes the observer handle, clears runnerJob only when it still
     * holds this job, and removes this recomposer's info from the running set.
     */
    private fun releaseRecomposer(job: JobHandle, handle: ObserverHandle) {
        handle.dispose()
        val recomposer = tertiary as RecomposerCore
        synchronized(recomposer.stateLock) {
            // The identity test leaves runnerJob untouched when a different job holds it.
            if (recomposer.runnerJob === job) {
                recomposer.runnerJob = null
            }
            if (recomposer.deriveStateLocked() != null) {
                RuntimeErrors.raise("called outside of runRecomposeAndApplyChanges")
            }
        }
        RecomposerRegistry.removeRunning((tertiary as RecomposerCore).recomposerInfo)
    }

    /**
     * Cancels the job held in jobRef and removes the observer held in observerRef, skipping
     * whichever holder is still empty.
     */
    private fun stopObserving(lifecycle: LifecycleOwnerState, jobRef: ObjectHolder, observerRef: ObjectHolder) {
        val job = jobRef.value as JobHandle?
        if (job != null) {
            job.cancel(null)
        }
        val observer = observerRef.value as StateObserver?
        if (observer != null) {
            lifecycle.removeObserver(observer)
        }
    }
}
