package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

/** Room's connection helpers under the name the DAO code uses. */
public final class SqlChanges {
    private SqlChanges() {
    }

    /** The rows changed by the connection's last INSERT, UPDATE or DELETE. */
    public static int changedRows(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
