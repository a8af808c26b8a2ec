// Stub: holds the current Cast session (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

public class CastHolder {
    public Object session;
}
