/*
 * Publishes the user's most recent resume positions for movies and series as one continue-watching
 * cluster through the Engage client, or deletes that cluster when nothing qualifies.
 * publishContinueWatching first calls isEngageAvailable. It then filters, sorts and converts rows
 * into episode or movie items with the companion helpers for images, genres and playback links,
 * and finally builds a request bundle by hand and awaits the service task. A private
 * SharedPreferences file holds a generated account id, reused by getAccountProfile, and an
 * engage_published flag that decides whether a delete is needed. Both paths await the service
 * result before writing that flag, so a call that throws leaves the flag unchanged.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import com.google.android.engage.service.ClusterMetadata
import com.google.common.collect.ImmutableList
import java.util.Locale
import java.util.UUID

/**
 * Holds only a Context; the client and the preferences are created on first use, so constructing a
 * publisher does no service or disk work.
 */
class EngagePublisher(val context: Context) {

    private val engageClient by lazy { EngageClient(context) }
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("zapos_engage", Context.MODE_PRIVATE)
    }

    fun getAccountProfile(): EngageAccount {
        // The account id is created once per preferences file: the first call stores a random UUID
        // and later calls return the same string, so publish and delete requests carry the same
        // profile.
        var accountId = prefs.getString("engage_account_id", null)
        if (accountId == null) {
            accountId = UUID.randomUUID().toString()
            prefs.edit().putString("engage_account_id", accountId).apply()
        }
        val builder = EngagePair()
        builder.first = accountId
        // The locale tag is read on every call, so it follows the device language while the id
        // stays fixed.
        builder.second = Locale.getDefault().toLanguageTag()
        return EngageAccount(builder)
    }

    /**
     * Проверяет, принимает ли сервис кластер продолжения просмотра.
     * Любая ошибка считается недоступностью.
     */
    suspend fun isEngageAvailable(): Boolean {
        // Any exception from building the request, awaiting the availability task or casting its
        // result makes the answer false instead of propagating to the caller.
        val available = runCatching {
            val builder = RequestBuilder(25.toByte())
            val types = builder.value as ListAccumulator
            types.add(CLUSTER_TYPE_CONTINUATION)
            if (types.build().isEmpty()) {
                throw IllegalStateException("intendedClusterTypes cannot be empty")
            }
            val request = RequestHolder()
            request.value = (builder.value as ListAccumulator).build()
            // The awaited result is read as a map keyed by cluster type; only a value equal to
            // true counts, so a missing key or a null value gives false.
            val result = engageClient.checkAvailability(request).await()
            (result as Map<*, *>)[CLUSTER_TYPE_CONTINUATION] == true
        }.getOrDefault(false)
        if (!available) Log.i("TvHome", "Engage not available on this device or for this app")
        return available
    }

    /**
     * Публикует до [LIMIT] самых свежих позиций; если публиковать нечего,
     * удаляет ранее опубликованный кластер.
     */
    suspend fun publishContinueWatching(serverId: Long?, movieResults: List<ContinueRow>, seriesResults: List<ContinueRow>) {
        // Returning here skips both publish and delete, so a previously published cluster stays as
        // it is while the service is unavailable.
        if (!isEngageAvailable()) return

        val now = System.currentTimeMillis()
        // A null serverId yields an empty list, which leads to the delete path below rather than
        // to a publish.
        val all: List<EngageItem> = serverId?.let { server ->
            val rows: List<Pair<ContinueRow, Boolean>> =
                movieResults.map { m -> Pair(m, false) } +
                seriesResults.map { s -> Pair(s, true) }
            // Locked rows and rows without a positive position are dropped before sorting, then
            // the newest updatedAtMs values win. For example, seven eligible rows updated at times
            // 1 to 7 keep those at 7, 6, 5, 4 and 3. The Boolean in each pair marks series rows so
            // one sorted list can mix both kinds.
            rows.filter { (row, _) -> !row.isLocked && row.positionMs > 0L }
                .sortedWith(compareByDescending<Pair<ContinueRow, Boolean>> { it.first.updatedAtMs })
                .take(LIMIT)
                .map<Pair<ContinueRow, Boolean>, EngageItem> { (row, isSeries) ->
                    if (isSeries) {
                        // Series rows become episode items whose entity id joins the kind, the
                        // server and the row's stable key, so the same title on another server
                        // gets a distinct id.
                        val builder = EpisodeItemBuilder(2.toByte())
                        val base = builder.base as ItemBase
                        val identity = base.identity as ItemIdentity
                        base.active = true
                        identity.entityId = "series|$server|${row.stableKey}"
                        // A blank or missing episode title falls back to the show title.
                        base.title = row.episodeTitle?.takeUnless { it.isBlank() } ?: row.title
                        builder.showTitle = row.title
                        // A missing or non-positive episode number becomes 1, while a missing or
                        // non-positive season number is simply not set.
                        builder.episodeNumber = (row.episodeNumber?.takeIf { it > 0 } ?: 1).toString()
                        row.seasonNumber?.takeIf { it > 0 }?.let { builder.seasonNumber = it.toString() }
                        // Ссылка, по которой приложение откроет тайтл
                        val uri = Uri.Builder()
                            .scheme("zapo")
                            .authority("open")
                            .appendQueryParameter("kind", "series")
                            .appendQueryParameter("p", server.toString())
                            .appendQueryParameter("k", row.stableKey)
                            .build()
                        (builder.playbackUris as ListAccumulator).addAll(buildPlayActions(uri))
                        (identity.posters as ListAccumulator).addAll(
                            makePosterImages(row.episodeImageUrl ?: row.backdropUrl, row.posterUrl)
                        )
                        // Engagement time is capped at now, so a row stamped in the future reports
                        // the current time.
                        base.lastEngagementMs = row.updatedAtMs.coerceAtMost(now)
                        builder.progressMs = row.positionMs
                        // The reported position never exceeds the duration: with durationMs 3000
                        // and positionMs 5000 it is 3000, while progressMs keeps 5000.
                        base.lastPositionMs = minOf(row.durationMs, row.positionMs)
                        // Null genres leave the list empty; otherwise at most three tokens are
                        // added, so "Drama / Comedy|Crime, War" yields Drama, Comedy and Crime.
                        row.genres?.let { (builder.genres as ListAccumulator).addAll(splitTokens(it)) }
                        EpisodeItem(builder)
                    } else {
                        // Movie rows mirror the series branch with a movie-prefixed id and link
                        // kind, the backdrop as the only landscape candidate, and no episode or
                        // season fields.
                        val builder = MovieItemBuilder()
                        val base = builder.base
                        val identity = base.identity as ItemIdentity
                        base.active = true
                        identity.entityId = "movie|$server|${row.stableKey}"
                        base.title = row.title
                        val uri = Uri.Builder()
                            .scheme("zapo")
                            .authority("open")
                            .appendQueryParameter("kind", "movie")
                            .appendQueryParameter("p", server.toString())
                            .appendQueryParameter("k", row.stableKey)
                            .build()
                        builder.playbackUris.addAll(buildPlayActions(uri))
                        (identity.posters as ListAccumulator).addAll(makePosterImages(row.backdropUrl, row.posterUrl))
                        base.lastEngagementMs = row.updatedAtMs.coerceAtMost(now)
                        builder.progressMs = row.positionMs
                        base.lastPositionMs = minOf(row.durationMs, row.positionMs)
                        row.genres?.let { builder.genres.addAll(splitTokens(it)) }
                        MovieItem(builder)
                    }
                }
        } ?: emptyList()

        // Without the published flag there is nothing to remove, so no delete request is sent.
        if (all.isEmpty()) {
            if (!prefs.getBoolean("engage_published", false)) return
            // Нечего показывать — удаляем ранее опубликованный кластер
            val client = engageClient
            // The delete request carries the continuation cluster type and the same stored account
            // profile that publishing uses.
            val requestBuilder = DeleteRequestBuilder(8.toByte())
            (requestBuilder.types as ListAccumulator).add(CLUSTER_TYPE_CONTINUATION)
            requestBuilder.account = getAccountProfile()
            val request = EngagePair()
            request.first = (requestBuilder.types as ListAccumulator).build()
            request.second = requestBuilder.account as EngageAccount
            val service = client.service
            val bundle = service.newRequestBundle()
            val account = request.second as EngageAccount?
            if (account != null) {
                // Only the account id goes into the delete bundle; the locale is not sent.
                bundle.putString("account_profile_account_id", account.accountId)
                if (!TextUtils.isEmpty(null)) {
                    OptionalValue.of(null)
                    throw NullPointerException()
                }
            }
            val types = request.first as FixedList
            // An empty type list sends no metadata; otherwise the types are copied one by one into
            // a ClusterMetadata.
            val metadataValue: OptionalValue = if (types.isEmpty()) {
                AbsentValue.INSTANCE
            } else {
                val metadataBuilder = MetadataTypesBuilder(2.toByte())
                for (index in 0 until types.length) {
                    val type = types[index] as Int
                    (metadataBuilder.types as ListAccumulator).add(type)
                }
                val metadata = ClusterMetadata(metadataBuilder)
                PresentValue(metadata)
            }
            if (metadataValue.isPresent()) {
                // The metadata is sent twice: once as the parcelable object and once as a plain
                // bundle whose key A holds the cluster types as an integer list.
                bundle.putParcelable("cluster_metadata", metadataValue.get() as Parcelable)
                val metadata = metadataValue.get() as ClusterMetadata
                val metadataBundle = Bundle()
                val clusterTypes = metadata.u
                if (!clusterTypes.isEmpty()) {
                    val typeList = ArrayList<Int>()
                    @Suppress("UNCHECKED_CAST")
                    typeList.addAll(clusterTypes as Collection<Int>)
                    metadataBundle.putIntegerArrayList("A", typeList)
                }
                bundle.putBundle("cluster_metadata_v2", metadataBundle)
            }
            // The flag is cleared only after the delete task completes; if await throws, it stays
            // true and the next empty call tries the delete again.
            service.execute(ServiceCall(service, bundle, 1.toByte()))
                .then(RequestContinuation(client, request, 8.toByte()))
                .await()
            prefs.edit().putBoolean("engage_published", false).apply()
            Log.i("TvHome", "Continue watching cleared")
            return
        }

        // The publish path puts every selected item into a single cluster together with the stored
        // account profile.
        val clusterBuilder = ClusterBuilder(9.toByte())
        val clusterFields = clusterBuilder.fields as ClusterFields
        clusterFields.account = getAccountProfile()
        for (item in all) {
            (clusterFields.entities as ListAccumulator).add(item)
        }
        val cluster = EngageCluster(clusterBuilder)
        val client = engageClient
        val requestBuilder = RequestBuilder(23.toByte(), 0.toByte())
        requestBuilder.value = cluster
        val request = RequestHolder()
        request.value = requestBuilder.value as EngageCluster
        val service = client.service
        val accumulator = ImmutableList.builder<Any>()
        accumulator.add(request.value as EngageCluster)
        val clusters = accumulator.build()
        val extras = Bundle()
        val requestBundle = service.newRequestBundle()
        requestBundle.putAll(extras)
        val clustersBundle = Bundle()
        // Each cluster is flattened into nested bundles: the outer one carries the cluster type,
        // and its key A holds a fields bundle with the account under B and the entity bundles
        // under C.
        if (!clusters.isEmpty()) {
            val clusterBundles = ArrayList<Bundle>()
            for (index in 0 until clusters.length) {
                val item = clusters[index] as EngageCluster
                val clusterBundle = Bundle()
                clusterBundle.putInt("C_T", CLUSTER_TYPE_CONTINUATION)
                val fields = item.fields
                val fieldsBundle = Bundle()
                fieldsBundle.putBoolean("A", false)
                val account = fields.account as EngageAccount?
                if (account != null) {
                    val accountBundle = Bundle()
                    val accountId = account.accountId
                    // Empty account fields are left out of the account bundle rather than written
                    // as empty strings.
                    if (!TextUtils.isEmpty(accountId)) {
                        accountBundle.putString("A", accountId)
                    }
                    if (!TextUtils.isEmpty(null)) {
                        accountBundle.putString("B", null)
                    }
                    val locale = account.locale
                    if (!TextUtils.isEmpty(locale)) {
                        accountBundle.putString("C", locale)
                    }
                    fieldsBundle.putBundle("B", accountBundle)
                }
                val entities = fields.entities as FixedList
                if (!entities.isEmpty()) {
                    val entityBundles = ArrayList<Bundle>()
                    val iterator = entities.listIterator(0)
                    while (iterator.hasNext()) {
                        // Items are serialized in list order, which is the newest-first order
                        // produced above.
                        entityBundles.add((iterator.next() as EngageItem).toBundle())
                    }
                    fieldsBundle.putParcelableArrayList("C", entityBundles)
                }
                val extraItems = fields.extras as FixedList
                if (!extraItems.isEmpty()) {
                    val extraBundles = ArrayList<Bundle>()
                    if (extraItems.length > 0) {
                        extraItems[0]
                        EngageErrors.unreachable()
                        return
                    }
                    fieldsBundle.putParcelableArrayList("D", extraBundles)
                }
                clusterBundle.putBundle("A", fieldsBundle)
                clusterBundles.add(clusterBundle)
            }
            clustersBundle.putParcelableArrayList("A", clusterBundles)
        }
        requestBundle.putBundle("clusters_v2", clustersBundle)
        // There are three outcomes. With no connection the task fails with an
        // EngageServiceException, so await throws and the flag is not set. When publishing is
        // unsupported, the task succeeds with an empty bundle after an optional debug log.
        // Otherwise the request bundle is sent to the service.
        val publishTask = if (service.connection == null) {
            TaskFactory.forError(EngageServiceException(1))
        } else if (!service.publishSupported) {
            val logger = EngageService.LOGGER
            val args = emptyArray<Any>()
            if (Log.isLoggable("PlayCore", 3)) {
                Log.d(
                    "PlayCore",
                    PlayLogger.format(
                        logger.tag as String,
                        "Publish clusters skipped. Please upgrade your play store version to 40.8 or above.",
                        args
                    )
                )
            }
            TaskFactory.forValue(Bundle())
        } else {
            service.execute(ServiceJob(service, requestBundle, 11.toByte()))
        }
        publishTask.then(RequestContinuation(client, request, 5.toByte())).await()
        // The flag is set after every completed publish task, including the skipped case, so a
        // later empty list triggers a delete.
        prefs.edit().putBoolean("engage_published", true).apply()
        Log.i("TvHome", "Continue watching updated: ${all.size} titles")
    }

    companion object {
        /** Сколько самых свежих позиций публикуется. */
        const val LIMIT = 5

        /**
         * One cluster type is used for the availability check, the publish and the delete, and it
         * is also the key read from the availability map.
         */
        private const val CLUSTER_TYPE_CONTINUATION = 3

        /** Разбивает строку жанров по `,`, `/` и `|` и оставляет не больше трёх. */
        @JvmStatic
        fun splitTokens(value: String): List<String> =
            value.split(',', '/', '|')
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .take(3)

        /**
         * The URL is parsed without checks; the callers here pass only strings that start with
         * http.
         */
        @JvmStatic
        fun makeImage(url: String, width: Int, height: Int): ImageSpec {
            val builder = ImageSpecBuilder(6.toByte())
            builder.height = -1
            builder.width = -1
            builder.uri = Uri.parse(url)
            builder.width = width
            builder.height = height
            return ImageSpec(builder)
        }

        /** Горизонтальная картинка 1280x720 и постер 600x900, только для http-ссылок. */
        @JvmStatic
        fun makePosterImages(landscapeUrl: String?, posterUrl: String?): List<ImageSpec> =
            buildList {
                // When both images are present, the landscape image comes before the poster. A
                // null or non-http URL is skipped, so the list may hold zero, one or two images.
                landscapeUrl?.takeIf { it.startsWith("http") }?.let { add(makeImage(it, 1280, 720)) }
                posterUrl?.takeIf { it.startsWith("http") }?.let { add(makeImage(it, 600, 900)) }
            }

        /** Одна и та же ссылка воспроизведения для платформ 1 и 2. */
        @JvmStatic
        fun buildPlayActions(intentUri: Uri): List<PlaybackUri> =
            listOf(1, 2).map { platform ->
                val builder = PlaybackUriBuilder(7.toByte(), false)
                // Each of the two platforms gets its own playback entry pointing at the same app
                // link.
                builder.platform = platform
                builder.uri = intentUri
                PlaybackUri(builder)
            }
    }
}
