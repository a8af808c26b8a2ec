/*
 * Builds a network speed test screen in Jetpack Compose and the cards it shows. SpeedTestScreen
 * resolves a ScopedStateHolder2 from the current ViewModelStoreOwner and collects its state as a
 * SpeedTestState. It starts two remembered effects, then lays out a header, the download and
 * upload cards, a shared details block and a footer, in one of two arrangements picked by the
 * theme's compact-width flag. The download card, upload stats, metric rows, ping rows,
 * connectivity panel and score panel read the same SpeedTestState and turn missing values into
 * placeholders or empty text. Every composable here opens a restart group, skips its body when its
 * change flags report nothing new, and registers a restart lambda with its own arguments;
 * formatSpeed and bucketLabel are plain helpers with no composer.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import android.content.res.Configuration;

import com.lorreza.zapo.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members: threshold lists, composable functions that take an explicit Composer
 * and change-flag int, and two string formatters.
 */
public abstract class SpeedTestComponents {

    /**
     * Six ascending sample counts from 3 to 100; nothing in this class reads the list.
     */
    public static final List sampleCounts;

    /**
     * Ascending Mbps boundaries in the shape bucketLabel expects, since that method returns at the
     * first boundary above the value.
     */
    public static final List speedBuckets;

    /**
     * Four ascending duration steps from 5 to 60; nothing in this class reads the list.
     */
    public static final List durationSteps;

    static {
        // All three lists are filled once when the class initialises, before any composable here
        // can run.
        sampleCounts = ComposeUtils.listOfArray(new Integer[]{3, 5, 10, 25, 50, 100});
        speedBuckets = ComposeUtils.listOfArray(new Integer[]{20, 50, 100, 200});
        durationSteps = ComposeUtils.listOfArray(new Integer[]{5, 15, 30, 60});
    }

