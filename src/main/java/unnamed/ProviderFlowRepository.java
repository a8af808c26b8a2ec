/*
 * Provides flows of per-id entry maps for a provider, and a variant bounded by a time window. For
 * non-empty input, both methods observe the "provider" table through providerClient's database,
 * filter repeated query results, and hand each new result to EntriesBlock or EntriesWindowBlock to
 * build the inner flow. Consecutive equal outputs are then filtered again. Empty input yields a
 * constant empty map without any database query.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class ProviderFlowRepository {
    public final Context context;
    public final CoroutineScope config;
    public final EpgRepository providerClient;
    public final ChannelRepository scope;
    public final EpgRepository2 mapper;
    public final CoroutineDispatcher logger;

    public ProviderFlowRepository(Context context, CoroutineScope config, EpgRepository providerClient, ChannelRepository scope, EpgRepository2 mapper, CoroutineDispatcher logger) {
        // getClass() is used as a null check, so a null config or mapper throws
        // NullPointerException at construction rather than later.
        config.getClass();
        mapper.getClass();
        this.context = context;
        this.config = config;
        this.providerClient = providerClient;
        this.scope = scope;
        this.mapper = mapper;
        this.logger = logger;
    }

    public final Flow observeEntries(long providerId, long timeMs, List ids) {
        ids.getClass();
        // An empty list short-circuits to an empty map, so no query is observed.
        if (ids.isEmpty()) {
            return FlowOps.constant(MapsKt.emptyMap());
        } else {
            // Drop duplicate ids before querying
            final List uniqueIds = CollectionOps.toList(CollectionOps.toSet(ids));
            QueryFlow providerFlow = Queries.observe(this.providerClient.database, new String[]{"provider"}, new ProviderEpgTask(providerId, (byte) 23));
            // The inner distinct keeps the block from rerunning on an unchanged provider result;
            // the block gets the deduplicated ids, not the caller's list.
            return FlowOps.distinct(LatestFlows.switchMap(FlowOps.distinct(new QueryResultFlow(providerFlow, (byte) 1)), new EntriesBlock(null, timeMs, this, providerId, uniqueIds)));
        }
    }

    public final Flow observeEntriesWindow(long providerId, List channels, long nowMs, long windowMs) {
        channels.getClass();
        if (channels.isEmpty()) {
            return FlowOps.constant(MapsKt.emptyMap());
        }

        // Repeated channels are collapsed, so [3, 1, 3] is passed on as two channels.
        final List uniqueChannels = CollectionOps.toList(CollectionOps.toSet(channels));
        QueryFlow providerFlow = Queries.observe(this.providerClient.database, new String[]{"provider"}, new ProviderEpgTask(providerId, (byte) 23));
        return FlowOps.distinct(LatestFlows.switchMap(FlowOps.distinct(new QueryResultFlow(providerFlow, (byte) 1)),
                new EntriesWindowBlock(null, this, providerId, uniqueChannels, nowMs, windowMs)));
    }
}
