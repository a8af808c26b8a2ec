package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

/**
 * Merged no-argument lambdas; mode picks the case. Cases 18-24 are the home's default header actions
 * (nothing happens), 26 and 27 the home's saved states (switcher shown: false; last focused tile: none).
 */
public final class ByteConfig implements ActionCallback {
    public final byte mode;

    public ByteConfig(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                // Download.failure's serializer
                return FailureKind.Companion.serializer();
            case 10:
                // SharedValues.codec's default: none is provided
                throw new IllegalStateException("SharedValues.codec not provided");
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                return Unit.INSTANCE;
            case 26:
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            case 27:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            default:
                throw new IllegalStateException("ByteConfig mode " + this.mode);
        }
    }
}
