package unnamed

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader

/** The app's one image loader (SkyApplication.newImageLoader) under the names the code calls. */
object ImageLoaders {
    @JvmStatic fun get(context: Context): ImageLoader = SingletonImageLoader.get(context)

    @JvmStatic fun forContext(context: Context): ImageLoader = SingletonImageLoader.get(context)
}
