package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * The first schema step of SkyDatabase (mode 0: 1→2), ahead of the automatic steps.
 */
public final class BaseMigration extends Migration {
    public final byte mode;

    public BaseMigration(byte mode) {
        super(1, 2);
        this.mode = mode;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        SchemaOpenHelper.createSchema(connection);
    }
}
