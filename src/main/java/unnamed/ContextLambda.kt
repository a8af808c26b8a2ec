package unnamed

import android.content.Context
import coil3.memory.MemoryCache

/** Mode 1: the image memory cache, at coil's default share of the app's memory. */
class ContextLambda(private val context: Context, private val mode: Byte) : () -> MemoryCache? {
    override fun invoke(): MemoryCache? = when (mode.toInt()) {
        1 -> MemoryCache.Builder().maxSizePercent(context).build()
        else -> throw AssertionError(mode)
    }
}
