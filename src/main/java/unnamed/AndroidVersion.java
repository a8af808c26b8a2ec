package unnamed;

import android.os.Build;

/** The device's API level. */
public final class AndroidVersion {
    public static final Integer SDK_INT = Build.VERSION.SDK_INT;

    private AndroidVersion() {
    }
}
