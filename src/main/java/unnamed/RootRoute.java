package unnamed;

/** The route that ChannelCommandHandler resets the browse stack to: the home screen. */
public final class RootRoute {
    public static final HomeRoute INSTANCE = HomeRoute.INSTANCE;

    private RootRoute() {
    }
}
