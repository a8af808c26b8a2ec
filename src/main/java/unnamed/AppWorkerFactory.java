package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

/**
 * WorkManager's worker factory: the app's workers by class name. Any other name returns null, so
 * WorkManager creates that worker itself.
 */
public final class AppWorkerFactory extends WorkerFactory {
    public final MapBase workers;

    public AppWorkerFactory(MapBase workers) {
        this.workers = workers;
    }

    @Override
    public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters params) {
        WorkerProvider provider = (WorkerProvider) workers.get(workerClassName);
        return provider == null ? null : provider.create(context, params);
    }
}
