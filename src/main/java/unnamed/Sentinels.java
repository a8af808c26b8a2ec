package unnamed;

import androidx.compose.runtime.Composer;

public final class Sentinels {
    /**
     * Shared marker compared by reference to detect that nothing has been remembered yet.
     */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    public static final Object UNINITIALIZED = EMPTY;

    public static final Object empty = EMPTY;

    /** The index of a result column by name, -1 when absent (Room's column lookup, for PlayerUtils' table reader). */
    public static int columnIndexOf(androidx.sqlite.SQLiteStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        // Room also matches a column named `name` in backquotes.
        for (int i = 0; i < count; i++) {
            if (("`" + name + "`").equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }
}
