package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * A prepared statement (androidx.sqlite's SQLiteStatement) under the call forms the Room bodies
 * use: bindText takes the value first and the index second, bindInteger an int, execute() runs the
 * statement to its end.
 */
public class SqlStatement implements AutoCloseable {
    public final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindInteger(int index, int value) {
        statement.bindLong(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindText(String value, int index) {
        statement.bindText(index, value);
    }

    public boolean step() {
        return statement.step();
    }

    public void execute() {
        while (statement.step()) {
            // A write statement yields no rows; stepping to the end runs it.
        }
    }

    public long getLong(int index) {
        return statement.getLong(index);
    }

    @Override
    public void close() {
        statement.close();
    }
}
