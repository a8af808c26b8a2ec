/*
 * Runs one of many database callbacks, chosen by the byte kind, each binding the single long arg
 * as parameter 1. Kinds 0–6 only bind arg to a statement the caller prepared and steps itself.
 * Kinds 7–26 take a connection, prepare their own SQL, add a fixed row limit where the SQL has
 * one, map the rows into list, row, count or key results, and close the statement in a finally
 * block. Any other kind reads androidx.work WorkSpec rows. The listing and detail queries for
 * kinds 7–10, 16, 18, 20, 21, 23 and 25 keep only rows whose generation equals the provider's
 * activeGeneration. Progress, favorite and category-preference rows are matched on provider
 * sourceKey, a 'MOVIE' or 'SERIES' kind and a stableKey.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Query and binding callbacks selected by {@code kind}; each one binds {@code arg} as the first parameter.
 */
public final class QueryArgs implements oz1 {
    /**
     * Selects the branch in b: each value from 0 to 26 has its own case, and every other byte
     * value, negatives included, reaches the default WorkSpec query.
     */
    public final byte kind;
    /**
     * The one value bound to parameter 1 in every branch. It is a provider id for kinds 7–10, 19,
     * 21 and 23, a movie id for 11, 16, 20, 22 and 25, an episode id for 12, 13, 14 and 17, a
     * series id for 15, 18, 24 and 26, and a minimum last_enqueue_time for the default branch.
     */
    public final long arg;

