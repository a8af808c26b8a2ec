package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite.Builder of a generated message. */
public final class xn7 extends GeneratedMessageLite.Builder {
    public xn7(ma7 defaultInstance) {
        super(defaultInstance);
    }
}
