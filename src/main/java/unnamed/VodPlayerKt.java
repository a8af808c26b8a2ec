/*
 * Builds the player screen for a VodItem by calling the Compose runtime directly. VodPlayerScreen
 * gets a VodPlayerViewModel from the current ViewModelStoreOwner and collects its flows into
 * State. It keeps remembered local state for control visibility, seeking, sheets and subtitle
 * editing, then draws the player surface with its overlays and sheets. PlayerControls draws the
 * shaded top bar, the centre transport buttons, the progress section and the chip row, and
 * PlaybackProgressSection draws the bar with its time text. Every composable opens a restart
 * group, works out change bits, then either emits nodes or skips and registers a lambda that calls
 * it again. The static helpers unwrap State values, add up repeated seeks and format the episode
 * label.
 */
package unnamed;

import unnamed.vodplayer.InteractionSource;
import unnamed.vodplayer.BoxScope;
import unnamed.vodplayer.BufferState;
import unnamed.vodplayer.ItemList;
import unnamed.vodplayer.PlayerKeyHandler;
import unnamed.vodplayer.SeekAction;
import unnamed.vodplayer.SubtitleStyle;
import unnamed.vodplayer.VodItem;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

import com.lorreza.skyiptv.player.api.PlaybackError;
import com.lorreza.skyiptv.player.api.PlaybackState;
import com.lorreza.zapo.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.Pair;

