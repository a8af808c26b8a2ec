/*
 * Runs one of many small jobs, chosen by the byte `type`, each using the single long `value` held
 * by the instance. Most branches treat the argument as a SQLite connection: they prepare one
 * statement, bind `value` as parameter 1, read rows into row objects and close the statement in a
 * finally block. Other branches draw with a Compose draw scope, set a semantics property, resume a
 * waiting continuation, call a DAO or build a use case from an app graph. The argument is cast to
 * whatever the chosen branch expects, so the caller must pair each `type` with the matching
 * argument. Any exception that escapes a branch is rethrown unchanged through `rethrow`.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import com.lorreza.skyiptv.core.database.SkyDatabase;

import java.util.ArrayList;

/**
 * Callback whose work is picked by {@code type}; every branch applies {@code value}
 * (an id, a time limit or a color) to its argument.
 */
public final class ProviderEpgTask implements oz1 {

    /**
     * Selects the branch in `b`. Values 0 to 28 have their own cases, and any other byte, negative
     * ones included, falls through to the default case.
     */
    public final byte type;

    /**
     * Used as a channel, provider, category or source id, a time cutoff, a color or a position,
     * depending on `type`. Every branch reads it and none changes it.
     */
    public final long value;

    /**
     * The long comes first and the type byte second, which is the reverse of the field order.
     */
    public ProviderEpgTask(long j, byte b) {
        this.type = b;
        this.value = j;
    }

