package unnamed

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.Dispatchers

/**
 * Builds the live player's view model for PlayerScreenKt (its viewModel initializer, given the
 * creation extras): the session controller over a new player, and the view model over the app
 * graph's repositories, for the channel to open, its list filter, a pending programme and whether
 * the private (fallback) mode is on.
 */
class PlayerViewModelInitializer(
    private val channelId: Long,
    private val filter: ChannelFilter,
    private val pending: PendingPlayRequest?,
    private val isPrivate: Boolean,
) : ProgressListener {
    override fun invoke(p1: Any?): Any? {
        val extras = p1 as CreationExtras
        val application = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as Application
        val graph = Queries.entryPointOf(application) as AppGraph
        val context = graph.context
        val database = graph.databaseProvider.get()
        // The first commit's player module builds the live controller (ServiceProvider kind 1).
        val controller = ServiceProvider(graph, ModuleHolder(graph), 1).get() as PlaybackController2
        val guide = ProviderFlowRepository(context, graph.scopeProvider.get(), EpgRepository(database), graph.channelRepository(),
            graph.epgRepositoryProvider.get(), Dispatchers.IO)
        return PlayerViewModel2(channelId, filter, pending, isPrivate, controller, graph.channelCache(), guide, graph.holder(),
            graph.archiveLoaderProvider.get(), null, null, graph.recordingManagerProvider.get(), CastMediaController(context),
            graph.playbackMonitor.get())
    }
}
