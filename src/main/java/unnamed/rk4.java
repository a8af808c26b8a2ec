package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function2;

/** Compose runtime and Room helpers under their shortened name (Updater.set, mutableStateOf, rememberUpdatedState...). */
public final class rk4 {
    private rk4() {
    }

    /** Updater.set. */
    public static void o(Function2 setter, Composer composer, Object value) {
        ComposeUpdates.set(setter, composer, value);
    }

    /** Updater.set of the composite key hash. */
    public static void j(Composer composer, int keyHash) {
        ComposeUpdates.set(ComposeNodeSetter.KEY_HASH, composer, keyHash);
    }

    /** The step after the key hash (see ComposeUpdates.afterKeyHash). */
    public static void m(Composer composer) {
        ComposeUpdates.afterKeyHash(composer);
    }

    /** mutableStateOf(value) with structural equality. */
    public static MutableState l(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState(value). */
    public static MutableState n(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** The index of a result column, failing when the statement has none of that name. */
    public static int i(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
    // settings: the composable SettingsRowContent restarts. Its body is not in the first commit and
    // nothing builds a SettingsRowContent: a stand-in that refuses to run.
    public static void c(ne6 state, oz1 onFocus, oz1 onBlur, mz1 shape, Integer maxLength, oz1 onDismiss,
            mz1 leadingIcon, mz1 trailingIcon, mz1 colors, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("the composable SettingsRowContent restarts is not in the first commit");
    }
}