public abstract class VodPlayerKt {
    /**
     * Draws a column holding a full-width progress bar and a time label underneath. When
     * controlsVisible is true the bar is also focusable and handles keys through onSeekBy, and
     * onSeekTo is handed to the bar content. Each parameter has a three-bit slot in changed and
     * dirty: position uses the lowest slot, duration the next one, and so on up to label. When
     * label is left to its default (bit 0x20 of defaults), the label falls back to null and the
     * text is built from position and duration.
     */
    public static final void PlaybackProgressSection(long position, Long duration, ProgressListener onSeekBy,
            ProgressListener onSeekTo, boolean controlsVisible, Pair label, Composer composer, int changed,
            int defaults) {
        // Starts as duration and becomes null below when duration is zero or negative. Only the
        // fill fraction drops such durations; the text further down still reads duration itself.
        Number validDuration = duration;
        composer.startRestartGroup(418227496);
        int dirty;
        // A slot bit the caller already set is kept. Otherwise the composer compares the value
        // with the one stored from the last pass: 4 in the slot means changed and 2 means the
        // same. For example, a new position gives slot bits 4 and an unchanged one gives 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(position) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(duration) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Callbacks are compared with changedInstance, that is by reference, while position,
            // duration and controlsVisible are compared with changed, which uses equality.
            dirty |= composer.changedInstance(onSeekBy) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSeekTo) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(controlsVisible) ? 16384 : 8192;
        }
        int labelDefault = defaults & 0x20;
        Pair currentLabel;
        // A defaulted label gets its slot filled with 0x30000 and is never compared, so changes to
        // it cannot force a redraw. It is only set to null inside the drawing branch.
        if (labelDefault != 0) {
            dirty |= 0x30000;
            currentLabel = label;
        } else if ((0x30000 & changed) == 0) {
            currentLabel = label;
            dirty |= composer.changed(label) ? 131072 : 65536;
        } else {
            currentLabel = label;
        }
        // Emits when any slot reports a change or when bit 0 of dirty forces a pass. Otherwise
        // skipToGroupEnd at the bottom keeps the nodes from the previous pass.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (labelDefault != 0) {
                // Because the null default is applied here, the restart lambda at the end is given
                // null together with the original defaults, and the next pass resolves it again
                // the same way.
                currentLabel = null;
            }
            SkyColors colors = (SkyColors) composer.consume(ThemeLocals.colors);
            // rememberedValue returns this call site's stored slot, or UNINITIALIZED on the first
            // pass, and the new object is saved with updateRememberedValue. So the same
            // InteractionSource lives across passes and its focus state is kept.
            Object rememberedSource = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (rememberedSource == empty) {
                rememberedSource = new InteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            InteractionSource interactionSource = (InteractionSource) rememberedSource;
            // Tracks whether the bar's InteractionSource has focus. ProgressContent receives it so
            // the bar can reflect keyboard focus.
            State focusState = ComposeUtils.collectFocusState(interactionSource, composer, 6);
            float fraction = 0.0F;
            // A null duration leaves fraction at 0. A duration of zero or less is turned into null
            // first, so the division below never runs with a divisor of zero or less.
            if (duration != null) {
                if (duration.longValue() <= 0L) {
                    validDuration = null;
                }
                if (validDuration != null) {
                    // The position is cast to float, so this is float division, then clamped to
                    // the range 0 to 1. For example, 30000 of 120000 gives 0.25, and a position of
                    // 130000 past a 120000 duration is clamped to 1.0.
                    fraction = MathUtil.clamp((float) position / validDuration.longValue(), 0.0F, 1.0F);
                }
            }
            String text;
            // An explicit label pair wins and is printed as "first / second" using each element's
            // string form.
            if (currentLabel != null) {
                Object first = currentLabel.getFirst();
                Object second = currentLabel.getSecond();
                text = first + " / " + second;
            } else {
                // Without a label the text is the formatted position, followed by " / " and the
                // formatted duration only when a duration is known. With a null duration only the
                // position is printed.
                text = StringOps.formatDuration(position)
                        .concat(duration != null ? " / ".concat(StringOps.formatDuration(duration.longValue())) : "");
            }
            // Column layout for the bar and the label. The lines up to endNode at the bottom
            // insert or reuse one layout node and set its properties.
            MeasurePolicy columnPolicy = Layouts.columnPolicy(new CornerSpec(4.0F, true, new ShapeParams((byte) 24)),
                    Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            // On the first pass a node is created from LayoutNodes.CONSTRUCTOR; later passes reuse
            // the existing node. Measure policy, local map and key hash are then applied, finish
            // is called, and only after that the materialized modifier is set. This same sequence
            // recurs for every node in this class.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            CursorColumns.update(QNode.setMeasurePolicy, composer, columnPolicy);
            CursorColumns.update(QNode.setCompositionLocalMap, composer, localMap);
            Integer hash = hashCode;
            CursorColumns.update(QNode.setCompositeKeyHash, composer, hash);
            CursorColumns.finish(composer);
            CursorColumns.update(QNode.setModifier, composer, materialized);
            // The bar is 28 high on TV and 32 on other devices, and always fills the width.
            Modifier barModifier = BoxModifiers.height(BoxModifiers.fillMaxWidth(modifier, 1.0F),
                    composer.consume(ThemeLocals.deviceType) == SkyVpnStatus.TV ? 28.0F : 32.0F);
            boolean textChanged = composer.changed(text);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block holds the current text, so it is rebuilt whenever the text
            // changes and the accessibility label stays in step with what is shown.
            if (textChanged || semanticsBlock == empty) {
                semanticsBlock = new ProgressMarkerFn(text, (byte) 11);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier labelledModifier = ModifierChainFactory.semantics(barModifier, false,
                    (ProgressListener) semanticsBlock);
            // With hidden controls, modifier is left as the empty companion, so then() below adds
            // neither focus nor key handling, and the bar can only be looked at.
            if (controlsVisible) {
                composer.startReplaceGroup(-956525164);
                // True when onSeekBy's slot (0x380) holds 256, meaning a new callback. The key
                // handler is then rebuilt around it; otherwise the remembered handler is reused.
                int seekByChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object keyHandler = composer.rememberedValue();
                if (seekByChanged != 0 || keyHandler == empty) {
                    keyHandler = new ProgressEntry(onSeekBy, (byte) 2);
                    composer.updateRememberedValue(keyHandler);
                }
                modifier = ModifierChainFactory.focusable(TimeFormatter.keyHandler((ProgressListener) keyHandler),
                        interactionSource, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-955937032);
                composer.endReplaceGroup();
            }
            // The bar's contents come from a remembered composable lambda holding controlsVisible,
            // duration, onSeekTo, the clamped fraction, the theme colours and the focus state.
            // Those values therefore reach the drawing code without being passed to progressBox
            // itself.
            ProgressBars.progressBox(labelledModifier.then(modifier), Alignments.centerStart,
                    SuspendFunction2Factory.rememberContent(-784468004,
                            new ProgressContent(controlsVisible, duration, onSeekTo, fraction, colors, focusState),
                            composer),
                    composer, 3120, 4);
            TextStyle labelStyle = ((SkyTypography) composer.consume(ThemeLocals.typography)).labelStyle();
            // The label is drawn in white at 85 percent alpha with the theme's label style, below
            // the bar in the column.
            TextKt.text(text, null, Color2.withAlpha(0.85F, Color2.WHITE), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    labelStyle, composer, 384, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives back a scope only when this group can be run again. The lambda
        // then calls this function with the same arguments and the original changed and defaults,
        // so defaults are worked out again in the same way.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressSectionUpdate(position, duration, onSeekBy, onSeekTo, controlsVisible,
                    currentLabel, changed, defaults));
        }
    }

    /**
     * Card that offers the next item. It shows a countdown line, a focused Play now button and a
     * Cancel button. A remembered task gets onPlayNow and the seconds counter, and another task
     * requests focus for the Play now button.
     */
    public static final void UpNextCard(ActionCallback onPlayNow, ActionCallback onCancel, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(1467317412);
        // Caller-supplied slot bits are not honoured here: all three parameters are always
        // compared, onPlayNow in slot 0, onCancel in slot 1 and modifier in slot 2.
        int dirty = changed | (composer.changedInstance(onPlayNow) ? 4 : 2)
                | (composer.changedInstance(onCancel) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // The card is skipped only when all three comparisons report no change and bit 0 does not
        // force a pass.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object rememberedSeconds = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            if (rememberedSeconds == empty) {
                rememberedSeconds = new ItemList(10);
                composer.updateRememberedValue(rememberedSeconds);
            }
            // Remembered once per card and read as the seconds-left value in the countdown text.
            // ResumableTask is given the same object, so updates to it recompose that text.
            MutableIntState secondsLeft = (MutableIntState) rememberedSeconds;
            Object rememberedFocus = composer.rememberedValue();
            // When the slot is empty, newDelayTimer supplies the FocusRequester. The Play now
            // button is tagged with it and the focus task at the end is given it.
            FocusRequester focusTarget = (FocusRequester) (rememberedFocus == empty ? PathFormatter.newDelayTimer(composer)
                    : rememberedFocus);
            // Checks onPlayNow's slot for a change. If it changed, the countdown task is rebuilt
            // so that it captures the newest callback.
            int playNowChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object countdown = composer.rememberedValue();
            if (playNowChanged != 0 || countdown == empty) {
                countdown = new ResumableTask((byte) 25, null, onPlayNow, secondsLeft);
                composer.updateRememberedValue(countdown);
            }
            SuspendFunction2 countdownTask = (SuspendFunction2) countdown;
            Unit unit = Unit.INSTANCE;
            // Unit is the key, and it never changes between passes, so changing the task object on
            // later passes gives no new key.
            Coroutines2.launchEffect(countdownTask, composer, unit);
            // widthIn caps the card at 420 wide, then background paints it with a rounded 20
            // shape, then padding of 24 applies. Because padding comes after background in the
            // chain, the colour also covers the padded area.
            Modifier cardModifier = ApiCallRunner.padding(
                    BrushModifiers.background(BoxModifiers.widthIn(modifier, 0.0F, 420.0F, 1),
                            Config.color(3859681041L), MaterialTheme.roundedShape(20.0F)),
                    24.0F);
            // A column with 12 spacing holds the heading, the countdown line and the button row.
            MeasurePolicy columnPolicy = Layouts.columnPolicy(new CornerSpec(12.0F, true, new ShapeParams((byte) 24)),
                    Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = QNode.setMeasurePolicy;
            CursorColumns.update(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = QNode.setCompositionLocalMap;
            CursorColumns.update(setLocalMap, composer, localMap);
            Integer hash = hashCode;
            HashSetter setKeyHash = QNode.setCompositeKeyHash;
            CursorColumns.update(setKeyHash, composer, hash);
            CursorColumns.finish(composer);
            NodeSetter setModifier = QNode.setModifier;
            CursorColumns.update(setModifier, composer, materialized);
            String heading = StringOps.stringResource(R.string.vod_player_up_next, composer);
            CompositionLocal typographyLocal = ThemeLocals.typography;
            TextStyle titleStyle = ((SkyTypography) composer.consume(typographyLocal)).titleStyle;
            long white = Color2.WHITE;
            TextKt.text(heading, null, white, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0,
                    131066);
            // Formats the up-next string with the current secondsLeft. Each change to that int
            // state recomposes this text and nothing else in the card needs to change.
            String countdownText = StringOps.stringResourceFormatted(R.string.vod_player_up_next_in,
                    new Object[]{secondsLeft.getIntValue()}, composer);
            TextStyle bodyStyle = ((SkyTypography) composer.consume(typographyLocal)).bodyStyle;
            // The countdown line is white at 72 percent alpha with the body style, which keeps it
            // below the heading visually.
            TextKt.text(countdownText, null, Color2.withAlpha(0.72F, white), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composer, 384, 0, 131066);
            // A row with 12 spacing, aligned to the top, holds both buttons. It is a nested node
            // inside the card column.
            RowLayoutCache rowPolicy = CardShapes.rowPolicy(new CornerSpec(12.0F, true, new ShapeParams((byte) 24)),
                    Alignments.top, composer, 0);
            int rowHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = ModifierCompanion.INSTANCE;
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CursorColumns.update(setMeasurePolicy, composer, rowPolicy);
            CursorColumns.update(setLocalMap, composer, rowLocalMap);
            // For nested nodes the key-hash step goes through applyCompositeKeyHash and not
            // through the three-line update and finish sequence used on the outer node.
            PathFormatter.applyCompositeKeyHash(rowHashCode, composer, setKeyHash, composer);
            CursorColumns.update(setModifier, composer, rowMaterialized);
            // The Play now button is tagged with focusTarget so the focus task can move focus to
            // it. dirty << 3 & 0x70 moves onPlayNow's change bits from slot 0 into the button's
            // callback slot.
            Buttons.labeledButton(StringOps.stringResource(R.string.vod_player_play_now, composer), onPlayNow,
                    PlayerWidgets.focusTarget(emptyModifier, focusTarget), null, R.drawable.ic_sky_skip_next, false,
                    false, composer, dirty << 3 & 0x70, 232);
            // Cancel uses the ghost style and takes onCancel's bits straight from slot 1, which
            // already matches the button's callback slot.
            Buttons.labeledButton(StringOps.stringResource(R.string.vod_player_cancel, composer), onCancel, null,
                    ButtonStyle.GHOST, null, false, false, composer, dirty & 0x70 | 0xc00, 244);
            // The first endNode closes the button row and the second closes the card column; they
            // must pair with the two startNode calls above.
            composer.endNode();
            composer.endNode();
            // Created only on the first pass and started with the Unit key, so focus is requested
            // once for the card's lifetime. It is not repeated on every pass.
            Object focusRequest = composer.rememberedValue();
            if (focusRequest == empty) {
                focusRequest = new WaitCoroutine(focusTarget, null, (byte) 0);
                composer.updateRememberedValue(focusRequest);
            }
            Coroutines2.launchEffect((SuspendFunction2) focusRequest, composer, unit);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original changed bits and all three arguments, so a
            // rerun compares them again from scratch.
            scope.updateScope(new UpNextCardUpdate((byte) 24, changed, onCancel, onPlayNow, modifier));
        }
    }

    /**
     * Overlay of player controls drawn over the video. It has a gradient-shaded top bar with
     * title, subtitle and clock, centre seek and play/pause buttons or a bare seek indicator, and
     * a bottom column with the progress section and, when visible, a chip row. The twenty value
     * parameters span two flag words: dirty covers state through onTracks, and extraDirty covers
     * onPicture through onToggleStats.
     */
    public static final void PlayerControls(BufferState state, long position, boolean paused, boolean visible,
            ActionCallback onUserActivity, ActionCallback onClose, ActionCallback onPlayPause,
            ProgressListener onSeekBy, ProgressListener onSeekTo, ActionCallback onTracks, ActionCallback onPicture,
            ActionCallback onStreamInfo, Modifier modifier, ActionCallback onCast, ActionCallback onSleepTimer,
            boolean sleepTimerActive, ActionCallback onNextEpisode, int seekSeconds, boolean statsVisible,
            ActionCallback onToggleStats, Composer composer, int changed) {
        Alignment center = Alignments.center;
        // The boxed 0 and 1 serve as gradient stop positions for both shade boxes.
        Float one = 1.0F;
        Float zero = 0.0F;
        composer.startRestartGroup(2128650726);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in changed tells how state is compared: by equality when clear, by reference
            // when set.
            dirty = changed
                    | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(position) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(paused) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(visible) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onUserActivity) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onClose) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onPlayPause) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onSeekBy) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onSeekTo) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onTracks) ? 536870912 : 268435456;
        }
        // Built without reading caller bits. Its lowest three slots, for onPicture, onStreamInfo
        // and modifier, start from a fixed value and are never compared; the other seven
        // parameters are compared every pass.
        int extraDirty = 0x1b6 | (composer.changedInstance(onCast) ? 2048 : 1024)
                | (composer.changedInstance(onSleepTimer) ? 16384 : 8192)
                | (composer.changed(sleepTimerActive) ? 131072 : 65536)
                | (composer.changedInstance(onNextEpisode) ? 1048576 : 524288)
                | (composer.changed(seekSeconds) ? 8388608 : 4194304)
                | (composer.changed(statsVisible) ? 67108864 : 33554432)
                | (composer.changedInstance(onToggleStats) ? 536870912 : 268435456);
        // The controls are emitted when either flag word reports a change in any slot, or when bit
        // 0 forces a pass.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (extraDirty & 0x12492493) != 306783378, dirty & 1)) {
            Dimens dimens = (Dimens) composer.consume(ThemeLocals.dimens);
            // Stored as 1 or 0 and used to choose TV sizes: wider title padding, larger buttons
            // and wider centre spacing.
            int isTv = composer.consume(ThemeLocals.deviceType) == SkyVpnStatus.TV ? 1 : 0;
            Object rememberedFocus = composer.rememberedValue();
            Object empty = Sentinels.UNINITIALIZED;
            FocusRequester focusTarget = (FocusRequester) (rememberedFocus == empty ? PathFormatter.newDelayTimer(composer)
                    : rememberedFocus);
            // Checks onUserActivity's slot for a change. If it changed, the root key handler is
            // rebuilt so that key events reach the newest callback.
            int activityChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object keyHandler = composer.rememberedValue();
            if (activityChanged != 0 || keyHandler == empty) {
                keyHandler = new NaBuilder(onUserActivity, (byte) 6);
                composer.updateRememberedValue(keyHandler);
            }
            // The whole overlay's root box routes key events through the remembered handler built
            // around onUserActivity.
            Modifier rootModifier = TimeFormatter.onKeyEvent(modifier, (ProgressListener) keyHandler);
            Alignment topStart = Alignments.topStart;
            MeasureRecord rootPolicy = Measure.boxPolicy(topStart, false);
            int rootHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composer, rootModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = QNode.setMeasurePolicy;
            CursorColumns.update(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocalMap = QNode.setCompositionLocalMap;
            CursorColumns.update(setLocalMap, composer, rootLocalMap);
            Integer rootHash = rootHashCode;
            HashSetter setKeyHash = QNode.setCompositeKeyHash;
            CursorColumns.update(setKeyHash, composer, rootHash);
            CursorColumns.finish(composer);
            NodeSetter setModifier = QNode.setModifier;
            CursorColumns.update(setModifier, composer, rootMaterialized);
            Modifier.Companion emptyModifier = ModifierCompanion.INSTANCE;
            // The top shade fills the width and 22 percent of the height, with a vertical gradient
            // that fades from a dark colour at the top to transparent.
            Modifier topShade = BoxModifiers.fillMaxHeight(BoxModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.22F);
            Alignment topCenter = Alignments.topCenter;
            BoxScope boxScope = BoxScope.INSTANCE;
            Modifier topShadeAligned = boxScope.align(topShade, topCenter);
            Pair[] topStops = new Pair[2];
            long topShadeColor = Config.color(3003121664L);
            Color topShadeStart = Color2.box(topShadeColor);
            topStops[0] = new Pair(zero, topShadeStart);
            long transparent = Color2.TRANSPARENT;
            Color topShadeEnd = Color2.box(transparent);
            topStops[1] = new Pair(one, topShadeEnd);
            // Measure.box draws an empty box whose only content is the gradient background, placed
            // at the top centre of the root box.
            Measure.box(0, composer,
                    BrushModifiers.backgroundBrush(topShadeAligned, Modifiers.verticalGradient(topStops, 0.0F, 0.0F, 14)));
            // The bottom shade covers the lower half and fades the other way, from transparent to
            // a dark colour, so the progress bar and chips stay readable.
            Modifier bottomShade = BoxModifiers.fillMaxHeight(BoxModifiers.fillMaxWidth(emptyModifier, 1.0F),
                    0.5F);
            Alignment bottomCenter = Alignments.bottomCenter;
            Modifier bottomShadeAligned = boxScope.align(bottomShade, bottomCenter);
            Color bottomShadeStart = Color2.box(transparent);
            Pair bottomStartStop = new Pair(zero, bottomShadeStart);
            long bottomShadeColor = Config.color(3858759680L);
            Color bottomShadeEnd = Color2.box(bottomShadeColor);
            Measure.box(0, composer, BrushModifiers.backgroundBrush(bottomShadeAligned, Modifiers.verticalGradient(
                    new Pair[]{bottomStartStop, new Pair(one, bottomShadeEnd)}, 0.0F, 0.0F, 14)));
            // The top bar spans the width and is padded by the theme's horizontal and vertical
            // padding. The title row and the clock share this bar.
            Modifier topBarModifier = ApiCallRunner.paddingSymmetric(BoxModifiers.fillMaxWidth(emptyModifier, 1.0F),
                    dimens.horizontalPadding, dimens.verticalPadding);
            MeasureRecord topBarPolicy = Measure.boxPolicy(topStart, false);
            int topBarHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap topBarLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier topBarMaterialized = ModifierMaterializer.materialize(composer, topBarModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CursorColumns.update(setMeasurePolicy, composer, topBarPolicy);
            CursorColumns.update(setLocalMap, composer, topBarLocalMap);
            PathFormatter.applyCompositeKeyHash(topBarHashCode, composer, setKeyHash, composer);
            CursorColumns.update(setModifier, composer, topBarMaterialized);
            // The title row sits at centre-start with a 120 inset on TV or 72 elsewhere, which
            // keeps it away from the clock at centre-end. Its children are spaced 16 apart.
            Modifier titleRowModifier = ApiCallRunner.paddingEach(boxScope.align(emptyModifier, Alignments.centerStart),
                    0.0F, 0.0F, isTv != 0 ? 120.0F : 72.0F, 0.0F, 11);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            RowLayoutCache titleRowPolicy = CardShapes.rowPolicy(
                    new CornerSpec(16.0F, true, new ShapeParams((byte) 24)), centerVertically, composer, 48);
            int titleRowHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap titleRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ModifierMaterializer.materialize(composer, titleRowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CursorColumns.update(setMeasurePolicy, composer, titleRowPolicy);
            CursorColumns.update(setLocalMap, composer, titleRowLocalMap);
            PathFormatter.applyCompositeKeyHash(titleRowHashCode, composer, setKeyHash, composer);
            CursorColumns.update(setModifier, composer, titleRowMaterialized);
            // The close arrow appears only on non-TV devices while the controls are visible. dirty
            // >> 9 & 0x380 moves onClose's bits into the button's callback slot.
            if (isTv == 0 && visible) {
                composer.startReplaceGroup(-312316685);
                Buttons.iconButton(R.drawable.ic_sky_arrow_back, StringOps.stringResource(R.string.player_close, composer),
                        onClose, null, Color2.WHITE, 0L, composer, dirty >> 9 & 0x380 | 0x6000, 40);
            } else {
                composer.startReplaceGroup(-1091785580);
            }
            composer.endReplaceGroup();
            // The title and subtitle sit in a pill: clipped to a rounded 24 shape, filled with the
            // scrim colour, and padded 16 across and 8 down.
            Modifier titleClip = BrushModifiers.clip(emptyModifier, MaterialTheme.roundedShape(24.0F));
            Modifier titleModifier = ApiCallRunner.paddingSymmetric(
                    BrushModifiers.background(titleClip, PlayerControlsKey.SCRIM, AlignmentValue.DEFAULT_SHAPE), 16.0F,
                    8.0F);
            Alignment.Horizontal start = Alignments.start;
            MeasurePolicy titleColumnPolicy = Layouts.columnPolicy(PolicyKey.top, start, composer, 0);
            int titleColumnHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap titleColumnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier titleColumnMaterialized = ModifierMaterializer.materialize(composer, titleModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CursorColumns.update(setMeasurePolicy, composer, titleColumnPolicy);
            CursorColumns.update(setLocalMap, composer, titleColumnLocalMap);
            PathFormatter.applyCompositeKeyHash(titleColumnHashCode, composer, setKeyHash, composer);
            CursorColumns.update(setModifier, composer, titleColumnMaterialized);
            VodItem item = state.item;
            VodItem labelItem = state.item;
            String itemTitle;
            if (item != null) {
                itemTitle = item.title;
            } else {
                itemTitle = null;
            }
            // When there is no item or no title, an empty string is drawn so the pill keeps its
            // place.
            String titleText = itemTitle == null ? "" : itemTitle;
            CompositionLocal typographyLocal = ThemeLocals.typography;
            TextStyle titleStyle = ((SkyTypography) composer.consume(typographyLocal)).titleStyle;
            long white = Color2.WHITE;
            TextKt.text(titleText, null, white, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 384,
                    24960, 110586);
            String episodeLabel;
            // A missing item means no episode label at all. Otherwise formatEpisodeLabel builds it
            // inside its own replace group.
            if (labelItem == null) {
                composer.startReplaceGroup(1470416140);
                composer.endReplaceGroup();
                episodeLabel = null;
            } else {
                composer.startReplaceGroup(-1753682539);
                String formattedLabel = formatEpisodeLabel(labelItem, composer);
                composer.endReplaceGroup();
                episodeLabel = formattedLabel;
            }
            String subtitle;
            // The label is dropped when it is null, blank or the literal text "null". It is also
            // dropped when the item title already contains it; for example, title "Show - Finale"
            // with label "Finale" shows no second line.
            if (episodeLabel != null && !StringHelpers.isBlank(episodeLabel) && !episodeLabel.equals("null")) {
                if (labelItem != null) {
                    String labelItemTitle = labelItem.title;
                    // Hide the label when the title already contains it.
                    if (labelItemTitle != null && StringHelpers.contains(labelItemTitle, episodeLabel, false)) {
                        subtitle = null;
                    } else {
                        subtitle = episodeLabel;
                    }
                } else {
                    subtitle = episodeLabel;
                }
            } else {
                subtitle = null;
            }
            // The second line is drawn at 72 percent white with the caption style, and only when a
            // label survives the checks above.
            if (subtitle == null) {
                composer.startReplaceGroup(1470528267);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1470528268);
                TextStyle captionStyle = ((SkyTypography) composer.consume(typographyLocal)).captionStyle;
                TextKt.text(subtitle, null, Color2.withAlpha(0.72F, white), 0L, null, 0L, null, 0L, 2, false, 1, 0,
                        captionStyle, composer, 384, 24960, 110586);
                composer.endReplaceGroup();
            }
            // These two endNode calls close the title column and the title row. The clock box then
            // becomes the next child of the top bar.
            composer.endNode();
            composer.endNode();
            // A box aligned to the top bar's centre-end holds the clock composable.
            Modifier clockModifier = boxScope.align(emptyModifier, Alignments.centerEnd);
            MeasureRecord clockPolicy = Measure.boxPolicy(topStart, false);
            int clockHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap clockLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier clockMaterialized = ModifierMaterializer.materialize(composer, clockModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CursorColumns.update(setMeasurePolicy, composer, clockPolicy);
            CursorColumns.update(setLocalMap, composer, clockLocalMap);
            PathFormatter.applyCompositeKeyHash(clockHashCode, composer, setKeyHash, composer);
            CursorColumns.update(setModifier, composer, clockMaterialized);
            PlayerControlsKey.clock(null, composer, 0, 1);
            composer.endNode();
            // The first endNode closes the clock box and the second closes the top bar. What
            // follows is placed directly in the root box.
            composer.endNode();
            // Visible controls get a centre row with back-seek, play/pause and forward-seek
            // buttons, shifted up 24 from centre. Its spacing is 32 on TV and 24 elsewhere.
            if (visible) {
                composer.startReplaceGroup(-1124719181);
                Modifier centerModifier = BrushModifiers.offset(boxScope.align(emptyModifier, center), 0.0F, -24.0F, 1);
                float centerSpacing = isTv != 0 ? 32.0F : 24.0F;
                RowLayoutCache centerPolicy = CardShapes.rowPolicy(
                        new CornerSpec(centerSpacing, true, new ShapeParams((byte) 24)), centerVertically, composer, 48);
                int centerHashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap centerLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier centerMaterialized = ModifierMaterializer.materialize(composer, centerModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CursorColumns.update(setMeasurePolicy, composer, centerPolicy);
                CursorColumns.update(setLocalMap, composer, centerLocalMap);
                PathFormatter.applyCompositeKeyHash(centerHashCode, composer, setKeyHash, composer);
                CursorColumns.update(setModifier, composer, centerMaterialized);
                String backLabel = StringOps.stringResource(R.string.vod_player_back_10, composer);
                int seekByBits = dirty & 0x1c00000;
                // seekByBits holds onSeekBy's slot; 8388608 there means onSeekBy changed. Both
                // seek actions below are rebuilt in that case so they wrap the current callback.
                int backChanged = seekByBits == 8388608 ? 1 : 0;
                Object backAction = composer.rememberedValue();
                if (backChanged != 0 || backAction == empty) {
                    // The same onSeekBy is wrapped twice with different byte tags, for the back
                    // button here and the forward button below. Both buttons receive seekSeconds
                    // and show the accumulated amount.
                    backAction = new SeekAction(onSeekBy, (byte) 3);
                    composer.updateRememberedValue(backAction);
                }
                ActionCallback onBack = (ActionCallback) backAction;
                int seekButtonFlags = extraDirty >> 15 & 0x380 | 0x36;
                Buttons2.seekButton(false, seekSeconds, backLabel, onBack, isTv != 0 ? 64.0F : 52.0F, composer,
                        seekButtonFlags);
                // A paused player shows the play icon and play label; a playing one shows pause.
                // Both the icon and the string follow the same flag.
                int playIcon = paused ? R.drawable.ic_sky_play : R.drawable.ic_sky_pause;
                String playLabel = StringOps.stringResource(paused ? R.string.player_play : R.string.player_pause,
                        composer);
                // The play/pause button carries focusTarget, which the focus effect at the end of
                // this method requests when the controls appear. Its size is 88 on TV and 68
                // elsewhere.
                PlayerControlsKey.playPauseButton(playIcon, playLabel, onPlayPause, isTv != 0 ? 88.0F : 68.0F,
                        PlayerWidgets.focusTarget(emptyModifier, focusTarget), composer, dirty >> 12 & 0x380, 0);
                String forwardLabel = StringOps.stringResource(R.string.vod_player_forward_10, composer);
                int forwardChanged = seekByBits == 8388608 ? 1 : 0;
                Object forwardAction = composer.rememberedValue();
                if (forwardChanged != 0 || forwardAction == empty) {
                    forwardAction = new SeekAction(onSeekBy, (byte) 4);
                    composer.updateRememberedValue(forwardAction);
                }
                Buttons2.seekButton(true, seekSeconds, forwardLabel, (ActionCallback) forwardAction,
                        isTv != 0 ? 64.0F : 52.0F, composer, seekButtonFlags);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1123782454);
                // With the controls hidden, only a seek indicator for seekSeconds is drawn at the
                // centre, so repeated seeks still show feedback.
                Buttons2.seekIndicator(seekSeconds, extraDirty >> 21 & 0xe, composer, boxScope.align(emptyModifier, center));
                composer.endReplaceGroup();
            }
            // The bottom column spans the width at bottom-centre, with horizontal padding from the
            // theme and the theme's vertical padding at the bottom. Its children are spaced 16
            // apart.
            Modifier bottomModifier = BoxModifiers.fillMaxWidth(boxScope.align(emptyModifier, bottomCenter), 1.0F);
            float horizontalPadding = dimens.horizontalPadding;
            Modifier bottomPadded = ApiCallRunner.paddingEach(
                    ApiCallRunner.paddingHorizontal(bottomModifier, horizontalPadding, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    dimens.verticalPadding, 7);
            MeasurePolicy bottomPolicy = Layouts.columnPolicy(new CornerSpec(16.0F, true, new ShapeParams((byte) 24)),
                    start, composer, 0);
            int bottomHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap bottomLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier bottomMaterialized = ModifierMaterializer.materialize(composer, bottomPadded);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CursorColumns.update(setMeasurePolicy, composer, bottomPolicy);
            CursorColumns.update(setLocalMap, composer, bottomLocalMap);
            PathFormatter.applyCompositeKeyHash(bottomHashCode, composer, setKeyHash, composer);
            CursorColumns.update(setModifier, composer, bottomMaterialized);
            Long duration = state.durationMs;
            int shiftedDirty = dirty >> 15;
            // Label is passed as null with defaults 32, so the time text always comes from
            // position and duration. The flags move the change bits of position, onSeekBy,
            // onSeekTo and visible into the slots that match the callee's order.
            PlaybackProgressSection(position, duration, onSeekBy, onSeekTo, visible, null, composer,
                    dirty >> 3 & 0xe | shiftedDirty & 0x380 | shiftedDirty & 0x1c00 | dirty << 3 & 0xe000, 32);
            if (visible) {
                composer.startReplaceGroup(965609046);
                // The chip row fills the width and scrolls horizontally with remembered scroll
                // state. Chips are centred with spacing 8 when they fit.
                Modifier chipsModifier = ApiCallRunner.horizontalScroll(BoxModifiers.fillMaxWidth(emptyModifier, 1.0F),
                        ApiCallRunner.rememberScrollState(composer), false);
                Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
                RowLayoutCache chipsPolicy = CardShapes.rowPolicy(
                        new CornerSpec(8.0F, true, new ShapeParams2(centerHorizontally, (byte) 1)), centerVertically,
                        composer, 48);
                int chipsHashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap chipsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier chipsMaterialized = ModifierMaterializer.materialize(composer, chipsModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                CursorColumns.update(setMeasurePolicy, composer, chipsPolicy);
                CursorColumns.update(setLocalMap, composer, chipsLocalMap);
                PathFormatter.applyCompositeKeyHash(chipsHashCode, composer, setKeyHash, composer);
                CursorColumns.update(setModifier, composer, chipsMaterialized);
                // The next-episode chip, tinted with the theme accent, appears only when a
                // callback is provided. The caller passes one only when the UI state has a next
                // episode.
                if (onNextEpisode != null) {
                    composer.startReplaceGroup(-975991691);
                    String nextLabel = StringOps.stringResource(R.string.vod_next_episode, composer);
                    long nextAccent = ((SkyColors) composer.consume(ThemeLocals.colors)).accent;
                    PlayerControlsKey.chip(R.drawable.ic_sky_skip_next, nextLabel, onNextEpisode, Color2.box(nextAccent),
                            null, composer, extraDirty >> 12 & 0x380, 16);
                } else {
                    composer.startReplaceGroup(-190859871);
                }
                composer.endReplaceGroup();
                // The tracks and picture chips are always present while the controls are visible.
                // Tracks takes its change bits from onTracks' slot in dirty.
                PlayerControlsKey.chip(R.drawable.ic_sky_subtitles, StringOps.stringResource(R.string.vod_chip_tracks, composer),
                        onTracks, null, null, composer, dirty >> 21 & 0x380, 24);
                PlayerControlsKey.chip(R.drawable.ic_sky_aspect,
                        StringOps.stringResource(R.string.player_chip_picture, composer), onPicture, null, null,
                        composer, 384, 24);
                String sleepLabel = StringOps.stringResource(R.string.sleep_timer, composer);
                Color sleepTint;
                // An active sleep timer tints its chip with the accent colour; an inactive one
                // passes null for the tint and uses the default look.
                if (sleepTimerActive) {
                    composer.startReplaceGroup(-975977593);
                    long sleepAccent = ((SkyColors) composer.consume(ThemeLocals.colors)).accent;
                    composer.endReplaceGroup();
                    sleepTint = Color2.box(sleepAccent);
                } else {
                    composer.startReplaceGroup(-190522468);
                    composer.endReplaceGroup();
                    sleepTint = null;
                }
                PlayerControlsKey.chip(R.drawable.ic_sky_timer, sleepLabel, onSleepTimer, sleepTint, null, composer,
                        extraDirty >> 6 & 0x380, 16);
                // The cast chip appears only when onCast is non-null. The screen passes one only
                // when casting is available.
                if (onCast != null) {
                    composer.startReplaceGroup(-975975678);
                    PlayerControlsKey.chip(R.drawable.ic_sky_cast, StringOps.stringResource(R.string.cast_button, composer),
                            onCast, null, null, composer, extraDirty >> 3 & 0x380, 24);
                } else {
                    composer.startReplaceGroup(-190412479);
                }
                composer.endReplaceGroup();
                PlayerControlsKey.chip(R.drawable.ic_sky_info,
                        StringOps.stringResource(R.string.player_stream_info, composer), onStreamInfo, null, null,
                        composer, 384, 24);
                // The stats chip's label switches between hide and show according to statsVisible,
                // and tapping it calls onToggleStats.
                PlayerControlsKey.chip(R.drawable.ic_sky_info,
                        StringOps.stringResource(statsVisible ? R.string.player_stats_hide : R.string.player_stats_show,
                                composer),
                        onToggleStats, null, null, composer, extraDirty >> 21 & 0x380, 24);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(966756480);
                composer.endReplaceGroup();
            }
            // The first endNode closes the bottom column and the second closes the root box, so
            // all layout nodes of the controls are balanced.
            composer.endNode();
            composer.endNode();
            // The focus task lives in a replace group that is left whenever the controls hide.
            // Showing them again creates and launches it anew, so focus returns to the play/pause
            // button each time.
            if (visible) {
                composer.startReplaceGroup(1229088672);
                Object focusRequest = composer.rememberedValue();
                if (focusRequest == empty) {
                    focusRequest = new WaitCoroutine(focusTarget, null, (byte) 1);
                    composer.updateRememberedValue(focusRequest);
                }
                Coroutines2.launchEffect((SuspendFunction2) focusRequest, composer, Unit.INSTANCE);
            } else {
                composer.startReplaceGroup(-552901092);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures all twenty arguments and the original changed bits. The
            // extra flag word is worked out again on each rerun.
            scope.updateScope(new PlayerControlsUpdate(state, position, paused, visible, onUserActivity, onClose,
                    onPlayPause, onSeekBy, onSeekTo, onTracks, onPicture, onStreamInfo, modifier, onCast, onSleepTimer,
                    sleepTimerActive, onNextEpisode, seekSeconds, statsVisible, onToggleStats, changed));
        }
    }

    /**
     * Composes the whole player screen. It resolves the view model and its flows, handles handoff
     * and cast sessions by returning early, and holds local state for controls, seeking, sheets
     * and subtitle editing. It then draws the surface, stats and status overlays, the controls,
     * the up-next card, gesture and subtitle overlays, the cast device picker and the open sheet.
     * Bit 0x10 of defaults defaults hint and bit 0x20 defaults onHandoff.
     */
    public static final void VodPlayerScreen(VodKind kind, long id, boolean resume, ActionCallback onClose,
            PlaybackHint hint, HandoffCallback onHandoff, VodPlayerViewModel viewModel, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-720337673);
        int dirty;
        if ((changed & 6) == 0) {
            // kind is compared by ordinal, so only a change to a different constant counts as
            // changed.
            dirty = (composer.changed(kind.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(id) ? 32 : 16;
        }
        // A caller-supplied slot for resume is honoured, but onClose is always compared by
        // reference. It sits in slot 3, mask 0x1c00, whose value 2048 means changed.
        int dirtyClose = ((changed & 0x180) == 0 ? dirty | (composer.changed(resume) ? 256 : 128) : dirty)
                | (composer.changedInstance(onClose) ? 2048 : 1024);
        int hintDefault = defaults & 0x10;
        int dirtyHint;
        PlaybackHint currentHint;
        // A defaulted hint or handoff has its slot pre-filled and is not compared. The real null
        // default is applied later, during the defaults pass.
        if (hintDefault != 0) {
            dirtyHint = dirtyClose | 0x6000;
            currentHint = hint;
        } else {
            currentHint = hint;
            dirtyHint = dirtyClose | (composer.changed(hint) ? 16384 : 8192);
        }
        int handoffDefault = defaults & 0x20;
        int dirtyHandoff;
        HandoffCallback currentHandoff;
        if (handoffDefault != 0) {
            dirtyHandoff = dirtyHint | 0x30000;
            currentHandoff = onHandoff;
        } else {
            currentHandoff = onHandoff;
            dirtyHandoff = dirtyHint | (composer.changedInstance(onHandoff) ? 131072 : 65536);
        }
        // The viewModel slot is pre-set and never compared. The resolved instance is tracked
        // through changedInstance at each use site instead.
        int dirtyAll = dirtyHandoff | 0x80000;
        VodPlayerViewModel currentViewModel;
        if (composer.shouldExecute((dirtyAll & 0x92493) != 599186, dirtyAll & 1)) {
            // Defaults are worked out between startDefaults and endDefaults. On a restart whose
            // defaults are still valid, skipToGroupEnd reuses the last result, and the viewModel
            // argument from the restart lambda is used as is.
            composer.startDefaults();
            Object empty = Sentinels.UNINITIALIZED;
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                currentViewModel = viewModel;
                flags = dirtyAll & ~0x380000;
            } else {
                // On a fresh defaults pass the viewModel argument is ignored: the instance always
                // comes from the ViewModelStoreOwner below, under a key built from kind, id and
                // hint.
                if (hintDefault != 0) {
                    currentHint = null;
                }
                if (handoffDefault != 0) {
                    currentHandoff = null;
                }
                String hintKey = currentHint != null ? currentHint.key : null;
                // The key starts with "vod:", then kind and id, and joinKey adds ":" with the
                // hint's key. Different items or hints therefore map to separate view models in
                // the same store.
                String storeKey = PathFormatter.joinKey(new StringBuilder("vod:").append(kind).append(":").append(id),
                        ":", hintKey);
                // The initializer is rebuilt when kind, id, resume or hint reports a change in its
                // slot. That way a newly created view model is seeded with the current arguments.
                int initChanged = ((dirtyAll & 0x70) == 32 ? 1 : 0) | ((dirtyAll & 0xe) == 4 ? 1 : 0)
                        | ((dirtyAll & 0x380) == 256 ? 1 : 0) | ((0xe000 & dirtyAll) != 16384 ? 0 : 1);
                Object rememberedInit = composer.rememberedValue();
                if (initChanged != 0 || rememberedInit == empty) {
                    VodViewModelInit createdInit = new VodViewModelInit(kind, id, resume, currentHint);
                    composer.updateRememberedValue(createdInit);
                    rememberedInit = createdInit;
                }
                ProgressListener initializer = (ProgressListener) rememberedInit;
                ViewModelStoreOwner owner = ViewModelLocals.current(composer);
                // With no store owner in the composition, illegalState is called with a message
                // and this function returns before drawing anything.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.defaultFactory(StateFactories.storeOf(owner), composer);
                // The owner's default creation extras are extended with the remembered
                // initializer, and the default factory passes them on when it has to create the
                // view model.
                CreationExtras extras = BrushModifiers.withInitializer(StateFactories.defaultExtras(owner), initializer);
                // The store keeps one instance per storeKey, so later passes with the same kind,
                // id and hint get back the instance already created.
                currentViewModel = (VodPlayerViewModel) ViewModels.get(Reflection.kotlinClass(VodPlayerViewModel.class),
                        owner, storeKey, factory, extras, composer);
                // The viewModel slot is cleared from the flags used below, so no later check reads
                // bits that were never compared.
                flags = dirtyAll & ~0x380000;
            }
            composer.endDefaults();
            StateStream uiStateStream = currentViewModel.uiState;
            boolean castAvailable = currentViewModel.castAvailable;
            SleepTimer sleepTimer = currentViewModel.sleepTimer;
            PlayerHolder playerHolder = currentViewModel.playerHolder;
            // Collects the view model's UI state flow into State. Each new BufferState recomposes
            // readers of uiState, and readUiState unwraps it on every access.
            State uiState = Coroutines2.collectAsState(uiStateStream, composer);
            String handoffUrl = readUiState(uiState).handoffUrl;
            // When the UI state carries a handoff URL, a task gets the handoff callback, the URL,
            // the state and resume. It is keyed on the URL, so a new URL gives a new key.
            if (handoffUrl == null) {
                composer.startReplaceGroup(-1922212019);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1922212018);
                // The task is rebuilt when resume's slot or onHandoff's slot reports a change, or
                // when the composer reports uiState or the URL as changed.
                boolean handoffChanged = (flags & 0x380) == 256 | composer.changed(uiState)
                        | (flags & 0x70000) == 131072 | composer.changed(handoffUrl);
                Object handoffTask = composer.rememberedValue();
                if (handoffChanged || handoffTask == empty) {
                    handoffTask = new EffectTask(currentHandoff, handoffUrl, uiState, resume, null);
                    composer.updateRememberedValue(handoffTask);
                }
                Coroutines2.launchEffect((SuspendFunction2) handoffTask, composer, handoffUrl);
                // With a handoff callback present, the screen ends its groups right here and draws
                // nothing else while a handoff URL is set. It uses restart variant 0.
                if (currentHandoff != null) {
                    composer.endReplaceGroup();
                    ScopeUpdateScope handoffScope = composer.endRestartGroup();
                    if (handoffScope != null) {
                        handoffScope.updateScope(new VodPlayerUpdate(kind, id, resume, onClose, currentHint,
                                currentHandoff, currentViewModel, changed, defaults, (byte) 0));
                        return;
                    }
                    return;
                }
                composer.endReplaceGroup();
            }
            // Tracks, subtitle style, aspect mode, cast devices and cast session are collected
            // once here. The sheets, the picker and the casting screen further down read them.
            State tracks = Coroutines2.collectAsState(playerHolder.engine.tracks, composer);
            State subtitleStyle = Coroutines2.collectAsState(currentViewModel.subtitleStyle, composer);
            State aspect = Coroutines2.collectAsState(currentViewModel.aspectMode(), composer);
            State castDevices = Coroutines2.collectAsState(currentViewModel.castDevices, composer);
            State castSession = Coroutines2.collectAsState(currentViewModel.castSession, composer);
            Object rememberedPicker = composer.rememberedValue();
            // The device picker starts closed. The cast chip's StateSetter and the picker's own
            // callbacks change it later.
            if (rememberedPicker == empty) {
                rememberedPicker = CursorColumns.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPicker);
            }
            MutableState devicePickerOpen = (MutableState) rememberedPicker;
            State sleepState = Coroutines2.collectAsState(sleepTimer.state, composer);
            boolean closeEffectViewModelChanged = composer.changedInstance(currentViewModel);
            int closeBits = flags & 0x1c00;
            // The close task is rebuilt when the view model instance changes or when onClose's
            // slot reports a change. It is launched with the Unit key.
            boolean closeEffectChanged = closeEffectViewModelChanged | closeBits == 2048;
            Object closeEffect = composer.rememberedValue();
            if (closeEffectChanged || closeEffect == empty) {
                closeEffect = new ResumableTask((byte) 26, null, currentViewModel, onClose);
                composer.updateRememberedValue(closeEffect);
            }
            SuspendFunction2 closeTask = (SuspendFunction2) closeEffect;
            Unit unit = Unit.INSTANCE;
            Coroutines2.launchEffect(closeTask, composer, unit);
            // An expired sleep timer shows a prompt whose dismiss callback wraps sleepTimer. That
            // callback is rebuilt whenever the sleepTimer instance changes.
            if (((SleepTimerState) sleepState.getValue()).expired) {
                composer.startReplaceGroup(-754704742);
                boolean sleepTimerChanged = composer.changedInstance(sleepTimer);
                Object sleepDismiss = composer.rememberedValue();
                if (sleepTimerChanged || sleepDismiss == empty) {
                    sleepDismiss = new ViewModelAction(sleepTimer);
                    composer.updateRememberedValue(sleepDismiss);
                }
                MathUtil.sleepTimerPrompt((ActionCallback) sleepDismiss, composer, 0);
            } else {
                composer.startReplaceGroup(-1920946133);
            }
            composer.endReplaceGroup();
            NavigationController hostController = (NavigationController) composer.consume(HostLocals.controller);
            OverlayState messageHost = PlayerOverlays.rememberMessageHost(composer);
            composer.startReplaceGroup(-754698341);
            EntryList castErrors = CastError.entries;
            // The map's initial capacity comes from the entry count with mapCapacity, and never
            // drops below 16.
            int capacity = Collections2.mapCapacity(Iterables2.sizeOrDefault(castErrors, 10));
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map errorMessages = new LinkedHashMap<>(initialCapacity);
            Iterator iterator = castErrors.iterator();
            while (true) {
                EntryIterator entryIterator = (EntryIterator) iterator;
                if (!entryIterator.hasNext()) {
                    break;
                }
                Object entry = entryIterator.next();
                CastError castError = (CastError) entry;
                int ordinal = castError.ordinal();
                int messageRes;
                // Ordinal 0 maps to the unsupported message and ordinal 1 to the unavailable one.
                // Any other ordinal calls noWhenBranch and returns, leaving the screen unfinished.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranch();
                        return;
                    }
                    messageRes = R.string.cast_unavailable;
                } else {
                    messageRes = R.string.cast_unsupported;
                }
                errorMessages.put(entry, StringOps.stringResource(messageRes, composer));
            }
            composer.endReplaceGroup();
            // The cast task gets the view model, the message host and the localized error map. It
            // is launched with the Unit key, so swapping the remembered object later gives no new
            // key.
            boolean castEffectChanged = composer.changedInstance(currentViewModel) | composer.changed(messageHost)
                    | composer.changedInstance(errorMessages);
            Object castEffect = composer.rememberedValue();
            if (castEffectChanged || castEffect == empty) {
                castEffect = new EffectTask(currentViewModel, messageHost, errorMessages, null, (byte) 23);
                composer.updateRememberedValue(castEffect);
            }
            Coroutines2.launchEffect((SuspendFunction2) castEffect, composer, unit);
            boolean connectChanged = composer.changedInstance(currentViewModel);
            Object castConnect = composer.rememberedValue();
            // Connect and disconnect both wrap the view model with different byte tags. They are
            // rebuilt only when the view model instance changes.
            if (connectChanged || castConnect == empty) {
                castConnect = new ViewModelAction(currentViewModel, (byte) 9);
                composer.updateRememberedValue(castConnect);
            }
            ActionCallback onCastConnect = (ActionCallback) castConnect;
            boolean disconnectChanged = composer.changedInstance(currentViewModel);
            Object castDisconnect = composer.rememberedValue();
            if (disconnectChanged || castDisconnect == empty) {
                castDisconnect = new ViewModelAction(currentViewModel, (byte) 10);
                composer.updateRememberedValue(castDisconnect);
            }
            PlayerWidgets.castController(castAvailable, onCastConnect, (ActionCallback) castDisconnect, composer, 0);
            CastSession session = readCastSession(castSession);
            // An active cast session replaces the local player UI: a casting screen shows the
            // title, the episode label and remote play, stop and seek actions, and the method
            // returns with restart variant 1.
            if (session != null) {
                composer.startReplaceGroup(-1920521836);
                VodItem castItem = readUiState(uiState).item;
                String castTitle;
                if (castItem != null) {
                    castTitle = castItem.title;
                } else {
                    castTitle = null;
                }
                // A missing item or title becomes an empty string, so the casting screen always
                // receives non-null title text.
                if (castTitle == null) {
                    castTitle = "";
                }
                VodItem castLabelItem = readUiState(uiState).item;
                String castLabel;
                if (castLabelItem == null) {
                    composer.startReplaceGroup(-273392552);
                    composer.endReplaceGroup();
                    castLabel = null;
                } else {
                    composer.startReplaceGroup(-424461111);
                    castLabel = formatEpisodeLabel(castLabelItem, composer);
                    composer.endReplaceGroup();
                }
                boolean castPlayChanged = composer.changedInstance(currentViewModel);
                Object castPlayAction = composer.rememberedValue();
                if (castPlayChanged || castPlayAction == empty) {
                    castPlayAction = new ViewModelAction(currentViewModel, (byte) 11);
                    composer.updateRememberedValue(castPlayAction);
                }
                ActionCallback onCastPlayPause = (ActionCallback) castPlayAction;
                boolean castStopChanged = composer.changedInstance(currentViewModel);
                Object castStopAction = composer.rememberedValue();
                if (castStopChanged || castStopAction == empty) {
                    castStopAction = new ViewModelAction(currentViewModel, (byte) 12);
                    composer.updateRememberedValue(castStopAction);
                }
                ActionCallback onCastStop = (ActionCallback) castStopAction;
                boolean castSeekChanged = composer.changedInstance(currentViewModel);
                Object castSeekAction = composer.rememberedValue();
                if (castSeekChanged || castSeekAction == empty) {
                    castSeekAction = new ViewModelSetter(currentViewModel, (byte) 20);
                    composer.updateRememberedValue(castSeekAction);
                }
                PlayerWidgets.castingScreen(session, castTitle, castLabel, onCastPlayPause, onCastStop, onClose,
                        (ProgressListener) castSeekAction, null, null, composer, flags << 6 & 0x70000, 384);
                composer.endReplaceGroup();
                ScopeUpdateScope castScope = composer.endRestartGroup();
                if (castScope != null) {
                    castScope.updateScope(new VodPlayerUpdate(kind, id, resume, onClose, currentHint, currentHandoff,
                            currentViewModel, changed, defaults, (byte) 1));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1920521837);
            composer.endReplaceGroup();
            Object rememberedVisible = composer.rememberedValue();
            if (rememberedVisible == empty) {
                // The local UI state starts like this: controls shown, both tick counters at 0, no
                // preview position and a seek accumulator of 0L. These objects are shared by the
                // handlers and effects below.
                rememberedVisible = CursorColumns.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedVisible);
            }
            MutableState controlsVisible = (MutableState) rememberedVisible;
            Object rememberedHideTick = composer.rememberedValue();
            if (rememberedHideTick == empty) {
                rememberedHideTick = StateFactories.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedHideTick);
            }
            MutableIntState hideTick = (MutableIntState) rememberedHideTick;
            Object rememberedPreview = composer.rememberedValue();
            if (rememberedPreview == empty) {
                rememberedPreview = CursorColumns.mutableStateOf(null);
                composer.updateRememberedValue(rememberedPreview);
            }
            MutableState previewPosition = (MutableState) rememberedPreview;
            Object rememberedAccumulator = composer.rememberedValue();
            if (rememberedAccumulator == empty) {
                rememberedAccumulator = CursorColumns.mutableStateOf(0L);
                composer.updateRememberedValue(rememberedAccumulator);
            }
            MutableState seekAccumulator = (MutableState) rememberedAccumulator;
            Object rememberedSeekTick = composer.rememberedValue();
            if (rememberedSeekTick == empty) {
                rememberedSeekTick = StateFactories.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedSeekTick);
            }
            MutableIntState seekTick = (MutableIntState) rememberedSeekTick;
            // seekTick is the key of the reset task. accumulateSeek raises it on every seek step,
            // so each step gives the task a new key value.
            Integer seekTickKey = readSeekTick(seekTick);
            Object accumulatorReset = composer.rememberedValue();
            if (accumulatorReset == empty) {
                accumulatorReset = new SeekAccumulatorReset(seekAccumulator, null, (byte) 4);
                composer.updateRememberedValue(accumulatorReset);
            }
            Coroutines2.launchEffect((SuspendFunction2) accumulatorReset, composer, seekTickKey);
            Object rememberedSheet = composer.rememberedValue();
            if (rememberedSheet == empty) {
                rememberedSheet = CursorColumns.mutableStateOf(null);
                composer.updateRememberedValue(rememberedSheet);
            }
            MutableState openSheet = (MutableState) rememberedSheet;
            // Reports the open sheet (null when none) under the "vod" tag on every pass.
            PlayerEffects.reportSheet((OverlayMode) openSheet.getValue(), "vod", composer, 48);
            Object rememberedGesture = composer.rememberedValue();
            if (rememberedGesture == empty) {
                rememberedGesture = new GestureState();
                composer.updateRememberedValue(rememberedGesture);
            }
            GestureState gestureState = (GestureState) rememberedGesture;
            Object rememberedEdit = composer.rememberedValue();
            if (rememberedEdit == empty) {
                rememberedEdit = new SubtitleEditState();
                composer.updateRememberedValue(rememberedEdit);
            }
            SubtitleEditState subtitleEdit = (SubtitleEditState) rememberedEdit;
            Object[] noInputs = new Object[0];
            Object statsDefault = composer.rememberedValue();
            if (statsDefault == empty) {
                statsDefault = new StatsDefault((byte) 13);
                composer.updateRememberedValue(statsDefault);
            }
            // statsVisible is created through rememberSaveable with no inputs. The remembered
            // StatsDefault object is passed to it as the initial-value callback.
            MutableState statsVisible = (MutableState) Saveables.rememberSaveable(noInputs, (ActionCallback) statsDefault,
                    composer, 48);
            boolean upNextChanged = composer.changed(readUiState(uiState).upNextId);
            Object rememberedDismissed = composer.rememberedValue();
            // The dismissed flag is re-created as false whenever upNextId changes. So a card that
            // was dismissed for one up-next item appears again for the next one.
            if (upNextChanged || rememberedDismissed == empty) {
                rememberedDismissed = CursorColumns.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDismissed);
            }
            MutableState upNextDismissed = (MutableState) rememberedDismissed;
            Object rememberedFocus = composer.rememberedValue();
            FocusRequester focusTarget = (FocusRequester) (rememberedFocus == empty ? PathFormatter.newDelayTimer(composer)
                    : rememberedFocus);
            PlaybackState currentPlayback = readUiState(uiState).playbackState;
            PlaybackState.Playing playing;
            // Only a Playing state whose paused flag is set counts as paused. Any other playback
            // state, including null, counts as not paused.
            if (currentPlayback instanceof PlaybackState.Playing) {
                playing = (PlaybackState.Playing) currentPlayback;
            } else {
                playing = null;
            }
            boolean paused;
            if (playing != null && playing.paused) {
                paused = true;
            } else {
                paused = false;
            }
            PlayerEffects.keepScreenOn(0, composer);
            boolean inPip = PipState.isInPip(composer);
            Boolean inPipKey = inPip;
            boolean pipChanged = composer.changed(inPip);
            Object pipEffect = composer.rememberedValue();
            // The PiP task is rebuilt and relaunched with inPip as its key when picture-in-picture
            // mode changes. It gets the gesture, subtitle edit, controls and sheet state.
            if (pipChanged || pipEffect == empty) {
                pipEffect = new PipEffect(inPip, gestureState, subtitleEdit, controlsVisible, openSheet, null);
                composer.updateRememberedValue(pipEffect);
            }
            Coroutines2.launchEffect((SuspendFunction2) pipEffect, composer, inPipKey);
            boolean lifecycleChanged = composer.changedInstance(currentViewModel);
            Object lifecycleHandler = composer.rememberedValue();
            if (lifecycleChanged || lifecycleHandler == empty) {
                // The lifecycle handler wraps the view model and is passed to observeLifecycle. It
                // is rebuilt only when the view model instance changes.
                lifecycleHandler = new LifecycleHandler(currentViewModel, (byte) 15);
                composer.updateRememberedValue(lifecycleHandler);
            }
            ProgressListener onLifecycleEvent = (ProgressListener) lifecycleHandler;
            Object[] autoHideKeys = new Object[4];
            AlignmentValue.observeLifecycle(null, onLifecycleEvent, composer, 6);
            // The auto-hide task is keyed on four values: whether controls are visible, hideTick,
            // paused and the preview position. Raising hideTick, as showControls and
            // accumulateSeek do, changes the key.
            autoHideKeys[0] = readControlsVisible(controlsVisible);
            autoHideKeys[1] = readHideTick(hideTick);
            autoHideKeys[2] = paused;
            autoHideKeys[3] = (Long) previewPosition.getValue();
            boolean pausedChanged = composer.changed(paused);
            Object autoHide = composer.rememberedValue();
            // The task object is rebuilt only when paused changes. The four-value key decides when
            // it is launched again.
            if (pausedChanged || autoHide == empty) {
                autoHide = new AutoHideEffect(paused, controlsVisible, previewPosition, null, (byte) 1);
                composer.updateRememberedValue(autoHide);
            }
            Coroutines2.launchEffectForKeys(autoHideKeys, (SuspendFunction2) autoHide, composer);
            Long previewKey = (Long) previewPosition.getValue();
            boolean commitChanged = composer.changedInstance(currentViewModel);
            Object seekCommit = composer.rememberedValue();
            // The seek-commit task gets the view model and previewPosition and is keyed on the
            // current preview value. Each new preview position, or its return to null, gives a new
            // key.
            if (commitChanged || seekCommit == empty) {
                seekCommit = new SeekCommitEffect(currentViewModel, previewPosition, null, (byte) 7);
                composer.updateRememberedValue(seekCommit);
            }
            Coroutines2.launchEffect((SuspendFunction2) seekCommit, composer, previewKey);
            Boolean ended = readUiState(uiState).ended;
            Long upNextId = readUiState(uiState).upNextId;
            // closeBits == 2048 means onClose changed. The ended task is then rebuilt, as it is
            // when the composer reports uiState changed; it is keyed on the pair of ended and
            // upNextId.
            boolean endedChanged = closeBits == 2048 | composer.changed(uiState);
            Object endedEffect = composer.rememberedValue();
            if (endedChanged || endedEffect == empty) {
                endedEffect = new EndedEffect(onClose, uiState, null, (byte) 0);
                composer.updateRememberedValue(endedEffect);
            }
            Coroutines2.launchEffectForPair(ended, upNextId, (SuspendFunction2) endedEffect, composer);
            Boolean visibleKey = readControlsVisible(controlsVisible);
            OverlayMode sheetKey = (OverlayMode) openSheet.getValue();
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                // The focus task is created once and keyed on the pair of controls visibility and
                // the open sheet, so a change in either gives a new key.
                focusEffect = new FocusEffect(controlsVisible, openSheet, focusTarget, null);
                composer.updateRememberedValue(focusEffect);
            }
            Coroutines2.launchEffectForPair(visibleKey, sheetKey, (SuspendFunction2) focusEffect, composer);
            int backCloseChanged = closeBits == 2048 ? 1 : 0;
            Object backAction = composer.rememberedValue();
            if (backCloseChanged != 0 || backAction == empty) {
                // The back action gets gesture, subtitle edit, sheet, preview and controls state
                // together with onClose. It is rebuilt only when onClose's slot reports a change.
                BackAction createdBack = new BackAction(gestureState, subtitleEdit, onClose, openSheet, previewPosition,
                        controlsVisible, (byte) 5);
                composer.updateRememberedValue(createdBack);
                backAction = createdBack;
            }
            TimeFormatter.backHandler(false, (ActionCallback) backAction, composer, 0, 1);
            Modifier.Companion emptyModifier = ModifierCompanion.INSTANCE;
            Modifier fullSize = BoxModifiers.fillMaxSize(emptyModifier);
            // A full-size black box is the screen's root. It carries focusTarget, so the focus
            // task can move key focus back to the root.
            Modifier focusedBackground = PlayerWidgets.focusTarget(BrushModifiers.backgroundColor(Color2.BLACK, fullSize),
                    focusTarget);
            boolean keyHandlerChanged = composer.changed(uiState) | composer.changedInstance(currentViewModel);
            Object keyHandler = composer.rememberedValue();
            if (keyHandlerChanged || keyHandler == empty) {
                // The key handler shares the same state objects as the touch handlers: the
                // controls flag, both ticks, the seek accumulator, preview position, sheet and
                // subtitle edit state. It is rebuilt when uiState or the view model changes.
                keyHandler = new PlayerKeyHandler(gestureState, currentViewModel, subtitleEdit, openSheet, uiState,
                        controlsVisible, hideTick, seekAccumulator, seekTick, previewPosition);
                composer.updateRememberedValue(keyHandler);
            }
            Modifier keyModifier = ModifierChainFactory.focusable(
                    TimeFormatter.onKeyEvent(focusedBackground, (ProgressListener) keyHandler), null, 3);
            CompositionLocal deviceTypeLocal = ThemeLocals.deviceType;
            Object deviceType = composer.consume(deviceTypeLocal);
            DeviceType tv = SkyVpnStatus.TV;
            Modifier tapModifier;
            Modifier baseModifier;
            // On TV no tap handler is added. Elsewhere a click on the root, with its own
            // remembered InteractionSource, runs TapToggle on the controls flag and hideTick. In
            // both branches baseModifier ends up as the empty companion.
            if (deviceType == tv) {
                composer.startReplaceGroup(-1914705957);
                composer.endReplaceGroup();
                tapModifier = emptyModifier;
                baseModifier = tapModifier;
            } else {
                composer.startReplaceGroup(-1914954608);
                Object rememberedTapSource = composer.rememberedValue();
                if (rememberedTapSource == empty) {
                    rememberedTapSource = Interactions.mutableInteractionSource();
                    composer.updateRememberedValue(rememberedTapSource);
                }
                InteractionSource tapSource = (InteractionSource) rememberedTapSource;
                Object tapToggle = composer.rememberedValue();
                if (tapToggle == empty) {
                    tapToggle = new TapToggle(controlsVisible, hideTick, (byte) 6);
                    composer.updateRememberedValue(tapToggle);
                }
                tapModifier = ModifierChainFactory.clickable(emptyModifier, tapSource, null, false, (ActionCallback) tapToggle,
                        28);
                baseModifier = emptyModifier;
                composer.endReplaceGroup();
            }
            Modifier screenModifier = keyModifier.then(tapModifier);
            Alignment topStart = Alignments.topStart;
            MeasureRecord screenPolicy = Measure.boxPolicy(topStart, false);
            // Unlike the other nodes, this one takes its key hash from compositeKeyHashOf.
            int screenHashCode = Long.hashCode(ComposerKeys.compositeKeyHashOf(composer));
            CompositionLocalMap screenLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ModifierMaterializer.materialize(composer, screenModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            CursorColumns.update(QNode.setMeasurePolicy, composer, screenPolicy);
            CursorColumns.update(QNode.setCompositionLocalMap, composer, screenLocalMap);
            Integer screenHash = screenHashCode;
            CursorColumns.update(QNode.setCompositeKeyHash, composer, screenHash);
            CursorColumns.finish(composer);
            CursorColumns.update(QNode.setModifier, composer, screenMaterialized);
            PlayerSurface surface = currentViewModel.playerSurface();
            Modifier surfaceModifier = BoxModifiers.fillMaxSize(baseModifier);
            SubtitleStyle style = (SubtitleStyle) subtitleStyle.getValue();
            // While the subtitle position is being edited, the style is copied with the editor's
            // current offset. The preview then moves before anything is saved.
            if (subtitleEdit.isEditing()) {
                style = SubtitleStyle.copy(style, null, null, subtitleEdit.offset.current(), 3);
            }
            float dim;
            if (gestureState.isActive()) {
                // An active gesture dims the video by 0.15; otherwise there is no dimming.
                dim = 0.15F;
            } else {
                dim = 0.0F;
            }
            String sampleText;
            // Sample text and sample content are supplied only during subtitle editing, so the
            // player view has a caption to position even when the video shows none.
            if (subtitleEdit.isEditing()) {
                composer.startReplaceGroup(-251839883);
                sampleText = StringOps.stringResource(R.string.player_subtitle_position_sample, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(782958112);
                composer.endReplaceGroup();
                sampleText = null;
            }
            ComposableLambda sampleContent;
            if (subtitleEdit.isEditing()) {
                composer.startReplaceGroup(-251836031);
                sampleContent = SuspendFunction2Factory.rememberContent(325600350,
                        new SubtitleSample(subtitleEdit, (byte) 1), composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(783059296);
                composer.endReplaceGroup();
                sampleContent = null;
            }
            PlayerViews.playerView(surface, surfaceModifier, style, false, dim, sampleText, sampleContent, composer, 48,
                    8);
            boolean showStats = (Boolean) statsVisible.getValue();
            BoxScope boxScope = BoxScope.INSTANCE;
            // The stats overlay is hidden in picture-in-picture. It sits top-start with the
            // theme's horizontal padding and a top inset of 110 on TV or 80 elsewhere, and it
            // collects the engine's stats flow only while it is shown.
            if (showStats && !inPip) {
                composer.startReplaceGroup(783113454);
                PlayerOverlays.statsOverlay(readStats(Coroutines2.collectAsState(playerHolder.engine.stats, composer)),
                        ApiCallRunner.paddingEach(boxScope.align(baseModifier, topStart),
                                ((Dimens) composer.consume(ThemeLocals.dimens)).horizontalPadding,
                                composer.consume(deviceTypeLocal) == tv ? 110.0F : 80.0F, 0.0F, 0.0F, 12),
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(783350821);
                composer.endReplaceGroup();
            }
            PlaybackState overlayState = readUiState(uiState).playbackState;
            PlaybackError overlayError = readUiState(uiState).error;
            boolean buffering = readUiState(uiState).buffering;
            boolean stalled = readUiState(uiState).stalled;
            int retryCount = readUiState(uiState).retryCount;
            boolean retryChanged = composer.changedInstance(currentViewModel);
            Object retryAction = composer.rememberedValue();
            if (retryChanged || retryAction == empty) {
                retryAction = new ViewModelAction(currentViewModel, (byte) 6);
                composer.updateRememberedValue(retryAction);
            }
            // The status overlay gets the playback state, error, buffering, stalled and retry
            // count, plus a retry callback wrapping the view model, and is centred in the box.
            StatusOverlays.statusOverlay(overlayState, overlayError, buffering, stalled, retryCount,
                    (ActionCallback) retryAction, null, boxScope.align(baseModifier, Alignments.center), composer, 1572864);
            // Controls are composed only outside picture-in-picture, with no gesture and no
            // subtitle edit, and with no error or up-next item. One more thing must hold: visible,
            // paused, a preview position set, or a non-zero seek accumulator. So pausing keeps
            // them composed even when the visible flag is false.
            if (!inPip && !gestureState.isActive() && !subtitleEdit.isEditing()
                    && (readControlsVisible(controlsVisible) || paused || (Long) previewPosition.getValue() != null
                            || ((Number) seekAccumulator.getValue()).longValue() != 0L)
                    && readUiState(uiState).error == null && readUiState(uiState).upNextId == null) {
                composer.startReplaceGroup(783960560);
                BufferState controlsState = readUiState(uiState);
                Long previewValue = (Long) previewPosition.getValue();
                long shownPosition;
                // While a seek preview exists, its position is shown in place of the player's, so
                // the bar and time text follow the pending seek.
                if (previewValue != null) {
                    shownPosition = previewValue;
                } else {
                    shownPosition = readUiState(uiState).positionMs;
                }
                boolean visible = readControlsVisible(controlsVisible);
                boolean playPauseChanged = composer.changedInstance(currentViewModel);
                Object playPauseAction = composer.rememberedValue();
                if (playPauseChanged || playPauseAction == empty) {
                    playPauseAction = new ViewModelAction(currentViewModel, (byte) 7);
                    composer.updateRememberedValue(playPauseAction);
                }
                ActionCallback playPauseCallback = (ActionCallback) playPauseAction;
                // The sleep chip counts as active whenever the timer state has an end time, even
                // before it expires.
                boolean sleepActive = ((SleepTimerState) sleepState.getValue()).endsAt != null;
                Modifier controlsModifier = BoxModifiers.fillMaxSize(baseModifier);
                ActionCallback onCast;
                // With casting available, the cast chip opens the device picker through a
                // StateSetter on devicePickerOpen. Otherwise null is passed and the chip is not
                // drawn.
                if (castAvailable) {
                    composer.startReplaceGroup(784793840);
                    Object castPickerAction = composer.rememberedValue();
                    if (castPickerAction == empty) {
                        castPickerAction = new StateSetter(devicePickerOpen, (byte) 4);
                        composer.updateRememberedValue(castPickerAction);
                    }
                    onCast = (ActionCallback) castPickerAction;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(784821088);
                    composer.endReplaceGroup();
                    onCast = null;
                }
                ActionCallback onNextEpisode;
                if (readUiState(uiState).nextEpisode == null) {
                    composer.startReplaceGroup(784887428);
                    composer.endReplaceGroup();
                    onNextEpisode = null;
                } else {
                    composer.startReplaceGroup(784887429);
                    boolean nextChanged = composer.changedInstance(currentViewModel);
                    Object nextAction = composer.rememberedValue();
                    if (nextChanged || nextAction == empty) {
                        nextAction = new NextEpisodeAction(currentViewModel, (byte) 19);
                        composer.updateRememberedValue(nextAction);
                    }
                    onNextEpisode = (ActionCallback) nextAction;
                    composer.endReplaceGroup();
                }
                // The accumulator is divided by 1000 and truncated toward zero, so -10500 becomes
                // -10 and 25999 becomes 25.
                int seekSeconds = (int) (((Number) seekAccumulator.getValue()).longValue() / 1000L);
                boolean statsShown = (Boolean) statsVisible.getValue();
                Object activityAction = composer.rememberedValue();
                if (activityAction == empty) {
                    // Any user activity runs TimerReset on hideTick. That changes a key of the
                    // auto-hide task.
                    activityAction = new TimerReset(hideTick, (byte) 2);
                    composer.updateRememberedValue(activityAction);
                }
                ActionCallback onUserActivity = (ActionCallback) activityAction;
                ActionCallback onPlayPause = playPauseCallback;
                boolean seekChanged = composer.changed(uiState);
                Object seekHandler = composer.rememberedValue();
                if (seekChanged || seekHandler == empty) {
                    // The seek handler is given the same five state objects that accumulateSeek
                    // takes, and is rebuilt whenever uiState changes.
                    seekHandler = new SeekHandler(seekAccumulator, seekTick, uiState, previewPosition, hideTick);
                    composer.updateRememberedValue(seekHandler);
                }
                ProgressListener onSeekBy = (ProgressListener) seekHandler;
                Object previewSetter = composer.rememberedValue();
                if (previewSetter == empty) {
                    previewSetter = new PreviewSetter(previewPosition, (byte) 19);
                    composer.updateRememberedValue(previewSetter);
                }
                ProgressListener onSeekTo = (ProgressListener) previewSetter;
                Object tracksAction = composer.rememberedValue();
                if (tracksAction == empty) {
                    // Tracks, picture and stream info each build a StateAction on openSheet with a
                    // different byte tag. They are created once because openSheet never changes.
                    tracksAction = new StateAction(openSheet, (byte) 23);
                    composer.updateRememberedValue(tracksAction);
                }
                ActionCallback onTracks = (ActionCallback) tracksAction;
                Object pictureAction = composer.rememberedValue();
                if (pictureAction == empty) {
                    pictureAction = new StateAction(openSheet, (byte) 24);
                    composer.updateRememberedValue(pictureAction);
                }
                ActionCallback onPicture = (ActionCallback) pictureAction;
                Object streamInfoAction = composer.rememberedValue();
                if (streamInfoAction == empty) {
                    streamInfoAction = new StateAction(openSheet, (byte) 25);
                    composer.updateRememberedValue(streamInfoAction);
                }
                ActionCallback onStreamInfo = (ActionCallback) streamInfoAction;
                boolean hostChanged = composer.changed(hostController);
                Object sleepAction = composer.rememberedValue();
                // The sleep sheet opener also gets the navigation controller and is rebuilt when
                // that controller changes.
                if (hostChanged || sleepAction == empty) {
                    sleepAction = new SleepSheetOpener(hostController, openSheet, (byte) 2);
                    composer.updateRememberedValue(sleepAction);
                }
                ActionCallback onSleepTimer = (ActionCallback) sleepAction;
                boolean statsChanged = composer.changed(statsVisible);
                Object statsToggle = composer.rememberedValue();
                if (statsChanged || statsToggle == empty) {
                    statsToggle = new StateAction(statsVisible, (byte) 26);
                    composer.updateRememberedValue(statsToggle);
                }
                PlayerControls(controlsState, shownPosition, paused, visible, onUserActivity, onClose, onPlayPause,
                        onSeekBy, onSeekTo, onTracks, onPicture, onStreamInfo, controlsModifier, onCast, onSleepTimer,
                        sleepActive, onNextEpisode, seekSeconds, statsShown, (ActionCallback) statsToggle, composer,
                        0x36006008 | flags << 6 & 0x70000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(785097733);
                composer.endReplaceGroup();
            }
            // The up-next card shows when an up-next id exists, the user has not dismissed it for
            // that id, and the screen is not in picture-in-picture.
            if (readUiState(uiState).upNextId != null && !readUpNextDismissed(upNextDismissed) && !inPip) {
                composer.startReplaceGroup(785204807);
                boolean playNowChanged = composer.changedInstance(currentViewModel);
                Object playNowAction = composer.rememberedValue();
                if (playNowChanged || playNowAction == empty) {
                    playNowAction = new ViewModelAction(currentViewModel, (byte) 5);
                    composer.updateRememberedValue(playNowAction);
                }
                ActionCallback onPlayNow = (ActionCallback) playNowAction;
                // The dismiss action gets onClose and the dismissed flag. It is rebuilt when
                // either that flag or onClose's slot reports a change.
                boolean dismissChanged = composer.changed(upNextDismissed) | closeBits == 2048;
                Object dismissAction = composer.rememberedValue();
                if (dismissChanged || dismissAction == empty) {
                    dismissAction = new DismissAction(onClose, upNextDismissed, (byte) 14);
                    composer.updateRememberedValue(dismissAction);
                }
                UpNextCard(onPlayNow, (ActionCallback) dismissAction,
                        ApiCallRunner.padding(boxScope.align(baseModifier, Alignments.bottomEnd),
                                ((Dimens) composer.consume(ThemeLocals.dimens)).horizontalPadding),
                        composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(785510405);
                composer.endReplaceGroup();
            }
            // The gesture overlay gets the level from the UI state, a setter that writes back into
            // the view model, and the shared message host. It is anchored bottom-centre.
            int gestureLevel = readUiState(uiState).gestureLevel;
            boolean levelChanged = composer.changedInstance(currentViewModel);
            Object levelSetter = composer.rememberedValue();
            if (levelChanged || levelSetter == empty) {
                levelSetter = new ViewModelSetter(currentViewModel, (byte) 17);
                composer.updateRememberedValue(levelSetter);
            }
            ProgressListener onLevelChange = (ProgressListener) levelSetter;
            Alignment bottomCenter = Alignments.bottomCenter;
            GestureOverlays.gestureOverlay(gestureState, gestureLevel, onLevelChange, messageHost,
                    boxScope.align(baseModifier, bottomCenter), composer, 6);
            // The subtitle editor saves through a setter holding both the view model and the style
            // state. The setter is rebuilt when either one changes.
            boolean styleChanged = composer.changedInstance(currentViewModel) | composer.changed(subtitleStyle);
            Object styleSetter = composer.rememberedValue();
            if (styleChanged || styleSetter == empty) {
                styleSetter = new ViewModelStateSetter(currentViewModel, subtitleStyle, (byte) 0);
                composer.updateRememberedValue(styleSetter);
            }
            SubtitleEditors.subtitleEditor(subtitleEdit, (ProgressListener) styleSetter, messageHost,
                    boxScope.align(baseModifier, Alignments.topCenter), composer, 6);
            // The message host is lifted by four times the vertical padding; for example, a
            // padding of 16 gives 64, which keeps messages above the bottom controls.
            PlayerOverlays.messageHost(messageHost, ApiCallRunner.paddingEach(boxScope.align(baseModifier, bottomCenter),
                    0.0F, 0.0F, 0.0F, ((Dimens) composer.consume(ThemeLocals.dimens)).verticalPadding * 4.0F, 7),
                    composer, 0);
            // This closes the root box, so the device picker and the sheets below are composed as
            // siblings after the box and not inside it.
            composer.endNode();
            if (readDevicePickerOpen(devicePickerOpen)) {
                composer.startReplaceGroup(-1911287525);
                List devices = readCastDevices(castDevices);
                boolean deviceChanged = composer.changedInstance(currentViewModel);
                Object deviceSelect = composer.rememberedValue();
                // Choosing a device calls a setter that holds the view model and the picker flag.
                // Dismissing flips the flag through a StateAction.
                if (deviceChanged || deviceSelect == empty) {
                    deviceSelect = new ViewModelStateSetter(currentViewModel, devicePickerOpen, (byte) 1);
                    composer.updateRememberedValue(deviceSelect);
                }
                ProgressListener onDeviceSelected = (ProgressListener) deviceSelect;
                Object pickerDismiss = composer.rememberedValue();
                if (pickerDismiss == empty) {
                    pickerDismiss = new StateAction(devicePickerOpen, (byte) 27);
                    composer.updateRememberedValue(pickerDismiss);
                }
                PlayerWidgets.castDevicePicker(devices, onDeviceSelected, (ActionCallback) pickerDismiss, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1911056885);
                composer.endReplaceGroup();
            }
            OverlayMode sheet = (OverlayMode) openSheet.getValue();
            // A null sheet maps to -1. The rest map through SHEET_CASES from their ordinal: -1, 6
            // and 7 draw nothing, 1 to 5 each draw one sheet, and any other value calls
            // noWhenBranch and returns.
            switch (sheet == null ? -1 : VodPlayerSwitchMap.SHEET_CASES[sheet.ordinal()]) {
                case -1:
                case 6:
                case 7:
                    composer.startReplaceGroup(-754302309);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    {
                        composer.startReplaceGroup(-754381097);
                        // The tracks sheet gets the current track state and two selectors that
                        // also hold openSheet. Other actions open the style sheet, dismiss, or
                        // start subtitle position editing.
                        TrackState trackState = readTracks(tracks);
                        boolean firstTrackChanged = composer.changedInstance(currentViewModel);
                        Object firstTrackSelect = composer.rememberedValue();
                        if (firstTrackChanged || firstTrackSelect == empty) {
                            firstTrackSelect = new ViewModelStateSetter(currentViewModel, openSheet, (byte) 2);
                            composer.updateRememberedValue(firstTrackSelect);
                        }
                        ProgressListener onFirstTrackSelected = (ProgressListener) firstTrackSelect;
                        boolean secondTrackChanged = composer.changedInstance(currentViewModel);
                        Object secondTrackSelect = composer.rememberedValue();
                        if (secondTrackChanged || secondTrackSelect == empty) {
                            secondTrackSelect = new ViewModelStateSetter(currentViewModel, openSheet, (byte) 3);
                            composer.updateRememberedValue(secondTrackSelect);
                        }
                        ProgressListener onSecondTrackSelected = (ProgressListener) secondTrackSelect;
                        Object styleOpen = composer.rememberedValue();
                        if (styleOpen == empty) {
                            styleOpen = new StateAction(openSheet, (byte) 28);
                            composer.updateRememberedValue(styleOpen);
                        }
                        ActionCallback onOpenStyle = (ActionCallback) styleOpen;
                        Object tracksDismiss = composer.rememberedValue();
                        if (tracksDismiss == empty) {
                            tracksDismiss = new StateAction(openSheet, (byte) 29);
                            composer.updateRememberedValue(tracksDismiss);
                        }
                        ActionCallback onTracksDismiss = (ActionCallback) tracksDismiss;
                        Object positionEdit = composer.rememberedValue();
                        if (positionEdit == empty) {
                            positionEdit = new EditModeAction(subtitleEdit, gestureState, openSheet, controlsVisible,
                                    (byte) 14);
                            composer.updateRememberedValue(positionEdit);
                        }
                        ActionCallback onEditPosition = (ActionCallback) positionEdit;
                        // The preview-mode action copies subtitleStyle, so it is rebuilt whenever
                        // that state changes.
                        boolean previewModeChanged = composer.changed(subtitleStyle);
                        Object previewMode = composer.rememberedValue();
                        if (previewModeChanged || previewMode == empty) {
                            previewMode = new PreviewModeAction(gestureState, subtitleEdit, openSheet, controlsVisible,
                                    subtitleStyle, (byte) 7);
                            composer.updateRememberedValue(previewMode);
                        }
                        CursorColumns.tracksSheet(trackState, onFirstTrackSelected, onSecondTrackSelected, onOpenStyle,
                                null, null, onTracksDismiss, onEditPosition, (ActionCallback) previewMode, composer,
                                14158848, 48);
                        composer.endReplaceGroup();
                        break;
                    }
                case 2:
                    {
                        composer.startReplaceGroup(-754352759);
                        // The style sheet edits the current subtitle style through a view model
                        // setter. Dismissing resets openSheet through a StateSetter.
                        SubtitleStyle sheetStyle = (SubtitleStyle) subtitleStyle.getValue();
                        boolean styleSheetChanged = composer.changedInstance(currentViewModel);
                        Object styleChange = composer.rememberedValue();
                        if (styleSheetChanged || styleChange == empty) {
                            styleChange = new ViewModelSetter(currentViewModel, (byte) 18);
                            composer.updateRememberedValue(styleChange);
                        }
                        ProgressListener onStyleChange = (ProgressListener) styleChange;
                        Object styleDismiss = composer.rememberedValue();
                        if (styleDismiss == empty) {
                            styleDismiss = new StateSetter(openSheet, (byte) 0);
                            composer.updateRememberedValue(styleDismiss);
                        }
                        SubtitleSheets.subtitleStyleSheet(sheetStyle, onStyleChange, (ActionCallback) styleDismiss,
                                composer, 384);
                        composer.endReplaceGroup();
                        break;
                    }
                case 3:
                    {
                        composer.startReplaceGroup(-754346054);
                        // The picture sheet gets the current aspect mode. Its selector holds
                        // openSheet as well as the view model.
                        AspectMode aspectMode = readAspect(aspect);
                        boolean aspectChanged = composer.changedInstance(currentViewModel);
                        Object aspectSelect = composer.rememberedValue();
                        if (aspectChanged || aspectSelect == empty) {
                            aspectSelect = new ViewModelStateSetter(currentViewModel, openSheet, (byte) 4);
                            composer.updateRememberedValue(aspectSelect);
                        }
                        ProgressListener onAspectSelected = (ProgressListener) aspectSelect;
                        Object aspectDismiss = composer.rememberedValue();
                        if (aspectDismiss == empty) {
                            aspectDismiss = new StateSetter(openSheet, (byte) 1);
                            composer.updateRememberedValue(aspectDismiss);
                        }
                        CursorColumns.pictureSheet(aspectMode, onAspectSelected, (ActionCallback) aspectDismiss, composer,
                                384);
                        composer.endReplaceGroup();
                        break;
                    }
                case 4:
                    {
                        composer.startReplaceGroup(-1909676331);
                        // The diagnostics sheet starts collecting engine stats only while it is
                        // open, separately from the stats overlay.
                        State diagnosticStats = Coroutines2.collectAsState(playerHolder.engine.stats, composer);
                        VodItem diagnosticItem = readUiState(uiState).item;
                        String diagnosticTitle = diagnosticItem != null ? diagnosticItem.title : null;
                        VodItem diagnosticLabelItem = readUiState(uiState).item;
                        String diagnosticLabel;
                        if (diagnosticLabelItem == null) {
                            composer.startReplaceGroup(-1909480071);
                            composer.endReplaceGroup();
                            diagnosticLabel = null;
                        } else {
                            composer.startReplaceGroup(-754332792);
                            diagnosticLabel = formatEpisodeLabel(diagnosticLabelItem, composer);
                            composer.endReplaceGroup();
                        }
                        // The heading joins the title and episode label with " · ", leaving out
                        // whichever is null. For example, only a title "Movie" gives "Movie", and
                        // neither gives an empty string.
                        String heading = Joiner.joinToString(
                                Arrays2.listOfNotNull(new String[]{diagnosticTitle, diagnosticLabel}), " \u00b7 ", null,
                                null, null, 62);
                        String typeLabel = StringOps.stringResource(R.string.player_diag_type_vod, composer);
                        PlaybackState diagnosticState = readUiState(uiState).playbackState;
                        PlaybackError diagnosticError = readUiState(uiState).error;
                        int diagnosticRetries = readUiState(uiState).retryCount;
                        StreamStats streamStats = readDiagnosticStats(diagnosticStats);
                        // The second field is always an empty string for this screen. The type
                        // label comes from the resources.
                        DiagnosticsInfo info = new DiagnosticsInfo(heading, "", typeLabel, diagnosticState,
                                diagnosticError, diagnosticRetries, streamStats);
                        boolean diagnosticsChanged = composer.changedInstance(currentViewModel);
                        Object diagnosticsAction = composer.rememberedValue();
                        if (diagnosticsChanged || diagnosticsAction == empty) {
                            diagnosticsAction = new ViewModelSetter(currentViewModel, (byte) 19);
                            composer.updateRememberedValue(diagnosticsAction);
                        }
                        ProgressListener onDiagnosticsAction = (ProgressListener) diagnosticsAction;
                        Object diagnosticsDismiss = composer.rememberedValue();
                        if (diagnosticsDismiss == empty) {
                            diagnosticsDismiss = new StateSetter(openSheet, (byte) 2);
                            composer.updateRememberedValue(diagnosticsDismiss);
                        }
                        DiagnosticsSheets.diagnosticsSheet(info, onDiagnosticsAction, (ActionCallback) diagnosticsDismiss,
                                composer, 392);
                        composer.endReplaceGroup();
                        break;
                    }
                case 5:
                    {
                        composer.startReplaceGroup(-1908968043);
                        Number sleepDuration = readUiState(uiState).durationMs;
                        Long playbackEnd;
                        // With a known duration, the end time is the remaining play time (duration
                        // minus position, passed through toMillisOffset) added to the current
                        // clock. For example, 3600000 minus 600000 leaves 3000000 before
                        // conversion. An unknown duration gives null.
                        if (sleepDuration != null) {
                            long durationValue = sleepDuration.longValue();
                            long currentTimeMillis = System.currentTimeMillis();
                            playbackEnd = MathUtil.toMillisOffset(durationValue - readUiState(uiState).positionMs)
                                    + currentTimeMillis;
                        } else {
                            playbackEnd = null;
                        }
                        SleepTimerState timerState = (SleepTimerState) sleepState.getValue();
                        // The timer setter is rebuilt when the view model or the computed end time
                        // changes. Because the end time includes the clock, it changes on every
                        // pass where the duration is known.
                        boolean timerSetChanged = composer.changedInstance(currentViewModel) | composer.changed(playbackEnd);
                        Object timerSetter = composer.rememberedValue();
                        if (timerSetChanged || timerSetter == empty) {
                            timerSetter = new SleepTimerSetter(currentViewModel, playbackEnd, openSheet, (byte) 19);
                            composer.updateRememberedValue(timerSetter);
                        }
                        ProgressListener onTimerSelected = (ProgressListener) timerSetter;
                        Object timerDismiss = composer.rememberedValue();
                        if (timerDismiss == empty) {
                            timerDismiss = new StateSetter(openSheet, (byte) 3);
                            composer.updateRememberedValue(timerDismiss);
                        }
                        MathUtil.sleepTimerSheet(timerState, playbackEnd, false, onTimerSelected,
                                (ActionCallback) timerDismiss, composer, 24960);
                        composer.endReplaceGroup();
                        break;
                    }
                // An unexpected mapped value calls noWhenBranch and returns, so the final restart
                // registration is not reached.
                default:
                    composer.startReplaceGroup(-754380919);
                    composer.endReplaceGroup();
                    Errors.noWhenBranch();
                    return;
            }
        } else {
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        // Normal completion registers restart variant 2. The early exits for handoff and casting
        // register variants 0 and 1 instead.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VodPlayerUpdate(kind, id, resume, onClose, currentHint, currentHandoff,
                    currentViewModel, changed, defaults, (byte) 2));
        }
    }

    /**
     * Each of these readers unwraps a State value with a cast. A value of another type throws
     * ClassCastException, and a null read through a boolean reader throws NullPointerException on
     * unboxing.
     */
    public static final BufferState readUiState(State state) {
        return (BufferState) state.getValue();
    }

    public static final boolean readControlsVisible(State state) {
        return (Boolean) state.getValue();
    }

    public static final int readHideTick(MutableIntState tick) {
        return tick.getIntValue();
    }

    public static final TrackState readTracks(State state) {
        return (TrackState) state.getValue();
    }

    public static final int readSeekTick(MutableIntState tick) {
        return tick.getIntValue();
    }

    public static final boolean readUpNextDismissed(State state) {
        return (Boolean) state.getValue();
    }

    public static final AspectMode readAspect(State state) {
        return (AspectMode) state.getValue();
    }

    public static final StreamStats readStats(State state) {
        return (StreamStats) state.getValue();
    }

    public static final List readCastDevices(State state) {
        return (List) state.getValue();
    }

    public static final CastSession readCastSession(State state) {
        return (CastSession) state.getValue();
    }

    public static final StreamStats readDiagnosticStats(State state) {
        return (StreamStats) state.getValue();
    }

    public static final boolean readDevicePickerOpen(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Adds one seek step of delta, in milliseconds, to the running total. It raises seekTick, and
     * when the duration is known it moves the preview position and raises hideTick.
     */
    public static final void accumulateSeek(MutableState seekAccumulator, MutableIntState seekTick, State uiState,
            MutableState previewPosition, MutableIntState hideTick, long delta) {
        long accumulated;
        // A non-zero total keeps growing only while delta has the same sign. For example, 20000
        // plus 10000 gives 30000, while 20000 followed by -10000 starts over at -10000. A zero
        // delta counts as non-positive, so it resets a positive total to 0.
        if (((Number) seekAccumulator.getValue()).longValue() != 0L) {
            long current = ((Number) seekAccumulator.getValue()).longValue();
            // A seek in the opposite direction restarts the accumulated offset.
            if ((current > 0L ? 1 : 0) != (delta > 0L ? 1 : 0)) {
                accumulated = delta;
            } else {
                accumulated = ((Number) seekAccumulator.getValue()).longValue() + delta;
            }
        } else {
            // From a zero total the new total is simply delta.
            accumulated = ((Number) seekAccumulator.getValue()).longValue() + delta;
        }
        seekAccumulator.setValue(accumulated);
        // The tick always rises, even when the duration is unknown, so the reset task keyed on it
        // sees each step.
        seekTick.setIntValue(seekTick.getIntValue() + 1);
        Long duration = ((BufferState) uiState.getValue()).durationMs;
        // Without a known duration the preview position and hideTick are left alone, and only the
        // total and the tick change.
        if (duration != null) {
            long durationValue = duration;
            Long preview = (Long) previewPosition.getValue();
            // The target builds on any pending preview, otherwise on the player position, so
            // repeated steps add up before anything is committed.
            long target = (preview != null ? preview.longValue() : ((BufferState) uiState.getValue()).positionMs) + delta;
            long maxPosition = durationValue - 1000L;
            // The result is clamped to between 0 and one second before the end, and to 0 for
            // durations under 1000. For example, a duration of 60000, position 55000 and delta
            // 10000 give 65000, clamped to 59000.
            previewPosition.setValue(MathUtil.clampLong(target, 0L, maxPosition < 0L ? 0L : maxPosition));
            hideTick.setIntValue(hideTick.getIntValue() + 1);
        }
    }

    /**
     * Shows the controls and raises hideTick. The new tick changes a key of the auto-hide task, so
     * visibility starts a fresh hide countdown.
     */
    public static final void showControls(MutableState controlsVisible, MutableIntState hideTick) {
        controlsVisible.setValue(Boolean.TRUE);
        hideTick.setIntValue(hideTick.getIntValue() + 1);
    }

    /**
     * Builds the second title line for an item inside its own replace group. When season and
     * episode are both set it uses the formatted episode string, adding " · " and the episode
     * title when present; otherwise it returns the item's subtitle, which may be null.
     */
    public static final String formatEpisodeLabel(VodItem item, Composer composer) {
        composer.startReplaceGroup(795152429);
        Integer season = item.season;
        Integer episode = item.episode;
        if (season != null && episode != null) {
            String label = StringOps.stringResourceFormatted(R.string.vod_player_episode, new Object[]{season, episode},
                    composer);
            String episodeTitle = item.episodeTitle;
            // With an episode title, the result is the formatted season-and-episode string, " · ",
            // then the episode title. Without one, it is just the formatted string.
            String result = episodeTitle != null ? label + " \u00b7 " + episodeTitle : label;
            composer.endReplaceGroup();
            return result;
        }
        String subtitle = item.subtitle;
        // The group must end on both return paths, so each path calls endReplaceGroup before it
        // returns.
        composer.endReplaceGroup();
        return subtitle;
    }
}