    /**
     * Needs a ViewModelStoreOwner in the composition when it has to resolve the holder itself.
     * onBack goes to the header's back button and to the shared details lambda. The stateHolder
     * argument is used only when the defaults group is skipped; otherwise the holder comes from
     * the owner, and the resolved one is passed back into the restart lambda.
     */
    public static final void SpeedTestScreen(ActionCallback onBack, ScopedStateHolder2 stateHolder, Composer composer, int i) {
        // Horizontal alignment for the card columns in both layout branches.
        Alignment.Horizontal centerHorizontally = Alignments.centerHorizontally;
        // Change flags passed on each call to the shared details lambda.
        Integer contentFlags = 54;
        composer.startRestartGroup(815383276);
        // Uses the Compose change-flag convention. Bit 0 forces execution, onBack's slot gets 4
        // when its instance changed and 2 when it is the same, and 0x10 marks the holder slot as
        // unchanged. With the 0x13 mask, the body is skipped only when both slots report "same"
        // and no force bit is set.
        int dirty = i | (composer.changedInstance(onBack) ? 4 : 2) | 0x10;
        ScopedStateHolder2 viewModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            int dirtyWithoutHolder;
            // On a forced re-run whose defaults are still valid, the defaults group is skipped and
            // the holder from the previous run is reused, so no second lookup is made.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipCurrentGroup();
                // Clears the holder's slot bits so that later bit arithmetic on this value carries
                // only onBack's change state.
                dirtyWithoutHolder = dirty & ~0x70;
                viewModel = stateHolder;
            } else {
                ViewModelStoreOwner modelStoreOwner = ViewModelStoreOwners.current(composer);
                // The holder cannot be scoped without an owner, so the method reports the error
                // and returns before any UI is emitted.
                if (modelStoreOwner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The owner's default factory is wrapped by rememberFactory. The factory and the
                // owner's creation extras then let getViewModel find or create the holder instance
                // keyed by its class.
                ViewModelFactory factory = ComposeSupport.rememberFactory(OwnerUtils.defaultFactory(modelStoreOwner), composer);
                CreationExtras extras = OwnerUtils.defaultExtras(modelStoreOwner);
                viewModel = (ScopedStateHolder2) ViewModels.getViewModel(JvmClasses.of(ScopedStateHolder2.class), modelStoreOwner, null, factory, extras, composer);
                dirtyWithoutHolder = dirty & ~0x70;
            }
            composer.endDefaults();
            // Reading getValue in this body subscribes the screen to the holder's state stream, so
            // each new SpeedTestState emission recomposes it.
            State stateCollectAsState = Coroutines2.collectAsState(viewModel.state, composer);
            // While the test is not complete, a running indicator is drawn. Each outcome has its
            // own replace group, so the composition structure stays consistent when the
            // completeness flag flips.
            if (!((SpeedTestState) stateCollectAsState.getValue()).isComplete()) {
                composer.startReplaceGroup(1899286209);
                MathUtil.runningIndicator(0, composer);
            } else {
                composer.startReplaceGroup(-1251649482);
            }
            composer.endReplaceGroup();
            // Spacing values from the theme, used below for header, card and footer padding.
            Dimens dimens = MaterialThemes.dimens(composer);
            // This flag picks both the header and footer vertical padding and which of the two
            // body layouts is built.
            boolean zCompactWidth = MaterialThemes.compactWidth(composer);
            Object objRememberedValue = composer.rememberedValue();
            Object obj = Sentinels.UNINITIALIZED;
            // Created once, on the first composition only, through PathFormatter.remember. Later
            // recompositions get back the stored FocusRequester, which is handed to TimerEffect
            // and to the details lambda.
            FocusRequester delayTimer = (FocusRequester) (objRememberedValue == obj ? PathFormatter.remember(composer) : objRememberedValue);
            Object objRememberedValue2 = composer.rememberedValue();
            // Built once and captures the remembered FocusRequester. Its effect key is the
            // constant UnitValue.INSTANCE, so the key never changes between recompositions.
            if (objRememberedValue2 == obj) {
                objRememberedValue2 = new TimerEffect(delayTimer, null, (byte) 3);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Coroutines2.effect((SuspendFunction2) objRememberedValue2, composer, UnitValue.INSTANCE);
            // Read from a composition local, so a different provider higher in the tree gives this
            // screen a different converter.
            LogSink converter = (LogSink) composer.consume(Converters.CONVERTER);
            Object[] saveInputs = new Object[0];
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == obj) {
                objRememberedValue3 = new ItemsCallback((byte) 25);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The empty input array means nothing but the first call's ItemsCallback initialiser
            // decides the starting value of this remembered int state.
            MutableIntState itemListRememberItems = (MutableIntState) Dispatchers2.rememberItems(saveInputs, (ActionCallback) objRememberedValue3, composer, 48);
            Boolean boolIsComplete = ((SpeedTestState) stateCollectAsState.getValue()).isComplete();
            // The LoadEffect object is rebuilt when the state object, holder, int state or
            // converter changes. Its effect is keyed by the completeness flag, so that flag
            // changing between false and true also restarts it.
            boolean zChanged = composer.changed(stateCollectAsState) | composer.changedInstance(viewModel) | composer.changed(itemListRememberItems) | composer.changedInstance(converter);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged || objRememberedValue4 == obj) {
                objRememberedValue4 = new LoadEffect(viewModel, converter, stateCollectAsState, itemListRememberItems, null, (byte) 0);
                composer.updateRememberedValue(objRememberedValue4);
            }
            Coroutines2.effect((SuspendFunction2) objRememberedValue4, composer, boolIsComplete);
            // The root column fills the screen's base modifier resolved through composition
            // locals, with the screen padding applied on top.
            Modifier screenModifier = ScreenModifiers.applyPadding(ModifierLocals.resolve(composer, ModifierUtils.baseModifier));
            Alignment.Horizontal start = Alignments.start;
            Arrangement.Vertical columnArrangement = Spacings.CENTER;
            MeasurePolicy screenPolicy = Columns.column(columnArrangement, start, composer, 0);
            // Every layout node below is set up in the same order: capture the key hash and
            // locals, materialise the modifier, start the node, create it on first insertion or
            // reuse it otherwise, then set measure policy, locals, key hash and modifier.
            int iGetCurrentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierMaterializer.materialize(composer, screenModifier);
            composer.startNode();
            boolean inserting = composer.getInserting();
            NodeConstructor constructor = NodeFactory.constructor;
            // getInserting is true only the first time this position is composed. In that case a
            // new node is built; later passes reuse the existing node and only update its
            // properties.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.MEASURE_POLICY;
            CursorColumns.set(setPolicy, composer, screenPolicy);
            NodeSetter setLocals = NodeSetters.LOCAL_VALUES;
            CursorColumns.set(setLocals, composer, currentLocals);
            Integer compositeKeyHashBoxed = iGetCurrentCompositeKeyHash;
            IntSetter compositeKeyHash = NodeSetters.COMPOSITE_KEY_HASH;
            CursorColumns.set(compositeKeyHash, composer, compositeKeyHashBoxed);
            // Runs between the key hash and the modifier set; nested nodes below replace these two
            // steps with one PathFormatter.updateHash call.
            CursorColumns.completeSet(composer);
            NodeSetter setModifier = NodeSetters.MODIFIER;
            CursorColumns.set(setModifier, composer, modifierMaterialize);
            Modifier.Companion companion = ModifierCompanion.INSTANCE;
            Modifier modifierFillFraction = ModifierUtils.fillFraction(companion, 1.0F);
            float horizontalSpacing = dimens.horizontalSpacing;
            float verticalSpacing = dimens.verticalSpacing;
            float headerVertical;
            // Compact width reuses the theme's vertical spacing for the header. Any other width
            // uses a fixed 8, so for example a verticalSpacing of 16 gives 16 vertical padding
            // only in compact mode.
            if (zCompactWidth) {
                headerVertical = verticalSpacing;
            } else {
                headerVertical = 8.0F;
            }
            Modifier headerModifier = Paddings.padding(modifierFillFraction, horizontalSpacing, headerVertical);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            // The header row spaces the back button and title column 12 apart and centres them
            // vertically.
            MeasurePolicy headerPolicy = Rows.row(Spacings.dp(12.0F), centerVertically, composer, 48);
            int iGetCurrentCompositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentLocals2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierMaterializer.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CursorColumns.set(setPolicy, composer, headerPolicy);
            CursorColumns.set(setLocals, composer, currentLocals2);
            // Passes the key hash and its setter to PathFormatter.updateHash, at the point where
            // the root node called CursorColumns.set and completeSet.
            PathFormatter.updateHash(iGetCurrentCompositeKeyHash2, composer, compositeKeyHash, composer);
            CursorColumns.set(setModifier, composer, modifierMaterialize2);
            // Shifting left by 6 moves onBack's slot bits from the caller's first slot into the
            // button's third-parameter slot, masked by 0x380. For example, "changed" flag 4
            // becomes 256.
            IconButtons.iconButton(R.drawable.ic_sky_arrow_back, StringResources.stringResource(R.string.designsystem_back, composer), onBack, null, 0L, 0L, composer,
                    dirtyWithoutHolder << 6 & 0x380, 56);
            MeasurePolicy titlePolicy = Columns.column(columnArrangement, start, composer, 0);
            int iGetCurrentCompositeKeyHash3 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentLocals3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ModifierMaterializer.materialize(composer, companion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CursorColumns.set(setPolicy, composer, titlePolicy);
            CursorColumns.set(setLocals, composer, currentLocals3);
            PathFormatter.updateHash(iGetCurrentCompositeKeyHash3, composer, compositeKeyHash, composer);
            CursorColumns.set(setModifier, composer, modifierMaterialize3);
            String title = StringResources.stringResource(R.string.settings_speed_title, composer);
            TextStyle titleStyle = MaterialThemes.typography(composer).headline;
            long titleColor = MaterialThemes.colors(composer).textPrimary;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == obj) {
                // Created once and never invalidated. It is passed to listenSize on the title text
                // only.
                objRememberedValue5 = new SemanticsLambda((byte) 26);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Texts.text(title, ListenerHelper.listenSize(companion, false, (ProgressListener) objRememberedValue5), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131064);
            String subtitle = StringResources.stringResource(R.string.settings_speed_subtitle, composer);
            TextStyle subtitleStyle = MaterialThemes.typography(composer).body;
            Texts.text(subtitle, null, MaterialThemes.colors(composer).textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
            // Closes the title column and then the header row, in reverse order of opening.
            composer.endNode();
            composer.endNode();
            // Captures the state, holder, focus requester and onBack. The lambda is remembered
            // under a fixed key so it stays the same object, and both layout branches invoke it to
            // draw the same details block.
            ComposableLambda content = ComposableLambdas.remember(-2113065003, new SwitchableComposeLambda(stateCollectAsState, viewModel, delayTimer, onBack, (byte) 5), composer);
            Scope3 scope3WeightScope = Scope3.INSTANCE;
            // When this flag is true, a 48-spaced row puts a weighted cards column beside a
            // details column capped at 440. Otherwise a vertically scrolling column stacks the
            // cards above the details.
            if (zCompactWidth) {
                composer.startReplaceGroup(-79694284);
                // The outer row takes the remaining height through weightScope and gets only
                // horizontal padding here.
                Modifier wideModifier = Paddings.paddingWithDefaults(ModifierUtils.fillFraction(Scope3.weightScope(), 1.0F), horizontalSpacing, 0.0F, 2);
                MeasurePolicy widePolicy = Rows.row(Spacings.dp(48.0F), centerVertically, composer, 54);
                int iGetCurrentCompositeKeyHash4 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap currentLocals4 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize4 = ModifierMaterializer.materialize(composer, wideModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CursorColumns.set(setPolicy, composer, widePolicy);
                CursorColumns.set(setLocals, composer, currentLocals4);
                PathFormatter.updateHash(iGetCurrentCompositeKeyHash4, composer, compositeKeyHash, composer);
                CursorColumns.set(setModifier, composer, modifierMaterialize4);
                // A weight of 1 with fill lets the cards column take all row width left over after
                // the capped details column.
                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                // The cards are stacked 24 apart and centred horizontally.
                MeasurePolicy cardsPolicy = Columns.column(Spacings.dp(24.0F), centerHorizontally, composer, 48);
                int iGetCurrentCompositeKeyHash5 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap currentLocals5 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize5 = ModifierMaterializer.materialize(composer, weight);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CursorColumns.set(setPolicy, composer, cardsPolicy);
                CursorColumns.set(setLocals, composer, currentLocals5);
                PathFormatter.updateHash(iGetCurrentCompositeKeyHash5, composer, compositeKeyHash, composer);
                CursorColumns.set(setModifier, composer, modifierMaterialize5);
                // Both cards get full width with a 0 to 480 size range, so on wide rows they do
                // not stretch past that bound.
                ShowDownloadCard((SpeedTestState) stateCollectAsState.getValue(), ModifierUtils.sizeRange(ModifierUtils.fillFraction(companion, 1.0F), 0.0F, 480.0F, 1), composer, 48);
                ShowUploadStats((SpeedTestState) stateCollectAsState.getValue(), ModifierUtils.sizeRange(ModifierUtils.fillFraction(companion, 1.0F), 0.0F, 480.0F, 1), composer, 48);
                // Ends the cards column only; the outer row stays open so the details column
                // becomes its second child.
                composer.endNode();
                // The details column is capped at 440, leaving the rest of the row to the weighted
                // cards column.
                Modifier modifierWidthLimit = ModifierUtils.widthLimit(companion, 440.0F);
                MeasurePolicy detailsPolicy = Columns.column(Spacings.dp(16.0F), start, composer, 0);
                int iGetCurrentCompositeKeyHash6 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap currentLocals6 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize6 = ModifierMaterializer.materialize(composer, modifierWidthLimit);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CursorColumns.set(setPolicy, composer, detailsPolicy);
                CursorColumns.set(setLocals, composer, currentLocals6);
                PathFormatter.updateHash(iGetCurrentCompositeKeyHash6, composer, compositeKeyHash, composer);
                CursorColumns.set(setModifier, composer, modifierMaterialize6);
                // The details block is drawn by the lambda remembered above, so both branches show
                // identical content.
                content.invoke(scope3WeightScope, composer, contentFlags);
                // Both branches reach this call with the same open structure, two layout nodes
                // inside one replace group, and both close it with the same endGroups call.
                PathFormatter.endGroups(composer, true, true, false);
            } else {
                composer.startReplaceGroup(-78957073);
                // The stacked layout scrolls vertically using remembered scroll state and pads 12
                // above and below.
                Modifier modifierPadding = Paddings.padding(Paddings.scrollVertically(ModifierUtils.fillFraction(Scope3.weightScope(), 1.0F), Paddings.rememberScroll(composer), true), horizontalSpacing, 12.0F);
                MeasurePolicy narrowPolicy = Columns.column(Spacings.dp(16.0F), centerHorizontally, composer, 48);
                int iGetCurrentCompositeKeyHash4 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap currentLocals4 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize4 = ModifierMaterializer.materialize(composer, modifierPadding);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CursorColumns.set(setPolicy, composer, narrowPolicy);
                CursorColumns.set(setLocals, composer, currentLocals4);
                PathFormatter.updateHash(iGetCurrentCompositeKeyHash4, composer, compositeKeyHash, composer);
                CursorColumns.set(setModifier, composer, modifierMaterialize4);
                ShowDownloadCard((SpeedTestState) stateCollectAsState.getValue(), ModifierUtils.sizeRange(ModifierUtils.fillFraction(companion, 1.0F), 0.0F, 480.0F, 1), composer, 48);
                // Here the upload stats get plain full width, with no size range, unlike the
                // download card just above.
                ShowUploadStats((SpeedTestState) stateCollectAsState.getValue(), ModifierUtils.fillFraction(companion, 1.0F), composer, 48);
                // In the stacked layout the details column spans the full width instead of being
                // capped at 440.
                Modifier columnWeight = ModifierUtils.fillFraction(companion, 1.0F);
                MeasurePolicy detailsPolicy = Columns.column(Spacings.dp(16.0F), start, composer, 0);
                int iGetCurrentCompositeKeyHash5 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap currentLocals5 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize5 = ModifierMaterializer.materialize(composer, columnWeight);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CursorColumns.set(setPolicy, composer, detailsPolicy);
                CursorColumns.set(setLocals, composer, currentLocals5);
                PathFormatter.updateHash(iGetCurrentCompositeKeyHash5, composer, compositeKeyHash, composer);
                CursorColumns.set(setModifier, composer, modifierMaterialize5);
                content.invoke(scope3WeightScope, composer, contentFlags);
                PathFormatter.endGroups(composer, true, true, false);
            }
            // Footer vertical padding follows the same compact rule as the header, but with 12 in
            // place of 8.
            String footer = StringResources.stringResource(R.string.settings_speed_footer, composer);
            TextStyle footerStyle = MaterialThemes.typography(composer).label;
            long footerColor = MaterialThemes.colors(composer).textTertiary;
            Texts.text(footer, Paddings.padding(companion, horizontalSpacing, zCompactWidth ? verticalSpacing : 12.0F), footerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, 0, 0, 131064);
            // Closes the root column opened before the header.
            composer.endNode();
        } else {
            composer.skipCurrentGroup();
            // Even when the body is skipped, the restart lambda still needs a holder, so the
            // caller's one is kept.
            viewModel = stateHolder;
        }
        // A restart scope is returned only when something in this group was read in a way that can
        // invalidate it. ScreenUpdate re-invokes the screen with the original flags, onBack and
        // resolved holder.
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new ScreenUpdate((byte) 9, i, onBack, viewModel));
        }
    }

