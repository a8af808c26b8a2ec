/*
 * Wraps a task body with exclusive-owner tracking from AbstractOwnableSynchronizer, letting
 * callers record the running thread through setOwner; toString shows the wrapped task's text.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ThreadOwnedTask extends AbstractOwnableSynchronizer implements Runnable {
    public final TaskBody task;

    public ThreadOwnedTask(TaskBody task) {
        this.task = task;
    }

    public final void setOwner(Thread t) {
        setExclusiveOwnerThread(t);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return this.task.toString();
    }
}
