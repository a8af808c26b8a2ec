package unnamed;

import coil3.disk.DiskCache;
import com.lorreza.skyiptv.SkyApplication;
import kotlin.jvm.functions.Function0;
import okio.Path;

/**
 * SkyApplication's factories: mode 1 the image disk cache, mode 8 the HTTP client that loads
 * images. Modes 0, 2 and 3 back SkyApplication's lazyEngine, lazyRepository and lazyScheduler,
 * which nothing reads.
 */
public final class ApplicationLambda implements Function0 {
    public final SkyApplication application;
    public final byte mode;

    public ApplicationLambda(SkyApplication application, byte mode) {
        this.application = application;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 1:
                return new DiskCache.Builder()
                        .directory(Path.Companion.get(new java.io.File(application.getCacheDir(), "image_cache"), false))
                        .build();
            case 8:
                return application.executorProvider;
            default:
                throw new AssertionError(mode);
        }
    }
}
