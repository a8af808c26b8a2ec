package unnamed

import androidx.compose.runtime.Composer
import com.lorreza.zapo.R

/** The texts of a movie or series search result row (ListItemLambda kind 3). */
object VodItemText {
    /** Its year and kind ("2019 · Series"). */
    @JvmStatic fun subtitle(item: VodItem, composer: Composer): String {
        val kind = stringOf(if (item.kind == MediaType2.SERIES) R.string.vod_series else R.string.vod_movies, composer)
        return listOfNotNull(item.year?.toString(), kind).joinToString(" · ")
    }

    /** Its rating ("★ 7.4"); null without one. */
    @JvmStatic fun detail(item: VodItem, composer: Composer): String? {
        val rating = item.rating ?: return null
        return stringOf(R.string.vod_rating, arrayOf(rating), composer)
    }
}
