/*
 * Declares the abstract database type as eight abstract accessors, each returning one data-access
 * interface, on top of v85. SkyDatabase_Impl supplies the concrete objects, and callers get every
 * DAO through these methods.
 */
package com.lorreza.skyiptv.core.database;

import unnamed.CategoryRepository;
import unnamed.ChannelRepository;
import unnamed.ContentProvider;
import unnamed.EpgRepository;
import unnamed.FavoriteDao;
import unnamed.MediaRepository;
import unnamed.ProviderMapper;
import unnamed.UserPrefsCleaner;
import unnamed.v85;

public abstract class SkyDatabase extends v85 {
    public abstract CategoryRepository epgDao();

    public abstract FavoriteDao favoriteDao();

    public abstract EpgRepository seriesDao();

    public abstract ProviderMapper channelDao();

    public abstract ContentProvider movieDao();

    public abstract UserPrefsCleaner preferencesDao();

    public abstract ChannelRepository playbackDao();

    public abstract MediaRepository watchHistoryDao();
}
