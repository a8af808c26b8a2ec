package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * The search route's screen (CoroutineFunctions.SearchScreen, its view model made by the screen):
 * a movie or series found opens its details route, back pops the route; a channel found and a
 * channel's details do nothing yet. In Java so that the route mapping (AppRouteScreens) compiles
 * while the search view model's type that SearchScreen names is not written.
 */
public final class SearchRouteScreen {
    private SearchRouteScreen() {
    }

    public static void show(BackStack stack, Composer composer) {
        CoroutineFunctions.SearchScreen(
                (oz1) channel -> Unit.INSTANCE,
                (oz1) id -> {
                    if (id instanceof Long) stack.push(new VodDetailsRoute((Long) id));
                    return Unit.INSTANCE;
                },
                (oz1) id -> {
                    if (id instanceof Long) stack.push(new SeriesDetailsRoute((Long) id));
                    return Unit.INSTANCE;
                },
                (mz1) () -> {
                    BrowseNavigation.popBack(stack);
                    return Unit.INSTANCE;
                },
                (oz1) channel -> Unit.INSTANCE,
                null, composer, 0);
    }
}
