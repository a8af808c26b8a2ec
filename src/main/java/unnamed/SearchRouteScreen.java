package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * The search route's screen (CoroutineFunctions.SearchScreen, its view model made by the screen):
 * a channel found plays in the live player with all channels (BrowseNavigation.pushCategoryDestination,
 * as AppRouteScreens.Channels), a channel's details open its ItemRoute (ChannelCommandHandler kind 4),
 * a movie or series found opens its details route, back pops the route. In Java so that the route mapping (AppRouteScreens) compiles
 * while the search view model's type that SearchScreen names is not written.
 */
public final class SearchRouteScreen {
    private SearchRouteScreen() {
    }

    public static void show(BackStack stack, Composer composer) {
        CoroutineFunctions.SearchScreen(
                (oz1) channel -> {
                    if (channel instanceof t60) BrowseNavigation.pushCategoryDestination(stack, ((t60) channel).a, AllChannels.INSTANCE, null, 24);
                    return Unit.INSTANCE;
                },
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
                (oz1) channel -> channel instanceof t60 ? new ChannelCommandHandler(stack, (byte) 4).invoke(((t60) channel).a) : Unit.INSTANCE,
                null, composer, 0);
    }
}
