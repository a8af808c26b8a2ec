package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * A database connection (androidx.sqlite's SQLiteConnection) as the Room transaction bodies of
 * SwitchLambda, ActionBlock and PremiumScreens read it; of() wraps the connection Room hands a
 * block, and prepare() gives statements under the call forms those bodies use (SqlStatement).
 */
public class SqlConnection implements AutoCloseable {
    public final SQLiteConnection connection;

    public SqlConnection(SQLiteConnection connection) {
        this.connection = connection;
    }

    public static SqlConnection of(Object connection) {
        return connection instanceof SqlConnection ? (SqlConnection) connection : new SqlConnection((SQLiteConnection) connection);
    }

    public SqlStatement prepare(String sql) {
        return new SqlStatement(connection.prepare(sql));
    }

    @Override
    public void close() {
        connection.close();
    }
}
