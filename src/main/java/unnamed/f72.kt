package unnamed

import android.content.Context

/**
 * View-model initializers (merged set of Function1 lambdas, run by wt7.D's factory with the
 * application). Case 13: the discover screen's view model for a content type and row.
 */
class f72(@JvmField val first: Any?, @JvmField val second: Any?, mode: Byte) : oz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun b(p0: Any?): Any? {
        val graph = Queries.componentOf(p0 as Context) as AppGraph
        return when (mode) {
            13 -> sl3(first as ContentType, second as BackupEntry, graph.mediaRepository2Provider.get(), graph.holder(),
                graph.archiveLoaderProvider.get())
            else -> throw IllegalStateException("mode $mode")
        }
    }
}
