package unnamed;

/**
 * The cast controller's media router callback (CastMediaController names it SessionCallback, the
 * name of another interface). The stand-in router finds no route, so it has nothing to report.
 */
public final class RouteCallback {
    public final CastMediaController controller;

    public RouteCallback(CastMediaController controller) {
        this.controller = controller;
    }
}
