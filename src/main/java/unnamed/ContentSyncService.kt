package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.lorreza.skyiptv.data.subscription.SubscriptionExpiryWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Keeps one subscription check per provider (`subscription-expiry-<id>`, SubscriptionExpiryWorker)
 * due when the provider's IPTV subscription ends. Started by SkyApplication (WorkerTaskCoroutine
 * kind 1), it follows the providers' end times from [repository] for as long as the app runs.
 */
class ContentSyncService(
    @JvmField val context: Context,
    @JvmField val repository: ArchiveLoader,
    @JvmField val scope: CoroutineScope,
) {
    /** Providers that have a check queued, so a provider that is removed or renewed is cancelled. */
    private val scheduled = HashSet<Long>()

    /** Takes the (provider id, end time) pairs of every provider; a null end time needs no check. */
    fun scheduleChecks(ends: List<Pair<Long, Long?>>) {
        val workManager = WorkManager.getInstance(context)
        val now = System.currentTimeMillis()
        val seen = HashSet<Long>()
        for ((providerId, endsAt) in ends) {
            seen += providerId
            val workName = "subscription-expiry-$providerId"
            if (endsAt == null) {
                if (scheduled.remove(providerId)) workManager.cancelUniqueWork(workName)
                continue
            }
            // An end already past is checked now.
            val request = OneTimeWorkRequestBuilder<SubscriptionExpiryWorker>()
                .setInputData(workDataOf("providerId" to providerId))
                .setInitialDelay(maxOf(0L, endsAt - now), TimeUnit.MILLISECONDS)
                .build()
            workManager.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request)
            scheduled += providerId
        }
        for (providerId in scheduled.filter { it !in seen }) {
            workManager.cancelUniqueWork("subscription-expiry-$providerId")
            scheduled -= providerId
        }
    }
}

/** The providers, read again whenever the provider table changes. */
typealias ArchiveQuery = Flow<List<ProviderRecord>>

/** A flow under the hubs' name for it. */
typealias ValueFlow = Flow<Any?>

/** Every provider, in the providers' order, read again on each change of the provider table. */
fun ArchiveLoader.archive(): ArchiveQuery =
    observeTables(database, arrayOf("provider")) { c ->
        c.queryList("SELECT * FROM provider ORDER BY sortIndex, id") { readProvider(it) }
    }

/**
 * Flows over an observed query; kind 3 turns the providers into their (id, end time) pairs, kind 0
 * (Queries.observe) passes the query's results on.
 */
class QueryFlow(private val source: Any?, private val kind: Byte) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind.toInt() == 0) (source as Flow<Any?>).collect(collector)
        else (source as ArchiveQuery).map { list -> list.map { it.id to it.expiresAt } }.collect(collector)
    }
}

/**
 * Collectors of the hubs' flows; kind 21 hands the providers' end times to ContentSyncService,
 * kind 22 (WorkerTaskCoroutine kind 7) empties MediaRepository2's caches each time its metadata
 * lookups become active (as TaskRunner kind 22 does).
 */
class ValueCollector(private val target: Any?, private val kind: Byte) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            22 -> if (value as Boolean) {
                val repository = target as MediaRepository2
                repository.memoryCache.clear()
                repository.pendingLoads.clear()
                // A failure while clearing the disk cache is ignored; only top-level files go.
                try {
                    for (file in repository.cacheDirectory().listFiles() ?: emptyArray()) file.delete()
                } catch (e: Throwable) {
                }
            }
            else -> (target as ContentSyncService).scheduleChecks(value as List<Pair<Long, Long?>>)
        }
    }
}

/** The flow operators that the hubs call by this name. */
object CollectionOps {
    /** Passes on a value only when it differs from the one before. */
    @JvmStatic
    fun flowOf(flow: Flow<Any?>): ValueFlow = flow.distinctUntilChanged()

    // kotlin.collections' list functions under this name (StateAction).
    @JvmStatic fun toSet(list: List<Any?>): Set<Any?> = list.toSet()
    @JvmStatic fun toList(set: Set<Any?>): List<Any?> = set.toList()
    @JvmStatic fun getOrNull(index: Int, list: List<Any?>): Any? = list.getOrNull(index)
    @JvmStatic fun lastOrNull(list: List<Any?>): Any? = list.lastOrNull()
    @JvmStatic fun first(list: List<Any?>): Any? = list.first()
    @JvmStatic fun drop(count: Int, list: List<Any?>): List<Any?> = list.drop(count)
    @JvmStatic fun plus(first: List<Any?>, second: List<Any?>): List<Any?> = first + second
    @JvmStatic fun concat(first: List<Any?>, second: List<Any?>): List<Any?> = first + second
    @JvmStatic fun sorted(list: List<Any?>): List<Any?> = @Suppress("UNCHECKED_CAST") (list as List<Comparable<Any>>).sorted()
    @JvmStatic fun toMutableCollection(list: List<Any?>): MutableCollection<Any?> = list.toMutableList()
    @JvmStatic fun asSet(collection: Collection<Any?>): Set<Any?> = collection.toSet()
    @JvmStatic fun firstElement(list: List<Any?>): Any? = list.first()

    // root: joinToString with the mask of its defaults (bit 4: no limit, bit 8: no truncation),
    // as StateAction case 7 calls it.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun joinToString(list: List<Any?>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Function1<*, *>?, mask: Int): String =
        list.joinToString(separator, prefix ?: "", postfix ?: "", transform = (transform as Function1<Any?, CharSequence>?))
}
