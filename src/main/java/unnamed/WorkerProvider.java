package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** Creates one of the app's workers with its dependencies from the graph. */
public interface WorkerProvider {
    ListenableWorker create(Context context, WorkerParameters params);
}
