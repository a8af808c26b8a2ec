package unnamed

import android.app.Application

/** The application's graph, as SkyApplication hands it out, until SkyApplication is in the build. */
class GraphApplication : Application(), ResultProducer {
    private val graph by lazy { AppGraph(this) }

    override fun produce(): Any = graph
}
