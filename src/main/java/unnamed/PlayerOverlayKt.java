/*
 * Draws the player's overlay panels in Compose: an error card with retry, optional next and a
 * details toggle, a channel-number entry label, a spinner pill for connecting, offline or
 * retrying, a stream-conflict card, and a replay badge. PlaybackStateOverlay unpacks a session
 * state into PlaybackStateContent, which picks one panel: an error card first, else the offline or
 * retrying pill, else a delayed spinner while connecting or buffering. Every composable opens a
 * restart group, packs per-parameter change bits into an int, emits or skips its body, and then
 * registers a lambda that can recompose it with the same arguments. The composer's remembered
 * slots hold the state between passes: the details flag, focus requesters, handlers, and the last
 * generation seen while playing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

import com.lorreza.skyiptv.player.api.PlaybackError;
import com.lorreza.skyiptv.player.api.PlaybackState;
import com.lorreza.zapo.R;

/**
 * Holds only static members and is never instantiated; all state lives in the Composer passed to
 * each method.
 */
public abstract class PlayerOverlayKt {
    public static final int ZERO = 0;
    /**
     * Shared backdrop for the card-like panels: the error card, the number entry, the connecting
     * pill and the conflict card all paint this same value under a rounded shape.
     */
    public static final long BACKGROUND_COLOR = ColorFactory.fromLong(3859681041L);

