package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/** An executor that posts to a handler (mode 0: the main looper's, below API 28). */
public final class MainThreadExecutor implements Executor {
    public final Handler handler;
    public final byte mode;

    public MainThreadExecutor(Handler handler, byte mode) {
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
