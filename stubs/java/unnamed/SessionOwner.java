// Stub: the owner of analytics sessions (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

public interface SessionOwner {
}
