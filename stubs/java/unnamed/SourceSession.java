// Stub: a named analytics session (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

public final class SourceSession {
    public SourceSession(String name, SessionOwner owner, boolean persistent) {
    }
}
