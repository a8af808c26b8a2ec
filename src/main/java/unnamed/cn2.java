package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;

/**
 * Room's invalidation tracker, keeping the table names it was made with.
 */
public class cn2 extends InvalidationTracker {
    public final String[] tables;

    public cn2(RoomDatabase database, Map shadowTablesMap, Map viewTables, String... tables) {
        super(database, shadowTablesMap, viewTables, tables);
        this.tables = tables;
    }
}