    /**
     * Shows the download speed as a 16:9 card with an animated gauge and text, formatted through
     * formatSpeed. Only the state is change-checked here; the modifier's change bits come from the
     * caller's flags.
     */
    public static final void ShowDownloadCard(SpeedTestState speedTestState, Modifier modifier, Composer composer, int i) {
        String string;
        composer.startRestartGroup(-1711239431);
        int iChanged = (composer.changedInstance(speedTestState) ? 4 : 2) | i;
        if (composer.shouldExecute((iChanged & 0x13) != 18, iChanged & 1)) {
            SkyColors colors = (SkyColors) composer.consume(CompositionLocals.SKY_COLORS);
            Number downloadMbps = speedTestState.downloadMbps;
            // Gauge fraction is the square root of Mbps over 100, clamped to 0..1. For example, 25
            // Mbps gives 0.25, then 0.5; 100 or more gives 1; a missing value gives 0. Each new
            // target animates over a 400 ms tween.
            State listStateAnimateFloatState = AnimationUtils.animateFloatState(downloadMbps != null ? (float) Math.sqrt(MathUtil.coerceIn(downloadMbps.doubleValue() / 100.0, 0.0, 1.0)) : 0.0F,
                    ComposeSupport.tween(400, 6, null), "gauge", composer, 3120);
            String string2 = StringResources.stringResource(R.string.settings_speed_download, composer);
            // A missing download value shows an em dash in place of a number.
            if (downloadMbps == null || (string = formatSpeed(downloadMbps.doubleValue())) == null) {
                string = "—";
            }
            // 1.7777778 is 16 divided by 9, so the card height follows its width.
            Modifier modifierAspectRatio = TimeFormatter.aspectRatio(modifier, 1.7777778F);
            boolean z = composer.changed(string2) | composer.changed(string);
            Object objRememberedValue = composer.rememberedValue();
            // Rebuilt only when the label or value text changes, so the listener attached to the
            // card keeps the current text.
            if (z || objRememberedValue == Sentinels.UNINITIALIZED) {
                objRememberedValue = new DownloadSizeListener(string2, string, (byte) 4);
                composer.updateRememberedValue(objRememberedValue);
            }
            // The card body lambda captures colours, the animated gauge state and both strings,
            // and is remembered under a fixed key.
            CoroutineFunctions.card(ListenerHelper.listenSize(modifierAspectRatio, false, (ProgressListener) objRememberedValue), null, ComposableLambdas.remember(1584025955, new SwitchableComposeLambda(colors, listStateAnimateFloatState, string2, string, (byte) 0), composer), composer, 3072, 6);
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // The restart lambda re-runs this card with the same state, modifier and flags.
            scopeUpdateRecordEndRestartGroup.updateScope(new SpeedCardUpdate(speedTestState, modifier, i, (byte) 0));
        }
    }

