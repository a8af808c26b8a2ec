package unnamed;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's database base under the short names the generated SkyDatabase_Impl overrides: c() the
 * auto migrations, d() the invalidation tracker, e() the open delegate, i() the required auto
 * migration specs and j() the required type converters.
 */
public abstract class v85 extends AppDatabase {
    public abstract List c(LinkedHashMap autoMigrationSpecs);

    public abstract cn2 d();

    public abstract i95 e();

    public abstract Set i();

    public abstract LinkedHashMap j();

    @Override
    public List createAutoMigrations(Map autoMigrationSpecs) {
        return c(new LinkedHashMap(autoMigrationSpecs));
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return e();
    }

    @Override
    public Set getRequiredAutoMigrationSpecClasses() {
        return i();
    }

    @Override
    protected Map getRequiredTypeConverterClasses() {
        return j();
    }

    @Override
    public void clearAllTables() {
        performClear(false, ((cn2) getInvalidationTracker()).tables);
    }

    /** Called by the open delegate once the schema is ready, as Room's generated onOpen does. */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    /** The open helper under the name DatabaseFtsMigration calls (getOpenHelper). */
    public final OpenHelperJoin h() {
        return new OpenHelperJoin(getOpenHelper());
    }
}
