/*
 * Packs many small suspending task bodies into one class, with kind choosing the body and two
 * untyped slots holding its inputs. A caller invokes it with an argument and a continuation;
 * invoke asks create for a fresh instance bound to that continuation, then runs invokeSuspend on
 * it with UnitValue as the resumed result. create rebuilds the same kind, copying the fixed inputs
 * and, for some kinds, storing the invoke argument in target. invokeSuspend runs the kind's body
 * to the end in one call, and invoke either passes its value back or returns UnitValue.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sun.misc.Unsafe;

public final class SuspendTaskLambda extends SuspendLambdaBase implements TwoArgFunction {
    /**
     * Selects which body create and invokeSuspend run; values 0 to 21 have their own cases, and
     * any other value falls to the default branch, which create rebuilds as kind 22.
     */
    public final byte kind;
    /**
     * Per-call input: set by a constructor for some kinds and filled by create from the invoke
     * argument for the rest, which is why it is not final.
     */
    public Object target;
    /**
     * Input fixed when the instance is built and carried unchanged into each copy that create
     * makes.
     */
    public final Object captured;

    /**
     * Builds kind 14 with the text as captured and the value as target; create calls this
     * constructor again for that kind.
     */
    public SuspendTaskLambda(String text, MutableValue value, TaskContinuation continuation) {
        super(2, continuation);
        this.kind = 14;
        this.captured = text;
        this.target = value;
    }

    public SuspendTaskLambda(byte kind, TaskContinuation continuation, Object target, Object captured) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.captured = captured;
    }

    /**
     * Leaves target null, for the kinds whose create assigns the invoke argument to target right
     * after construction.
     */
    public SuspendTaskLambda(byte kind, TaskContinuation continuation, Object captured) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final TaskContinuation create(TaskContinuation continuation, Object value) {
        byte kind = this.kind;
        Object captured = this.captured;
        Object target = this.target;
        switch (kind) {
            case 0:
                return new SuspendTaskLambda((byte) 0, continuation, (AccountStore) target, (String) captured);
            case 1:
                // For this kind and the others built the same way, value, the argument given to
                // invoke, becomes target; kinds built with the four-argument constructor ignore
                // value and keep the target they already had.
                SuspendTaskLambda slotLambda = new SuspendTaskLambda((byte) 1, continuation, (JobSlot) captured);
                slotLambda.target = value;
                return slotLambda;
            case 2:
                SuspendTaskLambda stateLambda = new SuspendTaskLambda((byte) 2, continuation, (ItemState) captured);
                stateLambda.target = value;
                return stateLambda;
            case 3:
                return new SuspendTaskLambda((byte) 3, continuation, (MutableValue) target, (TimestampStore) captured);
            case 4:
                return new SuspendTaskLambda((byte) 4, continuation, (Long) target, (PositionTarget) captured);
            case 5:
                SuspendTaskLambda blockingLambda = new SuspendTaskLambda((byte) 5, continuation, (NoArgFunction) captured);
                blockingLambda.target = value;
                return blockingLambda;
            case 6:
                SuspendTaskLambda prefLambda = new SuspendTaskLambda((byte) 6, continuation, (String) captured);
                prefLambda.target = value;
                return prefLambda;
            case 7:
                SuspendTaskLambda lifecycleLambda = new SuspendTaskLambda((byte) 7, continuation, (LifecycleWatcher) captured);
                lifecycleLambda.target = value;
                return lifecycleLambda;
            case 8:
                SuspendTaskLambda sourceLambda = new SuspendTaskLambda((byte) 8, continuation, (SourceReader) captured);
                sourceLambda.target = value;
                return sourceLambda;
            case 9:
                return new SuspendTaskLambda((byte) 9, continuation, (TrackItem) target, (DetailViewModel) captured);
            case 10:
                SuspendTaskLambda candidateLambda = new SuspendTaskLambda((byte) 10, continuation, (Candidate) captured);
                candidateLambda.target = value;
                return candidateLambda;
            case 11:
                return new SuspendTaskLambda((byte) 11, continuation, (ArrayList) target, (ItemList) captured);
            case 12:
                return new SuspendTaskLambda((byte) 12, continuation, (LicenseList) target, (Context) captured);
            case 13:
                return new SuspendTaskLambda((byte) 13, continuation, (PasswordHasher) target, (String) captured);
            case 14:
                return new SuspendTaskLambda((String) captured, (MutableValue) target, continuation);
            case 15:
                SuspendTaskLambda idLambda = new SuspendTaskLambda((byte) 15, continuation, (Long) captured);
                idLambda.target = value;
                return idLambda;
            case 16:
                return new SuspendTaskLambda((byte) 16, continuation, (PlaylistRepository) target, (String) captured);
            case 17:
                return new SuspendTaskLambda((byte) 17, continuation, (StateObserver) target, (LifeState) captured);
            case 18:
                SuspendTaskLambda functionLambda = new SuspendTaskLambda((byte) 18, continuation, (TwoArgFunction) captured);
                functionLambda.target = value;
                return functionLambda;
            case 19:
                SuspendTaskLambda savedLambda = new SuspendTaskLambda((byte) 19, continuation, (SavedEntriesStore) captured);
                savedLambda.target = value;
                return savedLambda;
            case 20:
                return new SuspendTaskLambda((byte) 20, continuation, (Condition) target, (Pending) captured);
            case 21:
                SuspendTaskLambda keysLambda = new SuspendTaskLambda((byte) 21, continuation, (Set) captured);
                keysLambda.target = value;
                return keysLambda;
            default:
                return new SuspendTaskLambda((byte) 22, continuation, (ParsedValueModel) target, (MutableValue) captured);
        }
    }

    /**
     * Runs the body for kind in a single pass with no suspension point; each branch first passes
     * result to throwOnFailure, so a failure result is thrown before any work is done.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.kind;
            Object captured = this.captured;
            UnitValue unit = UnitValue.INSTANCE;
            Object target = this.target;
            // Default answer for the kinds that return a Boolean; their branches clear or set it
            // as their test requires.
            boolean flag = true;
            switch (kind) {
                case 0:
                    ResultChecks.throwOnFailure(result);
                    AccountStore accountStore = (AccountStore) target;
                    String account = (String) captured;
                    // The prefs are wiped and the cache reset only when the stored account differs
                    // from the new one; a repeat call with the same account changes nothing.
                    if (!KtUtils.areEqual(accountStore.prefs().getString("account", null), account)) {
                        accountStore.prefs().edit().clear().putString("account", account).apply();
                        accountStore.cached = null;
                        accountStore.state.update(null);
                    }
                    return unit;
                case 1:
                    ResultChecks.throwOnFailure(result);
                    TaskScope scope = (TaskScope) target;
                    JobSlot jobSlot = (JobSlot) captured;
                    // The previous job is taken out of the slot before the new task starts, so the
                    // new SlotTask receives it and the slot reads empty during the launch.
                    JobHandle previous = (JobHandle) jobSlot.current.getAndSet(null);
                    AtomicReference current = jobSlot.current;
                    LaunchedJob launched = KtUtils.launch(scope, null, null, new SlotTask((byte) 2, null, previous, jobSlot), 3);
                    // Installs the new job only while the slot is empty: a failed swap that finds
                    // the slot filled by another caller returns false, and a failed swap that
                    // finds it empty again retries.
                    while (!current.compareAndSet(null, launched)) {
                        if (current.get() != null) {
                            flag = false;
                            break;
                        }
                    }
                    return Boolean.valueOf(flag);
                case 2:
                    ResultChecks.throwOnFailure(result);
                    ItemState itemState = (ItemState) target;
                    // True only when target is an IndexedState whose index does not exceed the
                    // captured state's index, for example 3 against 5 gives true and 6 against 5
                    // gives false; captured is cast only on that path.
                    if (!(itemState instanceof IndexedState)
                            || ((IndexedState) itemState).index > ((IndexedState) ((ItemState) captured)).index) {
                        flag = false;
                    }
                    return Boolean.valueOf(flag);
                case 3:
                    ResultChecks.throwOnFailure(result);
                    // The timestamp is written only while the flag value is true.
                    if (((Boolean) ((MutableValue) target).getValue()).booleanValue()) {
                        ((TimestampStore) captured).setTimestamp(System.currentTimeMillis());
                    }
                    return unit;
                case 4:
                    ResultChecks.throwOnFailure(result);
                    Long position = (Long) target;
                    // A null position leaves the target untouched.
                    if (position != null) {
                        ((PositionTarget) captured).setPosition(position.longValue(), false);
                    }
                    return unit;
                case 5:
                    TaskScope blockingScope = (TaskScope) target;
                    ResultChecks.throwOnFailure(result);
                    TaskContext taskContext = blockingScope.getContext();
                    NoArgFunction function = (NoArgFunction) captured;
                    try {
                        // Never taken; lets the InterruptedException handler below compile.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingRunner runner = new BlockingRunner();
                        // Registers the runner with the job of the scope's context before the
                        // function runs; dispose in the finally block removes it on every exit,
                        // normal or thrown.
                        runner.completionHandle = CoroutineSupport.attachHandler(CoroutineSupport.jobOf(taskContext), true, runner);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = BlockingRunner.STATE_OFFSET;
                            int runnerState = unsafe.getIntVolatile(runner, offset);
                            // States 0, 2 and 3 go on to run the function; any other state ends in
                            // failWithState.
                            if (runnerState != 0) {
                                if (runnerState != 2 && runnerState != 3) {
                                    BlockingRunner.failWithState(runnerState);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(runner, offset, runnerState, 0)) {
                                continue;
                            }
                            try {
                                return function.invoke();
                            } finally {
                                runner.dispose();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt while the function runs is reported as cancellation, with
                        // the InterruptedException kept as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                    }
                case 6:
                    MutablePrefs prefs = (MutablePrefs) target;
                    ResultChecks.throwOnFailure(result);
                    String keyName = (String) captured;
                    // getClass() throws NullPointerException for a null key name before the prefs
                    // are touched.
                    keyName.getClass();
                    prefs.remove(new PrefKey(keyName));
                    return unit;
                case 7:
                    ResultChecks.throwOnFailure(result);
                    TaskScope lifecycleScope = (TaskScope) target;
                    LifecycleWatcher watcher = (LifecycleWatcher) captured;
                    TrackedLifecycle lifecycle = watcher.lifecycle;
                    // Observation starts only when the lifecycle's current state is INITIALIZED or
                    // later in LifeState's order; otherwise the whole scope is cancelled instead.
                    if (lifecycle.currentState.compareTo(LifeState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(watcher);
                        return unit;
                    }
                    CoroutineSupport.cancel(lifecycleScope.getContext(), null);
                    return unit;
                case 8:
                    SourceHandle source = (SourceHandle) target;
                    ResultChecks.throwOnFailure(result);
                    // Returns whatever readAll produces for the source, and invoke passes it back
                    // to the caller.
                    return SourceReader.readAll(source);
                case 9:
                    ResultChecks.throwOnFailure(result);
                    TrackItem item = (TrackItem) target;
                    if (item != null) {
                        DetailViewModel viewModel = (DetailViewModel) captured;
                        Long currentId = viewModel.currentId;
                        long id = item.id;
                        // Selecting the item already shown does nothing; a new id, say 5 after 4,
                        // replaces the detail, cancels the previous load and starts a new one
                        // whose handle is kept for the next switch.
                        if (currentId == null || currentId.longValue() != id) {
                            viewModel.currentId = Long.valueOf(id);
                            viewModel.detailState.update(item.detail);
                            JobRef loadJob = viewModel.loadJob;
                            if (loadJob != null) {
                                loadJob.cancel(null);
                            }
                            viewModel.loadJob = KtUtils.launch(ViewModelScopes.scopeOf(viewModel), null, null, new ViewModelTask((byte) 20, null, viewModel, item), 3);
                        }
                    }
                    return unit;
                case 10:
                    ResultChecks.throwOnFailure(result);
                    // True when the candidate's key is absent from the list.
                    return Boolean.valueOf(!((List) target).contains(((Candidate) captured).key));
                case 11:
                    ResultChecks.throwOnFailure(result);
                    ArrayList pending = (ArrayList) target;
                    ItemList items = (ItemList) captured;
                    // With an empty pending list the body returns unit without reading items.
                    if (pending.size() > 0) {
                        if (pending.get(0) == null) {
                            new ArrayList(items.size());
                            if (items.size() <= 0) {
                                throw null;
                            }
                            items.get(0).getClass();
                            Failures.raise();
                            return null;
                        }
                        Failures.raise();
                        return null;
                    }
                    return unit;
                case 12:
                    ResultChecks.throwOnFailure(result);
                    Context context = (Context) captured;
                    Iterable<String> fileNames = ((LicenseList) target).fileNames;
                    ArrayList paragraphs = new ArrayList();
                    // Files are read in the order given, and their paragraphs are appended in that
                    // order to one list.
                    for (String fileName : fileNames) {
                        List defaults = LicenseDefaults.entries;
                        Object text;
                        try {
                            // Asset paths are the file name under the licenses folder; a failure
                            // to open or read is caught below.
                            InputStream stream = context.getAssets().open("licenses/".concat(fileName));
                            Charset charset = TextCharsets.UTF8;
                            InputStreamReader streamReader = new InputStreamReader(stream, charset);
                            BufferedReader reader = new BufferedReader(streamReader, 8192);
                            // On a read failure the reader is closed with the error attached and
                            // the error is rethrown to the outer catch; on success the reader is
                            // closed normally.
                            try {
                                text = TextReading.readText(reader);
                            } catch (Throwable error) {
                                Closeables.closeFinally(reader, error);
                                throw error;
                            }
                            reader.close();
                        } catch (Throwable error) {
                            text = new FailureResult(error);
                        }
                        // Any failure yields empty text, which splits into one empty part that is
                        // dropped later, so an unreadable file adds no paragraphs.
                        if (text instanceof FailureResult) {
                            text = "";
                        }
                        // Split the license text into paragraphs at blank lines.
                        CharSequence sequence = (CharSequence) text;
                        // Example: text A, a blank line, B, a line of spaces, C splits into A, B
                        // and C; text with no blank line stays as one part.
                        Pattern pattern = Pattern.compile("\\n\\s*\\n");
                        Matcher matcher = pattern.matcher(sequence);
                        Iterable parts;
                        if (!matcher.find()) {
                            parts = ListUtils.singletonList(sequence.toString());
                        } else {
                            ArrayList split = new ArrayList(10);
                            int start = 0;
                            do {
                                split.add(sequence.subSequence(start, matcher.start()).toString());
                                start = matcher.end();
                            } while (matcher.find());
                            // Each part runs from the end of the previous match to the start of
                            // the next, and the tail after the last match is added once the loop
                            // ends.
                            split.add(sequence.subSequence(start, sequence.length()).toString());
                            parts = split;
                        }
                        ArrayList trimmed = new ArrayList(IterableUtils.sizeOrDefault(parts, 10));
                        Iterator it = parts.iterator();
                        while (it.hasNext()) {
                            trimmed.add(StringUtils.trim((String) it.next()).toString());
                        }
                        // Parts that are empty after trimming, such as leading or trailing blank
                        // text, are left out.
                        ArrayList nonEmpty = new ArrayList();
                        Iterator it2 = trimmed.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            if (((String) next).length() > 0) {
                                nonEmpty.add(next);
                            }
                        }
                        CollectionUtils.addAll(paragraphs, nonEmpty);
                    }
                    return paragraphs;
                case 13:
                    ResultChecks.throwOnFailure(result);
                    RandomHolder randomHolder = ((PasswordHasher) target).randomHolder;
                    // Encoded as algorithm$iterations$salt$hash.
                    String[] hashParts = new String[4];
                    hashParts[0] = "pbkdf2-sha256";
                    String password = (String) captured;
                    // A fresh 16-byte salt is drawn from the SecureRandom on every call, so
                    // hashing the same password twice gives different strings.
                    byte[] salt = new byte[16];
                    ((SecureRandom) randomHolder.random).nextBytes(salt);
                    byte[] passwordBytes = password.getBytes(TextCharsets.UTF8);
                    // The 60000 passed to derive is also written as the second field, so the
                    // stored string records the count it was made with.
                    byte[] derived = Pbkdf2.derive(passwordBytes, salt, 60000, 32);
                    hashParts[1] = String.valueOf(60000);
                    // The salt and the derived bytes are each rendered through ByteFormatter and
                    // joined with no separator.
                    hashParts[2] = ArrayUtils.joinBytes(salt, "", new ByteFormatter((byte) 12), 30);
                    hashParts[3] = ArrayUtils.joinBytes(derived, "", new ByteFormatter((byte) 12), 30);
                    return JoinUtils.joinToString(ListUtils.listOfArray(hashParts), "$", null, null, null, 62);
                case 14:
                    ResultChecks.throwOnFailure(result);
                    // A null text leaves the target unchanged.
                    if (((String) captured) != null) {
                        ((MutableValue) target).setValue("");
                    }
                    return unit;
                case 15:
                    ResultChecks.throwOnFailure(result);
                    long entryId = ((IdEntry) target).id;
                    Long otherId = (Long) captured;
                    // False only when the captured id is non-null and equals the entry's id: entry
                    // 7 against 7 gives false, and against 8 or null gives true.
                    if (otherId != null && entryId == otherId.longValue()) {
                        flag = false;
                    }
                    return Boolean.valueOf(flag);
                case 16:
                    ResultChecks.throwOnFailure(result);
                    ApiClient apiClient = ((PlaylistRepository) target).remote.api;
                    String playlistId = (String) captured;
                    apiClient.getClass();
                    // Issues a DELETE through the API client with the playlist id; the call's
                    // return value is not used, and the body returns unit.
                    apiClient.request("DELETE", "playlist-setup", playlistId, null);
                    return unit;
                case 17:
                    ResultChecks.throwOnFailure(result);
                    StateObserver observer = (StateObserver) target;
                    observer.state = (LifeState) captured;
                    observer.update();
                    return unit;
                case 18:
                    ResultChecks.throwOnFailure(result);
                    // The scope must carry an EventLoop under LOOP_KEY: a missing element throws
                    // NullPointerException at getClass(), and a different type fails the cast.
                    ContextElement element = ((TaskScope) target).getContext().get(ContextKeys.LOOP_KEY);
                    element.getClass();
                    EventLoop eventLoop = (EventLoop) element;
                    JobRef job = Jobs.create();
                    BlockingTask blockingTask = new BlockingTask((byte) 10, null, job, (TwoArgFunction) captured);
                    KtUtils.start(GlobalTaskScope.INSTANCE, eventLoop, StartMode.UNDISPATCHED, blockingTask);
                    Object loopResult = null;
                    // While the job is incomplete, the event loop is driven with an AwaitTask on
                    // the job; an interrupt restarts the wait, and the first uninterrupted run's
                    // value is returned.
                    while (!job.isCompleted()) {
                        try {
                            // Never taken; lets the InterruptedException handler below compile.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            loopResult = ListUtils.runEventLoop(eventLoop, new AwaitTask((byte) 27, null, job));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return loopResult;
                    }
                    // When the job is already complete before the loop, its state is read
                    // directly: a failed job rethrows its cause, a finished one has its value
                    // unboxed, and a state still incomplete goes to Checks.fail.
                    Object jobState = job.getState();
                    if (!(jobState instanceof IncompleteState)) {
                        if (jobState instanceof FailedState) {
                            throw ((FailedState) jobState).cause;
                        }
                        loopResult = StateUtils.unbox(jobState);
                    } else {
                        Checks.fail("This job has not completed yet");
                    }
                    return loopResult;
                case 19:
                    TaskScope savedScope = (TaskScope) target;
                    ResultChecks.throwOnFailure(result);
                    SavedEntriesStore store = (SavedEntriesStore) captured;
                    StateCell entries = store.entries;
                    Object decoded;
                    try {
                        // The stored text is parsed to a JSON element and decoded as a list of
                        // SavedEntry; any parse or decode error is caught.
                        decoded = (List) store.json.decode(SerializerUtils.listSerializer(SavedEntry.Companion.serializer()), JsonUtils.parseToElement(store.storedText));
                    } catch (Throwable error) {
                        decoded = new FailureResult(error);
                    }
                    // On failure EmptyItemList is published instead, so entries is updated on both
                    // paths.
                    entries.update(decoded instanceof FailureResult ? EmptyItemList.INSTANCE : decoded);
                    return unit;
                case 20:
                    ResultChecks.throwOnFailure(result);
                    // The pending action runs only when the condition check passes and a pending
                    // action exists.
                    if (((Condition) target).check()) {
                        Pending pendingTask = (Pending) captured;
                        if (pendingTask != null) {
                            ((PendingAction) pendingTask).run();
                        }
                    }
                    return unit;
                case 21:
                    ResultChecks.throwOnFailure(result);
                    // Collects the names of all keys currently stored in the prefs.
                    Set keySet = ((MutablePrefs) target).asMap().keySet();
                    ArrayList keyNames = new ArrayList(IterableUtils.sizeOrDefault(keySet, 10));
                    Iterator it3 = keySet.iterator();
                    while (it3.hasNext()) {
                        keyNames.add(((PrefKey) it3.next()).name);
                    }
                    Set set = (Set) captured;
                    EmptyItemSet emptySet = EmptyItemSet.INSTANCE;
                    // The shared EmptyItemSet instance skips the check and answers true; the test
                    // is by identity, so any other empty set iterates nothing and answers false.
                    // Example: stored a and b with a and c requested gives true, while a alone
                    // gives false.
                    if (set != emptySet) {
                        // True only when some requested key is not stored yet.
                        flag = false;
                        Iterator it4 = set.iterator();
                        while (it4.hasNext()) {
                            if (!keyNames.contains((String) it4.next())) {
                                flag = true;
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(flag);
                default:
                    ResultChecks.throwOnFailure(result);
                    ParsedValueModel model = (ParsedValueModel) target;
                    ParsedValue parsedValue = ValueParser.parse((String) ((MutableValue) captured).getValue());
                    StateCell parsed = model.parsed;
                    // Only a changed parse result is written, and only then is lastResult cleared;
                    // parsing to an equal value leaves both untouched.
                    if (!KtUtils.areEqual(parsed.getValue(), parsedValue)) {
                        parsed.replace(null, parsedValue);
                        model.lastResult = null;
                        return unit;
                    }
                    return unit;
            }
        } catch (Throwable undeclared) {
            // Every throwable from a body, checked or not, leaves the method unchanged through
            // sneakyRethrow.
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * Builds a fresh instance through create for this continuation and runs it with UnitValue;
     * kinds 1, 2, 5, 8, 10, 12, 13, 15, 18 and 21 return the body's value, and every other kind
     * discards it and returns UnitValue.
     */
    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object value, Object continuation) {
        // value is cast to the type the body reads from target: List for kind 10, IdEntry for 15,
        // MutablePrefs for 6 and 21, ItemState for 2, SourceHandle for 8 and TaskScope for the
        // rest, where kinds built with a fixed target ignore it.
        switch (this.kind) {
            case 0:
                ((SuspendTaskLambda) create((TaskContinuation) continuation, (TaskScope) value)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                return ((SuspendTaskLambda) create((TaskContinuation) continuation, (TaskScope) value)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                return ((SuspendTaskLambda) create((TaskContinuation) continuation, (ItemState) value)).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                ((SuspendTaskLambda) create((TaskContinuation) continuation, (TaskScope) value)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 4:
                ((SuspendTaskLambda) create((TaskContinuation) continuation, (TaskScope) value)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 5:
                return ((SuspendTaskLambda) create((TaskContinuation) continuation, (TaskScope) value)).invokeSuspend(UnitValue.INSTANCE);
            case 6:
                ((SuspendTaskLambda) create((TaskContinuation) continuation, (MutablePrefs) value)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 7:
                ((SuspendTaskLambda) create((TaskContinuation) continuation, (TaskScope) value)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 8:
                return ((SuspendTaskLambda) create((TaskContinuation) continuation, (SourceHandle) value)).invokeSuspend(UnitValue.INSTANCE);
            case 9:
                ((SuspendTaskLambda) create((TaskContinuation) continuation, (TaskScope) value)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 10:
                return ((SuspendTaskLambda) create((TaskContinuation) continuation, (List) value)).invokeSuspend(UnitValue.INSTANCE);
            case 11:
                ((SuspendTaskLambda) create((TaskContinuation) continuation, (TaskScope) value)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 12:
                return ((SuspendTaskLambda) create((TaskContinuation) continuation, (TaskScope) value)).invokeSuspend(UnitValue.INSTANCE);
            case 13:
                return ((SuspendTaskLambda) create((TaskContinuation) continuation, (TaskScope) value)).invokeSuspend(UnitValue.INSTANCE);
            case 14:
                ((SuspendTaskLambda) create((TaskContinuation) continuation, (TaskScope) value)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 15:
                return ((SuspendTaskLambda) create((TaskContinuation) continuation, (IdEntry) value)).invokeSuspend(UnitValue.INSTANCE);
            case 16:
                ((SuspendTaskLambda) create((TaskContinuation) continuation, (TaskScope) value)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 17:
                ((SuspendTaskLambda) create((TaskContinuation) continuation, (TaskScope) value)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 18:
                return ((SuspendTaskLambda) create((TaskContinuation) continuation, (TaskScope) value)).invokeSuspend(UnitValue.INSTANCE);
            case 19:
                ((SuspendTaskLambda) create((TaskContinuation) continuation, (TaskScope) value)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 20:
                ((SuspendTaskLambda) create((TaskContinuation) continuation, (TaskScope) value)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 21:
                return ((SuspendTaskLambda) create((TaskContinuation) continuation, (MutablePrefs) value)).invokeSuspend(UnitValue.INSTANCE);
            default:
                ((SuspendTaskLambda) create((TaskContinuation) continuation, (TaskScope) value)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
