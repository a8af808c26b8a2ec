/*
 * Builds the lazy-list rows for one home tab. The constructor only stores the tab, the navigator,
 * the action holders, the titles and the Compose state objects; the values are read inside invoke.
 * Each call to invoke therefore sees the current load state, groups and counts. Switching on the
 * tab's ordinal adds either the live rows (favourites, recent, then one section per group), the
 * movie or series rows or an empty placeholder, or the favourites rows with an optional hint.
 * Every added item gets a fixed or id-based key.
 */
package unnamed;

import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import unnamed.home.LazyListScope;
import unnamed.home.Scope2;
import java.util.List;
import kotlin.Unit;
import kotlin.Pair;

public final class MainTabContent implements ProgressListener {
    /**
     * Only its ordinal is used, to pick one of cases 0 to 3 in invoke.
     */
    public final HomeTab tab;
    public final MediaRepositoryViewModel navigator;
    public final ModernHomeActions favoritesState;
    /**
     * Its LoadState supplies the loading flag that every row built in invoke shows.
     */
    public final DerivedState favoritesFlow;
    public final Modifier liveEpgState;
    public final ModernHomeActions movieFavorites;
    public final MutableState liveItemsFlow;
    public final DerivedState movieChannelsFlow;
    public final List movieItems;
    public final Modifier movieState;
    public final Modifier seriesState;
    public final DerivedState seriesChannelsFlow;
    public final List seriesItems;
    public final MutableState recentFlow;
    public final DerivedState seriesCategoriesFlow;
    /**
     * Holds the HomeState that provides the groups, the loading flag and the section and favourite
     * counts.
     */
    public final MutableState categoryFlow;
    public final DerivedState groupsFlow;

    /**
     * The state arguments are stored, not read, so building this object costs nothing and later
     * state changes still show up on the next invoke.
     */
    public MainTabContent(final HomeTab tab, final String liveTitle, final MediaRepositoryViewModel navigator, final ModernHomeActions favoritesState, final Modifier liveEpgState, final String recentTitle, final Pair movieTitle, final boolean editable, final ModernHomeActions movieFavorites, final List movieItems, final Modifier movieState, final Modifier seriesState, final Pair seriesTitle, final List seriesItems, final String favoriteLiveTitle, final String favoriteMovieTitle, final String favoriteSeriesTitle, final DerivedState favoritesFlow, final MutableState recentFlow, final MutableState liveItemsFlow, final MutableState categoryFlow, final DerivedState movieChannelsFlow, final DerivedState seriesChannelsFlow, final DerivedState seriesCategoriesFlow, final DerivedState groupsFlow, final Dimens hintState) {
        super();
        this.tab = tab;
        this.navigator = navigator;
        this.favoritesState = favoritesState;
        this.liveEpgState = liveEpgState;
        this.movieFavorites = movieFavorites;
        this.movieItems = movieItems;
        this.movieState = movieState;
        this.seriesState = seriesState;
        this.seriesItems = seriesItems;
        this.favoritesFlow = favoritesFlow;
        this.recentFlow = recentFlow;
        this.liveItemsFlow = liveItemsFlow;
        this.categoryFlow = categoryFlow;
        this.movieChannelsFlow = movieChannelsFlow;
        this.seriesChannelsFlow = seriesChannelsFlow;
        this.seriesCategoriesFlow = seriesCategoriesFlow;
        this.groupsFlow = groupsFlow;
        this.liveTitle = liveTitle;
        this.recentTitle = recentTitle;
        this.movieTitle = movieTitle;
        this.editable = editable;
        this.seriesTitle = seriesTitle;
        this.favoriteLiveTitle = favoriteLiveTitle;
        this.favoriteMovieTitle = favoriteMovieTitle;
        this.favoriteSeriesTitle = favoriteSeriesTitle;
        this.hintState = hintState;
    }

