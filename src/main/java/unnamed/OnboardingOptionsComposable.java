/*
 * Two-argument composable lambda with three variants fixed by its constructors: 0 renders source
 * forms through SourceForms.render, 1 renders home rows through HomeRows.render, and 2 lays out
 * the onboarding option cards in a column. Variants 0 and 1 only cast the generic slots back and
 * forward them with flags from updateFlags. Variant 2 builds its own layout node, optionally draws
 * a header, then an optional phone card and fixed M3U, Xtream and file cards, giving the focus
 * target to exactly one of the header, the phone card or the M3U card.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.lorreza.zapo.R;

import java.util.List;
import kotlin.Unit;

public final class OnboardingOptionsComposable implements ComposableLambda2 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final ActionCallback callback;
    public final Object fifth;

    /**
     * Variant 0 slots: form state and config in first and second, the two callbacks in third and
     * fourth, the content lambda in fifth.
     */
    public OnboardingOptionsComposable(FormState first, FormConfig second, boolean flag, ArgCallback third,
            ActionCallback callback, ArgCallback onChange, ComposableLambda content, int i) {
        variant = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.callback = callback;
        fourth = onChange;
        fifth = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = UnitResult.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    FormState state = (FormState) first;
                    FormConfig config = (FormConfig) second;
                    ArgCallback onFirst = (ArgCallback) third;
                    ArgCallback onSecond = (ArgCallback) fourth;
                    ComposableLambda content = (ComposableLambda) fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeUtils.updateFlags(1572865);
                    SourceForms.render(state, config, flag, onFirst, this.callback, onSecond, content, composer, flags);
                    return unit;
                }
            case 1:
                {
                    List list = (List) first;
                    ListState listState = (ListState) second;
                    MediaRepositoryViewModel viewModel = (MediaRepositoryViewModel) third;
                    ModernHomeActions actions = (ModernHomeActions) fourth;
                    Modifier modifier = (Modifier) fifth;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = ComposeUtils.updateFlags(4097);
                    HomeRows.render(list, listState, flag, viewModel, actions, this.callback, modifier, composer, flags);
                    return unit;
                }
            default:
                {
                    ComposableLambda3 header = (ComposableLambda3) first;
                    FocusTarget focus = (FocusTarget) second;
                    ActionCallback onM3u = (ActionCallback) third;
                    ActionCallback onXtream = (ActionCallback) fourth;
                    ActionCallback onFile = (ActionCallback) fifth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Proceeds unless the low two changed bits are exactly 2, e.g. 2 or 6 but not
                    // 3, leaving the final say to shouldExecute; a skip jumps to the group end.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Column policy with a spacing of 12.0 and horizontal alignment, written
                        // onto the node below.
                        LayoutPolicy policy = ColumnPolicies.column(
                                new SpacedArrangement(12.0F, true, new AlignmentHolder((byte) 24)),
                                Alignments.HORIZONTAL, composer, 0);
                        // The compound key hash is folded from long to int with Long.hashCode
                        // before being stored on the node.
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier.Companion modifier = ModifierCompanion.INSTANCE;
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNodeFactory.INSTANCE.getClass();
                        // The node is created on first composition and reused afterwards; the
                        // measure policy, locals, hash and modifier are written after this and
                        // before the children, and endNode closes it once all cards are emitted.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(UiLayoutNode.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        CursorColumns.set(Keys.SET_MEASURE_POLICY, composer, policy);
                        CursorColumns.set(Keys.SET_LOCALS, composer, locals);
                        Integer hash = hashCode;
                        CursorColumns.set(Keys.SET_HASH, composer, hash);
                        CursorColumns.apply(composer);
                        CursorColumns.set(Keys.SET_MODIFIER, composer, materialized);
                        // The header takes the focus only when it is shown and the flag asks for it
                        int headerFocused;
                        if (flag && header != null) {
                            headerFocused = 1;
                        } else {
                            headerFocused = 0;
                        }
                        // Separate replace-group keys for a missing and a present header keep the
                        // slot table aligned when the header appears or disappears.
                        if (header == null) {
                            composer.startReplaceGroup(-1194855229);
                        } else {
                            composer.startReplaceGroup(-1008375042);
                            header.invoke(headerFocused != 0 ? FocusModifiers.withFocus(modifier, focus) : modifier,
                                    composer, 0);
                        }
                        composer.endReplaceGroup();
                        // The phone option is present only when this callback is non-null; when
                        // the header did not take focus, the phone card gets the focus target.
                        ActionCallback onPhone = this.callback;
                        if (onPhone != null) {
                            composer.startReplaceGroup(-1194730143);
                            OptionCards.card(R.drawable.ic_sky_phone,
                                    ComposeUtils.stringResource(R.string.onboarding_option_phone_title, composer),
                                    ComposeUtils.stringResource(R.string.onboarding_option_phone_body, composer),
                                    onPhone,
                                    headerFocused != 0 ? modifier : FocusModifiers.withFocus(modifier, focus),
                                    ComposeUtils.stringResource(R.string.onboarding_option_phone_tag, composer), false,
                                    false, composer, 0, 192);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group with its own key stands in for the missing phone card
                            // so the following cards keep stable slot positions.
                            composer.startReplaceGroup(-1194254448);
                            composer.endReplaceGroup();
                        }
                        // The M3U card takes focus only when neither the header nor a phone card
                        // did, e.g. flag false, header shown and no phone callback.
                        OptionCards.card(R.drawable.ic_sky_link,
                                ComposeUtils.stringResource(R.string.onboarding_option_m3u_title, composer),
                                ComposeUtils.stringResource(R.string.onboarding_option_m3u_body, composer), onM3u,
                                onPhone == null && headerFocused == 0 ? FocusModifiers.withFocus(modifier, focus)
                                        : modifier,
                                null, false, false, composer, 0, 224);
                        // The Xtream and file cards never receive the focus target.
                        OptionCards.card(R.drawable.ic_sky_key,
                                ComposeUtils.stringResource(R.string.onboarding_option_xtream_title, composer),
                                ComposeUtils.stringResource(R.string.onboarding_option_xtream_body, composer), onXtream,
                                null, null, false, false, composer, 0, 240);
                        OptionCards.card(R.drawable.ic_sky_folder_open,
                                ComposeUtils.stringResource(R.string.onboarding_option_file_title, composer),
                                ComposeUtils.stringResource(R.string.onboarding_option_file_body, composer), onFile,
                                null, null, false, false, composer, 0, 240);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 1 slots: list, list state, view model, actions and modifier in first through fifth,
     * with callback passed on to HomeRows.render.
     */
    public OnboardingOptionsComposable(List list, ListState listState, boolean flag, MediaRepositoryViewModel viewModel,
            ModernHomeActions actions, ActionCallback callback, Modifier modifier, int i) {
        variant = 1;
        first = list;
        second = listState;
        this.flag = flag;
        third = viewModel;
        fourth = actions;
        this.callback = callback;
        fifth = modifier;
    }

    /**
     * Variant 2 slots: header in first, focus target in second, and the M3U, Xtream and file
     * callbacks in third to fifth; callback is the optional phone action.
     */
    public OnboardingOptionsComposable(boolean flag, ComposableLambda3 header, FocusTarget focus, ActionCallback callback,
            ActionCallback onM3u, ActionCallback onXtream, ActionCallback onFile) {
        variant = 2;
        this.flag = flag;
        first = header;
        second = focus;
        this.callback = callback;
        third = onM3u;
        fourth = onXtream;
        fifth = onFile;
    }
}
