/*
 * Static helpers for an EPG provider settings screen and sync progress UI on the Jetpack Compose
 * runtime, plus unrelated utilities: Coil error-result selection, packing two ints into one long,
 * offset and year parsers, a header-checked 33-bit read from a byte buffer, and atomic updater
 * operations on SlotHolder and SlotNode. Each composable opens a restart group, folds
 * per-parameter change flags into one int, skips its body when every tracked argument is reported
 * unchanged, and registers a lambda that reruns it with the same arguments. showSettingsContent
 * picks one of four dialogs from a saveable display mode, and SyncBanner maps a provider status
 * onto showSyncStatus.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.media3.common.util.ParsableByteArray;

import coil3.Image;
import coil3.request.ErrorResult;
import coil3.request.ImageRequest;
import coil3.request.NullRequestDataException;

import android.text.Spanned;

import com.lorreza.zapo.R;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class EpgUiUtils {
    public static final int ZERO_VALUE = 0;

    /**
     * Dialog for a provider's guide URL: a saveable state made by the remembered StateFactory, an
     * effect block keyed on providerId, and showAlertDialog with a body lambda plus a second
     * lambda built on the same state. In i, bits 1-3, 4-6 and 7-9 carry the change flags of
     * epgItem, epgScreenState and actionCallback, and bit 0x40 asks for an instance comparison of
     * epgScreenState.
     */
    public static final void showSettingsGuide(ProviderInfo epgItem, PinController epgScreenState, ActionCallback actionCallback, Composer composer, int i) {
        composer.startRestartGroup(-1652272856);
        int i1;
        // (i & 6) == 0 means the caller supplied no flag for epgItem, so it is compared here: 4
        // marks it different, 2 the same.
        if ((i & 6) == 0) {
            i1 = (composer.changed(epgItem) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        // Bit 0x40 from the caller selects identity comparison through changedInstance instead of
        // the equals-based changed; the outcome is stored as 32 (different) or 16 (same).
        if ((i & 0x30) == 0) {
            i1 |= ((i & 0x40) == 0 ? composer.changed(epgScreenState) : composer.changedInstance(epgScreenState)) ? 32 : 16;
        }
        int i2 = (i & 0x180) == 0 ? i1 | (composer.changedInstance(actionCallback) ? 256 : 128) : i1;
        // Skips only when each of the three parameters carries its 'same' bit and force bit 0 is
        // clear: 2 | 16 | 128 = 146, so any argument marked different or left uncompared reruns
        // the body.
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            Object[] inputs = new Object[0];
            // The StateFactory is remembered once, so rememberSaveable receives the same
            // initializer object on every recomposition.
            Object stateFactory = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (stateFactory == empty) {
                stateFactory = new StateFactory((byte) 22);
                composer.updateRememberedValue(stateFactory);
            }
            MutableState urlState = (MutableState) Dispatchers2.rememberSaveable(inputs, (ActionCallback) stateFactory, composer, 48);
            Long providerId = epgItem.providerId;
            // Non-short-circuit | makes composer.changed(urlState) run on every pass, keeping the
            // composer's slot reads in the same order. The block is rebuilt when the URL state,
            // epgScreenState (flag 32, or instance change under 0x40) or epgItem (flag 4) changed.
            boolean changed = composer.changed(urlState)
                    | ((i2 & 0x70) == 32 || (i2 & 0x40) != 0 && composer.changedInstance(epgScreenState))
                    | (i2 & 0xe) == 4;
            Object effect = composer.rememberedValue();
            if (changed || effect == empty) {
                GuideUrlEffect actionHandler = new GuideUrlEffect(epgScreenState, epgItem, urlState, null, (byte) 14);
                composer.updateRememberedValue(actionHandler);
                effect = actionHandler;
            }
            // providerId is passed as the effect key, separately from the block object chosen
            // above.
            Coroutines2.launchEffect((SuspendFunction2) effect, composer, providerId);
            // i2 >> 3 & 0x70 moves actionCallback's flags from bits 7-9 to bits 4-6, its slot as
            // showAlertDialog's second argument; for example 256 becomes 32.
            Queries.showAlertDialog(Preconditions3.stringRes(R.string.settings_guide_url, composer), actionCallback, null,
                    ComposableLambdas.rememberComposableLambda(-1286370525, new LambdaContent(actionCallback, epgScreenState, epgItem, urlState), composer),
                    null, null,
                    ComposableLambdas.rememberComposableLambda(-1206222224, new SettingsSectionLambda(urlState, (byte) 5), composer),
                    composer, i2 >> 3 & 0x70 | 0x180c00, 52);
        } else {
            // Nothing changed, so the runtime keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in the body can invalidate it; otherwise
        // the handler receives the caller's original i, not the computed i2, and the same handler
        // type serves showSettingsContent with tag byte 1.
        ScopeUpdateScope scopeUpdateRecord = composer.endRestartGroup();
        if (scopeUpdateRecord != null) {
            scopeUpdateRecord.updateScope(new RecomposeHandler(epgItem, epgScreenState, actionCallback, i, (byte) 0));
        }
    }

    /**
     * Picks the image for a Coil ErrorResult. A NullRequestDataException tries the request's
     * fallback factory, then the defaults' fallback, then the request's error factory, then the
     * defaults' error factory; any other throwable tries only the two error factories. If every
     * factory yields null, the result holds a null image.
     */
    public static final ErrorResult resolveExceptionState(ImageRequest imageRequest, Throwable th) {
        Image fetcher;
        if (th instanceof NullRequestDataException) {
            Function1 progressListener = imageRequest.getFallbackFactory();
            ImageRequest.Defaults fetcherRegistry = imageRequest.getDefaults();
            fetcher = (Image) progressListener.invoke(imageRequest);
            if (fetcher == null) {
                fetcher = fetcherRegistry.getFallbackFactory().invoke(imageRequest);
            }
            if (fetcher == null) {
                fetcher = imageRequest.getErrorFactory().invoke(imageRequest);
                if (fetcher == null) {
                    fetcher = fetcherRegistry.getErrorFactory().invoke(imageRequest);
                }
            }
        } else {
            fetcher = imageRequest.getErrorFactory().invoke(imageRequest);
            if (fetcher == null) {
                fetcher = imageRequest.getDefaults().getErrorFactory().invoke(imageRequest);
            }
        }
        return new ErrorResult(fetcher, imageRequest, th);
    }

    /**
     * Box with a surface-colored rectangular background and centered content, filled by a lambda
     * that receives the colors, str and two remembered flags. str's flag is computed here on every
     * call, while modifierChain's is computed only when bits 0x30 of i are empty.
     */
    public static final void showNullableTextRow(String str, Modifier modifierChain, Composer composer, int i) {
        composer.startRestartGroup(454717151);
        int i2 = (composer.changed(str) ? 4 : 2) | i;
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(modifierChain) ? 32 : 16;
        }
        // Skip test: 18 = 2 | 16, the 'same' bits of str and modifierChain.
        if (composer.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            // The int value of ListDefaults.EMPTY is read during composition and serves, next to
            // str's change flag, as a key for both remembered flags below.
            MutableIntState itemList = ListDefaults.EMPTY;
            int size = itemList.getIntValue();
            int strFlags = i2 & 0xe;
            boolean strChanged = strFlags == 4;
            boolean z = composer.changed(size) | strChanged;
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            // The first flag starts true for a null or blank str and is recreated, losing any
            // later writes, when str is flagged different or the int read above changed. Example:
            // "  " gives true, "News" gives false.
            if (z || objRememberedValue == empty) {
                objRememberedValue = CursorColumns.mutableStateOf(str == null || StringHelpers.isBlank(str));
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableFlag = (MutableState) objRememberedValue;
            int size2 = itemList.getIntValue();
            boolean zChanged = composer.changed(size2) | strFlags == 4;
            Object objRememberedValue2 = composer.rememberedValue();
            // The second flag starts false and is reset on the same two triggers; size2 reads the
            // same state object as size.
            if (zChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = CursorColumns.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue2);
            }
            MutableState mutableFlag2 = (MutableState) objRememberedValue2;
            SkyColors skyColors = (SkyColors) composer.consume(ThemeLocals.COLORS);
            BoxContainer.container(BrushModifiers.background(modifierChain, skyColors.surface, AlignmentValue.RECTANGLE), AlignmentDefaults.CENTER,
                    ComposableLambdas.rememberComposableLambda(-544984759, new SwitchableComposeLambda(skyColors, str, mutableFlag2, mutableFlag, (byte) 2), composer),
                    composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new DataHolder(str, modifierChain, i));
        }
    }

    /**
     * Provider settings dialog driven by an EpgSettingsDisplayMode kept in saveable state: ordinal
     * 0 shows the main dialog, 1 the guide-URL dialog, 2 an offset choice, 3 a remove
     * confirmation, and any other ordinal throws. providerId and repository are read before the
     * restart group opens, so epgItem and epgScreenState are dereferenced even on calls that then
     * skip.
     */
    public static final void showSettingsContent(ProviderInfo epgItem, PinController epgScreenState, ActionCallback actionCallback, Composer composer, int i) {
        long providerId = epgItem.providerId;
        ProviderFlowRepository repository = epgScreenState.repository;
        composer.startRestartGroup(-2097167477);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composer.changed(epgItem) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= ((i & 0x40) == 0 ? composer.changed(epgScreenState) : composer.changedInstance(epgScreenState)) ? 32 : 16;
        }
        int i2 = (i & 0x180) == 0 ? i1 | (composer.changedInstance(actionCallback) ? 256 : 128) : i1;
        if (composer.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            Object[] inputs = new Object[0];
            Object objRememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (objRememberedValue == empty) {
                objRememberedValue = new StateFactory((byte) 20);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The mode state is passed to EpgContentLambda, so writes to it from there select
            // which branch runs on the next recomposition.
            MutableState mutableFlag = (MutableState) Dispatchers2.rememberSaveable(inputs, (ActionCallback) objRememberedValue, composer, 48);
            QueryFlow queryHandler = Queries.queryFlow(repository.providerClient.database, new String[]{"provider"}, new ProviderEpgTask(providerId, (byte) 23));
            // providerState starts null and linkState 0 until their flows emit; both queries are
            // built with providerId on each run of the body.
            State providerState = Coroutines2.collectFlow(new RequestDispatcher(queryHandler, (byte) 0), null, composer);
            State linkState = Coroutines2.collectFlow(Queries.queryFlow(repository.providerClient.database, new String[]{"channel_epg_link"}, new ProviderEpgTask(providerId, (byte) 25)), 0, composer);
            // Each branch runs in its own replaceable group with a distinct key, so switching
            // modes discards the old branch's remembered values instead of reusing them by
            // position.
            int ordinal = ((EpgSettingsDisplayMode) mutableFlag.getValue()).ordinal();
            if (ordinal == 0) {
                composer.startReplaceableGroup(-2121531191);
                Object objRememberedValue1 = composer.rememberedValue();
                // A focus requester already in the slot is reused; otherwise
                // PathFormatter.createDelayTimer supplies one.
                FocusRequester delayTimer = (FocusRequester) (objRememberedValue1 == empty ? PathFormatter.createDelayTimer(composer) : objRememberedValue1);
                Queries.showAlertDialog(epgItem.name, actionCallback, null, null, null, null,
                        ComposableLambdas.rememberComposableLambda(-1596961077, new EpgContentLambda(delayTimer, epgScreenState, epgItem, actionCallback, mutableFlag, linkState, providerState), composer),
                        composer, i2 >> 3 & 0x70 | 0x180000, 60);
                // The effect block holds the focus requester and is keyed on the constant
                // UnitValue.INSTANCE, so its key never changes between recompositions of this
                // branch.
                Object objRememberedValue3 = composer.rememberedValue();
                if (objRememberedValue3 == empty) {
                    objRememberedValue3 = new WorkerTaskCoroutine((byte) 9, null, delayTimer);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                Coroutines2.launchEffect((Function2) objRememberedValue3, composer, UnitValue.INSTANCE);
                composer.endReplaceGroup();
            } else if (ordinal == 1) {
                composer.startReplaceableGroup(-1038214665);
                // Forwards the three parameters' flags at their own bit positions and adds 0x40,
                // so the guide compares epgScreenState by instance.
                showSettingsGuide(epgItem, epgScreenState, actionCallback, composer, i2 & 0xe | 0x40 | i2 & 0x70 | i2 & 0x380);
                composer.endReplaceGroup();
            } else if (ordinal == 2) {
                composer.startReplaceableGroup(-1038211881);
                String strStringRes = Preconditions3.stringRes(R.string.settings_guide_offset, composer);
                ArrayList offsetOptions = OffsetDefaults.OFFSET_OPTIONS;
                // The current selection is providerState's value read as an Integer, null until
                // the provider query emits.
                Integer value = (Integer) providerState.getValue();
                UiLambdaDispatcher labeler = new UiLambdaDispatcher((byte) 19);
                // i3 is 1 when epgScreenState (flag 32, or instance change under 0x40), epgItem
                // (flag 4) or actionCallback (flag 256) changed; OffsetAction is then rebuilt so
                // it holds the current arguments.
                int i3 = ((i2 & 0x70) != 32 && ((i2 & 0x40) == 0 || !composer.changedInstance(epgScreenState)) ? 0 : 1)
                        | ((i2 & 0xe) == 4 ? 1 : 0) | ((i2 & 0x380) == 256 ? 1 : 0);
                Object objRememberedValue5 = composer.rememberedValue();
                if (i3 != 0 || objRememberedValue5 == empty) {
                    objRememberedValue5 = new OffsetAction(epgScreenState, epgItem, actionCallback, (byte) 1);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                // i2 << 9 & 0x70000 shifts actionCallback's flags from bits 7-9 to bits 16-18, the
                // slot of showChoiceDialog's sixth argument; for example 256 becomes 0x20000.
                Queries.showChoiceDialog(strStringRes, offsetOptions, value, labeler, (ProgressListener) objRememberedValue5, actionCallback, null, composer, i2 << 9 & 0x70000, 64);
                composer.endReplaceGroup();
            } else if (ordinal != 3) {
                // unexpectedBranch builds the exception for an ordinal past 3, and it is thrown
                // here.
                throw BitHashUtil.unexpectedBranch(composer, -1038267683, false);
            } else {
                composer.startReplaceableGroup(-2119383294);
                Object[] inputs1 = new Object[0];
                Object objRememberedValue6 = composer.rememberedValue();
                if (objRememberedValue6 == empty) {
                    objRememberedValue6 = new StateFactory((byte) 21);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                // A second saveable flag, separate from the display mode, shared by RemoveAction
                // and the dialog's extra content lambda.
                MutableState mutableFlag2 = (MutableState) Dispatchers2.rememberSaveable(inputs1, (ActionCallback) objRememberedValue6, composer, 48);
                String strStringResFormatted = Preconditions3.stringResFormatted(R.string.settings_remove_title, new Object[]{epgItem.name}, composer);
                String strStringRes2 = Preconditions3.stringRes(R.string.settings_remove_message, composer);
                String strStringRes3 = Preconditions3.stringRes(R.string.settings_remove_confirm, composer);
                // Non-short-circuit | keeps composer.changed(mutableFlag2) running on every pass;
                // RemoveAction is rebuilt when any of the four inputs changed.
                boolean z2 = (i2 & 0xe) == 4 | ((i2 & 0x70) == 32 || (i2 & 0x40) != 0 && composer.changedInstance(epgScreenState)) | composer.changed(mutableFlag2)
                        | (i2 & 0x380) == 256;
                Object objRememberedValue7 = composer.rememberedValue();
                if (z2 || objRememberedValue7 == empty) {
                    RemoveAction removeAction = new RemoveAction(epgScreenState, epgItem, actionCallback, mutableFlag2, (byte) 1);
                    composer.updateRememberedValue(removeAction);
                    objRememberedValue7 = removeAction;
                }
                // i2 << 6 & 0xe000 moves actionCallback's flags from bits 7-9 to bits 13-15, the
                // slot of showConfirmDialog's fifth argument; 256 becomes 0x4000.
                Queries.showConfirmDialog(strStringResFormatted, strStringRes2, strStringRes3, (ActionCallback) objRememberedValue7, actionCallback, true,
                        ComposableLambdas.rememberComposableLambda(1004493829, new SettingsSectionLambda(mutableFlag2, (byte) 6), composer), composer,
                        i2 << 6 & 0xe000 | 0x1b0000, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new RecomposeHandler(epgItem, epgScreenState, actionCallback, i, (byte) 1));
        }
    }

    /**
     * Progress card with a label, a progress bar and a cancel button bound to actionCallback. Both
     * parameters are compared on every call and their flags ORed into i, without checking whether
     * the caller already supplied them.
     */
    public static final void showSyncProgress(ProgressSyncState progressSyncState, ActionCallback actionCallback, Composer composer, int i) {
        composer.startRestartGroup(857916195);
        int i2 = i | (composer.changed(progressSyncState) ? 4 : 2) | (composer.changedInstance(actionCallback) ? 32 : 16);
        if (composer.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            SkyColors skyColorsProvideColors = (SkyColors) composer.consume(ThemeLocals.COLORS);
            String strStringRes;
            // CONNECTING gives the connecting string, a SyncParsing gives the parsed count plus
            // the total when one is known, and every other state gives the saving string.
            if (Coroutines.matchesState(progressSyncState, SyncStates.CONNECTING)) {
                strStringRes = BitHashUtil.stringOf(composer, -176252048, R.string.home_sync_connecting, composer, false);
            } else if (progressSyncState instanceof SyncParsing) {
                composer.startReplaceableGroup(-176249074);
                SyncParsing syncParsing = (SyncParsing) progressSyncState;
                int i3 = syncParsing.parsed;
                Integer num = syncParsing.total;
                if (num != null) {
                    composer.startReplaceableGroup(-1168724360);
                    Object[] objArr = new Object[2];
                    objArr[0] = UiUtils.formatInteger(i3);
                    // The total is formatted by the locale's integer NumberFormat, which adds
                    // grouping, for example 12345 as "12,345" in an English locale; the parsed
                    // count goes through UiUtils.formatInteger.
                    objArr[1] = NumberFormat.getIntegerInstance().format(num);
                    strStringRes = Preconditions3.stringResFormatted(R.string.home_sync_parsing_total, objArr, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1168585821);
                    strStringRes = Preconditions3.stringResFormatted(R.string.home_sync_parsing, new Object[]{UiUtils.formatInteger(i3)}, composer);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                strStringRes = BitHashUtil.stringOf(composer, -176240212, R.string.home_sync_saving, composer, false);
            }
            Modifier.Companion baseModifier = EmptyModifier.INSTANCE;
            // Modifiers apply from the outside in: the 12 padding from paddingModifier sits
            // outside the rounded background with corner 12, and the 16 and 12 padding sits inside
            // it.
            Modifier modifierChainPadding = ApiCallRunner.padding(BrushModifiers.background(ApiCallRunner.paddingModifier(ModifierUtils.fillMaxWidthFraction(baseModifier, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7),
                    skyColorsProvideColors.background, ShapeFactory.roundedShape(12.0F)), 16.0F, 12.0F);
            Object objRememberedValue2 = composer.rememberedValue();
            Object empty = ComposerCompanion.empty;
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = new ClickLambda((byte) 24);
                composer.updateRememberedValue(objRememberedValue2);
            }
            // The ClickLambda is remembered once, so the focus modifier gets the same callback
            // instance on every pass.
            Modifier modifierWithFocus = FocusModifiers.withFocus(modifierChainPadding, true, (ProgressListener) objRememberedValue2);
            Alignment.Vertical alignment = AlignmentDefaults.CENTER_HORIZONTAL;
            MeasurePolicy columnPolicy = ColumnLayout.rememberColumn(new SpacedArrangement(16.0F, true, new AlignLambda((byte) 24)), alignment, composer, 48);
            int iHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionImplCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = UiHelpers.materialize(composer, modifierWithFocus);
            ComposeDefaults.defaultValue.getClass();
            // The outer layout node is emitted directly: a new node while inserting, otherwise the
            // existing one, then its measure policy, composition locals, key hash and modifier are
            // set. It stays open until the last endNode, so the inner node and the cancel button
            // become its children.
            composer.startNode();
            boolean inserting = composer.getInserting();
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            CursorColumns.updateNode(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            CursorColumns.updateNode(setLocalMap, composer, compositionImplCurrentCompositionLocalMap);
            Integer hashCodeValue = iHashCode;
            KeyHashSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            CursorColumns.updateNode(setCompositeKeyHash, composer, hashCodeValue);
            CursorColumns.finishUpdate(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            CursorColumns.updateNode(setModifier, composer, modifierMaterialize);
            // The inner node takes weight 1 with fill and holds the label and the progress
            // indicator; the first endNode closes it.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            MeasurePolicy boxPolicy = BoxLayout.rememberBox(new SpacedArrangement(8.0F, true, new AlignLambda((byte) 24)), AlignmentDefaults.TOP_START, composer, 0);
            int iHashCode2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap compositionImplCurrentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = UiHelpers.materialize(composer, weightModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CursorColumns.updateNode(setMeasurePolicy, composer, boxPolicy);
            CursorColumns.updateNode(setLocalMap, composer, compositionImplCurrentCompositionLocalMap2);
            PathFormatter.setComposerIntValue(iHashCode2, composer, setCompositeKeyHash, composer);
            CursorColumns.updateNode(setModifier, composer, modifierMaterialize2);
            TextStyle textStyle = TextStyleSpec.copy(((SkyTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).body, 0L, 0L, null, null, null, 0L, null, null, 0L, null, null, 16777151);
            long textColor = skyColorsProvideColors.onSurface;
            Float numClamp = null;
            TextViews.text(strStringRes, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            SyncParsing syncParsing2;
            if (progressSyncState instanceof SyncParsing) {
                syncParsing2 = (SyncParsing) progressSyncState;
            } else {
                syncParsing2 = null;
            }
            if (syncParsing2 != null) {
                Integer num2 = syncParsing2.total;
                Long l = syncParsing2.size;
                // Size takes precedence: processed over size when size is positive, else parsed
                // over total when total is positive, else null; both ratios are clamped to [0, 1].
                // Example: processed 512 of size 2048 gives 0.25, and parsed 30 of total 20 gives
                // 1.5, clamped to 1.0.
                if (l != null && l > 0L) {
                    numClamp = MathUtil.clamp((float) syncParsing2.processed / l.longValue(), 0.0F, 1.0F);
                } else if (num2 != null && num2.intValue() > 0) {
                    numClamp = MathUtil.clamp((float) syncParsing2.parsed / num2.intValue(), 0.0F, 1.0F);
                }
            }
            // A known fraction draws the determinate bar, null the indeterminate one; the two run
            // in separate replaceable groups, so switching drops the other branch's remembered
            // values.
            if (numClamp != null) {
                composer.startReplaceableGroup(1680529657);
                boolean zChanged = composer.changed(numClamp);
                Object objRememberedValue3 = composer.rememberedValue();
                // The fraction provider is rebuilt only when the fraction value changes.
                if (zChanged || objRememberedValue3 == empty) {
                    objRememberedValue3 = new Callback(numClamp, (byte) 7);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                ActionCallback progressProvider = (ActionCallback) objRememberedValue3;
                Modifier modifierPaddingAll = ModifierUtils.paddingAll(ModifierUtils.fillMaxWidthFraction(baseModifier, 1.0F), 4.0F);
                long j = skyColorsProvideColors.primary;
                long j2 = skyColorsProvideColors.surface;
                Object objRememberedValue4 = composer.rememberedValue();
                if (objRememberedValue4 == empty) {
                    objRememberedValue4 = new ClickLambda((byte) 25);
                    composer.updateRememberedValue(objRememberedValue4);
                }
                ProgressIndicators.determinate(progressProvider, modifierPaddingAll, j, j2, 0, 0.0F, (ProgressListener) objRememberedValue4, composer, 1572912);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1680847841);
                ProgressIndicators.indeterminate(ModifierUtils.paddingAll(ModifierUtils.fillMaxWidthFraction(baseModifier, 1.0F), 4.0F), skyColorsProvideColors.primary, skyColorsProvideColors.surface, 0, 0.0F, composer, 6);
                composer.endReplaceGroup();
            }
            // Closes the inner node; the cancel button that follows belongs to the outer node.
            composer.endNode();
            // i2 & 0x70 keeps actionCallback's flags at bits 4-6, which match Button's second
            // argument.
            Buttons.Button(Preconditions3.stringRes(R.string.home_sync_cancel, composer), actionCallback, null, ButtonStyle.GHOST, null, false, false, composer, i2 & 0x70 | 0xc00, 244);
            // Closes the outer node opened above; start and end calls must stay paired in this
            // order.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new SyncProgressLambda((byte) 18, i, progressSyncState, actionCallback));
        }
    }

    /**
     * Each end passes through PixelDimension.validate before it is wrapped, and the pair goes into
     * one PixelSize with start first.
     */
    public static final PixelSize newRangePair(int start, int end) {
        PixelDimension.validate(start);
        PixelDimension first = new PixelDimension(start);
        PixelDimension.validate(end);
        PixelDimension second = new PixelDimension(end);
        return new PixelSize(first, second);
    }

    /**
     * Hands sync content to Transaction.convert, whose first argument is true while
     * UiHelpers.isInProgress reports progress or the state is a LoadingSync. getClass() throws
     * NullPointerException on a null state before any composer call.
     */
    public static final void showSyncStatus(ProgressSyncState syncProgressState, ActionCallback actionCallback, ActionCallback actionCallback2, Modifier modifierChain, Composer composer, int i) {
        syncProgressState.getClass();
        composer.startRestartGroup(-2090267698);
        int i2 = (composer.changed(syncProgressState) ? 4 : 2) | i | (composer.changedInstance(actionCallback) ? 32 : 16) | (composer.changedInstance(actionCallback2) ? 256 : 128) | (composer.changed(modifierChain) ? 2048 : 1024);
        // Skip test: 1170 = 2 | 16 | 128 | 1024, the 'same' bits of all four parameters.
        if (composer.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            // i2 >> 6 & 0x70 shifts modifierChain's flags from bits 10-12 to bits 4-6, its
            // second-argument slot in convert; for example 2048 becomes 32. The content lambda
            // gets actionCallback2 before actionCallback.
            Transaction.convert(UiHelpers.isInProgress(syncProgressState) || syncProgressState instanceof LoadingSync, modifierChain, null, null, null,
                    ComposableLambdas.rememberComposableLambda(-1102168074, new ScreenContentLambda(syncProgressState, actionCallback2, actionCallback, (byte) 16), composer),
                    composer, i2 >> 6 & 0x70 | 0x30000, 28);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new LambdaContent(syncProgressState, actionCallback, actionCallback2, modifierChain, i, (byte) 21));
        }
    }

    // Packs start into the high 32 bits and end into the low 32 bits.
    public static final long packRange(int i, int i2) {
        // Negative input goes to Checks.throwIllegalArgument before any packing. Example:
        // packRange(3, 7) gives 0x0000000300000007, with end masked to its 32 unsigned bits.
        if (i < 0 || i2 < 0) {
            Checks.throwIllegalArgument("start and end cannot be negative. [start: " + i + ", end: " + i2 + "]");
        }
        long packed = i2 & 0xffffffffL | (long) i << 32;
        int marker = RangeConstants.marker;
        return packed;
    }

    // Clamps both ends of a packed range into [0, i].
    public static final long coerceRange(int i, long j) {
        // Example: i = 5 and j = packRange(2, 9) keep start 2 and cut end 9 to 5, giving
        // packRange(2, 5). A negative half becomes 0 before the upper clamp.
        int marker = RangeConstants.marker;
        int start = (int) (j >> 32);
        int end = 0;
        int coercedStart;
        if (start < 0) {
            coercedStart = 0;
        } else {
            coercedStart = start;
        }
        if (coercedStart > i) {
            coercedStart = i;
        }
        int rawEnd = (int) (0xffffffffL & j);
        if (rawEnd >= 0) {
            end = rawEnd;
        }
        // From here on, i holds the clamped end.
        if (end <= i) {
            i = end;
        }
        // When neither half moved, j is returned as given rather than packed again.
        if (coercedStart == start && i == rawEnd) {
            return j;
        }
        return packRange(coercedStart, i);
    }

    /**
     * getClass() null-checks th before it is wrapped in Kotlin's Result.Failure.
     */
    public static final Failure wrapFailure(Throwable th) {
        th.getClass();
        return new Failure(th);
    }

    public static final boolean hasSpanOfType(Spanned spanned, Class cls) {
        // nextSpanTransition returns the limit when no span of cls begins or ends inside the text
        // after -1, so a result below length means such a span exists; an empty text gives false.
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    public static SuspendHolder rememberState(SuspendFunction2 block) {
        // The coroutine is built with the holder as both receiver and completion and stored in
        // holder.continuation; nothing here starts it.
        SuspendHolder holder = new SuspendHolder();
        holder.continuation = CoroutineIntrinsics.createCoroutine(holder, holder, block);
        return holder;
    }

    public static final void throwMissingSavedState(String str) {
        // getClass() null-checks the key before it is placed in the message.
        str.getClass();
        throw new IllegalArgumentException(BitHashUtil.concat("No valid saved state was found for the key '", str, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    public static final String formatOffset(Composer composer, Integer num) {
        String strStringResFormatted;
        // Null selects the auto string; positive values use the plus string with the number, zero
        // and negatives the minus string with the magnitude. Example: -30 gives the minus string
        // with 30, and 0 the minus string with 0.
        if (num == null) {
            return BitHashUtil.stringOf(composer, 855219921, R.string.settings_offset_auto, composer, false);
        }
        if (num.intValue() > 0) {
            composer.startReplaceableGroup(855221944);
            strStringResFormatted = Preconditions3.stringResFormatted(R.string.settings_offset_plus, new Object[]{num}, composer);
        } else {
            composer.startReplaceableGroup(855224026);
            strStringResFormatted = Preconditions3.stringResFormatted(R.string.settings_offset_minus, new Object[]{Integer.valueOf(-num.intValue())}, composer);
        }
        // Closes whichever of the two groups above was opened; the null path returns before
        // opening one.
        composer.endReplaceGroup();
        return strStringResFormatted;
    }

    // Parses "mm:ss" or "hh:mm:ss" into a positive number of seconds.
    public static Integer parseOffsetSeconds(String str) {
        // Only the whole string is trimmed; the parts split on ':' are not, and any part that
        // isn't an integer makes the result null.
        Iterable listSplit = StringHelpers.split(StringHelpers.trim(str).toString(), new char[]{':'});
        ArrayList arrayList = new ArrayList<>(CollectionUtils.mapCapacity(listSplit, 10));
        for (String str2 : (Iterable<String>) listSplit) {
            Integer intOrNull = StringNumbers.toIntOrNull(str2);
            if (intOrNull == null) {
                return null;
            }
            arrayList.add(intOrNull);
        }
        int size = arrayList.size();
        // Two parts are minutes and seconds, three are hours, minutes and seconds, and other
        // counts give null. Examples: "1:02:03" gives 3723, "02:30" gives 150, "90" gives null,
        // and "0:00" sums to 0, which the check below rejects.
        Integer numValueOf = size != 2 ? size != 3 ? null : Integer.valueOf((((Number) arrayList.get(1)).intValue() * 60) + (((Number) arrayList.get(0)).intValue() * 3600) + ((Number) arrayList.get(2)).intValue()) : Integer.valueOf(((Number) arrayList.get(1)).intValue() + (((Number) arrayList.get(0)).intValue() * 60));
        if (numValueOf == null || numValueOf.intValue() <= 0) {
            return null;
        }
        return numValueOf;
    }

    public static Modifier applyFilter(Modifier modifier, PointerIcon hoverIcon) {
        // With overrideDescendants false, a child that sets its own hover icon keeps it.
        return PointerIconKt.pointerHoverIcon(modifier, hoverIcon, false);
    }

    // Reads the 33-bit value that follows a matching header, or returns the unset marker.
    public static long readPacketValue(ParsableByteArray bitReader, int i, int i2) {
        // The reader's position moves to i and ends past the bytes read; it isn't restored.
        bitReader.setPosition(i);
        if (bitReader.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int i3 = bitReader.readInt();
        // Rejected when bit 0x800000 of the big-endian header int is set, when its 13-bit field at
        // bits 8-20 differs from i2, or when bit 0x20 is clear; then the next byte must be at
        // least 7, at least 7 bytes must remain, and the byte after that needs bit 0x10.
        if ((0x800000 & i3) != 0 || ((i3 & 0x1fff00) >> 8) != i2 || (i3 & 0x20) == 0 || bitReader.readUnsignedByte() < 7 || bitReader.bytesLeft() < 7 || (bitReader.readUnsignedByte() & 0x10) != 16) {
            return -9223372036854775807L;
        }
        byte[] bArr = new byte[6];
        bitReader.readBytes(bArr, 0, 6);
        // The first four bytes are shifted up by one bit and the top bit of the fifth fills bit 0;
        // for example bytes 00 00 00 01 80 give 2 + 1 = 3.
        return (bArr[0] & 0xffL) << 25 | (bArr[1] & 0xffL) << 17 | (bArr[2] & 0xffL) << 9 | (bArr[3] & 0xffL) << 1
                | (bArr[4] & 0xffL) >> 7;
    }

    /**
     * A Failure's exception passes through sneakyThrow, so checked throwables escape without a
     * throws clause; any other obj returns normally.
     */
    public static final void rethrowIfFailed(Object obj) {
        try {
            if (obj instanceof Failure) {
                throw ((Failure) obj).exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Integer parseDateOffset(String str) {
        String strTrim = StringHelpers.trim(str).toString();
        // primaryPattern's first match is used if present; otherwise every fallbackPattern match
        // is walked and the last one kept. Group 1 is parsed as an int, and no match, a null group
        // or a non-integer group gives null.
        RegexMatcherWrapper match = CompiledRegex.findFirst(XtreamCatalogSource.primaryPattern, strTrim);
        if (match == null) {
            MatchSequence matches = CompiledRegex.matchSequence(XtreamCatalogSource.fallbackPattern, strTrim);
            MatchIterator iterator = new MatchIterator(matches);
            Object next;
            if (!iterator.hasNext()) {
                next = null;
            } else {
                next = iterator.next();
                while (iterator.hasNext()) {
                    next = iterator.next();
                }
            }
            match = (RegexMatcherWrapper) next;
        }
        if (match != null) {
            String group = match.groups().get(1);
            if (group != null) {
                return StringNumbers.toIntOrNull(group);
            }
        }
        return null;
    }

    public static Integer parseYearOrNull(String str) {
        int iIntValue;
        Integer intOrNull = null;
        if (str != null) {
            CompiledRegex compiledRegex = XtreamCatalogSource.primaryPattern;
            Object objCreateFailure;
            try {
                // The first 10 characters are parsed as an ISO date and any throwable becomes a
                // Failure, then null; in that case the first 4 characters are tried as an integer.
                objCreateFailure = LocalDate.parse(StringHelpers.take(str, 10)).getYear();
            } catch (Throwable th) {
                objCreateFailure = new Failure(th);
            }
            if (objCreateFailure instanceof Failure) {
                objCreateFailure = null;
            }
            Integer num = (Integer) objCreateFailure;
            if (num == null) {
                num = StringNumbers.toIntOrNull(StringHelpers.take(str, 4));
            }
            // The year must lie in 1880..2100 inclusive, whichever path produced it. Examples:
            // "2023-05-01T10:00" gives 2023, "1999 film" gives 1999, and "1850-01-01" parses but
            // gives null.
            if (num != null && ((iIntValue = num.intValue()) < 1880 || iIntValue >= 2101)) {
                num = null;
            }
            intOrNull = num;
        }
        return intOrNull;
    }

    /**
     * Maps 0, 1 and 2 to 1, 2 and 3 by comparing i with each candidate minus one; any other i
     * gives 1.
     */
    public static int findMatchingValue(int i) {
        for (int i2 : new int[]{1, 2, 3}) {
            int i3 = i2 - 1;
            if (i2 == 0) {
                throw null;
            }
            if (i3 == i) {
                return i2;
            }
        }
        return 1;
    }

    public SlotState swapStateSlot(SlotHolder slotHolder) {
        // getAndSet swaps in SlotState.TOMBSTONE and returns the state that was there before.
        SlotState slotStateS = SlotState.TOMBSTONE;
        return (SlotState) SlotUpdaters.statesUpdater.getAndSet(slotHolder, slotStateS);
    }

    public boolean casValue(SlotHolder slotHolder, Object obj, Object obj2) {
        // A failed compareAndSet is retried while a fresh read still sees obj; once another value
        // is seen the method returns false, and it returns true after a successful swap.
        while (!SlotUpdaters.valueUpdater.compareAndSet(slotHolder, obj, obj2)) {
            if (SlotUpdaters.valueUpdater.get(slotHolder) != obj) {
                return false;
            }
        }
        return true;
    }

    public void lazySetThread(SlotNode slotNode, Thread thread) {
        // lazySet is an ordered write without a full fence, so other threads may see the new
        // thread later than with a volatile write.
        SlotUpdaters.threadUpdater.lazySet(slotNode, thread);
    }

    public void lazySetNext(SlotNode slotNode, SlotNode slotNode2) {
        // Ordered write of the next link, with the same lazySet visibility as lazySetThread.
        SlotUpdaters.nextUpdater.lazySet(slotNode, slotNode2);
    }

    public boolean casAppendNode(SlotHolder slotHolder, SlotNode slotNode, SlotNode slotNode2) {
        // Same retry-while-unchanged loop as casValue, applied to the nodes field.
        while (!SlotUpdaters.nodesUpdater.compareAndSet(slotHolder, slotNode, slotNode2)) {
            if (SlotUpdaters.nodesUpdater.get(slotHolder) != slotNode) {
                return false;
            }
        }
        return true;
    }

    public boolean casState(SlotHolder slotHolder, SlotState slotState, SlotState slotState2) {
        // Same retry-while-unchanged loop as casValue, applied to the states field.
        while (!SlotUpdaters.statesUpdater.compareAndSet(slotHolder, slotState, slotState2)) {
            if (SlotUpdaters.statesUpdater.get(slotHolder) != slotState) {
                return false;
            }
        }
        return true;
    }

    public SlotNode swapNodeSlot(SlotHolder slotHolder) {
        // getAndSet swaps in SlotNode.TOMBSTONE and returns the node that was there before.
        SlotNode slotNodeC = SlotNode.TOMBSTONE;
        return (SlotNode) SlotUpdaters.nodesUpdater.getAndSet(slotHolder, slotNodeC);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so throwing any Throwable compiles; T is inferred
        // as RuntimeException at call sites. The RuntimeException return type lets callers write
        // throw sneakyThrow(x), though the method never returns.
        throw (T) thrown;
    }

    /** The failed state the home's banner shows for a provider whose last sync ended in an error. */
    private static final ProgressSyncState SYNC_FAILED = new LoadingSync();

    /**
     * The classic home's sync banner (HomeScreenKt.HomeContent), which holds the active provider's
     * status: a running sync shows as connecting, a failed one offers the retry; otherwise the
     * banner stays hidden. Hands on to showSyncStatus.
     */
    public static final void SyncBanner(ProviderStatus status, ActionCallback onCancel, ActionCallback onRetry, Modifier modifier, Composer composer, int changed) {
        // Any status other than SYNCING or ERROR, null included, maps to SyncStates.IDLE.
        ProgressSyncState state = status == ProviderStatus.SYNCING ? SyncStates.CONNECTING
                : status == ProviderStatus.ERROR ? SYNC_FAILED : SyncStates.IDLE;
        // changed & 0x1ff0 keeps bits 4-12, the flags of onCancel, onRetry and modifier, which
        // occupy the same slots in showSyncStatus; bit 0 and status's bits are dropped because the
        // state passed on is derived here and compared anew. onRetry arrives there as
        // actionCallback2.
        showSyncStatus(state, onCancel, onRetry, modifier, composer, changed & 0x1ff0);
    }
}
