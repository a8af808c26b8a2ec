/*
 * Defines SkyDatabase's version 9 schema for Room's open delegate and carries out its create,
 * drop, open, migrate and validate steps. Creation runs the statements of TABLES in order, then
 * adds four content-sync triggers for each full-text table listed in FTS, so each FTS4 index
 * follows inserts, updates and deletes on its content table. Dropping removes those triggers first
 * and then every table in TABLE_NAMES. Opening turns on foreign keys for the connection and starts
 * invalidation tracking on the held database. After a migration the triggers are added again, and
 * validation only checks that every named table has columns.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * The schema of SkyDatabase at version 9: creation of every table, index and full-text index,
 * the FTS content-sync triggers, and the check that an opened or migrated file has every table.
 */
public final class SchemaOpenHelper extends i95 {
    /**
     * Also appears in the validation message, so a missing table is reported as a version 9 table.
     */
    public static final int VERSION = 9;

    /** Tables in creation order; the FTS tables follow the tables whose content they index. */
    static final String[] TABLES = {
        "CREATE TABLE IF NOT EXISTS `provider` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `sourceKey` TEXT NOT NULL, `displayAddress` TEXT NOT NULL, `isUnencrypted` INTEGER NOT NULL DEFAULT 0, `status` TEXT NOT NULL DEFAULT 'IDLE', `lastSyncAt` INTEGER, `lastError` TEXT, `activeGeneration` INTEGER NOT NULL DEFAULT 0, `sortIndex` INTEGER NOT NULL DEFAULT 0, `createdAt` INTEGER NOT NULL, `epgOffsetMinutes` INTEGER, `headersJson` TEXT, `channelCount` INTEGER NOT NULL DEFAULT 0, `movieCount` INTEGER NOT NULL DEFAULT 0, `seriesCount` INTEGER NOT NULL DEFAULT 0, `epgProgramCount` INTEGER NOT NULL DEFAULT 0, `expiresAt` INTEGER, `maxConnections` INTEGER, `serverTimeZone` TEXT)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_provider_sourceKey` ON `provider` (`sourceKey`)",
        "CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerId` INTEGER NOT NULL, `generation` INTEGER NOT NULL DEFAULT 0, `kind` TEXT NOT NULL DEFAULT 'LIVE', `remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL DEFAULT 0, `itemCount` INTEGER NOT NULL DEFAULT 0)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_category_providerId_generation_kind_remoteId` ON `category` (`providerId`, `generation`, `kind`, `remoteId`)",
        "CREATE TABLE IF NOT EXISTS `channel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerId` INTEGER NOT NULL, `generation` INTEGER NOT NULL, `stableKey` TEXT NOT NULL, `categoryId` INTEGER, `remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `normalizedName` TEXT NOT NULL, `tvgId` TEXT, `normalizedTvgId` TEXT, `tvgChno` INTEGER, `tvgShiftHours` REAL, `logoUrl` TEXT, `containerExtension` TEXT, `mimeHint` TEXT, `catchupType` TEXT, `catchupSource` TEXT, `catchupDays` INTEGER, `headersJson` TEXT, `extrasJson` TEXT, `sortIndex` INTEGER NOT NULL, `subtitlesJson` TEXT, `quality` TEXT)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_channel_providerId_generation_stableKey` ON `channel` (`providerId`, `generation`, `stableKey`)",
        "CREATE INDEX IF NOT EXISTS `index_channel_categoryId` ON `channel` (`categoryId`)",
        "CREATE VIRTUAL TABLE IF NOT EXISTS `channel_fts` USING FTS4(`normalizedName` TEXT NOT NULL, content=`channel`)",
        "CREATE TABLE IF NOT EXISTS `channel_alias` (`providerKey` TEXT NOT NULL, `alias` TEXT NOT NULL, `stableKey` TEXT NOT NULL, PRIMARY KEY(`providerKey`, `alias`))",
        "CREATE TABLE IF NOT EXISTS `epg_source` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerId` INTEGER, `secretRef` TEXT NOT NULL, `displayAddress` TEXT NOT NULL, `activeGeneration` INTEGER NOT NULL DEFAULT 0, `lastSyncAt` INTEGER, `lastError` TEXT, `defaultOffsetMinutes` INTEGER)",
        "CREATE INDEX IF NOT EXISTS `index_epg_source_providerId` ON `epg_source` (`providerId`)",
        "CREATE TABLE IF NOT EXISTS `epg_channel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sourceId` INTEGER NOT NULL, `generation` INTEGER NOT NULL, `xmltvId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `iconUrl` TEXT)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_epg_channel_sourceId_generation_xmltvId` ON `epg_channel` (`sourceId`, `generation`, `xmltvId`)",
        "CREATE TABLE IF NOT EXISTS `epg_program` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `epgChannelId` INTEGER NOT NULL, `startUtcMs` INTEGER NOT NULL, `endUtcMs` INTEGER NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `description` TEXT, `category` TEXT, `hasArchive` INTEGER NOT NULL DEFAULT 0)",
        "CREATE INDEX IF NOT EXISTS `index_epg_program_epgChannelId_startUtcMs` ON `epg_program` (`epgChannelId`, `startUtcMs`)",
        "CREATE INDEX IF NOT EXISTS `index_epg_program_endUtcMs` ON `epg_program` (`endUtcMs`)",
        "CREATE VIRTUAL TABLE IF NOT EXISTS `epg_program_fts` USING FTS4(`title` TEXT NOT NULL, content=`epg_program`)",
        "CREATE TABLE IF NOT EXISTS `channel_epg_link` (`providerId` INTEGER NOT NULL, `channelStableKey` TEXT NOT NULL, `epgSourceId` INTEGER NOT NULL, `xmltvId` TEXT NOT NULL, PRIMARY KEY(`providerId`, `channelStableKey`))",
        "CREATE INDEX IF NOT EXISTS `index_channel_epg_link_epgSourceId_xmltvId` ON `channel_epg_link` (`epgSourceId`, `xmltvId`)",
        "CREATE TABLE IF NOT EXISTS `favorite` (`providerKey` TEXT NOT NULL, `kind` TEXT NOT NULL, `stableKey` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL DEFAULT 0, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`providerKey`, `kind`, `stableKey`))",
        "CREATE TABLE IF NOT EXISTS `watchlist` (`providerKey` TEXT NOT NULL, `kind` TEXT NOT NULL, `stableKey` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`providerKey`, `kind`, `stableKey`))",
        "CREATE TABLE IF NOT EXISTS `watch_history` (`providerKey` TEXT NOT NULL, `kind` TEXT NOT NULL, `stableKey` TEXT NOT NULL, `lastWatchedAt` INTEGER NOT NULL, `watchCount` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`providerKey`, `kind`, `stableKey`))",
        "CREATE TABLE IF NOT EXISTS `playback_progress` (`providerKey` TEXT NOT NULL, `kind` TEXT NOT NULL, `stableKey` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL DEFAULT 0, `completed` INTEGER NOT NULL DEFAULT 0, `updatedAt` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`providerKey`, `kind`, `stableKey`))",
        "CREATE TABLE IF NOT EXISTS `subtitle_timing` (`providerKey` TEXT NOT NULL, `kind` TEXT NOT NULL, `stableKey` TEXT NOT NULL, `offsetMs` INTEGER NOT NULL, PRIMARY KEY(`providerKey`, `kind`, `stableKey`))",
        "CREATE TABLE IF NOT EXISTS `user_channel_prefs` (`providerKey` TEXT NOT NULL, `stableKey` TEXT NOT NULL, `hidden` INTEGER NOT NULL DEFAULT 0, `locked` INTEGER NOT NULL DEFAULT 0, `customName` TEXT, `sortIndex` INTEGER, `customGroupId` INTEGER, `audioDelayMs` INTEGER, `aspectMode` TEXT, `manualEpgSourceId` INTEGER, `manualXmltvId` TEXT, PRIMARY KEY(`providerKey`, `stableKey`))",
        "CREATE TABLE IF NOT EXISTS `user_category_prefs` (`providerKey` TEXT NOT NULL, `kind` TEXT NOT NULL, `categoryKey` TEXT NOT NULL, `hidden` INTEGER NOT NULL DEFAULT 0, `locked` INTEGER NOT NULL DEFAULT 0, `customName` TEXT, `sortIndex` INTEGER, `updatedAt` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`providerKey`, `kind`, `categoryKey`))",
        "CREATE TABLE IF NOT EXISTS `custom_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerKey` TEXT NOT NULL, `name` TEXT NOT NULL, `sortIndex` INTEGER NOT NULL DEFAULT 0)",
        "CREATE TABLE IF NOT EXISTS `movie` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerId` INTEGER NOT NULL, `generation` INTEGER NOT NULL, `stableKey` TEXT NOT NULL, `categoryId` INTEGER, `remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `normalizedName` TEXT NOT NULL, `year` INTEGER, `rating` REAL, `durationSeconds` INTEGER, `genre` TEXT, `posterUrl` TEXT, `containerExtension` TEXT, `addedAt` INTEGER, `sortIndex` INTEGER NOT NULL, `plot` TEXT, `castNames` TEXT, `director` TEXT, `backdropUrl` TEXT, `detailsLoadedAt` INTEGER, `headersJson` TEXT, `mimeHint` TEXT, `subtitlesJson` TEXT, `quality` TEXT)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_movie_providerId_generation_stableKey` ON `movie` (`providerId`, `generation`, `stableKey`)",
        "CREATE INDEX IF NOT EXISTS `index_movie_categoryId` ON `movie` (`categoryId`)",
        "CREATE VIRTUAL TABLE IF NOT EXISTS `movie_fts` USING FTS4(`normalizedName` TEXT NOT NULL, content=`movie`)",
        "CREATE TABLE IF NOT EXISTS `series` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `providerId` INTEGER NOT NULL, `generation` INTEGER NOT NULL, `stableKey` TEXT NOT NULL, `categoryId` INTEGER, `remoteId` TEXT NOT NULL, `name` TEXT NOT NULL, `normalizedName` TEXT NOT NULL, `plot` TEXT, `genre` TEXT, `year` INTEGER, `rating` REAL, `posterUrl` TEXT, `lastModified` INTEGER, `sortIndex` INTEGER NOT NULL, `castNames` TEXT, `backdropUrl` TEXT, `detailsLoadedAt` INTEGER, `quality` TEXT, `youtube` INTEGER NOT NULL DEFAULT 0)",
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_series_providerId_generation_stableKey` ON `series` (`providerId`, `generation`, `stableKey`)",
        "CREATE INDEX IF NOT EXISTS `index_series_categoryId` ON `series` (`categoryId`)",
        "CREATE VIRTUAL TABLE IF NOT EXISTS `series_fts` USING FTS4(`normalizedName` TEXT NOT NULL, content=`series`)",
        "CREATE TABLE IF NOT EXISTS `episode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seriesId` INTEGER NOT NULL, `stableKey` TEXT NOT NULL, `remoteId` TEXT NOT NULL, `season` INTEGER NOT NULL, `episode` INTEGER NOT NULL, `title` TEXT, `durationSeconds` INTEGER, `plot` TEXT, `imageUrl` TEXT, `containerExtension` TEXT, `headersJson` TEXT, `mimeHint` TEXT, `subtitlesJson` TEXT, FOREIGN KEY(`seriesId`) REFERENCES `series`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE)",
        "CREATE INDEX IF NOT EXISTS `index_episode_seriesId` ON `episode` (`seriesId`)",
    };

    /** Each full-text table with the table it indexes and the indexed column. */
    static final String[][] FTS = {
        {"channel_fts", "channel", "normalizedName"},
        {"epg_program_fts", "epg_program", "title"},
        {"movie_fts", "movie", "normalizedName"},
        {"series_fts", "series", "normalizedName"},
    };

    /** The 23 tables of version 9 (the names SkyDatabase_Impl.d() tracks). */
    static final String[] TABLE_NAMES = {"provider", "category", "channel", "channel_fts", "channel_alias", "epg_source", "epg_channel", "epg_program", "epg_program_fts", "channel_epg_link", "favorite", "watchlist", "watch_history", "playback_progress", "subtitle_timing", "user_channel_prefs", "user_category_prefs", "custom_group", "movie", "movie_fts", "series", "series_fts", "episode"};

    /**
     * Read only by onOpen, which passes each newly opened connection to its
     * initInvalidationTracker.
     */
    public final v85 database;

    public SchemaOpenHelper(v85 database) {
        // Passes VERSION and the same fixed string for both of the parent's string arguments.
        super(VERSION, "5c709eff2dc0a967334536d3fc493a2d", "5c709eff2dc0a967334536d3fc493a2d");
        this.database = database;
    }

    /**
     * For each FTS row, adds four triggers named room_fts_content_sync_<fts table>_<timing>. For
     * example, the channel_fts triggers fire on channel and keep each channel_fts docid equal to
     * the rowid of its channel row.
     */
    static void createFtsTriggers(SQLiteConnection connection) {
        for (String[] fts : FTS) {
            String prefix = "room_fts_content_sync_" + fts[0] + "_";
            // An update first removes the old index row here, and AFTER_UPDATE then adds the new
            // text, so the old value stops matching searches.
            SQLite.execSQL(connection, "CREATE TRIGGER IF NOT EXISTS " + prefix + "BEFORE_UPDATE BEFORE UPDATE ON `" + fts[1] + "` BEGIN DELETE FROM `" + fts[0] + "` WHERE `docid`=OLD.`rowid`; END");
            // A deleted content row takes its index row with it; otherwise searches would return
            // docids with no content row behind them.
            SQLite.execSQL(connection, "CREATE TRIGGER IF NOT EXISTS " + prefix + "BEFORE_DELETE BEFORE DELETE ON `" + fts[1] + "` BEGIN DELETE FROM `" + fts[0] + "` WHERE `docid`=OLD.`rowid`; END");
            // Runs after the update so that NEW holds the final value of the indexed column.
            SQLite.execSQL(connection, "CREATE TRIGGER IF NOT EXISTS " + prefix + "AFTER_UPDATE AFTER UPDATE ON `" + fts[1] + "` BEGIN INSERT INTO `" + fts[0] + "`(`docid`, `" + fts[2] + "`) VALUES (NEW.`rowid`, NEW.`" + fts[2] + "`); END");
            // Each new content row gets an index row whose docid is its rowid, which lets search
            // results be joined back to the content table.
            SQLite.execSQL(connection, "CREATE TRIGGER IF NOT EXISTS " + prefix + "AFTER_INSERT AFTER INSERT ON `" + fts[1] + "` BEGIN INSERT INTO `" + fts[0] + "`(`docid`, `" + fts[2] + "`) VALUES (NEW.`rowid`, NEW.`" + fts[2] + "`); END");
        }
    }

    /** Creates whatever of the version 9 schema is missing; every statement is IF NOT EXISTS. */
    static void createSchema(SQLiteConnection connection) {
        // Runs in array order, so each content table exists before its indexes and before the FTS
        // table that names it as content.
        for (String sql : TABLES) {
            SQLite.execSQL(connection, sql);
        }
        // Triggers come after all the tables because each trigger is created on a content table
        // that must already exist.
        createFtsTriggers(connection);
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Room's create step. Since every statement is IF NOT EXISTS, it also runs without error
        // on a file that already holds part of the schema.
        createSchema(connection);
    }

    /**
     * Drops the triggers first and then the tables. SQLite drops indexes along with their tables,
     * and IF EXISTS lets a partly built file be cleared without errors.
     */
    @Override
    public void dropAllTables(SQLiteConnection connection) {
        for (String[] fts : FTS) {
            // These four suffixes match the trigger names that createFtsTriggers builds.
            for (String trigger : new String[]{"BEFORE_UPDATE", "BEFORE_DELETE", "AFTER_UPDATE", "AFTER_INSERT"}) {
                SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS room_fts_content_sync_" + fts[0] + "_" + trigger);
            }
        }
        for (String table : TABLE_NAMES) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * Nothing extra runs after creation; createAllTables already builds the tables, indexes and
     * triggers.
     */
    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    /**
     * SQLite keeps foreign_keys per connection and starts with it off, so it is set on every open.
     * Without it, the episode table's ON DELETE CASCADE would not fire.
     */
    @Override
    public void onOpen(SQLiteConnection connection) {
        // A series' episodes go with it (the catalog's drain deletes series rows only).
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Hands this same connection to the held database for invalidation tracking.
        this.database.initInvalidationTracker(connection);
    }

    /**
     * No preparation is needed before migrations run.
     */
    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
        // A migration may rebuild a content table, and SQLite drops a table's triggers along with
        // it. Running createFtsTriggers again restores any that are gone, and IF NOT EXISTS leaves
        // existing ones as they are.
        createFtsTriggers(connection);
    }

    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Accepts the file when every name in TABLE_NAMES has at least one column; columns,
        // indexes and triggers are not compared.
        for (String table : TABLE_NAMES) {
            // TableInfo.read returns no columns for a table that does not exist, which is how a
            // missing table is detected here.
            if (TableInfo.read(connection, table).columns.isEmpty()) {
                // Stops at the first missing table in TABLE_NAMES order. For example, a file that
                // has every earlier table but lacks movie_fts gets a message naming movie_fts.
                return new RoomOpenDelegate.ValidationResult(false, table + " is missing.\n Expected the version " + VERSION + " table " + table + ".");
            }
        }
        // A valid result carries no message.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
