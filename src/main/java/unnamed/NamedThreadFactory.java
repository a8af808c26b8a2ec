/*
 * Makes threads with one fixed name.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final byte priorityMode;
    public final String threadName;

    public NamedThreadFactory(String str, byte b) {
        this.priorityMode = b;
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        byte b = this.priorityMode;
        Thread thread = new Thread(runnable, this.threadName);
        // Mode 0 raises each thread to priority 10, the Java maximum. Any other byte leaves the
        // priority as the new Thread sets it.
        switch (b) {
            case 0:
                thread.setPriority(10);
                return thread;
            default:
                return thread;
        }
    }
}
