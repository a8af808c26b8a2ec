package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.lorreza.zapo.R

/**
 * The series details screen's content (VodScreens.SeriesScreen): nothing while the series loads,
 * a note when it is gone, else its seasons and episodes (SeasonScreen, with the episode load's
 * flags and the stills of the shown season) and, without the poster layout, its cast and related
 * titles. As the first commit's DetailContentLambda (mode 1, built with these arguments in this
 * order) does: SeasonScreen's action row gets the favourite toggle and [onPlay] (PrimaryAction kind
 * 2: the trailer, with the series), and the cast and related titles show only without a poster.
 */
class SeriesDetailsContent(
    private val onEpisodeClick: Function2<Any?, Any?, Any?>,
    private val viewModel: SeriesDetailViewModel,
    private val downloads: DownloadActions,
    private val onPlay: Function1<Any?, Any?>,
    private val series: SeriesDto?,
    private val poster: PosterSlot?,
    private val onOpenTitle: Function1<Any?, Any?>,
    private val itemState: State<*>,
    private val detailsState: State<*>,
    private val episodesState: State<*>,
    private val flagsState: State<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = compose(composer) {
        when (val state = itemState.value) {
            VodNotFound -> Text(stringResource(R.string.vod_not_found), color = color(ThemeLocals.colors.current.textSecondary))
            is LoadSuccess -> {
                val loaded = state.data as SeriesDto
                val bundle = detailsState.value as VodDetailsBundle
                val flags = flagsState.value as ContentFlags
                val episodes = episodesState.value as List<*>
                VodScreens.SeasonScreen(
                    loaded, bundle, episodes, flags.loading, flags.failed, BiCallback { episode, position -> onEpisodeClick.invoke(episode, position) },
                    ActionCallback { viewModel.toggleFavorite() }, ActionCallback { viewModel.reload() }, downloads, PlayCallback(onPlay),
                    StillsCallback(viewModel), currentComposer, 0,
                )
                if (poster == null) {
                    VodScreens.RelatedContent(bundle, PlayCallback { viewModel.openPerson(it as CastMember) }, PlayCallback(onOpenTitle), currentComposer, 0)
                }
            }
            else -> {}
        }
    }
}

/** The season stills lookup as SeasonScreen calls it (a suspend function of the season, in its compiled form). */
internal class StillsCallback(private val viewModel: SeriesDetailViewModel) : BiCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(season: Any?, continuation: Any?): Any? =
        viewModel.fetchEpisodes(season as Int, continuation as kotlin.coroutines.Continuation<Any?>)
}
