/*
 * Single-argument function whose behaviour is picked by an opcode byte. Opcode 0 writes a
 * provider's EPG offset through an SQLite connection, opcode 1 rewrites app settings when the
 * active provider is the target id, and any other opcode matches a channel against a record store.
 * The two-argument constructor always uses opcode 1, while the three-argument one takes the opcode
 * as given. Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import java.util.List;
import kotlin.Unit;

public final class ChannelUpdateFunction implements ProgressListener {
    public final byte opcode;
    public final long longArg;
    public final Object payload;

    public ChannelUpdateFunction(long targetId, List<Long> favoriteIds) {
        this.opcode = 1;
        this.longArg = targetId;
        this.payload = favoriteIds;
    }

    public ChannelUpdateFunction(Object payload, long providerId, byte opcode) {
        this.opcode = opcode;
        this.payload = payload;
        this.longArg = providerId;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            byte opcode = this.opcode;
            long longArg = this.longArg;
            Object payload = this.payload;
            switch (opcode) {
                case 0:
                    Integer epgOffset = (Integer) payload;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    String sql = "UPDATE provider SET epgOffsetMinutes = ? WHERE id = ?";
                    // A null connection throws NullPointerException here, before any statement is
                    // prepared.
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        // A null offset is stored as SQL NULL, not as 0.
                        if (epgOffset == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindLong(1, epgOffset.intValue());
                        }
                        statement.bindLong(2, longArg);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        // The statement is closed in finally, whether step succeeds or throws.
                        statement.close();
                    }

                case 1:
                    List<Long> favoriteIds = (List<Long>) payload;
                    AppSettings settings = (AppSettings) input;
                    Long favoriteId = settings.activeProviderId;
                    // If no provider is active, or the active one has another id, the same
                    // settings object is returned unchanged.
                    if (favoriteId == null || !favoriteId.equals(Long.valueOf(longArg))) {
                        return settings;
                    }

                    // Otherwise a copy is made whose one new Long value is what firstOrNull gives
                    // for the list; for example, with active 5, target 5 and list [9, 3], the copy
                    // receives 9.
                    return AppSettings.copy(settings, null, null, null, null, (Long) ListHelpers.firstOrNull(favoriteIds), null, null, null, null, null, null, null, null, false, null, null, null, null, null, false, null, null, 0,
                            0, false, false, false, false, false, null, 0, 0, null, null, 0, 0, false, null, null, null, null, -17, 511);

                default:
                    Channel2 channel = (Channel2) payload;
                    ChannelRecordStore store = (ChannelRecordStore) input;
                    store.getClass();
                    // A missing channel never matches, and the result is a boxed Boolean false.
                    if (channel == null) {
                        return false;
                    }

                    return RequestOptionsReader.matches(channel, store, longArg);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
