package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * A database connection (androidx.sqlite's SQLiteConnection, which it is) as the Room bodies of
 * SwitchLambda, ActionBlock, PremiumScreens and PlayerUtils read it: prepare() gives a
 * SqlStatement. of() wraps the connection Room hands a block.
 */
public interface SqlConnection extends SQLiteConnection {
    @Override
    SqlStatement prepare(String sql);

    static SqlConnection of(Object connection) {
        return connection instanceof SqlConnection ? (SqlConnection) connection : new SqlConnectionImpl((SQLiteConnection) connection);
    }
}
