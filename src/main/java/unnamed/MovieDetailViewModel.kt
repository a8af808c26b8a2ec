package unnamed

import com.lorreza.skyiptv.core.database.SkyDatabase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The movie details screen's view model (VodScreens.MovieScreen): the stored movie ([itemState]:
 * VodLoading, VodNotFound or LoadSuccess of its MovieDto), whether it is a favorite, its related
 * rows (more of its group and of its year), its TMDB details and the opened person (premium
 * only), and its trailers. Opened, it loads the movie's details from its source once
 * (MovieDetailsCoroutine over [sources]).
 */
class MovieDetailViewModel(
    @JvmField val movieId: Long,
    private val database: SkyDatabase,
    repository: MediaRepository2,
    private val sources: SeriesCatalog,
) : BaseViewModel() {
    private val catalog = MediaRepository(database)
    private val scope = ViewModelScopes.scopeOf(this)
    private val details = TitleDetailsLoader(scope, repository, ContentType.MOVIE, movieId)

    private val row = observeTables(database, arrayOf("movie", "provider", "category", "user_category_prefs", "favorite", "playback_progress")) { c ->
        QueryArgs(movieId, 20.toByte()).b(c) as MovieDetailRow?
    }

    @JvmField val detailsState: StateHandle = details.details
    @JvmField val personState: StateHandle = details.person
    @JvmField val loader: JobHolder = details.loader

    @JvmField val itemState: StateHandle = PlayerUtils2.asyncWithDeferred(
        combine(row, details.details) { r, bundle ->
            if (r == null) VodNotFound else LoadSuccess(MovieDto(r, (bundle as VodDetailsBundle).details?.trailerUrl?.let { TrailerInfo(it) }))
        },
        scope, StartPolicies.newPolicy(), VodLoading,
    )

    @JvmField val favoriteState: StateHandle = PlayerUtils2.asyncWithDeferred(row.map { it?.isFavorite == true }, scope, StartPolicies.newPolicy(), false)

    /** More of the movie's group and of its year (MovieListLoader's two queries). */
    @JvmField val secondaryState: StateHandle = PlayerUtils2.asyncWithDeferred(
        row.map { RelatedLists(relatedMovies(0), relatedMovies(1)) }, scope, StartPolicies.newPolicy(), RelatedLists(emptyList(), emptyList()),
    )

    @JvmField val trailerState: StateHandle = PlayerUtils2.asyncWithDeferred(
        details.details.map { b -> listOfNotNull((b as VodDetailsBundle).details?.trailerUrl?.let { TrailerInfo(it) }) },
        scope, StartPolicies.newPolicy(), emptyList<Any?>(),
    )

    /** Kind 0 the movie's group, 1 its year (MovieListLoader, a suspend lambda in its compiled form). */
    @Suppress("UNCHECKED_CAST")
    private suspend fun relatedMovies(kind: Int): List<VodItem> = kotlinx.coroutines.coroutineScope {
        (MovieListLoader(catalog, movieId, null, kind.toByte()) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
    } as List<VodItem>

    init {
        // The row's flow reads the filled details again; a failure leaves it as it is.
        scope.launch { withContext(sources.ioContext) { MovieDetailsCoroutine(sources, movieId).invoke() } }
    }

    fun toggleFavorite() {
        scope.launch {
            val keys = runDbSuspending(database, true, false) { QueryArgs(movieId, 11.toByte()).b(it) as ProviderKeyPair? } ?: return@launch
            MediaRepository.toggleFavorite(catalog, keys.first, ContentType.MOVIE, keys.second, System.currentTimeMillis())
        }
    }

    fun openPerson(member: CastMember) = details.openPerson(member)

    fun closePerson() = details.closePerson()

    fun refresh() = details.reload()
}
