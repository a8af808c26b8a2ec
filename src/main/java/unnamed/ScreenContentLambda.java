/*
 * Builds the bodies of many small Jetpack Compose content blocks through one TriFunction, and the
 * byte $type set by the constructor chooses which body invoke runs. Each instance holds three
 * values in first, second and third, whose types depend on $type; invoke casts them back and also
 * receives its own three call arguments. For the composable bodies those arguments are a layout
 * scope or value, the Composer and an Integer of change flags. Each composable body folds
 * parameter changes into the flags, asks the composer whether to run, then either emits nodes and
 * child content or skips to the group end. Layout nodes open with startReusableNode, are set up
 * through the NodeUpdaters setters and close with endNode in matching order, while type 2 is a
 * plain click handler that writes to MutableState.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.lorreza.zapo.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

/**
 * Every field is final and set only by a constructor, so an instance keeps its body and captured
 * inputs for life; the captured objects themselves may still change.
 */
public final class ScreenContentLambda implements TriFunction {
    /**
     * Selects the body invoke runs: 0 to 13 are inline cases, 14 to 17 call the private methods,
     * and any other value falls into the default case.
     */
    public final byte $type;
    /**
     * Captured inputs for the chosen body, with different runtime types per $type; invoke casts
     * them without checks, so an instance built with a type whose casts don't fit these values
     * throws ClassCastException on its first call.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the type 9 variant: a key string for the highlight, the click callback of the "more"
     * tile and the list whose size feeds the count badge. The parameter names match the fields
     * they fill, not their position.
     */
    public ScreenContentLambda(ActionCallback second, String first, List third) {
        $type = 9;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Type 14 body: a width-capped, full-height column holding the app logo, a title, a body text,
     * a spacer and the style picker, which takes the height that is left. first must be a Dimens,
     * second the picker's ValueCallback and third a FocusRequester handed to the picker.
     */
    private final Object styleStepContent(Object scopeArg, Object composerArg, Object changedArg) {
        Dimens dimens = (Dimens) this.first;
        ValueCallback onSelect = (ValueCallback) this.second;
        FocusRequester focusTimer = (FocusRequester) this.third;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // Change flags from the caller; bit 0 goes to shouldExecute as its own argument and bits 1
        // and 2 (mask 6) describe the scope argument.
        int changed = (Integer) changedArg;
        scope.getClass();
        // When the caller left the scope bits clear, the scope is compared with the one from the
        // last composition: 4 marks it changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The masked value equals 18 only when bit 0 is clear, bit 1 is set (scope reported the
        // same) and bit 4 is set; in that case the composer may decline, and skipToGroupEnd keeps
        // the nodes emitted last time.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // compact is 1 when the available height is under 600 dp and 0 otherwise; 540 dp gives
            // 1, 800 dp gives 0. DpValue.compare returns a negative value when the first height is
            // the smaller one.
            int compact = DpValue.compare(ConstraintsScopes.maxHeight(scope), 600.0F) < 0 ? 1 : 0;
            // The column is capped at 900 dp wide when the themed device type is TV and 720 dp
            // otherwise; it is read from a composition local, so it follows the nearest provider.
            float maxWidth = composer.consume(ThemeLocals.LOCAL_DEVICE_TYPE) == DeviceType.TV ? 900.0F : 720.0F;
            Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            // widthIn applies the cap first, then fillMaxWidth and fillMaxHeight fill the space
            // within it; on a 1200 dp wide TV the column ends up 900 dp wide.
            Modifier columnModifier = SizeModifiers.fillMaxHeight(
                    SizeModifiers.fillMaxWidth(SizeModifiers.widthIn(modifier, 0.0F, maxWidth, 1), 1.0F), 1.0F);
            // Children are spaced 12 dp apart and placed at the start edge.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(12.0F, true, new SpacingAlignment((byte) 24)), Alignments.START, composer, 0);
            // The key hash, current locals and materialized modifier are read before the node
            // starts so they describe this call site; they are written into the node just below.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            UiNodeFactory.INSTANCE.getClass();
            // A new node is created on the first composition (getInserting true) and the existing
            // one reused afterwards; this start must be matched by the endNode near the end of the
            // method.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Writes measure policy, locals, key hash and modifier into the node, in the same
            // order on every pass.
            ComposeUtils.set(NodeUpdaters.SET_POLICY, composer, columnPolicy);
            ComposeUtils.set(NodeUpdaters.SET_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeUtils.set(NodeUpdaters.SET_KEY, composer, keyHashValue);
            ComposeUtils.markKeyHash(composer);
            ComposeUtils.set(NodeUpdaters.SET_MODIFIER, composer, materialized);
            // Logo size is dimens.logoSize times 1.0 when compact and 1.4 otherwise; a logoSize of
            // 80 gives 80 or 112.
            AppLogo.logo(null, dimens.logoSize * (compact != 0 ? 1.0F : 1.4F), null, false, composer, 0, 13);
            String title = Preconditions3.stringResource(R.string.onboarding_style_title, composer);
            ProvidableCompositionLocal typographyLocal = ThemeLocals.LOCAL_TYPOGRAPHY;
            // Title style and primary colour come from theme composition locals, so they follow
            // the theme around this content.
            TextStyle titleStyle = ((SkyTypography) composer.consume(typographyLocal)).title;
            ProvidableCompositionLocal colorsLocal = ThemeLocals.LOCAL_COLORS;
            long titleColor = ((SkyColors) composer.consume(colorsLocal)).textPrimary;
            // The semantics block is stored in this slot on the first pass and reused on later
            // ones, so the title's semantics modifier gets the same instance each time.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == Sentinels.UNINITIALIZED) {
                semanticsBlock = new SemanticsBlock((byte) 20);
                composer.updateRememberedValue(semanticsBlock);
            }
            Texts.text(title, Semantics.semantics(modifier, false, (ProgressListener) semanticsBlock), titleColor, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
            String body = Preconditions3.stringResource(R.string.onboarding_style_body, composer);
            // The body text uses the body style and the secondary text colour from the same
            // locals.
            TextStyle bodyStyle = ((SkyTypography) composer.consume(typographyLocal)).body;
            Texts.text(body, null, ((SkyColors) composer.consume(colorsLocal)).textSecondary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            // With 12 dp of arrangement spacing on each side, this 8 dp spacer leaves 32 dp
            // between the body text and the picker.
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            // Weight 1 with fill true makes the picker take whatever column height the logo, texts
            // and spacer leave; fillMaxWidth spans the capped width.
            UiParts.stylePicker(onSelect, focusTimer, SizeModifiers.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F),
                    composer, 48);
            // Closes the column node opened above.
            composer.endNode();
        } else {
            // Skipped pass: the output of this group from the last composition stays as it was.
            composer.skipToGroupEnd();
        }
        // The result carries no data; callers only need the side effects on the composer.
        return UnitResult.INSTANCE;
    }

    /**
     * Type 15 body: a vertically scrolling column with a size section and a presets section, then
     * a centered preview whose font size follows the chosen subtitle size. first is the
     * SubtitlePreviewState, second a FocusRequester for the size section and third the change
     * listener shared by both sections.
     */
    private final Object subtitleSettingsContent(Object scopeArg, Object composerArg, Object changedArg) {
        SubtitlePreviewState state = (SubtitlePreviewState) this.first;
        FocusRequester focusTimer = (FocusRequester) this.second;
        ProgressListener onChange = (ProgressListener) this.third;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // The scope is never compared here; the masked value equals 16 only when bit 4 is set and
        // bit 0 clear, and only then may the composer skip.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // The scroll state is remembered in the composer, so the scroll position survives
            // recompositions caused by changes in the sections.
            ScrollState scrollState = ModifierExt.rememberScrollState(composer);
            Modifier.Companion modifier = ModifierCompanion.INSTANCE;
            Modifier scrollable = ModifierExt.verticalScroll(modifier, scrollState, true);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                    new SpacedArrangement(16.0F, true, new SpacingAlignment((byte) 24)), Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, scrollable);
            UiNodeFactory.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The node factory and setters are kept in locals because the preview box below opens
            // its own nested node with them.
            NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeUpdaters.SET_POLICY;
            ComposeUtils.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeUpdaters.SET_LOCALS;
            ComposeUtils.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            KeySetter setKey = NodeUpdaters.SET_KEY;
            ComposeUtils.set(setKey, composer, keyHashValue);
            ComposeUtils.markKeyHash(composer);
            NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
            ComposeUtils.set(setModifier, composer, materialized);
            // Each section gets its content as a remembered composable lambda that holds the same
            // state, focus requester or listener captured by this instance.
            SubtitleSections.section(Preconditions3.stringResource(R.string.subtitle_settings_size, composer),
                    ComposableLambdas.remember(527153724, new SizeSectionContent(state, focusTimer, onChange), composer),
                    composer, 48);
            SubtitleSections.section(Preconditions3.stringResource(R.string.subtitle_settings_presets, composer),
                    ComposableLambdas.remember(617526501, new SettingsContentLambda(state, onChange, (byte) 16), composer),
                    composer, 48);
            // The preview sits in a full-width box with a fixed background colour, 10 dp rounded
            // corners and 16 dp vertical padding; background comes before padding, so the padding
            // lies inside the coloured area.
            Modifier previewModifier = ModifierExt.paddingSymmetric(DrawModifiers.background(
                    SizeModifiers.fillMaxWidth(modifier, 1.0F), ArgbColors.fromArgb(4282008656L), CornerShapes.rounded(10.0F)),
                    0.0F, 16.0F, 1);
            // The box centers the preview text.
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
            int previewKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
            Modifier previewMaterialized = ModifierMaterializer.materialize(composer, previewModifier);
            // Nested node for the preview box; its endNode is the first of the two at the end of
            // this branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setPolicy, composer, boxPolicy);
            ComposeUtils.set(setLocals, composer, previewLocals);
            ComposeHelpers.setKeyHash(previewKeyHash, composer, setKey, composer);
            ComposeUtils.set(setModifier, composer, previewMaterialized);
            String previewText = Preconditions3.stringResource(R.string.subtitle_settings_preview, composer);
            SubtitleStyle style = state.style;
            // Maps the size ordinal to a preview font size: 0 to 13 sp, 1 to 16, 2 to 19, 3 to 23
            // and 4 to 28; a size with ordinal 2 shows the preview at 19 sp.
            int ordinal = state.size.ordinal();
            long fontSize;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                // Any other ordinal goes to WhenErrors.noWhenBranchMatched and the
                                // method returns null.
                                WhenErrors.noWhenBranchMatched();
                                return null;
                            }
                            fontSize = FocusChecks.sp(28);
                        } else {
                            fontSize = FocusChecks.sp(23);
                        }
                    } else {
                        fontSize = FocusChecks.sp(19);
                    }
                } else {
                    fontSize = FocusChecks.sp(16);
                }
            } else {
                fontSize = FocusChecks.sp(13);
            }
            // The preview gets the text, the state's current style and the computed size.
            SubtitleSections.preview(previewText, style, fontSize, null, composer, 0, 8);
            // The first endNode closes the preview box and the second the scrolling column, in
            // reverse order of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Type 16 body, inside an animated-visibility scope: a SyncFailure state becomes a danger
     * banner with a retry action, and any other state goes to the progress view with the dismiss
     * callback. first is the sync state, second the retry callback and third the dismiss callback.
     */
    private final Object syncBannerContent(Object scopeArg, Object composerArg, Object changedArg) {
        ProgressSyncState syncState = (ProgressSyncState) this.first;
        ActionCallback onRetry = (ActionCallback) this.second;
        ActionCallback onDismiss = (ActionCallback) this.third;
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Each branch opens a replaceable group with its own key, so switching between failure
            // and progress replaces that part of the slot table instead of reusing the other
            // branch's slots.
            if (syncState instanceof SyncFailure) {
                composer.startReplaceableGroup(335966298);
                String title = Preconditions3.stringResource(R.string.home_sync_failed_title, composer);
                int reasonRes;
                // The failure reason's ordinal picks one of twelve message resources, 0 to 11;
                // ordinal 4 picks the timeout text. Any other ordinal takes the default path and
                // the method returns null.
                switch (((SyncFailure) syncState).reason.ordinal()) {
                    case 0:
                        reasonRes = R.string.home_sync_failed_auth;
                        break;
                    case 1:
                        reasonRes = R.string.home_sync_failed_expired;
                        break;
                    case 2:
                        reasonRes = R.string.home_sync_failed_disabled;
                        break;
                    case 3:
                        reasonRes = R.string.home_sync_failed_not_found;
                        break;
                    case 4:
                        reasonRes = R.string.home_sync_failed_timeout;
                        break;
                    case 5:
                        reasonRes = R.string.home_sync_failed_unreachable;
                        break;
                    case 6:
                        reasonRes = R.string.home_sync_failed_server;
                        break;
                    case 7:
                        reasonRes = R.string.home_sync_failed_offline;
                        break;
                    case 8:
                        reasonRes = R.string.home_sync_failed_invalid;
                        break;
                    case 9:
                        reasonRes = R.string.home_sync_failed_storage;
                        break;
                    case 10:
                        reasonRes = R.string.home_sync_failed_file;
                        break;
                    case 11:
                        reasonRes = R.string.home_sync_failed_unsupported;
                        break;
                    default:
                        WhenErrors.noWhenBranchMatched();
                        return null;
                }
                // The banner message is the reason text, one space, then the shared keep text,
                // each resolved for the current configuration.
                String message = Preconditions3.stringResource(reasonRes, composer) + " "
                        + Preconditions3.stringResource(R.string.home_sync_failed_keep, composer);
                String retryText = Preconditions3.stringResource(R.string.home_sync_retry, composer);
                // Only the fourth padding value is non-zero: 12 dp.
                Modifier bannerModifier = ModifierExt.paddingSides(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                // The retry label and onRetry become the banner's action.
                BannerContent.statusBanner(BannerStyle.DANGER, title, bannerModifier, message, retryText, onRetry, composer, 6, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1673419764);
                // Every state that is not a SyncFailure is drawn by showSyncProgress with the
                // dismiss callback.
                EpgUiUtils.showSyncProgress(syncState, onDismiss, composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Type 17 body for a row: the label in emphasized body style, followed by an accent pill with
     * onAccent text when a badge string is given. first is the label, second the optional badge
     * and third the SkyColors used for all colours.
     */
    private final Object labelWithBadge(Object scopeArg, Object composerArg, Object changedArg) {
        SkyColors colors = (SkyColors) this.third;
        String label = (String) this.first;
        String badge = (String) this.second;
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ProvidableCompositionLocal typographyLocal = ThemeLocals.LOCAL_TYPOGRAPHY;
            TextStyle labelStyle = ((SkyTypography) composer.consume(typographyLocal)).bodyEmphasized();
            Texts.text(label, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                    131066);
            // A null badge still opens and closes an empty group with a different key, so both
            // branches leave the group structure balanced.
            if (badge != null) {
                composer.startReplaceableGroup(1791483060);
                TextStyle badgeStyle = ((SkyTypography) composer.consume(typographyLocal)).labelEmphasized();
                long badgeText = colors.onAccent;
                long badgeBackground = colors.accent;
                Shape circle = CornerShapes.CIRCLE;
                // The circle shape turns the accent background into a pill, with 12 dp horizontal
                // and 4 dp vertical padding inside it.
                Texts.text(badge, ModifierExt.paddingHorizontalVertical(
                        DrawModifiers.background(ModifierCompanion.INSTANCE, badgeBackground, circle), 12.0F, 4.0F),
                        badgeText, 0L, null, 0L, null, 0L, 0, false, 1, 0, badgeStyle, composer, 0, 24576, 114680);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1791847000);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }

    /**
     * Dispatches on $type after copying the captured fields to locals. Composable cases receive a
     * scope or value, the Composer and an Integer of change flags; case 2 receives a clicked
     * channel, its index and its bounds.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        byte type = this.$type;
        // Shared values for the cases: the node factory, 2 as the "same" flag, the sentinel
        // rememberedValue returns for an empty slot, the modifier companion and the Unit result.
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        int unchanged = 2;
        Object empty = Sentinels.UNINITIALIZED;
        Modifier.Companion modifier = ModifierCompanion.INSTANCE;
        Unit unit = UnitResult.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // never is always false, so "cond ? true : never" in several cases means just cond.
        boolean never = false;
        switch (type) {
            case 0:
                {
                    // Poster tile: a 2:3 box of the given width, clipped to 8 dp rounded corners,
                    // holding the remote image and, when third is non-null, a control icon at the
                    // top end. first is the image URL, second the content description and third
                    // the optional ControlSize.
                    String imageUrl = (String) first;
                    String description = (String) second;
                    ControlSize badge = (ControlSize) third;
                    DpValue width = (DpValue) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    // Here the tracked argument is the tile width; its float value is compared
                    // with the last pass to set 4 (changed) or 2 (same).
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(width.value) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // aspectRatio 0.6666667 is width over height, so a 120 dp width gives a
                        // tile 180 dp tall.
                        Modifier sized = UiParts.aspectRatio(SizeModifiers.width(modifier, width.value), 0.6666667F);
                        ((Dimens) composer.consume(ThemeLocals.LOCAL_DIMENS)).getClass();
                        Modifier clipped = DrawModifiers.clip(sized, CornerShapes.rounded(8.0F));
                        MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, clipped);
                        UiNodeFactory.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(NodeUpdaters.SET_POLICY, composer, boxPolicy);
                        ComposeUtils.set(NodeUpdaters.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposeUtils.set(NodeUpdaters.SET_KEY, composer, keyHashValue);
                        ComposeUtils.markKeyHash(composer);
                        ComposeUtils.set(NodeUpdaters.SET_MODIFIER, composer, materialized);
                        // The image fills the clipped box, so the clip above rounds its corners.
                        RemoteImages.image(imageUrl, description, SizeModifiers.FILL_MAX_SIZE, null, null, composer, 384, 24);
                        // Both branches open a group with its own key and share the single
                        // endReplaceGroup below, so the group stack stays balanced either way.
                        if (badge == null) {
                            composer.startReplaceableGroup(-811353382);
                        } else {
                            composer.startReplaceableGroup(-811353381);
                            Alignment badgeAlignment = Alignments.TOP_END;
                            // The icon is aligned to the box's top end and inset 12 dp from it.
                            ControlIcons.icon(badge, ModifierExt.paddingAll(BoxScopeImpl.INSTANCE.align(modifier, badgeAlignment), 12.0F),
                                    true, false, composer, 384, 8);
                        }
                        composer.endReplaceGroup();
                        // Closes the box node.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Playlist sign-in form: name, server URL, HTTP warning, username, password,
                    // credentials notice, optional EPG and user-agent fields, error banner,
                    // optional countdown and submit button. first is the PlaylistViewModel, second
                    // a nullable countdown and third the MutableState holding the
                    // PlaylistFormState, read afresh for each field.
                    PlaylistViewModel viewModel = (PlaylistViewModel) first;
                    Number countdown = (Long) second;
                    MutableState formState = (MutableState) third;
                    ColumnScope scope = (ColumnScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // An empty first slot gets its focus requester from createDelayTimer,
                        // otherwise the stored one is reused; it targets the name field and goes
                        // to tvFocusEffect at the end.
                        Object rememberedTimer = composer.rememberedValue();
                        FocusRequester focusTimer = (FocusRequester) (rememberedTimer == empty
                                ? ComposeHelpers.createDelayTimer(composer) : rememberedTimer);
                        String name = ((PlaylistFormState) formState.getValue()).name;
                        // Each field callback is a bound method reference on the view model, kept
                        // in the next remembered slot and rebuilt only when the view model
                        // instance changes. The slots are read in a fixed order, so a new field
                        // must add its remember step in the same place on every pass.
                        boolean nameChanged = composer.changedInstance(viewModel);
                        Object onNameRef = composer.rememberedValue();
                        if (nameChanged || onNameRef == empty) {
                            onNameRef = new BoundFunctionReference(1, viewModel, PlaylistViewModel.class, "onName",
                                    "onName(Ljava/lang/String;)V", 0, (byte) 5);
                            composer.updateRememberedValue(onNameRef);
                        }
                        ReflectiveFunction onName = (ReflectiveFunction) onNameRef;
                        String nameLabel = Preconditions3.stringResource(R.string.onboarding_field_name, composer);
                        String nameHint = Preconditions3.stringResource(R.string.onboarding_field_playlist_name_hint, composer);
                        Modifier nameModifier = UiBits.focusTarget(modifier, focusTimer);
                        // The name field is the focus target of the requester above.
                        FocusChecks.textField(name, (Action1) onName, nameLabel, nameModifier, nameHint, null, null, null, 0,
                                0, null, false, false, false, composer, 0, 0, 16352);
                        String serverUrl = ((PlaylistFormState) formState.getValue()).serverUrl;
                        boolean serverChanged = composer.changedInstance(viewModel);
                        Object onServerUrlRef = composer.rememberedValue();
                        if (serverChanged || onServerUrlRef == empty) {
                            onServerUrlRef = new BoundFunctionReference(1, viewModel, PlaylistViewModel.class, "onServerUrl",
                                    "onServerUrl(Ljava/lang/String;)V", 0, (byte) 6);
                            composer.updateRememberedValue(onServerUrlRef);
                        }
                        // The server field shows the validation text for its error, if any, and
                        // the link icon.
                        FocusChecks.textField(serverUrl, (Action1) (ReflectiveFunction) onServerUrlRef,
                                Preconditions3.stringResource(R.string.onboarding_field_server, composer), null,
                                Preconditions3.stringResource(R.string.onboarding_field_server_hint, composer), null,
                                OnboardingSteps.validationText(((PlaylistFormState) formState.getValue()).errors.serverUrl, composer),
                                R.drawable.ic_sky_link, 5, 0, null, false, false, false, composer, 100663296, 0, 15912);
                        boolean insecure = StringOps.startsWith(
                                CharOps.trim(((PlaylistFormState) formState.getValue()).serverUrl).toString(), "http://", true);
                        boolean httpAllowed = ((PlaylistFormState) formState.getValue()).httpAllowed;
                        boolean allowHttpChanged = composer.changedInstance(viewModel);
                        Object allowHttpRef = composer.rememberedValue();
                        if (allowHttpChanged || allowHttpRef == empty) {
                            allowHttpRef = new BoundActionReference(0, viewModel, PlaylistViewModel.class, "allowHttp", "allowHttp()V",
                                    0, (byte) 1);
                            composer.updateRememberedValue(allowHttpRef);
                        }
                        // The warning gets insecure, the current httpAllowed flag and the
                        // allowHttp reference, a bound action taking no argument, unlike the
                        // one-argument field callbacks.
                        OnboardingSteps.httpWarning(insecure, httpAllowed, (ActionCallback) (ReflectiveFunction) allowHttpRef,
                                composer, 0);
                        String username = ((PlaylistFormState) formState.getValue()).username;
                        boolean usernameChanged = composer.changedInstance(viewModel);
                        Object onUsernameRef = composer.rememberedValue();
                        if (usernameChanged || onUsernameRef == empty) {
                            onUsernameRef = new BoundFunctionReference(1, viewModel, PlaylistViewModel.class, "onUsername",
                                    "onUsername(Ljava/lang/String;)V", 0, (byte) 7);
                            composer.updateRememberedValue(onUsernameRef);
                        }
                        FocusChecks.textField(username, (Action1) (ReflectiveFunction) onUsernameRef,
                                Preconditions3.stringResource(R.string.onboarding_field_username, composer), null, null, null,
                                OnboardingSteps.validationText(((PlaylistFormState) formState.getValue()).errors.username, composer),
                                R.drawable.ic_sky_account, 0, 0, null, false, false, false, composer, 0, 0, 16184);
                        String password = ((PlaylistFormState) formState.getValue()).password;
                        boolean passwordChanged = composer.changedInstance(viewModel);
                        Object onPasswordRef = composer.rememberedValue();
                        if (passwordChanged || onPasswordRef == empty) {
                            onPasswordRef = new BoundFunctionReference(1, viewModel, PlaylistViewModel.class, "onPassword",
                                    "onPassword(Ljava/lang/String;)V", 0, (byte) 8);
                            composer.updateRememberedValue(onPasswordRef);
                        }
                        // The password field passes true where the other fields pass false, along
                        // with its own key icon.
                        FocusChecks.textField(password, (Action1) (ReflectiveFunction) onPasswordRef,
                                Preconditions3.stringResource(R.string.onboarding_field_password, composer), null, null, null,
                                OnboardingSteps.validationText(((PlaylistFormState) formState.getValue()).errors.password, composer),
                                R.drawable.ic_sky_key, 0, 0, null, true, false, false, composer, 0, 48, 14136);
                        String notice = Preconditions3.stringResource(R.string.onboarding_credentials_notice, composer);
                        // An info banner carrying only the notice text; the other banner arguments
                        // are null.
                        BannerContent.statusBanner(BannerStyle.INFO, notice, null, null, null, null, composer, 6, 60);
                        String epgUrl = ((PlaylistFormState) formState.getValue()).epgUrl;
                        String epgError = OnboardingSteps.validationText(((PlaylistFormState) formState.getValue()).errors.epgUrl,
                                composer);
                        boolean epgChanged = composer.changedInstance(viewModel);
                        Object onEpgUrlRef = composer.rememberedValue();
                        if (epgChanged || onEpgUrlRef == empty) {
                            onEpgUrlRef = new BoundFunctionReference(1, viewModel, PlaylistViewModel.class, "onEpgUrl",
                                    "onEpgUrl(Ljava/lang/String;)V", 0, (byte) 9);
                            composer.updateRememberedValue(onEpgUrlRef);
                        }
                        Action1 onEpgUrl = (Action1) (ReflectiveFunction) onEpgUrlRef;
                        String userAgent = ((PlaylistFormState) formState.getValue()).userAgent;
                        boolean userAgentChanged = composer.changedInstance(viewModel);
                        Object onUserAgentRef = composer.rememberedValue();
                        if (userAgentChanged || onUserAgentRef == empty) {
                            onUserAgentRef = new BoundFunctionReference(1, viewModel, PlaylistViewModel.class, "onUserAgent",
                                    "onUserAgent(Ljava/lang/String;)V", 0, (byte) 10);
                            composer.updateRememberedValue(onUserAgentRef);
                        }
                        Action1 onUserAgent = (Action1) (ReflectiveFunction) onUserAgentRef;
                        // optionalAction and submitAction are PlaylistActions on the view model,
                        // told apart by the byte tag 0 or 1 and remembered like the field
                        // references.
                        boolean optionalActionChanged = composer.changedInstance(viewModel);
                        Object optionalAction = composer.rememberedValue();
                        if (optionalActionChanged || optionalAction == empty) {
                            optionalAction = new PlaylistActions(viewModel, (byte) 0);
                            composer.updateRememberedValue(optionalAction);
                        }
                        OnboardingSteps.optionalFields(epgUrl, epgError, onEpgUrl, userAgent, onUserAgent,
                                (ActionCallback) optionalAction, composer, 0);
                        // The error banner reads the form's current failure on each pass.
                        OnboardingSteps.errorBanner(((PlaylistFormState) formState.getValue()).failure, composer, 0);
                        // A null countdown opens an empty group; otherwise the time label shows
                        // its long value; both share the endReplaceGroup after.
                        if (countdown == null) {
                            composer.startReplaceableGroup(1436590097);
                        } else {
                            composer.startReplaceableGroup(1436590098);
                            TimeLabel.timeLabel(countdown.longValue(), null, composer, 0);
                        }
                        composer.endReplaceGroup();
                        String signInText = Preconditions3.stringResource(R.string.onboarding_sign_in, composer);
                        boolean signingIn = ((PlaylistFormState) formState.getValue()).signingIn;
                        String signingInText = Preconditions3.stringResource(R.string.onboarding_signing_in, composer);
                        boolean submitChanged = composer.changedInstance(viewModel);
                        Object submitAction = composer.rememberedValue();
                        if (submitChanged || submitAction == empty) {
                            submitAction = new PlaylistActions(viewModel, (byte) 1);
                            composer.updateRememberedValue(submitAction);
                        }
                        // The button receives the signingIn flag with both the sign-in and
                        // signing-in texts, which are resolved on every pass.
                        OnboardingSteps.submitButton(signInText, signingIn, (ActionCallback) submitAction, signingInText, composer,
                                0, 0);
                        // tvFocusEffect gets the same requester that targets the name field.
                        OnboardingSteps.tvFocusEffect(focusTimer, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Channel click handler, not composable: first holds the playlist list
                    // position, second the pending watch-row request and third the selected
                    // channel.
                    MutableState playlistState = (MutableState) first;
                    MutableState pendingRow = (MutableState) second;
                    MutableState selected = (MutableState) third;
                    Channel2 channel = (Channel2) firstArg;
                    Integer index = (Integer) secondArg;
                    // These getClass calls throw NullPointerException for a null index, channel or
                    // bounds before any state is written.
                    index.getClass();
                    Rect2 bounds = (Rect2) thirdArg;
                    channel.getClass();
                    bounds.getClass();
                    // When the list position counts more than one, the click is stored as a
                    // WatchRowArgs request; a count of 1 or 0 selects the channel directly.
                    if (((ListPosition) playlistState.getValue()).count > 1) {
                        pendingRow.setValue(new WatchRowArgs(channel, index, bounds));
                    } else {
                        selected.setValue(channel);
                    }
                    return unit;
                }
            case 3:
                {
                    // Cloud offer card: a column holding a row of cloud icon and body text, then
                    // the contents line and a note. first is the target name, second the
                    // CloudOfferInfo and third the colours.
                    CloudOfferInfo info = (CloudOfferInfo) second;
                    SkyColors colors = (SkyColors) third;
                    String targetName = (String) first;
                    ColumnScope scope = (ColumnScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                                new SpacedArrangement(12.0F, true, new SpacingAlignment((byte) 24)), Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNodeFactory.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeUpdaters.SET_POLICY;
                        ComposeUtils.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeUpdaters.SET_LOCALS;
                        ComposeUtils.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        KeySetter setKey = NodeUpdaters.SET_KEY;
                        ComposeUtils.set(setKey, composer, keyHashValue);
                        ComposeUtils.markKeyHash(composer);
                        NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
                        ComposeUtils.set(setModifier, composer, materialized);
                        // The row centers icon and text vertically and spaces them 16 dp apart,
                        // inside the column's 12 dp spacing.
                        Alignment.Vertical rowAlignment = Alignments.CENTER_VERTICALLY;
                        MeasurePolicy rowPolicy = RowLayout.measurePolicy(
                                new SpacedArrangement(16.0F, true, new SpacingAlignment((byte) 24)), rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(setPolicy, composer, rowPolicy);
                        ComposeUtils.set(setLocals, composer, rowLocals);
                        ComposeHelpers.setKeyHash(rowKeyHash, composer, setKey, composer);
                        ComposeUtils.set(setModifier, composer, rowMaterialized);
                        UiBits.icon(R.drawable.ic_sky_cloud, colors.accentContent, composer, 0);
                        String accountName = info.accountName;
                        String body;
                        // With an account name the body names both the account and the target; a
                        // null name leaves body null, and the fallback below formats a text with
                        // the target alone.
                        if (accountName == null) {
                            composer.startReplaceableGroup(1781174747);
                            composer.endReplaceGroup();
                            body = null;
                        } else {
                            composer.startReplaceableGroup(1781174748);
                            body = Preconditions3.stringResourceFormatted(R.string.cloud_offer_body_from,
                                    new Object[]{accountName, targetName}, composer);
                            composer.endReplaceGroup();
                        }
                        // The fallback check runs after the first group closes, so each body
                        // choice opens its own keyed group.
                        if (body == null) {
                            composer.startReplaceableGroup(196006773);
                            body = Preconditions3.stringResourceFormatted(R.string.cloud_offer_body, new Object[]{targetName},
                                    composer);
                        } else {
                            composer.startReplaceableGroup(196004076);
                        }
                        composer.endReplaceGroup();
                        ProvidableCompositionLocal typographyLocal = ThemeLocals.LOCAL_TYPOGRAPHY;
                        TextStyle bodyStyle = ((SkyTypography) composer.consume(typographyLocal)).body;
                        long textColor = colors.textPrimary;
                        // Weight 1 gives the body the row width left after the icon.
                        Texts.text(body, new LayoutWeightElement(1.0F, true), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                bodyStyle, composer, 0, 0, 131064);
                        // Closes the row; the contents line and note go into the outer column.
                        composer.endNode();
                        String contents = Preconditions3.stringResourceFormatted(R.string.cloud_offer_contents,
                                new Object[]{info.contents}, composer);
                        TextStyle contentsStyle = ((SkyTypography) composer.consume(typographyLocal)).bodyEmphasized();
                        Texts.text(contents, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, contentsStyle,
                                composer, 0, 0, 131066);
                        String note = Preconditions3.stringResource(R.string.cloud_offer_note, composer);
                        TextStyle noteStyle = ((SkyTypography) composer.consume(typographyLocal)).label;
                        Texts.text(note, null, colors.textTertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer,
                                0, 0, 131066);
                        // Closes the outer column.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Channel strip: shows as many entries as fit across the available width and
                    // hands the rest to a "more" entry. first is the ArrayList of ChannelEntry,
                    // second a TriFunction returning the highlight Modifier for a key and third
                    // the composable drawn per entry.
                    ArrayList entries = (ArrayList) first;
                    TriFunction highlight = (TriFunction) second;
                    ComposableLambda itemContent = (ComposableLambda) third;
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : unchanged;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Each entry is budgeted at 85% of the themed itemWidth and the float
                        // ratio is truncated to int: maxWidth 1000 and itemWidth 200 give 1000 /
                        // 170 = 5.88, so fitting is 5. A zero itemWidth makes the quotient
                        // infinite, which casts to Integer.MAX_VALUE.
                        int fitting = (int) (ConstraintsScopes.maxWidth(scope)
                                / (((Dimens) composer.consume(ThemeLocals.LOCAL_DIMENS)).itemWidth * 0.85F));
                        // keep one slot free for the "more" entry when not everything fits
                        int visible;
                        // With 8 entries and fitting 5, visible is 4 and four go to "more"; with 5
                        // entries all 5 show and no "more" is drawn; fitting 0 gives -1, clamped
                        // to 0.
                        if (entries.size() <= fitting) {
                            visible = entries.size();
                        } else {
                            visible = fitting - 1;
                            if (visible < 0) {
                                visible = 0;
                            }
                        }
                        Alignment.Vertical rowAlignment = Alignments.CENTER_VERTICALLY;
                        MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, rowAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNodeFactory.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(NodeUpdaters.SET_POLICY, composer, rowPolicy);
                        ComposeUtils.set(NodeUpdaters.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposeUtils.set(NodeUpdaters.SET_KEY, composer, keyHashValue);
                        ComposeUtils.markKeyHash(composer);
                        ComposeUtils.set(NodeUpdaters.SET_MODIFIER, composer, materialized);
                        composer.startReplaceableGroup(701703556);
                        // take yields the first visible entries, each drawn by the per-entry
                        // composable.
                        Iterator iterator = ListOps.take(entries, visible).iterator();
                        while (iterator.hasNext()) {
                            itemContent.invoke((ChannelEntry) iterator.next(), composer, 48);
                        }
                        composer.endReplaceGroup();
                        // When some entries are hidden, drop(visible, entries) passes the rest to
                        // the "more" entry, whose modifier comes from highlight with the key
                        // "more".
                        if (visible < entries.size()) {
                            composer.startReplaceableGroup(701706030);
                            ScreenContentLambdaCases.call(ListOps.drop(visible, entries),
                                    (Modifier) highlight.invoke("more", composer, 6), composer, 0);
                        } else {
                            composer.startReplaceableGroup(278110034);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Channel list: one list item per ChannelRowEntry with leading and headline
                    // content built from the entry and colours, a click that sets the selected
                    // state, and a number badge when the channel number is positive.
                    Iterable channels = (List) first;
                    SkyColors colors = (SkyColors) second;
                    MutableState selected = (MutableState) third;
                    ColumnScope scope = (ColumnScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        for (ChannelRowEntry entry : (Iterable<ChannelRowEntry>) channels) {
                            // These remember calls run once per entry inside the loop, so their
                            // slots are positional: the i-th entry reuses the i-th set of slots.
                            ComposableLambda leading = ComposableLambdas.remember(-1883638084,
                                    new UncalledContent(entry, colors, (byte) 0), composer);
                            // The click callback is rebuilt when the entry at this position
                            // differs from the last pass.
                            boolean entryChanged = composer.changed(entry);
                            Object onClickValue = composer.rememberedValue();
                            if (entryChanged || onClickValue == empty) {
                                onClickValue = new ChannelClickLambda(entry, selected, (byte) 17);
                                composer.updateRememberedValue(onClickValue);
                            }
                            ActionCallback onClick = (ActionCallback) onClickValue;
                            ComposableLambda headline = ComposableLambdas.remember(-701698049,
                                    new UncalledContent(entry, colors, (byte) 1), composer);
                            int channelNumber = entry.channelNumber;
                            Number number = channelNumber;
                            // Channel numbers of 0 or below count as absent, so such entries get
                            // no trailing badge; 7 gives a badge showing 7.
                            if (channelNumber <= 0) {
                                number = null;
                            }
                            ComposableLambda trailing;
                            if (number == null) {
                                composer.startReplaceableGroup(-183652804);
                                composer.endReplaceGroup();
                                trailing = null;
                            } else {
                                composer.startReplaceableGroup(-183652803);
                                int badgeNumber = number.intValue();
                                trailing = ComposableLambdas.remember(422285383, new ChannelNumberBadge(badgeNumber, colors),
                                        composer);
                                composer.endReplaceGroup();
                            }
                            ListItems.listItem(leading, onClick, null, headline, trailing, false, null, null, composer, 3078);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Series group row: the group name from first, the current list in the items
                    // state and the open callback go to groupRow.
                    SeriesDetails2 details = (SeriesDetails2) first;
                    ActionCallback onOpen = (ActionCallback) second;
                    MutableState items = (MutableState) third;
                    ColumnScope scope = (ColumnScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, 1 & changed)) {
                        DetailSections.groupRow(details.groupName, (List) items.getValue(), onOpen, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Related sections for a movie: the title and id from the MovieDto, the
                    // current RelatedSectionsState and the play callback go to relatedSections.
                    MovieDto movie = (MovieDto) first;
                    ValueCallback onPlayRelated = (ValueCallback) second;
                    MutableState relatedSectionsState = (MutableState) third;
                    ColumnScope scope = (ColumnScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : never, changed & 1)) {
                        DetailSections.relatedSections(movie.title, movie.id,
                                (RelatedSectionsState) relatedSectionsState.getValue(), onPlayRelated, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Hero carousel in a lazy list: first is a list of WorkInfoPair, second the
                    // play callback and third the section modifier; the second element of each
                    // pair becomes the displayed item.
                    List movies = (List) first;
                    ValueCallback onPlayMovie = (ValueCallback) second;
                    Modifier sectionModifier = (Modifier) third;
                    LazyItemScope scope = (LazyItemScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // sizeOrDefault sizes the new list from the source when its size is known,
                        // with 10 as the fallback capacity.
                        ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(movies, 10));
                        Iterator iterator = movies.iterator();
                        while (iterator.hasNext()) {
                            items.add(((WorkInfoPair) iterator.next()).second);
                        }
                        // | instead of || makes both changed calls run on every pass, keeping the
                        // composer's sequence of compared slots the same; the select callback
                        // keeps the original pair list, not the mapped items.
                        boolean inputsChanged = composer.changedInstance(movies) | composer.changed(onPlayMovie);
                        Object onSelectValue = composer.rememberedValue();
                        if (inputsChanged || onSelectValue == empty) {
                            onSelectValue = new HeroClickLambda((byte) 1, onPlayMovie, movies);
                            composer.updateRememberedValue(onSelectValue);
                        }
                        ValueCallback onSelect = (ValueCallback) onSelectValue;
                        ProvidableCompositionLocal dimensLocal = ThemeLocals.LOCAL_DIMENS;
                        // Modifier order: horizontal padding of the themed contentPadding, a 20 dp
                        // black shadow on a 16 dp rounded shape, a 1 dp border of white at 8%
                        // alpha on the same shape, then the "hero" highlight.
                        Modifier padded = ModifierExt.paddingSymmetric(sectionModifier,
                                ((Dimens) composer.consume(dimensLocal)).contentPadding, 0.0F, 2);
                        ((Dimens) composer.consume(dimensLocal)).getClass();
                        long shadowColor;
                        Modifier shadowed = ComposeUtils.shadow(padded, 20.0F, CornerShapes.rounded(16.0F),
                                shadowColor = ColorValues.BLACK, shadowColor, 4);
                        long borderColor = ColorValues.withAlpha(0.08F, ColorValues.WHITE);
                        ((Dimens) composer.consume(dimensLocal)).getClass();
                        ScreenContentLambdaCases.call(items, onSelect, Highlights.withHighlight(
                                ModifierExt.border(shadowed, 1.0F, borderColor, CornerShapes.rounded(16.0F)), "hero", composer),
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // "See all" tile built by the first constructor: first is a section key,
                    // second the click callback and third the list whose size fills the count
                    // badge.
                    ActionCallback onMoreClick = (ActionCallback) second;
                    String key = (String) first;
                    List items = (List) third;
                    LazyItemScope scope = (LazyItemScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : never, changed & 1)) {
                        // The tile height comes from ScreenContentLambdaCases.call and goes out
                        // with a 0.6666667 ratio.
                        float tileHeight = ScreenContentLambdaCases.<Float>call(composer);
                        // The highlight key is the section key plus ":all", so a key "movies"
                        // becomes "movies:all".
                        Modifier highlighted = Highlights.withHighlight(modifier, key.concat(":all"), composer);
                        ScreenContentLambdaCases.call(onMoreClick, tileHeight, 0.6666667F,
                                CountBadges.withCount(items.size(), composer, highlighted), composer, 384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Programme search section: first is the results state, second the select
                    // callback and third the SearchState, all captured by the remembered
                    // SearchSectionAction.
                    MutableState results = (MutableState) first;
                    ValueCallback onSelect = (ValueCallback) second;
                    SearchState searchState = (SearchState) third;
                    LazyItemScope scope = (LazyItemScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : never, changed & 1)) {
                        String title = Preconditions3.stringResource(R.string.search_programmes, composer);
                        // As in case 8, | makes all three changed calls run, so the slot sequence
                        // stays stable.
                        boolean inputsChanged = composer.changed(results) | composer.changed(onSelect)
                                | composer.changedInstance(searchState);
                        Object onClickValue = composer.rememberedValue();
                        if (inputsChanged || onClickValue == empty) {
                            onClickValue = new SearchSectionAction(results, onSelect, searchState, (byte) 25);
                            composer.updateRememberedValue(onClickValue);
                        }
                        ScreenContentLambdaCases.call(title, null, null, 0.0F, false, (ValueCallback) onClickValue, composer, 0, 30);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Premium actions row: a create button with the add icon that is the focus
                    // target, then a secondary login button with the account icon.
                    FocusRequester focusTimer = (FocusRequester) first;
                    ActionCallback onCreate = (ActionCallback) second;
                    ActionCallback onLogin = (ActionCallback) third;
                    RowScope scope = (RowScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : never, changed & 1)) {
                        ButtonFactory.button(Preconditions3.stringResource(R.string.premium_create, composer), onCreate,
                                UiBits.focusTarget(modifier, focusTimer), null, R.drawable.ic_sky_add, false, false, composer, 0,
                                232);
                        String loginText = Preconditions3.stringResource(R.string.premium_login, composer);
                        Integer loginIcon = R.drawable.ic_sky_account;
                        ButtonFactory.button(loginText, onLogin, null, ButtonKind.SECONDARY, loginIcon, false, false, composer,
                                3072, 228);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Screensaver info row: an upper-case outlined badge saying series or movie,
                    // then each detail string, separated by small dots. first is the
                    // ScreensaverState, second the list of detail strings and third their text
                    // style.
                    ScreensaverState state = (ScreensaverState) first;
                    Iterable details = (List) second;
                    TextStyle detailStyle = (TextStyle) third;
                    RowScope scope = (RowScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, 1 & changed)) {
                        // Locale.ROOT keeps upper-casing independent of the device language, so,
                        // for example, Turkish rules for the letter i do not apply.
                        String kindLabel = Preconditions3.stringResource(state.isSeries ? R.string.designsystem_screensaver_series
                                : R.string.designsystem_screensaver_movie, composer).toUpperCase(Locale.ROOT);
                        kindLabel.getClass();
                        // The badge text is 13 sp bold with 2 sp letter spacing.
                        TextStyle badgeStyle = TypeStyle.create(0L, FocusChecks.sp(13), FontWeights.BOLD, null, FocusChecks.sp(2),
                                null, null, 0, 0L, null, null, 16777081);
                        long white = ColorValues.WHITE;
                        long badgeText = ColorValues.withAlpha(0.85F, white);
                        // Outlined badge: a 1 dp border of white at 35% alpha with 4 dp corners
                        // and 9 dp by 4 dp padding inside; the text is white at 85% alpha.
                        Texts.text(kindLabel, ModifierExt.paddingHorizontalVertical(ModifierExt.border(modifier, 1.0F,
                                ColorValues.withAlpha(0.35F, white), CornerShapes.rounded(4.0F)), 9.0F, 4.0F), badgeText, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 384, 12582912, 131064);
                        // index counts details; the check below fires only when the count passes
                        // the int range.
                        int index = 0;
                        for (Object item : details) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw null;
                            }
                            String detail = (String) item;
                            // A 4 dp dot of white at 40% alpha goes before every detail except the
                            // first, so three details get two dots.
                            if (index > 0) {
                                composer.startReplaceableGroup(1923649641);
                                Boxes.box(0, composer, DrawModifiers.background(SizeModifiers.size(modifier, 4.0F),
                                        ColorValues.withAlpha(0.4F, ColorValues.WHITE), CornerShapes.CIRCLE));
                            } else {
                                composer.startReplaceableGroup(-496326391);
                            }
                            composer.endReplaceGroup();
                            // entries starting with a star are drawn in gold
                            Texts.text(detail, null, StringOps.startsWith(detail, "\u2605", false)
                                    ? ArgbColors.fromArgb(4294953290L) : ColorValues.withAlpha(0.92F, ColorValues.WHITE), 0L,
                                    null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0, 12582912, 131066);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Custom DNS field: first holds the typed value, second a Boolean invalid flag
                    // and third the done action.
                    MutableState dnsValue = (MutableState) first;
                    MutableState invalid = (MutableState) second;
                    ActionCallback onDone = (ActionCallback) third;
                    ColumnScope scope = (ColumnScope) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    scope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        UiNodeFactory.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(NodeUpdaters.SET_POLICY, composer, columnPolicy);
                        ComposeUtils.set(NodeUpdaters.SET_LOCALS, composer, locals);
                        Integer keyHashValue = keyHash;
                        ComposeUtils.set(NodeUpdaters.SET_KEY, composer, keyHashValue);
                        ComposeUtils.markKeyHash(composer);
                        ComposeUtils.set(NodeUpdaters.SET_MODIFIER, composer, materialized);
                        String value = (String) dnsValue.getValue();
                        // The change callback is built from both states and rebuilt when either
                        // state object differs.
                        boolean statesChanged = composer.changed(dnsValue) | composer.changed(invalid);
                        Object onValueChangeValue = composer.rememberedValue();
                        if (statesChanged || onValueChangeValue == empty) {
                            onValueChangeValue = new DnsFieldChange(dnsValue, invalid, (byte) 3);
                            composer.updateRememberedValue(onValueChangeValue);
                        }
                        ValueCallback onValueChange = (ValueCallback) onValueChangeValue;
                        String label = Preconditions3.stringResource(R.string.settings_dns_custom_field, composer);
                        String hint = Preconditions3.stringResource(R.string.settings_dns_custom_hint, composer);
                        String error;
                        // While invalid is true the error text comes from groupedString; otherwise
                        // an empty group keeps the structure and error stays null, so the field
                        // shows no error.
                        if ((Boolean) invalid.getValue()) {
                            error = GroupedStrings.groupedString(composer, 2079830498, R.string.settings_dns_custom_invalid,
                                    composer, false);
                        } else {
                            composer.startReplaceableGroup(50292047);
                            composer.endReplaceGroup();
                            error = null;
                        }
                        // onDone goes to the field together with the label, hint and error
                        // resolved above.
                        FocusChecks.textField(value, onValueChange, label, null, null, hint, error, null, 5, 0, onDone, false,
                                false, false, composer, 100663296, 0, 15000);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Types 14 to 17 run the private bodies above with the same three arguments.
            case 14:
                return styleStepContent(firstArg, secondArg, thirdArg);
            case 15:
                return subtitleSettingsContent(firstArg, secondArg, thirdArg);
            case 16:
                return syncBannerContent(firstArg, secondArg, thirdArg);
            case 17:
                return labelWithBadge(firstArg, secondArg, thirdArg);
            // Every other $type lands here: screen content with a back action. first is the
            // ScreenController, second the back callback and third the state holding the
            // ScreenContent; the call's first argument is a Modifier.
            default:
                {
                    ScreenController controller = (ScreenController) first;
                    ActionCallback onBack = (ActionCallback) second;
                    MutableState contentState = (MutableState) third;
                    Modifier contentModifier = (Modifier) firstArg;
                    Composer composer = (Composer) secondArg;
                    int changed = (Integer) thirdArg;
                    contentModifier.getClass();
                    // The modifier is the tracked argument; when its bits are clear it is compared
                    // with the last pass, giving 4 or 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(contentModifier) ? 4 : unchanged;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18 ? true : never, changed & 1)) {
                        ScreenContent content = (ScreenContent) contentState.getValue();
                        // The back action wraps controller and onBack and is rebuilt when either
                        // differs.
                        boolean inputsChanged = composer.changedInstance(controller) | composer.changed(onBack);
                        Object onBackValue = composer.rememberedValue();
                        if (inputsChanged || onBackValue == empty) {
                            onBackValue = new UncalledContent(controller, onBack, (byte) 17);
                            composer.updateRememberedValue(onBackValue);
                        }
                        // Moves the modifier's flag bits into the slot content expects for its
                        // third argument: changed 4 becomes 256 (0x100) after the shift by 6 and
                        // the 0x380 mask.
                        ContentViews.content(content, (ActionCallback) onBackValue, contentModifier, composer,
                                changed << 6 & 0x380);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the type 3 cloud offer variant.
     */
    public ScreenContentLambda(CloudOfferInfo second, SkyColors third, String first) {
        $type = 3;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Builds the type 17 label-with-badge variant; a null second means no badge.
     */
    public ScreenContentLambda(SkyColors third, String first, String second) {
        $type = 17;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * General constructor for the other variants; the caller picks the type and must pass values
     * that fit that case's casts.
     */
    public ScreenContentLambda(Object first, Object second, Object third, byte type) {
        $type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
