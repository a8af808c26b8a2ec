// Stub: the pending result of a consent query (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

public class ConsentResult {
    public void complete(boolean value) {
    }
}
