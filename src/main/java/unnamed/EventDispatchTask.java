/*
 * Runs one of two background jobs for an app, chosen by taskId. Id 0 uploads queued event batches,
 * but only for apps whose client type is SGTM_CLIENT, up to a configured batch count, and then
 * stores the upload time. Any other id bumps the database's event_dropped_count counter under the
 * cardinality-exceeded reason.
 */
package unnamed;

public final class EventDispatchTask implements Runnable {
    public final byte taskId;
    public final MeasurementManager service;
    public final String appId;

    public EventDispatchTask(MeasurementManager service, String appId, byte taskId) {
        this.taskId = taskId;
        this.service = service;
        this.appId = appId;
    }

    @Override
    public final void run() {
        byte task = taskId;
        MeasurementManager service = this.service;
        switch (task) {
            case (byte) 0 -> {
                AppDataStore store = service.storage;
                // Storage must be initialized before getAppInfo is read, so the check runs first.
                store.checkInitialized();
                final String appId = this.appId;
                if (store.getAppInfo(appId).clientType == ClientType.SGTM_CLIENT) {
                    service.getLogger().debug.log(appId, "[sgtm] bundling and queuing sgtm events on retrieving. appId");
                    int batchCount = service.getConfig().getInt(appId, Flags.SGTM_BATCH_COUNT);
                    // upload batches until the limit is reached or an upload reports nothing left
                    for (int i = 0; i < batchCount && service.uploadBatch(appId, 0L); i++) {
                    }
                    service.getClock();
                    // The time is recorded after the loop even when batchCount is 0 or the first
                    // upload returns false.
                    service.recordUploadTime(appId, System.currentTimeMillis());
                }
            }
            // Every taskId other than 0 ends up here, and the database is initialized before its
            // counter is touched.
            default -> {
                EventDatabase database = service.database;
                MeasurementManager.ensureInitialized(database);
                database.incrementCounter(1L, 0L, this.appId, "event_dropped_count", "event_cardinality_exceeded");
            }
        }
    }
}
