package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A prepared statement (androidx.sqlite's SQLiteStatement, which it is) with the call forms the
 * Room bodies use besides its own: bindText with the value first, bindInteger for an int, and
 * execute() that runs the statement to its end.
 */
public interface SqlStatement extends SQLiteStatement {
    default void bindText(String value, int index) {
        bindText(index, value);
    }

    default void bindInteger(int index, int value) {
        bindLong(index, value);
    }

    default void execute() {
        while (step()) {
            // A write statement yields no rows; stepping to the end runs it.
        }
    }
}
