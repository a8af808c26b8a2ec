package unnamed;

import android.app.Service;

import com.lorreza.skyiptv.data.download.DownloadService;
import com.lorreza.skyiptv.data.recording.RecordingService;

/**
 * Base of the app's services: injects the service from the application's graph once, on create.
 * mode 0 is DownloadService, 1 RecordingService.
 */
public abstract class BaseService extends Service {
    public final byte mode;
    public boolean injected;

    public BaseService(byte mode) {
        this.mode = mode;
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ServiceInjector injector = (ServiceInjector) ((ResultProducer) getApplicationContext()).produce();
            if (this.mode == 0) {
                injector.injectDownloadService((DownloadService) this);
            } else if (this.mode == 1) {
                injector.injectRecordingService((RecordingService) this);
            }
        }
        super.onCreate();
    }
}
