package unnamed

import android.content.Context

/**
 * View-model initializers run by wt7.D's factory with the application (ComposeUtils imports it under
 * the name mp5). Case 12: the VOD screen's view model for a content type.
 */
class VodViewModelInitializer(@JvmField val contentType: ContentType, mode: Byte) : oz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun b(p0: Any?): Any? {
        val graph = Queries.componentOf(p0 as Context) as AppGraph
        return when (mode) {
            12 -> os6(contentType, graph.holder(), graph.archiveLoaderProvider.get(), graph.databaseProvider.get(),
                graph.secretStoreProvider.get())
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