    /**
     * Parameter slots in flags and dirty: error in bits 0xe, actionCallback in 0x70,
     * actionCallback2 in 0x380 and modifierChain in 0x1c00. Within each slot the lowest bit set to
     * 1 means unchanged and the next bit up means changed.
     */
    public static final void PlaybackErrorContent(PlaybackError playbackError, ActionCallback actionCallback, ActionCallback actionCallback2, Modifier modifierChain, Composer composer, int flags) {
        composer.startRestartGroup(-793585075);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // A caller that has already filled slot 0 is trusted; otherwise bit 8 chooses identity
        // comparison (changedInstance) over equality (changed) for the error.
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(playbackError) : composer.changedInstance(playbackError)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(actionCallback) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(actionCallback2) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(modifierChain) ? 2048 : 1024;
        }
        // 0x493 masks the unchanged bit of each of the four slots plus bit 0. The masked value
        // equals 1170 (2|16|128|1024) only when all four report unchanged and bit 0 is clear, and
        // only then is false passed, which lets the composer skip the body.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Works out whether the error itself changed. This is true when slot 0 reads 4, or
            // when bit 8 is set and an equality check now reports a change. For example, dirty &
            // 0xe == 4 gives 1.
            int errorChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(playbackError)) ? 0 : 1;
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // Re-creating the state whenever the error changes collapses the details section for
            // each new error, so a previously expanded view does not carry over.
            if (errorChanged != 0 || rememberedValue == empty) {
                rememberedValue = ComposeUpdater.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState mutableFlag = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            // A single FocusRequester from the remembered slot. The same instance is attached to
            // the retry button and handed to the effect at the end, so both must see the one
            // object.
            FocusRequester delayTimer = (FocusRequester) (rememberedValue2 == empty ? PathFormatter.rememberDelayTimer(composer) : rememberedValue2);
            // Caps the card at 640 wide. Background is applied before padding, so the 24 padding
            // falls inside the rounded backdrop.
            Modifier modifierChainWidthRange = ModifierUtils.widthRange(modifierChain, 0.0F, 640.0F, 1);
            Shape themeColors = MaterialTheme.roundedShape(20.0F);
            Modifier modifierChainPadding = ApiCallRunner.padding(BrushModifiers.background(modifierChainWidthRange, BACKGROUND_COLOR, themeColors), 24.0F);
            Object rememberedValue3 = composer.rememberedValue();
            // Stored only when the slot is empty, so the same handler instance is reused on every
            // later pass instead of making detect see a new one.
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ActionHandler((byte) 23);
                composer.updateRememberedValue(rememberedValue3);
            }
            Modifier modifierChainDetect = PointerModifiers.detect(modifierChainPadding, true, (EventHandler) rememberedValue3);
            MeasurePolicy layoutCacheCreate = LayoutCacheFactory.create(new ShapeSpec(12.0F, true, new SpacingAnchor((byte) 24)), Alignments.COLUMN_ALIGN, composer, 0);
            // The key hash, density and materialized modifier are computed before the node starts
            // because the setters below write them into that node.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            Density densityCurrentDensity = PlayerComposeCalls.density(composer);
            Modifier modifierChainApplyModifiers = ModifierMaterializer.materialize(composer, modifierChainDetect);
            NodeDefaults.INSTANCE.getClass();
            // Reuses the existing layout node on recomposition and creates one only while
            // inserting. The setters must run in this order, and this node stays open until the
            // second endNode near the end.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = NodeSetters.SET_MEASURE;
            ComposeUpdater.set(setMeasure, composer, layoutCacheCreate);
            NodeSetter setDensity = NodeSetters.SET_DENSITY;
            ComposeUpdater.set(setDensity, composer, densityCurrentDensity);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter setKey = NodeSetters.SET_KEY;
            ComposeUpdater.set(setKey, composer, keyHashValue);
            ComposeUpdater.setKeyDone(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeUpdater.set(setModifier, composer, modifierChainApplyModifiers);
            // Kept separately because the hint below also depends on whether the error is an auth
            // rejection.
            boolean isAuthRejected = playbackError instanceof PlaybackError.AuthRejected;
            String strStringResource2;
            if (isAuthRejected) {
                strStringResource2 = BitHashUtil.stringResource(composer, 2006375645, R.string.player_error_auth, composer, false);
            } else if (playbackError instanceof PlaybackError.StreamUnavailable) {
                strStringResource2 = BitHashUtil.stringResource(composer, 2006378372, R.string.player_error_unavailable, composer, false);
            } else if (playbackError instanceof PlaybackError.ProviderTimeout) {
                strStringResource2 = BitHashUtil.stringResource(composer, 2006381248, R.string.player_error_timeout, composer, false);
            } else if (playbackError instanceof PlaybackError.ServerUnreachable) {
                strStringResource2 = BitHashUtil.stringResource(composer, 2006384068, R.string.player_error_unreachable, composer, false);
            } else if (playbackError instanceof PlaybackError.ServerError) {
                strStringResource2 = BitHashUtil.stringResource(composer, 2006386815, R.string.player_error_server, composer, false);
            } else if (playbackError instanceof PlaybackError.DecoderUnsupported) {
                // The decoder branches wrap their sub-choice in their own group, and the
                // codec-null path still opens and closes an empty group. This keeps the slot
                // structure the same shape whichever way the codec flips between passes.
                composer.startReplaceableGroup(2068626226);
                String codec = ((PlaybackError.DecoderUnsupported) playbackError).codec;
                // With a codec the message is built from the codec-specific format, for example
                // codec "x" fills player_error_decoder_codec with "x". A null codec leaves the
                // string null so the generic decoder message is used next.
                if (codec != null) {
                    composer.startReplaceableGroup(2068637200);
                    strStringResource2 = IntUtils.formattedString(R.string.player_error_decoder_codec, new Object[]{codec}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(2068637199);
                    composer.endReplaceGroup();
                    strStringResource2 = null;
                }
                if (strStringResource2 == null) {
                    strStringResource2 = BitHashUtil.stringResource(composer, 2006395008, R.string.player_error_decoder, composer, false);
                } else {
                    composer.startReplaceableGroup(2006392528);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (playbackError instanceof PlaybackError.DecoderFailed) {
                composer.startReplaceableGroup(2068788914);
                String codec2 = ((PlaybackError.DecoderFailed) playbackError).codec;
                if (codec2 != null) {
                    composer.startReplaceableGroup(2068799888);
                    strStringResource2 = IntUtils.formattedString(R.string.player_error_decoder_codec, new Object[]{codec2}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(2068799887);
                    composer.endReplaceGroup();
                    strStringResource2 = null;
                }
                if (strStringResource2 == null) {
                    strStringResource2 = BitHashUtil.stringResource(composer, 2006400256, R.string.player_error_decoder, composer, false);
                } else {
                    composer.startReplaceableGroup(2006397776);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (playbackError instanceof PlaybackError.MalformedStream) {
                strStringResource2 = BitHashUtil.stringResource(composer, 2006403010, R.string.player_error_malformed, composer, false);
            } else {
                // Every known subtype is handled above, so any other PlaybackError ends the
                // composition with the exception built here rather than showing a blank title.
                if (!(playbackError instanceof PlaybackError.Unknown)) {
                    throw BitHashUtil.invalidStateError(composer, 2006374973, false);
                }
                strStringResource2 = BitHashUtil.stringResource(composer, 2006405568, R.string.player_error_unknown, composer, false);
            }
            ProvidableCompositionLocal typography = ThemeLocals.TYPOGRAPHY;
            TextStyle titleStyle = ((SkyTypography) composer.consume(typography)).title;
            long colorUnspecified = Color2.UNSPECIFIED;
            TextKt.Text(strStringResource2, null, colorUnspecified, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 131066);
            // Auth rejection gets the auth hint, either decoder error gets the decoder hint, and
            // every other error type gets the generic hint.
            String hint = isAuthRejected ? BitHashUtil.stringResource(composer, 127598015, R.string.player_error_hint_auth, composer, false)
                    : !(playbackError instanceof PlaybackError.DecoderFailed) && !(playbackError instanceof PlaybackError.DecoderUnsupported)
                    ? BitHashUtil.stringResource(composer, 127603970, R.string.player_error_hint_generic, composer, false)
                    : BitHashUtil.stringResource(composer, 127601954, R.string.player_error_hint_decoder, composer, false);
            TextStyle bodyStyle = ((SkyTypography) composer.consume(typography)).body;
            TextKt.Text(hint, null, Color2.withAlpha(0.72F, colorUnspecified), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 131066);
            // Technical detail appears only while the toggle flag is true. The empty else group
            // keeps the group sequence stable when the flag flips.
            if ((Boolean) mutableFlag.getValue()) {
                composer.startReplaceableGroup(470920868);
                String technicalDetail = playbackError.getTechnicalDetail();
                // A null technical detail is shown as a dash, so the expanded section never
                // renders empty.
                String detailText = technicalDetail == null ? "—" : technicalDetail;
                TextStyle labelStyle = ((SkyTypography) composer.consume(typography)).label;
                TextKt.Text(detailText, null, Color2.withAlpha(0.6F, colorUnspecified), 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 384, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(471029771);
                composer.endReplaceGroup();
            }
            // Opens a button row nested inside the column node, offset 8 from the top. It is
            // closed by the first of the two endNode calls below.
            ShapeSpec shapeSpec2 = new ShapeSpec(12.0F, true, new SpacingAnchor((byte) 24));
            Modifier.Companion modifierCompanion = ModifierCompanion.EMPTY;
            Modifier modifierChainPaddingLTRB = ApiCallRunner.paddingLTRB(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            LayoutMeasurer layoutMeasurerRememberBox = BoxLayouts.rememberBox(shapeSpec2, Alignments.ROW_ALIGN, composer, 0);
            int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
            Density densityCurrentDensity2 = PlayerComposeCalls.density(composer);
            Modifier modifierChainApplyModifiers2 = ModifierMaterializer.materialize(composer, modifierChainPaddingLTRB);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setMeasure, composer, layoutMeasurerRememberBox);
            ComposeUpdater.set(setDensity, composer, densityCurrentDensity2);
            PathFormatter.applyKey(keyHash2, composer, setKey, composer);
            ComposeUpdater.set(setModifier, composer, modifierChainApplyModifiers2);
            // dirty & 0x70 passes the retry callback's change bits through unchanged, because the
            // callback is also ActionButton's second argument.
            ActionButton.show(IntUtils.stringOf(R.string.player_retry, composer), actionCallback, TimerModifiers.attach(modifierCompanion, delayTimer), null, R.drawable.ic_sky_replay, false, false, composer, dirty & 0x70, 232);
            // The next button exists only when a second callback is given. Both branches open a
            // group, and the shared endReplaceGroup below closes whichever one was opened.
            if (actionCallback2 != null) {
                composer.startReplaceableGroup(-42080154);
                String nextLabel = IntUtils.stringOf(R.string.player_next, composer);
                Integer numValueOf = R.drawable.ic_sky_skip_next;
                // Shifting right by 3 moves actionCallback2's slot (0x380) into ActionButton's
                // second slot (0x70). For example, a changed bit of 256 becomes 32.
                ActionButton.show(nextLabel, actionCallback2, null, ButtonStyle.SECONDARY, numValueOf, false, false, composer, dirty >> 3 & 0x70 | 0xc00, 228);
            } else {
                composer.startReplaceableGroup(-1304374257);
            }
            composer.endReplaceGroup();
            // The same button switches its label between show and hide based on the current flag.
            String strStringOf = IntUtils.stringOf(((Boolean) mutableFlag.getValue()).booleanValue() ? R.string.player_error_hide_details : R.string.player_error_details, composer);
            // The toggle handler is rebuilt only when the flag object changes. That happens when
            // an error change has created a fresh state at the top.
            boolean changed = composer.changed(mutableFlag);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed || rememberedValue4 == empty) {
                rememberedValue4 = new FlagToggle(mutableFlag, (byte) 1);
                composer.updateRememberedValue(rememberedValue4);
            }
            ActionButton.show(strStringOf, (ActionCallback) rememberedValue4, null, ButtonStyle.GHOST, null, false, false, composer, 3072, 244);
            // Two closes are needed: the first ends the button row and the second ends the outer
            // column opened earlier.
            composer.endNode();
            composer.endNode();
            // The effect block is created once and captures the shared focus requester. The
            // playbackError passed with it is its key, so each new error is tied to this same
            // block.
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new EffectBlock(delayTimer, null, (byte) 7);
                composer.updateRememberedValue(rememberedValue5);
            }
            Coroutines2.LaunchedEffect((SuspendFunction2) rememberedValue5, composer, playbackError);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body was read that could trigger
        // recomposition, so in that case no lambda is registered.
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // The lambda captures the original flags rather than dirty, so a restart compares all
            // parameters again from scratch.
            scopeUpdateRecordEndRestartGroup.updateScope(new ContentRecomposer(playbackError, actionCallback, actionCallback2, modifierChain, flags, (byte) 6, false));
        }
    }

    public static final void NumberEntryText(String number, Modifier modifierChain, Composer composer, int flags) {
        // Throws NullPointerException on a null number before any group is opened, so the composer
        // is never left with an open group.
        number.getClass();
        composer.startRestartGroup(413042244);
        // Always asks the composer about both parameters and ignores any precomputed bits. The
        // body is skipped only when the result matches 18 (2|16) under mask 0x13.
        int dirty = flags | (composer.changed(number) ? 4 : 2) | (composer.changed(modifierChain) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The raw number is not shown directly. It is inserted into the player_number_entry
            // format string.
            String strFormattedString = IntUtils.formattedString(R.string.player_number_entry, new Object[]{number}, composer);
            TextStyle textStyleCreate = PlayerComposeCalls.copyStyle(((SkyTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).display, 0L, 0L, null, null, null, 0L, null, null, 0L, null, null, 16777151);
            long colorUnspecified = Color2.UNSPECIFIED;
            // The outer padding comes from the theme's edge padding and sits outside the backdrop.
            // The inner 24 by 12 padding sits inside it, around the text.
            Modifier modifierChainPadding = ApiCallRunner.padding(modifierChain, ((Dimens) composer.consume(ThemeLocals.DIMENS)).edgePadding);
            Shape themeColors = MaterialTheme.roundedShape(16.0F);
            TextKt.Text(strFormattedString, ApiCallRunner.paddingXY(BrushModifiers.background(modifierChainPadding, BACKGROUND_COLOR, themeColors), 24.0F, 12.0F), colorUnspecified, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyleCreate, composer, 384, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new ContentLambda(number, modifierChain, flags, (byte) 1));
        }
    }

    public static final void ConnectingLabel(String text, Modifier modifierChain, Composer composer, int flags) {
        composer.startRestartGroup(1202465852);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(modifierChain) ? 32 : 16;
        }
        // The third slot is filled from a constant argument when the caller has not set bits
        // 0x180. PlaybackStateContent sets both of those bits, so this check is bypassed there.
        int dirty2 = (flags & 0x180) == 0 ? dirty | (composer.changed(true) ? 256 : 128) : dirty;
        // Mask 0x93 covers bit 0 and the unchanged bits of slots 0 to 2. A value of 146 (2|16|128)
        // lets the body be skipped.
        if (composer.shouldExecute((dirty2 & 0x93) != 146, dirty2 & 1)) {
            Modifier modifierChainPaddingXY = ApiCallRunner.paddingXY(BrushModifiers.background(modifierChain, BACKGROUND_COLOR, MaterialTheme.roundedShape(24.0F)), 24.0F, 12.0F);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new ActionHandler((byte) 22);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered handler is attached here with false, whereas the error and conflict
            // cards pass true.
            Modifier modifierChainDetect = PointerModifiers.detect(modifierChainPaddingXY, false, (EventHandler) rememberedValue);
            AlignmentSpec rowCenter = Alignments.ROW_CENTER;
            // A centered row: a 20-sized progress indicator in the theme accent, followed by the
            // text.
            LayoutMeasurer layoutMeasurerRememberBox = BoxLayouts.rememberBox(new ShapeSpec(12.0F, true, new SpacingAnchor((byte) 24)), rowCenter, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            Density densityCurrentDensity = PlayerComposeCalls.density(composer);
            Modifier modifierChainApplyModifiers = ModifierMaterializer.materialize(composer, modifierChainDetect);
            NodeDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(NodeSetters.SET_MEASURE, composer, layoutMeasurerRememberBox);
            ComposeUpdater.set(NodeSetters.SET_DENSITY, composer, densityCurrentDensity);
            Integer keyHashValue = keyHash;
            ComposeUpdater.set(NodeSetters.SET_KEY, composer, keyHashValue);
            ComposeUpdater.setKeyDone(composer);
            ComposeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifierChainApplyModifiers);
            // The indicator is drawn inside its own group, closed before the text, so it keeps a
            // fixed position in the slot table.
            composer.startReplaceableGroup(-364928044);
            long accent = ((SkyColors) composer.consume(ThemeLocals.COLORS)).accent;
            ProgressIndicator.LinearProgress(ModifierUtils.sizeDp(ModifierCompanion.EMPTY, 20.0F), accent, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
            composer.endReplaceGroup();
            TextStyle bodyStyle = ((SkyTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).body;
            // dirty2 & 0xe forwards the text's change bits, since text is also the first argument
            // of Text.
            TextKt.Text(text, null, Color2.UNSPECIFIED, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, dirty2 & 0xe | 0x180, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new TextRecomposer((byte) 12, flags, text, modifierChain));
        }
    }

    public static final void ChannelConflictContent(StreamConflict streamConflict, ActionCallback actionCallback, ActionCallback onKeep, Modifier modifierChain, Composer composer, int flags) {
        // Null checks happen first, and info and count are read once up front. A null conflict or
        // callback throws before any group is opened.
        streamConflict.getClass();
        ActiveStream streamInfo = streamConflict.info;
        int count = streamConflict.count;
        actionCallback.getClass();
        onKeep.getClass();
        composer.startRestartGroup(1413466153);
        int dirty;
        // Slots: the conflict in 0xe, the stop callback in 0x70, onKeep in 0x380 and the modifier
        // in 0x1c00. The same 1170 skip test as the error card follows.
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(streamConflict) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(actionCallback) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(onKeep) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(modifierChain) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            FocusRequester delayTimer = (FocusRequester) (rememberedValue == empty ? PathFormatter.rememberDelayTimer(composer) : rememberedValue);
            // Same card treatment as the error card, but capped at 680 wide.
            Modifier modifierChainWidthRange = ModifierUtils.widthRange(modifierChain, 0.0F, 680.0F, 1);
            Shape themeColors = MaterialTheme.roundedShape(20.0F);
            Modifier modifierChainPadding = ApiCallRunner.padding(BrushModifiers.background(modifierChainWidthRange, BACKGROUND_COLOR, themeColors), 24.0F);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ActionHandler((byte) 21);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier modifierChainDetect = PointerModifiers.detect(modifierChainPadding, true, (EventHandler) rememberedValue2);
            MeasurePolicy layoutCacheCreate = LayoutCacheFactory.create(new ShapeSpec(12.0F, true, new SpacingAnchor((byte) 24)), Alignments.COLUMN_ALIGN, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            Density densityCurrentDensity = PlayerComposeCalls.density(composer);
            Modifier modifierChainApplyModifiers = ModifierMaterializer.materialize(composer, modifierChainDetect);
            NodeDefaults.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = NodeSetters.SET_MEASURE;
            ComposeUpdater.set(setMeasure, composer, layoutCacheCreate);
            NodeSetter setDensity = NodeSetters.SET_DENSITY;
            ComposeUpdater.set(setDensity, composer, densityCurrentDensity);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter setKey = NodeSetters.SET_KEY;
            ComposeUpdater.set(setKey, composer, keyHashValue);
            ComposeUpdater.setKeyDone(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeUpdater.set(setModifier, composer, modifierChainApplyModifiers);
            // A header row, closed at the first endNode below, holding a 12-sized square in the
            // raised surface colour next to the title.
            AlignmentSpec rowCenter = Alignments.ROW_CENTER;
            LayoutMeasurer layoutMeasurerRememberBox = BoxLayouts.rememberBox(new ShapeSpec(12.0F, true, new SpacingAnchor((byte) 24)), rowCenter, composer, 48);
            int keyHash2 = Long.hashCode(composer.getCompoundKeyHash());
            Density densityCurrentDensity2 = PlayerComposeCalls.density(composer);
            Modifier.Companion modifierCompanion = ModifierCompanion.EMPTY;
            Modifier modifierChainApplyModifiers2 = ModifierMaterializer.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setMeasure, composer, layoutMeasurerRememberBox);
            ComposeUpdater.set(setDensity, composer, densityCurrentDensity2);
            PathFormatter.applyKey(keyHash2, composer, setKey, composer);
            ComposeUpdater.set(setModifier, composer, modifierChainApplyModifiers2);
            HorizontalDivider.draw(0, composer, BrushModifiers.background(ModifierUtils.sizeDp(modifierCompanion, 12.0F), ((SkyColors) composer.consume(ThemeLocals.COLORS)).surfaceRaised, MaterialTheme.DEFAULT_SHAPE));
            String title = IntUtils.stringOf(R.string.player_conflict_title, composer);
            ProvidableCompositionLocal typography = ThemeLocals.TYPOGRAPHY;
            TextStyle titleStyle = ((SkyTypography) composer.consume(typography)).title;
            long colorUnspecified = Color2.UNSPECIFIED;
            TextKt.Text(title, null, colorUnspecified, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 131066);
            composer.endNode();
            String strFormattedString;
            // A single conflicting stream is named by its label. Any other count, including 0,
            // uses the plural format with the number, for example count 3 fills
            // player_conflict_body_many with 3.
            if (count == 1) {
                composer.startReplaceableGroup(-1660463214);
                strFormattedString = IntUtils.formattedString(R.string.player_conflict_body_one, new Object[]{streamInfo.label}, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(-1660345352);
                strFormattedString = IntUtils.formattedString(R.string.player_conflict_body_many, new Object[]{count}, composer);
                composer.endReplaceGroup();
            }
            TextStyle bodyStyle = ((SkyTypography) composer.consume(typography)).body;
            TextKt.Text(strFormattedString, null, Color2.withAlpha(0.78F, colorUnspecified), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0, 131066);
            ShapeSpec shapeSpec2 = new ShapeSpec(12.0F, true, new SpacingAnchor((byte) 24));
            // A button row 8 below the body text, sharing the column's constructor and setters.
            Modifier modifierChainPaddingLTRB = ApiCallRunner.paddingLTRB(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            LayoutMeasurer layoutMeasurerRememberBox2 = BoxLayouts.rememberBox(shapeSpec2, Alignments.ROW_ALIGN, composer, 0);
            int keyHash3 = Long.hashCode(composer.getCompoundKeyHash());
            Density densityCurrentDensity3 = PlayerComposeCalls.density(composer);
            Modifier modifierChainApplyModifiers3 = ModifierMaterializer.materialize(composer, modifierChainPaddingLTRB);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(setMeasure, composer, layoutMeasurerRememberBox2);
            ComposeUpdater.set(setDensity, composer, densityCurrentDensity3);
            PathFormatter.applyKey(keyHash3, composer, setKey, composer);
            ComposeUpdater.set(setModifier, composer, modifierChainApplyModifiers3);
            // Keep comes first and carries the shared focus requester. Shifting right by 3 moves
            // onKeep's slot bits (0x380) into ActionButton's callback slot (0x70).
            ActionButton.show(IntUtils.stringOf(R.string.player_conflict_keep, composer), onKeep, TimerModifiers.attach(modifierCompanion, delayTimer), null, null, false, false, composer, dirty >> 3 & 0x70, 248);
            String stopLabel = IntUtils.stringOf(R.string.player_conflict_stop, composer);
            Integer playIcon = R.drawable.ic_sky_play;
            // The stop callback is already in slot 0x70, so its bits pass straight through.
            ActionButton.show(stopLabel, actionCallback, null, ButtonStyle.SECONDARY, playIcon, false, false, composer, dirty & 0x70 | 0xc00, 228);
            // Closes the button row, then the outer column.
            composer.endNode();
            composer.endNode();
            // The effect is keyed by the active stream's id rather than by the conflict object, so
            // a new conflict for the same stream does not change the key.
            String streamId = streamInfo.id;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new EffectBlock(delayTimer, null, (byte) 8);
                composer.updateRememberedValue(rememberedValue3);
            }
            Coroutines2.LaunchedEffect((SuspendFunction2) rememberedValue3, composer, streamId);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new ContentRecomposer(streamConflict, actionCallback, onKeep, modifierChain, flags, (byte) 5, false));
        }
    }

    /**
     * Takes no value parameters. The body may be skipped only when flags is 0.
     */
    public static final void ReplayButton(int flags, Composer composer) {
        composer.startRestartGroup(-1671520209);
        if (composer.shouldExecute(flags != 0, flags & 1)) {
            String label = IntUtils.stringOf(R.string.player_replay, composer);
            TextStyle labelStyle = ((SkyTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).labelEmphasized();
            long colorUnspecified = Color2.UNSPECIFIED;
            long badgeColor = ((SkyColors) composer.consume(ThemeLocals.COLORS)).secondaryAccent;
            Shape themeColors = MaterialTheme.roundedShape(6.0F);
            // Draws a small badge: the replay label on a secondary-accent rounded background,
            // padded 8 by 2.
            TextKt.Text(label, ApiCallRunner.paddingXY(BrushModifiers.background(ModifierCompanion.EMPTY, badgeColor, themeColors), 8.0F, 2.0F), colorUnspecified, 0L, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 384, 27648, 106488);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new KeyedBlock(flags, (byte) 24));
        }
    }

    public static final void PlaybackStateOverlay(PlayerSessionState playerSessionState, ActionCallback actionCallback, ActionCallback onNext, Modifier modifierChain, Composer composer, int flags) {
        // The state and both callbacks must be non-null; a null throws before composition starts.
        playerSessionState.getClass();
        actionCallback.getClass();
        onNext.getClass();
        composer.startRestartGroup(-1136886670);
        // Compares all four parameters on every call, with no caller-supplied shortcut.
        int dirty = flags | (composer.changedInstance(playerSessionState) ? 4 : 2) | (composer.changedInstance(actionCallback) ? 32 : 16) | (composer.changedInstance(onNext) ? 256 : 128) | (composer.changed(modifierChain) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // dirty << 12 & 0x1ff0000 moves the callback and modifier slots into
            // PlaybackStateContent's slots 5 to 7. For example, actionCallback's changed bit 32
            // becomes 131072, which is exactly the changed value that content checks for that
            // slot. The fields read from the state get no bits, so the content compares them
            // itself.
            PlaybackStateContent(playerSessionState.playback, playerSessionState.error, playerSessionState.isOffline, playerSessionState.isRetrying, playerSessionState.retryAttempt, actionCallback, onNext, modifierChain, composer, dirty << 12 & 0x1ff0000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new LambdaContent(playerSessionState, actionCallback, onNext, modifierChain, flags, (byte) 17));
        }
    }

    /**
     * Eight slots of three bits each, from playbackState in 0xe through modifierChain in
     * 0x1c00000. Mask 0x492493 against 4793490 skips the body only when all eight report
     * unchanged.
     */
    public static final void PlaybackStateContent(PlaybackState playbackState, PlaybackError playbackError, boolean isOffline, boolean isRetrying, int retryAttempt, ActionCallback actionCallback, ActionCallback onNext, Modifier modifierChain, Composer composer, int flags) {
        playbackState.getClass();
        actionCallback.getClass();
        composer.startRestartGroup(1091201112);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.changed(playbackState) : composer.changedInstance(playbackState)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((flags & 0x40) == 0 ? composer.changed(playbackError) : composer.changedInstance(playbackError)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(isOffline) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(isRetrying) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changed(retryAttempt) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= composer.changedInstance(actionCallback) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            dirty |= composer.changedInstance(onNext) ? 1048576 : 524288;
        }
        if ((0xc00000 & flags) == 0) {
            dirty |= composer.changed(modifierChain) ? 8388608 : 4194304;
        }
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            SkyColors skyColors = (SkyColors) composer.consume(ThemeLocals.COLORS);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // Starts at -1 and survives recomposition. It is updated only while the state is
            // Playing, so it holds the generation of the stream that last played.
            if (rememberedValue == empty) {
                rememberedValue = new GenerationTracker(-1L);
                composer.updateRememberedValue(rememberedValue);
            }
            GenerationTracker generationTracker = (GenerationTracker) rememberedValue;
            if (playbackState instanceof PlaybackState.Playing) {
                generationTracker.record(((PlaybackState.Playing) playbackState).generation);
            }
            // An error takes priority over the offline, retrying and loading displays.
            if (playbackError != null) {
                composer.startReplaceableGroup(672266212);
                int shifted = dirty >> 12;
                // Remaps slots for PlaybackErrorContent. The error moves from 0x70 down to 0xe
                // (changed 32 becomes 4), and the callbacks and modifier move down by 12 bits, so
                // 0x70000 becomes 0x70, 0x380000 becomes 0x380 and 0x1c00000 becomes 0x1c00.
                PlaybackErrorContent(playbackError, actionCallback, onNext, modifierChain, composer, shifted & 0x1c00 | (dirty >> 3 & 0xe | shifted & 0x70 | shifted & 0x380));
                composer.endReplaceGroup();
            } else if (!isOffline && !isRetrying) {
                // Any state other than Connecting or Buffering, such as Playing, draws nothing but
                // still emits an empty group.
                if (!(playbackState instanceof PlaybackState.Connecting) && !(playbackState instanceof PlaybackState.Buffering)) {
                    composer.startReplaceableGroup(-633282774);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-634094044);
                    // A generation other than the last one seen while playing means a channel switch.
                    boolean isZap = playbackState.getGeneration() != generationTracker.getLast();
                    // A switch is keyed with the constant "zap". Otherwise the key is the state's
                    // class name, so moving from Connecting to Buffering within the played
                    // generation changes the key. For example, with last = 5, Connecting at
                    // generation 6 keys "zap", while Buffering at 5 keys by its class. Before
                    // anything has played, any generation other than -1 counts as a switch.
                    Object effectKey = isZap ? "zap" : ClassNames.nameOf(playbackState.getClass());
                    boolean keysChanged = composer.changed(playbackState.getGeneration()) | composer.changed(effectKey);
                    Object rememberedValue2 = composer.rememberedValue();
                    // The flag is recreated as false whenever the generation or the key changes,
                    // so the spinner starts hidden for each new loading phase.
                    if (keysChanged || rememberedValue2 == empty) {
                        rememberedValue2 = ComposeUpdater.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    MutableState mutableFlag = (MutableState) rememberedValue2;
                    Long generation = playbackState.getGeneration();
                    boolean runnerChanged = composer.changed(isZap) | composer.changed(mutableFlag);
                    Object rememberedValue3 = composer.rememberedValue();
                    // The runner is rebuilt when the switch case or the flag object changes, so it
                    // always holds the current flag.
                    if (runnerChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new ActionRunner(isZap, mutableFlag, null);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Coroutines2.LaunchedEffectKeyed(generation, effectKey, (SuspendFunction2) rememberedValue3, composer);
                    // The indicator is drawn only once the flag has become true. The else branch
                    // opens a different group, and the first endReplaceGroup below closes
                    // whichever one was opened.
                    if ((Boolean) mutableFlag.getValue()) {
                        composer.startReplaceableGroup(-633400512);
                        long accent = skyColors.accent;
                        // The indicator is 44 on a TV device class and 36 on every other class.
                        ProgressIndicator.LinearProgress(ModifierUtils.sizeDp(modifierChain, composer.consume(ThemeLocals.DEVICE) == DeviceClass.TV ? 44.0F : 36.0F), accent, 0.0F, 0L, 0, 0.0F, composer, 0, 60);
                    } else {
                        composer.startReplaceableGroup(-633298646);
                    }
                    composer.endReplaceGroup();
                    // Closes the Connecting or Buffering group opened before the switch test.
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceableGroup(672269029);
                String message;
                // Offline wins over retrying when both are true.
                if (isOffline) {
                    message = BitHashUtil.stringResource(composer, 672270719, R.string.player_offline, composer, false);
                } else {
                    composer.startReplaceableGroup(672272818);
                    // Formats the attempt number with the number of retry steps. For example,
                    // attempt 2 with a five-step schedule gives the arguments (2, 5).
                    message = IntUtils.formattedString(R.string.player_retrying, new Object[]{retryAttempt, RetrySchedule.STEPS.length}, composer);
                    composer.endReplaceGroup();
                }
                // dirty >> 18 & 0x70 moves the modifier slot (0x1c00000) into ConnectingLabel's
                // slot 1. OR-ing in 0x180 fills slot 2, so the label skips its own check for that
                // slot. The message gets no bits and is compared inside the label.
                ConnectingLabel(message, modifierChain, composer, dirty >> 18 & 0x70 | 0x180);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // Captures every argument plus the original flags, so a restart re-runs with the same
            // inputs and recomputes all comparisons.
            scopeUpdateRecordEndRestartGroup.updateScope(new StateRecomposer(playbackState, playbackError, isOffline, isRetrying, retryAttempt, actionCallback, onNext, modifierChain, flags));
        }
    }

    // ---- The live player screen's names for these overlays (PlayerScreenKt). ----

    /** The error card with retry and back (PlaybackErrorContent). */
    public static final void errorOverlay(PlaybackError error, ActionCallback onRetry, ActionCallback onBack, Modifier modifier, Composer composer, int flags) {
        // The third callback is drawn as the next button with the skip-next icon, and that button
        // is left out entirely when the callback is null.
        PlaybackErrorContent(error, onRetry, onBack, modifier, composer, flags);
    }

    /** The loading, offline and retrying state (PlaybackStateOverlay). */
    public static final void statusOverlay(PlayerSessionState state, ActionCallback onRetry, ActionCallback onNext, Modifier modifier, Composer composer, int flags) {
        // The state and both callbacks must be non-null, because PlaybackStateOverlay checks them
        // before composing.
        PlaybackStateOverlay(state, onRetry, onNext, modifier, composer, flags);
    }

    /** The channel number being entered (NumberEntryText). */
    public static final void messageBanner(String text, Modifier modifier, Composer composer, int flags) {
        // The text is not shown as given. It is inserted into the player_number_entry format, and
        // a null text throws immediately.
        NumberEntryText(text, modifier, composer, flags);
    }
}
