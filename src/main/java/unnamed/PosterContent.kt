package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.lorreza.zapo.R

/**
 * Under the details screen's poster (kinds 6, series, and 7, movie): the play-trailer button, when
 * the title has a trailer; it hands the trailer to [onTrailer] (kind 7) or runs it (kind 6).
 */
class PosterContent(private val title: Any?, private val onTrailer: Any?, private val trailerState: State<*>, private val kind: Byte) :
    Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = compose(composer) {
        val trailer = (trailerState.value as? List<*>)?.firstOrNull() as TrailerInfo? ?: return@compose
        OutlinedButton(onClick = {
            if (kind.toInt() == 6) (onTrailer as Function0<*>).invoke() else (onTrailer as Function1<Any?, *>).invoke(trailer)
        }) { Text(androidx.compose.ui.res.stringResource(R.string.vod_trailer)) }
    }
}
