// Stub: a named analytics session (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

public final class SourceSession {
    public final String name;
    public final SessionOwner owner;
    public final boolean persistent;

    public SourceSession(String name, SessionOwner owner, boolean persistent) {
        this.name = name;
        this.owner = owner;
        this.persistent = persistent;
    }
}
