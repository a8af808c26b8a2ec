package unnamed;

/** A named key of a track's attributes (AnimatorKey). */
public final class EventKey {
    public final String name;

    public EventKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
