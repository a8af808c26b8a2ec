package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** What the Android components ask of their context: the device type and the lifecycle scope. */
public final class ContextExtensions {
    private ContextExtensions() {
    }

    /** TV on leanback devices (the same test SkyApplication makes for the preview channels), else MOBILE. */
    public static DeviceType deviceType(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK) ? DeviceType.TV : DeviceType.MOBILE;
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
