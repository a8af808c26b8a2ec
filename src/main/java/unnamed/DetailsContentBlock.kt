/*
 * Draws the movie details' action buttons into a FlowRow. The play button calls onPlay with
 * movie.value. A trailer button appears only when a trailer is set and flags.isEnabled() returns
 * true. The favourite button follows, then any extra content. The row wraps in that order.
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import com.lorreza.zapo.R

/**
 * Kind 1: the movie details' action row (VodScreens.VodDetailsContent): play (from the stored
 * position; the focus starts here), the trailer when there is one and premium is on, the favorite
 * toggle, then the screen's extra actions.
 */
class DetailsContentBlock(
    private val trailer: TrailerInfo?,
    private val focus: FocusRequester,
    private val flags: FlagState,
    private val onPlay: Function1<Any?, Any?>,
    private val details: DetailsInfo?,
    private val onOpenTitle: Function1<Any?, Any?>,
    private val movie: MovieDto,
    private val onToggleFavorite: Function0<Any?>,
    private val extraContent: ComposableLambda?,
    private val kind: Byte,
) : Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = compose(composer) {
        // The modifier attaches the screen's FocusRequester to the play button, so requesting that
        // focus lands here.
        Button(onClick = { onPlay.invoke(movie.value) }, modifier = Modifier.focusRequester(focus)) {
            Text(stringResource(R.string.player_play))
        }
        if (trailer != null && flags.isEnabled()) {
            // onOpenTitle receives the trailer object itself, not the movie.
            OutlinedButton(onClick = { onOpenTitle.invoke(trailer) }) { Text(stringResource(R.string.vod_trailer)) }
        }
        // The favourite state is read from movie.isFavorite at each composition, and
        // onToggleFavorite is wrapped as an ActionCallback.
        VodScreens.FavoriteButton(movie.isFavorite, ActionCallback { onToggleFavorite.invoke() }, currentComposer, 0)
        // Extra actions go last in the same FlowRow scope, after the built-in buttons, and a null
        // lambda adds nothing.
        extraContent?.invoke(scope, currentComposer, 0)
    }
}
