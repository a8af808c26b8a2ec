package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.res.stringResource
import com.lorreza.zapo.R

/**
 * The movie details screen's content (VodScreens.MovieScreen): nothing while the movie loads, a
 * note when it is gone, else its details with the action row (play from the stored position,
 * favorite, download), the source's director and cast, more of its group and year, and, without
 * the poster layout, its cast and related titles (as the first commit's series content,
 * DetailContentLambda mode 1, draws them: the poster shows only while FlagLocals.LOCAL_FLAG, the
 * premium state, is off); a cast member opens the person's dialog (openPerson: PersonCreditsFetcher).
 */
class MovieDetailsContent(
    private val onItemClick: Function1<Any?, Any?>,
    private val viewModel: MovieDetailViewModel,
    private val onPlay: Function1<Any?, Any?>,
    private val movie: MovieDto?,
    private val poster: PosterSlot?,
    private val onOpenTitle: Function1<Any?, Any?>,
    private val itemState: State<*>,
    private val detailsState: State<*>,
    private val favoriteState: State<*>,
    private val showMessage: Function1<Any?, Any?>,
    private val onDownload: Function2<Any?, Any?, Any?>,
    private val onOpenDownloads: Function0<Any?>,
    private val relatedState: State<*>,
    private val trailerState: State<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = compose(composer) {
        when (val state = itemState.value) {
            VodNotFound -> Text(stringResource(R.string.vod_not_found), color = color(ThemeLocals.colors.current.textSecondary))
            is LoadSuccess -> {
                val loaded = state.data as MovieDto
                val bundle = detailsState.value as VodDetailsBundle
                val extra = rememberComposableLambda(-1330412814, true) { rowScope: FlowRowScope, c: Composer, _: Int ->
                    compose(c) {
                        OutlinedButton(onClick = { onDownload.invoke(loaded.id, MediaType2.MOVIE) }) { Text(stringResource(R.string.vod_downloads)) }
                    }
                }
                VodScreens.VodDetailsContent(
                    loaded, bundle, false, PlayCallback(onPlay),
                    ActionCallback { viewModel.toggleFavorite() }, PlayCallback(onOpenTitle), extra, currentComposer, 0,
                )
                // The source's director, and its cast while TMDB's details list none, as the first commit's older
                // movie content (VodDetailsContent, left out) draws them under the plot.
                loaded.director?.let { VodScreens.Caption(stringResource(R.string.vod_director, it), currentComposer, 0) }
                if (bundle.details?.cast.isNullOrEmpty()) loaded.cast?.let { VodScreens.Caption(stringResource(R.string.vod_cast, it), currentComposer, 0) }
                VodScreens.RelatedSections(loaded.groupName, loaded.year, relatedState.value as RelatedLists, PlayCallback(onItemClick), currentComposer, 0)
                if (poster == null) {
                    VodScreens.RelatedContent(bundle, PlayCallback { viewModel.openPerson(it as CastMember) }, PlayCallback(onItemClick), currentComposer, 0)
                }
            }
            else -> {}
        }
    }
}

/** A one-argument callback as the screens type it (ValueCallback; the cast row's items, ListItemLambda kind 1, as an Action1). */
internal class PlayCallback(private val block: (Any?) -> Any?) : ValueCallback, Action1 {
    override fun invoke(value: Any?): Any? = block(value)
}
