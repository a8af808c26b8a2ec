/*
 * Renders the phone-assisted onboarding flow with Jetpack Compose. PhoneOnboardingRoute resolves a
 * LoginViewModel and a DeviceViewModel, collects the phone state and the device code, binds four
 * view-model methods as callbacks, and hands everything to PhoneOnboardingContent.
 * PhoneOnboardingContent renders PhoneAdded for a PhoneAddedState; for any other state it renders
 * a remembered status-body lambda together with QrPanel, and QrPanel picks a QR frame, the phone
 * mockup, a playlist card or a status line per PhoneState subtype. The composables share one
 * protocol: open a restart group, fold parameter comparisons into a dirty mask, skip when nothing
 * changed, emit layout nodes in strict start/end pairs, and register a restart block that holds
 * their arguments. Remembered slot values cache formatted times, QR matrices, bound callbacks and
 * the countdown clock between recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import android.content.Context;
import android.content.res.Configuration;
import android.text.format.DateFormat;

import com.lorreza.zapo.R;

import unnamed.home.SuspendAction;
import unnamed.palette.Dimensions;
import unnamed.phone.ColorValue;
import unnamed.phone.ComposableLambda;
import unnamed.phone.ComposableLambdas;
import unnamed.phone.CornerShape;
import unnamed.phone.CoroutinesFlow;
import unnamed.phone.IntArgBlock;
import unnamed.phone.KClasses;
import unnamed.phone.LongState;
import unnamed.phone.ModelExtras;
import unnamed.phone.NodeSetters;
import unnamed.phone.ObservedState;
import unnamed.phone.OwnerAccess;
import unnamed.phone.OwnerKey;
import unnamed.phone.StoreOwner;
import unnamed.phone.TickerBlock;
import unnamed.phone.ViewModelOwners;
import unnamed.phone.ViewModelResolver;
import unnamed.palette.PlayerState;

import java.util.Arrays;
import java.util.Date;
import java.util.Set;
import kotlin.Pair;

public abstract class PhoneOnboardingScreens {
    /**
     * Shared 16-unit rounded corner shape that QrFrame uses as its background shape. It is built
     * once, when the class loads.
     */
    public static final CornerShape QR_FRAME_SHAPE = Shapes.rounded(16.0F);

    /**
     * Shows the completed-import screen. It lays out a centered column with a success badge, a
     * heading that names the imported playlist, a subtitle that joins the playlist kind and a
     * fixed body, and a primary button wired to onWatchNow and focusTarget. In this file it is
     * called only from PhoneOnboardingContent, and only when the state is a PhoneAddedState.
     */
    public static final void PhoneAdded(PhoneAddedState state, Action0 onWatchNow, FocusTarget focusTarget,
            Composer composer, int changed) {
        // The fixed key identifies this function's slot layout, and the endRestartGroup near the
        // end closes the group. Any node or group opened in between must be closed before that
        // call.
        composer.startRestartGroup(281590739);
        int dirty;
        // Each parameter owns three bits of changed and dirty: state uses bits 1-3, onWatchNow
        // bits 4-6 and focusTarget bits 7-9, and bit 0 forces execution. A zero slot means the
        // caller gave no verdict, so the composer compares the value itself and records 4
        // (different) or 2 (same). The 8 bit marks state as unstable, which switches the check
        // from the equals-based changed to the identity-based changedInstance.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onWatchNow) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(focusTarget) ? 256 : 128;
        }
        // The body runs unless the force bit is clear and every slot has its 'same' bit (2 + 16 +
        // 128 = 146). Example: when all three are unchanged, dirty is 146, the masked value is 146
        // and the composer may skip. When state is new it contributes 4 instead of 2, the masked
        // value becomes 144, and the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            PlayerState colors = (PlayerState) composer.consume(CompositionLocals.COLORS);
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // The column uses 16-unit spacing and centers its children horizontally, and it fills
            // the screen.
            MeasurePolicy columnPolicy = Columns.columnPolicy(new SpacedBy(16.0F, false, new AlignLambdas((byte) 23)),
                    centerHorizontally, composer, 48);
            // This sequence emits the column node. The compound key hash, the current composition
            // locals and the materialized modifier are captured before startReusableNode. The node
            // is then created on first insertion or reused on recomposition, and the measure
            // policy, locals, key hash and modifier are written in that order. The same pattern
            // repeats for every layout node in this file, and each startReusableNode is paired
            // with exactly one endNode.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Materializer.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            IntArgBlock setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, keyHashValue);
            Updaters.syncKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, columnModifier);
            Modifier.Companion modifier = ModifierRoot.INSTANCE;
            // An 88-unit circle in the theme success color holds the 48-unit check icon. Its box
            // node is closed by the endNode that directly follows the icon.
            Modifier badgeModifier = Backgrounds.background(Sizes.size(modifier, 88.0F), colors.success, Shapes.CIRCLE);
            MeasurePolicy badgePolicy = Boxes.boxPolicy(Alignments.CENTER, false);
            int badgeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = Materializer.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, badgePolicy);
            Updaters.set(setLocals, composer, badgeLocalMap);
            ComposeSupport.setKeyHash(badgeKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, badgeMaterialized);
            PainterRef checkPainter = ComposeResources.painter(R.drawable.ic_sky_check, composer, 0);
            // A fixed ARGB tint is used for the check, so the icon does not follow the theme
            // colors.
            long checkTint = ColorValues.fromArgb(4279111441L);
            IconViews.icon(checkPainter, null, Sizes.size(modifier, 48.0F), checkTint, composer, 3512, 0);
            composer.endNode();
            // The title string resource is formatted with the playlist name as its only argument.
            String title = StringResources.format(R.string.onboarding_phone_added_title,
                    new Object[]{state.playlistName}, composer);
            ProvidableCompositionLocal typographyKey = CompositionLocals.TYPOGRAPHY;
            TextStyle titleStyle = ((SkyTypography) composer.consume(typographyKey)).title;
            long titleColor = colors.textPrimary;
            // The heading semantics block captures nothing, so it is created once. EMPTY marks the
            // first composition of this slot.
            Object headingSemantics = composer.rememberedValue();
            if (headingSemantics == ComposerEmpty.EMPTY) {
                headingSemantics = new SemanticsBlocks((byte) 9);
                composer.updateRememberedValue(headingSemantics);
            }
            Texts.text(title, SemanticsModifiers.semantics(modifier, false, (Action1) headingSemantics), titleColor, 0L,
                    null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 130040);
            // The subtitle picks the kind title from state.xtream and appends the fixed body after
            // a spaced middle dot. For example, kind text A and body text B give 'A · B'.
            String subtitle = StringResources.get(state.xtream ? R.string.onboarding_option_xtream_title
                    : R.string.onboarding_option_m3u_title, composer)
                    + " \u00b7 " + StringResources.get(R.string.onboarding_phone_added_body, composer);
            TextStyle bodyStyle = ((SkyTypography) composer.consume(typographyKey)).body;
            Texts.text(subtitle, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                    0, 0, 131066);
            Spacers.spacer(composer, Sizes.height(modifier, 8.0F));
            // The 0x70 mask forwards the verdict for onWatchNow into the button's second parameter
            // slot. This lets the button skip when the callback is unchanged.
            SkyButtons.primaryButton(StringResources.get(R.string.onboarding_phone_watch_now, composer), onWatchNow,
                    UiPrimitives.focusTarget(modifier, focusTarget), null, R.drawable.ic_sky_play, false, false, composer,
                    dirty & 0x70, 232);
            // Closes the outer column; the badge box was closed earlier.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that can invalidate this scope.
        // Otherwise the block keeps the original arguments and the caller's changed mask, so the
        // composer can rerun this function on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QuadArgBlock(state, onWatchNow, focusTarget, changed, (byte) 13));
        }
    }

    /** DetailRow under the name ComposableLambdaDispatcher (kind 13) calls. */
    public static final void detailRow(String label, String value, Composer composer, int changed) {
        // Passes every argument through unchanged, including the caller's changed mask.
        DetailRow(label, value, composer, changed);
    }

    /**
     * Lays out a label and a value side by side in a row with 16-unit spacing. The label has a
     * fixed 110-unit width, caption style and tertiary color; the value uses the small style in
     * the primary color. label is always compared, because its slot is never checked against the
     * caller's flags, while value uses the caller's verdict in bits 4-6 when one is given.
     */
    public static final void DetailRow(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(2115467797);
        int dirtyLabel = changed | (composer.changed(label) ? 4 : 2);
        int dirty = (changed & 0x30) == 0 ? dirtyLabel | (composer.changed(value) ? 32 : 16) : dirtyLabel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            PlayerState colors = (PlayerState) composer.consume(CompositionLocals.COLORS);
            MeasurePolicy rowPolicy = Rows.rowPolicy(new SpacedBy(16.0F, true, new AlignLambdas((byte) 24)),
                    Alignments.TOP, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = ModifierRoot.INSTANCE;
            Modifier rowModifier = Materializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.syncKeyHash(composer);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, rowModifier);
            ProvidableCompositionLocal typographyKey = CompositionLocals.TYPOGRAPHY;
            TextStyle captionStyle = ((SkyTypography) composer.consume(typographyKey)).caption;
            long labelColor = colors.textTertiary;
            // dirty & 0xe forwards the verdict for label, and 0x30 marks the width modifier slot
            // of the text call as static.
            Texts.text(label, Sizes.width(modifier, 110.0F), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    captionStyle, composer, dirty & 0xe | 0x30, 0, 131064);
            TextStyle valueStyle = ((SkyTypography) composer.consume(typographyKey)).small();
            // dirty >> 3 & 0xe moves the verdict for value from bits 4-6 down to the first slot of
            // the text call.
            Texts.text(value, null, colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, valueStyle, composer,
                    dirty >> 3 & 0xe, 24960, 110586);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairArgBlock((byte) 1, changed, (Object) label, (Object) value));
        }
    }

    /**
     * Builds the status column for a phone state. The column holds a brand mark, an optional
     * colored caption pill, a title and body chosen per state, a three-step progress list, an
     * expiry notice, a countdown badge and the animated action buttons. Each state branch sits in
     * its own replace group, so when the state subtype changes the old branch's slots are dropped
     * instead of misread. columnScope fills slot 0 but is left out of the skip test, which checks
     * slots 1 to 7 only.
     */
    public static final void PhoneStatusScreen(ColumnScopeImpl columnScope, PhoneState state, Long nowMillis,
            FocusTarget focusTarget, Action0 onDismiss, Action0 onNewCode, Action0 onToggleCode, Action0 onFixOnTv,
            Composer composer, int changed) {
        composer.startRestartGroup(-911870423);
        int dirty;
        // state uses slot 1 (bits 4-6) because columnScope takes slot 0. 0x40 is the instability
        // bit for state, which selects identity comparison.
        if ((changed & 0x30) == 0) {
            dirty = (((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(nowMillis) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(focusTarget) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onNewCode) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onToggleCode) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onFixOnTv) ? 8388608 : 4194304;
        }
        // The skip test covers slots 1 to 7. The target 4793488 is 0x492490: the 'same' bit of
        // each of those seven slots, with the force bit clear.
        if (composer.shouldExecute((0x492491 & dirty) != 4793488, dirty & 1)) {
            PlayerState colors = (PlayerState) composer.consume(CompositionLocals.COLORS);
            BrandMarks.brandMark(null, 0.0F, null, false, composer, 0, 15);
            boolean opened = state instanceof PhoneOpenedState;
            Object empty = ComposerEmpty.EMPTY;
            if (opened) {
                composer.startReplaceGroup(-134138168);
                long openedAt = ((PhoneOpenedState) state).openedAt;
                Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
                // The formatted time is cached and recomputed only when openedAt changes.
                // DateFormat.getTimeFormat follows the device's 12/24-hour setting, so the same
                // instant can appear as 14:05 or as 2:05 PM.
                boolean openedAtChanged = composer.changed(openedAt);
                Object formattedTime = composer.rememberedValue();
                if (openedAtChanged || formattedTime == empty) {
                    formattedTime = DateFormat.getTimeFormat(context).format(new Date(openedAt));
                    composer.updateRememberedValue(formattedTime);
                }
                Object[] formatArgs = new Object[1];
                formatArgs[0] = (String) formattedTime;
                CaptionText(StringResources.format(R.string.onboarding_phone_opened_at, formatArgs, composer),
                        colors.success, composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof PhoneReceivedState) {
                composer.startReplaceGroup(-134133931);
                // direct chooses between the two received captions; both use the success color.
                CaptionText(StringResources.get(((PhoneReceivedState) state).direct ? R.string.onboarding_phone_received
                        : R.string.onboarding_phone_received_admin, composer), colors.success, composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof PhoneFailedState) {
                composer.startReplaceGroup(-134127306);
                CaptionText(StringResources.get(R.string.onboarding_phone_failed_status, composer), colors.error,
                        composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof PhoneBlockedState) {
                composer.startReplaceGroup(-134123551);
                // Only the NETWORK reason shows a caption here. Other reasons emit an empty group
                // so the slot structure of the two inner branches stays distinct.
                if (((PhoneBlockedState) state).reason == BlockReason.NETWORK) {
                    composer.startReplaceGroup(137179501);
                    CaptionText(StringResources.get(R.string.onboarding_phone_cant_offline_status, composer),
                            colors.warning, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(137283289);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-134118291);
                composer.endReplaceGroup();
            }
            // Each branch produces the title as a resource id and the body as a finished string.
            // This lets the body come from a plain resource, an error message or per-reason text,
            // while the title is resolved once afterwards.
            Pair texts;
            if (opened) {
                composer.startReplaceGroup(-134115604);
                Integer titleRes = R.string.onboarding_phone_continue_title;
                String body = StringResources.get(R.string.onboarding_phone_continue_body, composer);
                texts = new Pair(titleRes, body);
                composer.endReplaceGroup();
            } else if (state instanceof PhoneReceivedState) {
                composer.startReplaceGroup(-134111320);
                Integer titleRes = R.string.onboarding_phone_adding_title;
                String body = StringResources.get(R.string.onboarding_phone_adding_body, composer);
                texts = new Pair(titleRes, body);
                composer.endReplaceGroup();
            } else if (state instanceof PhoneFailedState) {
                composer.startReplaceGroup(-134107087);
                Integer titleRes = R.string.onboarding_phone_failed_title;
                String message = ErrorMessages.messageFor(((PhoneFailedState) state).error, composer);
                // A null error message becomes an empty body instead of reaching the String cast
                // below as null.
                String body = message == null ? "" : message;
                texts = new Pair(titleRes, body);
                composer.endReplaceGroup();
            } else if (state instanceof PhonePausedState) {
                composer.startReplaceGroup(-134103640);
                Integer titleRes = R.string.onboarding_phone_paused_title;
                String body = StringResources.get(R.string.onboarding_phone_paused_body, composer);
                texts = new Pair(titleRes, body);
                composer.endReplaceGroup();
            } else if (state instanceof PhoneBlockedState) {
                composer.startReplaceGroup(-134098836);
                Integer titleRes = R.string.onboarding_phone_cant_title;
                // The body depends on the reason's ordinal: 0 offline, 1 blocked, 2 sign-in, 3
                // account, 4 too many, 5 unavailable. Any other ordinal reaches
                // Failures.noWhenBranch and the method returns.
                int ordinal = ((PhoneBlockedState) state).reason.ordinal();
                int bodyRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        Failures.noWhenBranch();
                                        return;
                                    }
                                    bodyRes = R.string.onboarding_phone_cant_unavailable;
                                } else {
                                    bodyRes = R.string.onboarding_phone_cant_too_many;
                                }
                            } else {
                                bodyRes = R.string.onboarding_phone_cant_account;
                            }
                        } else {
                            bodyRes = R.string.onboarding_phone_cant_sign_in;
                        }
                    } else {
                        bodyRes = R.string.onboarding_phone_cant_blocked;
                    }
                } else {
                    bodyRes = R.string.onboarding_phone_cant_offline;
                }
                String body = StringResources.get(bodyRes, composer);
                texts = new Pair(titleRes, body);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-134078278);
                Integer titleRes = R.string.onboarding_phone_title;
                String body = StringResources.get(R.string.onboarding_phone_body, composer);
                texts = new Pair(titleRes, body);
                composer.endReplaceGroup();
            }
            int titleRes = ((Number) texts.getFirst()).intValue();
            String body = (String) texts.getSecond();
            String title = StringResources.get(titleRes, composer);
            ProvidableCompositionLocal typographyKey = CompositionLocals.TYPOGRAPHY;
            TextStyle titleStyle = ((SkyTypography) composer.consume(typographyKey)).title;
            long titleColor = colors.textPrimary;
            Object headingSemantics = composer.rememberedValue();
            if (headingSemantics == empty) {
                headingSemantics = new SemanticsBlocks((byte) 10);
                composer.updateRememberedValue(headingSemantics);
            }
            Action1 semanticsBlock = (Action1) headingSemantics;
            Modifier.Companion modifier = ModifierRoot.INSTANCE;
            Texts.text(title, SemanticsModifiers.semantics(modifier, false, semanticsBlock), titleColor, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
            TextStyle bodyStyle = ((SkyTypography) composer.consume(typographyKey)).body;
            Texts.text(body, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0,
                    0, 131066);
            // Step list per state. Creating or waiting makes step 1 current and the later steps
            // pending. Opened marks step 1 done and steps 2 and 3 current. Received marks steps 1
            // and 2 done, step 3 current, and switches the labels with receiving set to true.
            // Every other state gets an empty group and no list.
            boolean creating = Equality.areEqual(state, PhoneCreatingState.INSTANCE);
            StepStatus now = StepStatus.NOW;
            if (!creating && !(state instanceof PhoneWaitingState)) {
                StepStatus done = StepStatus.DONE;
                if (opened) {
                    composer.startReplaceGroup(-134062692);
                    // 438 marks all three status slots static (6 + 48 + 384). Defaults 8 lets
                    // StepList fall back to receiving = false.
                    StepList(done, now, now, false, composer, 438, 8);
                    composer.endReplaceGroup();
                } else if (state instanceof PhoneReceivedState) {
                    composer.startReplaceGroup(-134059924);
                    // 3510 adds 3072, which marks receiving static too, and passes no defaults, so
                    // the explicit true is used.
                    StepList(done, done, now, true, composer, 3510, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-134057299);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-134065475);
                StepStatus todo = StepStatus.TODO;
                StepList(now, todo, todo, false, composer, 438, 8);
                composer.endReplaceGroup();
            }
            // The expired notice appears only for a waiting state whose expired flag is set, in
            // the small style and the warning color.
            boolean waiting = state instanceof PhoneWaitingState;
            if (waiting && ((PhoneWaitingState) state).expired) {
                composer.startReplaceGroup(139273861);
                String notice = StringResources.get(R.string.onboarding_phone_expired_notice, composer);
                TextStyle noticeStyle = ((SkyTypography) composer.consume(typographyKey)).small();
                Texts.text(notice, null, colors.warning, 0L, null, 0L, null, 0L, 0, false, 0, 0, noticeStyle, composer, 0,
                        0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(139391289);
                composer.endReplaceGroup();
            }
            // The countdown badge needs a clock value, so it is shown only when nowMillis is
            // non-null and the state is creating, waiting or paused. dirty >> 6 & 0xe moves the
            // verdict for nowMillis from slot 2 to the badge's first slot.
            if (nowMillis != null && (state instanceof PhoneCreatingState || waiting || state instanceof PhonePausedState)) {
                composer.startReplaceGroup(139615667);
                ExpiryTimer.countdownBadge(nowMillis, null, composer, dirty >> 6 & 0xe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(139652185);
                composer.endReplaceGroup();
            }
            Spacers.spacer(composer, Sizes.height(modifier, 8.0F));
            // The action-button content is a lambda remembered under a fixed key. It captures
            // focusTarget, state and the four callbacks. Both arrangement arguments use 12-unit
            // spacing.
            SyncRunner.AnimatedPanel(null, new SpacedBy(12.0F, true, new AlignLambdas((byte) 24)),
                    new SpacedBy(12.0F, true, new AlignLambdas((byte) 24)), null, 0, 0,
                    ComposableLambdas.remember(99673678, new ActionButtonsBlock(focusTarget, state, onDismiss,
                            onToggleCode, onNewCode, onFixOnTv, (byte) 2), composer),
                    composer, 1572864, 57);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the scope, all seven arguments and the caller's original
            // changed mask.
            scope.updateScope(new StatusScreenRestart(columnScope, state, nowMillis, focusTarget, onDismiss, onNewCode,
                    onToggleCode, onFixOnTv, changed));
        }
    }

    /**
     * Draws an optional colored dot followed by text in the status style and secondary color. The
     * 2 bit of defaults makes dotColor fall back to null, which means no dot; the 4 bit makes
     * pulsing fall back to false. The fallbacks are applied only inside the executing branch. In
     * QrPanel, defaults 6 gives a plain line, defaults 4 a steady dot, and defaults 0 with pulsing
     * true a fading dot.
     */
    public static final void StatusLine(String text, ColorValue dotColor, boolean pulsing, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(-814375745);
        // text is always compared, ignoring any caller verdict for its slot.
        int dirtyText = (composer.changed(text) ? 4 : 2) | changed;
        int colorDefault = defaults & 2;
        int dirty;
        ColorValue color;
        if (colorDefault != 0) {
            // A defaulted color slot is marked 0x30 (static), so it never forces execution.
            dirty = dirtyText | 0x30;
            color = dotColor;
        } else {
            color = dotColor;
            dirty = dirtyText | (composer.changed(dotColor) ? 32 : 16);
        }
        int pulsingDefault = defaults & 4;
        if (pulsingDefault != 0) {
            // A defaulted pulsing slot is marked 0x180 (static) for the same reason.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(pulsing) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (colorDefault != 0) {
                color = null;
            }
            if (pulsingDefault != 0) {
                pulsing = false;
            }
            MeasurePolicy rowPolicy = Rows.rowPolicy(new SpacedBy(8.0F, true, new AlignLambdas((byte) 24)),
                    Alignments.CENTER_VERTICALLY, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = ModifierRoot.INSTANCE;
            Modifier rowModifier = Materializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.syncKeyHash(composer);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, rowModifier);
            // When color is null, no dot node is emitted. The empty group keeps the slot structure
            // of the no-dot case apart from the dot case.
            if (color != null) {
                composer.startReplaceGroup(237143275);
                float alpha;
                if (pulsing) {
                    composer.startReplaceGroup(237174802);
                    // The dot fades between full and 30% opacity while waiting.
                    alpha = ((Number) ComposeResources.animateFloat(
                            ComposeResources.rememberTransition("dot", composer, 0), 1.0F, 0.3F,
                            ApiCallRunner.infiniteRepeat(ApiCallRunner.tween(900, 6, null), 0L, 4), "dot", composer,
                            29112, 0).animatedState.getValue()).floatValue();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(237386501);
                    composer.endReplaceGroup();
                    // Without pulsing, opacity stays at full, and the empty group keeps the
                    // animation's slots out of this branch.
                    alpha = 1.0F;
                }
                // The 10-unit dot applies alpha before the circular background, so the whole dot
                // fades as one.
                Boxes.box(0, composer, Backgrounds.background(Modifiers.alpha(Sizes.size(modifier, 10.0F), alpha),
                        color.value, Shapes.CIRCLE));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(237508455);
                composer.endReplaceGroup();
            }
            TextStyle style = ((SkyTypography) composer.consume(CompositionLocals.TYPOGRAPHY)).status();
            // dirty & 0xe forwards the verdict for text into the first slot of the text call.
            Texts.text(text, null, ((PlayerState) composer.consume(CompositionLocals.COLORS)).textSecondary, 0L, null,
                    0L, new TextAlignment(3), 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0, 130042);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved color and pulsing values are recorded, together with the original
            // defaults mask.
            scope.updateScope(new StatusLineRestart(text, color, pulsing, changed, defaults));
        }
    }

    /**
     * Draws a static phone illustration. A 150 by 290 frame holds a dark rounded screen with a
     * 4-unit outline; the screen contains a pill handle, a two-tab row, three field placeholders,
     * a spacer and a button bar. A circular check badge is pinned to the frame's top end. The
     * method has no parameters besides changed, so after the first composition it is skipped
     * unless changed is nonzero or the composer cannot skip.
     */
    public static final void PhoneMockup(int changed, Composer composer) {
        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
        IntArgBlock setKeyHash = NodeSetters.SET_KEY_HASH;
        NodeSetter setLocals = NodeSetters.SET_LOCALS;
        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
        composer.startRestartGroup(2013815374);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            PlayerState colors = (PlayerState) composer.consume(CompositionLocals.COLORS);
            Modifier.Companion modifier = ModifierRoot.INSTANCE;
            Modifier frameSize = Sizes.rectSize(modifier, 150.0F, 290.0F);
            MeasurePolicy framePolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
            int frameKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap frameLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier frameModifier = Materializer.materialize(composer, frameSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, framePolicy);
            Updaters.set(setLocals, composer, frameLocalMap);
            ComposeSupport.setKeyHash(frameKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, frameModifier);
            // Screen modifier order: fill the frame, a dark background on a 24-unit rounded shape,
            // a 4-unit outline on the same shape, then symmetric inner padding of 14 and 16 units.
            Modifier screenBackground = Backgrounds.background(Sizes.FILL_MAX_SIZE,
                    ColorValues.fromArgb(4278914062L), Shapes.rounded(24.0F));
            long outline = colors.outline;
            long muted = colors.surfaceMuted;
            Modifier screenSize = Modifiers.paddingSymmetric(
                    Modifiers.border(screenBackground, 4.0F, outline, Shapes.rounded(24.0F)), 14.0F, 16.0F);
            // The screen column stacks its children at the start edge with 10-unit spacing.
            MeasurePolicy screenPolicy = Columns.columnPolicy(new SpacedBy(10.0F, true, new AlignLambdas((byte) 24)),
                    Alignments.START, composer, 6);
            int screenKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap screenLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier screenModifier = Materializer.materialize(composer, screenSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, screenPolicy);
            Updaters.set(setLocals, composer, screenLocalMap);
            ComposeSupport.setKeyHash(screenKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, screenModifier);
            // A 44 by 6 muted pill sits at the top of the screen column.
            Boxes.box(0, composer,
                    Backgrounds.background(Sizes.rectSize(new CenteredModifier(), 44.0F, 6.0F), muted, Shapes.CIRCLE));
            MeasurePolicy tabsPolicy = Rows.rowPolicy(new SpacedBy(6.0F, true, new AlignLambdas((byte) 24)),
                    Alignments.TOP, composer, 6);
            int tabsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap tabsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier tabsModifier = Materializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, tabsPolicy);
            Updaters.set(setLocals, composer, tabsLocalMap);
            ComposeSupport.setKeyHash(tabsKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, tabsModifier);
            if (!(1.0F > 0.0)) {
                Requirements.illegalArgument("invalid weight; must be greater than zero");
            }
            // Two weight-1 tabs split the row width equally; the first is white and the second
            // muted.
            Boxes.box(0, composer,
                    Backgrounds.background(Sizes.height(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                            true), 18.0F), ColorValue.WHITE, Shapes.rounded(6.0F)));
            if (!(1.0F > 0.0)) {
                Requirements.illegalArgument("invalid weight; must be greater than zero");
            }
            Boxes.box(0, composer,
                    Backgrounds.background(Sizes.height(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F,
                            true), 18.0F), muted, Shapes.rounded(6.0F)));
            composer.endNode();
            composer.startReplaceGroup(-666569127);
            // Three label and field placeholders; the middle field is highlighted.
            for (int row = 0; row < 3; row++) {
                Boxes.box(0, composer, Backgrounds.background(Sizes.height(Sizes.width(modifier, 40.0F), 5.0F),
                        colors.textTertiary, Shapes.CIRCLE));
                Boxes.box(0, composer,
                        Modifiers.border(Backgrounds.background(Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 20.0F),
                                colors.surface, Shapes.rounded(6.0F)), 1.0F,
                                row == 1 ? colors.highlight : colors.fieldBorder, Shapes.rounded(6.0F)));
            }
            composer.endReplaceGroup();
            // The spacer's modifier comes from ColumnScopeImpl.fillSpace and sits between the
            // field placeholders and the button bar.
            Spacers.spacer(composer, ColumnScopeImpl.fillSpace());
            Modifier buttonModifier = Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 24.0F);
            long buttonColor = colors.surfaceRaised;
            CornerShape circle = Shapes.CIRCLE;
            Boxes.box(0, composer, Backgrounds.background(buttonModifier, buttonColor, circle));
            // Closes the screen column. The badge that follows is a child of the frame box, so
            // align with TOP_END places it at the frame's top end corner.
            composer.endNode();
            BoxAlignment topEnd = Alignments.TOP_END;
            // The badge is a 36-unit circle in the screen background color, then 4 units of
            // padding, then a success-colored circle. This leaves a 4-unit ring around a 28-unit
            // disc that holds a 20-unit check.
            Modifier badgeSize = Backgrounds.background(Modifiers.padding(Backgrounds.background(
                    Sizes.size(BoxScopeImpl.INSTANCE.align(modifier, topEnd), 36.0F), colors.background, circle), 4.0F),
                    colors.success, circle);
            MeasurePolicy badgePolicy = Boxes.boxPolicy(Alignments.CENTER, false);
            int badgeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier badgeModifier = Materializer.materialize(composer, badgeSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, badgePolicy);
            Updaters.set(setLocals, composer, badgeLocalMap);
            ComposeSupport.setKeyHash(badgeKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, badgeModifier);
            PainterRef checkPainter = ComposeResources.painter(R.drawable.ic_sky_check, composer, 0);
            long checkTint = ColorValues.fromArgb(4279111441L);
            IconViews.icon(checkPainter, null, Sizes.size(modifier, 20.0F), checkTint, composer, 3512, 0);
            composer.endNode();
            // Closes the frame box, which balances the four startReusableNode calls of this
            // method.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IntArgBlock(changed, (byte) 22));
        }
    }

    /**
     * Entry composable that connects the view models to the screen. It resolves LoginViewModel
     * unless a forced restart with valid defaults passes one back. It then collects the model's ui
     * state, runs a locale effect and a navigation effect, and passes a received flag to
     * TimeFormatter.backHandler. It reads the device code from DeviceViewModel, binds four model
     * methods as callbacks, and calls PhoneOnboardingContent.
     */
    public static final void PhoneOnboardingRoute(Action1 onNavigate, Action0 onDismiss, Action1 onFinished,
            LoginViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1471669721);
        // Slots are onNavigate in bits 1-3, onDismiss in 4-6, onFinished in 7-9 and viewModel in
        // 10-12. The three callbacks are always compared. 0x400 pre-marks viewModel as 'same', so
        // it never prevents skipping.
        int dirty = changed | (composer.changedInstance(onNavigate) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16)
                | (composer.changedInstance(onFinished) ? 256 : 128) | 0x400;
        LoginViewModel restartViewModel;
        // The skip target 1170 (0x492) needs the 'same' bit in all four slots and a clear force
        // bit.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            LoginViewModel model;
            // On a forced restart with valid defaults, the default-value group is skipped and the
            // view model held by the restart block is reused. Otherwise the model is resolved from
            // the current ViewModelStoreOwner. In both cases the viewModel slot is then cleared
            // from the mask.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x1c00;
                model = viewModel;
            } else {
                StoreOwner owner = ViewModelOwners.current(composer);
                // Without a ViewModelStoreOwner, the method reports an illegal state and returns.
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                OwnerKey key = ApiCallRunner.rememberKey(OwnerAccess.storeOf(owner), composer);
                ModelExtras extras = OwnerAccess.extrasOf(owner);
                model = (LoginViewModel) ViewModelResolver.getViewModel(KClasses.of(LoginViewModel.class), owner, null,
                        key, extras, composer);
                dirtyAfterDefaults = dirty & ~0x1c00;
            }
            composer.endDefaults();
            ObservedState uiState = CoroutinesFlow.collectAsState(model.uiState, composer);
            // Only the first locale's language is used. For example, a locale list of fr-CA then
            // en-US gives 'fr'.
            String language = ((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).getLocales().get(0)
                    .getLanguage();
            // The locale block is rebuilt when the model instance or the language changes. The
            // disposable effect is keyed on the same two values, so a language switch disposes the
            // previous effect and starts a new one.
            boolean localeChanged = composer.changedInstance(model) | composer.changed(language);
            Object localeEffect = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (localeChanged || localeEffect == empty) {
                localeEffect = new LocaleEffectBlock(model, language, (byte) 24);
                composer.updateRememberedValue(localeEffect);
            }
            Action1 localeEffectBlock = (Action1) localeEffect;
            Set items = LoginViewModel.ITEMS;
            AlignmentValue.disposableEffect(model, language, null, localeEffectBlock, composer, 8);
            // The navigation action captures model, onNavigate and onFinished. It is rebuilt when
            // the model instance differs or either callback slot reports 'different' (4 in bits
            // 1-3, 256 in bits 7-9). onDismiss is not captured and does not count. launchedEffect
            // is keyed on the model alone.
            boolean navigationChanged = composer.changedInstance(model) | (dirtyAfterDefaults & 0xe) == 4
                    | (dirtyAfterDefaults & 0x380) == 256;
            Object navigationEffect = composer.rememberedValue();
            if (navigationChanged || navigationEffect == empty) {
                SuspendAction action = new SuspendAction(model, onNavigate, onFinished, null, (byte) 28);
                composer.updateRememberedValue(action);
                navigationEffect = action;
            }
            CoroutinesFlow.launchedEffect((BiOperation) navigationEffect, composer, model);
            // The flag is true only while the current state is a PhoneReceivedState. The block
            // passed with it is created once and never rebuilt.
            boolean received = (PhoneState) uiState.getValue() instanceof PhoneReceivedState;
            Object backAction = composer.rememberedValue();
            if (backAction == empty) {
                backAction = new LocalDefaultFactory((byte) 29);
                composer.updateRememberedValue(backAction);
            }
            TimeFormatter.backHandler(received, (Action0) backAction, composer, 48, 0);
            PhoneState state = (PhoneState) uiState.getValue();
            Long nowMillis = ExpiryTimer.itemBuilder(composer);
            // DeviceViewModel is resolved through the same owner lookup, and it also reports an
            // illegal state and returns when no owner is present.
            StoreOwner deviceOwner = ViewModelOwners.current(composer);
            if (deviceOwner == null) {
                Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            OwnerKey deviceKey = ApiCallRunner.rememberKey(OwnerAccess.storeOf(deviceOwner), composer);
            ModelExtras deviceExtras = OwnerAccess.extrasOf(deviceOwner);
            String code = (String) CoroutinesFlow.collectAsState(((DeviceViewModel) ViewModelResolver.getViewModel(
                    KClasses.of(DeviceViewModel.class), deviceOwner, null, deviceKey, deviceExtras, composer)).code,
                    composer).getValue();
            // A blank code becomes null, which makes QrPanel leave out the code line.
            if (TextChecks.isBlank(code)) {
                code = null;
            }
            // Each bound method reference is rebuilt only when the model instance changes. This
            // keeps callback identity stable across recompositions, so children that compare
            // callbacks with changedInstance can skip.
            boolean newCodeChanged = composer.changedInstance(model);
            Object newCodeRef = composer.rememberedValue();
            if (newCodeChanged || newCodeRef == empty) {
                newCodeRef = new DispatchAction(0, model, LoginViewModel.class, "newCode", "newCode()V", 0, (byte) 8);
                composer.updateRememberedValue(newCodeRef);
            }
            FunctionRef newCode = (FunctionRef) newCodeRef;
            boolean toggleCodeChanged = composer.changedInstance(model);
            Object toggleCodeRef = composer.rememberedValue();
            if (toggleCodeChanged || toggleCodeRef == empty) {
                DispatchAction action = new DispatchAction(0, model, LoginViewModel.class, "toggleCode", "toggleCode()V",
                        0, (byte) 9);
                composer.updateRememberedValue(action);
                toggleCodeRef = action;
            }
            FunctionRef toggleCode = (FunctionRef) toggleCodeRef;
            boolean fixOnTvChanged = composer.changedInstance(model);
            Object fixOnTvRef = composer.rememberedValue();
            if (fixOnTvChanged || fixOnTvRef == empty) {
                DispatchAction action = new DispatchAction(0, model, LoginViewModel.class, "fixOnTv", "fixOnTv()V", 0,
                        (byte) 10);
                composer.updateRememberedValue(action);
                fixOnTvRef = action;
            }
            FunctionRef fixOnTv = (FunctionRef) fixOnTvRef;
            boolean watchNowChanged = composer.changedInstance(model);
            Object watchNowRef = composer.rememberedValue();
            if (watchNowChanged || watchNowRef == empty) {
                DispatchAction action = new DispatchAction(0, model, LoginViewModel.class, "watchNow", "watchNow()V", 0,
                        (byte) 11);
                composer.updateRememberedValue(action);
                watchNowRef = action;
            }
            // The resolved model is kept for the restart block, so a restart reuses it rather than
            // looking it up again.
            restartViewModel = model;
            FunctionRef watchNow = (FunctionRef) watchNowRef;
            // The shift moves the verdict for onDismiss from bits 4-6 to bits 7-9, its slot in
            // PhoneOnboardingContent; for example, 'same' 16 becomes 128. The other slots stay
            // uncertain, so PhoneOnboardingContent compares them itself.
            PhoneOnboardingContent(state, nowMillis, onDismiss, (Action0) newCode, (Action0) toggleCode,
                    (Action0) fixOnTv, (Action0) watchNow, null, code, composer, dirtyAfterDefaults << 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the restart block keeps the caller's view model argument.
            restartViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QuintArgBlock(onNavigate, onDismiss, onFinished, restartViewModel, changed, (byte) 16));
        }
    }

    /**
     * Lays out the whole screen inside a background box that fills the screen and respects the
     * system bars. A PhoneAddedState renders PhoneAdded. Every other state renders a remembered
     * status-body lambda and QrPanel: side by side when the device type is TV, stacked in one
     * scrolling column otherwise. On TV, a launched effect keyed on the state's kind runs with the
     * shared focus target, except while the state is a PhoneReceivedState.
     */
    public static final void PhoneOnboardingContent(PhoneState state, Long nowMillis, Action0 onDismiss,
            Action0 onNewCode, Action0 onToggleCode, Action0 onFixOnTv, Action0 onWatchNow, Modifier modifier,
            String code, Composer composer, int changed) {
        BoxAlignment center = Alignments.CENTER;
        Alignment.Horizontal start = Alignments.START;
        Integer scopedFlags = 54;
        composer.startRestartGroup(930803548);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(nowMillis) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onNewCode) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onToggleCode) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onFixOnTv) ? 131072 : 65536;
        }
        // onWatchNow uses slot 6. 0xc00000 marks the modifier slot 7 as static. code uses slot 8,
        // where 67108864 means different and 33554432 means same.
        int dirtyWithModifier = ((0x180000 & changed) == 0
                ? dirty | (composer.changedInstance(onWatchNow) ? 1048576 : 524288) : dirty) | 0xc00000;
        int dirtyAll = (0x6000000 & changed) == 0
                ? dirtyWithModifier | (composer.changed(code) ? 67108864 : 33554432) : dirtyWithModifier;
        Modifier restartModifier;
        // The skip test covers slots 0 to 8. The target 38347922 is 0x2492492: the 'same' bit of
        // all nine slots, with the force bit clear.
        if (composer.shouldExecute((dirtyAll & 0x2492493) != 38347922, dirtyAll & 1)) {
            Dimensions dimensions = (Dimensions) composer.consume(CompositionLocals.DIMENSIONS);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The focus target is taken from this slot when one is already stored, otherwise from
            // ComposeSupport.rememberFocusTarget. It is shared by PhoneAdded, the status body and
            // the focus effect below.
            FocusTarget focusTarget = (FocusTarget) (remembered == empty
                    ? ComposeSupport.rememberFocusTarget(composer) : remembered);
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            // Root modifier order: fill the screen, draw the screen background, apply system-bar
            // padding, then add horizontal and vertical padding from Dimensions.
            Modifier screenSize = Modifiers.paddingSymmetric(
                    Insets.systemBarsPadding(ScreenBackgrounds.screenBackground(composer, fillMaxSize)),
                    dimensions.paddingHorizontal, dimensions.paddingVertical);
            MeasurePolicy rootPolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
            int rootKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = Materializer.materialize(composer, screenSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, rootPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(setLocals, composer, rootLocalMap);
            Integer rootKeyHashValue = rootKeyHash;
            IntArgBlock setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, rootKeyHashValue);
            Updaters.syncKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, rootModifier);
            boolean added = state instanceof PhoneAddedState;
            DeviceType tv = DeviceType.TV;
            Modifier.Companion root = ModifierRoot.INSTANCE;
            if (added) {
                composer.startReplaceGroup(1697447491);
                // dirtyAll & 0xe forwards the verdict for state, and 0x180 marks focusTarget
                // static. >> 15 moves the verdict for onWatchNow from bits 19-21 to slot 1 of
                // PhoneAdded.
                PhoneAdded((PhoneAddedState) state, onWatchNow, focusTarget, composer,
                        dirtyAll & 0xe | 0x180 | dirtyAll >> 15 & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1697561850);
                // The status body is remembered under a fixed key and captures state, nowMillis,
                // focusTarget and the four status callbacks. Both layouts below invoke it in a
                // column scope with flags 54.
                ComposableLambda statusBody = ComposableLambdas.remember(1472819639, new StatusBodyBlock(state, nowMillis,
                        focusTarget, onDismiss, onNewCode, onToggleCode, onFixOnTv, (byte) 1), composer);
                Object deviceType = composer.consume(CompositionLocals.DEVICE_TYPE);
                ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
                if (deviceType == tv) {
                    // On TV the status and the QR panel sit side by side.
                    composer.startReplaceGroup(1697746641);
                    MeasurePolicy rowPolicy = Rows.rowPolicy(new SpacedBy(48.0F, true, new AlignLambdas((byte) 24)),
                            Alignments.CENTER_VERTICALLY, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = Materializer.materialize(composer, fillMaxSize);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, rowPolicy);
                    Updaters.set(setLocals, composer, rowLocalMap);
                    ComposeSupport.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, rowModifier);
                    // The left column has weight 1.25 against the panel's 1.0. For example, with
                    // 900 units of free row width the column gets 500 and the panel 400. The
                    // column also scrolls vertically.
                    float leftWeight = 1.25F;
                    if (!(1.25F > 0.0)) {
                        Requirements.illegalArgument("invalid weight; must be greater than zero");
                    }
                    Modifier leftSize = Modifiers.paddingDefaults(Modifiers.verticalScroll(
                            new LayoutWeightElement(1.25F > Float.MAX_VALUE ? Float.MAX_VALUE : leftWeight, true),
                            Modifiers.rememberScrollState(composer), true), 0.0F, 16.0F, 1);
                    MeasurePolicy columnPolicy = Columns.columnPolicy(new SpacedBy(16.0F, true, new AlignLambdas((byte) 24)),
                            start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = Materializer.materialize(composer, leftSize);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, columnPolicy);
                    Updaters.set(setLocals, composer, columnLocalMap);
                    ComposeSupport.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, columnModifier);
                    statusBody.invokeScoped(columnScope, composer, scopedFlags);
                    composer.endNode();
                    if (!(1.0F > 0.0)) {
                        Requirements.illegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement rightWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    // The right panel box centers QrPanel within its weighted share of the row.
                    MeasurePolicy panelPolicy = Boxes.boxPolicy(center, false);
                    int panelKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap panelLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier panelModifier = Materializer.materialize(composer, rightWeight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, panelPolicy);
                    Updaters.set(setLocals, composer, panelLocalMap);
                    ComposeSupport.setKeyHash(panelKeyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, panelModifier);
                    // dirtyAll & 0xe forwards the verdict for state, and >> 21 moves the verdict
                    // for code from slot 8 (bits 25-27) to slot 1 of QrPanel.
                    QrPanel(state, code, composer, dirtyAll & 0xe | dirtyAll >> 21 & 0x70);
                    ComposeSupport.endNodes(composer, true, true, false);
                } else {
                    // Outside TV, one vertically scrolling column holds the status body first,
                    // then a full-width padded box that centers QrPanel.
                    composer.startReplaceGroup(1698702247);
                    Modifier scrollSize = Modifiers.verticalScroll(fillMaxSize, Modifiers.rememberScrollState(composer),
                            true);
                    MeasurePolicy columnPolicy = Columns.columnPolicy(new SpacedBy(16.0F, true, new AlignLambdas((byte) 24)),
                            start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = Materializer.materialize(composer, scrollSize);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, columnPolicy);
                    Updaters.set(setLocals, composer, columnLocalMap);
                    ComposeSupport.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, columnModifier);
                    statusBody.invokeScoped(columnScope, composer, scopedFlags);
                    Modifier panelSize = Modifiers.paddingDefaults(Sizes.fillMaxWidth(root, 1.0F), 0.0F, 24.0F, 1);
                    MeasurePolicy panelPolicy = Boxes.boxPolicy(center, false);
                    int panelKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap panelLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier panelModifier = Materializer.materialize(composer, panelSize);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setPolicy, composer, panelPolicy);
                    Updaters.set(setLocals, composer, panelLocalMap);
                    ComposeSupport.setKeyHash(panelKeyHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, panelModifier);
                    QrPanel(state, code, composer, dirtyAll & 0xe | dirtyAll >> 21 & 0x70);
                    ComposeSupport.endNodes(composer, true, true, false);
                }
                composer.endReplaceGroup();
            }
            // Closes the root box opened at the top of the body.
            composer.endNode();
            // The effect key is 'opened' for every PhoneOpenedState and the class name for other
            // states. So the effect restarts when the state changes kind, but not when only the
            // fields of the same kind change; for example, a waiting state with a new expiry keeps
            // its key.
            String stateName = state instanceof PhoneOpenedState ? "opened" : KClasses.of(state.getClass()).simpleName();
            // On TV, and outside the received state, the remembered LaunchBlock holding the focus
            // target is launched once per key value. The block itself is created only once.
            if (composer.consume(CompositionLocals.DEVICE_TYPE) == tv && !(state instanceof PhoneReceivedState)) {
                composer.startReplaceGroup(1262123027);
                Object focusEffect = composer.rememberedValue();
                if (focusEffect == empty) {
                    focusEffect = new LaunchBlock(focusTarget, null, (byte) 6);
                    composer.updateRememberedValue(focusEffect);
                }
                CoroutinesFlow.launchedEffect((BiOperation) focusEffect, composer, stateName);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1262202790);
                composer.endReplaceGroup();
            }
            // The restart block records the root modifier, which is the only modifier this body
            // uses.
            restartModifier = root;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestart(state, nowMillis, onDismiss, onNewCode, onToggleCode, onFixOnTv, onWatchNow,
                    restartModifier, code, changed));
        }
    }

    /**
     * Draws a 240-unit white card with the shared rounded shape and 14 units of inner padding, and
     * centers the content inside it. When dimmed is true, the card and its content fade to 35%
     * opacity. The 1 bit of defaults makes dimmed fall back to false. QrPanel relies on that
     * fallback for undimmed frames and passes dimmed true with defaults 0 for paused and blocked
     * states.
     */
    public static final void QrFrame(boolean dimmed, ComposableLambda content, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(68747258);
        int dimmedDefault = defaults & 1;
        int dirty;
        if (dimmedDefault != 0) {
            // A defaulted dimmed slot is marked 6 (static).
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(dimmed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (dimmedDefault != 0) {
                dimmed = false;
            }
            // Alpha comes before the background and the padding in the chain, so the white card
            // and everything drawn inside it fade together.
            Modifier frameSize = Modifiers.padding(Backgrounds.background(
                    Modifiers.alpha(Sizes.size(ModifierRoot.INSTANCE, 240.0F), dimmed ? 0.35F : 1.0F), ColorValue.WHITE,
                    QR_FRAME_SHAPE), 14.0F);
            MeasurePolicy policy = Boxes.boxPolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier frameModifier = Materializer.materialize(composer, frameSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            Updaters.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.syncKeyHash(composer);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, frameModifier);
            // The content lambda runs inside the centered box with flags 6.
            content.invokeContent(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new QrFrameRestart(dimmed, content, changed, defaults));
        }
    }

    /**
     * Draws payload as a QR code on a canvas that fills its parent, with a localized content
     * description. QrEncoder.encode runs on first composition and again only when the dirty slot
     * reports payload as different (value 4). A caller that marks payload same or static keeps the
     * cached matrix.
     */
    public static final void QrCode(String payload, Composer composer, int changed) {
        composer.startRestartGroup(-757636101);
        int dirty = (composer.changed(payload) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean payloadChanged = (dirty & 0xe) == 4;
            Object encoded = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (payloadChanged || encoded == empty) {
                encoded = QrEncoder.encode(payload);
                composer.updateRememberedValue(encoded);
            }
            Pair matrix = (Pair) encoded;
            String description = StringResources.get(R.string.onboarding_phone_qr_description, composer);
            FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            boolean descriptionChanged = composer.changed(description);
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged || semanticsBlock == empty) {
                // The semantics block captures the description and is rebuilt only when the
                // localized text changes.
                semanticsBlock = new ContentDescriptionBlock(description, (byte) 18);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier canvasModifier = SemanticsModifiers.semantics(fillMaxSize, false, (Action1) semanticsBlock);
            // The draw block captures the matrix pair and is rebuilt whenever a new pair instance
            // arrives, for example after re-encoding.
            boolean matrixChanged = composer.changedInstance(matrix);
            Object drawBlock = composer.rememberedValue();
            if (matrixChanged || drawBlock == empty) {
                drawBlock = new QrDrawBlock(matrix, (byte) 0);
                composer.updateRememberedValue(drawBlock);
            }
            UiPrimitives.canvas(0, (Action1) drawBlock, composer, canvasModifier);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SingleArgBlock(payload, changed, (byte) 11));
        }
    }

    /**
     * Shows a full-width rounded card. A header row holds a circular icon box and the playlist
     * name above its kind, and caller-provided actions follow in the card's column scope. When
     * failed is true, the icon box turns to the error color and shows the warning icon with a
     * fixed dark tint. Otherwise xtream picks the key or the link icon. The 4 bit of defaults
     * makes failed fall back to false.
     */
    public static final void PlaylistCard(String name, boolean xtream, boolean failed, ComposableLambda actions,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1098596378);
        // name and xtream are always compared. Only failed uses the caller's flags or its default.
        int dirty = (composer.changed(name) ? 4 : 2) | changed | (composer.changed(xtream) ? 32 : 16);
        int failedDefault = defaults & 4;
        if (failedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(failed) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (failedDefault != 0) {
                failed = false;
            }
            PlayerState colors = (PlayerState) composer.consume(CompositionLocals.COLORS);
            Modifier.Companion modifier = ModifierRoot.INSTANCE;
            Modifier fullWidth = Sizes.fillMaxWidth(modifier, 1.0F);
            long surface = colors.surface;
            ProvidableCompositionLocal dimensionsKey = CompositionLocals.DIMENSIONS;
            // The card padding comes from Dimensions.cardPadding and is applied inside the rounded
            // surface background.
            Modifier cardSize = Modifiers.padding(Backgrounds.background(fullWidth, surface, Shapes.rounded(16.0F)),
                    ((Dimensions) composer.consume(dimensionsKey)).cardPadding);
            SpacedBy cardSpacing = new SpacedBy(16.0F, true, new AlignLambdas((byte) 24));
            Alignment.Horizontal start = Alignments.START;
            MeasurePolicy cardPolicy = Columns.columnPolicy(cardSpacing, start, composer, 0);
            int cardKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardModifier = Materializer.materialize(composer, cardSize);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, cardPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(setLocals, composer, cardLocalMap);
            Integer cardKeyHashValue = cardKeyHash;
            IntArgBlock setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, cardKeyHashValue);
            Updaters.syncKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, cardModifier);
            MeasurePolicy headerPolicy = Rows.rowPolicy(new SpacedBy(16.0F, true, new AlignLambdas((byte) 24)),
                    Alignments.CENTER_VERTICALLY, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = Materializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, headerPolicy);
            Updaters.set(setLocals, composer, headerLocalMap);
            ComposeSupport.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, headerModifier);
            // The icon box is 1.3 times the theme icon box size; for example, 40 gives 52 units.
            // The icon itself uses the theme icon size.
            Modifier iconBoxSize = Backgrounds.background(
                    Sizes.size(modifier, ((Dimensions) composer.consume(dimensionsKey)).iconBoxSize * 1.3F),
                    failed ? colors.error : colors.surfaceRaised, Shapes.CIRCLE);
            MeasurePolicy iconBoxPolicy = Boxes.boxPolicy(Alignments.CENTER, false);
            int iconBoxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap iconBoxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier iconBoxModifier = Materializer.materialize(composer, iconBoxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, iconBoxPolicy);
            Updaters.set(setLocals, composer, iconBoxLocalMap);
            ComposeSupport.setKeyHash(iconBoxKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, iconBoxModifier);
            PainterRef icon = ComposeResources.painter(failed ? R.drawable.ic_sky_warning
                    : xtream ? R.drawable.ic_sky_key : R.drawable.ic_sky_link, composer, 0);
            long iconTint = failed ? ColorValues.fromArgb(4279111441L) : colors.iconTint;
            IconViews.icon(icon, null, Sizes.size(modifier, ((Dimensions) composer.consume(dimensionsKey)).iconSize),
                    iconTint, composer, 56, 0);
            composer.endNode();
            // The text column takes weight 1, so it fills the header width left over after the
            // icon box.
            LayoutWeightElement textWeight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy textPolicy = Columns.columnPolicy(new SpacedBy(4.0F, true, new AlignLambdas((byte) 24)), start,
                    composer, 0);
            int textKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = Materializer.materialize(composer, textWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, textPolicy);
            Updaters.set(setLocals, composer, textLocalMap);
            ComposeSupport.setKeyHash(textKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, textModifier);
            ProvidableCompositionLocal typographyKey = CompositionLocals.TYPOGRAPHY;
            TextStyle nameStyle = ((SkyTypography) composer.consume(typographyKey)).label;
            // dirty & 0xe forwards the verdict for name to the text call's first slot.
            Texts.text(name, null, colors.textPrimary, 0L, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer,
                    dirty & 0xe, 24960, 110586);
            String kind = StringResources.get(xtream ? R.string.onboarding_option_xtream_title
                    : R.string.onboarding_option_m3u_title, composer);
            TextStyle kindStyle = ((SkyTypography) composer.consume(typographyKey)).caption;
            Texts.text(kind, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, kindStyle, composer, 0,
                    0, 131066);
            // Closes the text column and then the header row. The actions are then added to the
            // card column, which is closed last.
            composer.endNode();
            composer.endNode();
            Integer scopedFlags = 54;
            // The actions lambda runs in the card's column scope, so its children stack below the
            // header with the card's 16-unit spacing.
            actions.invokeScoped(ColumnScopeImpl.INSTANCE, composer, scopedFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaylistCardRestart(name, xtream, failed, actions, changed, defaults));
        }
    }

    /**
     * Shows the panel for the current state in a centered column. It starts with an optional code
     * line, then shows, per state, a QR frame with a status line, the phone mockup, a playlist
     * card or a dimmed frame. Creating, waiting, opened, received, failed, paused and blocked each
     * have their own branch. A PhoneAddedState draws nothing, and any other subtype throws through
     * ComposeErrors.unexpectedBranch.
     */
    public static final void QrPanel(PhoneState state, String code, Composer composer, int changed) {
        composer.startRestartGroup(372975099);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(code) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            PlayerState colors = (PlayerState) composer.consume(CompositionLocals.COLORS);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = Columns.columnPolicy(new SpacedBy(16.0F, true, new AlignLambdas((byte) 24)),
                    centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Materializer.materialize(composer, ModifierRoot.INSTANCE);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            Updaters.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.syncKeyHash(composer);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, columnModifier);
            PhoneCreatingState creating = PhoneCreatingState.INSTANCE;
            boolean isCreating = Equality.areEqual(state, creating);
            PhonePausedState paused = PhonePausedState.INSTANCE;
            // The code line is shown when code is non-null and the state is creating, waiting,
            // paused or blocked, or opened with showQr set. Received, failed and added states
            // never show it.
            if ((!isCreating && !(state instanceof PhoneWaitingState) && !Equality.areEqual(state, paused)
                    && !(state instanceof PhoneBlockedState)
                    ? state instanceof PhoneOpenedState ? ((PhoneOpenedState) state).showQr : false : true)
                    && code != null) {
                composer.startReplaceGroup(-1568030659);
                // The code is inserted into a formatted string resource and drawn in the
                // emphasized style.
                String macText = StringResources.format(R.string.onboarding_phone_mac, new Object[]{code}, composer);
                TextStyle macStyle = ((SkyTypography) composer.consume(CompositionLocals.TYPOGRAPHY)).emphasized();
                Texts.text(macText, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 1, 0, macStyle, composer,
                        0, 24576, 114682);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1567817007);
                composer.endReplaceGroup();
            }
            if (Equality.areEqual(state, creating)) {
                composer.startReplaceGroup(-1567752682);
                // Creating shows an undimmed frame with a fixed content lambda and a plain status
                // line. Defaults 6 makes both the dot color and pulsing fall back, so no dot is
                // drawn.
                QrFrame(false, CoroutinesFlow.CREATING_CONTENT, composer, 48, 1);
                StatusLine(StringResources.get(R.string.onboarding_phone_making, composer), null, false, composer, 0, 6);
                composer.endReplaceGroup();
            } else if (state instanceof PhoneWaitingState) {
                composer.startReplaceGroup(-1567485927);
                // Waiting shows a frame whose content lambda is remembered under a fixed key and
                // captures the state.
                QrFrame(false, ComposableLambdas.remember(-1689519183, new QrFrameBlock(state, (byte) 0), composer),
                        composer, 48, 1);
                PhoneWaitingState waiting = (PhoneWaitingState) state;
                Long expiresAt = waiting.expiresAt;
                // This group wraps the remembered values that exist only when expiresAt is set, so
                // their slots appear or vanish as a unit.
                composer.startReplaceGroup(1823807932);
                String remaining = null;
                if (expiresAt != null) {
                    // The clock starts at the wall time of the first composition and is remembered
                    // once. The ticker block captures it, and its effect is keyed on expiresAt, so
                    // a new expiry restarts the effect.
                    Object nowHolder = composer.rememberedValue();
                    Object empty = ComposerEmpty.EMPTY;
                    if (nowHolder == empty) {
                        long currentTimeMillis = System.currentTimeMillis();
                        nowHolder = new LongState(currentTimeMillis);
                        composer.updateRememberedValue(nowHolder);
                    }
                    LongState now = (LongState) nowHolder;
                    Object ticker = composer.rememberedValue();
                    if (ticker == empty) {
                        ticker = new TickerBlock((byte) 19, null, now);
                        composer.updateRememberedValue(ticker);
                    }
                    CoroutinesFlow.launchedEffect((BiOperation) ticker, composer, expiresAt);
                    // Seconds left until the code expires, shown as m:ss when within range.
                    long seconds = (expiresAt - now.get()) / 1000L;
                    // The accepted range is 1 to 1860 seconds. For example, 95,400 ms left gives
                    // 95 s and '1:35'. 800 ms left truncates to 0 and falls back to the plain
                    // waiting text.
                    if (seconds > 0L && seconds <= 1860L) {
                        remaining = String.format("%d:%02d",
                                Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60L), Long.valueOf(seconds % 60L)}, 2));
                    }
                }
                composer.endReplaceGroup();
                // Reconnecting takes precedence over the countdown and shows a warning dot that
                // does not pulse (defaults 4).
                if (waiting.reconnecting) {
                    composer.startReplaceGroup(-881843234);
                    String text = StringResources.get(R.string.onboarding_phone_reconnecting, composer);
                    long warning = colors.warning;
                    StatusLine(text, new ColorValue(warning), false, composer, 0, 4);
                    composer.endReplaceGroup();
                } else if (remaining != null) {
                    composer.startReplaceGroup(-881839559);
                    String text = StringResources.format(R.string.onboarding_phone_waiting_until,
                            new Object[]{remaining}, composer);
                    long highlight = colors.highlight;
                    // 384 marks pulsing static for StatusLine; both waiting lines use the
                    // highlight color with a pulsing dot.
                    StatusLine(text, new ColorValue(highlight), true, composer, 384, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-881835315);
                    String text = StringResources.get(R.string.onboarding_phone_waiting, composer);
                    long highlight = colors.highlight;
                    StatusLine(text, new ColorValue(highlight), true, composer, 384, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (state instanceof PhoneOpenedState) {
                composer.startReplaceGroup(-1566920177);
                PhoneOpenedState opened = (PhoneOpenedState) state;
                // opened.showQr chooses between another QR frame and the phone mockup. Each branch
                // opens its own replace group, and the shared endReplaceGroup after the if closes
                // whichever one was opened.
                if (opened.showQr) {
                    composer.startReplaceGroup(-881829046);
                    QrFrame(false, ComposableLambdas.remember(-40332309, new QrFrameBlock(state, (byte) 1), composer),
                            composer, 48, 1);
                } else {
                    composer.startReplaceGroup(-881828065);
                    PhoneMockup(0, composer);
                }
                composer.endReplaceGroup();
                // Reconnecting shows a steady warning line; otherwise a pulsing success line is
                // shown.
                if (opened.reconnecting) {
                    composer.startReplaceGroup(-1566811460);
                    String text = StringResources.get(R.string.onboarding_phone_reconnecting, composer);
                    long warning = colors.warning;
                    StatusLine(text, new ColorValue(warning), false, composer, 0, 4);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1566689010);
                    String text = StringResources.get(R.string.onboarding_phone_waiting_save, composer);
                    long success = colors.success;
                    StatusLine(text, new ColorValue(success), true, composer, 384, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (state instanceof PhoneReceivedState) {
                composer.startReplaceGroup(-881816430);
                PhoneReceivedState received = (PhoneReceivedState) state;
                // Received shows a non-failed card. 3072 marks the actions lambda static, and
                // defaults 4 also lets failed fall back to false.
                PlaylistCard(received.playlistName, received.xtream, false,
                        ComposableLambdas.remember(-1847193983, new ReceivedCardBlock(colors, (byte) 1), composer),
                        composer, 3072, 4);
                composer.endReplaceGroup();
            } else if (state instanceof PhoneFailedState) {
                composer.startReplaceGroup(-881809738);
                PhoneFailedState failed = (PhoneFailedState) state;
                // Failed shows the error variant of the card, and 3456 marks failed and actions
                // static.
                PlaylistCard(failed.playlistName, failed.xtream, true,
                        ComposableLambdas.remember(1696224160, new FailedCardBlock(state, (byte) 13), composer),
                        composer, 3456, 0);
                composer.endReplaceGroup();
            } else if (Equality.areEqual(state, paused)) {
                composer.startReplaceGroup(-881797361);
                // Paused and blocked show a dimmed frame with fixed content lambdas. 54 marks both
                // arguments static.
                QrFrame(true, CoroutinesFlow.PAUSED_CONTENT, composer, 54, 0);
                composer.endReplaceGroup();
            } else if (state instanceof PhoneBlockedState) {
                composer.startReplaceGroup(-881790961);
                QrFrame(true, CoroutinesFlow.BLOCKED_CONTENT, composer, 54, 0);
                composer.endReplaceGroup();
            } else {
                // PhoneOnboardingContent sends added states to PhoneAdded instead of this panel,
                // so this branch only leaves an empty group for them.
                if (!(state instanceof PhoneAddedState)) {
                    throw ComposeErrors.unexpectedBranch(composer, -881856133, false);
                }
                composer.startReplaceGroup(-881784843);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps state and code, together with the caller's original mask.
            scope.updateScope(new DuoArgBlock((byte) 11, changed, state, code));
        }
    }

    /**
     * Draws a pill-shaped caption. The background is the given color at 14% alpha on a circular
     * shape, with 16 by 8 units of padding. Inside are an 8-unit dot in the full color and the
     * text in the same color, in the small style. Both parameters are always compared, ignoring
     * the caller's flags.
     */
    public static final void CaptionText(String text, long color, Composer composer, int changed) {
        composer.startRestartGroup(-476691103);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | (composer.changed(color) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long tint = ColorValue.withAlpha(0.14F, color);
            CornerShape circle = Shapes.CIRCLE;
            Modifier.Companion modifier = ModifierRoot.INSTANCE;
            Modifier pillSize = Modifiers.paddingSymmetric(Backgrounds.background(modifier, tint, circle), 16.0F, 8.0F);
            MeasurePolicy rowPolicy = Rows.rowPolicy(new SpacedBy(8.0F, true, new AlignLambdas((byte) 24)),
                    Alignments.CENTER_VERTICALLY, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier pillModifier = Materializer.materialize(composer, pillSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            Updaters.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.syncKeyHash(composer);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, pillModifier);
            Boxes.box(0, composer, Backgrounds.background(Sizes.size(modifier, 8.0F), color, circle));
            // The flags forward the verdict for text to slot 0 and shift the verdict for color
            // from bits 4-6 to bits 7-9, the color slot of the text call.
            Texts.text(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((SkyTypography) composer.consume(CompositionLocals.TYPOGRAPHY)).small(), composer,
                    dirty & 0xe | dirty << 3 & 0x380, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringLongBlock(text, color, changed));
        }
    }

    public static final void StepRow(int number, String label, StepStatus status, Composer composer, int changed) {
        composer.startRestartGroup(-447430903);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(number) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        // status is compared through its ordinal, so the int overload of changed is used.
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.changed(status.ordinal()) ? 256 : 128) : dirty;
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            PlayerState colors = (PlayerState) composer.consume(CompositionLocals.COLORS);
            float badgeSize = ((Dimensions) composer.consume(CompositionLocals.DIMENSIONS)).iconSize;
            MeasurePolicy rowPolicy = Rows.rowPolicy(new SpacedBy(12.0F, true, new AlignLambdas((byte) 24)),
                    Alignments.CENTER_VERTICALLY, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = ModifierRoot.INSTANCE;
            Modifier rowModifier = Materializer.materialize(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            IntArgBlock setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.set(setKeyHash, composer, keyHashValue);
            Updaters.syncKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(setModifier, composer, rowModifier);
            // Ordinal 0 gives muted on secondary text, 1 gives primary text on the screen
            // background, and 2 gives the success color with a fixed dark foreground. Any other
            // ordinal reaches Failures.noWhenBranch and the method returns.
            int ordinal = status.ordinal();
            Pair badgeColors;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Failures.noWhenBranch();
                        return;
                    }
                    long success = colors.success;
                    ColorValue background = new ColorValue(success);
                    long dark = ColorValues.fromArgb(4279111441L);
                    ColorValue foreground = new ColorValue(dark);
                    badgeColors = new Pair(background, foreground);
                } else {
                    long textPrimary = colors.textPrimary;
                    ColorValue background = new ColorValue(textPrimary);
                    long screenBackground = colors.background;
                    ColorValue foreground = new ColorValue(screenBackground);
                    badgeColors = new Pair(background, foreground);
                }
            } else {
                long muted = colors.surfaceMuted;
                ColorValue background = new ColorValue(muted);
                long textSecondary = colors.textSecondary;
                ColorValue foreground = new ColorValue(textSecondary);
                badgeColors = new Pair(background, foreground);
            }
            long background = ((ColorValue) badgeColors.getFirst()).value;
            long foreground = ((ColorValue) badgeColors.getSecond()).value;
            Modifier badgeSizeModifier = Backgrounds.background(Sizes.size(modifier, badgeSize), background,
                    Shapes.CIRCLE);
            MeasurePolicy badgePolicy = Boxes.boxPolicy(Alignments.CENTER, false);
            int badgeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier badgeModifier = Materializer.materialize(composer, badgeSizeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setPolicy, composer, badgePolicy);
            Updaters.set(setLocals, composer, badgeLocalMap);
            ComposeSupport.setKeyHash(badgeKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, badgeModifier);
            if (status == StepStatus.DONE) {
                composer.startReplaceGroup(-1347675155);
                IconViews.icon(ComposeResources.painter(R.drawable.ic_sky_check, composer, 0), null,
                        Sizes.size(modifier, badgeSize * 0.7F), foreground, composer, 56, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1347540956);
                Texts.text(String.valueOf(number), null, foreground, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((SkyTypography) composer.consume(CompositionLocals.TYPOGRAPHY)).small(), composer, 0, 0, 131066);
                composer.endReplaceGroup();
            }
            composer.endNode();
            StepStatus todo = StepStatus.TODO;
            TextStyle labelStyle;
            if (status == todo) {
                composer.startReplaceGroup(-454595855);
                labelStyle = ((SkyTypography) composer.consume(CompositionLocals.TYPOGRAPHY)).body;
            } else {
                composer.startReplaceGroup(-454595081);
                labelStyle = ((SkyTypography) composer.consume(CompositionLocals.TYPOGRAPHY)).emphasized();
            }
            // A single endReplaceGroup closes whichever label-style group was opened.
            composer.endReplaceGroup();
            Texts.text(label, null, status == todo ? colors.textSecondary : colors.textPrimary, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, labelStyle, composer, dirtyAll >> 3 & 0xe, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StepRowRestart(number, label, status, changed));
        }
    }

    /**
     * Stacks three StepRow calls, numbered 1 to 3, in a padded column with 12-unit spacing. Row 1
     * shows the scanned label when first is DONE and the scan label otherwise. receiving switches
     * rows 2 and 3 from the choose and fill labels to the saved and adding labels. The 8 bit of
     * defaults makes receiving fall back to false. The three statuses are never compared here, so
     * skipping depends on the caller marking them same or static.
     */
    public static final void StepList(StepStatus first, StepStatus second, StepStatus third, boolean receiving,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(42269684);
        int receivingDefault = defaults & 8;
        int dirty;
        if (receivingDefault != 0) {
            dirty = changed | 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty = (composer.changed(receiving) ? 2048 : 1024) | changed;
        } else {
            dirty = changed;
        }
        // The skip target 1170 needs the 'same' bit for all three statuses and for receiving. A
        // caller passing 0 for the status slots makes this body run on every recomposition.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (receivingDefault != 0) {
                receiving = false;
            }
            Modifier listSize = Modifiers.paddingDefaults(ModifierRoot.INSTANCE, 0.0F, 8.0F, 1);
            MeasurePolicy columnPolicy = Columns.columnPolicy(new SpacedBy(12.0F, true, new AlignLambdas((byte) 24)),
                    Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier listModifier = Materializer.materialize(composer, listSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            Updaters.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            Updaters.syncKeyHash(composer);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, listModifier);
            // 390 marks number and status static (6 + 384) and leaves label for StepRow to compare
            // itself.
            StepRow(1, StringResources.get(first == StepStatus.DONE ? R.string.onboarding_phone_step_scanned
                    : R.string.onboarding_phone_step_scan, composer), first, composer, 390);
            if (receiving) {
                composer.startReplaceGroup(629098064);
                StepRow(2, StringResources.get(R.string.onboarding_phone_step_saved, composer), second, composer, 390);
                StepRow(3, StringResources.get(R.string.onboarding_phone_step_adding, composer), third, composer, 390);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(629282545);
                StepRow(2, StringResources.get(R.string.onboarding_phone_step_choose, composer), second, composer, 390);
                StepRow(3, StringResources.get(R.string.onboarding_phone_step_fill, composer), third, composer, 390);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block records the resolved receiving value and the original defaults
            // mask.
            scope.updateScope(new StepListRestart(first, second, third, receiving, changed, defaults, (byte) 0));
        }
    }
}
