// Stub: an API with a minimum services version (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

public interface VersionedApi {
    int key();
}
