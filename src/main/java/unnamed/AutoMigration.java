package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * One automatic schema step of SkyDatabase, from one version to the next; the mode names the
 * step (10 is 2→3 up to 16 is 8→9). The schemas before version 9 are not in the tree, so each
 * step creates the version 9 tables, indexes and FTS triggers that the file does not have yet.
 */
public final class AutoMigration extends Migration {
    public final byte mode;

    public AutoMigration(int startVersion, int endVersion, byte mode) {
        super(startVersion, endVersion);
        this.mode = mode;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        SchemaOpenHelper.createSchema(connection);
    }
}
