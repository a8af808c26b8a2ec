/*
 * Builds one provider's library list stream, chosen by a kind byte fixed at construction. invoke
 * either delegates to MediaRepository or ProgressSource, or wraps a SQL text in a QueryContext and
 * hands it to a LibraryFlow together with the repository, its AppDatabase and the names of the
 * tables the SQL reads. The type that source must have depends on kind: kinds 0 to 9 expect a
 * JsonSerializer whose repository field holds a MediaRepository, and every other kind expects a
 * ProgressSource. Series kinds 1 to 4 and movie kinds 5 to 8 select the same twelve columns, so
 * every row has one shape whichever list it comes from.
 */
package unnamed;

/**
 * Fields are final and set once; for kinds 1 to 8 each invoke call builds a new QueryContext and
 * LibraryFlow rather than reusing one.
 */
public final class LibraryListQuery implements ActionCallback {

    /**
     * Values 0 to 9 pick a fixed branch in invoke; any other value falls through to the
     * ProgressSource branch.
     */
    public final byte kind;
    /**
     * Its required type depends on kind, and a mismatch only shows up as a ClassCastException when
     * invoke runs, not at construction.
     */
    public final Object source;
    /**
     * Provider row id that each SQL text filters on through its single providerId = ? placeholder;
     * the same id goes to the query function object and to the repository and progress calls.
     */
    public final long providerId;

    public LibraryListQuery(Object source, long providerId, byte kind) {
        this.kind = kind;
        this.source = source;
        this.providerId = providerId;
    }

