/*
 * One suspend-lambda class carries thirteen unrelated jobs chosen by caseIndex: opening streams,
 * pruning a cast selection, a focus request, preference writes, pointer-input launches, a password
 * check, an analytics event, recording deletion, a settings save, deep-link navigation, a
 * notification-permission prompt and JSON serialization. invoke casts its receiver, calls create
 * to get a fresh instance bound to that receiver and to the captured first and second values, then
 * runs invokeSuspend. No branch suspends; each returns its value or Unit directly.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Base64;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TaskCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Selects the job. Values 0 to 11 have their own branches, and any other value runs the
     * MediaItem serialization branch, which create always rebuilds with index 12.
     */
    public final byte caseIndex;

    /**
     * Holds the job's receiver (a scope, KeyedWriter, list, link, context, menu or media item),
     * not a resume value; invokeSuspend reads it as the receiver.
     */
    public Object result;

    /**
     * first and second are captured arguments whose types differ per job. create casts them to the
     * types each branch expects, so a mismatched pair fails there with ClassCastException.
     */
    public final Object first;

    public final Object second;

    /**
     * Sets the receiver directly. create uses this form for jobs 2, 6, 7, 10 and 11, which copy
     * this.result instead of taking the receiver passed to create.
     */
    public TaskCoroutine(Object receiver, Object first, Object second, Continuation continuation, byte caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.result = receiver;
        this.first = first;
        this.second = second;
    }

    /**
     * Each branch casts receiver to the type its job expects, so a wrong receiver fails with
     * ClassCastException before any work. Jobs 0, 1, 5, 6 and the default return invokeSuspend's
     * value; the rest drop it and return Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        byte b = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                CoroutineScope scope = (CoroutineScope) receiver;
                return ((TaskCoroutine) create((Continuation) continuation, scope)).invokeSuspend(unit);
            case 1:
                CoroutineScope scope2 = (CoroutineScope) receiver;
                return ((TaskCoroutine) create((Continuation) continuation, scope2)).invokeSuspend(unit);
            case 2:
                CoroutineScope scope3 = (CoroutineScope) receiver;
                ((TaskCoroutine) create((Continuation) continuation, scope3)).invokeSuspend(unit);
                return unit;
            case 3:
                CoroutineScope scope4 = (CoroutineScope) receiver;
                ((TaskCoroutine) create((Continuation) continuation, scope4)).invokeSuspend(unit);
                return unit;
            case 4:
                KeyedWriter keyedWriter = (KeyedWriter) receiver;
                ((TaskCoroutine) create((Continuation) continuation, keyedWriter)).invokeSuspend(unit);
                return unit;
            case 5:
                CoroutineScope scope5 = (CoroutineScope) receiver;
                return ((TaskCoroutine) create((Continuation) continuation, scope5)).invokeSuspend(unit);
            case 6:
                CoroutineScope scope6 = (CoroutineScope) receiver;
                return ((TaskCoroutine) create((Continuation) continuation, scope6)).invokeSuspend(unit);
            case 7:
                CoroutineScope scope7 = (CoroutineScope) receiver;
                ((TaskCoroutine) create((Continuation) continuation, scope7)).invokeSuspend(unit);
                return unit;
            case 8:
                CoroutineScope scope8 = (CoroutineScope) receiver;
                ((TaskCoroutine) create((Continuation) continuation, scope8)).invokeSuspend(unit);
                return unit;
            case 9:
                KeyedWriter keyedWriter2 = (KeyedWriter) receiver;
                ((TaskCoroutine) create((Continuation) continuation, keyedWriter2)).invokeSuspend(unit);
                return unit;
            case 10:
                CoroutineScope scope9 = (CoroutineScope) receiver;
                ((TaskCoroutine) create((Continuation) continuation, scope9)).invokeSuspend(unit);
                return unit;
            case 11:
                CoroutineScope scope10 = (CoroutineScope) receiver;
                ((TaskCoroutine) create((Continuation) continuation, scope10)).invokeSuspend(unit);
                return unit;
            default:
                MediaItem mediaItem = (MediaItem) receiver;
                return ((TaskCoroutine) create((Continuation) continuation, mediaItem)).invokeSuspend(unit);
        }
    }

    /**
     * Builds the fresh instance that invoke runs. Most branches use the four-argument constructor
     * and then store the given receiver in result. Jobs 2, 6, 7, 10 and 11 ignore that receiver
     * and carry over this.result, so those instances must already hold it from construction.
     */
    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        byte b = this.caseIndex;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (b) {
            case 0:
                TaskCoroutine coroutine = new TaskCoroutine((byte) 0, continuation, (ActionCallback) firstArg, (ActionCallback) secondArg);
                coroutine.result = receiver;
                return coroutine;
            case 1:
                TaskCoroutine coroutine2 = new TaskCoroutine((byte) 1, continuation, (StreamProvider) firstArg, (Context) secondArg);
                coroutine2.result = receiver;
                return coroutine2;
            case 2:
                return new TaskCoroutine((List) this.result, (MutableState) firstArg, (MutableState) secondArg, continuation, (byte) 2);
            case 3:
                TaskCoroutine coroutine3 = new TaskCoroutine((byte) 3, continuation, (MutableState) firstArg, (Map) secondArg);
                coroutine3.result = receiver;
                return coroutine3;
            case 4:
                TaskCoroutine coroutine4 = new TaskCoroutine((byte) 4, continuation, (String) firstArg, (byte[]) secondArg);
                coroutine4.result = receiver;
                return coroutine4;
            case 5:
                TaskCoroutine coroutine5 = new TaskCoroutine((byte) 5, continuation, (PointerInputScope) firstArg, (TextDragObserver) secondArg);
                coroutine5.result = receiver;
                return coroutine5;
            case 6:
                return new TaskCoroutine((PlaybackMonitor) this.result, (String) firstArg, (String) secondArg, continuation, (byte) 6);
            case 7:
                return new TaskCoroutine((PlayerMenu) this.result, (LogSink) firstArg, (String) secondArg, continuation, (byte) 7);
            case 8:
                TaskCoroutine coroutine6 = new TaskCoroutine((byte) 8, continuation, (RecordingManager) firstArg, (String) secondArg);
                coroutine6.result = receiver;
                return coroutine6;
            case 9:
                TaskCoroutine coroutine7 = new TaskCoroutine((byte) 9, continuation, (SettingsRepository) firstArg, (ProgressListener) secondArg);
                coroutine7.result = receiver;
                return coroutine7;
            case 10:
                return new TaskCoroutine((ResolvedLink) this.result, (ActionCallback) firstArg, (BackStack) secondArg, continuation, (byte) 10);
            case 11:
                return new TaskCoroutine((Context) this.result, (ActivityResultLauncher) firstArg, (MutableState) secondArg, continuation, (byte) 11);
            default:
                TaskCoroutine coroutine8 = new TaskCoroutine((byte) 12, continuation, (JsonSerializer) firstArg, (MediaType2) secondArg);
                coroutine8.result = receiver;
                return coroutine8;
        }
    }

    /**
     * Every branch calls ResultChecker.rethrowIfFailed on resultValue before doing its work, then
     * uses only receiver, first and second. selected starts null and serves as scratch: it is the
     * null fallback for a failed stream, the positive iteration count, the found recording and the
     * UI style name.
     */
    @Override
    public final Object invokeSuspend(Object resultValue) {
        byte b = this.caseIndex;
        Integer iterations = null;
        Object selected = null;
        Unit unit = Unit.INSTANCE;
        Object secondArg = this.second;
        Object firstArg = this.first;
        Object receiver = this.result;
        switch (b) {
            // Returns a Pair of the stream from the second callback and the value from the first.
            // The first callback runs after the stream is obtained, and its exceptions are not
            // caught.
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                ResultChecker.rethrowIfFailed(resultValue);
                ActionCallback actionCallback = (ActionCallback) secondArg;
                Object output;
                // Any Throwable from the second callback, including a ClassCastException if it
                // yields something other than an OutputStream, becomes a ResultFailure. The next
                // line turns that into null, so a failed open gives Pair(null, ...).
                try {
                    output = (OutputStream) actionCallback.invoke();
                } catch (Throwable error) {
                    output = new ResultFailure(error);
                }
                Object stream = !(output instanceof ResultFailure) ? output : selected;
                return new Pair(stream, ((ActionCallback) firstArg).invoke());
            // Opens an input stream for the provider: content URIs go through the context's
            // ContentResolver and file paths through FileInputStream. Any failure, including the
            // PositionedException thrown for any other provider kind, is caught and returned as
            // null.
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) receiver;
                ResultChecker.rethrowIfFailed(resultValue);
                StreamProvider streamProvider = (StreamProvider) firstArg;
                Context context = (Context) secondArg;
                Object input;
                try {
                    if (streamProvider instanceof ContentUriProvider) {
                        input = context.getContentResolver().openInputStream(Uri.parse(((ContentUriProvider) streamProvider).uri));
                    } else {
                        if (!(streamProvider instanceof FilePathProvider)) {
                            throw new PositionedException((byte) 5);
                        }
                        input = new FileInputStream(new File(((FilePathProvider) streamProvider).path));
                    }
                } catch (Throwable error) {
                    input = new ResultFailure(error);
                }
                return !(input instanceof ResultFailure) ? input : selected;
            // Runs only while the first state holds null. It lists the id of each CastEntry in the
            // receiver, and if that list equals the second state's list it clears the second state
            // to null. For ids [3, 7] and a state holding [3, 7], the state becomes null; a
            // differing list leaves it unchanged.
            case 2:
                MutableState mutableFlag2 = (MutableState) secondArg;
                ResultChecker.rethrowIfFailed(resultValue);
                if (((Long) ((MutableState) firstArg).getValue()) == null) {
                    List list = (List) mutableFlag2.getValue();
                    Iterable entries = (List) receiver;
                    ArrayList ids = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
                    for (CastEntry entry : (Iterable<CastEntry>) entries) {
                        long id = entry.id;
                        ids.add(new Long(id));
                    }
                    if (Coroutines.areEqual(list, ids)) {
                        mutableFlag2.setValue(null);
                    }
                }
                return unit;
            // Looks up a FocusRequester by the key state's current value, then hands it to
            // DelayTimer.trigger. On first use of a key it creates one and stores it in the map,
            // so later runs with the same key reuse it. Any Throwable here is swallowed and Unit
            // is returned.
            case 3:
                CoroutineScope coroutineScope3 = (CoroutineScope) receiver;
                ResultChecker.rethrowIfFailed(resultValue);
                MutableState mutableFlag3 = (MutableState) firstArg;
                Map map = (Map) secondArg;
                try {
                    int allTypes = RecordingsScreenKt.ALL_TYPES;
                    String key = (String) mutableFlag3.getValue();
                    Object timer = map.get(key);
                    if (timer == null) {
                        timer = new FocusRequester();
                        map.put(key, timer);
                    }
                    DelayTimer.trigger((FocusRequester) timer);
                } catch (Throwable ignored) {
                    return unit;
                }
                return unit;
            // Stores the byte array as a Base64 string under a preference key named by first.
            case 4:
                KeyedWriter keyedWriter = (KeyedWriter) receiver;
                ResultChecker.rethrowIfFailed(resultValue);
                Preferences.Key preferenceKey = new Preferences.Key((String) firstArg);
                // Flag 2 is Base64.NO_WRAP, so the stored string carries no line breaks.
                String encoded = Base64.encodeToString((byte[]) secondArg, 2);
                keyedWriter.getClass();
                keyedWriter.set(preferenceKey, encoded);
                return unit;
            // Starts two LoadCoroutine children, tagged 1 and 2, in the receiver scope with the
            // same pointer scope and drag observer. UNDISPATCHED runs each on the caller's thread
            // up to its first suspension, so child 1 starts before child 2 is launched. The value
            // returned is whatever the second launch returns.
            case 5:
                ResultChecker.rethrowIfFailed(resultValue);
                CoroutineScope coroutineScope4 = (CoroutineScope) receiver;
                Coroutines.launch(coroutineScope4, null, CoroutineStart.UNDISPATCHED, new LoadCoroutine((PointerInputScope) firstArg, (TextDragObserver) secondArg, null, (byte) 1), 1);
                return Coroutines.launch(coroutineScope4, null, CoroutineStart.UNDISPATCHED, new LoadCoroutine((PointerInputScope) firstArg, (TextDragObserver) secondArg, null, (byte) 2), 1);
            case 6:
                // Verifies a password against a stored "pbkdf2-sha256$iterations$salt$hash" string.
                ResultChecker.rethrowIfFailed(resultValue);
                String password = (String) firstArg;
                String storedHash = (String) secondArg;
                // getClass() throws NullPointerException for a null password before any parsing.
                password.getClass();
                List parts = StringHelpers.split(storedHash, new char[]{'$'});
                // Anything other than exactly four parts led by the "pbkdf2-sha256" tag returns
                // false. For example, "pbkdf2-sha256$100$s" has three parts.
                if (parts.size() != 4 || !Coroutines.areEqual(parts.get(0), "pbkdf2-sha256")) {
                    return Boolean.FALSE;
                }
                Integer parsedIterations = StringNumbers.toIntOrNull((String) parts.get(1));
                if (parsedIterations == null) {
                    return Boolean.FALSE;
                }
                // Only a positive count is copied into iterations and selected. "abc" fails
                // parsing and "0" leaves selected null, and both return false.
                if (parsedIterations.intValue() > 0) {
                    iterations = parsedIterations;
                    selected = iterations;
                }
                if (selected == null) {
                    return Boolean.FALSE;
                }
                int iterationCount = iterations;
                // The salt and the expected hash must both decode; a null from Pbkdf2.decode for
                // either returns false.
                byte[] salt = Pbkdf2.decode((String) parts.get(2));
                if (salt == null) {
                    return Boolean.FALSE;
                }
                byte[] expectedHash = Pbkdf2.decode((String) parts.get(3));
                if (expectedHash == null) {
                    return Boolean.FALSE;
                }
                // Encoding the password as UTF-8 makes the derived key independent of the
                // platform's default charset.
                byte[] bytes = password.getBytes(Charsets.UTF_8);
                bytes.getClass();
                // The derived key is sized to the expected hash, so a 32-byte stored hash yields a
                // 32-byte derived one. MessageDigest.isEqual then compares the two without
                // stopping at the first differing byte.
                byte[] derivedHash = Pbkdf2.derive(bytes, salt, iterationCount, expectedHash.length);
                return Boolean.valueOf(MessageDigest.isEqual(derivedHash, expectedHash));
            // With a non-null menu, logs a "player_menu" event carrying the menu constant's name
            // in lower case and the player string from second. A null menu logs nothing.
            // Locale.ROOT keeps the lower-casing the same in every device locale.
            case 7:
                ResultChecker.rethrowIfFailed(resultValue);
                PlayerMenu playerMenu = (PlayerMenu) receiver;
                if (playerMenu != null) {
                    ((LogSink) firstArg).logEvent("player_menu", ListUtils.mapOf(new Pair[]{new Pair("menu", playerMenu.name().toLowerCase(Locale.ROOT)), new Pair("player", (String) secondArg)}));
                }
                return unit;
            case 8:
                // Deletes the recording's file and removes it from the recordings list.
                CoroutineScope coroutineScope5 = (CoroutineScope) receiver;
                ResultChecker.rethrowIfFailed(resultValue);
                RecordingManager recordingManager = (RecordingManager) firstArg;
                // Searches the flow's current snapshot, and the first item whose id matches wins.
                // With no match, nothing is stopped, deleted or persisted.
                Iterable recordings = (Iterable) recordingManager.recordingsFlow.getValue();
                String recordingId = (String) secondArg;
                for (Object item : recordings) {
                    if (Coroutines.areEqual(((RecordingItem) item).id, recordingId)) {
                        selected = item;
                        break;
                    }
                }
                RecordingItem recordingItem = (RecordingItem) selected;
                if (recordingItem != null) {
                    String path = recordingItem.path;
                    // An active recording is stopped before its file is removed.
                    if (recordingItem.state == RecordingState.RECORDING) {
                        recordingManager.stopRecording(recordingId);
                    }
                    try {
                        if (StringNumbers.startsWith(path, "content://", false)) {
                            DocumentsContract.deleteDocument(recordingManager.context.getContentResolver(), Uri.parse(path));
                        } else {
                            new File(path).delete();
                        }
                    } catch (Throwable ignored) {
                    }
                    MutableStateFlow mutableState = recordingManager.recordingsFlow;
                    Object current;
                    ArrayList remaining;
                    // Rebuilds the list from the latest value, leaving out every item that carries
                    // the id. It retries whenever compareAndSet fails because the flow changed in
                    // between, so a concurrent update is not overwritten.
                    do {
                        current = mutableState.getValue();
                        Iterable currentItems = (List) current;
                        remaining = new ArrayList();
                        for (Object item : currentItems) {
                            if (!Coroutines.areEqual(((RecordingItem) item).id, recordingId)) {
                                remaining.add(item);
                            }
                        }
                    } while (!mutableState.compareAndSet(current, remaining));
                    // Persisting runs once, after the flow holds the filtered list.
                    recordingManager.persist();
                }
                return unit;
            // Reads the current settings from the store, passes them through the second argument
            // to get the values to save, and writes every field back. Enum fields are stored by
            // name(), so renaming a constant changes the stored text.
            case 9:
                KeyedWriter keyedWriter2 = (KeyedWriter) receiver;
                ResultChecker.rethrowIfFailed(resultValue);
                AppSettings settings = (AppSettings) ((ProgressListener) secondArg).invoke(((SettingsRepository) firstArg).parseSettings(keyedWriter2));
                keyedWriter2.put(PrefKeys.themeKey, settings.themeMode.name());
                Preferences.Key uiStyleKey = PrefKeys.uiStyleKey;
                UiStyle uiStyle = settings.uiStyle;
                // The nullable fields uiStyle, activeProviderId, the two language preferences,
                // usageConsentAt, customDns and recordingFolderUri remove their key when null
                // instead of storing a value.
                if (uiStyle != null) {
                    selected = uiStyle.name();
                }
                if (selected == null) {
                    keyedWriter2.remove(uiStyleKey);
                } else {
                    keyedWriter2.put(uiStyleKey, selected);
                }
                keyedWriter2.put(PrefKeys.accentKey, settings.accent.name());
                keyedWriter2.put(PrefKeys.startupPageKey, settings.startupPage.name());
                Number activeProviderId = settings.activeProviderId;
                if (activeProviderId != null) {
                    long providerId = activeProviderId.longValue();
                    keyedWriter2.put(PrefKeys.activeProviderKey, providerId);
                } else {
                    keyedWriter2.remove(PrefKeys.activeProviderKey);
                }
                keyedWriter2.put(PrefKeys.channelViewModeKey, settings.channelViewMode.name());
                keyedWriter2.put(PrefKeys.liveTvLayoutKey, settings.liveTvLayout.name());
                keyedWriter2.put(PrefKeys.liveChannelViewKey, settings.liveChannelView.name());
                keyedWriter2.put(PrefKeys.logoBackgroundKey, settings.logoBackground.name());
                keyedWriter2.put(PrefKeys.channelTileSizeKey, settings.channelTileSize.name());
                keyedWriter2.put(PrefKeys.playbackModeKey, settings.playbackMode.name());
                keyedWriter2.put(PrefKeys.videoDecodingKey, settings.videoDecoding.name());
                keyedWriter2.put(PrefKeys.bufferModeKey, settings.bufferMode.name());
                keyedWriter2.put(PrefKeys.adaptiveBufferKey, settings.adaptiveBuffer);
                keyedWriter2.put(PrefKeys.liveStreamFormatKey, settings.liveStreamFormat.name());
                keyedWriter2.put(PrefKeys.videoQualityCapKey, settings.videoQualityCap.name());
                keyedWriter2.put(PrefKeys.aspectModeKey, settings.aspectMode.name());
                Preferences.Key audioLanguageKey = PrefKeys.audioLanguageKey;
                String audioLanguage = settings.preferredAudioLanguage;
                if (audioLanguage == null) {
                    keyedWriter2.remove(audioLanguageKey);
                } else {
                    keyedWriter2.put(audioLanguageKey, audioLanguage);
                }
                Preferences.Key subtitleLanguageKey = PrefKeys.subtitleLanguageKey;
                String subtitleLanguage = settings.preferredSubtitleLanguage;
                if (subtitleLanguage == null) {
                    keyedWriter2.remove(subtitleLanguageKey);
                } else {
                    keyedWriter2.put(subtitleLanguageKey, subtitleLanguage);
                }
                keyedWriter2.put(PrefKeys.subtitlesEnabledKey, settings.subtitlesEnabled);
                // The subtitles-default-on key is always written as true, whatever the settings
                // hold.
                keyedWriter2.put(PrefKeys.subtitlesDefaultOnKey, Boolean.TRUE);
                keyedWriter2.put(PrefKeys.subtitleSizeKey, settings.subtitleSize.name());
                keyedWriter2.put(PrefKeys.subtitleStyleKey, settings.subtitleStyle.name());
                keyedWriter2.put(PrefKeys.subtitlePositionKey, settings.subtitlePosition);
                keyedWriter2.put(PrefKeys.vodGridColumnsKey, settings.vodGridColumns);
                keyedWriter2.put(PrefKeys.autoPipKey, settings.autoPictureInPicture);
                keyedWriter2.put(PrefKeys.alwaysShowClockKey, settings.alwaysShowClock);
                keyedWriter2.put(PrefKeys.startOnBootKey, settings.startOnBoot);
                keyedWriter2.put(PrefKeys.movieInfoTmdbKey, settings.movieInfoEnabled);
                keyedWriter2.put(PrefKeys.usageStatisticsKey, settings.usageStatistics);
                Number usageConsentAt = settings.usageConsentAt;
                if (usageConsentAt != null) {
                    long consentAt = usageConsentAt.longValue();
                    keyedWriter2.put(PrefKeys.usageConsentAtKey, consentAt);
                } else {
                    keyedWriter2.remove(PrefKeys.usageConsentAtKey);
                }
                keyedWriter2.put(PrefKeys.screensaverMinutesKey, settings.screensaverMinutes);
                keyedWriter2.put(PrefKeys.parentalRelockMinutesKey, settings.parentalRelockMinutes);
                keyedWriter2.put(PrefKeys.playlistRefreshKey, settings.playlistRefresh.name());
                keyedWriter2.put(PrefKeys.epgRefreshKey, settings.epgRefresh.name());
                keyedWriter2.put(PrefKeys.epgPastDaysKey, settings.epgPastDays);
                keyedWriter2.put(PrefKeys.epgFutureDaysKey, settings.epgFutureDays);
                keyedWriter2.put(PrefKeys.allowHttpKey, settings.allowHttpProviders);
                keyedWriter2.put(PrefKeys.httpUserAgentKey, settings.httpUserAgent);
                keyedWriter2.put(PrefKeys.dnsModeKey, settings.dnsMode.name());
                Preferences.Key customDnsKey = PrefKeys.customDnsKey;
                String customDns = settings.customDns;
                if (customDns == null) {
                    keyedWriter2.remove(customDnsKey);
                } else {
                    keyedWriter2.put(customDnsKey, customDns);
                }
                Preferences.Key recordingFolderKey = PrefKeys.recordingFolderKey;
                String recordingFolderUri = settings.recordingFolderUri;
                if (recordingFolderUri == null) {
                    keyedWriter2.remove(recordingFolderKey);
                } else {
                    keyedWriter2.put(recordingFolderKey, recordingFolderUri);
                }
                return unit;
            // For a non-null link, runs the first callback first. Then, if the back stack contains
            // HomeRoute, it pops entries until HomeRoute is on top or one entry remains and pushes
            // the link's destination. A stack without HomeRoute, or an empty one, is left as it
            // is.
            case 10:
                BackStack workSpecGroup = (BackStack) secondArg;
                ResultChecker.rethrowIfFailed(resultValue);
                ResolvedLink resolvedLink = (ResolvedLink) receiver;
                if (resolvedLink != null) {
                    long linkId = resolvedLink.id;
                    ((ActionCallback) firstArg).invoke();
                    if (workSpecGroup == null || !workSpecGroup.items.isEmpty()) {
                        SnapshotStateList items = workSpecGroup.items;
                        SnapshotStateList targetItems = workSpecGroup.items;
                        ListIterator iterator = items.listIterator();
                        ListIterator listCursor;
                        // Scans for HomeRoute and returns Unit as soon as the list ends without
                        // one.
                        do {
                            listCursor = iterator;
                            if (!listCursor.hasNext()) {
                                return unit;
                            }
                        } while (!Coroutines.areEqual((Route) listCursor.next(), HomeRoute.INSTANCE));
                        while (targetItems.size() > 1 && !Coroutines.areEqual(Collections2.last(workSpecGroup), HomeRoute.INSTANCE)) {
                            workSpecGroup.remove(workSpecGroup.size() - 1);
                        }
                        // Type ordinal 0 opens a category destination for the link id under
                        // AllChannels, 1 pushes VodDetailsRoute and 2 pushes SeriesDetailsRoute;
                        // any other ordinal goes to Errors.unreachable and returns null. For
                        // example, with stack [Home, Category, VodDetails(5)] and a type-2 link of
                        // id 9, Category and VodDetails are popped and SeriesDetailsRoute(9) is
                        // pushed.
                        int ordinal = resolvedLink.type.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Errors.unreachable();
                                    return null;
                                }
                                targetItems.add(new SeriesDetailsRoute(linkId));
                            } else {
                                targetItems.add(new VodDetailsRoute(linkId));
                            }
                        } else {
                            BrowseNavigation.pushCategoryDestination((BackStack) secondArg, resolvedLink.id, AllChannels.INSTANCE, null, 24);
                        }
                    }
                }
                return unit;
            // When checkSelfPermission gives a nonzero result for POST_NOTIFICATIONS and the state
            // flag is still false, sets the flag and then launches the permission request. While
            // the flag stays true, no further request is launched.
            case 11:
                MutableState mutableFlag4 = (MutableState) secondArg;
                ResultChecker.rethrowIfFailed(resultValue);
                if (TimeFormatter.checkSelfPermission((Context) this.result, "android.permission.POST_NOTIFICATIONS") != 0 && !((Boolean) mutableFlag4.getValue()).booleanValue()) {
                    mutableFlag4.setValue(Boolean.TRUE);
                    ((ActivityResultLauncher) firstArg).launch("android.permission.POST_NOTIFICATIONS");
                }
                return unit;
            // Serializes the MediaItem receiver with the MediaType2 from second through
            // JsonSerializer.serialize and returns that result.
            default:
                MediaItem mediaItem = (MediaItem) receiver;
                ResultChecker.rethrowIfFailed(resultValue);
                return JsonSerializer.serialize(mediaItem, (MediaType2) secondArg);
        }
    }

    /**
     * Leaves result unset. create fills it with the receiver right after construction for jobs 0,
     * 1, 3, 4, 5, 8, 9 and 12.
     */
    public TaskCoroutine(byte caseIndex, Continuation continuation, Object first, Object second) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }
}
