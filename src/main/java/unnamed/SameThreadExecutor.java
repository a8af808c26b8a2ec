package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/** The executor that runs a task at once on the calling thread. */
public final class SameThreadExecutor {
    public static final Executor INSTANCE = MoreExecutors.directExecutor();

    private SameThreadExecutor() {
    }
}
