package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Composable lambdas merged into one class (R8); the kind set by each constructor picks the body.
 *
 * Kind 1 (PanelLambda kind 3, inside PanelSurface): the browse panel's body, the screen of the back
 * stack's top route. Its callbacks are ChannelCommandHandler's kinds on the same stack, navigate
 * (BackStackLambda) pushes a route, and the gate asks for the PIN of a locked section. The screens
 * of the routes are other parts' files, so the body draws the route through the RouteScreens the
 * root screen provides (AppRouteScreens, whose doc lists the route-to-screen mapping: onboarding,
 * home, settings, search, channel tabs, the live player, VOD sections, details and player,
 * downloads, hidden channels, premium, licences).
 *
 * Kind 0 (VodDetailsContent's action row: movieDetails, delayTimer, subscription, onTrailer,
 * details, onFavorite, movieDto, onAction, conditionalInfo) comes in with VodDetailsContent.
 */
public final class PanelContent implements ColumnActionBase {
    public final boolean showFavoritesInSources;
    public final MutableState homeTab;
    public final BackStack backStack;
    public final ProgressListener navigate;
    public final PinGate gate;
    public final byte kind;

    public PanelContent(boolean showFavoritesInSources, MutableState homeTab, BackStack backStack, ProgressListener navigate, PinGate gate) {
        this.kind = 1;
        this.showFavoritesInSources = showFavoritesInSources;
        this.homeTab = homeTab;
        this.backStack = backStack;
        this.navigate = navigate;
        this.gate = gate;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Read in composition, so a push or pop recomposes the panel with the new top route.
            Route top = (Route) CollectionUtils.last(this.backStack);
            // The screens come from the root screen (RouteScreensLocal): each route's screen is
            // another part's file, which this built class does not name.
            RouteScreens screens = (RouteScreens) composer.consume(RouteScreensLocal.LOCAL);
            if (screens != null) {
                composer.startReplaceGroup(top.hashCode());
                screens.show(top, this, composer);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
