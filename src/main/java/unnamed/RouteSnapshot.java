package unnamed;

/** A cast route as the player lists it: its id, name and description. */
public final class RouteSnapshot {
    public final String id;
    public final String name;
    public final String description;

    public RouteSnapshot(String id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }
}
