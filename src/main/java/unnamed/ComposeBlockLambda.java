/*
 * Each instance is a three-argument composable body whose captures sit in shared generic fields
 * and are cast back per kind inside invoke. The detail kind reads a UI state and, on success,
 * passes the series data, season, list, progress and four view-model method references, each
 * remembered per view-model instance, to Queries.content. The image kind sizes requests from its
 * scope's constraints, shows an initials placeholder until a width or reveal flag is set, may dim
 * the card, and loads a first and then a second image, gated by shared done, width and reveal
 * states. Both kinds can skip their body when the composer allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;

import coil3.request.ImageRequest;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import unnamed.rootcases.SelectionHandler;
import unnamed.rootcases.UiState;
import unnamed.rootcases.Loading;
import unnamed.rootcases.Empty;
import unnamed.rootcases.Success;
import unnamed.rootcases.Seasons;
import unnamed.rootcases.ProgressInfo;
import unnamed.rootcases.FunctionRef2;
import unnamed.rootcases.SuspendFunctionRef;
import unnamed.rootcases.Queries;
import unnamed.rootcases.BitHashUtil;

// Composable lambda bodies: kind 0 draws an image card with an initials placeholder, the other kind the series detail content.
public final class ComposeBlockLambda implements Action3 {
    /**
     * 1 selects the series detail body and 0 the image card; invoke's default branch handles every
     * value other than 0.
     */
    public final byte kind;

    /**
     * The Object and State fields below carry different captures per kind; each constructor's
     * assignments define the mapping and invoke casts them back to match, so a change on one side
     * must be mirrored on the other.
     */
    public final Object contextValue;
    public final Object secondaryValue;
    public final Object primaryBlock;
    public final Object auxBlock;
    public final Object tertiaryValue;
    /**
     * For kind 0 this holds a nullable Integer read as the measured width; for kind 1 it holds the
     * UiState.
     */
    public final MutableState sizeState;
    public final State favoriteState;
    public final State castState;
    public final State itemsState;

    /**
     * In invoke, isFavorite is read as the UiState, cast as the selected Seasons, cast2 as a List
     * and cast_seasons as the ProgressInfo.
     */
    public ComposeBlockLambda(
        SuspendFunction2 onPlayMovie, SeriesDetailViewModel viewModel, SelectionHandler onViewSeries,
        ProgressListener onSeasonSelected, ProgressListener onScrollToExpandToggle, MutableState isFavorite, MutableState cast,
        MutableState cast2, MutableState cast_seasons
    ) {
        this.kind = 1;
        this.contextValue = onPlayMovie;
        this.secondaryValue = viewModel;
        this.tertiaryValue = onViewSeries;
        this.primaryBlock = onSeasonSelected;
        this.auxBlock = onScrollToExpandToggle;
        this.sizeState = isFavorite;
        this.favoriteState = cast;
        this.castState = cast2;
        this.itemsState = cast_seasons;
    }

    /**
     * In invoke, posterUrl is the label used for the color and initials, backdropUrl the first
     * image URL and certification the nullable second URL; isFavorite holds the measured Integer,
     * error and error2 the linked and first-done states, snapshot the reveal flag, rating the
     * second-done flag and searchDebounce the overlay flag.
     */
    public ComposeBlockLambda(
        String posterUrl, String backdropUrl, MutableState isFavorite, MutableState error, MutableState error2,
        String certification, MutableState snapshot, MutableState rating, MutableState searchDebounce
    ) {
        this.kind = 0;
        this.contextValue = posterUrl;
        this.secondaryValue = backdropUrl;
        this.sizeState = isFavorite;
        this.primaryBlock = error;
        this.auxBlock = error2;
        this.tertiaryValue = certification;
        this.favoriteState = snapshot;
        this.castState = rating;
        this.itemsState = searchDebounce;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        byte kind = this.kind;
        Unit unit = UnitValue.INSTANCE;
        // A remembered slot equal to this sentinel has never been written, which forces each
        // remembered value below to be created on first composition.
        Object empty = Sentinels.UNINITIALIZED;
        State cast_seasons = this.itemsState;
        State cast2 = this.castState;
        State cast = this.favoriteState;
        Object aux = this.auxBlock;
        Object onScrollToExpandToggle = this.primaryBlock;
        Object onSeasonSelected = this.tertiaryValue;
        Object onViewSeries = this.secondaryValue;
        Object onPlayMovie = this.contextValue;
        switch (kind) {
            default: {
                SuspendFunction2 onPlay = (SuspendFunction2)onPlayMovie;
                SeriesDetailViewModel viewModel = (SeriesDetailViewModel)onViewSeries;
                SelectionHandler onModeSet = (SelectionHandler)onSeasonSelected;
                ProgressListener onProminentClick = (ProgressListener)onScrollToExpandToggle;
                ProgressListener onScrollToExpandToggle2 = (ProgressListener)aux;
                Composer composer = (Composer)b;
                int flags = (Integer)c;
                // The first argument is false only when flags & 0x11 is exactly 16; when
                // shouldExecute returns false the whole body is skipped with skipToGroupEnd.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Each UiState branch opens its own replaceable group with a distinct key,
                    // even the empty Loading one, so remembered slots of one branch are never read
                    // by another when the state switches.
                    UiState uiState = (UiState)this.sizeState.getValue();
                    if (Objects2.equal(uiState, Loading.INSTANCE)) {
                        composer.startReplaceableGroup(659352259);
                        composer.endReplaceGroup();
                    } else if (Objects2.equal(uiState, Empty.INSTANCE)) {
                        composer.startReplaceableGroup(659353581);
                        Queries.emptyState(0, composer);
                        composer.endReplaceGroup();
                    } else if (uiState instanceof Success) {
                        composer.startReplaceableGroup(659355421);
                        SeriesDetails2 seriesDetails = (SeriesDetails2)((Success)uiState).data;
                        Seasons season = (Seasons)cast.getValue();
                        List list = (List)cast2.getValue();
                        ProgressInfo loadProgress = (ProgressInfo)cast_seasons.getValue();
                        // The four method references are remembered in a fixed slot order and
                        // rebuilt only when the view model instance changes; reordering them or
                        // skipping one conditionally would shift which slot each reads.
                        boolean favoriteChanged = composer.changedInstance(viewModel);
                        Object toggleRef = composer.rememberedValue();
                        if (favoriteChanged || toggleRef == empty) {
                            toggleRef = new FunctionRef(0, viewModel, SeriesDetailViewModel.class, (String)"toggleFavorite", (String)"toggleFavorite()V", 0, (byte)16);
                            composer.updateRememberedValue(toggleRef);
                        }
                        ActionCallback onToggleFavorite = (ActionCallback)((BoundReference)toggleRef);
                        boolean refreshChanged = composer.changedInstance(viewModel);
                        Object refreshRef = composer.rememberedValue();
                        if (refreshChanged || refreshRef == empty) {
                            refreshRef = new FunctionRef(0, viewModel, SeriesDetailViewModel.class, (String)"refresh", (String)"refresh()V", 0, (byte)17);
                            composer.updateRememberedValue(refreshRef);
                        }
                        ActionCallback onRetry = (ActionCallback)((BoundReference)refreshRef);
                        boolean personChanged = composer.changedInstance(viewModel);
                        Object personRef = composer.rememberedValue();
                        if (personChanged || personRef == empty) {
                            personRef = new FunctionRef2(1, viewModel, SeriesDetailViewModel.class, (String)"openPerson", (String)"openPerson(Lcom/lorreza/skyiptv/core/model/CastMember;)V", 0, (byte)17);
                            composer.updateRememberedValue(personRef);
                        }
                        ProgressListener onCastMemberClick = (ProgressListener)((BoundReference)personRef);
                        boolean stillsChanged = composer.changedInstance(viewModel);
                        Object stillsRef = composer.rememberedValue();
                        if (stillsChanged || stillsRef == empty) {
                            stillsRef = new SuspendFunctionRef(2, viewModel, SeriesDetailViewModel.class, (String)"episodeStills", (String)"episodeStills(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte)2);
                            composer.updateRememberedValue(stillsRef);
                        }
                        Queries.content(seriesDetails, season, list, loadProgress, onPlay, onToggleFavorite, onRetry, onModeSet, onCastMemberClick, onProminentClick, onScrollToExpandToggle2, (SuspendFunction2)((BoundReference)stillsRef), composer, 16777216);
                        composer.endReplaceGroup();
                    } else {
                        // Any UiState other than Loading, Empty or Success ends in the exception
                        // built by BitHashUtil.invalidState.
                        throw BitHashUtil.invalidState(composer, 659350719, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                String label = (String)onPlayMovie;
                String firstUrl = (String)onViewSeries;
                MutableState linkedState = (MutableState)onScrollToExpandToggle;
                MutableState firstDone = (MutableState)aux;
                String secondUrl = (String)onSeasonSelected;
                State revealed = (MutableState)cast;
                MutableState secondDone = (MutableState)cast2;
                State overlayShown = (MutableState)cast_seasons;
                ScopeHolder scope = (ScopeHolder)a;
                Composer composer = (Composer)b;
                int flags = (Integer)c;
                // When the caller's bits under 6 say nothing about the scope, they are filled from
                // composer.changed: 4 if the scope changed, 2 if not; e.g. flags 16 with an
                // unchanged scope becomes 18.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // The body may be skipped only when flags & 0x13 is exactly 18 (bits 16 and 2 set,
                // bit 1 clear); e.g. flags 18 may skip, while flags 20, a changed scope, gives 16
                // and always runs.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    ProvidableCompositionLocal densityLocal = Locals.DENSITY;
                    // Target pixel size: the scope's max width and height converted through the
                    // density local and clamped to 32..512 px, e.g. 800 px becomes 512 and 20 px
                    // becomes 32. These values key both image requests.
                    int pixelWidth = MathUtil.clamp(((ScreenDensity)composer.consume(densityLocal)).roundToPx(scope.maxWidth()), 32, 512);
                    int pixelHeight = MathUtil.clamp(((ScreenDensity)composer.consume(densityLocal)).roundToPx(scope.maxHeight()), 32, 512);
                    float maxWidth = scope.maxWidth();
                    LayoutDimension widthDimension = new LayoutDimension(maxWidth);
                    float scaledHeight = scope.maxHeight() * 1.6F;
                    // side combines the max width with 1.6 times the max height through
                    // BrushModifiers.lerp and only scales the initials text below.
                    float side = ((LayoutDimension)BrushModifiers.lerp(widthDimension, new LayoutDimension(scaledHeight))).value;
                    MutableState sizeState = this.sizeState;
                    // The placeholder shows while no width is stored and the reveal flag is false.
                    if ((Integer)sizeState.getValue() == null && !(Boolean)revealed.getValue()) {
                        // Placeholder: colored box with up to two initials of the label.
                        composer.startReplaceableGroup(1134829815);
                        FillModifier fill = Modifiers.FILL;
                        ArrayList palette = Palettes.COLORS;
                        // The color key is the trimmed substringBefore('|') text, falling back to
                        // the full label when empty; masking the sign bit keeps the hash
                        // non-negative before the modulo, e.g. a hash of -7 becomes 2147483641, so
                        // the same label always maps to the same palette entry.
                        String colorKey = StringHelpers.trim(StringHelpers.substringBefore('|', label, label)).toString();
                        Modifier background = BrushModifiers.background(fill,
                                ((ColorBox)palette.get(((colorKey.length() == 0 ? label : colorKey).hashCode() & 0x7fffffff) % palette.size())).value,
                                Shapes.CIRCLE);
                        LayoutPolicy policy = Boxes.measurePolicy(Alignments.CENTER, false);
                        // These values are read before startNode and written onto the node by the
                        // setters below on every composition.
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, background);
                        composer.startNode();
                        // A new layout node is created only while the composer is inserting; on
                        // recomposition the existing node is reused and the setters update it.
                        if (composer.getInserting()) {
                            composer.createNode(NodeFactories.LAYOUT_NODE);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(NodeSetters.MEASURE_POLICY, composer, policy);
                        Updater.set(NodeSetters.LOCALS, composer, locals);
                        Integer hashValue = keyHash;
                        Updater.set(NodeSetters.KEY_HASH, composer, hashValue);
                        Updater.applyPending(composer);
                        Updater.set(NodeSetters.MODIFIER, composer, materialized);
                        String trimmed = StringHelpers.trim(StringHelpers.substringBefore('|', label, label)).toString();
                        // Initials come from the same key text split on space, '-' and '_'; blank
                        // pieces are skipped and only pieces starting with a letter or digit are
                        // kept.
                        Iterable words = StringHelpers.split(trimmed.length() != 0 ? trimmed : label, new char[]{' ', '-', '_'});
                        ArrayList initials = new ArrayList<>();
                        for (Object word : words) {
                            String text = (String)word;
                            if (!StringHelpers.isBlank(text)) {
                                if (text.length() != 0) {
                                    if (Character.isLetterOrDigit(text.charAt(0))) {
                                        initials.add(word);
                                    }
                                    continue;
                                }
                                Failures.raise("Char sequence is empty.");
                                return null;
                            }
                        }
                        // At most the first two kept pieces are passed through WordTransform and
                        // joined with no separator; if nothing remains, e.g. a label made only of
                        // punctuation, the badge falls back to "TV".
                        String joined = Lists.joinToString(Lists.take(initials, 2), "", null, null, new WordTransform((byte)9), 30);
                        String badge = joined.length() == 0 ? "TV" : joined;
                        // The badge font size is 0.24 of side, converted to sp through the density
                        // local.
                        TextStyle style = TextAppearance.copy(((SkyTypography)composer.consume(ThemeLocals.TYPOGRAPHY)).title, 0L, ((ScreenDensity)composer.consume(Locals.DENSITY)).toSp(0.24F * side), null, null,
                                null, 0L, null, null, 0L, null, null, 16777213);
                        Texts.text(badge, null, ColorBox.FOREGROUND, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 384, 24576, 114682);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1135409298);
                        composer.endReplaceGroup();
                    }
                    Context context = (Context)composer.consume(AndroidLocals.CONTEXT);
                    // The dim overlay needs the overlay flag plus either a stored width or the
                    // reveal flag, so it never shows over the bare placeholder.
                    if ((Boolean)overlayShown.getValue() && ((Integer)sizeState.getValue() != null || (Boolean)revealed.getValue())) {
                        composer.startReplaceableGroup(1135515318);
                        Modifier padded = Paddings.all(Modifiers.FILL, 4.0F);
                        long dim = Overlays.DIM;
                        composer.consume(ThemeLocals.SHAPES);
                        Boxes.box(0, composer, BrushModifiers.background(padded, dim, RoundedShapes.of(6.0F)));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1135665234);
                        composer.endReplaceGroup();
                    }
                    Modifier imageModifier = Paddings.all(Modifiers.FILL, 8.0F);
                    boolean firstShown = (Boolean)firstDone.getValue();
                    ContentScale crop = ContentScale.Companion.getCrop();
                    // The first image loads only until firstDone is set or the card is revealed;
                    // afterwards its group is empty and the remembered request and callbacks are
                    // dropped with it.
                    if (!firstShown && !(Boolean)revealed.getValue()) {
                        composer.startReplaceableGroup(1135801045);
                        // The loader's generation is a key alongside the URL and pixel size, so a
                        // generation change rebuilds the request even for the same URL.
                        int generation = ImageLoaderState.INSTANCE.generation();
                        boolean inputsChanged = composer.changed(firstUrl) | composer.changed(pixelWidth) | composer.changed(pixelHeight);
                        boolean requestChanged = composer.changed(generation) | inputsChanged;
                        Object request = composer.rememberedValue();
                        if (requestChanged || request == empty) {
                            ImageRequestBuilder builder = new ImageRequestBuilder(context);
                            builder.data = firstUrl;
                            builder.size(pixelWidth, pixelHeight);
                            request = builder.build();
                            composer.updateRememberedValue(request);
                        }
                        ImageRequest imageRequest = (ImageRequest)request;
                        // Callbacks are remembered apart from the request and rebuilt only when a
                        // captured state object changes, so a new request does not by itself
                        // recreate them.
                        boolean callbackChanged = composer.changed(sizeState) | composer.changed(linkedState);
                        Object onLoaded = composer.rememberedValue();
                        if (callbackChanged || onLoaded == empty) {
                            onLoaded = new ImageStateCallback(sizeState, linkedState, (byte)0);
                            composer.updateRememberedValue(onLoaded);
                        }
                        ProgressListener onSuccess = (ProgressListener)onLoaded;
                        boolean doneChanged = composer.changed(firstDone);
                        Object onFailed = composer.rememberedValue();
                        if (doneChanged || onFailed == empty) {
                            onFailed = new FlagSetter(firstDone, (byte)8);
                            composer.updateRememberedValue(onFailed);
                        }
                        AsyncImages.show(imageRequest, null, imageModifier, onSuccess, (ProgressListener)onFailed, crop, 0.0F, composer, 48, 6, 23160);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1136505458);
                        composer.endReplaceGroup();
                    }
                    // For example, a stored width of 200 against a pixelWidth of 512 counts as
                    // narrow (400 < 512), while 300 does not (600).
                    Integer width = (Integer)sizeState.getValue();
                    // Set when the measured width is less than half the target pixel width.
                    int narrow = width != null && width.intValue() * 2 < pixelWidth ? 1 : 0;
                    // The second image needs a non-null URL, a clear secondDone, and one of: first
                    // image done, a narrow stored width, or the reveal flag; with only the narrow
                    // condition true, both images are composed at once.
                    if (secondUrl != null && !(Boolean)secondDone.getValue()
                            && ((Boolean)firstDone.getValue() || narrow != 0 || (Boolean)revealed.getValue())) {
                        composer.startReplaceableGroup(1136726519);
                        int generation = ImageLoaderState.INSTANCE.generation();
                        boolean inputsChanged = composer.changed(secondUrl) | composer.changed(pixelWidth) | composer.changed(pixelHeight);
                        boolean requestChanged = composer.changed(generation) | inputsChanged;
                        Object request = composer.rememberedValue();
                        if (requestChanged || request == empty) {
                            ImageRequestBuilder builder = new ImageRequestBuilder(context);
                            builder.data = secondUrl;
                            builder.size(pixelWidth, pixelHeight);
                            request = builder.build();
                            composer.updateRememberedValue(request);
                        }
                        ImageRequest imageRequest = (ImageRequest)request;
                        // The float argument is 1 when revealed and 0 otherwise; the first image
                        // always passes 0.
                        float alpha = ((Boolean)revealed.getValue()).booleanValue() ? 1.0F : 0.0F;
                        // This callback captures all five states, so a change to any of them
                        // replaces it.
                        boolean callbackChanged = composer.changed(firstDone) | composer.changed(sizeState) | composer.changed(revealed) | composer.changed(linkedState) | composer.changed(secondDone);
                        Object onLoaded = composer.rememberedValue();
                        if (callbackChanged || onLoaded == empty) {
                            StateCallback callback = new StateCallback(firstDone, sizeState, revealed, linkedState, secondDone, (byte)3);
                            composer.updateRememberedValue(callback);
                            onLoaded = callback;
                        }
                        ProgressListener onSuccess = (ProgressListener)onLoaded;
                        boolean doneChanged = composer.changed(secondDone);
                        Object onFailed = composer.rememberedValue();
                        if (doneChanged || onFailed == empty) {
                            onFailed = new FlagSetter(secondDone, (byte)9);
                            composer.updateRememberedValue(onFailed);
                        }
                        AsyncImages.show(imageRequest, null, imageModifier, onSuccess, (ProgressListener)onFailed, crop, alpha, composer, 48, 6, 21112);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1137675026);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
