package unnamed;

import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Pair;

/**
 * The modern home's tab rows (MainTabContent) as ModernHomeScreen builds them: its derived states
 * come from derivedStateOf, whose state type Kotlin code cannot name (DerivedState is internal to
 * the runtime's Kotlin side), so they are handed on here.
 */
public final class ModernHomeTabs {
    private ModernHomeTabs() {
    }

    public static MainTabContent content(HomeTab tab, String liveTitle, MediaRepositoryViewModel navigator, ModernHomeActions actions, String recentTitle, Pair movieTitle,
            boolean editable, List movieItems, Modifier modifier, Pair seriesTitle, List seriesItems, String favoriteLiveTitle, String favoriteMovieTitle,
            String favoriteSeriesTitle, Object loading, MutableState recent, MutableState clearRecent, MutableState homeState, Object movieCategories,
            Object movieShelf, Object seriesCategories, Object seriesShelf, Dimens dimens) {
        return new MainTabContent(tab, liveTitle, navigator, actions, modifier, recentTitle, movieTitle, editable, actions, movieItems, modifier, modifier,
                seriesTitle, seriesItems, favoriteLiveTitle, favoriteMovieTitle, favoriteSeriesTitle, (DerivedState) loading, recent, clearRecent, homeState,
                (DerivedState) movieCategories, (DerivedState) movieShelf, (DerivedState) seriesCategories, (DerivedState) seriesShelf, dimens);
    }
}
