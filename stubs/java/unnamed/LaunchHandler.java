// Stub: sends a Cast launch request (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

public interface LaunchHandler {
    void sendLaunchMessage(LaunchRequest request);
}