    @Override
    public final Object invoke(Object lazyListScope) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) lazyListScope;
        // Fails with NullPointerException when no scope is passed.
        scope.getClass();
        // Arrow cases do not fall through, so each tab adds only its own rows.
        switch (this.tab.ordinal()) {
            case 0 -> {
                // The live-favourites row has no header and no extra value.
                HomeScreenKt2.addGroupItem(scope, "live:fav", this.liveTitle, this.navigator.channelsFor(FavoriteSource.INSTANCE), FavoriteSource.INSTANCE, this.favoritesState, ((LoadState) this.favoritesFlow.getValue()).isLoading(), null, null, this.liveEpgState, 448);
                HistoryChannels recentSource = HistoryChannels.INSTANCE;
                ItemFlow recentChannels = this.navigator.channelsFor(recentSource);
                // The recent row uses the same loading flag as the favourites row.
                boolean recentLoading = ((LoadState) this.favoritesFlow.getValue()).isLoading();
                // The current value of recentFlow is passed with the recent row alongside a header
                // built from liveItemsFlow.
                Pair recentValue = (Pair) this.recentFlow.getValue();
                Scope2 recentHeader = new Scope2(1283075274, true, new UiContentLambda(this.liveItemsFlow, (byte) 4));
                HomeScreenKt2.addGroupItem(scope, "live:recent", this.recentTitle, recentChannels, recentSource, this.favoritesState, recentLoading, recentHeader, recentValue, this.liveEpgState, 64);
                // Adds one section per group in the current HomeState, in list order.
                for (GroupEntry group : (List<GroupEntry>) ((HomeState) this.categoryFlow.getValue()).groups) {
                    boolean loading = ((LoadState) this.favoritesFlow.getValue()).isLoading();
                    long groupId = group.id;
                    GroupIdKey groupKey = new GroupIdKey(groupId);
                    // The key is built from the group id, so a section keeps its key when groups
                    // are reordered. Two groups with the same id would produce the same key, which
                    // a Compose lazy list rejects.
                    String itemKey = BuilderUtil.concatKey("group:", groupId);
                    LazyListScope.item(scope, itemKey, new Scope2(-1612092438, true, new HomeSectionComposable(group, loading, this.liveEpgState, this.favoritesState, this.navigator, groupKey)), 2);
                }
            }
            case 1 -> {
                // The placeholder shows only once loading has finished and the count is zero. For
                // example, isLoading false with movieCount 0 shows "empty", while isLoading true
                // with movieCount 0 still builds the rows.
                if (!((HomeState) this.categoryFlow.getValue()).isLoading && ((HomeState) this.categoryFlow.getValue()).sectionCounts.movieCount == 0) {
                    LazyListScope.item(scope, "empty", new Scope2(2060883906, true, new ResIdLabelAction(com.lorreza.zapo.R.drawable.ic_sky_movie, this.movieTitle)), 2);
                } else {
                    // The movie rows get the two movie-side list states and actions of kind 0.
                    HomeScreenKt2.addHomeRows(scope, this.editable, ContentType.MOVIE, (List) this.movieChannelsFlow.getValue(), (List) this.seriesChannelsFlow.getValue(), this.navigator, this.movieFavorites, ((LoadState) this.favoritesFlow.getValue()).isLoading(), new HomeRowActions(this.movieFavorites, (byte) 0), this.movieItems, this.movieState, this.seriesState);
                }
            }
            case 2 -> {
                // Same rule as the movie tab, but checked against seriesCount.
                if (!((HomeState) this.categoryFlow.getValue()).isLoading && ((HomeState) this.categoryFlow.getValue()).sectionCounts.seriesCount == 0) {
                    LazyListScope.item(scope, "empty", new Scope2(2060883906, true, new ResIdLabelAction(com.lorreza.zapo.R.drawable.ic_sky_series, this.seriesTitle)), 2);
                } else {
                    // The series rows reuse the same action holder with kind 1, and take their
                    // lists from the series category and group states.
                    HomeScreenKt2.addHomeRows(scope, this.editable, ContentType.SERIES, (List) this.seriesCategoriesFlow.getValue(), (List) this.groupsFlow.getValue(), this.navigator, this.movieFavorites, ((LoadState) this.favoritesFlow.getValue()).isLoading(), new HomeRowActions(this.movieFavorites, (byte) 1), this.seriesItems, this.movieState, this.seriesState);
                }
            }
            case 3 -> {
                // The favourite-channels row passes no header, extra value or EPG modifier.
                HomeScreenKt2.addGroupItem(scope, "fav:ch", this.favoriteLiveTitle, this.navigator.channelsFor(FavoriteSource.INSTANCE), FavoriteSource.INSTANCE, this.favoritesState, ((LoadState) this.favoritesFlow.getValue()).isLoading(), null, null, null, 960);
                // The movie and series favourite groups each get a fixed key and a flow from the
                // navigator for their content type.
                LazyListScope.item(scope, "fav:m", new Scope2(740916974, true, new FavoriteGroup("fav:m", this.favoriteMovieTitle, this.navigator.cachedFlowFor(ContentType.MOVIE, ListingWindow.INSTANCE, 30), this.movieFavorites, ((LoadState) this.favoritesFlow.getValue()).isLoading())), 2);
                LazyListScope.item(scope, "fav:s", new Scope2(740916974, true, new FavoriteGroup("fav:s", this.favoriteSeriesTitle, this.navigator.cachedFlowFor(ContentType.SERIES, ListingWindow.INSTANCE, 30), this.movieFavorites, ((LoadState) this.favoritesFlow.getValue()).isLoading())), 2);
                // The hint is added only while the favourite count is zero.
                if (((HomeState) this.categoryFlow.getValue()).counts.favoriteCount == 0) {
                    LazyListScope.item(scope, "fav:hint", new Scope2(-915236949, true, new ComposableLambdaDispatcher(this.hintState, (byte) 9)), 2);
                }
            }
            default -> {
                // Any other ordinal fails here, and null is returned instead of Unit.
                Assertions.fail();
                return null;
            }
        }
        // Reached after any of cases 0 to 3.
        return Unit.INSTANCE;
    }

    /**
     * Titles and settings are set in the constructor and read only inside invoke.
     */
    public final String liveTitle;
    public final String recentTitle;
    public final Pair movieTitle;
    public final boolean editable;
    public final Pair seriesTitle;
    public final String favoriteLiveTitle;
    public final String favoriteMovieTitle;
    public final String favoriteSeriesTitle;
    public final Dimens hintState;
}