    /**
     * Draws one ping line: a tinted status circle, a label with optional detail text, and a result
     * on the right. reachable is three-valued: true means answered, false means no answer, and
     * null means not measured yet.
     */
    public static final void ShowPingResult(String label, String err, Boolean reachable, Long latencyMs, Composer composer, int i) {
        composer.startRestartGroup(1116192028);
        // label, reachable and latencyMs are compared against the previous call; err is not, so
        // its change state comes only from the bits the caller passes in i.
        int i4 = i | (composer.changed(label) ? 4 : 2) | (composer.changed(reachable) ? 256 : 128) | (composer.changed(latencyMs) ? 2048 : 1024);
        if (composer.shouldExecute((i4 & 0x493) != 1170, i4 & 1)) {
            SkyColors colors = (SkyColors) composer.consume(CompositionLocals.SKY_COLORS);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.row(new SizeSpec(14.0F, true, new ComposeBlock((byte) 24)), centerVertically, composer, 54);
            int iGetCurrentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = ModifierCompanion.INSTANCE;
            Modifier modifierMaterialize = ModifierMaterializer.materialize(composer, companion);
            composer.startNode();
            boolean inserting = composer.getInserting();
            NodeConstructor constructor = NodeFactory.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.MEASURE_POLICY;
            CursorColumns.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.LOCAL_VALUES;
            CursorColumns.set(setLocals, composer, currentLocals);
            Integer compositeKeyHashBoxed = iGetCurrentCompositeKeyHash;
            IntSetter compositeKeyHash = NodeSetters.COMPOSITE_KEY_HASH;
            CursorColumns.set(compositeKeyHash, composer, compositeKeyHashBoxed);
            CursorColumns.completeSet(composer);
            NodeSetter setModifier = NodeSetters.MODIFIER;
            CursorColumns.set(setModifier, composer, modifierMaterialize);
            Boolean reachableTrue = Boolean.TRUE;
            long j;
            // Status colour: success when reachable is true, warning when false, tertiary text
            // colour while null.
            if (Equality.areEqual(reachable, reachableTrue)) {
                j = colors.success;
            } else if (Equality.areEqual(reachable, Boolean.FALSE)) {
                j = colors.warning;
            } else {
                // Any non-null Boolean equals TRUE or FALSE, so only null reaches the tertiary
                // colour below.
                if (reachable != null) {
                    Errors.noWhenBranch();
                    return;
                }
                j = colors.textTertiary;
            }
            // A fixed 32 circle filled with the status colour at 16 percent alpha.
            Modifier modifierBackground = BrushModifiers.background(ModifierUtils.requiredSize(companion, 32.0F), ColorUtils.withAlpha(0.16F, j), ShapeUtils.circle);
            MeasurePolicy boxPolicy = BoxPolicies.box(Alignments.center, false);
            int iGetCurrentCompositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentLocals2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize2 = ModifierMaterializer.materialize(composer, modifierBackground);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CursorColumns.set(setPolicy, composer, boxPolicy);
            CursorColumns.set(setLocals, composer, currentLocals2);
            PathFormatter.updateHash(iGetCurrentCompositeKeyHash2, composer, compositeKeyHash, composer);
            CursorColumns.set(setModifier, composer, modifierMaterialize2);
            // Same three cases as the colour: a check icon, a close icon, or an ellipsis text
            // while the result is pending.
            if (Equality.areEqual(reachable, reachableTrue)) {
                composer.startReplaceGroup(1729428087);
                IconViews.icon(Painters.painterResource(R.drawable.ic_sky_check, composer, 0), null, ModifierUtils.requiredSize(companion, 18.0F), j, composer, 440, 0);
                composer.endReplaceGroup();
            } else if (Equality.areEqual(reachable, Boolean.FALSE)) {
                composer.startReplaceGroup(1729542167);
                IconViews.icon(Painters.painterResource(R.drawable.ic_sky_close, composer, 0), null, ModifierUtils.requiredSize(companion, 18.0F), j, composer, 440, 0);
                composer.endReplaceGroup();
            } else {
                if (reachable != null) {
                    throw GroupHelpers.noWhenBranch(composer, 332881540, false);
                }
                composer.startReplaceGroup(1729654108);
                Texts.text("…", null, j, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((SkyTypography) composer.consume(CompositionLocals.SKY_TYPOGRAPHY)).label, composer, 6, 0, 131066);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The label column takes the width left between the status circle and the result text.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy textPolicy = Columns.column(Spacings.CENTER, Alignments.start, composer, 0);
            int iGetCurrentCompositeKeyHash3 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentLocals3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ModifierMaterializer.materialize(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CursorColumns.set(setPolicy, composer, textPolicy);
            CursorColumns.set(setLocals, composer, currentLocals3);
            PathFormatter.updateHash(iGetCurrentCompositeKeyHash3, composer, compositeKeyHash, composer);
            CursorColumns.set(setModifier, composer, modifierMaterialize3);
            ProvidableCompositionLocal typographyLocal = CompositionLocals.SKY_TYPOGRAPHY;
            // Body style copied with medium weight for the label.
            TextStyle textStyleCopy = SkyTextStyle.copy(((SkyTypography) composer.consume(typographyLocal)).body, 0L, 0L, FontWeights.medium, null, null, 0L, null, null, 0L, null, null, 16777211);
            Texts.text(label, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyleCopy, composer, i4 & 0xe, 0, 131066);
            // The detail line is only drawn when err is non-null; a null err still opens an empty
            // replace group to keep the structure aligned.
            if (err == null) {
                composer.startReplaceGroup(-1922395526);
            } else {
                composer.startReplaceGroup(-1922395525);
                TextStyle errStyle = ((SkyTypography) composer.consume(typographyLocal)).label;
                Texts.text(err, null, colors.textTertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, errStyle, composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // Result text: when reachable with a latency of 42, it shows "42 ms". When reachable
            // with no latency, or when reachable is null, it stays empty. When reachable is false,
            // it shows the no-answer string.
            boolean zI = Equality.areEqual(reachable, reachableTrue);
            String string = "";
            if (zI) {
                composer.startReplaceGroup(1227393776);
                composer.endReplaceGroup();
                if (latencyMs != null) {
                    string = latencyMs.longValue() + " ms";
                }
            } else if (Equality.areEqual(reachable, Boolean.FALSE)) {
                string = GroupHelpers.stringInGroup(composer, -1622972951, R.string.settings_speed_no_answer, composer, false);
            } else {
                if (reachable != null) {
                    throw GroupHelpers.noWhenBranch(composer, -1622975855, false);
                }
                composer.startReplaceGroup(1227518022);
                composer.endReplaceGroup();
            }
            TextStyle resultStyle = ((SkyTypography) composer.consume(typographyLocal)).body;
            // The result is warning-coloured only for a false reachable; every other case uses the
            // secondary text colour.
            Texts.text(string, null, Equality.areEqual(reachable, Boolean.FALSE) ? colors.warning : colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, resultStyle, composer, 0, 0,
                    131066);
            composer.endNode();
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // The restart lambda keeps all four values, including err, so a re-run draws the same
            // line.
            scopeUpdateRecordEndRestartGroup.updateScope(new LambdaContent(label, err, reachable, latencyMs, i, (byte) 2));
        }
    }

    /**
     * A rounded surface panel holding an uppercase heading, one ping row for the internet check
     * and one for the server, plus a note when only the server fails.
     */
    public static final void ShowConnectivity(SpeedTestState speedTestState, Composer composer, int i) {
        composer.startRestartGroup(-1764174266);
        int iChanged = i | (composer.changedInstance(speedTestState) ? 4 : 2);
        if (composer.shouldExecute((iChanged & 3) != 2, iChanged & 1)) {
            SkyColors colors = (SkyColors) composer.consume(CompositionLocals.SKY_COLORS);
            // Fills the width, with an 18-radius rounded surface background and 22 by 16 inner
            // padding.
            Modifier modifierPadding = Paddings.padding(BrushModifiers.background(ModifierUtils.fillFraction(ModifierCompanion.INSTANCE, 1.0F), colors.surface, ShapeUtils.rounded(18.0F)), 22.0F, 16.0F);
            MeasurePolicy columnPolicyColumn = Columns.column(new SizeSpec(12.0F, true, new ComposeBlock((byte) 24)), Alignments.start, composer, 6);
            int iGetCurrentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierMaterializer.materialize(composer, modifierPadding);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.constructor);
            } else {
                composer.useNode();
            }
            CursorColumns.set(NodeSetters.MEASURE_POLICY, composer, columnPolicyColumn);
            CursorColumns.set(NodeSetters.LOCAL_VALUES, composer, currentLocals);
            Integer compositeKeyHashBoxed = iGetCurrentCompositeKeyHash;
            CursorColumns.set(NodeSetters.COMPOSITE_KEY_HASH, composer, compositeKeyHashBoxed);
            CursorColumns.completeSet(composer);
            CursorColumns.set(NodeSetters.MODIFIER, composer, modifierMaterialize);
            String strStringResource = StringResources.stringResource(R.string.settings_speed_reachable, composer);
            // Uppercasing uses the first locale of the current configuration; locale matters here
            // because case mapping differs between some languages.
            Locale locale = ((Configuration) composer.consume(ConfigLocals.LOCAL_CONFIGURATION)).getLocales().get(0);
            String upperCase = strStringResource.toUpperCase(locale);
            ProvidableCompositionLocal typographyLocal = CompositionLocals.SKY_TYPOGRAPHY;
            TextStyle textStyleCopy = SkyTextStyle.copy(((SkyTypography) composer.consume(typographyLocal)).label, 0L, 0L, FontWeights.semiBold, null, null, TextUnits.em(0.6), null, null, 0L, null, null,
                    16777083);
            Texts.text(upperCase, null, colors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyleCopy, composer, 0, 0, 131066);
            // The internet row passes a fixed host name as its detail line, and the state's
            // internet flag and latency.
            ShowPingResult(StringResources.stringResource(R.string.settings_speed_internet, composer), "google.com", speedTestState.internetReachable, speedTestState.internetLatency, composer, 48);
            // The server label is a format string filled with the brand name string; this row has
            // no detail line.
            ShowPingResult(StringResources.stringResourceFormat(R.string.settings_speed_server, new Object[]{StringResources.stringResource(R.string.designsystem_brand_name, composer)}, composer), null,
                    speedTestState.serverReachable, speedTestState.serverLatency, composer, 48);
            // The note appears only when the server is known unreachable and the internet is known
            // reachable. Null in either field hides it.
            if (Equality.areEqual(speedTestState.serverReachable, Boolean.FALSE) && Equality.areEqual(speedTestState.internetReachable, Boolean.TRUE)) {
                composer.startReplaceGroup(2017020440);
                String serverDown = StringResources.stringResource(R.string.settings_speed_server_down, composer);
                TextStyle serverDownStyle = ((SkyTypography) composer.consume(typographyLocal)).label;
                Texts.text(serverDown, null, colors.textTertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, serverDownStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2017136070);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new SpeedStateUpdate(speedTestState, i, (byte) 1));
        }
    }

    /**
     * Panel with the numeric score, a heading, and a verdict line chosen from connectivity, test
     * phase and download speed. Offline means internetReachable is exactly false; a null value
     * does not count as offline.
     */
    public static final void ShowScore(SpeedTestState speedTestState, Composer composer, int i) {
        composer.startRestartGroup(1623127179);
        int iChanged = i | (composer.changedInstance(speedTestState) ? 4 : 2);
        if (composer.shouldExecute((iChanged & 3) != 2, iChanged & 1)) {
            SkyColors colors = (SkyColors) composer.consume(CompositionLocals.SKY_COLORS);
            // Computed on every execution of the body; may be null, in which case no number is
            // shown.
            Double dComputeScore = RiskScorer.computeScore(speedTestState);
            Boolean internetReachable = speedTestState.internetReachable;
            Boolean unreachable = Boolean.FALSE;
            boolean offline = Equality.areEqual(internetReachable, unreachable);
            long outline;
            // Offline switches both the panel tint and the heading to the danger colour.
            if (offline) {
                outline = colors.danger;
            } else {
                outline = colors.outline;
            }
            Modifier.Companion companion = ModifierCompanion.INSTANCE;
            // Background at 12 percent alpha and a 1-wide border at 40 percent alpha of the same
            // colour, both with 18-radius corners, then 22 by 12 padding.
            Modifier modifierPadding = Paddings.padding(Paddings.border(BrushModifiers.background(ModifierUtils.fillFraction(companion, 1.0F), ColorUtils.withAlpha(0.12F, outline), ShapeUtils.rounded(18.0F)), 1.0F, ColorUtils.withAlpha(0.4F, outline),
                    ShapeUtils.rounded(18.0F)), 22.0F, 12.0F);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.row(new SizeSpec(20.0F, true, new ComposeBlock((byte) 24)), centerVertically, composer, 54);
            int iGetCurrentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierMaterializer.materialize(composer, modifierPadding);
            composer.startNode();
            boolean inserting = composer.getInserting();
            NodeConstructor constructor = NodeFactory.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.MEASURE_POLICY;
            CursorColumns.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.LOCAL_VALUES;
            CursorColumns.set(setLocals, composer, currentLocals);
            Integer compositeKeyHashBoxed = iGetCurrentCompositeKeyHash;
            IntSetter compositeKeyHash = NodeSetters.COMPOSITE_KEY_HASH;
            CursorColumns.set(compositeKeyHash, composer, compositeKeyHashBoxed);
            CursorColumns.completeSet(composer);
            NodeSetter setModifier = NodeSetters.MODIFIER;
            CursorColumns.set(setModifier, composer, modifierMaterialize);
            // The number appears only when the test is complete, a score exists and the device is
            // not offline; any other case emits an empty replace group.
            if (speedTestState.isComplete() && dComputeScore != null && !offline) {
                composer.startReplaceGroup(1979546302);
                Alignment.Vertical bottom = Alignments.bottom;
                MeasurePolicy scorePolicy = Rows.row(Spacings.NONE, bottom, composer, 48);
                int iGetCurrentCompositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap currentLocals2 = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterialize2 = ModifierMaterializer.materialize(composer, companion);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CursorColumns.set(setPolicy, composer, scorePolicy);
                CursorColumns.set(setLocals, composer, currentLocals2);
                PathFormatter.updateHash(iGetCurrentCompositeKeyHash2, composer, compositeKeyHash, composer);
                CursorColumns.set(setModifier, composer, modifierMaterialize2);
                // One decimal in the default locale, so 7.84 prints "7.8", or "7,8" in locales
                // that use a comma separator. It is followed by a smaller "/10" label aligned to
                // the row bottom.
                Texts.text(String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{dComputeScore}, 1)), null, colors.textPrimary,
                        TextUnits.sp(44), FontWeights.bold, 0L, null, TextUnits.pack(1.0F, 8589934592L), 0, false, 0, 0, null, composer, 1597440, 48,
                        260010);
                TextStyle outOfStyle = ((SkyTypography) composer.consume(CompositionLocals.SKY_TYPOGRAPHY)).body;
                long textSecondary = colors.textSecondary;
                Texts.text("/10", Paddings.paddingEdges(companion, 0.0F, 0.0F, 0.0F, 4.0F, 7), textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, outOfStyle, composer, 54,
                        0, 131064);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1979904755);
                composer.endReplaceGroup();
            }
            MeasurePolicy textPolicy = Columns.column(new SizeSpec(4.0F, true, new ComposeBlock((byte) 24)), Alignments.start, composer, 6);
            int iGetCurrentCompositeKeyHash3 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentLocals3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize3 = ModifierMaterializer.materialize(composer, companion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CursorColumns.set(setPolicy, composer, textPolicy);
            CursorColumns.set(setLocals, composer, currentLocals3);
            PathFormatter.updateHash(iGetCurrentCompositeKeyHash3, composer, compositeKeyHash, composer);
            CursorColumns.set(setModifier, composer, modifierMaterialize3);
            String strStringResource = StringResources.stringResource(R.string.settings_speed_score, composer);
            // As in the connectivity panel, the heading is uppercased with the configuration's
            // first locale, not the default locale used for the score.
            Locale locale = ((Configuration) composer.consume(ConfigLocals.LOCAL_CONFIGURATION)).getLocales().get(0);
            String upperCase = strStringResource.toUpperCase(locale);
            ProvidableCompositionLocal typographyLocal = CompositionLocals.SKY_TYPOGRAPHY;
            TextStyle textStyleCopy = SkyTextStyle.copy(((SkyTypography) composer.consume(typographyLocal)).label, 0L, 0L, FontWeights.semiBold, null, null, TextUnits.sp(1), null, null, 0L, null, null, 16777083);
            long titleColor;
            if (offline) {
                titleColor = colors.danger;
            } else {
                titleColor = colors.accent;
            }
            Texts.text(upperCase, null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyleCopy, composer, 0, 0, 131066);
            Double downloadMbps = speedTestState.downloadMbps;
            String strStringResource2;
            // Verdict order: offline first, then the in-progress phase, then a missing download
            // value, and finally the download tier.
            if (Equality.areEqual(internetReachable, unreachable)) {
                strStringResource2 = GroupHelpers.stringInGroup(composer, -439897082, R.string.settings_speed_verdict_offline, composer, false);
            } else if (!speedTestState.isComplete()) {
                composer.startReplaceGroup(-439894407);
                // Maps by ordinal position: 0 reach, 1 ping, 2 download, and any other position
                // upload. Reordering or adding phase constants changes which text each phase
                // shows.
                int ordinal = speedTestState.phase.ordinal();
                strStringResource2 = StringResources.stringResource(ordinal != 0
                        ? ordinal != 1
                        ? ordinal != 2 ? R.string.settings_speed_phase_upload : R.string.settings_speed_phase_download
                        : R.string.settings_speed_phase_ping : R.string.settings_speed_phase_reach, composer);
                composer.endReplaceGroup();
            } else if (downloadMbps == null) {
                strStringResource2 = GroupHelpers.stringInGroup(composer, -439882039, R.string.settings_speed_verdict_unmeasured, composer, false);
            } else {
                composer.startReplaceGroup(-439879389);
                // A null tier shows the no-verdict text; each tier has its own verdict string.
                Tier tier = RiskScorer.findTier(downloadMbps);
                int verdictRes;
                if (tier == null) {
                    verdictRes = R.string.settings_speed_verdict_none;
                } else {
                    switch (tier) {
                        case UHD:
                            verdictRes = R.string.settings_speed_verdict_uhd;
                            break;
                        case FHD:
                            verdictRes = R.string.settings_speed_verdict_fhd;
                            break;
                        case HD:
                            verdictRes = R.string.settings_speed_verdict_hd;
                            break;
                        case SD:
                            verdictRes = R.string.settings_speed_verdict_sd;
                            break;
                        default:
                            Errors.noWhenBranch();
                            return;
                    }
                }
                strStringResource2 = StringResources.stringResource(verdictRes, composer);
                composer.endReplaceGroup();
            }
            // The verdict uses body style at medium weight, in primary text colour.
            TextStyle textStyleCopy2 = SkyTextStyle.copy(((SkyTypography) composer.consume(typographyLocal)).body, 0L, 0L, FontWeights.medium, null, null, 0L, null, null, 0L, null, null, 16777211);
            Texts.text(strStringResource2, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyleCopy2, composer, 0, 0, 131066);
            // Closes the heading and verdict column, then the outer row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new SpeedStateUpdate(speedTestState, i, (byte) 0));
        }
    }

