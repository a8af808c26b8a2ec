/*
 * Composable body for the subtitle timing panel, called with a BoxWithConstraints scope, the
 * composer and a change bitmask. It draws a rounded, translucent box holding one row. The row has
 * a minus step button, the current offset, a plus step button and, on wide screens, a title and
 * hint column. After them come a divider, a reset button and a close button that calls the
 * controller's close(). Each layout node is emitted in the same order: capture the key hash,
 * locals and materialized modifier, start the node, create or reuse it, apply the setters, add
 * children, then end the node. Callbacks are kept in remembered slots and rebuilt only when their
 * inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import com.lorreza.zapo.R;

import java.util.Arrays;
import java.util.Locale;
import kotlin.Unit;

public final class SubtitleTimingPanel implements Action3 {
    public final SkyColors colors;
    public final ProgressListener onTimingChange;
    /**
     * Current subtitle offset. Zero means no shift; the sign picks the earlier or later wording.
     */
    public final int offsetMs;

    public final BooleanStateHolder controller;


    public SubtitleTimingPanel(SkyColors skyColors, ProgressListener progressListener, int i, BooleanStateHolder booleanStateHolder) {
        colors = skyColors;
        onTimingChange = progressListener;
        offsetMs = i;
        controller = booleanStateHolder;

    }


    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // getClass throws NullPointerException if the scope is null.
        BoxWithConstraints.getClass();
        if ((intValue & 6) == 0) {
            // When the caller has not said whether the scope changed, the composer is asked
            // directly and the result is merged into the mask.
            intValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // Runs the body only when the composer decides it must; otherwise control goes to
        // skipToGroupEnd below.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Wide layouts also show a title and a hint beside the controls.
            boolean wide = DpComparison.compare(ConstraintsScopes.maxWidth(BoxWithConstraints), 720.0f) >= 0;
            float f = AppTheme.spacing(composer).horizontal;
            float f2 = AppTheme.spacing(composer).horizontal;
            float f3 = AppTheme.spacing(composer).vertical;
            Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
            // The panel is inset using the theme's horizontal spacing twice and its vertical
            // spacing once.
            Modifier P = ApiCallRunner.paddingWithDefaults(modifierCompanion, f, 0.0f, f2, f3, 2);
            OutlineShape shape = AlignmentValue.rectangleShape;
            // Clips to the panel shape, then fills with the surface color at 92% alpha.
            Modifier f4 = BrushModifiers.background(BrushModifiers.clip(P, MaterialTheme.panelShape), Color2.withAlpha(0.92f, colors.surface), shape);
            MeasurePolicy measurePolicy = SectionHeader.boxMeasurePolicy(Alignments.topStart, false);
            int i = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap composeModifier = composer.getCurrentCompositionLocalMap();
            Composer composer2 = composer;
            // The key hash, locals and materialized modifier are read before startNode because the
            // setters below need them for this node.
            Modifier composed = ModifierMaterializer.materialize(composer2, f4);

            composer2.startNode();
            if (composer2.getInserting()) {
                // A new layout node is created during the first composition; on later passes the
                // existing node is reused.
                composer2.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            CursorColumns.set(NodeSetters.SET_MEASURE_POLICY, composer2, measurePolicy);
            CursorColumns.set(NodeSetters.SET_LOCALS, composer2, composeModifier);
            CursorColumns.set(NodeSetters.SET_KEY_HASH, composer2, Integer.valueOf(i));
            // The key hash must be committed after it is set and before the modifier is applied.
            CursorColumns.commitKeyHash(composer2);
            CursorColumns.set(NodeSetters.SET_MODIFIER, composer2, composed);

            Modifier padding = ApiCallRunner.padding(modifierCompanion, 12.0f, 12.0f, 12.0f, 12.0f);
            // Inner row with 12 padding on every side and 12 spacing between children, centered
            // vertically.
            MeasurePolicy remember = CompositeIcons.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new CaseLambda((byte) 24)), Alignments.centerVertically, composer2, 48);
            int i2 = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap composeModifier2 = composer2.getCurrentCompositionLocalMap();
            Modifier composed2 = ModifierMaterializer.materialize(composer2, padding);

            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            CursorColumns.set(NodeSetters.SET_MEASURE_POLICY, composer2, remember);
            CursorColumns.set(NodeSetters.SET_LOCALS, composer2, composeModifier2);
            PathFormatter.updateKeyHash(i2, composer2, NodeSetters.SET_KEY_HASH, composer2);
            CursorColumns.set(NodeSetters.SET_MODIFIER, composer2, composed2);

            String X = Preconditions3.stringResource(R.string.player_subtitle_timing_earlier, composer2);
            // Bitwise OR makes both changed calls run every time, so the composer's slot reads
            // stay in the same order on every pass.
            boolean f5 = composer2.changed(onTimingChange) | composer2.changed(offsetMs);
            Object composeValue = composer2.rememberedValue();
            if (f5 || composeValue == Sentinels.UNINITIALIZED) {
                // The minus and plus buttons build TimingStepAction from the same callback and
                // offset and differ only in the tag byte, 0 here and 1 below.
                composeValue = new TimingStepAction(onTimingChange, offsetMs, (byte) 0);
                composer2.updateRememberedValue(composeValue);
            }
            TimingControls.stepButton("\u2212", X, (ActionCallback) composeValue, composer2, 6);

            String o;
            if (offsetMs == 0) {
                // Zero is formatted with String.format in the default locale, which gives "0.0 s"
                // in most locales.
                o = String.format("%.1f s", Arrays.copyOf(new Object[]{Float.valueOf(0f / 1000)}, 1));
            } else if (offsetMs > 0) {
                o = BitHashUtil.concat("+", TimingControls.formatSeconds(offsetMs), " s");
            } else {
                // Negative offsets show a true minus sign followed by the formatted absolute
                // value, so -1500 becomes the minus sign, formatSeconds(1500) and " s".
                o = BitHashUtil.concat("\u2212", TimingControls.formatSeconds(-offsetMs), " s");
            }

            // The value is at least 112 wide so the buttons do not shift as digits change, and it
            // is dimmed with the tertiary color when the offset is zero.
            TextKt.text(o, ModifierUtils.widthInWithDefaults(modifierCompanion, 112.0f, 0.0f, 2), offsetMs == 0 ? colors.textTertiary : colors.textPrimary, 0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, AppTheme.typography(composer2).valueText(), composer2, 48, 0, 130040);

            String X2 = Preconditions3.stringResource(R.string.player_subtitle_timing_later, composer2);
            boolean f6 = composer2.changed(onTimingChange) | composer2.changed(offsetMs);
            Object composeValue2 = composer2.rememberedValue();
            if (f6 || composeValue2 == Sentinels.UNINITIALIZED) {
                composeValue2 = new TimingStepAction(onTimingChange, offsetMs, (byte) 1);
                composer2.updateRememberedValue(composeValue2);
            }
            TimingControls.stepButton("+", X2, (ActionCallback) composeValue2, composer2, 6);
            if (wide) {
                // Each branch has its own replace group, and the narrow branch opens an empty one,
                // so the composer can tell the two layouts apart when the width crosses the
                // threshold.
                composer2.startReplaceGroup(-28533165);
                // The column takes the leftover row width through weight 1 and keeps 8 of leading
                // space from the plus button.
                Modifier P2 = ApiCallRunner.paddingWithDefaults(new LayoutWeightElement(1.0f, false), 8.0f, 0.0f, 0.0f, 0.0f, 14);
                MeasurePolicy composed2Arr = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer2, 0);
                int i3 = Long.hashCode(composer2.getCompoundKeyHash());
                CompositionLocalMap composeModifier3 = composer2.getCurrentCompositionLocalMap();
                Modifier composed3 = ModifierMaterializer.materialize(composer2, P2);

                composer2.startNode();
                if (composer2.getInserting()) {
                    composer2.createNode(LayoutNodes.CONSTRUCTOR);
                } else {
                    composer2.useNode();
                }
                CursorColumns.set(NodeSetters.SET_MEASURE_POLICY, composer2, composed2Arr);
                CursorColumns.set(NodeSetters.SET_LOCALS, composer2, composeModifier3);
                PathFormatter.updateKeyHash(i3, composer2, NodeSetters.SET_KEY_HASH, composer2);
                CursorColumns.set(NodeSetters.SET_MODIFIER, composer2, composed3);
                // Locale.ROOT keeps the uppercasing the same on every device locale, avoiding
                // locale-specific letter rules.
                String upperCase = Preconditions3.stringResource(R.string.player_subtitle_timing, composer2).toUpperCase(Locale.ROOT);
                upperCase.getClass();
                TextKt.text(upperCase, null, colors.textTertiary, 0L, null, 0L, null, 0L, 2, false, 1, 0, AppTheme.typography(composer2).labelText(), composer2, 0, 24960, 110586);
                String j;
                // The hint text depends on the offset: a general hint at zero, an "earlier"
                // message for negative values and a "later" message for positive ones, each with
                // the absolute value in seconds.
                if (offsetMs == 0) {
                    j = BitHashUtil.groupStringResource(composer2, -1144725155, R.string.player_subtitle_timing_hint, composer2, false);
                } else if (offsetMs < 0) {
                    // Each message branch sits in its own replace group so that switching between
                    // them keeps the composer's slots aligned.
                    composer2.startReplaceGroup(-1144721884);
                    j = Preconditions3.formattedStringResource(R.string.player_subtitle_timing_shown_earlier, new Object[]{TimingControls.formatSeconds(Math.abs(offsetMs))}, composer2);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-1144717662);
                    j = Preconditions3.formattedStringResource(R.string.player_subtitle_timing_shown_later, new Object[]{TimingControls.formatSeconds(Math.abs(offsetMs))}, composer2);
                    composer2.endReplaceGroup();
                }
                TextKt.text(j, null, colors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, AppTheme.typography(composer2).bodyText, composer2, 0, 24960, 110586);
                // Closes the column node, then the group that wraps the wide branch.
                composer2.endNode();
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-27282904);
                composer2.endReplaceGroup();
            }
            // Divider: a box 32 high and full width, inset 8 on the sides and filled with the
            // outline color.
            SectionHeader.box(0, composer2, BrushModifiers.background(ModifierUtils.height(ModifierUtils.fillMaxWidth(ApiCallRunner.symmetricPaddingWithDefaults(modifierCompanion, 8.0f, 0.0f, 2), 1.0f), 32.0f), colors.outline, shape));
            String j2;
            if (AppTheme.usesKeyHints(composer2)) {
                composer2.startReplaceGroup(-277967146);
                // In key-hint mode the reset label gets a down-arrow prefix.
                j2 = "\u2193 " + Preconditions3.stringResource(R.string.player_subtitle_timing_reset, composer2);
                composer2.endReplaceGroup();
            } else {
                j2 = BitHashUtil.groupStringResource(composer2, -277965041, R.string.player_subtitle_timing_reset, composer2, false);
            }
            boolean f7 = composer2.changed(onTimingChange);
            Object composeValue3 = composer2.rememberedValue();
            // The reset callback depends only on onTimingChange, so the offset is not part of its
            // change check.
            if (f7 || composeValue3 == Sentinels.UNINITIALIZED) {
                composeValue3 = new CallbackLambda(onTimingChange, (byte) 28);
                composer2.updateRememberedValue(composeValue3);
            }
            ActionCallback resetAction = (ActionCallback) composeValue3;

            // Gets offsetMs != 0, so that flag is false exactly when there is nothing to reset.
            PlayerButton.button(j2, resetAction, null, ButtonVariant.GHOST, null, offsetMs != 0, false, composer2, 3072, 212);
            String X3 = Preconditions3.stringResource(R.string.player_subtitle_timing_close, composer2);
            BooleanStateHolder controller = this.controller;
            boolean controllerChanged = composer2.changed(controller);
            Object controllerCompo = composer2.rememberedValue();
            if (controllerChanged || controllerCompo == Sentinels.UNINITIALIZED) {
                // A bound reference to the controller's close(), rebuilt only when a different
                // controller is passed in.
                BoundCallReference closeReference = new BoundCallReference(0, controller, BooleanStateHolder.class, "close", "close()V", 0, (byte) 2);
                composer2.updateRememberedValue(closeReference);
                controllerCompo = closeReference;
            }
            PlayerButton.button(X3, (ActionCallback) ((FunctionReference) controllerCompo), null, null, null, false, false, composer2, 0, 252);
            // The first endNode closes the row and the second closes the outer box, in reverse
            // order of their startNode calls.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
