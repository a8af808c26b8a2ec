/*
 * Renders one of two detail blocks, for a film or a series, picked by a byte variant the
 * constructor fixes. Variant 0 fills a panel scaffold column with title, info line, genre chips,
 * an optional progress badge, an animated action panel, then tagline, plot, director and cast,
 * mixing values from the movie DTO and the optional list state. Variant 1 fills a flow row with a
 * play or continue button, a retry button or nothing, then trailer, favorite and watchlist
 * buttons. The shared fields item, detail, state, content and onAction hold different values per
 * variant, and invoke casts them to match. Every optional element opens a group with its own key,
 * so the composer can tell the present and absent layouts apart.
 */
package unnamed;

import com.lorreza.zapo.R;

import java.util.Collection;
import java.util.List;

public final class VodDetailsContent implements Action3 {
    /**
     * 0 selects the movie column, and any other value selects the series action row.
     */
    public final byte variant;
    /**
     * This field is reused across variants along with detail, state, content and onAction; the
     * constructors show which value each gets, and invoke casts them back by variant.
     */
    public final Object item;
    public final Object detail;
    public final DelayTimer delayTimer;
    public final ProgressListener onTrailer;
    public final Object state;
    public final ActionCallback onAction;
    public final SuspendableTarget content;
    public final Subscription subscription;
    public final boolean showRetry;
    /**
     * This list state is optional; variant 0 treats null as absent at every read and falls back to
     * the movie DTO.
     */
    public final ListState vodDetails;

    public VodDetailsContent(MovieDto movieDto, ListState vodDetailsState, Subscription subscription, Poster movieDetails, boolean showRetry, DelayTimer seekOnTap, ProgressListener onTrailer, ProgressListener onFavorite, ActionCallback onChannelClick, Scope2 conditionalInfo) {
        this.variant = (byte) 0;
        this.item = movieDto;
        this.vodDetails = vodDetailsState;
        this.subscription = subscription;
        this.detail = movieDetails;
        this.showRetry = showRetry;
        this.delayTimer = seekOnTap;
        this.onTrailer = onTrailer;
        this.state = onFavorite;
        this.onAction = onChannelClick;
        this.content = conditionalInfo;
    }

    public VodDetailsContent(BackupSection seriesDetails, DelayTimer seekOnTap, Subscription subscription, SuspendFunction2 onEpisodeClick, boolean showRetry, ActionCallback onRetry, ListState vodDetailsState, ProgressListener onTrailer, SeriesDetails2 seriesState, ActionCallback onFavoriteToggle) {
        this.variant = (byte) 1;
        this.item = seriesDetails;
        this.delayTimer = seekOnTap;
        this.subscription = subscription;
        this.detail = onEpisodeClick;
        this.showRetry = showRetry;
        this.onAction = onRetry;
        this.vodDetails = vodDetailsState;
        this.onTrailer = onTrailer;
        this.state = seriesState;
        this.content = onFavoriteToggle;
    }

