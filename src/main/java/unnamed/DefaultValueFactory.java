package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

/**
 * The settings screen's no-argument lambdas, picked by kind: 10 the database row's click (the row
 * only shows the size), and the initial states of its remembered values: 11 the selected provider's
 * id, 12 the open dialog, 13 the section (MAIN), 14 the section the list last left, 15 whether the
 * custom DNS entry is shown as invalid.
 */
public final class DefaultValueFactory implements ActionCallback {
    public final byte kind;

    public DefaultValueFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10:
                return Unit.INSTANCE;
            case 13:
                return SnapshotStateKt.mutableStateOf(SettingsSection.MAIN, SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
