// Stub: a Cast messaging session (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

public interface MessageSession {
    void sendMessage(String name, Object message);
}
