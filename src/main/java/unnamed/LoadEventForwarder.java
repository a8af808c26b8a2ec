/*
 * Routes load callbacks to one of two targets chosen by a kind byte. Kind 0 treats target as a
 * PlaybackController: cancellations and errors become load events posted through its dispatcher,
 * and completions go to completeLoad. Any other kind treats target as a Holder and reacts only to
 * cancellation and errors, by resuming the holder or failing its playback controller. Every
 * onLoadError path returns ServiceRegistry.ABORT.
 */
package unnamed;

import java.io.IOException;
import java.util.ConcurrentModificationException;

public final class LoadEventForwarder implements LoadEventListener {
    public final byte kind;
    public final Object target;

    /**
     * Both arguments are stored unchecked; the target's type is checked only by the casts inside
     * each callback.
     */
    public LoadEventForwarder(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onLoadCanceled(LoadEventData loadEventData, long j, long j2) {
        switch (this.kind) {
            case 0:
                LoadEventInfo loadEventInfo = (LoadEventInfo) loadEventData;
                PlaybackController playbackController = (PlaybackController) this.target;
                String str = loadEventInfo.url;
                String str2 = loadEventInfo.mimeType;
                // j becomes the builder's third argument and j2 its elapsedMs; width, height and
                // codec are copied from the load's TrackFormat.
                LoadEventBuilder loadEventBuilder = new LoadEventBuilder(str, str2, j);
                TrackFormat trackFormat = loadEventInfo.format;
                loadEventBuilder.width = trackFormat.width;
                loadEventBuilder.height = trackFormat.height;
                loadEventBuilder.elapsedMs = j2;
                loadEventBuilder.codec = trackFormat.codec;
                LoadEventWrapper loadEventWrapper = new LoadEventWrapper(loadEventBuilder);
                // getClass is called only so a null owner throws NullPointerException before
                // anything is posted.
                playbackController.owner.getClass();
                playbackController.dispatcher.post(loadEventWrapper, loadEventInfo.tag);
                // lastOffset is what remains of totalMs after j: totalMs 10000 and j 4000 give
                // 6000, and refresh(true) runs after the new value is set.
                playbackController.lastOffset = ((Long) loadEventInfo.totalMs).longValue() - j;
                playbackController.refresh(true);
                return;
            default:
                Holder holder = (Holder) this.target;
                boolean open;
                // The flag is read under LoadGate.LOCK and the lock is released before fail or
                // resume, so neither call runs while holding it.
                synchronized (LoadGate.LOCK) {
                    open = LoadGate.open;
                }
                // Continue only while the gate is open; otherwise fail the load
                if (!open) {
                    IOException iOException = new IOException(new ConcurrentModificationException());
                    ((PlaybackController) holder.playback).fail(iOException);
                } else {
                    holder.resume();
                }
                return;
        }
    }

    @Override
    public final void onLoadCompleted(LoadEventData loadEventData, long j, long j2, boolean fromCache) {
        switch (this.kind) {
            // Only kind 0 handles completion; every other kind ignores it.
            case 0:
                ((PlaybackController) this.target).completeLoad((LoadEventInfo) loadEventData, j, j2);
                return;
            default:
                return;
        }
    }

    @Override
    public final ServiceRegistry onLoadError(LoadEventData loadEventData, long j, long j2, IOException iOException, int i) {
        switch (this.kind) {
            case 0:
                LoadEventInfo loadEventInfo = (LoadEventInfo) loadEventData;
                PlaybackController playbackController = (PlaybackController) this.target;
                EventDispatcher eventDispatcher = playbackController.dispatcher;
                String str = loadEventInfo.url;
                String str2 = loadEventInfo.mimeType;
                LoadEventBuilder loadEventBuilder = new LoadEventBuilder(str, str2, j);
                TrackFormat trackFormat = loadEventInfo.format;
                loadEventBuilder.width = trackFormat.width;
                loadEventBuilder.height = trackFormat.height;
                loadEventBuilder.elapsedMs = j2;
                loadEventBuilder.codec = trackFormat.codec;
                // The error event is posted before fail is called, so it is dispatched before the
                // controller is failed.
                eventDispatcher.postError(new LoadEventWrapper(loadEventBuilder), loadEventInfo.tag, iOException, true);
                playbackController.owner.getClass();
                playbackController.fail(iOException);
                return ServiceRegistry.ABORT;
            default:
                ((PlaybackController) ((Holder) this.target).playback).fail(iOException);
                return ServiceRegistry.ABORT;
        }
    }

    private final void onProgress(LoadEventData loadEventData, long j, long j2, boolean z) {
    }
}
