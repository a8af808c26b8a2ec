package unnamed;

import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DatabaseFtsMigration extends v36 implements oz1 {
    public final byte kind;
    public final Object L$0;

    public DatabaseFtsMigration(byte kind, Continuation completion, Object target) {
        super(1, completion);
        this.kind = kind;
        this.L$0 = target;
    }

    @Override
    public final Object b(Object obj) {
        Unit unit = kl6.a;
        Continuation completion = (Continuation) obj;
        switch (this.kind) {
            case 0:
                // Kind 0 discards the result of s and always returns unit, while the other kinds
                // return whatever s returns.
                new DatabaseFtsMigration((byte) 0, completion, (DatabaseProvider) this.L$0).s(unit);
                return unit;
            case 1:
                return new DatabaseFtsMigration((byte) 1, completion, (DatabaseProvider) this.L$0).s(unit);
            default:
                return new DatabaseFtsMigration((byte) 2, completion, (mz1) this.L$0).s(unit);
        }
    }

    @Override
    public final Object s(Object obj) {
        Object target = this.L$0;
        switch (this.kind) {
            case 0: {
                dd4.r(obj);
                List tables = FtsTables.a;
                bz1 database = ((DatabaseProvider) target).a.h().B();
                // A negative cache_size is in KiB, so -32768 asks for 32 MiB; wal_autocheckpoint =
                // 0 disables automatic checkpoints. Each result cursor is closed at once.
                database.t("PRAGMA cache_size = -32768").close();
                database.t("PRAGMA wal_autocheckpoint = 0").close();
                for (String table : (List<String>) tables) {
                    // Trigger names are the FtsTables.b result with the suffix appended directly;
                    // IF EXISTS makes a missing trigger a no-op.
                    database.q("DROP TRIGGER IF EXISTS " + FtsTables.b(table) + "AFTER_INSERT");
                    database.q("DROP TRIGGER IF EXISTS " + FtsTables.b(table) + "BEFORE_DELETE");
                }
                return kl6.a;
            }
            case 1: {
                dd4.r(obj);
                List tables = FtsTables.a;
                bz1 database = ((DatabaseProvider) target).a.h().B();
                // LinkedHashMap keeps the order of FtsTables.a, and only tables whose _fts table
                // existed get an entry.
                Map maxRowIds = new LinkedHashMap();
                for (String table : (List<String>) tables) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(table);
                    sb.append("_fts");
                    Cursor sqlCursor = database.v("SELECT sql FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{sb.toString()});
                    String string = null;
                    try {
                        if (sqlCursor.moveToFirst()) {
                            string = sqlCursor.getString(0);
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            eu7.d(sqlCursor, th);
                        }
                    }
                    sqlCursor.close();
                    // When sqlite_master has no such _fts table, nothing is dropped or recorded,
                    // yet FtsTables.a still runs for the table.
                    if (string != null) {
                        // Recreate the FTS table from its stored definition.
                        database.q("DROP TABLE `" + sb.toString() + "`");
                        database.q(string);
                        // COALESCE turns the NULL of an empty table into 0, so an empty base table
                        // maps to 0.
                        Cursor maxCursor = database.t("SELECT COALESCE(MAX(rowid), 0) FROM `" + table + "`");
                        Long maxRowId;
                        try {
                            maxRowId = maxCursor.moveToFirst() ? maxCursor.getLong(0) : 0L;
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } finally {
                                eu7.d(maxCursor, th2);
                            }
                        }
                        maxCursor.close();
                        maxRowIds.put(table, maxRowId);
                    }
                    FtsTables.a(database, table);
                }
                // -2000 means 2000 KiB of cache, and 1000 is the page count per automatic
                // checkpoint.
                database.t("PRAGMA cache_size = -2000").close();
                database.t("PRAGMA wal_autocheckpoint = 1000").close();
                return maxRowIds;
            }
            default:
                dd4.r(obj);
                return ((mz1) target).a();
        }
    }
}
