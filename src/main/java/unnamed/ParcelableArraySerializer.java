/*
 * Reads a Parcelable array back from saved state. For bundle input it reads the array stored under
 * the key, using the typed getter on API 34 and later and the untyped one below that. A missing
 * array raises a missing-saved-state error for that key. Any other input type is reported against
 * the descriptor's serial name, and null is returned.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import kotlin.reflect.KClass;

public abstract class ParcelableArraySerializer implements Serializer {
    public static final SerialDescriptor DESCRIPTOR = Comparisons.serialDescriptor(
            "kotlin.Array<android.os.Parcelable>",
            new SerialAnnotation[0]);

    public static Parcelable[] parseValue(ParcelInput value) {
        if (value instanceof BundleInput) {
            BundleInput bundleInput = (BundleInput) value;
            Bundle bundle = bundleInput.bundle;
            String resultKey = bundleInput.key;
            KClass parcelableClass = ClassRefs.classOf(Parcelable.class);
            Class cls = ClassInterop.inlineService(parcelableClass);
            Parcelable[] parcelableArray;
            // From API 34 the Parcelable class is passed, so the bundle read is typed explicitly.
            if (Build.VERSION.SDK_INT >= 34) {
                parcelableArray = (Parcelable[]) Bundles.getParcelableArray(bundle, resultKey, cls);
            } else {
                parcelableArray = bundle.getParcelableArray(resultKey);
            }
            if (parcelableArray == null) {
                parcelableArray = null;
            }
            if (parcelableArray != null) {
                return parcelableArray;
            }
            // If this helper returns instead of throwing, throw null raises a
            // NullPointerException, so this path never returns normally.
            EpgUiUtils.throwMissingSavedState(resultKey);
            throw null;
        }
        Failures.report(Messages.describe(DESCRIPTOR.serialName, value));
        return null;
    }
}
