/*
 * Composable three-argument lambda that draws the body of a detail screen for a movie (mode 0) or
 * a series (mode 1), chosen by which constructor built it. Both branches read a VodState from
 * itemState. Loading draws nothing, not-found draws a message, a loaded item draws the details,
 * and any other state throws. The loaded branches also read data, favourite and content State
 * fields. They pass view-model methods as remembered function references, so the callback objects
 * stay the same across recompositions while the view model instance does. The series branch also
 * draws related content when series details exist and no holder is set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

import com.lorreza.zapo.R;

import java.util.List;

public final class DetailContentLambda implements Action3 {
    /**
     * 0 when built by the movie constructor, 1 when built by the series constructor; invoke
     * branches on it.
     */
    public final byte mode;

    public final SuspendFunction2 content;

    /**
     * The Object-typed fields hold different types per mode. onPersonClick is a ProgressListener
     * for movies and the SeriesDetailViewModel for series. onBack is a ProgressListener or
     * DownloadActions, person is the MovieDetailViewModel or SeriesDetails2, and onToggleFavorite
     * is an ActionCallback or Holder. invoke casts them by mode.
     */
    public final Object onPersonClick;

    public final Object onBack;

    public final ProgressListener onPlay;

    public final Object person;

    public final Object onToggleFavorite;

    public final ProgressListener onFavorite;

    public final MutableState itemState;

    public final State dataState;

    /**
     * Holds a Boolean favourite flag in mode 0 and a List in mode 1.
     */
    public final State favoriteState;

    /**
     * Mode 1 reads ContentFlags from it; mode 0 hands it to the DownloadEffect that builds the
     * inner content.
     */
    public final State contentState;

    /**
     * Movie constructor (mode 0); the MovieDetailViewModel is stored in person.
     */
    public DetailContentLambda(ProgressListener onPlay, MovieDetailViewModel syncJob, ProgressListener onFavorite, ProgressListener onPersonClick, MutableState itemState, MutableState dataState, MutableState favoriteState, ProgressListener onBack, SuspendFunction2 content, ActionCallback actionCallback, MutableState contentState) {
        mode = 0;
        this.onPlay = onPlay;
        this.person = syncJob;
        this.onFavorite = onFavorite;
        this.onPersonClick = onPersonClick;
        this.itemState = itemState;
        this.dataState = dataState;
        this.favoriteState = favoriteState;
        this.onBack = onBack;
        this.content = content;
        this.onToggleFavorite = actionCallback;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        VodNotFound vodNotFound = VodNotFound.INSTANCE;
        VodLoading vodLoading = VodLoading.INSTANCE;
        // rememberedValue returns this sentinel for a slot that was never written, so comparing
        // against it detects the first composition.
        Object emptyMarker = Sentinels.UNINITIALIZED;
        State favoriteState = this.favoriteState;
        State dataState = this.dataState;
        State itemState = this.itemState;
        Object rawOnToggleFavorite = this.onToggleFavorite;
        Object rawPerson = this.person;
        Object rawOnBack = this.onBack;
        Object rawOnPersonClick = this.onPersonClick;
        switch (mode) {
            case 0:
                break;
            default:
                SeriesDetailViewModel seriesDetailViewModel = (SeriesDetailViewModel) rawOnPersonClick;
                DownloadActions jsonSerializer = (DownloadActions) rawOnBack;
                SeriesDetails2 seriesDetails = (SeriesDetails2) rawPerson;
                Holder holder = (Holder) rawOnToggleFavorite;
                Scope3 scope = (Scope3) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                scope.getClass();
                // The body runs unless the changed bits say nothing changed, that is intValue & 17
                // equals 16; otherwise the group is skipped.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    VodState vodState = (VodState) itemState.getValue();
                    // Each state gets its own replace group key, so switching between loading, not
                    // found and loaded replaces the slots instead of reusing them.
                    if (Coroutines.areEqual(vodState, vodLoading)) {
                        composer.startReplaceGroup(1745966567);
                        composer.endReplaceGroup();
                    } else if (Coroutines.areEqual(vodState, vodNotFound)) {
                        composer.startReplaceGroup(-1709567280);
                        String title = Preconditions3.stringResource(R.string.vod_not_found, composer);
                        TextStyle bodyStyle = ((SkyTypography) composer.consume(ThemeLocals.typography)).body;
                        TextKt.Text(title, null, ((SkyColors) composer.consume(ThemeLocals.colors)).textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0,
                                131066);
                        composer.endReplaceGroup();
                    } else {
                        if (!(vodState instanceof VodLoaded)) {
                            // Any VodState other than loading, not found or VodLoaded aborts
                            // composition with the exception built here.
                            throw BitHashUtil.unexpectedState(composer, 1745965106, false);
                        }
                        composer.startReplaceGroup(1745972815);
                        SeriesDto seriesItem = (SeriesDto) ((VodLoaded) vodState).item;
                        DetailData value = (DetailData) dataState.getValue();
                        List volume = (List) favoriteState.getValue();
                        State flagsState = this.contentState;
                        // Both flags come from the same ContentFlags value, read through
                        // contentState.
                        boolean flagA = ((ContentFlags) flagsState.getValue()).flagA;
                        boolean flagB = ((ContentFlags) flagsState.getValue()).flagB;
                        boolean changed = composer.changedInstance(seriesDetailViewModel);
                        Object depth = composer.rememberedValue();
                        // Each remembered reference is recreated only when the view model instance
                        // changed or the slot is empty. The remember calls read slots in order, so
                        // they must keep their sequence.
                        if (changed || depth == emptyMarker) {
                            depth = new MethodRef(0, seriesDetailViewModel, SeriesDetailViewModel.class, "toggleFavorite", "toggleFavorite()V", 0, (byte) 29);
                            composer.updateRememberedValue(depth);
                        }
                        ActionCallback onToggleFavorite = (ActionCallback) (FunctionReference) depth;
                        boolean refreshChanged = composer.changedInstance(seriesDetailViewModel);
                        Object location = composer.rememberedValue();
                        if (refreshChanged || location == emptyMarker) {
                            // The second callback given to SeasonScreen is a reference to the view
                            // model's refresh method.
                            location = new DispatchAction(0, seriesDetailViewModel, SeriesDetailViewModel.class, "refresh", "refresh()V", 0, (byte) 0);
                            composer.updateRememberedValue(location);
                        }
                        ActionCallback onToggleWatched = (ActionCallback) (FunctionReference) location;
                        boolean stillsChanged = composer.changedInstance(seriesDetailViewModel);
                        Object stillsRef = composer.rememberedValue();
                        if (stillsChanged || stillsRef == emptyMarker) {
                            // Reference to the view model's suspend episodeStills, which takes an
                            // int and a continuation; it is passed to SeasonScreen as a
                            // BiCallback.
                            stillsRef = new SuspendMethodRef(2, seriesDetailViewModel, SeriesDetailViewModel.class, "episodeStills", "episodeStills(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 9);
                            composer.updateRememberedValue(stillsRef);
                        }
                        SuspendFunction2 episodeStills = (SuspendFunction2) (FunctionReference) stillsRef;
                        ProgressListener playListener = onPlay;
                        SuspendFunction2 contentLambda = content;
                        VodScreens.SeasonScreen(seriesItem, (VodDetailsBundle) value, volume, flagA, flagB, (BiCallback) contentLambda, onToggleFavorite, onToggleWatched, jsonSerializer, (ValueCallback) playListener, (BiCallback) episodeStills, composer, 134217728);
                        composer.endReplaceGroup();
                    }
                    // Related content is drawn only when series details exist and holder is null.
                    // The empty group in the other case keeps the slot layout stable between the
                    // two outcomes.
                    if (seriesDetails == null || holder != null) {
                        composer.startReplaceGroup(-1709117377);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1709195218);
                        DetailData relatedData = (DetailData) dataState.getValue();
                        boolean openPersonChanged = composer.changedInstance(seriesDetailViewModel);
                        Object openPersonRef = composer.rememberedValue();
                        // Same remember pattern as above: a new openPerson reference is made only
                        // for a new view model instance or an empty slot.
                        if (openPersonChanged || openPersonRef == emptyMarker) {
                            openPersonRef = new PersonMethodRef(1, seriesDetailViewModel, SeriesDetailViewModel.class, "openPerson", "openPerson(Lcom/lorreza/skyiptv/core/model/CastMember;)V", 0, (byte) 28);
                            composer.updateRememberedValue(openPersonRef);
                        }
                        // onFavorite is passed as the third callback of RelatedContent.
                        VodScreens.RelatedContent((VodDetailsBundle) relatedData, (ValueCallback) (FunctionReference) openPersonRef, (ValueCallback) onFavorite, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
        // Movie branch: person holds the MovieDetailViewModel, and the other Object fields are
        // cast to listeners and a callback.
        MovieDetailViewModel syncJob = (MovieDetailViewModel) rawPerson;
        ProgressListener personClickListener = (ProgressListener) rawOnPersonClick;
        ProgressListener backListener = (ProgressListener) rawOnBack;
        ActionCallback actionCallback = (ActionCallback) rawOnToggleFavorite;
        Scope3 scope = (Scope3) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            VodState vodState = (VodState) itemState.getValue();
            if (Coroutines.areEqual(vodState, vodLoading)) {
                composer.startReplaceGroup(-292979244);
                composer.endReplaceGroup();
            } else if (Coroutines.areEqual(vodState, vodNotFound)) {
                composer.startReplaceGroup(-292977922);
                Queries.NotFoundMessage(0, composer);
                composer.endReplaceGroup();
            } else {
                if (!(vodState instanceof VodLoaded)) {
                    throw BitHashUtil.unexpectedState(composer, -292980478, false);
                }
                composer.startReplaceGroup(-292975776);
                VodLoaded vodLoaded = (VodLoaded) vodState;
                MovieDto movie = (MovieDto) vodLoaded.item;
                DetailData movieData = (DetailData) dataState.getValue();
                // In this mode favoriteState must hold a Boolean; unboxing a non-Boolean throws
                // here.
                boolean favorite = (Boolean) favoriteState.getValue();
                boolean toggleChanged = composer.changedInstance(syncJob);
                Object toggleRef = composer.rememberedValue();
                if (toggleChanged || toggleRef == emptyMarker) {
                    toggleRef = new MethodRef(0, syncJob, MovieDetailViewModel.class, "toggleFavorite", "toggleFavorite()V", 0, (byte) 14);
                    composer.updateRememberedValue(toggleRef);
                }
                ActionCallback toggleFavorite = (ActionCallback) (FunctionReference) toggleRef;
                boolean openPersonChanged = composer.changedInstance(syncJob);
                Object openPersonRef = composer.rememberedValue();
                // The openPerson reference is remembered after toggleFavorite, so the two occupy
                // consecutive slots.
                if (openPersonChanged || openPersonRef == emptyMarker) {
                    openPersonRef = new PersonMethodRef(1, syncJob, MovieDetailViewModel.class, "openPerson", "openPerson(Lcom/lorreza/skyiptv/core/model/CastMember;)V", 0, (byte) 15);
                    composer.updateRememberedValue(openPersonRef);
                }
                ProgressListener openPerson = (ProgressListener) (FunctionReference) openPersonRef;
                ProgressListener favoriteListener = onFavorite;
                SuspendFunction2 contentLambda = content;
                // The inner composable content is created with a fixed key. It captures the view
                // model, back listener, content lambda, loaded state, callback and contentState in
                // a DownloadEffect.
                ComposableLambdaImpl detailContent = LambdaFactory.create(-1330412814, new DownloadEffect(syncJob, backListener, contentLambda, vodLoaded, actionCallback, contentState, (byte) 0), composer);
                // personClickListener is passed in the slot after the favourite listener, and the
                // wrapped detailContent follows it.
                Queries.MovieDetails(movie, movieData, favorite, onPlay, toggleFavorite, openPerson, favoriteListener, personClickListener, detailContent, composer, 100663296);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }

    /**
     * Series constructor (mode 1). The view model goes into onPersonClick, the serializer into
     * onBack, the series into person and the holder into onToggleFavorite.
     */
    public DetailContentLambda(SuspendFunction2 content, SeriesDetailViewModel viewModel, DownloadActions serializer, ProgressListener onPlay, SeriesDetails2 series, Holder holder, ProgressListener onFavorite, MutableState itemState, MutableState dataState, MutableState favoriteState, MutableState contentState) {
        mode = 1;
        this.content = content;
        this.onPersonClick = viewModel;
        this.onBack = serializer;
        this.onPlay = onPlay;
        this.person = series;
        this.onToggleFavorite = holder;
        this.onFavorite = onFavorite;
        this.itemState = itemState;
        this.dataState = dataState;
        this.favoriteState = favoriteState;
        this.contentState = contentState;
    }
}
