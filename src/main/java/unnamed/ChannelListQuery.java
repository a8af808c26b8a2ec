/*
 * Deferred action whose invoke result depends on a kind byte fixed at construction. Kind 0 enables
 * an item through a ChannelUseCase and clears a Compose state. Kind 1 turns a ChannelFilter into a
 * ChannelFlow over one of four SQL queries. Every other kind runs a full-text channel search. The
 * object fields are untyped, so each caller must pass a payload and holder of the types its branch
 * casts to, or invoke fails with a ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ChannelListQuery implements ActionCallback
{
    /**
     * Selects the invoke branch: 0, 1, or anything else for search. The typed constructor always
     * sets 1.
     */
    public final byte kind;
    /**
     * Kind 0 expects a ChannelUseCase, kind 1 a ChannelFilter, and every other kind a
     * ChannelCache.
     */
    public final Object payload;
    /**
     * Kind 0 expects a MutableState, kind 1 a ChannelCache, and every other kind the search
     * String.
     */
    public final Object holder;
    /**
     * Passed unchanged into every branch: to setEnabled in kind 0, and into each query's argument
     * object otherwise.
     */
    public final long id;

    /**
     * Filter constructor: fixes kind to 1 so that invoke builds the flow for this filter.
     */
    public ChannelListQuery(final ChannelFilter payload, final ChannelCache holder, final long id) {
        this.kind = 1;
        this.payload = payload;
        this.holder = holder;
        this.id = id;
    }

    /**
     * General constructor for kind 0, search, or any kind. Its argument order differs from the
     * field order, with id second and kind last.
     */
    public ChannelListQuery(final Object payload, final long id, final Object holder, final byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.id = id;
        this.holder = holder;
    }

    /**
     * Runs the branch chosen by kind. It returns Unit for kind 0 and otherwise the ChannelFlow
     * built for the query.
     */
    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        ChannelFlow channelFlow = null;
        final long id = this.id;
        final Object holder = this.holder;
        final Object payload = this.payload;
        switch (kind) {
            case 0: {
                final ChannelUseCase use = (ChannelUseCase) payload;
                final MutableState f = (MutableState) holder;
                // The enable call runs before the state is cleared, so the state is reset only
                // after setEnabled has returned.
                use.setEnabled(id, true);
                f.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                final ChannelFilter channelFilter = (ChannelFilter) payload;
                final ChannelCache channelCache = (ChannelCache) holder;
                // Filters are matched in this order: the three singleton filters by equality, then
                // CategoryFilter by type. Every query shares one column list. The name is the
                // user's customName when set. isLocked is true when either the channel or its
                // category preference is locked. guideLogoUrl comes from the EPG channel of the
                // source's active generation, linked by stable key.
                if (Coroutines.isEqual(channelFilter, AllChannels.INSTANCE)) {
                    final ChannelRepository repository = (ChannelRepository) channelCache.repository;
                    // Returns all channels of one provider from the provider's active generation.
                    // It hides channels hidden directly or through their category, and orders by
                    // the user's sortIndex when set, else the channel's, then id. The String array
                    // names every table the SQL reads, including the three in the guide-logo
                    // subquery.
                    channelFlow = new ChannelFlow(new QueryContext("SELECT \n    c.id AS id, c.providerId AS providerId, c.stableKey AS stableKey, COALESCE(u.customName, c.name) AS name,\n    c.logoUrl AS logoUrl, cat.name AS groupName, c.tvgChno AS number, c.tvgId AS tvgId,\n    (f.stableKey IS NOT NULL) AS isFavorite, (COALESCE(u.locked, 0) OR COALESCE(ucat.locked, 0)) AS isLocked,\n    (c.catchupType IS NOT NULL OR c.catchupSource IS NOT NULL) AS hasCatchup, c.catchupDays AS catchupDays,\n    (SELECT ec.iconUrl FROM channel_epg_link l\n    JOIN epg_source es ON es.id = l.epgSourceId\n    JOIN epg_channel ec ON ec.sourceId = l.epgSourceId AND ec.generation = es.activeGeneration AND ec.xmltvId = l.xmltvId\n    WHERE l.providerId = c.providerId AND l.channelStableKey = c.stableKey) AS guideLogoUrl, c.quality AS quality\n FROM channel c \n    JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration\n    LEFT JOIN category cat ON cat.id = c.categoryId\n    LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId\n    LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'LIVE' AND f.stableKey = c.stableKey\n WHERE c.providerId = ? AND COALESCE(u.hidden, 0) = 0 AND COALESCE(ucat.hidden, 0) = 0 ORDER BY COALESCE(u.sortIndex, c.sortIndex), c.id", new ProviderEpgTask(id, (byte) 11)), repository, repository.database, new String[]{"channel_epg_link", "epg_source", "epg_channel", "channel", "provider", "category", "user_category_prefs", "user_channel_prefs", "favorite"}, (byte) 0);
                }
                else if (Coroutines.isEqual(channelFilter, FavoriteChannels.INSTANCE)) {
                    final ChannelRepository repository2 = (ChannelRepository) channelCache.repository;
                    // Favorites: only rows with a LIVE favorite entry. Only the channel's own
                    // hidden flag is checked, so a favorite in a hidden category still appears.
                    // Order is favorite sortIndex, then addedAt, then id.
                    channelFlow = new ChannelFlow(new QueryContext("SELECT \n    c.id AS id, c.providerId AS providerId, c.stableKey AS stableKey, COALESCE(u.customName, c.name) AS name,\n    c.logoUrl AS logoUrl, cat.name AS groupName, c.tvgChno AS number, c.tvgId AS tvgId,\n    (f.stableKey IS NOT NULL) AS isFavorite, (COALESCE(u.locked, 0) OR COALESCE(ucat.locked, 0)) AS isLocked,\n    (c.catchupType IS NOT NULL OR c.catchupSource IS NOT NULL) AS hasCatchup, c.catchupDays AS catchupDays,\n    (SELECT ec.iconUrl FROM channel_epg_link l\n    JOIN epg_source es ON es.id = l.epgSourceId\n    JOIN epg_channel ec ON ec.sourceId = l.epgSourceId AND ec.generation = es.activeGeneration AND ec.xmltvId = l.xmltvId\n    WHERE l.providerId = c.providerId AND l.channelStableKey = c.stableKey) AS guideLogoUrl, c.quality AS quality\n FROM channel c \n    JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration\n    LEFT JOIN category cat ON cat.id = c.categoryId\n    LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId\n    LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'LIVE' AND f.stableKey = c.stableKey\n WHERE c.providerId = ? AND f.stableKey IS NOT NULL AND COALESCE(u.hidden, 0) = 0 ORDER BY f.sortIndex, f.addedAt, c.id", new ProviderEpgTask(id, (byte) 8)), repository2, repository2.database, new String[]{"channel_epg_link", "epg_source", "epg_channel", "channel", "provider", "category", "user_category_prefs", "user_channel_prefs", "favorite"}, (byte) 2);
                }
                else if (Coroutines.isEqual(channelFilter, HistoryChannels.INSTANCE)) {
                    final ChannelRepository repository3 = (ChannelRepository) channelCache.repository;
                    // History: the inner join to watch_history keeps only channels with a LIVE
                    // history row, newest lastWatchedAt first. watch_history joins the table list
                    // because this query also reads it. Hidden categories are not filtered here.
                    channelFlow = new ChannelFlow(new QueryContext("\n        SELECT \n    c.id AS id, c.providerId AS providerId, c.stableKey AS stableKey, COALESCE(u.customName, c.name) AS name,\n    c.logoUrl AS logoUrl, cat.name AS groupName, c.tvgChno AS number, c.tvgId AS tvgId,\n    (f.stableKey IS NOT NULL) AS isFavorite, (COALESCE(u.locked, 0) OR COALESCE(ucat.locked, 0)) AS isLocked,\n    (c.catchupType IS NOT NULL OR c.catchupSource IS NOT NULL) AS hasCatchup, c.catchupDays AS catchupDays,\n    (SELECT ec.iconUrl FROM channel_epg_link l\n    JOIN epg_source es ON es.id = l.epgSourceId\n    JOIN epg_channel ec ON ec.sourceId = l.epgSourceId AND ec.generation = es.activeGeneration AND ec.xmltvId = l.xmltvId\n    WHERE l.providerId = c.providerId AND l.channelStableKey = c.stableKey) AS guideLogoUrl, c.quality AS quality\n FROM channel c \n    JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration\n    LEFT JOIN category cat ON cat.id = c.categoryId\n    LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId\n    LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'LIVE' AND f.stableKey = c.stableKey\n\n        JOIN watch_history h ON h.providerKey = p.sourceKey AND h.kind = 'LIVE' AND h.stableKey = c.stableKey\n        WHERE c.providerId = ? AND COALESCE(u.hidden, 0) = 0\n        ORDER BY h.lastWatchedAt DESC, c.id\n        ", new ProviderEpgTask(id, (byte) 10)), repository3, repository3.database, new String[]{"channel_epg_link", "epg_source", "epg_channel", "channel", "provider", "category", "user_category_prefs", "user_channel_prefs", "favorite", "watch_history"}, (byte) 3);
                }
                else if (channelFilter instanceof CategoryFilter) {
                    final ChannelRepository repository4 = (ChannelRepository) channelCache.repository;
                    // The category id becomes a second bound value for the extra c.categoryId
                    // placeholder. The argument object receives id and categoryId in the same
                    // order as the two placeholders.
                    final long categoryId = ((CategoryFilter) channelFilter).categoryId;
                    // Same filtering and ordering as the all-channels query, restricted to one
                    // category. Hidden-category preferences are not checked, only the per-channel
                    // hidden flag.
                    channelFlow = new ChannelFlow(new QueryContext("SELECT \n    c.id AS id, c.providerId AS providerId, c.stableKey AS stableKey, COALESCE(u.customName, c.name) AS name,\n    c.logoUrl AS logoUrl, cat.name AS groupName, c.tvgChno AS number, c.tvgId AS tvgId,\n    (f.stableKey IS NOT NULL) AS isFavorite, (COALESCE(u.locked, 0) OR COALESCE(ucat.locked, 0)) AS isLocked,\n    (c.catchupType IS NOT NULL OR c.catchupSource IS NOT NULL) AS hasCatchup, c.catchupDays AS catchupDays,\n    (SELECT ec.iconUrl FROM channel_epg_link l\n    JOIN epg_source es ON es.id = l.epgSourceId\n    JOIN epg_channel ec ON ec.sourceId = l.epgSourceId AND ec.generation = es.activeGeneration AND ec.xmltvId = l.xmltvId\n    WHERE l.providerId = c.providerId AND l.channelStableKey = c.stableKey) AS guideLogoUrl, c.quality AS quality\n FROM channel c \n    JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration\n    LEFT JOIN category cat ON cat.id = c.categoryId\n    LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId\n    LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'LIVE' AND f.stableKey = c.stableKey\n WHERE c.providerId = ? AND c.categoryId = ? AND COALESCE(u.hidden, 0) = 0 ORDER BY COALESCE(u.sortIndex, c.sortIndex), c.id", new ChannelDbAction((byte) 1, id, categoryId)), repository4, repository4.database, new String[]{"channel_epg_link", "epg_source", "epg_channel", "channel", "provider", "category", "user_category_prefs", "user_channel_prefs", "favorite"}, (byte) 1);
                }
                else {
                    // Any other ChannelFilter instance, such as a further subtype, goes to
                    // Errors.fail() without building a flow.
                    Errors.fail();
                }
                return channelFlow;
            }
            // Search branch, taken for every kind other than 0 and 1.
            default: {
                final ChannelCache channelCache2 = (ChannelCache) payload;
                final String s = (String) holder;
                final ChannelRepository repository5 = (ChannelRepository) channelCache2.repository;
                // Full-text search: channel_fts MATCH uses the search String, and rows join back
                // to channel where the FTS rowid equals c.id. Rows hidden by channel or by
                // category are dropped. Results follow c.sortIndex then id, ignoring any user
                // sortIndex. The table list adds channel_fts.
                return new ChannelFlow(new QueryContext("\n        SELECT \n    c.id AS id, c.providerId AS providerId, c.stableKey AS stableKey, COALESCE(u.customName, c.name) AS name,\n    c.logoUrl AS logoUrl, cat.name AS groupName, c.tvgChno AS number, c.tvgId AS tvgId,\n    (f.stableKey IS NOT NULL) AS isFavorite, (COALESCE(u.locked, 0) OR COALESCE(ucat.locked, 0)) AS isLocked,\n    (c.catchupType IS NOT NULL OR c.catchupSource IS NOT NULL) AS hasCatchup, c.catchupDays AS catchupDays,\n    (SELECT ec.iconUrl FROM channel_epg_link l\n    JOIN epg_source es ON es.id = l.epgSourceId\n    JOIN epg_channel ec ON ec.sourceId = l.epgSourceId AND ec.generation = es.activeGeneration AND ec.xmltvId = l.xmltvId\n    WHERE l.providerId = c.providerId AND l.channelStableKey = c.stableKey) AS guideLogoUrl, c.quality AS quality\n FROM channel_fts JOIN channel c ON c.id = channel_fts.rowid \n    JOIN provider p ON p.id = c.providerId AND c.generation = p.activeGeneration\n    LEFT JOIN category cat ON cat.id = c.categoryId\n    LEFT JOIN user_category_prefs ucat ON ucat.providerKey = p.sourceKey AND ucat.kind = 'LIVE' AND ucat.categoryKey = cat.remoteId\n    LEFT JOIN user_channel_prefs u ON u.providerKey = p.sourceKey AND u.stableKey = c.stableKey\n    LEFT JOIN favorite f ON f.providerKey = p.sourceKey AND f.kind = 'LIVE' AND f.stableKey = c.stableKey\n\n        WHERE channel_fts MATCH ? AND c.providerId = ? AND COALESCE(u.hidden, 0) = 0 AND COALESCE(ucat.hidden, 0) = 0\n        ORDER BY c.sortIndex, c.id\n        ", new SearchArgs(s, id, (byte) 1)), repository5, repository5.database, new String[]{"channel_epg_link", "epg_source", "epg_channel", "channel_fts", "channel", "provider", "category", "user_category_prefs", "user_channel_prefs", "favorite"}, (byte) 4);
            }
        }
    }
}
