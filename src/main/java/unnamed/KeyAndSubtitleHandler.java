/*
 * Adapts one-argument function calls to many different receivers. A byte kind, fixed by the
 * constructor, picks both the branch of invoke and the types the bound receiver and the argument
 * are cast to. For view-model receivers, the constructors take the method name and its JVM
 * descriptor from the lookup methods at the bottom and pass them, with arity 1 and the receiver,
 * to FunctionReference. invoke then performs the action for that kind, such as storing a query,
 * changing volume or audio delay, redacting text, running a recording precheck, seeking a cast
 * session, or turning a key event into typed text or an editing command. Several actions are
 * handed to coroutines in the receiver's scope, so they finish after invoke returns.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.media.AudioManager;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.List;

import androidx.compose.ui.text.input.CommitTextCommand;

import unnamed.keycases.CastConnection;
import unnamed.keycases.CastMediaController;
import unnamed.keycases.PlaybackProgress;
import unnamed.keycases.PlaybackViewModel;
import unnamed.keycases.RemotePlayer;
import unnamed.keycases.ScreenViewModel;
import unnamed.keycases.SeekRequest;
import unnamed.keyinput.DeadKeyCombiner;
import unnamed.keyinput.EditCommand;
import unnamed.keyinput.EditCommandRunner;
import unnamed.keyinput.EditingContext;
import unnamed.keyinput.EditorValue;
import unnamed.keyinput.KeyEventWrapper;
import unnamed.keyinput.KeyMappingHolder;
import unnamed.keyinput.KeyMappings;
import unnamed.keyinput.KeyModifiers;
import unnamed.keyinput.Keys;
import unnamed.keyinput.ListenerHost;
import unnamed.keyinput.MutableFlag;
import unnamed.keyinput.Offsets;
import unnamed.keyinput.ScrollCallback;
import unnamed.keyinput.ScrollTask;
import unnamed.keyinput.StyledText;
import unnamed.keyinput.TextInputHandler;
import unnamed.keyinput.TextInputSession;
import unnamed.keyinput.TimelineHost;
import unnamed.keyinput.TimelineTarget;
import unnamed.keyinput.TimelineTargetKey;
import unnamed.keyinput.UiUtils;
import unnamed.keyinput.UnitValue;

public final class KeyAndSubtitleHandler extends FunctionReference implements ProgressListener {
    /**
     * Chooses both the invoke branch and the receiver type that branch casts to. It is fixed at
     * construction and must agree with the receiver given to super, or the cast in invoke throws
     * ClassCastException.
     */
    public final byte kind;

    /**
     * Arity 1 with a PlayerViewModel receiver. The name and descriptor come from nameFor and
     * signatureFor, so kinds without their own case there are described as showGuideFor.
     */
    public KeyAndSubtitleHandler(PlayerViewModel viewModel, byte kind) {
        super(1, viewModel, PlayerViewModel.class, KeyAndSubtitleHandler.nameFor(kind), KeyAndSubtitleHandler.signatureFor(kind), 0);
        this.kind = kind;
    }

    /**
     * The live player screen's references (PlayerScreenKt): kinds 2-4 and 6-10 name
     * PlayerViewModel2's methods (showGuideFor, setSubtitleOffset, browse, setAudioDelay,
     * setSubtitleAppearance, redact, recordingPrecheck) with the view model as their receiver.
     */
    public KeyAndSubtitleHandler(PlayerViewModel2 viewModel, byte kind) {
        super(1, viewModel, PlayerViewModel2.class, KeyAndSubtitleHandler.nameFor(kind), KeyAndSubtitleHandler.signatureFor(kind), 0);
        this.kind = kind;
    }

    /**
     * Binds drag(F)V, which in JVM descriptor form takes one float and returns nothing. The kind
     * is fixed at 5 so invoke runs the volume branch.
     */
    public KeyAndSubtitleHandler(VolumeController volumeController) {
        super(1, volumeController, VolumeController.class, "drag", "drag(F)V", 0);
        this.kind = 5;
    }

    /**
     * General form for receivers that have no dedicated constructor, such as the MediaQuery,
     * ScreenViewModel, TimelineHost, ListenerHost and TextInputHandler objects that kinds 0 and 11
     * to 15 cast to. The caller supplies the arity, name, descriptor and flags itself.
     */
    public KeyAndSubtitleHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Kinds 16 to 20 use a PlaybackViewModel receiver. playbackNameFor and playbackSignatureFor
     * give setSubtitleOffset for 16 and 17 and specific names for 18 to 20.
     */
    public KeyAndSubtitleHandler(PlaybackViewModel viewModel, byte kind) {
        super(1, viewModel, PlaybackViewModel.class, KeyAndSubtitleHandler.playbackNameFor(kind), KeyAndSubtitleHandler.playbackSignatureFor(kind), 0);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Each case casts this bound receiver and the argument o to the types its kind expects.
        // Most cases return NoResult.INSTANCE. Redaction returns the redacted String, the
        // recording check returns its result or the suspension marker, and key handling returns a
        // Boolean.
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0: {
                String query = (String) o;
                // getClass() here works as a null check: a null query throws NullPointerException
                // before anything is stored. The same idiom guards the arguments of later cases.
                query.getClass();
                ((MediaQuery) receiver).state.put(StringExtensions.truncate(query, 80), "query");
                return NoResult.INSTANCE;
            }
            case 1: {
                int offset = ((Number) o).intValue();
                ((PlayerViewModel2) receiver).setLooping(offset);
                return NoResult.INSTANCE;
            }
            case 2: {
                List list = (List) o;
                list.getClass();
                StateCell guide = ((PlayerViewModel2) receiver).progressFlow;
                // Routing the list through a set drops duplicates before it is published, so a
                // list of a, b, a arrives as two elements.
                List distinct = CollectionExtensions.toList(CollectionExtensions.toSet(list));
                guide.getClass();
                // The cell is updated with null as its first argument and the deduplicated list as
                // the new value.
                guide.update(null, distinct);
                return NoResult.INSTANCE;
            }
            case 3: {
                List list = (List) o;
                list.getClass();
                StateCell guide = ((PlayerViewModel2) receiver).progressFlow;
                List distinct = CollectionExtensions.toList(CollectionExtensions.toSet(list));
                guide.getClass();
                guide.update(null, distinct);
                return NoResult.INSTANCE;
            }
            case 4: {
                int offset = ((Number) o).intValue();
                ((PlayerViewModel2) receiver).setLooping(offset);
                return NoResult.INSTANCE;
            }
            case 5: {
                // delta changes the stored volume fraction. It is added to that fraction, not to
                // the stream index the system currently reports.
                float delta = ((Number) o).floatValue();
                VolumeController controller = (VolumeController) receiver;
                // The fraction is clamped to 0..1 and written back before the system call, so
                // repeated drags past either end stop at 0 or 1.
                float volume = controller.volume = MathRanges.clampFloat(delta * 1.0F + controller.volume, 0.0F, 1.0F);
                int maxVolume = controller.maxVolume;
                // Worked example with maxVolume 15 and a stored 0.5: a delta of 0.1 gives 0.6 and
                // the index rounds to 9. A delta of 0.7 clamps to 1.0 and gives index 15.
                int index = CollectionsJVM.roundToInt(volume * maxVolume);
                AudioManager audioManager = controller.audioManager;
                // The stream is set only when the rounded index differs, so a small drag that
                // rounds to the current step makes no system call. Failures from the audio service
                // are swallowed, and the stored fraction keeps its new value anyway.
                if (index != audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) {
                    try {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
                    } catch (Throwable ignored) {
                        // best effort
                    }
                }
                // The percent is read back from the real stream volume, so it shows what the
                // system accepted. Integer division truncates: 7 of 15 gives 46. maxVolume must be
                // above zero for this division.
                Integer percent = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / maxVolume;
                controller.volumePercent.setValue(percent);
                return NoResult.INSTANCE;
            }
            case 6: {
                ChannelFilter filter = (ChannelFilter) o;
                filter.getClass();
                // The filter becomes the new value of the view model's filter state. A null filter
                // throws at getClass() before any update.
                PlayerViewModel2 viewModel = (PlayerViewModel2) receiver;
                viewModel.getClass();
                StateCell filterState = viewModel.filterState;
                filterState.getClass();
                filterState.update(null, filter);
                return NoResult.INSTANCE;
            }
            case 7: {
                int delay = ((Number) o).intValue();
                // Nothing happens while no source is current.
                PlaybackController2 player = ((PlayerViewModel2) receiver).mediaController;
                CatchUpResult current = player.currentSource;
                if (current != null) {
                    // The delay is clamped to -500..500, so 750 becomes 500 and -900 becomes -500.
                    int clamped = MathRanges.clampInt(delay, -500, 500);
                    // The clamped value reaches the player at once. It is then stored in a new
                    // CatchUpResult that keeps the channel, stream and key of the old one.
                    player.player.setAudioDelay(clamped);
                    Channel2 channel = current.channel;
                    PlaybackSource stream = current.stream;
                    String source = current.streamKey;
                    stream.getClass();
                    player.currentSource = new CatchUpResult(channel, stream, source, clamped);
                    cx5 state = player.sessionState;
                    Object expected;
                    PlayerSessionState updated;
                    // Compare-and-set loop: it rereads the session state and retries the copy with
                    // the new delay until no other writer has changed the state in between, so
                    // concurrent changes to other fields are kept.
                    do {
                        Object value;
                        expected = value = state.getValue();
                        updated = PlayerSessionState.copy((PlayerSessionState) value, null, null, 0, 0, null, null, 0, false, false, null, null, false,
                                clamped, 0, false, null, 61439);
                    } while (!state.compareAndSet(expected, updated));
                    // Follow-up work with the same source and the clamped delay runs in the
                    // player's coroutine scope, after this call returns.
                    Coroutines.launch(player.coroutineScope, null, null, new AudioDelayUpdate(player, current, clamped, null), 3);
                }
                return NoResult.INSTANCE;
            }
            case 8: {
                SubtitleAppearance appearance = (SubtitleAppearance) o;
                appearance.getClass();
                PlayerViewModel2 viewModel = (PlayerViewModel2) receiver;
                viewModel.getClass();
                // The appearance change runs in a coroutine in the view model's scope, so it takes
                // effect after this call returns.
                Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new LaunchedAction((byte) 6, null, viewModel, appearance), 3);
                return NoResult.INSTANCE;
            }
            case 9: {
                String text = (String) o;
                text.getClass();
                PlayerViewModel2 viewModel = (PlayerViewModel2) receiver;
                viewModel.getClass();
                Redactor redactor = viewModel.redactor;
                redactor.getClass();
                // Masking runs in two passes. First, SECRET_PATTERN matches are replaced through
                // SecretMasker. Then redactSecrets processes that result, and the final String is
                // returned to the caller.
                return redactor.redactSecrets(Redactor.SECRET_PATTERN.replace(text, new SecretMasker(redactor, (byte) 0)));
            }
            case 10: {
                // Called as a suspend function, so o is the caller's continuation. When the
                // session state has no channel, the result is null at once.
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o;
                PlayerViewModel2 viewModel = (PlayerViewModel2) receiver;
                Channel2 channel = ((PlayerSessionState) viewModel.sessionState.getValue()).channel;
                Object result;
                if (channel != null) {
                    RecordingManager recordings = viewModel.resources;
                    long channelId = channel.id;
                    // The precheck for the channel's id runs on the recording manager's
                    // dispatcher. If it suspends, COROUTINE_SUSPENDED is returned unchanged, so
                    // the caller suspends and is resumed later through the continuation.
                    result = Coroutines.withContext(recordings.getDispatcher(), new RecordingPrecheckTask(recordings, channelId, null), continuation);
                    if (result != CoroutineMarkers.COROUTINE_SUSPENDED) {
                        result = (StorageResult) result;
                    }
                } else {
                    result = null;
                }
                return result;
            }
            // Stores the query exactly as kind 0 does, into a MediaQuery receiver's state.
            case 11: {
                String query = (String) o;
                query.getClass();
                ((MediaQuery) receiver).state.put(StringExtensions.truncate(query, 80), "query");
                return NoResult.INSTANCE;
            }
            case 12: {
                ProgressListener listener = (ProgressListener) o;
                listener.getClass();
                ScreenViewModel viewModel = (ScreenViewModel) receiver;
                viewModel.getClass();
                // The listener is registered from a launched coroutine rather than directly, so
                // the registration happens after this call returns.
                Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new LaunchedAction((byte) 14, null, viewModel, listener), 3);
                return NoResult.INSTANCE;
            }
            case 13: {
                // The argument is an Offsets wrapper; its packed long is the position handed to
                // the scroll task and its callback.
                long position = ((Offsets) o).packed;
                TimelineHost host = (TimelineHost) receiver;
                host.getClass();
                // Scrolling needs an ancestor registered under TimelineTargetKey.KEY. Without one
                // the call does nothing.
                TimelineTarget target = (TimelineTarget) UiUtils.findAncestor(host, TimelineTargetKey.KEY);
                if (target != null) {
                    ScrollCallback callback = new ScrollCallback(host, position);
                    Coroutines.launch(host.coroutineScope(), null, null, new ScrollTask(host, position, target, callback, null), 3);
                }
                return NoResult.INSTANCE;
            }
            case 14: {
                ProgressListener listener = (ProgressListener) o;
                ((ListenerHost) receiver).listeners.add(listener);
                return NoResult.INSTANCE;
            }
            case 15: {
                // The result is true only when the event was applied as typed text, or as an
                // editing command that left its handled flag set.
                KeyEvent event = ((KeyEventWrapper) o).nativeEvent;
                TextInputHandler handler = (TextInputHandler) receiver;
                TextInputSession session = handler.session;
                boolean editable = handler.editable;
                boolean consumed = false;
                CommitTextCommand commit;
                // Action 0 is KeyEvent.ACTION_DOWN. Keys that yield 0 or a control character from
                // getUnicodeChar fail the isISOControl test, so keys such as arrows, Enter and
                // Backspace skip this branch and go on to command mapping.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    DeadKeyCombiner combiner = handler.deadKeyCombiner;
                    combiner.getClass();
                    int unicodeChar = event.getUnicodeChar();
                    Integer codePoint;
                    // The high bit marks a dead key that combines with the next character
                    if ((0x80000000 & unicodeChar) != 0) {
                        // The accent is stored without its marker bit, and nothing is committed
                        // until the next key arrives.
                        combiner.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer deadKey = combiner.pendingDeadChar;
                        if (deadKey != null) {
                            combiner.pendingDeadChar = null;
                            // A pending accent is used up by exactly one following key.
                            // getDeadChar returns 0 when the pair has no combined form; then only
                            // the plain character is committed and the accent is dropped.
                            int deadChar = KeyCharacterMap.getDeadChar(deadKey, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int value = codePoint;
                        String text = new StringBuilder().appendCodePoint(value).toString();
                        // The code point becomes a one-character commit with cursor position 1, so
                        // the cursor ends after the inserted text.
                        commit = new CommitTextCommand(text, 1);
                    } else {
                        commit = null;
                    }
                } else {
                    commit = null;
                }
                if (commit != null) {
                    // Typed text is applied only when the field is editable. Otherwise consumed
                    // stays false, and because commit is non-null the command mapping below is
                    // skipped as well.
                    if (editable) {
                        handler.applyCommands(CollectionsJVM.singletonListOf(commit));
                        // The session's pending value is cleared once the commit has been applied.
                        session.pending = null;
                        consumed = true;
                    }
                } else if (PlayerUtils2.keyActionType(event) == 2) {
                    // Map the key to an editing command, trying each modifier group in turn
                    int modifiers = KeyModifiers.modifierMask(event);
                    int platformMapping = KeyMappings.PLATFORM_MAPPING;
                    EditCommand command;
                    // First group: modifier masks 9 and 1 map the arrows to line, home and end
                    // moves and selections. Under mask 1, Backspace also becomes
                    // delete-from-line-start, and this takes precedence over the Backspace rules
                    // below.
                    if (modifiers == 9) {
                        long key = UiUtils.keyCodeToKey(event.getKeyCode());
                        if (Keys.same(key, Keys.LEFT)) {
                            command = EditCommand.SELECT_LINE_LEFT;
                        } else if (Keys.same(key, Keys.RIGHT)) {
                            command = EditCommand.SELECT_LINE_RIGHT;
                        } else if (Keys.same(key, Keys.UP)) {
                            command = EditCommand.SELECT_HOME;
                        } else if (Keys.same(key, Keys.DOWN)) {
                            command = EditCommand.SELECT_END;
                        } else {
                            command = null;
                        }
                    } else if (modifiers == 1) {
                        long key = UiUtils.keyCodeToKey(event.getKeyCode());
                        if (Keys.same(key, Keys.LEFT)) {
                            command = EditCommand.LINE_LEFT;
                        } else if (Keys.same(key, Keys.RIGHT)) {
                            command = EditCommand.LINE_RIGHT;
                        } else if (Keys.same(key, Keys.UP)) {
                            command = EditCommand.HOME;
                        } else if (Keys.same(key, Keys.DOWN)) {
                            command = EditCommand.END;
                        } else if (Keys.same(key, Keys.BACKSPACE)) {
                            command = EditCommand.DELETE_FROM_LINE_START;
                        } else {
                            command = null;
                        }
                    } else {
                        command = null;
                    }
                    // Second group, used only when the first found nothing: Backspace and Enter.
                    if (command == null) {
                        int commonMapping = KeyMappings.COMMON_MAPPING;
                        int deleteModifiers = KeyModifiers.modifierMask(event);
                        long pressedKey = UiUtils.keyCodeToKey(event.getKeyCode());
                        boolean backspace = Keys.same(pressedKey, Keys.BACKSPACE);
                        EditCommand newLine = EditCommand.NEW_LINE;
                        EditCommand deletePrevChar = EditCommand.DELETE_PREV_CHAR;
                        if (backspace) {
                            // Backspace deletes one character under masks 0, 8 or 12 and a word
                            // under masks 2 or 10. Any other mask leaves the command null, and
                            // lookup continues.
                            if (deleteModifiers != 0 && deleteModifiers != 8) {
                                int defaultMapping = KeyMappings.DEFAULT_MAPPING;
                                if (deleteModifiers != 12) {
                                    if (deleteModifiers == 2 || deleteModifiers == 10) {
                                        command = EditCommand.DELETE_PREV_WORD;
                                    } else {
                                        command = null;
                                    }
                                } else {
                                    command = deletePrevChar;
                                }
                            } else {
                                command = deletePrevChar;
                            }
                        } else if (!Keys.same(pressedKey, Keys.ENTER) && !Keys.same(pressedKey, Keys.NUMPAD_ENTER)
                                || deleteModifiers != 0 && deleteModifiers != 8 && deleteModifiers != 2 && deleteModifiers != 10) {
                            command = null;
                        } else {
                            command = newLine;
                        }
                        // Third group: word and paragraph moves and selections under mask 10; word
                        // moves plus a few edits (H, Delete, backslash) under mask 2; Home and End
                        // selection under mask 8; and Delete under mask 1.
                        if (command == null) {
                            int moveModifiers = KeyModifiers.modifierMask(event);
                            EditCommand selectLineStart = EditCommand.SELECT_LINE_START;
                            EditCommand selectLineEnd = EditCommand.SELECT_LINE_END;
                            EditCommand wordCommand;
                            if (moveModifiers == 10) {
                                long key = UiUtils.keyCodeToKey(event.getKeyCode());
                                if (Keys.same(key, Keys.LEFT) || Keys.same(key, Keys.NUMPAD_LEFT)) {
                                    wordCommand = EditCommand.SELECT_LEFT_WORD;
                                } else if (Keys.same(key, Keys.RIGHT) || Keys.same(key, Keys.NUMPAD_RIGHT)) {
                                    wordCommand = EditCommand.SELECT_RIGHT_WORD;
                                } else if (Keys.same(key, Keys.UP) || Keys.same(key, Keys.NUMPAD_UP)) {
                                    wordCommand = EditCommand.SELECT_PREV_PARAGRAPH;
                                } else if (Keys.same(key, Keys.DOWN) || Keys.same(key, Keys.NUMPAD_DOWN)) {
                                    wordCommand = EditCommand.SELECT_NEXT_PARAGRAPH;
                                } else {
                                    wordCommand = null;
                                }
                            } else if (moveModifiers == 2) {
                                long key = UiUtils.keyCodeToKey(event.getKeyCode());
                                if (Keys.same(key, Keys.LEFT) || Keys.same(key, Keys.NUMPAD_LEFT)) {
                                    wordCommand = EditCommand.LEFT_WORD;
                                } else if (Keys.same(key, Keys.RIGHT) || Keys.same(key, Keys.NUMPAD_RIGHT)) {
                                    wordCommand = EditCommand.RIGHT_WORD;
                                } else if (Keys.same(key, Keys.UP) || Keys.same(key, Keys.NUMPAD_UP)) {
                                    wordCommand = EditCommand.PREV_PARAGRAPH;
                                } else if (Keys.same(key, Keys.DOWN) || Keys.same(key, Keys.NUMPAD_DOWN)) {
                                    wordCommand = EditCommand.NEXT_PARAGRAPH;
                                } else if (Keys.same(key, Keys.KEY_H)) {
                                    wordCommand = deletePrevChar;
                                } else if (Keys.same(key, Keys.DELETE)) {
                                    wordCommand = EditCommand.DELETE_NEXT_WORD;
                                } else if (Keys.same(key, Keys.BACKSLASH)) {
                                    wordCommand = EditCommand.DESELECT;
                                } else {
                                    wordCommand = null;
                                }
                            } else if (moveModifiers == 8) {
                                long key = UiUtils.keyCodeToKey(event.getKeyCode());
                                if (Keys.same(key, Keys.HOME) || Keys.same(key, Keys.NUMPAD_HOME)) {
                                    wordCommand = selectLineStart;
                                } else if (Keys.same(key, Keys.END) || Keys.same(key, Keys.NUMPAD_END)) {
                                    wordCommand = selectLineEnd;
                                } else {
                                    wordCommand = null;
                                }
                            } else if (moveModifiers == 1 && Keys.same(UiUtils.keyCodeToKey(event.getKeyCode()), Keys.DELETE)) {
                                wordCommand = EditCommand.DELETE_TO_LINE_END;
                            } else {
                                wordCommand = null;
                            }
                            // Last group, reached only when the earlier groups found nothing. It
                            // covers clipboard, undo and select-all under mask 2, character and
                            // page selection under mask 8, plain navigation and editing keys under
                            // mask 0, and redo for Z under mask 10. Any other mask gives no
                            // command.
                            if (wordCommand == null) {
                                Object mapping = KeyMappingHolder.INSTANCE.mapping;
                                int editModifiers = KeyModifiers.modifierMask(event);
                                EditCommand redo = EditCommand.REDO;
                                if (editModifiers != 10) {
                                    EditCommand copy = EditCommand.COPY;
                                    EditCommand cut = EditCommand.CUT;
                                    EditCommand paste = EditCommand.PASTE;
                                    if (editModifiers == 2) {
                                        long key = UiUtils.keyCodeToKey(event.getKeyCode());
                                        if (Keys.same(key, Keys.KEY_C) || Keys.same(key, Keys.INSERT) || Keys.same(key, Keys.NUMPAD_INSERT)) {
                                            command = copy;
                                        } else if (Keys.same(key, Keys.KEY_V)) {
                                            command = paste;
                                        } else if (Keys.same(key, Keys.KEY_X)) {
                                            command = cut;
                                        } else if (Keys.same(key, Keys.KEY_A)) {
                                            command = EditCommand.SELECT_ALL;
                                        } else if (Keys.same(key, Keys.KEY_Y)) {
                                            command = redo;
                                        } else if (Keys.same(key, Keys.KEY_Z)) {
                                            command = EditCommand.UNDO;
                                        } else {
                                            command = null;
                                        }
                                    } else if (editModifiers == 8) {
                                        long key = UiUtils.keyCodeToKey(event.getKeyCode());
                                        if (Keys.same(key, Keys.LEFT) || Keys.same(key, Keys.NUMPAD_LEFT)) {
                                            command = EditCommand.SELECT_LEFT_CHAR;
                                        } else if (Keys.same(key, Keys.RIGHT) || Keys.same(key, Keys.NUMPAD_RIGHT)) {
                                            command = EditCommand.SELECT_RIGHT_CHAR;
                                        } else if (Keys.same(key, Keys.UP) || Keys.same(key, Keys.NUMPAD_UP)) {
                                            command = EditCommand.SELECT_UP;
                                        } else if (Keys.same(key, Keys.DOWN) || Keys.same(key, Keys.NUMPAD_DOWN)) {
                                            command = EditCommand.SELECT_DOWN;
                                        } else if (Keys.same(key, Keys.PAGE_UP) || Keys.same(key, Keys.NUMPAD_PAGE_UP)) {
                                            command = EditCommand.SELECT_PAGE_UP;
                                        } else if (Keys.same(key, Keys.PAGE_DOWN) || Keys.same(key, Keys.NUMPAD_PAGE_DOWN)) {
                                            command = EditCommand.SELECT_PAGE_DOWN;
                                        } else if (Keys.same(key, Keys.HOME) || Keys.same(key, Keys.NUMPAD_HOME)) {
                                            command = selectLineStart;
                                        } else if (Keys.same(key, Keys.END) || Keys.same(key, Keys.NUMPAD_END)) {
                                            command = selectLineEnd;
                                        } else if (Keys.same(key, Keys.INSERT) || Keys.same(key, Keys.NUMPAD_INSERT)) {
                                            // Insert under mask 8 pastes, while Insert under mask
                                            // 2 copies.
                                            command = paste;
                                        } else {
                                            command = null;
                                        }
                                    } else if (editModifiers != 0) {
                                        command = null;
                                    } else {
                                        long key = UiUtils.keyCodeToKey(event.getKeyCode());
                                        if (Keys.same(key, Keys.LEFT) || Keys.same(key, Keys.NUMPAD_LEFT)) {
                                            command = EditCommand.LEFT_CHAR;
                                        } else if (Keys.same(key, Keys.RIGHT) || Keys.same(key, Keys.NUMPAD_RIGHT)) {
                                            command = EditCommand.RIGHT_CHAR;
                                        } else if (Keys.same(key, Keys.UP) || Keys.same(key, Keys.NUMPAD_UP)) {
                                            command = EditCommand.UP;
                                        } else if (Keys.same(key, Keys.DOWN) || Keys.same(key, Keys.NUMPAD_DOWN)) {
                                            command = EditCommand.DOWN;
                                        } else if (Keys.same(key, Keys.CENTER)) {
                                            command = EditCommand.CENTER;
                                        } else if (Keys.same(key, Keys.PAGE_UP) || Keys.same(key, Keys.NUMPAD_PAGE_UP)) {
                                            command = EditCommand.PAGE_UP;
                                        } else if (Keys.same(key, Keys.PAGE_DOWN) || Keys.same(key, Keys.NUMPAD_PAGE_DOWN)) {
                                            command = EditCommand.PAGE_DOWN;
                                        } else if (Keys.same(key, Keys.HOME) || Keys.same(key, Keys.NUMPAD_HOME)) {
                                            command = EditCommand.LINE_START;
                                        } else if (Keys.same(key, Keys.END) || Keys.same(key, Keys.NUMPAD_END)) {
                                            command = EditCommand.LINE_END;
                                        } else if (Keys.same(key, Keys.ENTER) || Keys.same(key, Keys.NUMPAD_ENTER)) {
                                            command = newLine;
                                        } else if (Keys.same(key, Keys.BACKSPACE)) {
                                            command = deletePrevChar;
                                        } else if (Keys.same(key, Keys.DELETE)) {
                                            command = EditCommand.DELETE_NEXT_CHAR;
                                        } else if (Keys.same(key, Keys.PASTE)) {
                                            command = paste;
                                        } else if (Keys.same(key, Keys.CUT)) {
                                            command = cut;
                                        } else if (Keys.same(key, Keys.COPY)) {
                                            command = copy;
                                        } else if (Keys.same(key, Keys.TAB)) {
                                            command = EditCommand.TAB;
                                        } else {
                                            command = null;
                                        }
                                    }
                                } else if (!Keys.same(UiUtils.keyCodeToKey(event.getKeyCode()), Keys.KEY_Z)) {
                                    command = null;
                                } else {
                                    command = redo;
                                }
                            } else {
                                command = wordCommand;
                            }
                        }
                    }
                    // Commands flagged requiresEditable are skipped on read-only fields, and such
                    // a key is then not consumed.
                    if (command != null && (!command.requiresEditable || editable)) {
                        // The runner gets this flag preset to true and may clear it. Its final
                        // value decides whether the key counts as consumed.
                        MutableFlag handled = new MutableFlag();
                        handled.value = true;
                        EditCommandRunner runner = new EditCommandRunner(command, handler, handled, (byte) 10);
                        EditorValue value;
                        // The command runs against a scratch context built from the current value,
                        // the offset mapping, the current layout and the session. The stored value
                        // itself is not modified.
                        EditingContext context = new EditingContext(value = handler.value, handler.offsetMapping, handler.layoutState.current(), session);
                        runner.invoke(context);
                        boolean sameSelection = UnitValue.same(context.selection, value.selection);
                        StyledText text = context.text;
                        // onValueChange is called only when the selection or the text actually
                        // changed. It receives a copy of the old value that carries the new text
                        // and selection.
                        if (!sameSelection || !Coroutines.areEqual(text, value.text)) {
                            handler.onValueChange.invoke(EditorValue.copy(value, text, context.selection, 4));
                        }
                        // The handled mark on keyState is set for every command that ran, even one
                        // that changed nothing.
                        handler.keyState.handled = true;
                        consumed = handled.value;
                    }
                }
                return consumed;
            }
            case 16: {
                int offset = ((Number) o).intValue();
                ((PlaybackViewModel) receiver).setBalance(offset);
                return NoResult.INSTANCE;
            }
            case 17: {
                int offset = ((Number) o).intValue();
                ((PlaybackViewModel) receiver).setBalance(offset);
                return NoResult.INSTANCE;
            }
            case 18: {
                SubtitleAppearance appearance = (SubtitleAppearance) o;
                appearance.getClass();
                PlaybackViewModel viewModel = (PlaybackViewModel) receiver;
                viewModel.getClass();
                // Same coroutine hand-off as kind 8, here for the playback view model.
                Coroutines.launch(ViewModelScopes.scopeOf(viewModel), null, null, new LaunchedAction((byte) 27, null, viewModel, appearance), 3);
                return NoResult.INSTANCE;
            }
            case 19: {
                String text = (String) o;
                text.getClass();
                PlaybackViewModel viewModel = (PlaybackViewModel) receiver;
                viewModel.getClass();
                // Same two-pass redaction as kind 9, using the redactor held in the view model's
                // settings field.
                Redactor redactor = viewModel.settings;
                redactor.getClass();
                return redactor.redactSecrets(Redactor.SECRET_PATTERN.replace(text, new SecretMasker(redactor, (byte) 0)));
            }
            default: {
                // Any kind not listed above lands here, including 20, which playbackNameFor names
                // castSeekBy. The receiver must be a PlaybackViewModel.
                long delta = ((Number) o).longValue();
                CastMediaController controller = ((PlaybackViewModel) receiver).channelInfo;
                PlaybackProgress progress = (PlaybackProgress) controller.statusFlow.state.getValue();
                // Without a current status there is nothing to seek from, so the call does
                // nothing.
                if (progress != null) {
                    long target = progress.position + delta;
                    long maxPosition = progress.duration - 1000L;
                    long minPosition = 0L;
                    // The target is clamped between 0 and 1000 below the duration, with that upper
                    // bound floored at 0. With position 5000 and duration 60000, a delta of 10000
                    // seeks to 15000 and a delta of -8000 gives 0. A duration of 500 clamps every
                    // seek to 0.
                    long clamped = MathRanges.clampLong(target, 0L, maxPosition < 0L ? 0L : maxPosition);
                    // The seek is sent only when a session and its remote player both exist.
                    // ensureMainThread runs before the remote player is touched.
                    CastConnection connection = controller.session;
                    if (connection != null) {
                        ThreadChecks.ensureMainThread();
                        RemotePlayer remotePlayer = connection.remotePlayer;
                        if (remotePlayer != null) {
                            long position = clamped >= 0L ? clamped : minPosition;
                            remotePlayer.seek(new SeekRequest(position));
                        }
                    }
                }
                return NoResult.INSTANCE;
            }
        }
    }

    /**
     * Maps kinds to the bound method's name. Kinds without a case, such as 2 and 3, fall back to
     * showGuideFor. The cases must stay in step with signatureFor.
     */
    private static String nameFor(byte kind) {
        switch (kind) {
            case 4:
                return "setSubtitleOffset";
            case 6:
                return "browse";
            case 7:
                return "setAudioDelay";
            case 8:
                return "setSubtitleAppearance";
            case 9:
                return "redact";
            case 10:
                return "recordingPrecheck";
            default:
                return "showGuideFor";
        }
    }

    /**
     * Returns the JVM method descriptor for the same kinds as nameFor, so the two switches must
     * list the same cases.
     */
    private static String signatureFor(byte kind) {
        switch (kind) {
            case 4:
                return "setSubtitleOffset(I)V";
            case 6:
                return "browse(Lcom/example/player/core/model/ChannelListFilter;)V";
            case 7:
                return "setAudioDelay(I)V";
            case 8:
                return "setSubtitleAppearance(Lcom/example/player/core/model/SubtitleAppearance;)V";
            case 9:
                return "redact(Ljava/lang/String;)Ljava/lang/String;";
            case 10:
                return "recordingPrecheck(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
            default:
                return "showGuideFor(Ljava/util/List;)V";
        }
    }

    /**
     * Names for the PlaybackViewModel kinds. 16, 17 and any other unlisted kind get
     * setSubtitleOffset.
     */
    private static String playbackNameFor(byte kind) {
        switch (kind) {
            case 18:
                return "setSubtitleAppearance";
            case 19:
                return "redact";
            case 20:
                return "castSeekBy";
            default:
                return "setSubtitleOffset";
        }
    }

    /**
     * Descriptor counterpart of playbackNameFor. For example, castSeekBy(J)V takes one long and
     * returns nothing.
     */
    private static String playbackSignatureFor(byte kind) {
        switch (kind) {
            case 18:
                return "setSubtitleAppearance(Lcom/example/player/core/model/SubtitleAppearance;)V";
            case 19:
                return "redact(Ljava/lang/String;)Ljava/lang/String;";
            case 20:
                return "castSeekBy(J)V";
            default:
                return "setSubtitleOffset(I)V";
        }
    }
}