    @Override // unnamed.Action3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        List castList = null;
        SuspendableTarget suspendableTarget = this.content;
        Object obj4 = this.state;
        boolean z = this.showRetry;
        Object obj5 = this.detail;
        Object obj6 = this.item;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        switch (b) {
            case 0:
                MovieDto movieDto = (MovieDto) obj6;
                Poster movieDetails = (Poster) obj5;
                ProgressListener onFavorite = (ProgressListener) obj4;
                Scope2 conditionalInfo = (Scope2) suspendableTarget;
                Scope3 PanelScaffold = (Scope3) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() makes a null scaffold scope throw before anything is composed.
                PanelScaffold.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Queries.titleRow(movieDto.title, composer, 0);
                    Integer num = movieDto.year;
                    ListState listState2 = this.vodDetails;
                    // The year falls back to the list state only when the DTO has none; if neither
                    // has one, the info line receives a null entry.
                    if (num == null && listState2 != null) {
                        num = listState2.year;
                    }
                    String num2 = num != null ? String.valueOf(num.intValue()) : null;
                    Integer listRuntime;
                    Integer runtime;
                    // A list runtime takes priority over the DTO value and is first multiplied by
                    // 60, so a list runtime of 120 reaches formatRuntime as 7200; the DTO runtime
                    // is passed unchanged.
                    if (listState2 != null && (listRuntime = listState2.runtime) != null) {
                        runtime = listRuntime.intValue() * 60;
                    } else {
                        runtime = movieDto.runtime;
                    }
                    String formatRuntime = Preconditions3.formatRuntime(composer, runtime);
                    Number number = movieDto.rating;
                    if (number == null && listState2 != null) {
                        number = listState2.rating;
                    }
                    // Each branch opens a group with a different key, so the slot layout differs
                    // cleanly between a present and an absent rating.
                    if (number == null) {
                        composer.startGroup(-1245682504);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1245682503);
                        // The rating is dropped when the Subscription from the composition local
                        // reports no subscription, so the info line gets no rating entry.
                        if (!((Subscription) composer.consume(SubscriptionLocal.INSTANCE)).isSubscribed()) {
                            number = null;
                        }
                        composer.endGroup(false);
                    }
                    String str2;
                    if (number == null) {
                        composer.startGroup(-1245638701);
                        composer.endGroup(false);
                        str2 = null;
                    } else {
                        composer.startGroup(-1245638700);
                        // The rating is formatted as a float into the vod_rating string.
                        str2 = Preconditions3.formatResource(R.string.vod_rating, new Object[]{Float.valueOf(number.floatValue())}, composer);
                        composer.endGroup(false);
                    }
                    String genre = movieDto.genre;
                    Collection genres = listState2 != null ? listState2.genres : null;
                    // The single genre is only shown when the details carry no genre list
                    Queries.infoLine(0, composer, ArraySets.asList(new String[]{num2, formatRuntime, str2, genres != null && !genres.isEmpty() ? null : genre}));
                    // A null genre list becomes EmptyList, so chipRow receives a list in every
                    // case.
                    List list = listState2 != null ? listState2.genres : null;
                    if (list == null) {
                        list = EmptyList.INSTANCE;
                    }
                    Queries.chipRow(list, composer, 0);
                    Subscription subscription = this.subscription;
                    // The badge needs both a subscribed captured Subscription and non-null movie
                    // details; this check uses the captured field, not the composition local read
                    // for the rating.
                    if (subscription.isSubscribed()) {
                        if (movieDetails != null) {
                            composer.startGroup(-455816393);
                            ProgressBadges.ProgressBadge(movieDetails.progressValue(), ModifierUtils.sizedWidth(companion, 320.0f), composer, 48, 0);
                        } else {
                            composer.startGroup(-1245352477);
                        }
                        composer.endGroup(false);
                    }
                    // The action panel's content is a composable lambda with a fixed key. It
                    // captures the details, focus timer, subscription, callbacks, list state and
                    // DTO.
                    SkyUiKt.AnimatedPanel(null, new PanelSpec(12.0f, true, new SpacingAlignment((byte) 24)), new PanelSpec(12.0f, true, new SpacingAlignment((byte) 24)), null, 0, 0, ComposableLambdas.composableLambda(1384718874, new PanelContent(movieDetails, this.delayTimer, subscription, this.onTrailer, listState2, onFavorite, movieDto, this.onAction, conditionalInfo, (byte) 0), composer), composer, 1572864, 57);
                    String taglineText = listState2 != null ? listState2.tagline : null;
                    if (taglineText == null) {
                        composer.startGroup(-1244279537);
                    } else {
                        composer.startGroup(-1244279536);
                        Queries.taglineText(taglineText, composer, 0);
                    }
                    composer.endGroup(false);
                    // The list overview takes priority over the DTO plot; the showRetry flag is
                    // passed through to bodyText unchanged.
                    String plot = listState2 != null ? listState2.overview : null;
                    if (plot == null) {
                        plot = movieDto.plot;
                    }
                    Queries.bodyText(0, composer, plot, z);
                    String directorLabel = movieDto.director;
                    // Directors from the list are joined only when the DTO has no director and the
                    // list is non-empty, so ["A", "B"] becomes "A, B"; an empty list counts as
                    // null.
                    if (directorLabel == null && listState2 != null) {
                        List list2 = listState2.directors;
                        if (list2 != null) {
                            if (list2.isEmpty()) {
                                list2 = null;
                            }
                            if (list2 != null) {
                                directorLabel = Collections2.joinToString(list2, ", ", null, null, null, 62);
                            }
                        }
                    }
                    if (directorLabel == null) {
                        composer.startGroup(-1244010426);
                    } else {
                        composer.startGroup(-1244010425);
                        Queries.labelLine(Preconditions3.formatResource(R.string.vod_director, new Object[]{directorLabel}, composer), composer, 0);
                    }
                    composer.endGroup(false);
                    if (listState2 != null) {
                        castList = listState2.cast;
                    }
                    // The DTO cast string is used only when the list state has no cast entries;
                    // when it has some, this block just opens and closes an empty group.
                    if (castList == null || castList.isEmpty()) {
                        composer.startGroup(-455767753);
                        String str = movieDto.cast;
                        if (str == null) {
                            composer.startGroup(-1243898454);
                        } else {
                            composer.startGroup(-1243898453);
                            Queries.labelLine(Preconditions3.formatResource(R.string.vod_cast, new Object[]{str}, composer), composer, 0);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1243844637);
                    }
                    // Closes whichever outer group the if or else branch opened.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                BackupSection backupSection = (BackupSection) obj6;
                SuspendFunction2 onEpisodeClick = (SuspendFunction2) obj5;
                SeriesDetails2 seriesState = (SeriesDetails2) obj4;
                ActionCallback onFavoriteToggle = (ActionCallback) suspendableTarget;
                WeightedSpecFactory FlowRow = (WeightedSpecFactory) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // getClass() makes a null FlowRow scope throw before anything is composed.
                FlowRow.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    if (backupSection != null) {
                        composer2.startGroup(-2063582623);
                        // The section's episode and resume values are cast to Episode and Boolean.
                        // Resume picks the continue label over the play label, and either label is
                        // filled with season and episode.
                        Episode ep = (Episode) backupSection.episode;
                        boolean booleanValue = ((Boolean) backupSection.resume).booleanValue();
                        String formatResource = Preconditions3.formatResource(booleanValue ? R.string.vod_continue_episode : R.string.vod_play_episode, new Object[]{ep.season, ep.episode}, composer2);
                        ModifierChain modifierWith = PlayerUtils2.modifierWith(companion, this.delayTimer);
                        boolean changedBoolean = composer2.changedBoolean(booleanValue);
                        Subscription subscription2 = this.subscription;
                        // The play action is rebuilt when the resume flag, subscription, click
                        // handler or episode changes; bitwise | keeps all four changed checks
                        // running on each pass.
                        boolean changed = changedBoolean | composer2.changedObject(subscription2) | composer2.changedObject(onEpisodeClick) | composer2.changedObject(ep);
                        Object rememberedValue = composer2.rememberedValue();
                        if (changed || rememberedValue == Sentinels.UNINITIALIZED) {
                            PlayAction playAction = new PlayAction(booleanValue, subscription2, onEpisodeClick, ep, (byte) 1);
                            composer2.updateRememberedValue(playAction);
                            rememberedValue = playAction;
                        }
                        Buttons.button(formatResource, (ActionCallback) rememberedValue, modifierWith, null, Integer.valueOf(R.drawable.ic_sky_play), false, false, composer2, 0, 232);
                        composer2.endGroup(false);
                    } else if (z) {
                        composer2.startGroup(-2063103859);
                        Buttons.button(Preconditions3.stringResource(R.string.vod_retry, composer2), this.onAction, PlayerUtils2.modifierWith(companion, this.delayTimer), ButtonStyle.SECONDARY, Integer.valueOf(R.drawable.ic_sky_refresh), false, false, composer2, 3072, 224);
                        composer2.endGroup(false);
                    } else {
                        // The empty group gives the no-button outcome its own key, distinct from
                        // the play and retry branches.
                        composer2.startGroup(-2062940179);
                        composer2.endGroup(false);
                    }
                    ListState listState3 = this.vodDetails;
                    // The trailer URL is null when there is no list state. These three buttons run
                    // on every non-skipped pass, whichever primary button appeared above.
                    UiComposables.TrailerButton(listState3 != null ? listState3.trailerUrl : null, this.onTrailer, composer2, 0);
                    VodScreens.FavoriteButton(seriesState.isFavorite, onFavoriteToggle, composer2, 0);
                    // The watchlist button is identified by the SERIES media type and the series
                    // id.
                    PlayerUtils.WatchlistButton(MediaType2.SERIES, seriesState.id, null, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
