package unnamed

import coil3.ImageLoader
import coil3.request.crossfade

object ImageLoaderSetup {
    /** Images fade in once loaded. */
    @JvmStatic
    fun applyDefaults(builder: ImageLoader.Builder) {
        builder.crossfade(true)
    }
}
