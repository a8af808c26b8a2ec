package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import unnamed.CaughtFailure as Failure
import unnamed.ContentFlags as ChannelFlowPlaceholder
import unnamed.QueryArgs as SeriesQuery
import unnamed.SeriesCatalog as DatabaseHolder
import unnamed.StateHandle as ObservableState
import unnamed.SuspendResultContinuation as FetchEpisodesContinuation
import unnamed.TitleDetailsLoader as MediaItemFactory
import unnamed.VodFlows as Scope2

class SeriesDetailViewModel(
    val seriesId: Long,
    val repository: DatabaseHolder,
    val downloadManager: DownloadManager2,
    val database: MediaRepository2,
) : BaseViewModel() {

    val mediaItemFactory = MediaItemFactory(ViewModelScopes.scopeOf(this), database, ContentType.SERIES, seriesId)

    val seriesState: ObservableState = PlayerUtils2.asyncWithDeferred(
        LambdaFlow(Go(17, null, this), 9),
        ViewModelScopes.scopeOf(this), StartPolicies.DEFAULT, EmptyList.INSTANCE
    )
    val episodeState: ObservableState = mediaItemFactory.episodes as ObservableState
    val progressState: ObservableState = mediaItemFactory.progress as ObservableState
    val providerState: ObservableState = PlayerUtils2.asyncWithDeferred(
        EpisodeLoader(downloadManager.state, 11), ViewModelScopes.scopeOf(this), StartPolicies.newPolicy(), EmptyMap.INSTANCE
    )

    val playbackState: ObservableState = PlayerUtils2.asyncWithDeferred(
        EpisodeLoader(repository.flowForSeries(seriesId), 12), ViewModelScopes.scopeOf(this), StartPolicies.newPolicy(), InitialPlayback.VALUE
    )

    // Re-queried whenever one of the listed tables changes.
    val combinedState: ObservableState = PlayerUtils2.asyncWithDeferred(
        Scope2.transform(
            Combiner(
                Queries.observe(
                    (repository.store as MediaRepository).database,
                    arrayOf("episode", "series", "provider", "playback_progress"),
                    SeriesQuery(seriesId, 15)
                ),
                repository,
                14
            )
        ),
        ViewModelScopes.scopeOf(this), StartPolicies.newPolicy(), EmptyList.INSTANCE
    )

    val mutableState: MutableObservableState = StateFlowFactory.create(ChannelFlowPlaceholder(3))
    val stateFlow: ObservableState = PlayerUtils2.immediateResult(mutableState)

    init {
        // The init block runs after every property initializer above it, so the refresh loop
        // starts only once all these states exist.
        launchRefresh()
    }

    // Resumable step: returns COROUTINE_SUSPENDED while waiting, an empty map on failure.
    fun fetchEpisodes(i: Int, continuation: CoroutineContinuation?): Any? {
        // A set high bit in label marks a frame that is being resumed: it is cleared and the frame
        // reused, otherwise a new frame wraps the caller's continuation.
        val frame: FetchEpisodesContinuation =
            if (continuation is FetchEpisodesContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                FetchEpisodesContinuation(this, continuation)
            }
        var result = frame.result
        val outcome: Any? = run {
            if (frame.label != 0) {
                if (frame.label != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    ResultChecker.rethrowIfFailed(result)
                } catch (e: Throwable) {
                    return@run Failure(e)
                }
            } else {
                ResultChecker.rethrowIfFailed(result)
                try {
                    // Label 1 is stored before the call, so a resume after suspension takes the
                    // label-1 branch and reads the delivered value from frame.result.
                    frame.label = 1
                    result = Coroutines.withContext(
                        database.context,
                        SeasonStillsLoader(database, seriesId, i, null, 2),
                        frame
                    )
                } catch (e: Throwable) {
                    return@run Failure(e)
                }
                if (result === CoroutineState.COROUTINE_SUSPENDED) {
                    // The suspension marker is handed back up unchanged, and the map arrives later
                    // on resume.
                    return result
                }
            }
            try {
                // A null result passes this cast and is returned as null, while any non-map value
                // throws and so ends as an empty map.
                result as Map<*, *>?
            } catch (e: Throwable) {
                Failure(e)
            }
        }
        return if (outcome is Failure) EmptyMap.INSTANCE else outcome
    }

    fun launchRefresh() {
        Coroutines.launch(ViewModelScopes.scopeOf(this), null, null, ContentRefreshLoop(this, null, 0), 3)
    }

    // ---- The series screen's view of this model (VodScreens.SeriesScreen, DetailContentLambda) ----

    /** The series: VodLoading, VodNotFound or LoadSuccess of its SeriesDto. */
    @JvmField val itemState: ObservableState = playbackState

    /** The series' episodes with their progress (Episode list). */
    @JvmField val favoriteState: ObservableState = combinedState

    /** The episode load's flags (ContentFlags). */
    @JvmField val secondaryState: ObservableState = stateFlow

    /** The series' downloads by episode id. */
    @JvmField val episodesState: ObservableState = providerState

    /** The TMDB details bundle (VodDetailsBundle). */
    @JvmField val detailsState: ObservableState = episodeState

    /** The opened person's credits (PersonCredits), null while none is open. */
    @JvmField val personState: ObservableState = progressState

    /** The series' trailers (TrailerInfo list). */
    @JvmField val trailerState: ObservableState = seriesState

    /** The episode load's flags as this model writes them. */
    @Suppress("UNCHECKED_CAST")
    val flags: kotlinx.coroutines.flow.MutableStateFlow<Any?> get() = mutableState

    /** The person credits' load (DispatchAction case 1 cancels it and clears its value). */
    @JvmField val loader: JobHolder = mediaItemFactory.loader

    /** The series' row id (seriesEpisodesCoroutine's contentId). */
    val contentId: Long get() = seriesId

    /** Adds the series to the favorites or takes it out. */
    fun toggleFavorite() {
        ViewModelScopes.scopeOf(this).launch {
            val keys = repository.seriesKeys(seriesId) ?: return@launch
            MediaRepository.toggleFavorite(repository.store, keys.first, ContentType.SERIES, keys.second, System.currentTimeMillis())
        }
    }

    /** Loads the episodes from the source and the TMDB details again. */
    fun reload() {
        launchRefresh()
        mediaItemFactory.reload()
    }

    fun refresh() = reload()

    fun openPerson(member: CastMember) = mediaItemFactory.openPerson(member)

    fun closePerson() = mediaItemFactory.closePerson()

    /** Queues a failed episode download again. */
    fun retryDownload(id: String) = downloadManager.retryFailed(id)

    /** The TMDB stills of a season's episodes (episode number to image URL); empty on failure. */
    suspend fun episodeStills(season: Int): Any? = suspendCoroutineUninterceptedOrReturn { continuation -> fetchEpisodes(season, continuation) }
}
