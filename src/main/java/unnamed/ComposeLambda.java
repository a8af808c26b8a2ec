/*
 * Packs many small Compose callbacks into one class: a byte variant picks a branch of invoke, and
 * three untyped slots hold the values that branch captured. Most branches treat invoke's arguments
 * as a Composer and an Integer of change flags. They then either forward the captured values to
 * one composable function or emit UI inline with remembered callbacks. Variants 11, 18 and 21
 * instead take pointer or float arguments and update drag offsets, scroll a target or post work to
 * a Handler. Each constructor fixes which argument lands in which slot, so a constructor and the
 * case that reads it must agree on slot order.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import android.os.Handler;

import com.lorreza.zapo.R;

import java.util.List;
import kotlin.Unit;
import unnamed.rootcases.PointerScope;

public final class ComposeLambda implements SuspendFunction2 {
    /**
     * Selects the branch run by invoke: 25 is handled before the switch, 0 to 24 by their own
     * cases, and every other value falls into the focus-binding default branch.
     */
    public final byte variant;
    /**
     * Captured values whose type depends on variant. Invoke reads first as obj4, second as obj5
     * and third as obj3, so a slot mismatch shows up only when invoke runs, as a
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds variant 9, the guide day row: first is the minus-day action, second the now action
     * and third the plus-day action, the order case 9 hands them to its three buttons.
     */
    public ComposeLambda(ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3) {
        this.variant = 9;
        this.first = actionCallback;
        this.second = actionCallback2;
        this.third = actionCallback3;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        // These are read once for the branches that need them. Companion starts the modifiers in
        // cases 15 and 20, and emptyMarker is what rememberedValue returns for an empty slot,
        // which triggers building and storing a new value.
        Modifier.Companion companion = ModifierCompanion.INSTANCE;
        Object emptyMarker = Sentinels.UNINITIALIZED;
        Object obj3 = this.third;
        Object obj4 = this.first;
        Object obj5 = this.second;
        Unit unit = Unit.INSTANCE;
        // Variant 25 is tested before the switch; without this check it would fall into the
        // default branch and its boxed Integer in first would be cast to FocusBinding.
        if (b == 25) {
            // ObserveView runs again with the flags of its last run.
            PlayerScreenKt.ObserveView(Preconditions3.changedFlags(((Integer) obj4) | 1), (Composer) obj);
            return unit;
        }
        switch (b) {
            case 0:
                oz1 progressListener = (oz1) obj5;
                ActionCallback actionCallback = (ActionCallback) obj4;
                PlaylistViewModel playlistViewModel = (PlaylistViewModel) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags in obj2 are unboxed only to be discarded; the call passes a fixed
                // keyOf constant, and the other forwarding cases do the same with their own
                // constants such as 385, 393, 449, 7, 9 and 49.
                OnboardingSteps.xtreamStep(progressListener, actionCallback, playlistViewModel, composer, Preconditions3.keyOf(1));
                return unit;
            case 1:
                Modifier modifierChain = (Modifier) obj5;
                MutableState mutableFlag = (MutableState) obj4;
                ComposableLambdaImpl scope2 = (ComposableLambdaImpl) obj3;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The body runs if the low two flag bits are not 2, meaning inputs may have
                // changed, or if the composer declines to skip given bit 0; otherwise
                // skipToGroupEnd moves past the group and keeps its last output.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // This is remembered with no key, so the ValueSetter built on the first
                    // composition is kept on later passes even if a different MutableState is
                    // captured.
                    Object rememberedValue = composer2.rememberedValue();
                    if (rememberedValue == emptyMarker) {
                        rememberedValue = new ValueSetter(mutableFlag, (byte) 0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The handler modifier wraps the captured chain before materialize resolves it
                    // against this composer; the box policy places children at the top start.
                    Modifier withHandler = FocusUtil.withHandler(modifierChain, (ProgressListener) rememberedValue);
                    MeasurePolicy boxPolicy = SectionHeader.measurePolicy(Alignments.TOP_START, true);
                    // The compound key hash is folded from long to int with Long.hashCode before
                    // it is stored on the node.
                    int hashCodeBoxed = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize = ModifierMaterializer.materialize(composer2, withHandler);
                    // A layout node is created only while the composer is inserting; on
                    // recomposition the existing node is reused. Its measure policy, locals, key
                    // hash and modifier are written before the captured content composes inside
                    // it.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(LayoutNodes.CONSTRUCTOR);
                    } else {
                        composer2.useNode();
                    }
                    CursorColumns.set(NodeFields.SET_MEASURE_POLICY, composer2, boxPolicy);
                    CursorColumns.set(NodeFields.SET_LOCAL_MAP, composer2, currentCompositionLocalMap);
                    CursorColumns.set(NodeFields.SET_COMPOSITE_KEY_HASH, composer2, Integer.valueOf(hashCodeBoxed));
                    CursorColumns.endNode(composer2);
                    CursorColumns.set(NodeFields.SET_MODIFIER, composer2, materialize);
                    // Content composed here becomes children of the node opened above, because the
                    // node's endNode comes after it.
                    scope2.invoke(composer2, 0);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                List list = (List) obj3;
                ProgressListener progressListener2 = (ProgressListener) obj5;
                ActionCallback actionCallback2 = (ActionCallback) obj4;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                PlayerUtils2.CastDevicesDialog(list, progressListener2, actionCallback2, composer3, Preconditions3.keyOf(385));
                return unit;
            case 3:
                CloudOffer cloudOffer = (CloudOffer) obj5;
                ActionCallback actionCallback3 = (ActionCallback) obj4;
                ActionCallback actionCallback4 = (ActionCallback) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                PlayerUtils2.CloudOfferCard(cloudOffer, actionCallback3, actionCallback4, composer4, Preconditions3.keyOf(1));
                return unit;
            case 4:
                LayoutNodeOwner layoutNodeOwner = (LayoutNodeOwner) obj5;
                OwnerState ownerState = (OwnerState) obj4;
                ComposableLambdaImpl scope22 = (ComposableLambdaImpl) obj3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                OwnerHost.attach(layoutNodeOwner, ownerState, scope22, composer5, Preconditions3.keyOf(1));
                return unit;
            case 5:
                Modifier modifierChain2 = (Modifier) obj5;
                PendingRequest pendingRequest = (PendingRequest) obj4;
                ComposableLambdaImpl scope23 = (ComposableLambdaImpl) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeLambdaCases.call(modifierChain2, pendingRequest, scope23, composer6, Preconditions3.keyOf(385));
                return unit;
            case 6:
                r61 diagnosticsState = (r61) obj3;
                oz1 progressListener3 = (oz1) obj5;
                ActionCallback actionCallback5 = (ActionCallback) obj4;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                SkyUiKt.PlayerDiagnosticsScreen(diagnosticsState, progressListener3, actionCallback5, composer7, Preconditions3.keyOf(393));
                return unit;
            case 7:
                c02 suspendFunction2 = (c02) obj5;
                ActionCallback actionCallback6 = (ActionCallback) obj4;
                sa1 downloadsState = (sa1) obj3;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUtils.DownloadsScreen(suspendFunction2, actionCallback6, downloadsState, composer8, Preconditions3.keyOf(1));
                return unit;
            case 8:
                ActionCallback actionCallback7 = (ActionCallback) obj4;
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) obj5;
                PlaybackViewModel playbackViewModel = (PlaybackViewModel) obj3;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                TimeFormatter.timeLabel(actionCallback7, suspendFunction22, playbackViewModel, composer9, Preconditions3.keyOf(1));
                return unit;
            case 9:
                ActionCallback actionCallback8 = (ActionCallback) obj4;
                ActionCallback actionCallback9 = (ActionCallback) obj5;
                ActionCallback actionCallback10 = (ActionCallback) obj3;
                Composer composer10 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // The buttons appear in order minus day, now, plus day; the outer two share the
                // GHOST style read once into buttonStyle, and the middle one uses SECONDARY.
                if (composer10.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    String stringResource = Preconditions3.stringResource(R.string.guide_minus_day, composer10);
                    ButtonStyle buttonStyle = ButtonStyle.GHOST;
                    Buttons.button(stringResource, actionCallback8, null, buttonStyle, null, false, false, composer10, 3072, 244);
                    Buttons.button(Preconditions3.stringResource(R.string.guide_now, composer10), actionCallback9, null, ButtonStyle.SECONDARY, null, false, false, composer10, 3072, 244);
                    Buttons.button(Preconditions3.stringResource(R.string.guide_plus_day, composer10), actionCallback10, null, buttonStyle, null, false, false, composer10, 3072, 244);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                PlaybackEngine playbackEngine = (PlaybackEngine) obj5;
                PlayerSessionState playerSessionState = (PlayerSessionState) obj4;
                Modifier modifierChain3 = (Modifier) obj3;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeLambdaCases.call(playbackEngine, playerSessionState, modifierChain3, composer11, Preconditions3.keyOf(449));
                return unit;
            case 11:
                DragState dragState = (DragState) obj5;
                PointerScope pointerScope = (PointerScope) obj4;
                ScrollTarget scrollTarget = (ScrollTarget) obj3;
                HitEntry hitEntry = (HitEntry) obj;
                float floatValue = ((Float) obj2).floatValue();
                // getClass() makes a null hit entry throw before any drag state changes.
                hitEntry.getClass();
                // Drag deltas accumulate in offset until they pass one sixth of the width held in
                // the upper 32 bits of packedSize.
                dragState.offset += floatValue;
                float f = (int) (((PointerHandlerHolder) pointerScope).packedSize >> 32) / 6.0f;
                // For example, a width of 1200 gives a threshold of 200. Deltas summing to 210
                // scroll the target by -30 and reset offset to 0, while -210 scrolls by +30. A sum
                // of exactly 200 does nothing because both tests are strict.
                if (dragState.offset > f) {
                    scrollTarget.scrollBy(-30);
                    dragState.offset = 0.0f;
                } else if (dragState.offset < (-f)) {
                    scrollTarget.scrollBy(30);
                    dragState.offset = 0.0f;
                }
                return unit;
            case 12:
                Category category = (Category) obj4;
                ProgressListener progressListener4 = (ProgressListener) obj5;
                Modifier modifierChain4 = (Modifier) obj3;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeLambdaCases.call(category, progressListener4, modifierChain4, composer12, Preconditions3.keyOf(7));
                return unit;
            case 13:
                ChannelRowData channelRowData = (ChannelRowData) obj3;
                ProgressListener progressListener5 = (ProgressListener) obj5;
                ActionCallback actionCallback11 = (ActionCallback) obj4;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeLambdaCases.call(channelRowData, progressListener5, actionCallback11, composer13, Preconditions3.keyOf(9));
                return unit;
            case 14:
                AspectMode aspectMode = (AspectMode) obj3;
                ProgressListener progressListener6 = (ProgressListener) obj5;
                ActionCallback actionCallback12 = (ActionCallback) obj4;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeLambdaCases.call(aspectMode, progressListener6, actionCallback12, composer14, Preconditions3.keyOf(385));
                return unit;
            case 15:
                Subscription subscription = (Subscription) obj5;
                FocusRequester delayTimer = (FocusRequester) obj3;
                ActionCallback actionCallback13 = (ActionCallback) obj4;
                Composer composer15 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    String stringResource2 = Preconditions3.stringResource(R.string.designsystem_close, composer15);
                    boolean changedObject = composer15.changed(subscription);
                    Object rememberedValue2 = composer15.rememberedValue();
                    // The close action is rebuilt only when a different Subscription arrives or
                    // nothing is stored yet.
                    if (changedObject || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new CloseAction(subscription, (byte) 1);
                        composer15.updateRememberedValue(rememberedValue2);
                    }
                    // Close uses the SECONDARY style and no icon; the premium button below passes
                    // no style but an icon and its own modifier.
                    Buttons.button(stringResource2, (ActionCallback) rememberedValue2, null, ButtonStyle.SECONDARY, null, false, false, composer15, 3072, 244);
                    String stringResource3 = Preconditions3.stringResource(R.string.designsystem_premium_view, composer15);
                    // The focus requester is attached only to the premium button, so focus
                    // requests land there rather than on close.
                    Modifier modifierWith = PlayerUtils2.modifierWith(companion, delayTimer);
                    // Bitwise | instead of || makes both changed calls run on every pass, so the
                    // composer sees the same sequence of checks each time; the premium action
                    // depends on both values.
                    boolean changedObject2 = composer15.changed(subscription) | composer15.changed(actionCallback13);
                    Object rememberedValue3 = composer15.rememberedValue();
                    if (changedObject2 || rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new UncalledContent(subscription, actionCallback13, (byte) 1);
                        composer15.updateRememberedValue(rememberedValue3);
                    }
                    Buttons.button(stringResource3, (ActionCallback) rememberedValue3, modifierWith, null, Integer.valueOf(R.drawable.ic_sky_premium), false, false, composer15, 0, 232);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 16:
                SuspendFunction2 suspendFunction23 = (SuspendFunction2) obj5;
                ActionCallback actionCallback14 = (ActionCallback) obj4;
                ItemInfo itemInfo = (ItemInfo) obj3;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeLambdaCases.call(suspendFunction23, actionCallback14, itemInfo, composer16, Preconditions3.keyOf(1));
                return unit;
            case 17:
                String str = (String) obj5;
                ActionCallback actionCallback15 = (ActionCallback) obj4;
                ActionCallback actionCallback16 = (ActionCallback) obj3;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                ActionLabels.actionLabel(str, actionCallback15, actionCallback16, composer17, Preconditions3.keyOf(385));
                return unit;
            case 18:
                DragState dragState2 = (DragState) obj5;
                OverscrollState overscrollState = (OverscrollState) obj4;
                OverscrollConsumer overscrollConsumer = (OverscrollConsumer) obj3;
                float floatValue2 = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                // Obj carries the incoming position; obj2 is unboxed but not read. The gap between
                // that position and the stored offset is converted to dp and packed, then the
                // consumer's state is asked to absorb it starting from its anchor offset.
                long packed = overscrollState.toPacked(overscrollState.toDp(floatValue2 - dragState2.offset));
                OverscrollState overscrollState2 = overscrollConsumer.state;
                float consumed = overscrollState.toDp(overscrollState.toPx(overscrollState2.consumeDelta(overscrollState2.anchorOffset, packed, 1)));
                // Only the consumed amount is added, so offset moves toward the incoming position
                // as far as the consumer allows; if nothing is consumed, offset stays where it
                // was.
                dragState2.offset += consumed;
                return unit;
            case 19:
                ProgressListener progressListener7 = (ProgressListener) obj5;
                FocusRequester delayTimer2 = (FocusRequester) obj4;
                Modifier modifierChain5 = (Modifier) obj3;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeLambdaCases.call(progressListener7, delayTimer2, modifierChain5, composer18, Preconditions3.keyOf(49));
                return unit;
            case 20:
                SubtitleState subtitleState = (SubtitleState) obj4;
                FocusRequester delayTimer3 = (FocusRequester) obj3;
                ProgressListener progressListener8 = (ProgressListener) obj5;
                Composer composer19 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Every SubtitleSize is listed in declaration order. Remembered slots inside
                    // the loop are positional, so each size takes its own label slot and action
                    // slot in turn.
                    for (SubtitleSize subtitleSize : (Iterable<SubtitleSize>) java.util.Arrays.asList(SubtitleSize.values())) {
                        boolean z = subtitleSize == subtitleState.selected;
                        String subtitleLabel = SubtitleLabels.sizeLabel(subtitleSize, composer19);
                        long color = Color2.UNSET;
                        Shape roundedShape = MaterialTheme.roundedShape(10.0f);
                        Alignment alignment2 = Alignments.CENTER_START;
                        Modifier sized = ModifierUtils.sized(companion, 56.0f, 56.0f);
                        // The label callback is keyed on the selection state and the label text,
                        // so it is rebuilt when either changes for this item.
                        boolean changedBoolean = composer19.changed(z) | composer19.changed(subtitleLabel);
                        Object rememberedValue4 = composer19.rememberedValue();
                        if (changedBoolean || rememberedValue4 == emptyMarker) {
                            rememberedValue4 = new UncalledContent((byte) 1, subtitleLabel, z);
                            composer19.updateRememberedValue(rememberedValue4);
                        }
                        // Only the selected size gets the focus requester modifier; the others get
                        // the bare companion, so focus requests go to the current choice.
                        Modifier then = ClickableFactory.create(sized, false, (ProgressListener) rememberedValue4).then(z ? PlayerUtils2.modifierWith(companion, delayTimer3) : companion);
                        // The selection action is keyed on the listener, the state and the size's
                        // ordinal, with bitwise | so all three changed checks run each time.
                        boolean changedObject3 = composer19.changed(progressListener8) | composer19.changed(subtitleState) | composer19.changed(subtitleSize.ordinal());
                        Object rememberedValue5 = composer19.rememberedValue();
                        if (changedObject3 || rememberedValue5 == emptyMarker) {
                            rememberedValue5 = new SubtitleItem(progressListener8, subtitleState, subtitleSize, (byte) 7);
                            composer19.updateRememberedValue(rememberedValue5);
                        }
                        // The item's content is a composable lambda with a fixed key that draws
                        // SubtitleIcon for this size and its selected flag.
                        ComposeLambdaCases.call((ActionCallback) rememberedValue5, then, null, false, roundedShape, color, 0L, null, 0L, 3, alignment2, null, false, ComposableLambdas.composableLambda(1080529323, new SubtitleIcon(subtitleSize, z, (byte) 1), composer19), composer19, 196608, 24624, 13772);
                    }
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 21:
                Handler handler = (Handler) obj5;
                MutableFloatState anchor = (MutableFloatState) obj4;
                MutableFloatState anchor2 = (MutableFloatState) obj3;
                float floatValue3 = ((Float) obj).floatValue();
                float floatValue4 = ((Float) obj2).floatValue();
                // The two floats and both anchors are captured into a DragRunnable and posted, so
                // the update runs later on the Handler's looper and invoke returns before it does.
                handler.post(new DragRunnable(floatValue3, floatValue4, anchor, anchor2));
                return unit;
            case 22:
                StateHolder profileInfo = (StateHolder) obj5;
                Modifier modifierChain6 = (Modifier) obj3;
                ActionCallback actionCallback17 = (ActionCallback) obj4;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsScreenKt.stateHolderSheet(profileInfo, modifierChain6, actionCallback17, composer20, Preconditions3.keyOf(1));
                return unit;
            case 23:
                ProgressListener progressListener9 = (ProgressListener) obj5;
                ActionCallback actionCallback18 = (ActionCallback) obj4;
                Modifier modifierChain7 = (Modifier) obj3;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeLambdaCases.call(progressListener9, actionCallback18, modifierChain7, composer21, Preconditions3.keyOf(49));
                return unit;
            case 24:
                ActionCallback actionCallback19 = (ActionCallback) obj4;
                ActionCallback actionCallback20 = (ActionCallback) obj5;
                Modifier modifierChain9 = (Modifier) obj3;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                VodPlayerKt.UpNextCard(actionCallback19, actionCallback20, modifierChain9, composer22, Preconditions3.keyOf(1));
                return unit;
            default:
                FocusBinding focusBinding = (FocusBinding) obj5;
                FocusAdapter focusAdapter = (FocusAdapter) obj4;
                ComposableLambdaImpl scope24 = (ComposableLambdaImpl) obj3;
                Composer composer23 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // Two focus effects are registered on the binding's focus owner before
                    // bindFocus composes the captured content with that owner.
                    FocusOwnerHolder focusOwnerHolder = focusBinding.focusOwner;
                    boolean changed = composer23.changed(focusBinding);
                    Object rememberedValue6 = composer23.rememberedValue();
                    // Both effect objects are rebuilt when the FocusBinding instance changes; they
                    // differ only in their byte tag, 0 here and 1 below.
                    if (changed || rememberedValue6 == emptyMarker) {
                        rememberedValue6 = new UncalledContent(focusBinding, null, (byte) 0);
                        composer23.updateRememberedValue(rememberedValue6);
                    }
                    Coroutines2.focusEffect((SuspendFunction2) rememberedValue6, composer23, focusOwnerHolder);
                    boolean changed2 = composer23.changed(focusBinding);
                    Object rememberedValue7 = composer23.rememberedValue();
                    if (changed2 || rememberedValue7 == emptyMarker) {
                        rememberedValue7 = new UncalledContent(focusBinding, null, (byte) 1);
                        composer23.updateRememberedValue(rememberedValue7);
                    }
                    Coroutines2.focusEffect((SuspendFunction2) rememberedValue7, composer23, focusOwnerHolder);
                    focusAdapter.bindFocus(focusOwnerHolder, scope24, composer23, 0);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Variant 25: PlayerScreenKt.ObserveView's restart block; first holds the changed flags of its
     * last run.
     */
    public ComposeLambda(int changed, byte b) {
        // The flags are stored boxed in first; case 25 unboxes them and sets bit 0 before passing
        // them on.
        this.variant = b;
        this.first = changed;
        this.second = null;
        this.third = null;
    }

    /**
     * The two plain objects go to first and third, and the target goes to second.
     */
    public ComposeLambda(byte b, int i, SuspendableTarget suspendableTarget, Object obj, Object obj2) {
        this.variant = b;
        this.first = obj;
        this.second = suspendableTarget;
        this.third = obj2;
    }

    /**
     * Case 15 reads second as the Subscription, third as the FocusRequester and first as the premium
     * callback, which matches these assignments.
     */
    public ComposeLambda(Subscription subscription, FocusRequester delayTimer, ActionCallback actionCallback) {
        this.variant = 15;
        this.second = subscription;
        this.third = delayTimer;
        this.first = actionCallback;
    }

    /**
     * This slot layout matches case 20, which reads subtitleState as obj4, the focus requester as
     * obj3 and the listener as obj5.
     */
    public ComposeLambda(SubtitleState subtitleState, FocusRequester delayTimer, ProgressListener progressListener) {
        this.variant = 20;
        this.first = subtitleState;
        this.third = delayTimer;
        this.second = progressListener;
    }

    /**
     * This matches case 22, which reads the holder from second, the modifier from third and the
     * callback from first.
     */
    public ComposeLambda(StateHolder profileInfo, Modifier modifierChain, ActionCallback actionCallback, int i) {
        this.variant = 22;
        this.second = profileInfo;
        this.third = modifierChain;
        this.first = actionCallback;
    }

    /**
     * The generic object goes to third, the listener to second and the callback to first, which is
     * the layout cases 13 and 14 read.
     */
    public ComposeLambda(Object obj, ProgressListener progressListener, ActionCallback actionCallback, int i, byte b) {
        this.variant = b;
        this.third = obj;
        this.second = progressListener;
        this.first = actionCallback;
    }

    /**
     * The first argument lands in second and the second in first, so callers pass values in the
     * order invoke reads obj5, obj4, obj3.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.variant = b;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }

    /**
     * This uses the same slot order as the four-argument form.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.variant = b;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }
}
