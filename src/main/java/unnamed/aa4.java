package unnamed;

import androidx.work.Data;

/** WorkManager's Data reader under the name QueryArgs calls. */
public final class aa4 {
    private aa4() {}

    public static Data z(byte[] bytes) { return Data.fromByteArray(bytes); }
}
