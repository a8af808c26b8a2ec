// Stub: a Play services task failure listener (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

public interface FailureListener {
    void onFailure(Exception e);
}
