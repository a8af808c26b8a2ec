// Stub: a task run when a client connects (an R8-merged SDK internal of GuideSource; only the members it calls).
package unnamed;

public interface PendingTask {
    void execute();

    /**
     * Whether the task is still waiting to run (ActionHandler's kind 6 asks it; nothing builds that
     * kind). A stand-in task has no state of its own, so it counts as no longer waiting.
     */
    default boolean isActive() {
        return false;
    }
}