    /**
     * Returns the provider's EPG offset in minutes as an Integer. It returns null both when no
     * provider row has this id and when the column is NULL, so callers cannot tell those two cases
     * apart.
     */
    private final Object invoke$loadEpgOffset(Object obj) throws Exception {
        long j = this.value;
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) obj).prepare("SELECT epgOffsetMinutes FROM provider WHERE id = ?");
        try {
            sqlStatementPrepare.bindLong(1, j);
            // `step()` returning false means no row matched. The `isNull` check must come before
            // `getLong`, otherwise a NULL column would come back as a number.
            if (!sqlStatementPrepare.step() || sqlStatementPrepare.isNull(0)) {
                return null;
            }
            // The long is narrowed to int, so a stored value outside the int range would wrap. For
            // example, 2^32 + 5 would become 5.
            return Integer.valueOf((int) sqlStatementPrepare.getLong(0));
        } finally {
            // Closing in finally releases the statement on both the null path and the exception
            // path.
            sqlStatementPrepare.close();
        }
    }

    /**
     * Runs the same query as `invoke$loadEpgOffset` and returns the same kind of result. Types 23
     * and 24 therefore behave alike.
     */
    private final Object invoke$loadEpgOffsetFromProvider(Object obj) throws Exception {
        long j = this.value;
        SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) obj).prepare("SELECT epgOffsetMinutes FROM provider WHERE id = ?");
        try {
            sqlStatementPrepare.bindLong(1, j);
            if (!sqlStatementPrepare.step() || sqlStatementPrepare.isNull(0)) {
                return null;
            }
            return Integer.valueOf((int) sqlStatementPrepare.getLong(0));
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Lists the XMLTV channels of every EPG source that belongs to provider `value`. Only channels
     * from each source's active generation are included.
     */
    private final Object invoke$listEpgChannels(Object obj) throws Exception {
        long j = this.value;
        SQLiteConnection sqlConnection = (SQLiteConnection) obj;
        // The join condition `ec.generation = s.activeGeneration` drops rows left over from older
        // imports. Results are grouped by source id and then sorted by display name within each
        // source.
        SQLiteStatement sqlStatementPrepare = sqlConnection.prepare("\n        SELECT ec.sourceId AS sourceId, ec.xmltvId AS xmltvId, ec.displayName AS displayName FROM epg_channel ec\n        JOIN epg_source s ON s.id = ec.sourceId AND ec.generation = s.activeGeneration\n        WHERE s.providerId = ? ORDER BY s.id, ec.displayName\n        ");
        try {
            sqlStatementPrepare.bindLong(1, j);
            ArrayList arrayList = new ArrayList();
            // Each row becomes an EpgChannelRow. An empty ArrayList is returned when the provider
            // has no sources or no current channels.
            while (sqlStatementPrepare.step()) {
                arrayList.add(new EpgChannelRow(sqlStatementPrepare.getLong(0), sqlStatementPrepare.getText(1), sqlStatementPrepare.getText(2)));
            }
            return arrayList;
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Deletes at most 5000 programs whose end time is before `value` and returns how many rows
     * were removed. The cutoff is compared with `endUtcMs`.
     */
    private final Object invoke$deleteExpiredPrograms(Object obj) throws Exception {
        long j = this.value;
        SQLiteConnection sqlConnection = (SQLiteConnection) obj;
        // The `LIMIT` sits inside the subquery, which caps each call at 5000 rows. To remove
        // everything, a caller must repeat the call until it returns 0. For example, 12000 expired
        // rows are cleared in calls that return 5000, 5000, 2000 and then 0.
        SQLiteStatement sqlStatementPrepare = sqlConnection.prepare("DELETE FROM epg_program WHERE id IN (SELECT id FROM epg_program WHERE endUtcMs < ? LIMIT 5000)");
        try {
            sqlStatementPrepare.bindLong(1, j);
            sqlStatementPrepare.step();
            // The count comes from `SqlChanges.changedRows` on the same connection and is read
            // right after the delete has stepped.
            return Integer.valueOf(SqlChanges.changedRows(sqlConnection));
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Counts the programs for provider `value`, taken only from the active generation of each of
     * its EPG sources.
     */
    private final Object invoke$countEpgPrograms(Object obj) throws Exception {
        long j = this.value;
        SQLiteConnection sqlConnection = (SQLiteConnection) obj;
        SQLiteStatement sqlStatementPrepare = sqlConnection.prepare("\n        SELECT COUNT(*) FROM epg_program p JOIN epg_channel ec ON ec.id = p.epgChannelId\n        JOIN epg_source s ON s.id = ec.sourceId AND ec.generation = s.activeGeneration\n        WHERE s.providerId = ?\n        ");
        try {
            sqlStatementPrepare.bindLong(1, j);
            // A COUNT query yields one row. If `step()` still returns false, the result falls back
            // to 0.
            int i2 = sqlStatementPrepare.step() ? (int) sqlStatementPrepare.getLong(0) : 0;
            return Integer.valueOf(i2);
        } finally {
            sqlStatementPrepare.close();
        }
    }

    /**
     * Runs the branch chosen by `type` against `obj`. It returns a query result (a row object, a
     * list, a count, a String or null), a drawing result, `kl6.a` for side-effect branches, or a
     * built object. Every statement it prepares is closed before it returns.
     */
    @Override
    public final Object b(Object obj) {
        // The outer catch covers every branch, so checked exceptions thrown by the helper methods
        // reach the caller unchanged without being declared here.
        try {
            switch (this.type) {
                case 0:
                    // For type 0 the argument must be a CacheDrawScope. The `onDrawWithContent`
                    // result is returned to the caller.
                    CacheDrawScope taskContext = (CacheDrawScope) obj;
                    // Takes the float stored in the high 32 bits of the packed size and halves it.
                    // For example, a packed width of 40f gives 20f, which is passed both to the
                    // handle image and to the drawing request.
                    float length = Float.intBitsToFloat((int) (PackedPoint.packedSize(taskContext) >> 32)) / 2.0f;
                    // `value` is used as the color passed to `CursorHandles.tint`, and the
                    // resulting tint goes into the ChannelRequest2 with tag byte 0.
                    return taskContext.onDrawWithContent(new ChannelRequest2(length, AndroidSelectionHandles_androidKt.createHandleImage(taskContext, length), CursorHandles.tint(this.value), (byte) 0));
                case 1:
                    // For type 1 the argument is a FrameAwaiter whose `block` and `callback`
                    // fields are both read here.
                    FrameAwaiter pendingTask = (FrameAwaiter) obj;
                    oz1 block = pendingTask.block;
                    // If either the block or the callback is null, nothing runs and the branch
                    // just returns.
                    if (block != null) {
                        CancellableContinuation taskCallback2 = pendingTask.callback;
                        if (taskCallback2 != null) {
                            Object result;
                            try {
                                // `value` is boxed to a Long and passed to the block. Whatever the
                                // block returns becomes the success result.
                                result = block.b(this.value);
                            } catch (Throwable th) {
                                // A throw from the block is turned into a failure result, so the
                                // continuation is resumed with the error instead of the error
                                // leaving `b`.
                                result = ResultKt.createFailure(th);
                            }
                            // The continuation is resumed exactly once per call on this path, with
                            // either the value or the failure.
                            taskCallback2.resumeWith(result);
                        }
                    }
                    // Branches that act only through side effects return this shared value instead
                    // of null.
                    return kl6.a;
                case 2:
                    // Loads a single channel row by its id. `SELECT *` does not fix the column
                    // order, so each column index is looked up by name below.
                    SQLiteStatement sqlStatementPrepare = ((SQLiteConnection) obj).prepare("SELECT * FROM channel WHERE id = ?");
                    try {
                        sqlStatementPrepare.bindLong(1, this.value);
                        // All 23 index lookups happen once, before `step()`. They are then used
                        // when reading the single row.
                        int iColumnIndex = CursorColumns.columnIndex(sqlStatementPrepare, "id");
                        int iColumnIndex2 = CursorColumns.columnIndex(sqlStatementPrepare, "providerId");
                        int iColumnIndex3 = CursorColumns.columnIndex(sqlStatementPrepare, "generation");
                        int iColumnIndex4 = CursorColumns.columnIndex(sqlStatementPrepare, "stableKey");
                        int iColumnIndex5 = CursorColumns.columnIndex(sqlStatementPrepare, "categoryId");
                        int iColumnIndex6 = CursorColumns.columnIndex(sqlStatementPrepare, "remoteId");
                        int iColumnIndex7 = CursorColumns.columnIndex(sqlStatementPrepare, "name");
                        int iColumnIndex8 = CursorColumns.columnIndex(sqlStatementPrepare, "normalizedName");
                        int iColumnIndex9 = CursorColumns.columnIndex(sqlStatementPrepare, "tvgId");
                        int iColumnIndex10 = CursorColumns.columnIndex(sqlStatementPrepare, "normalizedTvgId");
                        int iColumnIndex11 = CursorColumns.columnIndex(sqlStatementPrepare, "tvgChno");
                        int iColumnIndex12 = CursorColumns.columnIndex(sqlStatementPrepare, "tvgShiftHours");
                        int iColumnIndex13 = CursorColumns.columnIndex(sqlStatementPrepare, "logoUrl");
                        int iColumnIndex14 = CursorColumns.columnIndex(sqlStatementPrepare, "containerExtension");
                        int iColumnIndex15 = CursorColumns.columnIndex(sqlStatementPrepare, "mimeHint");
                        int iColumnIndex16 = CursorColumns.columnIndex(sqlStatementPrepare, "catchupType");
                        int iColumnIndex17 = CursorColumns.columnIndex(sqlStatementPrepare, "catchupSource");
                        int iColumnIndex18 = CursorColumns.columnIndex(sqlStatementPrepare, "catchupDays");
                        int iColumnIndex19 = CursorColumns.columnIndex(sqlStatementPrepare, "headersJson");
                        int iColumnIndex20 = CursorColumns.columnIndex(sqlStatementPrepare, "extrasJson");
                        int iColumnIndex21 = CursorColumns.columnIndex(sqlStatementPrepare, "sortIndex");
                        int iColumnIndex22 = CursorColumns.columnIndex(sqlStatementPrepare, "subtitlesJson");
                        int iColumnIndex23 = CursorColumns.columnIndex(sqlStatementPrepare, "quality");
                        // Returns null when no channel has the id. Nullable columns are checked
                        // with `isNull` before they are read. The `tvgShiftHours` column is read
                        // as a double and narrowed to float, and the non-null integer columns are
                        // narrowed from long to int.
                        return sqlStatementPrepare.step() ? new CachedChannel(sqlStatementPrepare.getLong(iColumnIndex), sqlStatementPrepare.getLong(iColumnIndex2), (int) sqlStatementPrepare.getLong(iColumnIndex3), sqlStatementPrepare.getText(iColumnIndex4), sqlStatementPrepare.isNull(iColumnIndex5) ? null : Long.valueOf(sqlStatementPrepare.getLong(iColumnIndex5)), sqlStatementPrepare.getText(iColumnIndex6), sqlStatementPrepare.getText(iColumnIndex7), sqlStatementPrepare.getText(iColumnIndex8), sqlStatementPrepare.isNull(iColumnIndex9) ? null : sqlStatementPrepare.getText(iColumnIndex9), sqlStatementPrepare.isNull(iColumnIndex10) ? null : sqlStatementPrepare.getText(iColumnIndex10), sqlStatementPrepare.isNull(iColumnIndex11) ? null : Integer.valueOf((int) sqlStatementPrepare.getLong(iColumnIndex11)), sqlStatementPrepare.isNull(iColumnIndex12) ? null : Float.valueOf((float) sqlStatementPrepare.getDouble(iColumnIndex12)), sqlStatementPrepare.isNull(iColumnIndex13) ? null : sqlStatementPrepare.getText(iColumnIndex13), sqlStatementPrepare.isNull(iColumnIndex14) ? null : sqlStatementPrepare.getText(iColumnIndex14), sqlStatementPrepare.isNull(iColumnIndex15) ? null : sqlStatementPrepare.getText(iColumnIndex15), sqlStatementPrepare.isNull(iColumnIndex16) ? null : sqlStatementPrepare.getText(iColumnIndex16), sqlStatementPrepare.isNull(iColumnIndex17) ? null : sqlStatementPrepare.getText(iColumnIndex17), sqlStatementPrepare.isNull(iColumnIndex18) ? null : Integer.valueOf((int) sqlStatementPrepare.getLong(iColumnIndex18)), sqlStatementPrepare.isNull(iColumnIndex19) ? null : sqlStatementPrepare.getText(iColumnIndex19), sqlStatementPrepare.isNull(iColumnIndex20) ? null : sqlStatementPrepare.getText(iColumnIndex20), (int) sqlStatementPrepare.getLong(iColumnIndex21), sqlStatementPrepare.isNull(iColumnIndex22) ? null : sqlStatementPrepare.getText(iColumnIndex22), sqlStatementPrepare.isNull(iColumnIndex23) ? null : sqlStatementPrepare.getText(iColumnIndex23)) : null;
                    } finally {
                        sqlStatementPrepare.close();
                    }
                case 3:
                    // Returns at most 200 live-channel watch-history entries for provider `value`,
                    // newest first. Provider id is mapped to history rows through the provider's
                    // `sourceKey`.
                    SQLiteStatement sqlStatementPrepare2 = ((SQLiteConnection) obj).prepare("\n        SELECT h.stableKey AS stableKey, h.lastWatchedAt AS lastWatchedAt FROM watch_history h\n        JOIN provider p ON p.sourceKey = h.providerKey\n        WHERE p.id = ? AND h.kind = 'LIVE' ORDER BY h.lastWatchedAt DESC LIMIT ?\n        ");
                    try {
                        sqlStatementPrepare2.bindLong(1, this.value);
                        // The row cap is bound as the second parameter instead of being written
                        // into the SQL text.
                        sqlStatementPrepare2.bindLong(2, 200L);
                        ArrayList arrayList = new ArrayList();
                        // Each row yields a stable key and a last-watched time. An empty list
                        // means the provider is unknown or has no live history.
                        while (sqlStatementPrepare2.step()) {
                            arrayList.add(new WatchHistoryRow(sqlStatementPrepare2.getText(0), sqlStatementPrepare2.getLong(1)));
                        }
                        return arrayList;
                    } finally {
                        sqlStatementPrepare2.close();
                    }
                case 4:
                    // Looks up a category name by id.
                    SQLiteStatement sqlStatementPrepare3 = ((SQLiteConnection) obj).prepare("SELECT name FROM category WHERE id = ?");
                    try {
                        sqlStatementPrepare3.bindLong(1, this.value);
                        // Returns null both when the category does not exist and when its name is
                        // NULL.
                        return (!sqlStatementPrepare3.step() || sqlStatementPrepare3.isNull(0)) ? null : sqlStatementPrepare3.getText(0);
                    } finally {
                        sqlStatementPrepare3.close();
                    }
                case 5:
                    // Lists up to 30 favorite live channels of provider `value` from its active
                    // generation. Channels the user has hidden are skipped, and results follow the
                    // favorite order (`sortIndex`, then `addedAt`). A user's custom name replaces
                    // the channel name when one is set. A channel counts as locked when either the
                    // channel or its category is locked.
                    SQLiteStatement sqlStatementPrepare4 = ((SQLiteConnection) obj).prepare("SELECT \n    c.id AS id, c.providerId AS providerId, c.stableKey AS stableKey, COALESCE(u.customName, c.name) AS name,\n    c.logoUrl AS logoUrl, cat.name AS groupName, c.tvgChno AS number, c.tvgId AS tvgId,\n    (f.stableKey IS NOT NULL) AS isFavorite, (COALESCE(u.locked, 0) OR COALESCE(ucat.locked, 0)) AS isLocked,\n    (c.catchupType IS NOT NULL OR c.catchupSource IS NOT NULL) AS hasCatchup, c.catchupDays AS catchupDays,\n    (SELECT ec.iconUrl FROM channel_epg_link l\n    JOIN epg_source es ON es.id = l.epgSourceId\n    JOIN epg_channel ec ON ec.sourceId = l.epgSourceId AND ec.generation = es.activeGeneration AND ec.xmltvId = l.xmltvId\n    WHERE l.providerId = c.providerId AND l.channelStableKey = c.stableKey) AS guideLogoUrl, c.quality AS quality\n FROM channel c \n    JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration\n    LEFT JOIN category cat ON cat.id = c.categoryId\n    LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId\n    LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'LIVE' AND f.stableKey = c.stableKey\n WHERE c.providerId = ? AND f.stableKey IS NOT NULL AND COALESCE(u.hidden, 0) = 0 ORDER BY f.sortIndex, f.addedAt LIMIT ?");
                    try {
                        sqlStatementPrepare4.bindLong(1, this.value);
                        // This limit of 30 applies only here. Type 13 runs the same favorite
                        // filter without a limit.
                        sqlStatementPrepare4.bindLong(2, 30L);
                        ArrayList arrayList2 = new ArrayList();
                        while (sqlStatementPrepare4.step()) {
                            long j3 = sqlStatementPrepare4.getLong(0);
                            long j4 = sqlStatementPrepare4.getLong(1);
                            String string = sqlStatementPrepare4.getText(2);
                            String string2 = sqlStatementPrepare4.getText(3);
                            String string3 = sqlStatementPrepare4.isNull(4) ? null : sqlStatementPrepare4.getText(4);
                            String string4 = sqlStatementPrepare4.isNull(5) ? null : sqlStatementPrepare4.getText(5);
                            Integer numValueOf = sqlStatementPrepare4.isNull(6) ? null : Integer.valueOf((int) sqlStatementPrepare4.getLong(6));
                            String string5 = sqlStatementPrepare4.isNull(7) ? null : sqlStatementPrepare4.getText(7);
                            // The SQL returns the three flag columns (favorite, locked, catchup)
                            // as integers, and any nonzero value means true. `guideLogoUrl` comes
                            // from the linked EPG channel in the source's active generation and is
                            // null when no link exists.
                            arrayList2.add(new ChannelItem(j3, j4, string, string2, string3, string4, numValueOf, string5, ((int) sqlStatementPrepare4.getLong(8)) != 0, ((int) sqlStatementPrepare4.getLong(9)) != 0, ((int) sqlStatementPrepare4.getLong(10)) != 0, sqlStatementPrepare4.isNull(11) ? null : Integer.valueOf((int) sqlStatementPrepare4.getLong(11)), sqlStatementPrepare4.isNull(12) ? null : sqlStatementPrepare4.getText(12), sqlStatementPrepare4.isNull(13) ? null : sqlStatementPrepare4.getText(13)));
                        }
                        return arrayList2;
                    } finally {
                        sqlStatementPrepare4.close();
                    }
                case 6:
                    // Loads everything needed to play one channel, selected by channel id. The row
                    // is returned only if the channel belongs to its provider's active generation.
                    // Favorite status comes from an `EXISTS` subquery, which yields 0 or 1 and
                    // cannot multiply rows.
                    SQLiteStatement sqlStatementPrepare5 = ((SQLiteConnection) obj).prepare("\n        SELECT c.id AS id, c.providerId AS providerId, p.sourceKey AS providerKey, c.stableKey AS stableKey, COALESCE(u.customName, c.name) AS name,\n            c.logoUrl AS logoUrl, c.remoteId AS remoteId, c.containerExtension AS containerExtension, c.mimeHint AS mimeHint,\n            c.headersJson AS headersJson, c.subtitlesJson AS subtitlesJson, c.tvgId AS tvgId, c.categoryId AS categoryId, c.sortIndex AS sortIndex,\n            c.tvgChno AS number, cat.name AS groupName, p.type AS providerType,\n            EXISTS(SELECT 1 FROM favorite f WHERE f.providerKey = p.sourceKey AND f.kind = 'LIVE' AND f.stableKey = c.stableKey) AS isFavorite,\n            (c.catchupType IS NOT NULL OR c.catchupSource IS NOT NULL) AS hasCatchup,\n            c.catchupType AS catchupType, c.catchupSource AS catchupSource, c.catchupDays AS catchupDays,\n            (COALESCE(u.locked, 0) OR COALESCE(ucat.locked, 0)) AS isLocked, u.audioDelayMs AS audioDelayMs,\n            (SELECT ec.iconUrl FROM channel_epg_link l\n    JOIN epg_source es ON es.id = l.epgSourceId\n    JOIN epg_channel ec ON ec.sourceId = l.epgSourceId AND ec.generation = es.activeGeneration AND ec.xmltvId = l.xmltvId\n    WHERE l.providerId = c.providerId AND l.channelStableKey = c.stableKey) AS guideLogoUrl\n        FROM channel c JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration\n        LEFT JOIN category cat ON cat.id = c.categoryId\n        LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId\n        LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey\n        WHERE c.id = ?\n        ");
                    try {
                        sqlStatementPrepare5.bindLong(1, this.value);
                        // Returns null when no row matches. Column 17 (`isFavorite`) is passed
                        // before column 16 (`providerType`), so the constructor arguments do not
                        // follow column order. Keep that pairing if either side changes.
                        return sqlStatementPrepare5.step() ? new PlayableChannel(sqlStatementPrepare5.getLong(0), sqlStatementPrepare5.getLong(1), sqlStatementPrepare5.getText(2), sqlStatementPrepare5.getText(3), sqlStatementPrepare5.getText(4), sqlStatementPrepare5.isNull(5) ? null : sqlStatementPrepare5.getText(5), sqlStatementPrepare5.getText(6), sqlStatementPrepare5.isNull(7) ? null : sqlStatementPrepare5.getText(7), sqlStatementPrepare5.isNull(8) ? null : sqlStatementPrepare5.getText(8), sqlStatementPrepare5.isNull(9) ? null : sqlStatementPrepare5.getText(9), sqlStatementPrepare5.isNull(10) ? null : sqlStatementPrepare5.getText(10), sqlStatementPrepare5.isNull(11) ? null : sqlStatementPrepare5.getText(11), sqlStatementPrepare5.isNull(12) ? null : Long.valueOf(sqlStatementPrepare5.getLong(12)), (int) sqlStatementPrepare5.getLong(13), sqlStatementPrepare5.isNull(14) ? null : Integer.valueOf((int) sqlStatementPrepare5.getLong(14)), sqlStatementPrepare5.isNull(15) ? null : sqlStatementPrepare5.getText(15), ((int) sqlStatementPrepare5.getLong(17)) != 0, sqlStatementPrepare5.getText(16), ((int) sqlStatementPrepare5.getLong(18)) != 0, sqlStatementPrepare5.isNull(19) ? null : sqlStatementPrepare5.getText(19), sqlStatementPrepare5.isNull(20) ? null : sqlStatementPrepare5.getText(20), sqlStatementPrepare5.isNull(21) ? null : Integer.valueOf((int) sqlStatementPrepare5.getLong(21)), ((int) sqlStatementPrepare5.getLong(22)) != 0, sqlStatementPrepare5.isNull(23) ? null : Integer.valueOf((int) sqlStatementPrepare5.getLong(23)), sqlStatementPrepare5.isNull(24) ? null : sqlStatementPrepare5.getText(24)) : null;
                    } finally {
                        sqlStatementPrepare5.close();
                    }
                case 7:
                    // Lists the hidden channels of provider `value`, sorted by category name and
                    // then by display name. The column shape and the ChannelItem mapping are the
                    // same as in type 5, but this query has no favorite filter and no limit.
                    SQLiteStatement sqlStatementPrepare6 = ((SQLiteConnection) obj).prepare("SELECT \n    c.id AS id, c.providerId AS providerId, c.stableKey AS stableKey, COALESCE(u.customName, c.name) AS name,\n    c.logoUrl AS logoUrl, cat.name AS groupName, c.tvgChno AS number, c.tvgId AS tvgId,\n    (f.stableKey IS NOT NULL) AS isFavorite, (COALESCE(u.locked, 0) OR COALESCE(ucat.locked, 0)) AS isLocked,\n    (c.catchupType IS NOT NULL OR c.catchupSource IS NOT NULL) AS hasCatchup, c.catchupDays AS catchupDays,\n    (SELECT ec.iconUrl FROM channel_epg_link l\n    JOIN epg_source es ON es.id = l.epgSourceId\n    JOIN epg_channel ec ON ec.sourceId = l.epgSourceId AND ec.generation = es.activeGeneration AND ec.xmltvId = l.xmltvId\n    WHERE l.providerId = c.providerId AND l.channelStableKey = c.stableKey) AS guideLogoUrl, c.quality AS quality\n FROM channel c \n    JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration\n    LEFT JOIN category cat ON cat.id = c.categoryId\n    LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId\n    LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'LIVE' AND f.stableKey = c.stableKey\n WHERE c.providerId = ? AND COALESCE(u.hidden, 0) = 1 ORDER BY cat.name, name");
                    try {
                        sqlStatementPrepare6.bindLong(1, this.value);
                        ArrayList arrayList3 = new ArrayList();
                        while (sqlStatementPrepare6.step()) {
                            long j5 = sqlStatementPrepare6.getLong(0);
                            long j6 = sqlStatementPrepare6.getLong(1);
                            String string6 = sqlStatementPrepare6.getText(2);
                            String string7 = sqlStatementPrepare6.getText(3);
                            String string8 = sqlStatementPrepare6.isNull(4) ? null : sqlStatementPrepare6.getText(4);
                            String string9 = sqlStatementPrepare6.isNull(5) ? null : sqlStatementPrepare6.getText(5);
                            Integer numValueOf2 = sqlStatementPrepare6.isNull(6) ? null : Integer.valueOf((int) sqlStatementPrepare6.getLong(6));
                            String string10 = sqlStatementPrepare6.isNull(7) ? null : sqlStatementPrepare6.getText(7);
                            // Each row is mapped the same way as in type 5, so the two branches
                            // must be kept in step if ChannelItem changes.
                            arrayList3.add(new ChannelItem(j5, j6, string6, string7, string8, string9, numValueOf2, string10, ((int) sqlStatementPrepare6.getLong(8)) != 0, ((int) sqlStatementPrepare6.getLong(9)) != 0, ((int) sqlStatementPrepare6.getLong(10)) != 0, sqlStatementPrepare6.isNull(11) ? null : Integer.valueOf((int) sqlStatementPrepare6.getLong(11)), sqlStatementPrepare6.isNull(12) ? null : sqlStatementPrepare6.getText(12), sqlStatementPrepare6.isNull(13) ? null : sqlStatementPrepare6.getText(13)));
                        }
                        return arrayList3;
                    } finally {
                        sqlStatementPrepare6.close();
                    }
                // Types 8, 10 and 11 receive a statement the caller has already prepared and only
                // bind `value` as parameter 1. Stepping and closing that statement are left to the
                // caller.
                case 8:
                    ((SQLiteStatement) obj).bindLong(1, this.value);
                    return kl6.a;
                case 9:
                    // Returns the ids of non-hidden live channels that have watch history, most
                    // recently watched first. The inner join with `watch_history` drops channels
                    // that were never watched.
                    SQLiteStatement sqlStatementPrepare7 = ((SQLiteConnection) obj).prepare("\n        SELECT c.id FROM channel c \n    JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration\n    LEFT JOIN category cat ON cat.id = c.categoryId\n    LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId\n    LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'LIVE' AND f.stableKey = c.stableKey\n\n        JOIN watch_history h ON h.providerKey = p.sourceKey AND h.kind = 'LIVE' AND h.stableKey = c.stableKey\n        WHERE c.providerId = ? AND COALESCE(u.hidden, 0) = 0\n        ORDER BY h.lastWatchedAt DESC\n        ");
                    try {
                        sqlStatementPrepare7.bindLong(1, this.value);
                        ArrayList arrayList4 = new ArrayList();
                        // Only the channel id column is read, and each id is boxed to a Long.
                        while (sqlStatementPrepare7.step()) {
                            arrayList4.add(Long.valueOf(sqlStatementPrepare7.getLong(0)));
                        }
                        return arrayList4;
                    } finally {
                        sqlStatementPrepare7.close();
                    }
                // Binds `value` to parameter 1 of a statement supplied by the caller, exactly as
                // type 8 does.
                case 10:
                    ((SQLiteStatement) obj).bindLong(1, this.value);
                    return kl6.a;
                // Binds `value` to parameter 1 of a statement supplied by the caller, exactly as
                // type 8 does.
                case 11:
                    ((SQLiteStatement) obj).bindLong(1, this.value);
                    return kl6.a;
                case 12:
                    // Unhides every channel for provider `value` by clearing the `hidden` flag. If
                    // no provider has that id, the subquery yields NULL, no `providerKey` equals
                    // NULL, and no rows are updated.
                    SQLiteStatement sqlStatementPrepare8 = ((SQLiteConnection) obj).prepare("UPDATE user_channel_prefs SET hidden = 0 WHERE providerKey = (SELECT sourceKey FROM provider WHERE id = ?) AND hidden = 1");
                    try {
                        sqlStatementPrepare8.bindLong(1, this.value);
                        sqlStatementPrepare8.step();
                        return kl6.a;
                    } finally {
                        sqlStatementPrepare8.close();
                    }
                case 13:
                    // Returns the ids of all non-hidden favorite live channels in favorite order,
                    // with no limit on the count.
                    SQLiteStatement sqlStatementPrepare9 = ((SQLiteConnection) obj).prepare("\n        SELECT c.id FROM channel c \n    JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration\n    LEFT JOIN category cat ON cat.id = c.categoryId\n    LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId\n    LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'LIVE' AND f.stableKey = c.stableKey\n\n        WHERE c.providerId = ? AND f.stableKey IS NOT NULL AND COALESCE(u.hidden, 0) = 0\n        ORDER BY f.sortIndex, f.addedAt\n        ");
                    try {
                        sqlStatementPrepare9.bindLong(1, this.value);
                        ArrayList arrayList5 = new ArrayList();
                        while (sqlStatementPrepare9.step()) {
                            arrayList5.add(Long.valueOf(sqlStatementPrepare9.getLong(0)));
                        }
                        return arrayList5;
                    } finally {
                        sqlStatementPrepare9.close();
                    }
                case 14:
                    // For type 14 the argument must be a DrawScope. The branch draws a vertical
                    // bar in the color `value`.
                    DrawScope packedPoint = (DrawScope) obj;
                    // The bar is 4 dp wide after conversion to pixels. For example, at a density
                    // of 2 it is 8 px wide.
                    float width = PackedPoint.dpToPx(packedPoint, 4.0f);
                    // The mask keeps the low 32 bits, which hold the height float. Casting to int
                    // before `intBitsToFloat` recovers those raw bits.
                    float height = Float.intBitsToFloat((int) (PackedPoint.packedSize(packedPoint) & 4294967295L));
                    // width in the high 32 bits, height in the low 32 bits
                    long size = ((long) Float.floatToRawIntBits(width)) << 32 | (Float.floatToRawIntBits(height) & 4294967295L);
                    // The size argument packs the 4 dp width with the full height, so the bar
                    // spans the scope from top to bottom. For example, a width of 8f and a height
                    // of 100f are packed as the bits of 8.0f in the high half and 100.0f in the
                    // low half.
                    PackedPoint.drawRect(packedPoint, this.value, 0L, size, 122);
                    return kl6.a;
                // For type 15 the argument is a SemanticsPropertyReceiver. It stores cursor-handle
                // info built from `value` with a middle anchor and a true flag.
                case 15:
                    ((SemanticsPropertyReceiver) obj).set(SelectionHandlesKt.getSelectionHandleInfoKey(), CursorHandles.info(Handle.Cursor, this.value, SelectionHandleAnchor.Middle, true));
                    return kl6.a;
                case 16:
                    // For type 16 the argument is a ChannelDao, and the branch returns whatever
                    // its `find` returns for `value`.
                    return ((ChannelDao) obj).find(this.value);
                case 17:
                    // For type 17 the argument is a FavoriteDao, and the branch returns whatever
                    // its `find` returns for `value`.
                    return ((FavoriteDao) obj).find(this.value);
                case 18:
                    // For type 18 the argument is a RepositoryHolder. The branch builds a new
                    // ChannelUseCase for id `value` from objects in the app graph.
                    RepositoryHolder repositoryHolder = (RepositoryHolder) obj;
                    AppGraph appGraphGraph = repositoryHolder.graphHolder.graph;
                    // The database comes from the graph's provider on each call.
                    SkyDatabase skyDatabase = (SkyDatabase) appGraphGraph.databaseProvider.get();
                    CategoryRepository epgDao = skyDatabase.epgDao();
                    // `NullChecks.requireProvided` checks the result of `epgDao()` before the
                    // editor is built around it.
                    NullChecks.requireProvided(epgDao);
                    // The editor is built with the IO dispatcher and tag byte 10. The use case
                    // also receives the graph's channel cache, playback monitor and cache holder.
                    return new ChannelUseCase(this.value, new ChannelEditor(epgDao, appGraphGraph.channelRepository(), DispatcherProvider.io(), (byte) 10), appGraphGraph.channelCache(), (PlaybackMonitor) appGraphGraph.playbackMonitor.get(), appGraphGraph.cacheHolder());
                case 19:
                    // Lists the stable key, tvgId and name of each channel of provider `value` in
                    // its active generation. This uses the raw channel name, not the user's custom
                    // name.
                    SQLiteStatement sqlStatementPrepare10 = ((SQLiteConnection) obj).prepare("\n        SELECT c.stableKey AS stableKey, c.tvgId AS tvgId, c.name AS name FROM channel c\n        JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration WHERE c.providerId = ?\n        ");
                    try {
                        sqlStatementPrepare10.bindLong(1, this.value);
                        ArrayList arrayList6 = new ArrayList();
                        while (sqlStatementPrepare10.step()) {
                            // `tvgId` may be null, while `stableKey` and `name` are read as
                            // non-null text.
                            arrayList6.add(new ChannelNameRow(sqlStatementPrepare10.getText(0), sqlStatementPrepare10.isNull(1) ? null : sqlStatementPrepare10.getText(1), sqlStatementPrepare10.getText(2)));
                        }
                        return arrayList6;
                    } finally {
                        sqlStatementPrepare10.close();
                    }
                case 20:
                    // Lists the manual EPG assignments users made for channels of provider
                    // `value`. Only rows with a manual XMLTV id are included.
                    SQLiteStatement sqlStatementPrepare11 = ((SQLiteConnection) obj).prepare("\n        SELECT u.stableKey AS stableKey, u.manualEpgSourceId AS sourceId, u.manualXmltvId AS xmltvId\n        FROM user_channel_prefs u JOIN provider p ON p.sourceKey = u.providerKey\n        WHERE p.id = ? AND u.manualXmltvId IS NOT NULL\n        ");
                    try {
                        sqlStatementPrepare11.bindLong(1, this.value);
                        ArrayList arrayList7 = new ArrayList();
                        while (sqlStatementPrepare11.step()) {
                            // `sourceId` may be null even when an XMLTV id is set, so it is boxed
                            // only when present.
                            arrayList7.add(new ChannelEpgOverride(sqlStatementPrepare11.getText(0), sqlStatementPrepare11.isNull(1) ? null : Long.valueOf(sqlStatementPrepare11.getLong(1)), sqlStatementPrepare11.getText(2)));
                        }
                        return arrayList7;
                    } finally {
                        sqlStatementPrepare11.close();
                    }
                case 21:
                    // Lists every EPG source of provider `value` in id order, with columns looked
                    // up by name because the query uses `SELECT *`.
                    SQLiteStatement sqlStatementPrepare12 = ((SQLiteConnection) obj).prepare("SELECT * FROM epg_source WHERE providerId = ? ORDER BY id");
                    try {
                        sqlStatementPrepare12.bindLong(1, this.value);
                        // These lookups run before the loop and are reused for every row.
                        int iColumnIndex24 = CursorColumns.columnIndex(sqlStatementPrepare12, "id");
                        int iColumnIndex25 = CursorColumns.columnIndex(sqlStatementPrepare12, "providerId");
                        int iColumnIndex26 = CursorColumns.columnIndex(sqlStatementPrepare12, "secretRef");
                        int iColumnIndex27 = CursorColumns.columnIndex(sqlStatementPrepare12, "displayAddress");
                        int iColumnIndex28 = CursorColumns.columnIndex(sqlStatementPrepare12, "activeGeneration");
                        int iColumnIndex29 = CursorColumns.columnIndex(sqlStatementPrepare12, "lastSyncAt");
                        int iColumnIndex30 = CursorColumns.columnIndex(sqlStatementPrepare12, "lastError");
                        int iColumnIndex31 = CursorColumns.columnIndex(sqlStatementPrepare12, "defaultOffsetMinutes");
                        ArrayList arrayList8 = new ArrayList();
                        while (sqlStatementPrepare12.step()) {
                            // `providerId`, `lastSyncAt`, `lastError` and `defaultOffsetMinutes`
                            // may be null, and `activeGeneration` is narrowed to int.
                            arrayList8.add(new EpgSourceEntity(sqlStatementPrepare12.getLong(iColumnIndex24), sqlStatementPrepare12.isNull(iColumnIndex25) ? null : Long.valueOf(sqlStatementPrepare12.getLong(iColumnIndex25)), sqlStatementPrepare12.getText(iColumnIndex26), sqlStatementPrepare12.getText(iColumnIndex27), (int) sqlStatementPrepare12.getLong(iColumnIndex28), sqlStatementPrepare12.isNull(iColumnIndex29) ? null : Long.valueOf(sqlStatementPrepare12.getLong(iColumnIndex29)), sqlStatementPrepare12.isNull(iColumnIndex30) ? null : sqlStatementPrepare12.getText(iColumnIndex30), sqlStatementPrepare12.isNull(iColumnIndex31) ? null : Integer.valueOf((int) sqlStatementPrepare12.getLong(iColumnIndex31))));
                        }
                        return arrayList8;
                    } finally {
                        sqlStatementPrepare12.close();
                    }
                case 22:
                    // Deletes one EPG source by id and returns `kl6.a`, whether or not a row
                    // existed.
                    SQLiteStatement sqlStatementPrepare13 = ((SQLiteConnection) obj).prepare("DELETE FROM epg_source WHERE id = ?");
                    try {
                        sqlStatementPrepare13.bindLong(1, this.value);
                        sqlStatementPrepare13.step();
                        return kl6.a;
                    } finally {
                        sqlStatementPrepare13.close();
                    }
                case 23:
                    // Type 23 and type 24 run the same query.
                    return invoke$loadEpgOffset(obj);
                case 24:
                    // Type 24 returns the same result type 23 would return for the same `value`.
                    return invoke$loadEpgOffsetFromProvider(obj);
                case 25:
                    // Counts the channel-to-EPG links stored for provider `value`.
                    SQLiteStatement sqlStatementPrepare14 = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM channel_epg_link WHERE providerId = ?");
                    try {
                        sqlStatementPrepare14.bindLong(1, this.value);
                        // Falls back to 0 if the count query yields no row. Otherwise the count is
                        // narrowed to int.
                        return Integer.valueOf(sqlStatementPrepare14.step() ? (int) sqlStatementPrepare14.getLong(0) : 0);
                    } finally {
                        sqlStatementPrepare14.close();
                    }
                case 26:
                    // Delegates to the EPG channel listing for provider `value`.
                    return invoke$listEpgChannels(obj);
                case 27:
                    // Delegates to the batched delete, where `value` is a cutoff in UTC
                    // milliseconds.
                    return invoke$deleteExpiredPrograms(obj);
                case 28:
                    // Delegates to the program count for provider `value`.
                    return invoke$countEpgPrograms(obj);
                // Reached for type 28's successors and for any other byte. It removes every
                // channel-to-EPG link of provider `value`.
                default:
                    // After this delete, type 25 returns 0 for the same provider until new links
                    // are inserted.
                    SQLiteStatement sqlStatementPrepare15 = ((SQLiteConnection) obj).prepare("DELETE FROM channel_epg_link WHERE providerId = ?");
                    try {
                        sqlStatementPrepare15.bindLong(1, this.value);
                        sqlStatementPrepare15.step();
                        return kl6.a;
                    } finally {
                        sqlStatementPrepare15.close();
                    }
            }
        } catch (Throwable thrown) {
            // `rethrow` never returns. Writing `throw` in front of the call tells the compiler
            // that this path ends here, so no return value is needed.
            throw rethrow(thrown);
        }
    }

    // Passes a checked exception through without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to `T` does no check at run time, so the original Throwable,
        // checked or not, propagates without being wrapped.
        throw (T) thrown;
    }
}