    /**
     * The result type varies by branch, so callers get Object back and must know which kind they
     * built.
     */
    @Override
    public final Object invoke() {
        byte b = this.kind;
        long j = this.providerId;
        Object obj = this.source;
        switch (b) {
            // Kind 0 returns the repository's movie stream with a null second argument; kind 9
            // does the same for series.
            case 0:
                return ((MediaRepository) ((JsonSerializer) obj).repository).observeMovies(j, null);
            case 1:
                MediaRepository mediaRepository8 = (MediaRepository) ((JsonSerializer) obj).repository;
                // All series of the provider. The join on activeGeneration keeps only rows of the
                // provider's current generation, and COALESCE(lk.hidden, 0) = 0 drops hidden
                // categories while keeping series that have no prefs row. ORDER BY s.lastModified
                // IS NULL puts dated rows first: dates 200, NULL, 100 come out as 200, 100, NULL,
                // with sortIndex breaking ties. Progress columns are NULL in this list.
                QueryContext queryContext8 = new QueryContext("SELECT \n    s.id AS id, s.stableKey AS stableKey, s.name AS name, s.posterUrl AS posterUrl, s.year AS year, s.rating AS rating,\n    (f.stableKey IS NOT NULL) AS isFavorite, NULL AS positionMs, NULL AS durationMs,\n    COALESCE(lk.locked, 0) AS isLocked, s.quality AS quality, s.youtube AS youtube\n FROM series s \n    JOIN provider p ON p.id = s.providerId AND s.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = s.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'SERIES' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'SERIES' AND f.stableKey = s.stableKey\n WHERE s.providerId = ? AND COALESCE(lk.hidden, 0) = 0 ORDER BY s.lastModified IS NULL, s.lastModified DESC, s.sortIndex", new StoreQueryFunction(j, (byte) 4));
                AppDatabase appDatabase8 = mediaRepository8.database;
                // The array names every table the SQL reads; keep it in step with the query text
                // when editing either.
                return new LibraryFlow(queryContext8, mediaRepository8, appDatabase8, new String[]{"series", "provider", "category", "user_category_prefs", "favorite"}, (byte) 8);
            case 2:
                MediaRepository mediaRepository9 = (MediaRepository) ((JsonSerializer) obj).repository;
                // Favorite series only: f.stableKey IS NOT NULL turns the favorite LEFT JOIN into
                // a filter, and rows follow the favorite's own sortIndex, then addedAt. There is
                // no hidden-category filter here, so favorites in hidden categories still appear,
                // with isLocked still reported.
                QueryContext queryContext9 = new QueryContext("SELECT \n    s.id AS id, s.stableKey AS stableKey, s.name AS name, s.posterUrl AS posterUrl, s.year AS year, s.rating AS rating,\n    (f.stableKey IS NOT NULL) AS isFavorite, NULL AS positionMs, NULL AS durationMs,\n    COALESCE(lk.locked, 0) AS isLocked, s.quality AS quality, s.youtube AS youtube\n FROM series s \n    JOIN provider p ON p.id = s.providerId AND s.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = s.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'SERIES' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'SERIES' AND f.stableKey = s.stableKey\n WHERE s.providerId = ? AND f.stableKey IS NOT NULL ORDER BY f.sortIndex, f.addedAt", new StoreQueryFunction(j, (byte) 3));
                AppDatabase appDatabase9 = mediaRepository9.database;
                return new LibraryFlow(queryContext9, mediaRepository9, appDatabase9, new String[]{"series", "provider", "category", "user_category_prefs", "favorite"}, (byte) 7);
            case 3:
                MediaRepository mediaRepository3 = (MediaRepository) ((JsonSerializer) obj).repository;
                // Series in watch history, newest lastWatchedAt first; the inner join on
                // watch_history drops series never watched. Both correlated subqueries pick the
                // same row, the most recently updated unfinished episode progress with positionMs
                // > 0, so positionMs and durationMs come from one episode, and a series with no
                // such episode gets NULL in both.
                QueryContext queryContext3 = new QueryContext("\n        SELECT s.id AS id, s.stableKey AS stableKey, s.name AS name, s.posterUrl AS posterUrl, s.year AS year, s.rating AS rating,\n            (f.stableKey IS NOT NULL) AS isFavorite,\n            (SELECT pr.positionMs \n    FROM episode e JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'SERIES' AND pr.stableKey = e.stableKey\n    WHERE e.seriesId = s.id AND pr.positionMs > 0 AND pr.completed = 0 ORDER BY pr.updatedAt DESC LIMIT 1\n) AS positionMs,\n            (SELECT pr.durationMs \n    FROM episode e JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'SERIES' AND pr.stableKey = e.stableKey\n    WHERE e.seriesId = s.id AND pr.positionMs > 0 AND pr.completed = 0 ORDER BY pr.updatedAt DESC LIMIT 1\n) AS durationMs,\n            COALESCE(lk.locked, 0) AS isLocked, s.quality AS quality, s.youtube AS youtube\n        FROM series s \n    JOIN provider p ON p.id = s.providerId AND s.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = s.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'SERIES' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'SERIES' AND f.stableKey = s.stableKey\n\n        JOIN watch_history h ON h.providerKey = p.sourceKey AND h.kind = 'SERIES' AND h.stableKey = s.stableKey\n        WHERE s.providerId = ? ORDER BY h.lastWatchedAt DESC\n        ", new StoreQueryFunction(j, (byte) 1));
                AppDatabase appDatabase3 = mediaRepository3.database;
                // episode and playback_progress are listed because the subqueries read them, even
                // though the outer query joins neither.
                return new LibraryFlow(queryContext3, mediaRepository3, appDatabase3, new String[]{"episode", "playback_progress", "series", "provider", "category", "user_category_prefs", "favorite", "watch_history"}, (byte) 6);
            case 4:
                MediaRepository mediaRepository5 = (MediaRepository) ((JsonSerializer) obj).repository;
                // Series on the watchlist, newest addition first; the inner join on watchlist
                // drops all others and no hidden-category filter applies.
                QueryContext queryContext5 = new QueryContext("SELECT \n    s.id AS id, s.stableKey AS stableKey, s.name AS name, s.posterUrl AS posterUrl, s.year AS year, s.rating AS rating,\n    (f.stableKey IS NOT NULL) AS isFavorite, NULL AS positionMs, NULL AS durationMs,\n    COALESCE(lk.locked, 0) AS isLocked, s.quality AS quality, s.youtube AS youtube\n FROM series s \n    JOIN provider p ON p.id = s.providerId AND s.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = s.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'SERIES' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'SERIES' AND f.stableKey = s.stableKey\n JOIN watchlist w ON w.providerKey = p.sourceKey AND w.kind = 'SERIES' AND w.stableKey = s.stableKey WHERE s.providerId = ? ORDER BY w.addedAt DESC", new StoreQueryFunction(j, (byte) 2));
                AppDatabase appDatabase5 = mediaRepository5.database;
                return new LibraryFlow(queryContext5, mediaRepository5, appDatabase5, new String[]{"series", "provider", "category", "user_category_prefs", "favorite", "watchlist"}, (byte) 9);
            case 5:
                MediaRepository mediaRepository4 = (MediaRepository) ((JsonSerializer) obj).repository;
                // All movies of the provider. Progress comes from a direct LEFT JOIN on
                // playback_progress by the movie's stableKey, so a movie without progress gets
                // NULL positionMs and durationMs; youtube is the constant 0. Filtering and
                // ordering follow kind 1, but on addedAt.
                QueryContext queryContext4 = new QueryContext("SELECT \n    m.id AS id, m.stableKey AS stableKey, m.name AS name, m.posterUrl AS posterUrl, m.year AS year, m.rating AS rating,\n    (f.stableKey IS NOT NULL) AS isFavorite, pr.positionMs AS positionMs, pr.durationMs AS durationMs,\n    COALESCE(lk.locked, 0) AS isLocked, m.quality AS quality, 0 AS youtube\n FROM movie m \n    JOIN provider p ON p.id = m.providerId AND m.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = m.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'MOVIE' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'MOVIE' AND f.stableKey = m.stableKey\n    LEFT JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'MOVIE' AND pr.stableKey = m.stableKey\n WHERE m.providerId = ? AND COALESCE(lk.hidden, 0) = 0 ORDER BY m.addedAt IS NULL, m.addedAt DESC, m.sortIndex", new StoreQueryFunction(j, (byte) 5));
                AppDatabase appDatabase4 = mediaRepository4.database;
                return new LibraryFlow(queryContext4, mediaRepository4, appDatabase4, new String[]{"movie", "provider", "category", "user_category_prefs", "favorite", "playback_progress"}, (byte) 4);
            case 6:
                MediaRepository mediaRepository7 = (MediaRepository) ((JsonSerializer) obj).repository;
                // Favorite movies in favorite order, with no hidden-category filter.
                QueryContext queryContext7 = new QueryContext("SELECT \n    m.id AS id, m.stableKey AS stableKey, m.name AS name, m.posterUrl AS posterUrl, m.year AS year, m.rating AS rating,\n    (f.stableKey IS NOT NULL) AS isFavorite, pr.positionMs AS positionMs, pr.durationMs AS durationMs,\n    COALESCE(lk.locked, 0) AS isLocked, m.quality AS quality, 0 AS youtube\n FROM movie m \n    JOIN provider p ON p.id = m.providerId AND m.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = m.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'MOVIE' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'MOVIE' AND f.stableKey = m.stableKey\n    LEFT JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'MOVIE' AND pr.stableKey = m.stableKey\n WHERE m.providerId = ? AND f.stableKey IS NOT NULL ORDER BY f.sortIndex, f.addedAt", new StoreQueryFunction(j, (byte) 0));
                AppDatabase appDatabase7 = mediaRepository7.database;
                return new LibraryFlow(queryContext7, mediaRepository7, appDatabase7, new String[]{"movie", "provider", "category", "user_category_prefs", "favorite", "playback_progress"}, (byte) 0);
            case 7:
                MediaRepository mediaRepository2 = (MediaRepository) ((JsonSerializer) obj).repository;
                // Movies to resume: started but not completed, most recently updated first. A
                // movie without a progress row has pr.positionMs NULL, and NULL > 0 is not true,
                // so the WHERE clause excludes it.
                QueryContext queryContext2 = new QueryContext("\n        SELECT \n    m.id AS id, m.stableKey AS stableKey, m.name AS name, m.posterUrl AS posterUrl, m.year AS year, m.rating AS rating,\n    (f.stableKey IS NOT NULL) AS isFavorite, pr.positionMs AS positionMs, pr.durationMs AS durationMs,\n    COALESCE(lk.locked, 0) AS isLocked, m.quality AS quality, 0 AS youtube\n FROM movie m \n    JOIN provider p ON p.id = m.providerId AND m.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = m.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'MOVIE' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'MOVIE' AND f.stableKey = m.stableKey\n    LEFT JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'MOVIE' AND pr.stableKey = m.stableKey\n\n        WHERE m.providerId = ? AND pr.positionMs > 0 AND pr.completed = 0\n        ORDER BY pr.updatedAt DESC\n        ", new StoreQueryFunction(j, (byte) 6));
                AppDatabase appDatabase2 = mediaRepository2.database;
                return new LibraryFlow(queryContext2, mediaRepository2, appDatabase2, new String[]{"movie", "provider", "category", "user_category_prefs", "favorite", "playback_progress"}, (byte) 3);
            case 8:
                MediaRepository mediaRepository6 = (MediaRepository) ((JsonSerializer) obj).repository;
                // Watchlist movies, newest addition first; this branch hands the provider id to a
                // RelatedMovieQuery rather than a StoreQueryFunction.
                QueryContext queryContext6 = new QueryContext("SELECT \n    m.id AS id, m.stableKey AS stableKey, m.name AS name, m.posterUrl AS posterUrl, m.year AS year, m.rating AS rating,\n    (f.stableKey IS NOT NULL) AS isFavorite, pr.positionMs AS positionMs, pr.durationMs AS durationMs,\n    COALESCE(lk.locked, 0) AS isLocked, m.quality AS quality, 0 AS youtube\n FROM movie m \n    JOIN provider p ON p.id = m.providerId AND m.generation = p.activeGeneration\n    LEFT JOIN category lc ON lc.id = m.categoryId\n    LEFT JOIN user_category_prefs lk ON lk.providerKey = p.sourceKey AND lk.kind = 'MOVIE' AND lk.categoryKey = lc.remoteId\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'MOVIE' AND f.stableKey = m.stableKey\n    LEFT JOIN playback_progress pr ON pr.providerKey = p.sourceKey AND pr.kind = 'MOVIE' AND pr.stableKey = m.stableKey\n JOIN watchlist w ON w.providerKey = p.sourceKey AND w.kind = 'MOVIE' AND w.stableKey = m.stableKey WHERE m.providerId = ? ORDER BY w.addedAt DESC", new RelatedMovieQuery(j, (byte) 29));
                AppDatabase appDatabase6 = mediaRepository6.database;
                return new LibraryFlow(queryContext6, mediaRepository6, appDatabase6, new String[]{"movie", "provider", "category", "user_category_prefs", "favorite", "playback_progress", "watchlist"}, (byte) 1);
            case 9:
                return ((MediaRepository) ((JsonSerializer) obj).repository).observeSeries(j, null);
            // Any kind outside 0 to 9 treats source as a ProgressSource and returns its progress
            // stream for the id.
            default:
                return ((ProgressSource) obj).observeProgress(j);
        }
    }
}
