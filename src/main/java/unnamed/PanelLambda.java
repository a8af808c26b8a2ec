/*
 * Composable lambda that renders one of four UI blocks, chosen by the kind byte each constructor
 * sets: a header box with a back button and title (0), a home group section (1), the premium
 * account buttons (2) and a panel surface over a back stack (3). The four Object fields hold
 * different types for each kind, and invoke casts them back in the matching branch. Each
 * constructor's assignments must therefore stay in step with its case. Every branch lets the
 * composer skip the body when the changed mask allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.TextStyle;

import com.lorreza.zapo.R;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

public final class PanelLambda implements ColumnActionBase {
    /**
     * Holds the Dimens for kind 0, the subtitle for kind 1, the delay-timer FocusRequester for
     * kind 2 and the BackStack for kind 3.
     */
    public final Object viewModel;
    public final Object onAction;
    public final Object onEvent;
    public final Object content;
    /**
     * Also serves as the large flag for kind 0 and the showMenu flag for kind 3.
     */
    public final boolean isPremium;
    public final byte kind;

    /**
     * Kind 2 constructor. The three callbacks go to the check-again, logout and delete-account
     * buttons, in that order.
     */
    public PanelLambda(boolean isPremium, FocusRequester dpadEnterTimer, ActionCallback onPremiumCheckAgain, ActionCallback onLogout, ActionCallback onDeleteAccount) {
        this.kind = 2;
        this.isPremium = isPremium;
        this.viewModel = dpadEnterTimer;
        this.onAction = onPremiumCheckAgain;
        this.onEvent = onLogout;
        this.content = onDeleteAccount;
    }

    /**
     * Kind 3 constructor. contentType is stored in content and focusSaveRequest in onAction, which
     * matches the casts in the default branch.
     */
    public PanelLambda(BackStack group, PinGate contentType, boolean showMenu, MutableState focusSaveRequest, ProgressListener onSeek) {
        this.kind = 3;
        this.viewModel = group;
        this.isPremium = showMenu;
        this.onAction = focusSaveRequest;
        this.onEvent = onSeek;
        this.content = contentType;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
        boolean isPremium = this.isPremium;
        Unit unit = kl6.a;
        boolean isSingle = true;
        boolean shouldRun = false;
        Object content = this.content;
        Object onEvent = this.onEvent;
        Object onAction = this.onAction;
        Object viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                Dimens dimens = (Dimens) viewModel;
                ActionCallback onBack = (ActionCallback) onAction;
                SkyColors colors = (SkyColors) onEvent;
                String title = (String) content;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The expression (changed & 17) != 16 is false only when bit 4 is set and bit 0 is
                // clear, which is the case in which the composer may skip. Otherwise the box is
                // emitted.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Modifier boxModifier = PaddingModifiers.paddingWithDefaults(FillModifiers.fill(modifierCompanion, 1.0F), 0.0F, dimens.topPadding, 0.0F, 0.0F, 13);
                    BoxAlignment buttonAlignment = Alignments.BUTTON_ALIGNMENT;
                    LayoutPolicy policy = BoxLayout.measurePolicy(buttonAlignment, false);
                    // Node setup runs in a fixed order: start the reusable node, create or reuse
                    // it, then set the measure policy, locals, key hash and modifier, and only
                    // then emit children and end the node.
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
                    composer.startReusableNode();
                    // Create the box node when inserting, otherwise reuse the existing one
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
                    NodeUpdater.set(NodeSetters.SET_LOCAL_MAP, composer, localValues);
                    Integer keyHashValue = keyHash;
                    NodeUpdater.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.commitKeyHash(composer);
                    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, materialized);
                    String backLabel = IntUtils.stringResource(R.string.vod_back, composer);
                    BoxContent boxContent = BoxContent.INSTANCE;
                    ButtonComposables.IconButton(R.drawable.ic_sky_arrow_back, backLabel, onBack, boxContent.align(modifierCompanion, buttonAlignment), 0L, 0L, composer, 0, 48);
                    ProvidableCompositionLocal stylesKey = ThemeLocals.LOCAL_TEXT_STYLES;
                    TextStyle baseStyle = ((SkyTypography) composer.consume(stylesKey)).title;
                    long fontSize = TextStyleSpec.fontSize(((SkyTypography) composer.consume(stylesKey)).title);
                    TextUnits.check(fontSize);
                    // Title uses the base style with a 1.3x larger font size
                    TextStyle titleStyle = TextStyleSpec.copy(baseStyle, 0L, TextUnits.pack(TextUnitValues.valueOf(fontSize) * 1.3F, 0xff00000000L & fontSize), null, null, null, 0L, null, null, 0L, null, null, 16777213);
                    long titleColor = colors.textPrimary;
                    // Title padding is 72 for the first value, and 48 for the second when the
                    // large flag is set, otherwise 32.
                    Modifier titleModifier = PaddingModifiers.padding(boxContent.align(modifierCompanion, Alignments.TITLE_ALIGNMENT), 72.0F, isPremium ? 48.0F : 32.0F);
                    // The semantics block is created once and stored in the composition, and later
                    // recompositions reuse that stored instance.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerSentinel.EMPTY) {
                        remembered = new SemanticsBlock((byte) 28);
                        composer.updateRememberedValue(remembered);
                    }
                    TextComposables.Text(title, Semantics.semantics(titleModifier, false, (ProgressListener) remembered), titleColor, 0L, null, 0L, new TextAlignment(3), 0L, 2, false, 2, 0, titleStyle, composer, 0, 24960, 109560);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                int masked = intValue2 & 17;
                if (masked != 16) {
                    shouldRun = true;
                }
                if (!composer2.shouldExecute(shouldRun, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Passes the stored title, subtitle, item flow, actions and premium flag
                    // straight to GroupSection, with fixed values for the remaining arguments.
                    HomeScreenKt2.GroupSection((String) content, (String) viewModel, (Flow) onAction, (ModernHomeActions) onEvent, isPremium, null, null, 30, false, null, composer2, 12582912, 864);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                if (composer3.shouldExecute((intValue3 & 17) != 16 ? true : shouldRun, intValue3 & 1)) {
                    String checkAgainLabel = IntUtils.stringResource(R.string.premium_check_again, composer3);
                    Modifier modifierWith = TimerModifiers.withDelayTimer(modifierCompanion, (FocusRequester) viewModel);
                    Integer refreshIcon = Integer.valueOf((int) R.drawable.ic_sky_refresh);
                    // The check-again button receives !isPremium in the argument after its icon,
                    // and its modifier is tied to the delay-timer FocusRequester. The logout and
                    // delete buttons use the ghost style with no modifier.
                    ButtonComposables.Button(checkAgainLabel, (ActionCallback) onAction, modifierWith, ButtonStyle.SECONDARY, refreshIcon, !isPremium, false, composer3, 3072, 192);
                    ButtonComposables.Button(IntUtils.stringResource(R.string.premium_logout, composer3), (ActionCallback) onEvent, (Modifier) null, ButtonStyle.GHOST, (Integer) null, false, false, composer3, 3072, 244);
                    ButtonComposables.Button(IntUtils.stringResource(R.string.premium_delete_account, composer3), (ActionCallback) content, (Modifier) null, ButtonStyle.GHOST, Integer.valueOf((int) R.drawable.ic_sky_delete), false, false, composer3, 3072, 228);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = (Integer) changedArg;
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // The surface gets true only when the back stack holds exactly one item. Its
                    // content is a PanelContent built from the kind 3 fields.
                    PanelSurface.show(((BackStack) viewModel).items.size() != 1 ? false : isSingle, Scope2.composableLambda(1663882528, new PanelContent(isPremium, (MutableState) onAction, (BackStack) viewModel, (ProgressListener) onEvent, (PinGate) content), composer4), composer4, 48);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Kind 0 constructor. large is stored in isPremium and selects the title's second padding
     * value.
     */
    public PanelLambda(Dimens dimens, ActionCallback onBack, SkyColors skyColors, boolean large, String title) {
        this.kind = 0;
        this.viewModel = dimens;
        this.onAction = onBack;
        this.onEvent = skyColors;
        this.isPremium = large;
        this.content = title;
    }

    /** settings: kind 0 with a plain Function0 back callback (SettingsListLambda2's header). */
    public PanelLambda(Dimens dimens, mz1 onBack, SkyColors skyColors, boolean large, String title) {
        // The method reference adapts the callback to ActionCallback, so the kind 0 branch can
        // cast onAction the same way for both constructors.
        this(dimens, (ActionCallback) onBack::a, skyColors, large, title);
    }

    /**
     * Kind 1 constructor. content holds the title and viewModel the subtitle, as the kind 1 branch
     * reads them.
     */
    public PanelLambda(String title, String subtitle, Flow items, ModernHomeActions modernHomeActions, boolean isPremium) {
        this.kind = 1;
        this.content = title;
        this.viewModel = subtitle;
        this.onAction = items;
        this.onEvent = modernHomeActions;
        this.isPremium = isPremium;
    }
}
