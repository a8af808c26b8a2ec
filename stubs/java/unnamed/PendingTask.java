// Stub: a task run when a client connects (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

public interface PendingTask {
    void execute();
}
