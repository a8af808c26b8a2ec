package unnamed;

import androidx.room.RoomRawQuery;
import kotlin.jvm.functions.Function1;

/**
 * A raw query of the app's own (Room's RoomRawQuery): the SQL and the callback that binds its
 * arguments to a prepared statement.
 */
public final class QueryContext {
    public final String sql;
    public final ProgressListener binder;

    public QueryContext(String sql, Function1 binder) {
        this.sql = sql;
        this.binder = binder::invoke;
    }

    @SuppressWarnings("unchecked")
    public final RoomRawQuery toRawQuery() {
        return new RoomRawQuery(sql, (Function1) binder);
    }
}
