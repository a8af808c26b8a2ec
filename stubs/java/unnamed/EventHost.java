// Stub: where analytics events are posted (an R8-merged SDK internal of GuideSource; only the members it calls); nothing is sent.
package unnamed;

public class EventHost {
    public LogHost logHost;

    public Scheduler scheduler() {
        return new Scheduler();
    }

    public static final class Scheduler {
        public void post(Runnable task) {
        }
    }
}
