// Stub: a Cast receiver launch request (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

public class LaunchRequest {
}
