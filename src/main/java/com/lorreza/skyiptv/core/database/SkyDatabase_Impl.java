/*
 * Implements SkyDatabase by wiring eight DAOs and supplying schema details through the overridden
 * c, d, e, i and j methods. The constructor pairs each DAO field with a DaoFactory tag from 0 to
 * 7. Each public getter returns its field's value cast to the matching interface. The other
 * overrides give the migration chain, the table and full-text layout, the open helper, an empty
 * set and a map keyed by the eight DAO interfaces.
 */
package com.lorreza.skyiptv.core.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AutoMigration;
import unnamed.BaseMigration;
import unnamed.CategoryRepository;
import unnamed.ChannelRepository;
import unnamed.ContentProvider;
import unnamed.DaoFactory;
import unnamed.EpgRepository;
import unnamed.FavoriteDao;
import unnamed.MediaRepository;
import unnamed.ProviderMapper;
import unnamed.SchemaOpenHelper;
import unnamed.UserPrefsCleaner;
import unnamed.ci1;
import unnamed.cn2;
import unnamed.i95;
import unnamed.p46;
import unnamed.y35;

public final class SkyDatabase_Impl extends SkyDatabase {
    /**
     * Each holder's DaoFactory tag must produce the type its getter casts to: tag 2 backs
     * playbackDao's ChannelRepository cast, and tag 7 backs epgDao's CategoryRepository cast.
     */
    public final p46 channelDaoSource;
    public final p46 epgDaoSource;
    public final p46 favoriteDaoSource;
    public final p46 movieDaoSource;
    public final p46 playbackDaoSource;
    public final p46 preferencesDaoSource;
    public final p46 seriesDaoSource;
    public final p46 watchHistoryDaoSource;

    public SkyDatabase_Impl() {
        // Each DAO is created lazily on first access
        this.preferencesDaoSource = new p46(new DaoFactory(this, (byte) 0));
        this.movieDaoSource = new p46(new DaoFactory(this, (byte) 1));
        this.playbackDaoSource = new p46(new DaoFactory(this, (byte) 2));
        this.channelDaoSource = new p46(new DaoFactory(this, (byte) 3));
        this.favoriteDaoSource = new p46(new DaoFactory(this, (byte) 4));
        this.seriesDaoSource = new p46(new DaoFactory(this, (byte) 5));
        this.watchHistoryDaoSource = new p46(new DaoFactory(this, (byte) 6));
        this.epgDaoSource = new p46(new DaoFactory(this, (byte) 7));
    }

    /**
     * Returns the migrations in ascending order: one BaseMigration with tag 0, then seven
     * AutoMigration steps from 2→3 to 8→9 with tags 10 to 16. Each step ends at the version where
     * the next one starts, so the chain runs from 2 to 9 without a gap.
     */
    @Override
    public final List c(LinkedHashMap autoMigrationSpecs) {
        ArrayList autoMigrations = new ArrayList();
        autoMigrations.add(new BaseMigration((byte) 0));
        autoMigrations.add(new AutoMigration(2, 3, (byte) 10));
        autoMigrations.add(new AutoMigration(3, 4, (byte) 11));
        autoMigrations.add(new AutoMigration(4, 5, (byte) 12));
        autoMigrations.add(new AutoMigration(5, 6, (byte) 13));
        autoMigrations.add(new AutoMigration(6, 7, (byte) 14));
        autoMigrations.add(new AutoMigration(7, 8, (byte) 15));
        autoMigrations.add(new AutoMigration(8, 9, (byte) 16));
        return autoMigrations;
    }

    @Override
    public final cn2 d() {
        // FTS tables mapped to the tables they index
        final LinkedHashMap shadowTablesMap = new LinkedHashMap();
        shadowTablesMap.put("channel_fts", "channel");
        shadowTablesMap.put("epg_program_fts", "epg_program");
        shadowTablesMap.put("movie_fts", "movie");
        shadowTablesMap.put("series_fts", "series");
        // No views are registered, so this map is passed empty.
        LinkedHashMap viewTables = new LinkedHashMap();
        // All 23 table names, including the four _fts tables and their content tables; keep this
        // list in step with shadowTablesMap whenever a table is added or renamed.
        return new cn2(this, shadowTablesMap, viewTables, "provider", "category", "channel", "channel_fts", "channel_alias", "epg_source", "epg_channel", "epg_program", "epg_program_fts", "channel_epg_link", "favorite", "watchlist", "watch_history", "playback_progress", "subtitle_timing", "user_channel_prefs", "user_category_prefs", "custom_group", "movie", "movie_fts", "series", "series_fts", "episode");
    }

    @Override
    public final i95 e() {
        return new SchemaOpenHelper(this);
    }

    /**
     * Returns a new empty set on every call.
     */
    @Override
    public final Set i() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap j() {
        LinkedHashMap typeConvertersMap = new LinkedHashMap();
        typeConvertersMap.put(y35.a(UserPrefsCleaner.class), ci1.u);
        typeConvertersMap.put(y35.a(ContentProvider.class), ci1.u);
        typeConvertersMap.put(y35.a(ChannelRepository.class), ci1.u);
        typeConvertersMap.put(y35.a(ProviderMapper.class), ci1.u);
        typeConvertersMap.put(y35.a(FavoriteDao.class), ci1.u);
        typeConvertersMap.put(y35.a(EpgRepository.class), ci1.u);
        typeConvertersMap.put(y35.a(MediaRepository.class), ci1.u);
        typeConvertersMap.put(y35.a(CategoryRepository.class), ci1.u);
        return typeConvertersMap;
    }

    @Override
    public final UserPrefsCleaner preferencesDao() {
        return (UserPrefsCleaner) this.preferencesDaoSource.getValue();
    }

    @Override
    public final ChannelRepository playbackDao() {
        return (ChannelRepository) this.playbackDaoSource.getValue();
    }

    @Override
    public final EpgRepository seriesDao() {
        return (EpgRepository) this.seriesDaoSource.getValue();
    }

    @Override
    public final ContentProvider movieDao() {
        return (ContentProvider) this.movieDaoSource.getValue();
    }

    @Override
    public final CategoryRepository epgDao() {
        return (CategoryRepository) this.epgDaoSource.getValue();
    }

    @Override
    public final ProviderMapper channelDao() {
        return (ProviderMapper) this.channelDaoSource.getValue();
    }

    @Override
    public final FavoriteDao favoriteDao() {
        return (FavoriteDao) this.favoriteDaoSource.getValue();
    }

    @Override
    public final MediaRepository watchHistoryDao() {
        return (MediaRepository) this.watchHistoryDaoSource.getValue();
    }
}
