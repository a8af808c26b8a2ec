package unnamed

import android.content.Context
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext

/*
 * The movie-info ratings of the VOD tiles as PremiumStatusCache reads them: the catalog
 * repository (MediaRepository2, TMDB details behind the premium and movie-info checks) and the two
 * loaders its composition locals hold.
 */

/** The catalog repository of the app graph, read from the composition's context; its isEnabled() is the movie-info gate. */
val LocalEnabled = compositionLocalWithComputedDefaultOf {
    (Queries.entryPointOf(LocalContext.currentValue) as AppGraph).mediaRepository2Provider.get() as MediaRepository2
}

/** A tile's TMDB rating (MediaRepository2's cached or remote details), as premiumFlagKey holds it. */
class FloatValueLoader(private val repository: MediaRepository2) {
    suspend fun loadFloat(item: VodItem): Float? =
        repository.getCachedRating(ContentType.valueOf(item.kind.name), item.id)?.rating?.toFloat()
}

/** A tile's TMDB vote count label (the details' ratingLabel), or the fallback; as trialFlagKey holds it. */
class StringValueLoader(private val repository: MediaRepository2) {
    @Suppress("UNUSED_PARAMETER")
    suspend fun resolve(context: Context, item: VodItem, fallback: String?): String? =
        repository.getCachedRating(ContentType.valueOf(item.kind.name), item.id)?.ratingLabel ?: fallback
}
