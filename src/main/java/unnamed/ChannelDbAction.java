/*
 * Runs one of three channel-related actions, chosen by opType, on the object passed to execute.
 * Type 0 runs a query on a SQLite connection and builds ChannelRecord rows. Type 1 binds
 * providerId and categoryId to an already prepared statement. Any other type returns a copy of a
 * Download carrying both ids.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import kotlin.Unit;

public final class ChannelDbAction implements EntryUpdater {

    public final byte opType;
    public final long providerId;
    public final long categoryId;

    public ChannelDbAction(byte opType, long providerId, long categoryId) {
        this.opType = opType;
        this.providerId = providerId;
        this.categoryId = categoryId;
    }

    @Override
    public final Object execute(Object argument) {

        SQLiteConnection db;
        Download settings;
        SQLiteStatement st;

        switch (opType) {

            case 0:

                // In this branch the argument must be a SQLiteConnection; getClass() throws
                // NullPointerException when it is null.
                db = (SQLiteConnection) argument;

                db.getClass();

                // Takes only channels from the provider's active generation. It overlays user
                // preferences matched by provider source key and channel stable key, and picks the
                // guide icon from the EPG source's active generation. The user sort index wins
                // over the channel's own, and ties are broken by id so the order is stable.
                String sql =
                    "\n        SELECT c.id AS id, c.stableKey AS stableKey, c.name AS originalName, u.customName AS customName, c.logoUrl AS logoUrl,\n            (SELECT ec.iconUrl FROM channel_epg_link l\n    JOIN epg_source es ON es.id = l.epgSourceId\n    JOIN epg_channel ec ON ec.sourceId = l.epgSourceId AND ec.generation = es.activeGeneration AND ec.xmltvId = l.xmltvId\n    WHERE l.providerId = c.providerId AND l.channelStableKey = c.stableKey) AS guideLogoUrl, c.tvgChno AS number, COALESCE(u.hidden, 0) AS hidden, COALESCE(u.locked, 0) AS locked,\n            COALESCE(u.sortIndex, c.sortIndex) AS sortIndex\n        FROM channel c JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration\n        LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey\n        WHERE c.providerId = ? AND c.categoryId = ?\n        ORDER BY COALESCE(u.sortIndex, c.sortIndex), c.id\n        ";

                // The statement is closed in the finally block whether the row loop finishes or
                // throws.
                SQLiteStatement q = db.prepare(sql);

                try {

                    byte idx = 1;
                    // Placeholder 1 gets providerId and placeholder 2 gets categoryId, matching
                    // the order of the WHERE clause.
                    q.bindLong(idx++, providerId);
                    q.bindLong(idx, categoryId);

                    ArrayList<ChannelRecord> out =
                        new ArrayList<ChannelRecord>();

                    while (q.step()) {

                        long id = q.getLong(0);

                        String key = q.getText(1);
                        String name = q.getText(2);

                        // Columns 3 to 6 can be SQL NULL (no user rename, logo, guide link or
                        // channel number), so each is checked before it is read.
                        String custom =
                            q.isNull(3) ? null : q.getText(3);

                        String logo =
                            q.isNull(4) ? null : q.getText(4);

                        String guide =
                            q.isNull(5) ? null : q.getText(5);

                        Integer number =
                            q.isNull(6) ? null : (int) q.getLong(6);

                        // hidden and locked are COALESCEd to 0 in SQL, so a channel with no prefs
                        // row reads as visible and unlocked.
                        boolean hidden = (int) q.getLong(7) != 0;
                        boolean locked = (int) q.getLong(8) != 0;

                        // The sort index is narrowed from a long to an int.
                        int sort = (int) q.getLong(9);

                        ChannelRecord rec =
                            new ChannelRecord(
                                id,
                                key,
                                name,
                                custom,
                                logo,
                                guide,
                                number,
                                hidden,
                                locked,
                                sort
                            );

                        out.add(rec);
                    }

                    // Returns from inside the try, so this case never falls into the next one; an
                    // empty result gives an empty list.
                    return out;

                } finally {
                    q.close();
                }

            case 1:

                st = (SQLiteStatement) argument;

                st.getClass();

                byte idx = 1;
                // Binds the same two ids in the same placeholder order as the query in case 0; the
                // caller owns the statement and its execution.
                st.bindLong(idx++, providerId);
                st.bindLong(idx, categoryId);

                return Unit.INSTANCE;

            default:

                settings = (Download) argument;

                settings.getClass();

                // The two ids go into the copy, and the integer mask tells copy$default which of
                // the other fields to take from settings.
                return Download.copy$default(
                    settings,
                    providerId,
                    categoryId,
                    null,
                    null,
                    29695
                );
        }
    }
}
