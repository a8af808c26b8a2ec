/*
 * Performs one write to the favorite or watch_history table for a single live channel, using
 * values fixed at construction. Recording a watch takes two instances: operation 1 inserts a
 * history row with watchCount 0 only if none exists, and operation 2 sets lastWatchedAt and adds
 * one to the count, so running 1 then 2 on a first watch leaves a count of 1 and later pairs keep
 * adding one.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;

/**
 * Runs one of three fixed SQL statements for a live channel, identified by providerKey and
 * stableKey, on the SQLiteConnection passed to invoke. It always returns UnitValue.INSTANCE.
 */
public final class LiveStateSqlAction implements ProgressListener {
    // 0 adds a live favorite, 1 creates the watch history row, 2 records another watch
    public final byte operation;
    
    /**
     * Written as addedAt for a favorite and as lastWatchedAt for both history operations.
     */
    public final long timestamp;
    
    public final String providerKey;
    
    public final String stableKey;

    @Override
    public final Object invoke(Object object) {
        try {
            byte b = this.operation;
            Unit unit = UnitValue.INSTANCE;
            String stableKey = this.stableKey;
            String providerKey = this.providerKey;
            long timestamp = this.timestamp;
            SQLiteConnection connection = (SQLiteConnection) object;
            switch (b) {
                case 0: {
                    // The subquery gives one past the highest LIVE sortIndex for this provider, or
                    // 0 when there is none, through COALESCE(-1) + 1; existing indexes 0, 1 and 4
                    // give 5. If the new row conflicts with a table constraint, REPLACE removes
                    // the old row first, so a re-added favorite takes the new sortIndex and
                    // addedAt.
                    SQLiteStatement statement = connection.prepare("\n        INSERT OR REPLACE INTO favorite (providerKey, kind, stableKey, sortIndex, addedAt)\n        VALUES (?, 'LIVE', ?,\n            (SELECT COALESCE(MAX(sortIndex), -1) + 1 FROM favorite WHERE providerKey = ? AND kind = 'LIVE'), ?)\n        ");
                    try {
                        statement.bindText(1, providerKey);
                        statement.bindText(2, stableKey);
                        // providerKey is bound twice: once for the inserted row and once for the
                        // subquery that picks the sort position.
                        statement.bindText(3, providerKey);
                        statement.bindLong(4, timestamp);
                        statement.step();
                    }
                    finally {
                        // Closing in finally releases the statement even when binding or step
                        // throws, before the throwable reaches the outer catch.
                        statement.close();
                    }
                    return unit;
                }
                case 1: {
                    // When the insert conflicts with an existing row, OR IGNORE leaves that row's
                    // time and count untouched; only a new row starts at watchCount 0.
                    SQLiteStatement statement = connection.prepare("INSERT OR IGNORE INTO watch_history (providerKey, kind, stableKey, lastWatchedAt, watchCount) VALUES (?, 'LIVE', ?, ?, 0)");
                    try {
                        statement.bindText(1, providerKey);
                        statement.bindText(2, stableKey);
                        statement.bindLong(3, timestamp);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                // Operation 2 and any value other than 0 or 1 run this update; it changes nothing
                // when no matching history row exists.
                default: {
                    SQLiteStatement statement = connection.prepare("UPDATE watch_history SET lastWatchedAt = ?, watchCount = watchCount + 1 WHERE providerKey = ? AND kind = 'LIVE' AND stableKey = ?");
                    try {
                        statement.bindLong(1, timestamp);
                        statement.bindText(2, providerKey);
                        statement.bindText(3, stableKey);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes operation 2, the update that records another watch.
     */
    public LiveStateSqlAction(long timestamp, String providerKey, String stableKey) {
        this.operation = 2;
        this.timestamp = timestamp;
        this.providerKey = providerKey;
        this.stableKey = stableKey;
    }

    /**
     * The caller picks the operation, so 0 or 1 can be chosen here.
     */
    public LiveStateSqlAction(String providerKey, String stableKey, long timestamp, byte operation) {
        this.operation = operation;
        this.providerKey = providerKey;
        this.stableKey = stableKey;
        this.timestamp = timestamp;
    }

    // Passes checked exceptions (for example from close()) on without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
