package unnamed;

import androidx.datastore.preferences.protobuf.Internal;

/** Enum verifiers of generated messages: c, ItemDetails' kind (its five values, 0 to 4). */
public final class h97 {
    private h97() {
    }

    public static final Internal.EnumVerifier c = number -> number >= 0 && number <= 4;
}