    /**
     * Parameters come in the order (arg, kind), the reverse of the field order, so call sites must
     * pass the long first.
     */
    public QueryArgs(long arg, byte kind) {
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * The receiver must be a SQLiteStatement for kinds 0–6 and a SQLiteConnection for every other
     * kind; a receiver of the wrong type fails its cast with ClassCastException, which the catch
     * below rethrows. The result is kl6.a for the bind-only and delete kinds, an ArrayList for
     * list queries, a single row object or null for lookups by id, and a boxed Integer or Long for
     * the scalar queries.
     */
    @Override
    public final Object b(Object receiver) {
        // The try covers the whole switch, so any Throwable from a cast, prepare, bind, step or
        // read goes through sneakyThrow and reaches the caller as its original type.
        try {
            switch (kind) {
                // Cases 0 through 6 all do the same thing: they bind arg and return. Stepping,
                // reading and closing the statement stay with whoever prepared it.
                case 0:
                    {
                        SQLiteStatement statement = (SQLiteStatement) receiver;
                        // Parameter positions are 1-based, so position 1 is the first ? in the
                        // caller's SQL.
                        statement.bindLong(1, this.arg);
                    }
                    return kl6.a;
                case 1:
                    {
                        SQLiteStatement statement = (SQLiteStatement) receiver;
                        statement.bindLong(1, this.arg);
                    }
                    return kl6.a;
                case 2:
                    {
                        SQLiteStatement statement = (SQLiteStatement) receiver;
                        statement.bindLong(1, this.arg);
                    }
                    return kl6.a;
                case 3:
                    {
                        SQLiteStatement statement = (SQLiteStatement) receiver;
                        statement.bindLong(1, this.arg);
                    }
                    return kl6.a;
                case 4:
                    {
                        SQLiteStatement statement = (SQLiteStatement) receiver;
                        statement.bindLong(1, this.arg);
                    }
                    return kl6.a;
                case 5:
                    {
                        SQLiteStatement statement = (SQLiteStatement) receiver;
                        statement.bindLong(1, this.arg);
                    }
                    return kl6.a;
                case 6:
                    {
                        SQLiteStatement statement = (SQLiteStatement) receiver;
                        statement.bindLong(1, this.arg);
                    }
                    return kl6.a;
                case 7:
                    {
                        // The connection belongs to the caller; this branch owns only the
                        // statement it prepares, and closes it in the finally block.
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Lists series that are being watched, one row per series. Inner joins to
                        // episode and playback_progress keep only series that have an episode with
                        // positionMs above 0 and completed equal to 0. With GROUP BY s.id and
                        // MAX(pr.updatedAt), SQLite takes the bare columns from the row holding
                        // the maximum. For example, if S1E2 was updated at 100 and S1E5 at 250,
                        // the row reports S1E5, its progress, and lastWatchedAt 250.
                        SQLiteStatement statement = db.prepare("\n        SELECT s.stableKey AS stableKey, s.name AS name, s.posterUrl AS posterUrl, s.backdropUrl AS backdropUrl, s.genre AS genre,\n            pr.positionMs AS positionMs, pr.durationMs AS durationMs, MAX(pr.updatedAt) AS lastWatchedAt, COALESCE(lk.locked, 0) AS isLocked,\n            e.season AS season, e.episode AS episode, e.title AS episodeTitle, e.imageUrl AS episodeImageUrl\n        FROM series s \n    JOIN provider p ON p.id = s.providerId AND s.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = s.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'SERIES' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'SERIES' AND f.stableKey = s.stableKey\n\n        JOIN episode e ON e.seriesId = s.id\n        JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'SERIES' AND pr.stableKey = e.stableKey\n        WHERE s.providerId = ? AND pr.positionMs > 0 AND pr.completed = 0\n        GROUP BY s.id ORDER BY lastWatchedAt DESC LIMIT ?\n        ");
                        try {
                            // Binds the provider id; the WHERE clause limits results to that
                            // provider's series.
                            statement.bindLong(1, this.arg);
                            // Parameter 2 is the LIMIT, fixed at 10, so the list holds at most the
                            // ten most recently watched series.
                            statement.bindLong(2, 10L);
                            ArrayList list = new ArrayList();
                            // step returns false once the rows run out, so an empty result gives
                            // an empty list rather than null.
                            while (statement.step()) {
                                // Column indexes follow the SELECT order: 0 stableKey, 1 name, 2
                                // posterUrl, 3 backdropUrl, 4 genre, 5 positionMs, 6 durationMs, 7
                                // lastWatchedAt, 8 isLocked, then 9–12 for the episode's season,
                                // number, title and image.
                                String s = statement.getText(0);
                                String s2 = statement.isNull(2) ? null : statement.getText(2);
                                String s3 = statement.isNull(3) ? null : statement.getText(3);
                                String s4 = statement.isNull(4) ? null : statement.getText(4);
                                // The inner join and the positionMs > 0 filter make positionMs
                                // non-null here. The episode columns 9–12 come from nullable
                                // episode fields and map to null when empty. isLocked becomes true
                                // for any nonzero value.
                                list.add(new HomeContinueRow(s, statement.getText(1), s2, s3, s4, statement.getLong(5), statement.getLong(6), statement.getLong(7), ((int) statement.getLong(8)) != 0, statement.isNull(9) ? null : Integer.valueOf((int) statement.getLong(9)), statement.isNull(10) ? null : Integer.valueOf((int) statement.getLong(10)), statement.isNull(11) ? null : statement.getText(11), statement.isNull(12) ? null : statement.getText(12)));
                            }
                            // The list is complete before the finally block closes the statement,
                            // so closing cannot cut the result short.
                            return list;
                        } finally {
                            // The finally block closes the statement on normal return and on a
                            // thrown exception alike.
                            statement.close();
                        }
                    }
                case 8:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Lists in-progress movies for a provider, newest progress first, as
                        // MediaItem rows. playback_progress is a LEFT JOIN, but the WHERE test
                        // pr.positionMs > 0 is never true for a NULL, so only movies that have a
                        // progress row are returned. youtube is the constant 0, so every movie
                        // here maps to false.
                        SQLiteStatement statement = db.prepare("\n        SELECT \n    m.id AS id, m.stableKey AS stableKey, m.name AS name, m.posterUrl AS posterUrl, m.year AS year, m.rating AS rating,\n    (f.stableKey IS NOT NULL) AS isFavorite, pr.positionMs AS positionMs, pr.durationMs AS durationMs,\n    COALESCE(lk.locked, 0) AS isLocked, m.quality AS quality, 0 AS youtube\n FROM movie m \n    JOIN provider p ON p.id = m.providerId AND m.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = m.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'MOVIE' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'MOVIE' AND f.stableKey = m.stableKey\n    LEFT JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'MOVIE' AND pr.stableKey = m.stableKey\n\n        WHERE m.providerId = ? AND pr.positionMs > 0 AND pr.completed = 0\n        ORDER BY pr.updatedAt DESC LIMIT ?\n        ");
                        try {
                            statement.bindLong(1, this.arg);
                            // LIMIT fixed at 10.
                            statement.bindLong(2, 10L);
                            ArrayList list = new ArrayList();
                            // Columns follow the SELECT order, id through youtube at indexes 0–11.
                            while (statement.step()) {
                                long id = statement.getLong(0);
                                String stableKey = statement.getText(1);
                                String name = statement.getText(2);
                                String posterUrl = statement.isNull(3) ? null : statement.getText(3);
                                Integer year = statement.isNull(4) ? null : Integer.valueOf((int) statement.getLong(4));
                                // SQLite returns the rating as a double, which is narrowed to
                                // float for MediaItem; a NULL rating stays null instead of
                                // becoming 0.
                                Float rating = statement.isNull(5) ? null : Float.valueOf((float) statement.getDouble(5));
                                // The SQL expression (f.stableKey IS NOT NULL) yields 1 when a
                                // favorite row matched and 0 otherwise.
                                boolean isFavorite = (int) statement.getLong(6) != 0;
                                Long positionMs = statement.isNull(7) ? null : Long.valueOf(statement.getLong(7));
                                Long durationMs = statement.isNull(8) ? null : Long.valueOf(statement.getLong(8));
                                // COALESCE makes a missing category-preference row read as 0,
                                // which maps to unlocked.
                                boolean isLocked = (int) statement.getLong(9) != 0;
                                String quality = statement.isNull(10) ? null : statement.getText(10);
                                boolean youtube = (int) statement.getLong(11) != 0;
                                list.add(new MediaItem(id, stableKey, name, posterUrl, year, rating, isFavorite, positionMs, durationMs, isLocked, quality, youtube));
                            }
                            return list;
                        } finally {
                            statement.close();
                        }
                    }
                case 9:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Lists series from the provider's watch history that still have an
                        // unfinished episode. Each correlated subquery picks the most recently
                        // updated episode progress with positionMs > 0 and completed = 0; both use
                        // the same filter and ORDER BY, so positionMs and durationMs describe the
                        // same episode. If no such episode exists, the subquery yields NULL and
                        // the outer WHERE drops that series. For example, a series whose episodes
                        // are all completed is dropped, while one with an episode paused partway
                        // through is kept.
                        SQLiteStatement statement = db.prepare("\n        SELECT * FROM (\n            SELECT s.id AS id, s.stableKey AS stableKey, s.name AS name, s.posterUrl AS posterUrl, s.year AS year, s.rating AS rating,\n                (f.stableKey IS NOT NULL) AS isFavorite,\n                (SELECT pr.positionMs \n    FROM episode e JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'SERIES' AND pr.stableKey = e.stableKey\n    WHERE e.seriesId = s.id AND pr.positionMs > 0 AND pr.completed = 0 ORDER BY pr.updatedAt DESC LIMIT 1\n) AS positionMs,\n                (SELECT pr.durationMs \n    FROM episode e JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'SERIES' AND pr.stableKey = e.stableKey\n    WHERE e.seriesId = s.id AND pr.positionMs > 0 AND pr.completed = 0 ORDER BY pr.updatedAt DESC LIMIT 1\n) AS durationMs,\n                COALESCE(lk.locked, 0) AS isLocked, s.quality AS quality, s.youtube AS youtube\n            FROM series s \n    JOIN provider p ON p.id = s.providerId AND s.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = s.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'SERIES' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'SERIES' AND f.stableKey = s.stableKey\n\n            JOIN watch_history h ON h.providerKey = p.sourceKey AND h.kind = 'SERIES' AND h.stableKey = s.stableKey\n            WHERE s.providerId = ? ORDER BY h.lastWatchedAt DESC\n        ) WHERE positionMs IS NOT NULL LIMIT ?\n        ");
                        try {
                            // Only parameter 1 is the provider id; the subqueries read their
                            // values from the outer row, not from bound parameters.
                            statement.bindLong(1, this.arg);
                            // LIMIT fixed at 10, applied by the outer query after series without
                            // progress are filtered out.
                            statement.bindLong(2, 10L);
                            // The outer query uses SELECT *, so each column position is found by
                            // name through rk4.i. This happens once, before the loop, and the
                            // indexes are then used for every row.
                            int idIndex = rk4.i(statement, "id");
                            int stableKeyIndex = rk4.i(statement, "stableKey");
                            int nameIndex = rk4.i(statement, "name");
                            int posterUrlIndex = rk4.i(statement, "posterUrl");
                            int yearIndex = rk4.i(statement, "year");
                            int ratingIndex = rk4.i(statement, "rating");
                            int isFavoriteIndex = rk4.i(statement, "isFavorite");
                            int positionMsIndex = rk4.i(statement, "positionMs");
                            int durationMsIndex = rk4.i(statement, "durationMs");
                            int isLockedIndex = rk4.i(statement, "isLocked");
                            int qualityIndex = rk4.i(statement, "quality");
                            int youtubeIndex = rk4.i(statement, "youtube");
                            ArrayList list = new ArrayList();
                            while (statement.step()) {
                                long id = statement.getLong(idIndex);
                                String stableKey = statement.getText(stableKeyIndex);
                                String name = statement.getText(nameIndex);
                                String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                                Integer year = statement.isNull(yearIndex) ? null : Integer.valueOf((int) statement.getLong(yearIndex));
                                Float rating = statement.isNull(ratingIndex) ? null : Float.valueOf((float) statement.getDouble(ratingIndex));
                                // As in case 8, the SQL yields 1 or 0 for isFavorite, and only
                                // nonzero maps to true.
                                boolean isFavorite = (int) statement.getLong(isFavoriteIndex) != 0;
                                // The outer WHERE ensures positionMs is non-null here, but
                                // durationMs comes from a nullable column and may still be null.
                                Long positionMs = statement.isNull(positionMsIndex) ? null : Long.valueOf(statement.getLong(positionMsIndex));
                                Long durationMs = statement.isNull(durationMsIndex) ? null : Long.valueOf(statement.getLong(durationMsIndex));
                                boolean isLocked = (int) statement.getLong(isLockedIndex) != 0;
                                String quality = statement.isNull(qualityIndex) ? null : statement.getText(qualityIndex);
                                // Unlike case 8, youtube is the series' own column rather than a
                                // constant.
                                boolean youtube = (int) statement.getLong(youtubeIndex) != 0;
                                list.add(new MediaItem(id, stableKey, name, posterUrl, year, rating, isFavorite, positionMs, durationMs, isLocked, quality, youtube));
                            }
                            return list;
                        } finally {
                            statement.close();
                        }
                    }
                case 10:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Same movie filtering as case 8, but shaped as a HomeContinueRow.
                        // lastWatchedAt is the progress row's updatedAt, and the results are
                        // ordered by it, newest first.
                        SQLiteStatement statement = db.prepare("\n        SELECT m.stableKey AS stableKey, m.name AS name, m.posterUrl AS posterUrl, m.backdropUrl AS backdropUrl, m.genre AS genre,\n            pr.positionMs AS positionMs, pr.durationMs AS durationMs, pr.updatedAt AS lastWatchedAt, COALESCE(lk.locked, 0) AS isLocked\n        FROM movie m \n    JOIN provider p ON p.id = m.providerId AND m.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = m.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'MOVIE' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'MOVIE' AND f.stableKey = m.stableKey\n    LEFT JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'MOVIE' AND pr.stableKey = m.stableKey\n\n        WHERE m.providerId = ? AND pr.positionMs > 0 AND pr.completed = 0\n        ORDER BY pr.updatedAt DESC LIMIT ?\n        ");
                        try {
                            statement.bindLong(1, this.arg);
                            // LIMIT fixed at 10.
                            statement.bindLong(2, 10L);
                            ArrayList list = new ArrayList();
                            while (statement.step()) {
                                String s = statement.getText(0);
                                String s2 = statement.isNull(2) ? null : statement.getText(2);
                                String s3 = statement.isNull(3) ? null : statement.getText(3);
                                String s4 = statement.isNull(4) ? null : statement.getText(4);
                                // The last four arguments, which case 7 fills with the episode's
                                // season, number, title and image from columns 9–12, are null
                                // because movies have no episode data.
                                list.add(new HomeContinueRow(s, statement.getText(1), s2, s3, s4, statement.getLong(5), statement.getLong(6), statement.getLong(7), ((int) statement.getLong(8)) != 0, null, null, null, null));
                            }
                            return list;
                        } finally {
                            statement.close();
                        }
                    }
                case 11:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Looks up a movie by id and returns its provider's sourceKey and the
                        // movie's stableKey. This lookup does not check generation, so it also
                        // finds movies outside the active generation.
                        SQLiteStatement statement = db.prepare("SELECT p.sourceKey AS providerKey, m.stableKey AS stableKey FROM movie m JOIN provider p ON p.id = m.providerId WHERE m.id = ?");
                        try {
                            statement.bindLong(1, this.arg);
                            ProviderKeyPair returnValue;
                            // A single step is enough for a lookup by id. No matching movie gives
                            // null rather than an exception.
                            if (statement.step()) {
                                returnValue = new ProviderKeyPair(statement.getText(0), statement.getText(1));
                            } else {
                                returnValue = null;
                            }
                            return returnValue;
                        } finally {
                            statement.close();
                        }
                    }
                case 12:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Looks up an episode by id and returns its provider's sourceKey and the
                        // episode's own stableKey, reaching the provider through the episode's
                        // series.
                        SQLiteStatement statement = db.prepare("SELECT p.sourceKey AS providerKey, e.stableKey AS stableKey FROM episode e JOIN series s ON s.id = e.seriesId JOIN provider p ON p.id = s.providerId WHERE e.id = ?");
                        try {
                            statement.bindLong(1, this.arg);
                            ProviderKeyPair returnValue;
                            // No matching episode, or no series or provider row for it, gives
                            // null.
                            if (statement.step()) {
                                returnValue = new ProviderKeyPair(statement.getText(0), statement.getText(1));
                            } else {
                                returnValue = null;
                            }
                            return returnValue;
                        } finally {
                            statement.close();
                        }
                    }
                case 13:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Finds the episode that follows the given one in the same series: a later
                        // season, or the same season with a higher episode number. Sorting by
                        // season, episode and id with LIMIT 1 picks the earliest of those. For
                        // example, from S1E3 with S1E4 and S2E1 present, it returns S1E4's id. The
                        // comparisons are strict, so another row with the same season and episode
                        // numbers does not count as next.
                        SQLiteStatement s = db.prepare("\n        SELECT n.id FROM episode e JOIN episode n ON n.seriesId = e.seriesId\n        WHERE e.id = ? AND (n.season > e.season OR (n.season = e.season AND n.episode > e.episode))\n        ORDER BY n.season, n.episode, n.id LIMIT 1\n        ");
                        try {
                            s.bindLong(1, this.arg);
                            // Stays null when the given episode is the last one or does not exist.
                            Long returnValue = null;
                            if (s.step()) {
                                // The isNull check keeps a NULL id from being read as a number.
                                if (!s.isNull(0)) {
                                    returnValue = Long.valueOf(s.getLong(0));
                                }
                            }
                            return returnValue;
                        } finally {
                            s.close();
                        }
                    }
                case 14:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Same joins as case 12, but selects s.stableKey, so the pair holds the
                        // key of the episode's series rather than of the episode.
                        SQLiteStatement statement = db.prepare("SELECT p.sourceKey AS providerKey, s.stableKey AS stableKey FROM episode e JOIN series s ON s.id = e.seriesId JOIN provider p ON p.id = s.providerId WHERE e.id = ?");
                        try {
                            statement.bindLong(1, this.arg);
                            ProviderKeyPair returnValue;
                            if (statement.step()) {
                                returnValue = new ProviderKeyPair(statement.getText(0), statement.getText(1));
                            } else {
                                returnValue = null;
                            }
                            return returnValue;
                        } finally {
                            statement.close();
                        }
                    }
                case 15:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Lists every episode of the series given by arg, ordered by season,
                        // episode and id, each with its progress if any. The LEFT JOIN keeps
                        // episodes that have no playback_progress row; their progress columns come
                        // back NULL.
                        SQLiteStatement statement = db.prepare("\n        SELECT e.id AS id, e.stableKey AS stableKey, e.season AS season, e.episode AS episode, e.title AS title,\n            e.durationSeconds AS durationSeconds, e.plot AS plot, e.imageUrl AS imageUrl,\n            pr.positionMs AS positionMs, pr.durationMs AS durationMs, pr.completed AS completed, pr.updatedAt AS updatedAt\n        FROM episode e JOIN series s ON s.id = e.seriesId JOIN provider p ON p.id = s.providerId\n        LEFT JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'SERIES' AND pr.stableKey = e.stableKey\n        WHERE e.seriesId = ? ORDER BY e.season, e.episode, e.id\n        ");
                        try {
                            statement.bindLong(1, this.arg);
                            ArrayList list = new ArrayList();
                            while (statement.step()) {
                                long s5 = statement.getLong(0);
                                String s6 = statement.getText(1);
                                // Season and episode numbers are read as ints without null checks.
                                int n = (int) statement.getLong(2);
                                int n2 = (int) statement.getLong(3);
                                String s7 = statement.getText(4);
                                // durationSeconds is the episode's own duration and stays null
                                // when unknown. It is separate from the progress durationMs at
                                // index 9.
                                Integer n3 = statement.isNull(5) ? null : Integer.valueOf((int) statement.getLong(5));
                                String s8 = statement.isNull(6) ? null : statement.getText(6);
                                String s9 = statement.isNull(7) ? null : statement.getText(7);
                                Long l = statement.isNull(8) ? null : Long.valueOf(statement.getLong(8));
                                Long l2 = statement.isNull(9) ? null : Long.valueOf(statement.getLong(9));
                                // completed is a nullable Boolean: null means the episode has no
                                // progress row, which is different from false, meaning started but
                                // not completed.
                                Boolean b2 = statement.isNull(10) ? null : Boolean.valueOf(((int) statement.getLong(10)) != 0);
                                // Constructor arguments follow column order 0–11, with updatedAt
                                // last.
                                list.add(new EpisodeProgressRow(s5, s6, n, n2, s7, n3, s8, s9, l, l2, b2, statement.isNull(11) ? null : Long.valueOf(statement.getLong(11))));
                            }
                            return list;
                        } finally {
                            statement.close();
                        }
                    }
                case 16:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Builds the data for playing a movie. The result is null if the id does
                        // not exist or the movie's generation is not the provider's active one,
                        // because of the join condition. Columns tied to series and episodes are
                        // selected as NULL so that the row has the same PlaybackRow shape as case
                        // 17.
                        SQLiteStatement statement = db.prepare("\n        SELECT m.id AS id, m.providerId AS providerId, p.sourceKey AS providerKey, m.stableKey AS stableKey, m.remoteId AS remoteId,\n            m.containerExtension AS containerExtension, m.name AS title, CAST(m.year AS TEXT) AS subtitle, m.posterUrl AS posterUrl,\n            pr.positionMs AS positionMs, pr.completed AS completed, NULL AS seriesStableKey, NULL AS seriesId,\n            m.headersJson AS headersJson, m.mimeHint AS mimeHint, m.subtitlesJson AS subtitlesJson, NULL AS season, NULL AS episode, NULL AS episodeTitle\n        FROM movie m \n    JOIN provider p ON p.id = m.providerId AND m.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = m.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'MOVIE' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'MOVIE' AND f.stableKey = m.stableKey\n    LEFT JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'MOVIE' AND pr.stableKey = m.stableKey\n WHERE m.id = ?\n        ");
                        try {
                            // There is no LIMIT here; the lookup by m.id reads only the first row.
                            statement.bindLong(1, this.arg);
                            PlaybackRow returnValue;
                            if (statement.step()) {
                                long id = statement.getLong(0);
                                long providerId = statement.getLong(1);
                                String providerKey = statement.getText(2);
                                String stableKey = statement.getText(3);
                                String remoteId = statement.getText(4);
                                String containerExtension = statement.isNull(5) ? null : statement.getText(5);
                                // title is the movie name. subtitle is the year cast to text, so
                                // year 2019 becomes "2019" and a NULL year becomes null.
                                String title = statement.getText(6);
                                String subtitle = statement.isNull(7) ? null : statement.getText(7);
                                String posterUrl = statement.isNull(8) ? null : statement.getText(8);
                                Long positionMs = statement.isNull(9) ? null : Long.valueOf(statement.getLong(9));
                                Boolean completed = statement.isNull(10) ? null : Boolean.valueOf(((int) statement.getLong(10)) != 0);
                                // Indexes 11, 12, 16, 17 and 18 are NULL in the SQL for movies, so
                                // seriesStableKey, seriesId, season, episode and episodeTitle
                                // always map to null here.
                                String seriesStableKey = statement.isNull(11) ? null : statement.getText(11);
                                Long seriesId = statement.isNull(12) ? null : Long.valueOf(statement.getLong(12));
                                String headersJson = statement.isNull(13) ? null : statement.getText(13);
                                String mimeHint = statement.isNull(14) ? null : statement.getText(14);
                                String subtitlesJson = statement.isNull(15) ? null : statement.getText(15);
                                Integer season = statement.isNull(16) ? null : Integer.valueOf((int) statement.getLong(16));
                                Integer episode = statement.isNull(17) ? null : Integer.valueOf((int) statement.getLong(17));
                                String episodeTitle = statement.isNull(18) ? null : statement.getText(18);
                                // The argument order puts season, episode and episodeTitle last,
                                // even though this query selects them at indexes 16–18.
                                returnValue = new PlaybackRow(id, providerId, providerKey, stableKey, remoteId, containerExtension, title, subtitle, posterUrl, positionMs, completed, seriesStableKey, seriesId, headersJson, mimeHint, subtitlesJson, season, episode, episodeTitle);
                            } else {
                                returnValue = null;
                            }
                            return returnValue;
                        } finally {
                            statement.close();
                        }
                    }
                case 17:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Builds the data for playing an episode. title is the series name and
                        // subtitle is always NULL. An empty episode title becomes NULL through
                        // NULLIF, and posterUrl falls back to the series poster when the episode
                        // has no image. This query does not check generation.
                        SQLiteStatement statement = db.prepare("\n        SELECT e.id AS id, s.providerId AS providerId, p.sourceKey AS providerKey, e.stableKey AS stableKey, e.remoteId AS remoteId,\n            e.containerExtension AS containerExtension, s.name AS title,\n            NULL AS subtitle, e.season AS season, e.episode AS episode, NULLIF(e.title, '') AS episodeTitle,\n            COALESCE(e.imageUrl, s.posterUrl) AS posterUrl, pr.positionMs AS positionMs, pr.completed AS completed,\n            s.stableKey AS seriesStableKey, s.id AS seriesId, e.headersJson AS headersJson, e.mimeHint AS mimeHint,\n            e.subtitlesJson AS subtitlesJson\n        FROM episode e JOIN series s ON s.id = e.seriesId JOIN provider p ON p.id = s.providerId\n        LEFT JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'SERIES' AND pr.stableKey = e.stableKey\n        WHERE e.id = ?\n        ");
                        try {
                            statement.bindLong(1, this.arg);
                            PlaybackRow returnValue;
                            if (statement.step()) {
                                long id = statement.getLong(0);
                                long providerId = statement.getLong(1);
                                String providerKey = statement.getText(2);
                                String stableKey = statement.getText(3);
                                String remoteId = statement.getText(4);
                                String containerExtension = statement.isNull(5) ? null : statement.getText(5);
                                String title = statement.getText(6);
                                String subtitle = statement.isNull(7) ? null : statement.getText(7);
                                // In this query season and episode sit at indexes 8 and 9, not 16
                                // and 17 as in case 16, so the reads differ while the PlaybackRow
                                // argument order stays the same.
                                Integer season = statement.isNull(8) ? null : Integer.valueOf((int) statement.getLong(8));
                                Integer episode = statement.isNull(9) ? null : Integer.valueOf((int) statement.getLong(9));
                                // Because of NULLIF, an episode title stored as "" maps to null
                                // here.
                                String episodeTitle = statement.isNull(10) ? null : statement.getText(10);
                                // Null only when both the episode image and the series poster are
                                // NULL.
                                String posterUrl = statement.isNull(11) ? null : statement.getText(11);
                                Long positionMs = statement.isNull(12) ? null : Long.valueOf(statement.getLong(12));
                                Boolean completed = statement.isNull(13) ? null : Boolean.valueOf(((int) statement.getLong(13)) != 0);
                                // seriesStableKey and seriesId come from the joined series, so
                                // they are filled for episodes, unlike in case 16.
                                String seriesStableKey = statement.isNull(14) ? null : statement.getText(14);
                                Long seriesId = statement.isNull(15) ? null : Long.valueOf(statement.getLong(15));
                                String headersJson = statement.isNull(16) ? null : statement.getText(16);
                                String mimeHint = statement.isNull(17) ? null : statement.getText(17);
                                String subtitlesJson = statement.isNull(18) ? null : statement.getText(18);
                                returnValue = new PlaybackRow(id, providerId, providerKey, stableKey, remoteId, containerExtension, title, subtitle, posterUrl, positionMs, completed, seriesStableKey, seriesId, headersJson, mimeHint, subtitlesJson, season, episode, episodeTitle);
                            } else {
                                returnValue = null;
                            }
                            return returnValue;
                        } finally {
                            statement.close();
                        }
                    }
                case 18:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Loads one series' detail row in the active generation, with its favorite
                        // flag. groupName comes from a second LEFT JOIN on the same category row,
                        // so a series without a category still loads, with groupName null.
                        SQLiteStatement statement = db.prepare("\n        SELECT s.id AS id, s.providerId AS providerId, s.stableKey AS stableKey, s.remoteId AS remoteId, s.name AS name,\n            s.posterUrl AS posterUrl, s.backdropUrl AS backdropUrl, s.year AS year, s.rating AS rating, s.genre AS genre,\n            s.plot AS plot, s.castNames AS castNames, cat.name AS groupName, s.detailsLoadedAt AS detailsLoadedAt,\n            (f.stableKey IS NOT NULL) AS isFavorite, s.quality AS quality, s.youtube AS youtube\n        FROM series s \n    JOIN provider p ON p.id = s.providerId AND s.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = s.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'SERIES' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'SERIES' AND f.stableKey = s.stableKey\n LEFT JOIN category cat ON cat.id = s.categoryId\n        WHERE s.id = ?\n        ");
                        try {
                            // The result is null if the id does not exist or the series is not in
                            // the active generation.
                            statement.bindLong(1, this.arg);
                            SeriesDetails returnValue;
                            if (statement.step()) {
                                long id = statement.getLong(0);
                                long providerId = statement.getLong(1);
                                String stableKey = statement.getText(2);
                                String remoteId = statement.getText(3);
                                String name = statement.getText(4);
                                String posterUrl = statement.isNull(5) ? null : statement.getText(5);
                                String backdropUrl = statement.isNull(6) ? null : statement.getText(6);
                                Integer year = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                                Float rating = statement.isNull(8) ? null : Float.valueOf((float) statement.getDouble(8));
                                String genre = statement.isNull(9) ? null : statement.getText(9);
                                String plot = statement.isNull(10) ? null : statement.getText(10);
                                String castNames = statement.isNull(11) ? null : statement.getText(11);
                                String groupName = statement.isNull(12) ? null : statement.getText(12);
                                // detailsLoadedAt stays null until a value has been stored;
                                // callers can read null as "details not loaded".
                                Long detailsLoadedAt = statement.isNull(13) ? null : Long.valueOf(statement.getLong(13));
                                boolean isFavorite = (int) statement.getLong(14) != 0;
                                String quality = statement.isNull(15) ? null : statement.getText(15);
                                // youtube is false for every value except a nonzero one.
                                boolean youtube = (int) statement.getLong(16) != 0;
                                returnValue = new SeriesDetails(id, providerId, stableKey, remoteId, name, posterUrl, backdropUrl, year, rating, genre, plot, castNames, groupName, detailsLoadedAt, isFavorite, quality, youtube);
                            } else {
                                returnValue = null;
                            }
                            return returnValue;
                        } finally {
                            statement.close();
                        }
                    }
                case 19:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Reads the provider's activeGeneration, the value the generation filters
                        // in the other queries compare against.
                        SQLiteStatement statement = db.prepare("SELECT activeGeneration FROM provider WHERE id = ?");
                        try {
                            statement.bindLong(1, this.arg);
                            Integer returnValue;
                            if (statement.step()) {
                                // Two separate cases give null: the provider row exists but the
                                // column is NULL, or no provider has that id.
                                if (statement.isNull(0)) {
                                    returnValue = null;
                                } else {
                                    returnValue = Integer.valueOf((int) statement.getLong(0));
                                }
                            } else {
                                returnValue = null;
                            }
                            return returnValue;
                        } finally {
                            statement.close();
                        }
                    }
                case 20:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Loads one movie's detail row in the active generation, with category
                        // name, favorite flag and any playback progress. The LEFT JOIN on
                        // playback_progress leaves positionMs, durationMs and completed null for a
                        // movie that was never played.
                        SQLiteStatement statement = db.prepare("\n        SELECT m.id AS id, m.providerId AS providerId, m.stableKey AS stableKey, m.remoteId AS remoteId, m.name AS name,\n            m.posterUrl AS posterUrl, m.backdropUrl AS backdropUrl, m.year AS year, m.rating AS rating,\n            m.durationSeconds AS durationSeconds, m.genre AS genre, m.plot AS plot, m.castNames AS castNames, m.director AS director,\n            cat.name AS groupName, m.detailsLoadedAt AS detailsLoadedAt, (f.stableKey IS NOT NULL) AS isFavorite,\n            pr.positionMs AS positionMs, pr.durationMs AS durationMs, pr.completed AS completed, m.quality AS quality\n        FROM movie m \n    JOIN provider p ON p.id = m.providerId AND m.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = m.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'MOVIE' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'MOVIE' AND f.stableKey = m.stableKey\n    LEFT JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'MOVIE' AND pr.stableKey = m.stableKey\n LEFT JOIN category cat ON cat.id = m.categoryId\n        WHERE m.id = ?\n        ");
                        try {
                            statement.bindLong(1, this.arg);
                            MovieDetailRow returnValue;
                            if (statement.step()) {
                                long id = statement.getLong(0);
                                long providerId = statement.getLong(1);
                                String stableKey = statement.getText(2);
                                String remoteId = statement.getText(3);
                                String name = statement.getText(4);
                                String posterUrl = statement.isNull(5) ? null : statement.getText(5);
                                String backdropUrl = statement.isNull(6) ? null : statement.getText(6);
                                Integer year = statement.isNull(7) ? null : Integer.valueOf((int) statement.getLong(7));
                                Float rating = statement.isNull(8) ? null : Float.valueOf((float) statement.getDouble(8));
                                // durationSeconds is the movie's own length. It is separate from
                                // the progress durationMs read at index 18.
                                Integer durationSeconds = statement.isNull(9) ? null : Integer.valueOf((int) statement.getLong(9));
                                String genre = statement.isNull(10) ? null : statement.getText(10);
                                String plot = statement.isNull(11) ? null : statement.getText(11);
                                String castNames = statement.isNull(12) ? null : statement.getText(12);
                                String director = statement.isNull(13) ? null : statement.getText(13);
                                String groupName = statement.isNull(14) ? null : statement.getText(14);
                                Long detailsLoadedAt = statement.isNull(15) ? null : Long.valueOf(statement.getLong(15));
                                boolean isFavorite = (int) statement.getLong(16) != 0;
                                Long positionMs = statement.isNull(17) ? null : Long.valueOf(statement.getLong(17));
                                Long durationMs = statement.isNull(18) ? null : Long.valueOf(statement.getLong(18));
                                // completed maps to null when there is no progress row, false for
                                // 0, and true for any nonzero value.
                                Boolean completed = statement.isNull(19) ? null : Boolean.valueOf(((int) statement.getLong(19)) != 0);
                                String quality = statement.isNull(20) ? null : statement.getText(20);
                                returnValue = new MovieDetailRow(id, providerId, stableKey, remoteId, name, posterUrl, backdropUrl, year, rating, durationSeconds, genre, plot, castNames, director, groupName, detailsLoadedAt, isFavorite, positionMs, durationMs, completed, quality);
                            } else {
                                returnValue = null;
                            }
                            return returnValue;
                        } finally {
                            statement.close();
                        }
                    }
                case 21:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Counts the provider's series in its active generation. Rows from other
                        // generations are left out by the join condition.
                        SQLiteStatement statement = db.prepare("SELECT COUNT(*) FROM series s JOIN provider p ON p.id = s.providerId AND s.generation = p.activeGeneration WHERE s.providerId = ?");
                        try {
                            statement.bindLong(1, this.arg);
                            int returnValue;
                            // COUNT(*) always returns exactly one row, so the 0 branch is a
                            // fallback that this query does not normally reach.
                            if (statement.step()) {
                                returnValue = (int) statement.getLong(0);
                            } else {
                                returnValue = 0;
                            }
                            // The int is boxed to Integer because b returns Object.
                            return returnValue;
                        } finally {
                            statement.close();
                        }
                    }
                case 22:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Returns the movie's providerId without any generation check. It is null
                        // when no movie has that id or the column is NULL.
                        SQLiteStatement statement = db.prepare("SELECT providerId FROM movie WHERE id = ?");
                        try {
                            statement.bindLong(1, this.arg);
                            Long returnValue;
                            if (statement.step()) {
                                if (statement.isNull(0)) {
                                    returnValue = null;
                                } else {
                                    returnValue = Long.valueOf(statement.getLong(0));
                                }
                            } else {
                                returnValue = null;
                            }
                            return returnValue;
                        } finally {
                            statement.close();
                        }
                    }
                case 23:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Counts the provider's movies in its active generation, the movie
                        // counterpart of case 21.
                        SQLiteStatement statement = db.prepare("SELECT COUNT(*) FROM movie m JOIN provider p ON p.id = m.providerId AND m.generation = p.activeGeneration WHERE m.providerId = ?");
                        try {
                            statement.bindLong(1, this.arg);
                            int returnValue;
                            if (statement.step()) {
                                returnValue = (int) statement.getLong(0);
                            } else {
                                returnValue = 0;
                            }
                            return returnValue;
                        } finally {
                            statement.close();
                        }
                    }
                case 24:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Looks up a series by id and returns its provider's sourceKey and the
                        // series stableKey. Like cases 11, 12 and 14, it does not check
                        // generation. It returns null when the series is missing.
                        SQLiteStatement statement = db.prepare("SELECT p.sourceKey AS providerKey, s.stableKey AS stableKey FROM series s JOIN provider p ON p.id = s.providerId WHERE s.id = ?");
                        try {
                            statement.bindLong(1, this.arg);
                            ProviderKeyPair returnValue;
                            if (statement.step()) {
                                returnValue = new ProviderKeyPair(statement.getText(0), statement.getText(1));
                            } else {
                                returnValue = null;
                            }
                            return returnValue;
                        } finally {
                            statement.close();
                        }
                    }
                case 25:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Picks related movies for the source movie arg: same provider, same
                        // non-null year, a different id, and a different category under IS NOT.
                        // Because IS NOT treats NULL as a comparable value, with a source in
                        // category 4 and year 2010, a 2010 movie in category 7 or with no category
                        // qualifies, while another movie in category 4 does not. Movies whose
                        // category preference has hidden set are skipped, and random() shuffles
                        // the results each time.
                        SQLiteStatement statement = db.prepare("SELECT \n    m.id AS id, m.stableKey AS stableKey, m.name AS name, m.posterUrl AS posterUrl, m.year AS year, m.rating AS rating,\n    (f.stableKey IS NOT NULL) AS isFavorite, pr.positionMs AS positionMs, pr.durationMs AS durationMs,\n    COALESCE(lk.locked, 0) AS isLocked, m.quality AS quality, 0 AS youtube\n FROM movie src JOIN movie m ON m.providerId = src.providerId AND m.year = src.year AND m.id != src.id\n        AND m.categoryId IS NOT src.categoryId \n    JOIN provider p ON p.id = m.providerId AND m.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = m.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'MOVIE' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'MOVIE' AND f.stableKey = m.stableKey\n    LEFT JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'MOVIE' AND pr.stableKey = m.stableKey\n WHERE src.id = ? AND src.year IS NOT NULL AND COALESCE(lk.hidden, 0) = 0\n        ORDER BY random() LIMIT ?");
                        try {
                            // arg is the source movie's id, matched against src.id. The candidate
                            // rows are the m side of the self-join.
                            statement.bindLong(1, this.arg);
                            // LIMIT fixed at 20, so the result holds up to twenty randomly chosen
                            // rows.
                            statement.bindLong(2, 20L);
                            ArrayList list = new ArrayList();
                            while (statement.step()) {
                                long id = statement.getLong(0);
                                String stableKey = statement.getText(1);
                                String name = statement.getText(2);
                                String posterUrl = statement.isNull(3) ? null : statement.getText(3);
                                Integer year = statement.isNull(4) ? null : Integer.valueOf((int) statement.getLong(4));
                                Float rating = statement.isNull(5) ? null : Float.valueOf((float) statement.getDouble(5));
                                boolean isFavorite = (int) statement.getLong(6) != 0;
                                Long positionMs = statement.isNull(7) ? null : Long.valueOf(statement.getLong(7));
                                Long durationMs = statement.isNull(8) ? null : Long.valueOf(statement.getLong(8));
                                boolean isLocked = (int) statement.getLong(9) != 0;
                                String quality = statement.isNull(10) ? null : statement.getText(10);
                                // youtube is the constant 0 in this SQL, so it always maps to
                                // false.
                                boolean youtube = (int) statement.getLong(11) != 0;
                                list.add(new MediaItem(id, stableKey, name, posterUrl, year, rating, isFavorite, positionMs, durationMs, isLocked, quality, youtube));
                            }
                            return list;
                        } finally {
                            statement.close();
                        }
                    }
                case 26:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // Deletes every episode row of the series arg. Other tables keyed by the
                        // episodes' stableKey are left untouched by this statement.
                        SQLiteStatement statement = db.prepare("DELETE FROM episode WHERE seriesId = ?");
                        try {
                            statement.bindLong(1, this.arg);
                            // A DELETE returns no rows, so one step runs it to completion, and its
                            // return value is not needed.
                            statement.step();
                        } finally {
                            statement.close();
                        }
                    }
                    // Reached only after the finally block has closed the statement.
                    return kl6.a;
                // Every kind outside 0–26 comes here. It reads WorkSpec rows enqueued at or after
                // arg whose stored state is in the listed set, newest first.
                default:
                    {
                        SQLiteConnection db = (SQLiteConnection) receiver;
                        // The state filter compares the stored integer codes directly, and the
                        // results are ordered newest first by last_enqueue_time.
                        SQLiteStatement statement = db.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                        try {
                            statement.bindLong(1, this.arg);
                            // With SELECT *, each column position is found by name through rk4.i
                            // before the loop, so the code keeps working if the table's column
                            // order changes.
                            int idIndex = rk4.i(statement, "id");
                            int stateIndex = rk4.i(statement, "state");
                            int workerClassNameIndex = rk4.i(statement, "worker_class_name");
                            int inputMergerClassNameIndex = rk4.i(statement, "input_merger_class_name");
                            int inputIndex = rk4.i(statement, "input");
                            int outputIndex = rk4.i(statement, "output");
                            int initialDelayIndex = rk4.i(statement, "initial_delay");
                            int intervalDurationIndex = rk4.i(statement, "interval_duration");
                            int flexDurationIndex = rk4.i(statement, "flex_duration");
                            int runAttemptCountIndex = rk4.i(statement, "run_attempt_count");
                            int backoffPolicyIndex = rk4.i(statement, "backoff_policy");
                            int backoffDelayDurationIndex = rk4.i(statement, "backoff_delay_duration");
                            int lastEnqueueTimeIndex = rk4.i(statement, "last_enqueue_time");
                            int minimumRetentionDurationIndex = rk4.i(statement, "minimum_retention_duration");
                            int scheduleRequestedAtIndex = rk4.i(statement, "schedule_requested_at");
                            int runInForegroundIndex = rk4.i(statement, "run_in_foreground");
                            int outOfQuotaPolicyIndex = rk4.i(statement, "out_of_quota_policy");
                            int periodCountIndex = rk4.i(statement, "period_count");
                            int generationIndex = rk4.i(statement, "generation");
                            int nextScheduleTimeOverrideIndex = rk4.i(statement, "next_schedule_time_override");
                            int nextScheduleTimeOverrideGenerationIndex = rk4.i(statement, "next_schedule_time_override_generation");
                            int stopReasonIndex = rk4.i(statement, "stop_reason");
                            int traceTagIndex = rk4.i(statement, "trace_tag");
                            int backoffOnSystemInterruptionsIndex = rk4.i(statement, "backoff_on_system_interruptions");
                            int requiredNetworkTypeIndex = rk4.i(statement, "required_network_type");
                            int requiredNetworkRequestIndex = rk4.i(statement, "required_network_request");
                            int requiresChargingIndex = rk4.i(statement, "requires_charging");
                            int requiresDeviceIdleIndex = rk4.i(statement, "requires_device_idle");
                            int requiresBatteryNotLowIndex = rk4.i(statement, "requires_battery_not_low");
                            int requiresStorageNotLowIndex = rk4.i(statement, "requires_storage_not_low");
                            int triggerContentUpdateDelayIndex = rk4.i(statement, "trigger_content_update_delay");
                            int triggerMaxContentDelayIndex = rk4.i(statement, "trigger_max_content_delay");
                            int contentUriTriggersIndex = rk4.i(statement, "content_uri_triggers");
                            ArrayList list = new ArrayList();
                            // Each row becomes one WorkSpec. No matching rows gives an empty list.
                            while (statement.step()) {
                                String id = statement.getText(idIndex);
                                // The stored integer is converted by jn4.p into a WorkInfo.State
                                // before use.
                                WorkInfo.State state = jn4.p((int) statement.getLong(stateIndex));
                                String workerClassName = statement.getText(workerClassNameIndex);
                                String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                                byte[] inputBlob = statement.getBlob(inputIndex);
                                Data companion = Data.EMPTY;
                                // The input and output columns hold blobs, which aa4.z turns into
                                // Data objects.
                                Data inputData = aa4.z(inputBlob);
                                Data outputData = aa4.z(statement.getBlob(outputIndex));
                                long initialDelay = statement.getLong(initialDelayIndex);
                                long intervalDuration = statement.getLong(intervalDurationIndex);
                                long flexDuration = statement.getLong(flexDurationIndex);
                                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                                // The backoff policy, out-of-quota policy and network type are
                                // stored as ints and converted through jn4.m, jn4.o and jn4.n.
                                BackoffPolicy backoffPolicy = jn4.m((int) statement.getLong(backoffPolicyIndex));
                                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                                boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                                OutOfQuotaPolicy outOfQuotaPolicy = jn4.o((int) statement.getLong(outOfQuotaPolicyIndex));
                                int periodCount = (int) statement.getLong(periodCountIndex);
                                int generation = (int) statement.getLong(generationIndex);
                                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                                int stopReason = (int) statement.getLong(stopReasonIndex);
                                // trace_tag and backoff_on_system_interruptions are the only
                                // nullable columns here: the tag maps to a null String and the
                                // flag to a null Boolean rather than false.
                                String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                                Boolean backoffOnSystemInterruptions = statement.isNull(backoffOnSystemInterruptionsIndex) ? null : Boolean.valueOf(((int) statement.getLong(backoffOnSystemInterruptionsIndex)) != 0);
                                NetworkType requiredNetworkType = jn4.n((int) statement.getLong(requiredNetworkTypeIndex));
                                // required_network_request is a blob turned into a
                                // NetworkRequestCompat by jn4.C.
                                NetworkRequestCompat requiredNetworkRequest = jn4.C(statement.getBlob(requiredNetworkRequestIndex));
                                boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                                // The content URI triggers are stored as one blob, which jn4.e
                                // expands into a LinkedHashSet.
                                LinkedHashSet contentUriTriggers = jn4.e(statement.getBlob(contentUriTriggersIndex));
                                // The constraint columns are first gathered into one Constraints
                                // object, because WorkSpec takes them as a single argument.
                                Constraints constraints = new Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers);
                                // The WorkSpec arguments follow the constructor's order, not the
                                // order in which the columns were read. constraints sits between
                                // flexDuration and runAttemptCount.
                                list.add(new WorkSpec(id, state, workerClassName, inputMergerClassName, inputData, outputData, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                                        periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag));
                            }
                            return list;
                        } finally {
                            statement.close();
                        }
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw only satisfies the compiler. The
            // caller receives the original Throwable, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at run time, so the Throwable is thrown
        // as is. Checked exceptions leave b without being declared.
        throw (T) thrown;
    }
}
