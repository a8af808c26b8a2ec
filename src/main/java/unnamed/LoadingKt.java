/*
 * Two composable loading visuals built on the composer's restart-group calls. Each one opens a
 * restart group and skips its body when shouldExecute says so. On exit it registers a restart
 * lambda carrying the same arguments, so it can be re-run. Spinner renders visibleState with
 * SpinnerContent behind remembered semantics; Backdrop draws a fixed-size shape in the theme
 * accent color.
 */
package unnamed;

public abstract class LoadingKt {
    // 2 * 25 / (1 + sqrt(2))
    public static final float IndicatorSize = 25.0F * 2.0F / 2.4142137F;

    public static final void Spinner(VisibleState visibleState, ModifierChain modifierChain, long color, UiComposer composer, int i) {
        int i2;
        int i3;
        composer.startRestartGroup(1776202187);
        // Example: i of 0 with neither argument changed gives 2 | 16 | 0x80 = 146, and 146 & 147
        // equals 146, so shouldExecute receives false as its second argument.
        i2 = (composer.changed(visibleState) ? 4 : 2) | i | (composer.changed(modifierChain) ? 32 : 16) | 0x80;
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // -897 clears bits 7 to 9 of the flags, including the 0x80 forced above.
                i3 = i2 & (-897);
            } else {
                // Unspecified color.
                color = 9205357640488583168L;
                i3 = i2 & (-897);
            }
            composer.endDefaults();
            int i4 = i3 & 14;
            boolean z = i4 == 4;
            Object remembered = composer.rememberedValue();
            // The semantics lambda is rebuilt only when visibleState changed (flag value 4) or no
            // value is remembered yet.
            if (z || remembered == ComposerSlots.EMPTY) {
                remembered = new StateLambdas(visibleState, (byte) 9);
                composer.updateRememberedValue(remembered);
            }
            ModifierChain semantics = SemanticsModifiers.semantics(modifierChain, false, (ProgressListener) remembered);
            int i5 = i4;
            TimeFormatter.render(visibleState, UiDefaults.DEFAULT_SPEC, Scope2.composable(-1653527038, new SpinnerContent(color, semantics), composer), composer, i5 | 432);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpinnerRestart(visibleState, modifierChain, color, i);
        }
    }

    public static final void Backdrop(final int i, final int i2, UiComposer composer, ModifierChain modifier) {
        UiComposer composer2;
        int i3;
        final ModifierChain modifierChain;
        composer.startRestartGroup(694251107);
        int i4 = i2 & 1;
        // Bit 0 of i2 sets flag bits 6 without checking the modifier for changes, and later makes
        // it default to ModifierCompanion.EMPTY.
        if (i4 != 0) {
            i3 = i | 6;
        } else {
            i3 = (composer.changed(modifier) ? 4 : 2) | i;
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            if (i4 != 0) {
                modifier = ModifierCompanion.EMPTY;
            }
            // Width is IndicatorSize, about 20.71, and height is 25.
            ModifierChain k = ModifierUtils.size(modifier, LoadingKt.IndicatorSize, 25.0f);
            long accent = ((AppColors) composer.consume(AppColorLocals.CURRENT)).accent;
            SharedRuntime.spacer(composer, DataConverter.drawBehind(k, new ProviderEpgTask(accent, (byte) 0)));
            modifierChain = modifier;
            composer2 = composer;
        } else {
            composer.skipToGroupEnd();
            modifierChain = modifier;
            composer2 = composer;
        }
        RestartScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new BackdropRestart(i, i2, modifierChain);
        }
    }
}
