package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class Queries {
    /** The application's graph, which a receiver or other component reads its dependencies from. */
    public static Object componentOf(Context context) {
        return ((ResultProducer) context.getApplicationContext()).produce();
    }

    public static Object entryPointOf(Context context) {
        return componentOf(context);
    }

    /** Fails when an entry of a map being built has no value. */
    public static void checkEntryNotNull(Object key, Object value) {
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /** The design system's confirm dialog (ConfirmDialog.kt), in its compiled call form. */
    public static void confirmDialog(String title, String message, String confirmLabel, ActionCallback onConfirm, ActionCallback onDismiss,
            boolean destructive, Function2 content, Composer composer, int changed, int defaults) {
        ConfirmDialogKt.ConfirmDialog(title, message, confirmLabel, onConfirm, onDismiss, destructive, content, composer, changed, defaults);
    }

    /** The task's result over a connection, read again each time one of the tables changes. */
    public static QueryFlow observe(androidx.room.RoomDatabase database, String[] tables, oz1 task) {
        return new QueryFlow(DbQueriesKt.observeTables(database, tables, c -> task.b(c)), (byte) 0);
    }
}
