/*
 * Single callback class whose variant byte selects one of seven bodies. Variants 0, 1, 3 and 5
 * forward the stored fields to a composable, while variant 2 and the default branch compose larger
 * screens directly inside the composer. Variant 4 instead submits two strings to a session view
 * model. Each typed constructor fixes its variant and fills target, action, extra and flag; the
 * first constructor takes the variant from its caller. invoke receives the composer and change
 * flags for the UI variants and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;

import com.lorreza.skyiptv.MainActivity;
import com.lorreza.zapo.R;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScreenContentLambda2 implements SuspendFunction2 {
    public final byte variant;
    public final Object target;
    public final Object action;
    public final Object extra;
    public final boolean flag;

    /**
     * The stored b picks the invoke branch, so target and extra must have the types that branch
     * casts them to; for example, variant 0 expects a DeckGroup and a Modifier.
     */
    public ScreenContentLambda2(Object obj, boolean z, ActionCallback actionCallback, Object obj2, int i, byte b) {
        this.variant = b;
        this.target = obj;
        this.flag = z;
        this.action = actionCallback;
        this.extra = obj2;
    }

    /**
     * For variant 2, action holds the UI style and extra holds the activity whose state, prompts
     * and session loader the screen uses.
     */
    public ScreenContentLambda2(ScreenConfig screenConfig, UiStyle uiStyle, boolean z, MainActivity mainActivity) {
        this.variant = (byte) 2;
        this.target = screenConfig;
        this.action = uiStyle;
        this.flag = z;
        this.extra = mainActivity;
    }

    /**
     * For variant 4, extra is the MutableState that is read for the login mode and also handed to
     * the completion wrapper.
     */
    public ScreenContentLambda2(SessionViewModel sessionViewModel, MutableState mutableFlag, boolean z, ActionCallback actionCallback) {
        this.variant = (byte) 4;
        this.target = sessionViewModel;
        this.extra = mutableFlag;
        this.flag = z;
        this.action = actionCallback;
    }

    public ScreenContentLambda2(String str, String str2, boolean z, ActionCallback actionCallback, int i) {
        this.variant = (byte) 5;
        this.target = str;
        this.extra = str2;
        this.flag = z;
        this.action = actionCallback;
    }

    /**
     * Variant 6 is reached through the default branch of invoke.
     */
    public ScreenContentLambda2(boolean z, ActionCallback actionCallback, Dimens dimens, String str) {
        this.variant = (byte) 6;
        this.flag = z;
        this.action = actionCallback;
        this.target = dimens;
        this.extra = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiStyle uiStyle = UiStyle.MODERN;
        switch (this.variant) {
            case 0:
                DeckGroup badgeInfo = (DeckGroup) this.target;
                ActionCallback actionCallback = (ActionCallback) this.action;
                Modifier modifierChain = (Modifier) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PlayerDeckScreenKt.ChannelBadge(badgeInfo, this.flag, actionCallback, modifierChain, composer, Preconditions3.changedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Category category = (Category) this.target;
                ActionCallback actionCallback2 = (ActionCallback) this.action;
                Modifier modifierChain2 = (Modifier) this.extra;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ScreenContentLambda2Cases.CategoryRow(category, this.flag, actionCallback2, modifierChain2, composer2, Preconditions3.changedFlags(1));
                return Unit.INSTANCE;
            case 2:
                ScreenConfig screenConfig = (ScreenConfig) this.target;
                UiStyle uiStyle2 = (UiStyle) this.action;
                MainActivity mainActivity = (MainActivity) this.extra;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                int i2 = MainActivity.defaultMode;
                // When shouldExecute returns false, skipToGroupEnd keeps the group's previous
                // content. The first argument is false only when the low two flag bits equal 2.
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    boolean z = screenConfig.showHeader;
                    // z2 is true only for the MODERN style, and z3 comes from the compact setting.
                    boolean z2 = uiStyle2 == uiStyle;
                    boolean z3 = screenConfig.settings.compact;
                    // Takes the current value of the activity's uiState, as collected through the
                    // composer, and passes it to BrowseContent.
                    ResolvedLink resolvedLink = (ResolvedLink) Coroutines2.collectAsState(mainActivity.uiState, composer3).getValue();
                    boolean changed = composer3.changedInstance(mainActivity);
                    Object rememberedValue = composer3.rememberedValue();
                    // The click callback is rebuilt only when the activity instance changes or
                    // nothing is remembered yet. Otherwise the cached one is reused, which keeps
                    // BrowseContent's argument stable.
                    if (changed || rememberedValue == Sentinels.UNINITIALIZED) {
                        rememberedValue = new ActivityActionCallback(mainActivity, (byte) 0);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    BrowseNavigation.BrowseContent(z, z2, this.flag, z3, resolvedLink, (ActionCallback) rememberedValue, composer3, 48);
                    mainActivity.reminderPrompt(0, composer3);
                    // Both branches open a replace group with its own key, so toggling showHeader
                    // swaps that group without shifting the slots that follow.
                    if (screenConfig.showHeader) {
                        composer3.startReplaceGroup(1955050139);
                        mainActivity.cloudBackupPrompt(0, composer3);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceGroup(477029465);
                        composer3.endReplaceGroup();
                    }
                    // Screensaver collection runs only on TV devices. This branch returns right
                    // after closing its group, so the empty group below is not opened.
                    if (mainActivity.deviceType == DeviceType.TV) {
                        composer3.startReplaceGroup(477090504);
                        StateHolder stateHolder = mainActivity.inputGuard;
                        boolean z4 = this.flag;
                        // The layout padding applies only when flag is set; otherwise 0 is used.
                        int i3 = z4 ? screenConfig.layout.padding : 0;
                        StreamLoader streamLoader = mainActivity.sessionState;
                        // sessionState must be set before this path composes; otherwise the
                        // uninitialized-property error names screensaverContent.
                        if (streamLoader == null) {
                            Coroutines.throwUninitialized("screensaverContent");
                            throw null;
                        }
                        boolean changed2 = composer3.changedInstance(streamLoader);
                        Object rememberedValue2 = composer3.rememberedValue();
                        // The function reference to StreamLoader.load is rebuilt only when the
                        // loader instance changes, so the screensaver receives a stable listener.
                        if (changed2 || rememberedValue2 == Sentinels.UNINITIALIZED) {
                            rememberedValue2 = new FunctionReference(1, streamLoader, StreamLoader.class, "load", "load(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 25);
                            composer3.updateRememberedValue(rememberedValue2);
                        }
                        ScreensaverKt.collectScreensaver(stateHolder, i3, (ProgressListener) rememberedValue2, composer3, 8);
                        composer3.endReplaceGroup();
                        return Unit.INSTANCE;
                    }
                    composer3.startReplaceGroup(477322105);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                GroupData groupData = (GroupData) this.target;
                ActionCallback actionCallback3 = (ActionCallback) this.action;
                ActionCallback actionCallback4 = (ActionCallback) this.extra;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                GroupSectionKt.groupSection(groupData, this.flag, actionCallback3, actionCallback4, composer4, Preconditions3.changedFlags(1));
                return Unit.INSTANCE;
            case 4:
                // Variant 4 is not composable: the two arguments are strings, and getClass rejects
                // null for each.
                String str = (String) obj;
                String str2 = (String) obj2;
                str.getClass();
                str2.getClass();
                MutableState mutableFlag = (MutableState) this.extra;
                SessionViewModel sessionViewModel = (SessionViewModel) this.target;
                // z5 is true only when the state holds LoginState.CREATE, and it is passed to
                // SubmitAction.
                boolean z5 = ((LoginState) mutableFlag.getValue()) == LoginState.CREATE;
                boolean z6 = this.flag;
                // Bundles action, the state and flag into the wrapper that is handed to
                // SubmitAction.
                ActionWrapper actionWrapper = new ActionWrapper((byte) 2, (ActionCallback) this.action, mutableFlag, z6);
                MutableStateFlow mutableStateFlow = sessionViewModel.loading;
                // loading acts as a guard: while it is true the call returns without launching. It
                // is set to true before the launch, so an immediate repeat call is ignored.
                if (!((Boolean) mutableStateFlow.getValue()).booleanValue()) {
                    mutableStateFlow.setValue(Boolean.TRUE);
                    // The previous session state is reset before the new request starts.
                    sessionViewModel.state.reset(null);
                    // The submission runs in the view model's coroutine scope with both credential
                    // strings.
                    Coroutines.launch(ViewModelKt.getViewModelScope(sessionViewModel), null, null, new SubmitAction(z5, sessionViewModel, str, str2, actionWrapper, null), 3);
                }
                return Unit.INSTANCE;
            case 5:
                String str3 = (String) this.target;
                String str4 = (String) this.extra;
                ActionCallback actionCallback5 = (ActionCallback) this.action;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwards the two strings, flag and callback to the header composable.
                TextHeader.show(str3, str4, this.flag, actionCallback5, composer5, Preconditions3.changedFlags(7));
                return Unit.INSTANCE;
            default:
                boolean z7 = this.flag;
                ActionCallback actionCallback6 = (ActionCallback) this.action;
                Dimens dimens = (Dimens) this.target;
                String str5 = (String) this.extra;
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // Row spacing is 12 when flag is set and 16 otherwise. The same flag also
                    // picks the smaller spacer and drops the divider below.
                    float f = z7 ? 12 : 16;
                    MeasurePolicy rememberLayout = Layouts.rememberLayout(new RowSpec(f, true, new AlignmentLambda((byte) 24)), Alignments.START, composer6, 0);
                    // The compound key hash, the current composition locals and the materialized
                    // modifier are all captured before the node starts, then written into it.
                    int hashCode = Long.hashCode(composer6.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope = composer6.getCurrentCompositionLocalMap();
                    Modifier modifierChain3 = ModifierMaterializer.materialize(composer6, ModifierCompanion.EMPTY);
                    Defaults.INSTANCE.getClass();
                    composer6.startReusableNode();
                    // The first composition creates a new layout node, and later recompositions
                    // reuse the existing one before its properties are set again.
                    if (composer6.getInserting()) {
                        composer6.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer6.useNode();
                    }
                    CursorColumns.set(NodeKeys.SET_MEASURE_POLICY, composer6, rememberLayout);
                    CursorColumns.set(NodeKeys.SET_LOCAL_MAP, composer6, currentCompositionLocalScope);
                    CursorColumns.set(NodeKeys.SET_HASH, composer6, Integer.valueOf(hashCode));
                    // The measure policy, locals and hash are written before the update block
                    // ends; the modifier is set after it.
                    CursorColumns.endUpdate(composer6);
                    CursorColumns.set(NodeKeys.SET_MODIFIER, composer6, modifierChain3);
                    // The back icon appears only when a back action is present. The empty group in
                    // the else branch keeps the group structure the same on both paths.
                    if (actionCallback6 != null) {
                        composer6.startReplaceGroup(264608581);
                        IconsKt.Icon(R.drawable.ic_sky_arrow_back, Preconditions3.stringResource(R.string.designsystem_back, composer6), actionCallback6, null, 0L, 0L, composer6, 0, 56);
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(264759458);
                        composer6.endReplaceGroup();
                    }
                    // The spacer size is the base spacing when flag is set and 1.4 times it
                    // otherwise, so spacing 10 gives 14.
                    Spacers.spacer(null, z7 ? dimens.spacing : dimens.spacing * 1.4f, null, false, composer6, 0, 13);
                    if (!z7) {
                        composer6.startReplaceGroup(424186243);
                        Dividers.divider(composer6, ModifierUtils.width(ModifierCompanion.EMPTY, 8));
                        composer6.endReplaceGroup();
                    } else {
                        composer6.startReplaceGroup(264905282);
                        composer6.endReplaceGroup();
                    }
                    // The welcome title is formatted with extra as its single argument.
                    String stringResource = Preconditions3.stringResource(R.string.onboarding_welcome_title, new Object[]{str5}, composer6);
                    TextStyle textStyle = ((SkyTypography) composer6.consume(ThemeLocals.TYPOGRAPHY)).display;
                    long j = ((SkyColors) composer6.consume(ThemeLocals.COLORS)).textPrimary;
                    Object rememberedValue3 = composer6.rememberedValue();
                    // This listener has no keys, so it is created on first composition and reused
                    // on every later recomposition.
                    if (rememberedValue3 == Sentinels.UNINITIALIZED) {
                        rememberedValue3 = new DismissListener((byte) 26);
                        composer6.updateRememberedValue(rememberedValue3);
                    }
                    TextKt.Text(stringResource, Focus.focusable(ModifierCompanion.EMPTY, false, (ProgressListener) rememberedValue3), j, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer6, 0, 0, 131064);
                    TextKt.Text(Preconditions3.stringResource(R.string.onboarding_welcome_body, composer6), null, ((SkyColors) composer6.consume(ThemeLocals.COLORS)).textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((SkyTypography) composer6.consume(ThemeLocals.TYPOGRAPHY)).body, composer6, 0, 0, 131066);
                    // Closes the node opened by startReusableNode, so every child above is emitted
                    // inside it.
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
