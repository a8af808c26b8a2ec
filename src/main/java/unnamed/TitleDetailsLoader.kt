package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch

/**
 * The TMDB side of a movie's or series' details screen (premium only; without it both states stay
 * empty): the details with the related stored titles and the first cast member's credits
 * ([details]), and the credits of the person the user opened ([person], run by [loader]).
 * SeriesDetailViewModel makes it by MediaItemFactory's name.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class TitleDetailsLoader(
    private val scope: CoroutineScope,
    private val repository: MediaRepository2,
    private val type: ContentType,
    private val id: Long,
) {
    private val reloads = MutableStateFlow(0)

    /** The details bundle; VodDetailsBundle.EMPTY until (or unless) TMDB has them. */
    val details: StateHandle = PlayerUtils2.asyncWithDeferred(
        reloads.flatMapLatest { flow { emit(load()) } },
        scope, SharingStarted.WhileSubscribed(5_000), VodDetailsBundle.EMPTY,
    )

    /** The opened person's credits; null while none is open. */
    val loader: JobHolder = JobHolder(MutableStateFlow(null))

    val person: StateHandle = PlayerUtils2.immediateResult(loader.flow)

    private suspend fun load(): VodDetailsBundle {
        val found: DetailsInfo = repository.fetchDetails(id, type.toMediaType()) ?: return VodDetailsBundle.EMPTY
        val related = SeriesCollector(repository, type.toMediaType(), id, found).invoke(scope)
        val lead = found.cast.firstOrNull()
        val credits = lead?.let { PersonCredits(it, PersonCreditsFetcher(repository, type, id, it.personId).fetch()) }
        return VodDetailsBundle(found, related, credits?.takeIf { it.titles.isNotEmpty() })
    }

    /** Reads the details again. */
    fun reload() {
        reloads.value = reloads.value + 1
    }

    /** Loads [member]'s credits into [person], replacing a load still running. */
    fun openPerson(member: CastMember) {
        loader.job?.cancel()
        loader.job = scope.launch {
            loader.flow.value = PersonCredits(member, PersonCreditsFetcher(repository, type, id, member.personId).fetch())
        }
    }

    /** Cancels a running credits load and closes the person. */
    fun closePerson() {
        loader.job?.cancel()
        loader.flow.value = null
    }
}
