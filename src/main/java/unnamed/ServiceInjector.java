package unnamed;

import com.lorreza.skyiptv.data.download.DownloadService;
import com.lorreza.skyiptv.data.recording.RecordingService;

/** The graph as the foreground services read it: each service gets its manager on create. */
public interface ServiceInjector {
    void injectDownloadService(DownloadService service);

    void injectRecordingService(RecordingService service);
}
