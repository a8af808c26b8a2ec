/*
 * Two-argument function whose variant byte picks one of six bodies, all sharing one MutableState.
 * Variants 0, 2, 4 and any other value are composable bodies that use the state to render content,
 * a dialog, an icon button or a settings item. Variants 1 and 3 are callbacks that write a new
 * value into the state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import unnamed.pairs.BackupSection;
import unnamed.uicontentcases.IntRect;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.lorreza.zapo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UiContentLambda implements Function2 {
    public final byte variant;
    /**
     * Each variant reads or writes this state with its own value type: a Function2 in 0, a
     * PackedOffset in 1, a BackupSection in 3 and a String in the default case.
     */
    public final MutableState state;

    public UiContentLambda(MutableState mutableState, byte variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final MutableState mutableState = this.state;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Bit 0, and whether the low two bits of changed differ from 2, go to
                // shouldExecute; when it returns false, skipToGroupEnd skips the body so the group
                // still closes. The other composable variants repeat this pattern.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object rememberedValue = composer.rememberedValue();
                    // The EMPTY sentinel means nothing has been remembered yet, so the semantics
                    // lambda is created once and reused on later recompositions.
                    if (rememberedValue == ComposerDefaults.EMPTY) {
                        rememberedValue = new StatelessLambda((byte) 10);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The state must hold a Function2 here; it is the content rendered inside the
                    // semantics modifier.
                    ContentHost.render(Semantics.semantics(Modifier.Companion, false, (Function1) rememberedValue), (Function2) mutableState.getValue(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                IntRect bounds = (IntRect) obj;
                IntRect target = (IntRect) obj2;
                // Horizontal position of the overlap centre within the target, as a fraction of its width
                float fractionX;
                // A target starting at or after bounds.right gives 0, a target ending at or before
                // bounds.left gives 1, and an overlapping target of zero width gives 0.
                if (target.left < bounds.right) {
                    if (target.right <= bounds.left) {
                        fractionX = 1.0f;
                    } else if (target.getWidth() != 0) {
                        int max = Math.max(bounds.left, target.left);
                        // The midpoint is summed and halved with integer division before the cast:
                        // bounds 0 to 100 and a target from 50 to 150 of width 100 give (100 + 50)
                        // / 2 = 75, then (75 - 50) / 100 = 0.25.
                        fractionX = (float) ((Math.min(bounds.right, target.right) + max) / 2 - target.left) / target.getWidth();
                    } else {
                        fractionX = 0.0f;
                    }
                } else {
                    fractionX = 0.0f;
                }
                // Same for the vertical axis, relative to the target's height
                float fractionY = 1.0f;
                // Mirrors the horizontal rule: a target ending at or before bounds.top keeps the
                // initial 1, one starting at or after bounds.bottom gives 0, and zero height gives
                // 0.
                if (target.top < bounds.bottom) {
                    if (target.bottom > bounds.top) {
                        if (target.getHeight() != 0) {
                            int max = Math.max(bounds.top, target.top);
                            fractionY = (float) ((Math.min(bounds.bottom, target.bottom) + max) / 2 - target.top) / target.getHeight();
                        } else {
                            fractionY = 0.0f;
                        }
                    }
                } else {
                    fractionY = 0.0f;
                }
                // Both fractions are packed into one value and stored as a PackedOffset, replacing
                // whatever the state held.
                mutableState.setValue(new PackedOffset(CursorColumns.packFloatPair(fractionX, fractionY)));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String stringRes = StringResources.stringRes(R.string.settings_ok, composer);
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerDefaults.EMPTY) {
                        // Remembered once, so every recomposition passes the same StateAction,
                        // bound to this state, as the dialog's callback.
                        rememberedValue = new StateAction(mutableState, (byte) 4);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    DialogHelper.showDialog(stringRes, (Function0) rememberedValue, null, null, null, false, false, composer, 48, 252);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Channel2 channel2 = (Channel2) obj;
                ChannelFilter channelFilter = (ChannelFilter) obj2;
                // Each call replaces the state's value with a new BackupSection that pairs the
                // channel with its filter.
                mutableState.setValue(new BackupSection(channel2, channelFilter));
                return unit;
            }
            case 4: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String stringRes = StringResources.stringRes(R.string.designsystem_recent_clear, composer2);
                    Object rememberedValue = composer2.rememberedValue();
                    if (rememberedValue == ComposerDefaults.EMPTY) {
                        // The StateCommand over this state is created on the first composition and
                        // then passed to the button as its Function0 argument on every pass.
                        rememberedValue = new StateCommand(mutableState, (byte) 21);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    UiComposables.ListIconButton(R.drawable.ic_sky_delete, stringRes, (Function0) rememberedValue, HomeScreenKt2.withHighlight(ApiCallRunner.padding(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), "live:recent:clear", composer2), false, null, false, composer2, 384, 112);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The state must hold a String here; it is trimmed and passed as the single
                    // format argument of the body text.
                    SkyUiKt.SettingsItem(R.drawable.ic_sky_search, StringResources.stringRes(R.string.search_no_results_title, composer3), StringResources.stringResArgs(R.string.search_no_results_body, new Object[]{StringHelpers.trim((String) mutableState.getValue()).toString()}, composer3), null, null, composer3, 0, 24);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
