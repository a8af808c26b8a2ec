package unnamed;

/** An application id with its optional parts: e() the id. */
public class ey6 {
    public final String id;
    public final Object extra;

    public ey6(String id, Object extra) {
        this.id = id;
        this.extra = extra;
    }

    public final String e() {
        return this.id;
    }
}
