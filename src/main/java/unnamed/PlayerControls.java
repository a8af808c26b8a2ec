/*
 * Jetpack Compose composables that draw a media player's on-screen controls: a controls container,
 * previous/play-pause/next buttons, circular icon buttons, a live badge, a recording marker, a
 * clock label, an animated channel overlay, a programme schedule strip and a seek timeline. Apart
 * from the two forwarding wrappers at the end, each one opens a restart group, records
 * per-parameter changes in bit slots of $dirty, lets the composer skip its body when nothing
 * changed, and on exit registers an update object that calls it again with the same arguments.
 * Layout containers get a new or reused node, then measure policy, composition locals, key hash
 * and modifier through Updater. Theme values and TV-specific sizes come from ThemeLocals.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import com.lorreza.zapo.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class PlayerControls {
    /**
     * Packed colour built with ColorKt.Color; IconButton passes it to Button as the container
     * colour behind its icon.
     */
    public static final long CONTROLS_KEY = ColorKt.Color(2651985439L);
    public static final float BREAKPOINT_WIDTH;

    static {
        BREAKPOINT_WIDTH = 600.0F;
    }

    /**
     * Top-level controls surface: it consumes the theme's danger colour, then places
     * PlayerScreenControls, which receives all ten value and callback arguments plus that colour,
     * in a Box with a full-fraction modifier.
     */
    public static final void PlayerScreen(
            boolean isPlaying,
            boolean isLive,
            boolean isRecording,
            ActionCallback onPrevious,
            ActionCallback onPlayPause,
            ActionCallback onNext,
            ActionCallback onRewind,
            ActionCallback onForward,
            ActionCallback onRecord,
            ActionCallback onSettings,
            Composer composer,
            int $changed
    ) {
        composer.startRestartGroup(652153036);
        // Each parameter owns a three-bit slot in $dirty, starting at bit 1; within a slot, 2
        // means unchanged and 4 means changed. So isPlaying uses 2/4, isLive 16/32, isRecording
        // 128/256, and each later slot is eight times the previous one, up to onSettings at
        // 268435456/536870912.
        int $dirty = $changed;
        if (composer.changed(isPlaying)) {
            $dirty |= 4;
        } else {
            $dirty |= 2;
        }

        if (composer.changed(isLive)) {
            $dirty |= 32;
        } else {
            $dirty |= 16;
        }

        if (composer.changed(isRecording)) {
            $dirty |= 256;
        } else {
            $dirty |= 128;
        }

        // Callbacks are compared with changedInstance, by reference, so a new lambda object counts
        // as a change even if it does the same thing.
        if (composer.changedInstance(onPrevious)) {
            $dirty |= 2048;
        } else {
            $dirty |= 1024;
        }

        if (composer.changedInstance(onPlayPause)) {
            $dirty |= 16384;
        } else {
            $dirty |= 8192;
        }

        if (composer.changedInstance(onNext)) {
            $dirty |= 131072;
        } else {
            $dirty |= 65536;
        }

        if (composer.changedInstance(onRewind)) {
            $dirty |= 1048576;
        } else {
            $dirty |= 524288;
        }

        if (composer.changedInstance(onForward)) {
            $dirty |= 8388608;
        } else {
            $dirty |= 4194304;
        }

        if (composer.changedInstance(onRecord)) {
            $dirty |= 67108864;
        } else {
            $dirty |= 33554432;
        }

        if (composer.changedInstance(onSettings)) {
            $dirty |= 536870912;
        } else {
            $dirty |= 268435456;
        }

        // 306783379 is bit 0 plus the 'unchanged' bit of all ten slots (bits 1, 4, 7, up to 28);
        // the masked value equals 306783378 only when every parameter is unchanged and bit 0 is
        // clear, and only then may the composer skip the body.
        if (!composer.shouldExecute(($dirty & 306783379) != 306783378, $dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The danger colour is read from the theme local here and handed to the content lambda
            // as a plain value.
            long danger = ((SkyColors) composer.consume(ThemeLocals.colors)).danger;
            Modifier modifier = ModifierUtils.fillFraction(EmptyModifier.INSTANCE, 1.0F);
            ComposableLambda content = Scope2.composableLambda(-1267995742, new PlayerScreenControls(
                    isPlaying, onPrevious, onPlayPause, onNext, isLive, danger,
                    onRewind, isRecording, onForward, onRecord, onSettings
            ), composer);
            CoroutineFunctions.Box(modifier, null, content, composer, 3078, 6);
        }

        // The restart group is closed on every path; a non-null scope stores PlayerScreenUpdate so
        // the runtime can rerun this function alone with the captured arguments and the caller's
        // original $changed.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new PlayerScreenUpdate(isPlaying, isLive, isRecording, onPrevious,
                    onPlayPause, onNext, onRewind, onForward, onRecord, onSettings, $changed));
        }
    }

    /**
     * Row of three round buttons: previous, play/pause and next. The middle button's icon and
     * spoken label flip with isPaused, and it carries a remembered FocusRequester that the effect
     * at the end targets; spacing and button sizes grow on TV.
     */
    public static final void PlaybackControls(
            boolean isPaused,
            ActionCallback onPrevious,
            ActionCallback onPlayPause,
            ActionCallback onNext,
            Modifier modifier,
            Composer composer,
            int $changed
    ) {
        composer.startRestartGroup(684116195);
        int $dirty = $changed;
        if (composer.changed(isPaused)) {
            $dirty |= 4;
        } else {
            $dirty |= 2;
        }

        if (composer.changedInstance(onPrevious)) {
            $dirty |= 32;
        } else {
            $dirty |= 16;
        }

        if (composer.changedInstance(onPlayPause)) {
            $dirty |= 256;
        } else {
            $dirty |= 128;
        }

        if (composer.changedInstance(onNext)) {
            $dirty |= 2048;
        } else {
            $dirty |= 1024;
        }

        if (composer.changed(modifier)) {
            $dirty |= 16384;
        } else {
            $dirty |= 8192;
        }

        // 9363 is bit 0 plus the 'unchanged' bit of the five slots (bits 1, 4, 7, 10, 13); the
        // body is skippable only when the masked value is exactly 9362.
        if (composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            // The first composition finds ComposerCompanion.EMPTY in the slot and gets a handle
            // from FocusHandles.create; later compositions reuse the remembered one, so the middle
            // button and the focus effect keep pointing at the same requester.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            FocusRequester focusHandle = (FocusRequester) (remembered == empty ? FocusHandles.create(composer) : remembered);
            // The TV layout is chosen from the deviceType local: spacing 32 instead of 24, side
            // buttons 64 instead of 52, middle button 88 instead of 68.
            boolean isTV = composer.consume(ThemeLocals.deviceType) == DeviceType.TV;
            float buttonSpacing = isTV ? 32.0F : 24.0F;
            // Horizontal row policy that puts buttonSpacing between children, aligned with
            // ImageDefaults.ROW_ALIGNMENT.
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(
                    new ThemeShape(buttonSpacing, true, new CornerRadius((byte) 24)), ImageDefaults.ROW_ALIGNMENT, composer, 48
            );
            // Key hash, current composition locals and the materialized modifier are gathered
            // before the node is opened, because they are written into it right after.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            // While inserting, a fresh layout node is created; on recomposition the existing node
            // is reused, so the three buttons keep their node across updates.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            // Measure policy, locals and key hash are set before endUpdater and the modifier after
            // it, the same sequence every layout node in this class uses.
            Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            Updater.set(NodeSetters.SET_LOCAL_MAP, composer, context);
            Integer keyHashValue = keyHash;
            Updater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updater.endUpdater(composer);
            Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // Shifting left by 3 moves onPrevious's slot (bits 4–6) onto bits 7–9, onClick's slot
            // in ActionButton; the final 16 marks the modifier as defaulted, so ActionButton uses
            // the empty modifier.
            ActionButton(
                    R.drawable.ic_sky_skip_previous,
                    UiHelpers.stringResource(R.string.player_previous, composer),
                    onPrevious, isTV ? 64.0F : 52.0F,
                    null,
                    composer, $dirty << 3 & 896, 16
            );
            // onPlayPause already sits in bits 7–9, so it is only masked with 896; $default is 0
            // because this button passes a real modifier carrying the focus handle.
            ActionButton(
                    isPaused ? R.drawable.ic_sky_play : R.drawable.ic_sky_pause,
                    UiHelpers.stringResource(isPaused ? R.string.player_play : R.string.player_pause, composer),
                    onPlayPause, isTV ? 88.0F : 68.0F,
                    FocusModifiers.focusHandle(
                            EmptyModifier.INSTANCE, focusHandle
                    ),
                    composer, $dirty & 896, 0
            );
            // Shifting right by 3 moves onNext's slot (bits 10–12) onto bits 7–9 for
            // ActionButton's onClick.
            ActionButton(
                    R.drawable.ic_sky_skip_next,
                    UiHelpers.stringResource(R.string.player_next, composer),
                    onNext, isTV ? 64.0F : 52.0F,
                    null,
                    composer, $dirty >> 3 & 896, 16
            );
            // The row node is closed before the effect is set up, since LaunchedEffect emits no
            // layout.
            composer.endNode();
            // Runs once to hand focus to the play/pause button.
            Object effect = composer.rememberedValue();
            if (effect == empty) {
                // The effect object captures focusHandle and is stored once, so later compositions
                // pass the same instance.
                effect = new PlayPauseEffect(focusHandle, null, (byte) 3);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on a constant, so changes to isPaused or the callbacks do not
            // relaunch it.
            Coroutines2.LaunchedEffect((SuspendFunction2) effect, composer, UnitValue.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new HomeScreenLambda(isPaused, onPrevious, onPlayPause, onNext, modifier, $changed));
        }
    }

    /**
     * Circular button that draws icon, optionally tinted, over the CONTROLS_KEY container with
     * white content and a 1.04 value passed to Button. contentDesc and the optional
     * stateDescription go into a remembered semantics object; tint and stateDescription are
     * optional through $default bits 8 and 16.
     */
    public static final void IconButton(
            int icon, String contentDesc, ActionCallback onClick, Color tint, String stateDescription, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(-1416593925);
        int $dirty;
        // When the caller already set bits in a parameter's slot of $changed, that certainty is
        // kept and no comparison runs; only an empty slot triggers composer.changed.
        if (($changed & 6) == 0) {
            if (composer.changed(icon)) {
                $dirty = $changed | 4;
            } else {
                $dirty = $changed | 2;
            }
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            if (composer.changed(contentDesc)) {
                $dirty |= 32;
            } else {
                $dirty |= 16;
            }
        }
        if (($changed & 384) == 0) {
            if (composer.changedInstance(onClick)) {
                $dirty |= 256;
            } else {
                $dirty |= 128;
            }
        }
        // A defaulted tint sets both bits of its slot (3072), which keeps the 'unchanged' bit set,
        // so a default never forces the body to run; stateDescription is handled the same way with
        // 24576.
        int tintDefault = $default & 8;
        if (tintDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            if (composer.changed(tint)) {
                $dirty |= 2048;
            } else {
                $dirty |= 1024;
            }
        }

        int stateDescriptionDefault = $default & 16;
        if (stateDescriptionDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            if (composer.changed(stateDescription)) {
                $dirty |= 16384;
            } else {
                $dirty |= 8192;
            }
        }

        // Same five-slot check as PlaybackControls, here over icon, contentDesc, onClick, tint and
        // stateDescription.
        if (composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            // Defaults are applied only inside the executed body, so the content lambda and the
            // semantics object receive null for an omitted tint or stateDescription.
            if (tintDefault != 0) {
                tint = null;
            }

            if (stateDescriptionDefault != 0) {
                stateDescription = null;
            }

            RoundedCornerShape shape = RoundedShapes.CIRCLE;
            long contentColor = Color2.WHITE;
            // 57344 isolates stateDescription's slot (bits 13–15), where 16384 means changed; 112
            // and 32 do the same for contentDesc (bits 4–6). If either text changed, the
            // remembered semantics object is rebuilt; otherwise the stored one stays.
            boolean invalid = ($dirty & 57344) == 16384 | ($dirty & 112) == 32;
            Object semantics = composer.rememberedValue();
            if (invalid || semantics == ComposerCompanion.EMPTY) {
                semantics = new DescriptionSemantics(stateDescription, contentDesc, (byte) 6);
                composer.updateRememberedValue(semantics);
            }
            // The semantics modifier starts from the empty modifier, so callers cannot pass an
            // outer modifier to IconButton.
            Modifier modifier = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, (ProgressListener) semantics);
            Float scale = 1.04F;
            ComposableLambda content = Scope2.composableLambda(
                    1754670004, new ComposeContentLambda(contentDesc, icon, tint), composer
            );
            // Shifting by 6 moves onClick's slot (bits 7–9) to bits 1–3 under mask 14, Button's
            // first parameter slot; the other flag words are constants.
            ButtonKt.Button(
                    onClick, modifier,
                    null, false,
                    shape, CONTROLS_KEY,
                    contentColor,
                    null, 0L, 0, null, scale,
                    false, content, composer, $dirty >> 6 & 14 | 1769472, 24960, 12172
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new IconButtonUpdate(icon, contentDesc, onClick,
                    tint, stateDescription, $changed, $default));
        }
    }

    /**
     * Shows the current time, formatted by the clock from UiHelpers.currentClock, in white at 92 %
     * alpha, using style or, when bit 0 of $default is set, the theme's display style.
     */
    public static final void StyledLabel(TextStyle style, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(-144767091);
        int styleFlag;
        // styleFlag puts 4 (changed) or 2 (unchanged) into style's slot; a defaulted style always
        // counts as unchanged, because its actual value is chosen inside the defaults block.
        if (($default & 1) == 0) {
            if (composer.changed(style)) {
                styleFlag = 4;
            } else {
                styleFlag = 2;
            }
        } else {
            styleFlag = 2;
        }
        int $dirty = $changed | styleFlag;

        // Only one slot: mask 3 is bit 0 plus the 'unchanged' bit, so the body may be skipped only
        // when $dirty & 3 equals 2.
        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // The defaults block is skipped on a forced rerun (bit 0 of $changed) whose defaults
            // are still valid; otherwise a defaulted style is resolved from typography. In both
            // cases ~14 empties style's slot, since that value did not come from the caller.
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 1) != 0) {
                    $dirty &= ~14;
                }
            } else if (($default & 1) != 0) {
                style = ((SkyTypography) composer.consume(ThemeLocals.typography)).display();
                $dirty &= ~14;
            }
            composer.endDefaults();
            // The time is read once per execution of the body; this function sets no timer of its
            // own.
            long now = UiHelpers.currentTimeMillis(composer);
            // $dirty << 21 & 29360128 moves style's change bits (bits 1–3) into bits 22–24 of the
            // second flag word passed to Text.
            TextKt.Text(UiHelpers.currentClock(composer).format(now), null, Color2.withAlpha(0.92F, Color2.WHITE),
                    0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384,
                    $dirty << 21 & 29360128, 131066);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new StyledLabelUpdate(style, $changed, $default));
        }
    }

    /**
     * Overlay for the current channel, faded in whenever showOverlay or showTitle is true; nothing
     * is drawn while gestureState.channel is null. The content, ChannelSectionContent, receives
     * every callback, the flags, the channel and the programme list.
     */
    public static final void ChannelSection(
            PlayerSessionState gestureState,
            List programmes,
            boolean showOverlay,
            boolean showTitle,
            boolean showExtras,
            ActionCallback onPrevious,
            ActionCallback onNext,
            ActionCallback onPlayPause,
            ActionCallback onRewind,
            ActionCallback onForward,
            ActionCallback onRecord,
            ActionCallback onSettings,
            ActionCallback onMute,
            ActionCallback onVolumeUp,
            ActionCallback onVolumeDown,
            ActionCallback onSeek,
            ActionCallback onRewind2,
            Modifier modifier,
            Composer composer,
            int $changed
    ) {
        composer.startRestartGroup(-635869152);
        int $dirty;
        // Bit 8 of $changed selects reference comparison (changedInstance) instead of equality for
        // gestureState; programmes uses bit 64 the same way.
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(gestureState) : composer.changedInstance(gestureState)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? composer.changed(programmes) : composer.changedInstance(programmes)) ? 32 : 16;
        }

        if (($changed & 384) == 0) {
            if (composer.changed(showOverlay)) {
                $dirty |= 256;
            } else {
                $dirty |= 128;
            }
        }

        if (($changed & 3072) == 0) {
            if (composer.changed(showTitle)) {
                $dirty |= 2048;
            } else {
                $dirty |= 1024;
            }
        }

        if (($changed & 24576) == 0) {
            if (composer.changed(showExtras)) {
                $dirty |= 16384;
            } else {
                $dirty |= 8192;
            }
        }

        if (($changed & 196608) == 0) {
            if (composer.changedInstance(onPrevious)) {
                $dirty |= 131072;
            } else {
                $dirty |= 65536;
            }
        }

        if (($changed & 1572864) == 0) {
            if (composer.changedInstance(onNext)) {
                $dirty |= 1048576;
            } else {
                $dirty |= 524288;
            }
        }

        if (($changed & 12582912) == 0) {
            if (composer.changedInstance(onPlayPause)) {
                $dirty |= 8388608;
            } else {
                $dirty |= 4194304;
            }
        }

        if (($changed & 100663296) == 0) {
            if (composer.changedInstance(onRewind)) {
                $dirty |= 67108864;
            } else {
                $dirty |= 33554432;
            }
        }

        if (($changed & 805306368) == 0) {
            if (composer.changedInstance(onForward)) {
                $dirty |= 536870912;
            } else {
                $dirty |= 268435456;
            }
        }

        // $dirty1 holds the eight parameters after the tenth, with slots again starting at bit 1:
        // onRecord, onSettings, onMute, onVolumeUp, onVolumeDown, onSeek, onRewind2, modifier.
        // 14352384 presets both bits in the last three slots (196608, 1572864 and 12582912 at bits
        // 16, 19, 22), so those three are never compared and always read as unchanged.
        int $dirty1 = 14352384;
        if (composer.changedInstance(onRecord)) {
            $dirty1 |= 4;
        } else {
            $dirty1 |= 2;
        }

        if (composer.changedInstance(onSettings)) {
            $dirty1 |= 32;
        } else {
            $dirty1 |= 16;
        }

        if (composer.changedInstance(onMute)) {
            $dirty1 |= 256;
        } else {
            $dirty1 |= 128;
        }

        if (composer.changedInstance(onVolumeUp)) {
            $dirty1 |= 2048;
        } else {
            $dirty1 |= 1024;
        }

        if (composer.changedInstance(onVolumeDown)) {
            $dirty1 |= 16384;
        } else {
            $dirty1 |= 8192;
        }

        // Both words must pass for a skip: 306783378 is the all-unchanged pattern for the ten
        // slots of $dirty and 4793490 for the eight slots of $dirty1, so whether the body runs
        // depends on the first fifteen parameters and bit 0.
        if (!composer.shouldExecute(($dirty & 306783379) != 306783378 || ($dirty1 & 4793491) != 4793490, $dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // A null channel ends the restart group here and registers its own update, variant 0,
            // before returning, because the group opened at the top must be closed on this path
            // too.
            Channel2 channel = gestureState.channel;
            if (channel == null) {
                ScopeUpdateScope updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateScope(new ChannelSectionUpdate(
                            gestureState, programmes, showOverlay, showTitle, showExtras, onPrevious,
                            onNext, onPlayPause, onRewind, onForward, onRecord, onSettings,
                            onMute, onVolumeUp, onVolumeDown, onSeek, onRewind2, modifier,
                            $changed, (byte) 0));
                }
                return;
            }
            // Visibility depends only on showOverlay or showTitle; showExtras is passed into the
            // content instead.
            boolean hasContent = showOverlay || showTitle;
            EnterAnimation enter = VisibilityTransitions.fadeIn(null, 3);
            ExitAnimation exit = VisibilityTransitions.fadeOut(null, 3);
            ComposableLambda content = Scope2.composableLambda(
                    -977904056, new ChannelSectionContent(
                            onPrevious, gestureState, showExtras, onNext, showTitle, onPlayPause,
                            onRewind, onForward, channel, onRecord, onSettings, onMute, onVolumeUp,
                            onVolumeDown, onSeek, onRewind2, programmes
                    ), composer
            );
            // The section extends the caller's modifier to full size and fades in and out as
            // hasContent flips.
            VisibilityAnimations.animatedVisibility(hasContent, modifier.then(ModifierUtils.fillMaxSize), enter, exit, null,
                    content, composer, 200064, 16);
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ChannelSectionUpdate(
                    gestureState, programmes, showOverlay, showTitle, showExtras, onPrevious,
                    onNext, onPlayPause, onRewind, onForward, onRecord, onSettings,
                    onMute, onVolumeUp, onVolumeDown, onSeek, onRewind2, modifier,
                    $changed, (byte) 1
            ));
        }
    }

    /**
     * Small badge with the player_live string: theme label style, white text on the danger colour,
     * a background rounded by 6, padding 8 by 2.
     */
    public static final void LiveBadge(int $changed, Composer composer) {
        composer.startRestartGroup(-53851118);
        // With no inputs, $changed itself is the change test: when it is 0 the composer may skip
        // the body.
        if (composer.shouldExecute($changed != 0, $changed & 1)) {
            String label = UiHelpers.stringResource(R.string.player_live, composer);
            TextStyle style = ((SkyTypography) composer.consume(ThemeLocals.typography)).label();
            long textColor = Color2.WHITE;
            long danger = ((SkyColors) composer.consume(ThemeLocals.colors)).danger;
            RoundedCornerShape shape = RoundedShapes.rounded(6.0F);
            TextKt.Text(
                    label, LayoutModifiers.padding(BrushModifiers.background(EmptyModifier.INSTANCE, danger, shape), 8.0F, 2.0F), textColor,
                    0L, null, 0L,
                    null, 0L, 0, false,
                    1, 0, style, composer, 384, 27648, 106488
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The update is a shared ScopeUpdateLambda told apart by the byte 13; RecordButton
            // uses the same class with 12.
            updateScope.updateScope(new ScopeUpdateLambda($changed, (byte) 13));
        }
    }

    /**
     * Clock label: pads modifier by the theme's horizontal and vertical padding, passes a
     * device-dependent value to widthIn, and places StyledLabel in a Box aligned by
     * ImageDefaults.BOX_ALIGNMENT, using the display style with a shadow from
     * PlayerComposeCalls.shadow (8, black at 80 % alpha, offset 0 by 2).
     */
    public static final void TvInfoIcon(int $changed, Composer composer, Modifier modifier) {
        composer.startRestartGroup(610710132);
        int $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;

        if (composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Dimens dimens = (Dimens) composer.consume(ThemeLocals.dimens);
            // Worked value: TV gives 44 + 16 = 60, any other device 32 + 16 = 48; the value goes
            // to widthIn.
            float height = (composer.consume(ThemeLocals.deviceType) == DeviceType.TV ? 44.0F : 32.0F) + 16.0F;
            Modifier sized = ModifierUtils.widthIn(LayoutModifiers.padding(modifier, dimens.horizontalPadding, dimens.verticalPadding), height);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(ImageDefaults.BOX_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, sized);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updater.set(NodeSetters.SET_LOCAL_MAP, composer, context);
            Integer keyHashValue = keyHash;
            Updater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updater.endUpdater(composer);
            Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);

            // Shadow offset packs x = 0 and y = 2 into one long.
            StyledLabel(ma6.a(((SkyTypography) composer.consume(ThemeLocals.typography)).display(), 0L, 0L, null, null, null, 0L,
                    null, PlayerComposeCalls.shadow(8.0F, Color2.withAlpha(0.8F, Color2.BLACK), (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(2.0F) & 0xFFFFFFFFL), 0L, null,
                    null, 16769023), composer, 0, 0);
            // endNode closes the Box after its only child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new TvInfoIconUpdate(modifier, $changed, (byte) 1));
        }
    }

    /**
     * Recording marker: a black pill at 50 % alpha with corners of 6 and padding 8 by 2, holding a
     * row of a small circular dot in the danger colour and the player_rec string, 4 apart.
     */
    public static final void RecordButton(int $changed, Composer composer) {
        composer.startRestartGroup(-1705572214);
        if (composer.shouldExecute($changed != 0, $changed & 1)) {
            long background = Color2.withAlpha(0.5F, Color2.BLACK);
            RoundedCornerShape shape = RoundedShapes.rounded(6.0F);
            Modifier.Companion empty = EmptyModifier.INSTANCE;
            Modifier padded = LayoutModifiers.padding(BrushModifiers.background(empty, background, shape), 8.0F, 2.0F);
            Alignment.Vertical alignment = ImageDefaults.ROW_ALIGNMENT;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new ThemeShape(4.0F, true, new CornerRadius((byte) 24)), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            Updater.set(NodeSetters.SET_LOCAL_MAP, composer, context);
            Integer keyHashValue = keyHash;
            Updater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updater.endUpdater(composer);
            Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // The dot is an empty box of size 8, clipped to a circle and filled with the theme's
            // danger colour.
            BoxLayouts.emptyBox(0, composer, BrushModifiers.background(
                    BrushModifiers.clip(ModifierUtils.size(empty, 8.0F), RoundedShapes.CIRCLE),
                    ((SkyColors) composer.consume(ThemeLocals.colors)).danger,
                    ShapeConstants.RECTANGLE
            ));
            String label = UiHelpers.stringResource(R.string.player_rec, composer);
            TextStyle style = ((SkyTypography) composer.consume(ThemeLocals.typography)).label();
            TextKt.Text(label, null, Color2.WHITE, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 384, 27648, 106490);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ScopeUpdateLambda($changed, (byte) 12));
        }
    }

    /**
     * Round icon button used by PlaybackControls: size sets the button and also reaches
     * ActionButtonContent, with a black container at 45 % alpha, white content and a 1-wide border
     * in black at 35 % alpha. contentDesc goes into remembered semantics; modifier is optional
     * through $default bit 16.
     */
    public static final void ActionButton(int icon, String contentDesc, ActionCallback onClick, float size, Modifier modifier, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(-1999938184);
        int $dirty;
        if (($changed & 6) == 0) {
            if (composer.changed(icon)) {
                $dirty = $changed | 4;
            } else {
                $dirty = $changed | 2;
            }
        } else {
            $dirty = $changed;
        }

        if (($changed & 48) == 0) {
            if (composer.changed(contentDesc)) {
                $dirty |= 32;
            } else {
                $dirty |= 16;
            }
        }

        if (($changed & 384) == 0) {
            if (composer.changedInstance(onClick)) {
                $dirty |= 256;
            } else {
                $dirty |= 128;
            }
        }
        if (($changed & 3072) == 0) {
            if (composer.changed(size)) {
                $dirty |= 2048;
            } else {
                $dirty |= 1024;
            }
        }
        // A defaulted modifier (bit 16) is preset as unchanged and replaced with Modifier.Companion in
        // the body.
        int modifierDefault = $default & 16;
        if (modifierDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 24576) == 0) {
            if (composer.changed(modifier)) {
                $dirty |= 16384;
            } else {
                $dirty |= 8192;
            }
        }

        // Five slots (icon, contentDesc, onClick, size, modifier), checked with 9363 and 9362 as
        // in IconButton.
        if (!composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }

            RoundedCornerShape shape = RoundedShapes.CIRCLE;
            long black = Color2.BLACK;
            long containerColor = Color2.withAlpha(0.45F, black);
            long contentColor = Color2.WHITE;
            // The caller's modifier comes first, then size, then the border, so the circular
            // border follows the requested size.
            Modifier bordered = LayoutModifiers.border(ModifierUtils.size(modifier, size), 1.0F, Color2.withAlpha(0.35F, black), shape);
            // 112 isolates contentDesc's slot (bits 4–6); 32 means changed, which rebuilds the
            // remembered TitleSupplier, while other parameter changes keep the stored one.
            boolean invalid = ($dirty & 112) == 32;
            Object semantics = composer.rememberedValue();
            if (invalid || semantics == ComposerCompanion.EMPTY) {
                semantics = new TitleSupplier(contentDesc, (byte) 12);
                composer.updateRememberedValue(semantics);
            }

            // onClick's slot is moved to bits 1–3 by >> 6 & 14; contentDesc reaches the button
            // only through the semantics modifier.
            ButtonKt.Button(
                    onClick, SemanticsModifiers.semantics(bordered, false, (ProgressListener) semantics),
                    null, false,
                    shape, containerColor,
                    contentColor, null,
                    0L, 0, null,
                    null, false,
                    Scope2.composableLambda(1285690481, new ActionButtonContent(icon, size), composer),
                    composer, $dirty >> 6 & 14 | 1769472, 24576, 16268
            );
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ActionButtonUpdate(icon, contentDesc, onClick, size,
                    modifier, $changed, $default));
        }
    }

    /**
     * Programme strip for a three-hour window around now: it keeps programmes that overlap the
     * window, sorts them, and if one is airing draws a time header and the entries. Otherwise it
     * shows the player_no_programme text and, when available, a caption with the channel name and
     * position out of count.
     */
    public static final void ProgrammeSchedule(PlayerSessionState playerSessionState, List listState, Composer composer, int $changed) {
        Alignment.Horizontal alignment = ImageDefaults.COLUMN_ALIGNMENT;
        composer.startRestartGroup(1414648946);
        // Two slots: playerSessionState compared by reference (4/2) and listState by equality
        // (32/16); 19 covers bit 0 and both 'unchanged' bits, so 18 means both unchanged.
        int $dirty = $changed | (composer.changedInstance(playerSessionState) ? 4 : 2) | (composer.changed(listState) ? 32 : 16);

        if (!composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // now drives the window, the airing check and ProgrammeEntries, while clock formats
            // the labels.
            long now = UiHelpers.currentTimeMillis(composer);
            SkyClock clock = UiHelpers.currentClock(composer);
            SkyColors colors = (SkyColors) composer.consume(ThemeLocals.colors);
            // Window from one hour before to two hours after the current half-hour slot.
            long slotStart = now / 1800000L * 1800000L;
            // Example: at 10:47 the slot starts at 10:30, so the window runs from 9:30 to 12:30;
            // the floor comes from integer division on milliseconds.
            long windowStart = slotStart - 3600000L;
            long windowEnd = slotStart + 7200000L;
            ArrayList visible = new ArrayList<>();
            Iterator iterator = listState.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                Programme entry = (Programme) item;
                // Overlap test with strict bounds: a programme ending exactly at windowStart or
                // starting exactly at windowEnd is left out. Items are cast to Programme, so
                // listState must hold only Programme objects.
                if (entry.end > windowStart && entry.start < windowEnd) {
                    visible.add(item);
                }
            }

            // Sorted with ProgrammeComparator; this order is what ProgrammeEntries receives.
            List sorted = Collections2.sortedWith(visible, new ProgrammeComparator((byte) 16));
            // The search stops at the first programme whose isAiring(now) is true; an empty list
            // leaves airing false and leads to the fallback text.
            boolean airing = false;
            if (!sorted.isEmpty()) {
                Iterator sortedIterator = sorted.iterator();
                while (sortedIterator.hasNext()) {
                    if (((Programme) sortedIterator.next()).isAiring(now)) {
                        airing = true;
                        break;
                    }
                }
            }
            Modifier.Companion empty = EmptyModifier.INSTANCE;

            if (airing) {
                composer.startReplaceableGroup(1588694448);
                composer.endReplaceGroup();
                // Always 3 h, that is 10,800,000 ms as a float, passed to ProgrammeEntries with
                // the window bounds.
                float totalDuration = windowEnd - windowStart;
                MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                        new ThemeShape(4.0F, true, new CornerRadius((byte) 24)), alignment, composer, 0
                );
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, empty);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(LayoutNodes.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }

                Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                Updater.set(NodeSetters.SET_LOCAL_MAP, composer, context);
                Updater.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
                Updater.endUpdater(composer);
                Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);

                // Header row at full width with 16 passed to widthIn; ProgrammeTimeHeader draws
                // from windowStart using clock.
                CoroutineFunctions.Box(
                        ModifierUtils.widthIn(ModifierUtils.fillFraction(empty, 1.0F), 16.0F), null,
                        Scope2.composableLambda(-1467668954, new ProgrammeTimeHeader(windowStart, clock), composer), composer, 3078, 6
                );
                // Entries row: TV passes 44 to widthIn, other devices 38; ProgrammeEntries gets
                // the sorted list, now, both window ends, the total duration, the colours and the
                // clock.
                CoroutineFunctions.Box(
                        ModifierUtils.widthIn(ModifierUtils.fillFraction(empty, 1.0F),
                                composer.consume(ThemeLocals.deviceType) == DeviceType.TV ? 44.0F : 38.0F), null,
                        Scope2.composableLambda(
                                -924339761, new ProgrammeEntries(sorted, now, windowStart, totalDuration, colors, windowEnd, clock), composer
                        ), composer, 3072, 6
                );
                composer.endNode();
            } else {
                composer.startReplaceableGroup(1588130341);
                MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                        new ThemeShape(4.0F, true, new CornerRadius((byte) 24)), alignment, composer, 0
                );
                int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, empty);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(LayoutNodes.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }

                Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
                Updater.set(NodeSetters.SET_LOCAL_MAP, composer, context);
                Updater.set(NodeSetters.SET_KEY_HASH, composer, keyHash);
                Updater.endUpdater(composer);
                Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                String str = UiHelpers.stringResource(R.string.player_no_programme, composer);
                ProvidableCompositionLocal typography = ThemeLocals.typography;
                TextStyle style = ((SkyTypography) composer.consume(typography)).body();
                long white = Color2.WHITE;
                TextKt.Text(
                        str, null, Color2.withAlpha(0.85F, white), 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 131066
                );
                // Caption parts: the channel name if a channel is set, and the player_position
                // string with position and count only when count is above 0.
                Channel2 channel = playerSessionState.channel;
                int total = playerSessionState.count;
                String progressText = null;
                String channelName = channel != null ? channel.name : null;
                // Each branch opens a replaceable group with its own key, so the composer can tell
                // which branch ran in the previous composition.
                if (total > 0) {
                    composer.startReplaceableGroup(988311562);
                    progressText = UiHelpers.stringResourceFormatted(R.string.player_position, new Object[]{playerSessionState.position, total}, composer);
                } else {
                    composer.startReplaceableGroup(572963580);
                }
                composer.endReplaceGroup();
                // listOfNotNull drops the missing parts; with none left no caption is drawn, with
                // one it is shown alone, with two they are joined by a middle dot.
                ArrayList parts = ArraySets.listOfNotNull(new String[]{channelName, progressText});
                if (!parts.isEmpty()) {
                    composer.startReplaceableGroup(573007229);
                    String joined = Collections2.joinToString(parts, " \u00b7 ", null, null, null, 62);
                    TextStyle captionStyle = ((SkyTypography) composer.consume(typography)).caption;
                    TextKt.Text(
                            joined, null,
                            Color2.withAlpha(0.65F, white),
                            0L, null, 0L,
                            null, 0L, 0, false,
                            0, 0, captionStyle, composer,
                            384, 0, 131066
                    );
                } else {
                    composer.startReplaceableGroup(573103329);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
                // This branch closes the restart group itself and returns with variant 0, so
                // control never reaches the shared ending below.
                ScopeUpdateScope updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateScope(new ProgrammeScheduleUpdate(playerSessionState, listState, $changed, (byte) 0));
                }
                return;
            }
        }

        // Reached after a skip or after the airing layout; registers variant 1.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ProgrammeScheduleUpdate(playerSessionState, listState, $changed, (byte) 1));
        }
    }

    /**
     * Seek timeline for the current channel. When the channel is null it closes its group and
     * returns; otherwise it builds TimelineContent from the channel, the state and showDetails,
     * and hands it with onSeek to ComposeLambda3 inside a full-width, padded Box.
     */
    public static final void TimelineBar(PlayerSessionState gestureState, boolean showDetails, ActionCallback onSeek, Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(-304065792);
        int $dirty;
        if (($changed & 6) == 0) {
            if (($changed & 8) == 0 ? composer.changed(gestureState) : composer.changedInstance(gestureState)) {
                $dirty = $changed | 4;
            } else {
                $dirty = $changed | 2;
            }
        } else {
            $dirty = $changed;
        }

        if (($changed & 48) == 0) {
            if (composer.changed(showDetails)) {
                $dirty |= 32;
            } else {
                $dirty |= 16;
            }

        }
        if (($changed & 384) == 0) {
            if (composer.changedInstance(onSeek)) {
                $dirty |= 256;
            } else {
                $dirty |= 128;
            }

        }
        if (($changed & 3072) == 0) {
            if (composer.changed(modifier)) {
                $dirty |= 2048;
            } else {
                $dirty |= 1024;
            }

        }
        // Four slots: 1171 is bit 0 plus bits 1, 4, 7, 10, and 1170 means all four parameters
        // unchanged.
        if (!composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Same early exit as ChannelSection: the group is ended and variant 0 registered
            // before returning.
            Channel2 channel = gestureState.channel;
            if (channel == null) {
                ScopeUpdateScope updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateScope(new TimelineBarUpdate(gestureState, showDetails, onSeek, modifier, $changed, (byte) 0));
                }
                return;
            }
            Dimens dimens = (Dimens) composer.consume(ThemeLocals.dimens);
            ComposableLambda timeline = Scope2.composableLambda(
                    -1408924701, new TimelineContent((byte) 0, channel, gestureState, showDetails), composer
            );
            // The caller's modifier is extended to full fraction, then padded with the theme's
            // horizontal and vertical padding.
            Modifier paddedModifier = LayoutModifiers.padding(ModifierUtils.fillFraction(modifier, 1.0F), dimens.horizontalPadding, dimens.verticalPadding);
            ComposableLambda contentEmitter = Scope2.composableLambda(
                    1777845866, new ComposeLambda3(timeline, onSeek, (byte) 6), composer
            );
            CoroutineFunctions.Box(paddedModifier, null, contentEmitter, composer, 3072, 6);
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new TimelineBarUpdate(gestureState, showDetails, onSeek, modifier, $changed, (byte) 1));
        }
    }

    // ---- The live player screen's names (PlayerScreenKt): the live controls are ChannelSection and the clock TvInfoIcon. ----

    public static final void liveControls(PlayerSessionState session, List programmes, boolean show, boolean seekMode, boolean recording,
            ActionCallback onInteraction, ActionCallback onBack, ActionCallback onPrevious, ActionCallback onPlayPause, ActionCallback onNext,
            ActionCallback onFavorite, ActionCallback onReplay, ActionCallback onRecord, ActionCallback onChannels, ActionCallback onLastChannel,
            ActionCallback onPicture, ActionCallback onMore, Modifier modifier, Composer composer, int changed) {
        // Arguments are forwarded by position: show becomes showOverlay, seekMode showTitle and
        // recording showExtras, and the twelve callbacks fill onPrevious through onRewind2 in
        // order, so onInteraction lands in onPrevious and onMore in onRewind2. changed passes
        // through as is, so it must already follow ChannelSection's slot layout.
        ChannelSection(session, programmes, show, seekMode, recording, onInteraction, onBack, onPrevious, onPlayPause, onNext, onFavorite,
                onReplay, onRecord, onChannels, onLastChannel, onPicture, onMore, modifier, composer, changed);
    }

    public static final void clock(int changed, Composer composer, Modifier modifier) {
        // Forwards unchanged to TvInfoIcon, keeping its argument order.
        TvInfoIcon(changed, composer, modifier);
    }
}