    /**
     * One metric tile: a small label over a large value, with a unit shown only beside a real
     * value. The modifier is applied to the tile's background, so callers control its size and
     * weight.
     */
    public static final void ShowMetricRow(String label, String number, String unitForm, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-1572325975);
        // label, number and modifier are compared here; unitForm is not, so its change state comes
        // only from the caller's bits.
        int i2 = i | (composer.changed(label) ? 4 : 2) | (composer.changed(number) ? 32 : 16) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            SkyColors colors = (SkyColors) composer.consume(CompositionLocals.SKY_COLORS);
            // 14-radius surface background drawn on the caller's modifier, then 14 by 12 inner
            // padding.
            Modifier modifierPadding = Paddings.padding(BrushModifiers.background(modifier, colors.surface, ShapeUtils.rounded(14.0F)), 14.0F, 12.0F);
            MeasurePolicy columnPolicy = Columns.column(Spacings.CENTER, Alignments.start, composer, 0);
            int iGetCurrentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierMaterializer.materialize(composer, modifierPadding);
            composer.startNode();
            boolean inserting = composer.getInserting();
            NodeConstructor constructor = NodeFactory.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.MEASURE_POLICY;
            CursorColumns.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.LOCAL_VALUES;
            CursorColumns.set(setLocals, composer, currentLocals);
            Integer compositeKeyHashBoxed = iGetCurrentCompositeKeyHash;
            IntSetter compositeKeyHash = NodeSetters.COMPOSITE_KEY_HASH;
            CursorColumns.set(compositeKeyHash, composer, compositeKeyHashBoxed);
            CursorColumns.completeSet(composer);
            NodeSetter setModifier = NodeSetters.MODIFIER;
            CursorColumns.set(setModifier, composer, modifierMaterialize);
            ProvidableCompositionLocal typographyLocal = CompositionLocals.SKY_TYPOGRAPHY;
            TextStyle labelStyle = ((SkyTypography) composer.consume(typographyLocal)).label;
            Texts.text(label, null, colors.textTertiary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, i2 & 0xe, 0, 131066);
            Alignment.Vertical bottom = Alignments.bottom;
            MeasurePolicy valuePolicy = Rows.row(new SizeSpec(4.0F, true, new ComposeBlock((byte) 24)), bottom, composer, 54);
            int iGetCurrentCompositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentLocals2 = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = ModifierCompanion.INSTANCE;
            Modifier modifierMaterialize2 = ModifierMaterializer.materialize(composer, companion);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CursorColumns.set(setPolicy, composer, valuePolicy);
            CursorColumns.set(setLocals, composer, currentLocals2);
            PathFormatter.updateHash(iGetCurrentCompositeKeyHash2, composer, compositeKeyHash, composer);
            CursorColumns.set(setModifier, composer, modifierMaterialize2);
            // A missing number shows an em dash, and the unit is then left out entirely.
            String str = number == null ? "—" : number;
            TextStyle textStyleCopy = SkyTextStyle.copy(((SkyTypography) composer.consume(typographyLocal)).display, 0L, 0L, FontWeights.semiBold, null, null, 0L, null, null, 0L, null, null, 16777211);
            Texts.text(str, null, colors.textPrimary, 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyleCopy, composer, 0, 27648, 106490);
            // The unit sits 2 above the row bottom, next to the bottom-aligned value.
            if (number != null) {
                composer.startReplaceGroup(2101735987);
                TextStyle unitStyle = ((SkyTypography) composer.consume(typographyLocal)).label;
                long textSecondary = colors.textSecondary;
                Texts.text(unitForm, Paddings.paddingEdges(companion, 0.0F, 0.0F, 0.0F, 2.0F, 7), textSecondary, 0L, null, 0L, null, 0L, 0, false, 1, 0, unitStyle, composer, 54,
                        27648, 106488);
            } else {
                composer.startReplaceGroup(2101870527);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            // The restart lambda keeps all four arguments so the tile redraws identically.
            scopeUpdateRecordEndRestartGroup.updateScope(new LambdaContent(label, number, unitForm, modifier, i, (byte) 3));
        }
    }

    /**
     * Three equal tiles in one top-aligned row, 12 apart: upload in Mbps, ping in ms and jitter in
     * ms. Each missing value becomes a dash through ShowMetricRow.
     */
    public static final void ShowUploadStats(SpeedTestState speedTestState, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(1048126445);
        int iChanged = (composer.changedInstance(speedTestState) ? 4 : 2) | i;
        if (composer.shouldExecute((iChanged & 0x13) != 18, iChanged & 1)) {
            MeasurePolicy rowPolicy = Rows.row(new SizeSpec(12.0F, true, new ComposeBlock((byte) 24)), Alignments.top, composer, 0);
            int iGetCurrentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ModifierMaterializer.materialize(composer, modifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactory.constructor);
            } else {
                composer.useNode();
            }
            CursorColumns.set(NodeSetters.MEASURE_POLICY, composer, rowPolicy);
            CursorColumns.set(NodeSetters.LOCAL_VALUES, composer, currentLocals);
            Integer compositeKeyHashBoxed = iGetCurrentCompositeKeyHash;
            CursorColumns.set(NodeSetters.COMPOSITE_KEY_HASH, composer, compositeKeyHashBoxed);
            CursorColumns.completeSet(composer);
            CursorColumns.set(NodeSetters.MODIFIER, composer, modifierMaterialize);
            String strStringResource = StringResources.stringResource(R.string.settings_speed_upload, composer);
            Number number = speedTestState.uploadMbps;
            String noValue = null;
            String strValueOf;
            if (number != null) {
                // The int cast truncates, so 57.9 shows "57", while 3.46 goes through formatSpeed
                // and shows "3.5".
                double doubleValue = number.doubleValue();
                // Uploads of 10 Mbps and more are shown without decimals
                strValueOf = doubleValue >= 10.0 ? String.valueOf((int) doubleValue) : formatSpeed(doubleValue);
            } else {
                strValueOf = null;
            }
            RowScopes rowScope = RowScopes.INSTANCE;
            // weight 1 with fill on each tile splits the row width into three equal parts.
            ShowMetricRow(strStringResource, strValueOf, "Mbps", rowScope.weight(1.0F, true), composer, 384);
            String pingLabel = StringResources.stringResource(R.string.settings_speed_ping, composer);
            Long pingMs = speedTestState.pingMs;
            // Ping and jitter are whole milliseconds, so a value of 18 shows "18" with an "ms"
            // unit.
            ShowMetricRow(pingLabel, pingMs != null ? String.valueOf(pingMs.longValue()) : null, "ms", rowScope.weight(1.0F, true), composer, 384);
            String strStringResource2 = StringResources.stringResource(R.string.settings_speed_jitter, composer);
            Long l = speedTestState.jitterMs;
            ShowMetricRow(strStringResource2, l != null ? String.valueOf(l.longValue()) : noValue, "ms", rowScope.weight(1.0F, true), composer, 384);
            composer.endNode();
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope(new SpeedCardUpdate(speedTestState, modifier, i, (byte) 1));
        }
    }

    /**
     * Speeds of 100 and above are truncated to whole numbers, so 123.9 gives "123". Lower speeds
     * keep one decimal in the default locale, so 42.36 gives "42.4". NaN stays below the threshold
     * and prints as "NaN".
     */
    public static final String formatSpeed(double d) {
        if (d >= 100.0d) {
            return String.valueOf((int) d);
        }
        java.lang.String str = "%.1f";
        return String.format(Locale.getDefault(), str, Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
    }

    // Returns "<lower>_<upper>" for the first bucket above the value, or "<last>_plus" past all buckets.
    public static final String bucketLabel(double availableMb, List buckets) {
        // Lower bound of the first bucket is 0, so a value below the first boundary yields a label
        // starting "0_".
        int previousBucketMb = 0;
        // Walks boundaries in list order and expects them ascending; each is truncated by intValue
        // before the comparison.
        for (Number number : (List<Number>) buckets) {
            int bucketMb = number.intValue();
            // The comparison is strict, so a value equal to a boundary moves to the next bucket.
            // With 20, 50, 100 and 200, a value of 35 gives "20_50" and a value of exactly 50
            // gives "50_100".
            if (availableMb < (double) bucketMb) {
                return previousBucketMb + "_" + bucketMb;
            }
            previousBucketMb = bucketMb;
        }
        // Reached when no boundary exceeds the value: 250 or exactly 200 gives "200_plus", and an
        // empty list gives "0_plus".
        return previousBucketMb + "_plus";
    }
}
