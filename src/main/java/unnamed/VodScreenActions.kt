package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.lorreza.skyiptv.SkyApplication
import kotlinx.coroutines.Dispatchers

// The small callbacks of the movie and series screens (VodScreens), each under the name and kind
// the screen constructs it with.

/** Kinds 14 (series) and 15 (movie): the details screen's view model of one title, made from the app's graph. */
class ViewModelInit(private val id: Long, private val kind: Byte) : ValueCallback {
    override fun invoke(value: Any?): Any {
        val extras = value as CreationExtras
        val application = extras[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as SkyApplication
        val graph = application.lazyComponent.component() as AppGraph
        val database = graph.databaseProvider.get()
        // The title's stored rows and its provider's source (a series' episodes, a movie's details).
        val catalog = SeriesCatalog(database, graph.archiveLoaderProvider.get(),
            ArchiveIndex(FileSizeLoader(graph.context, graph.executorProviderFactory.get(), Dispatchers.IO)), Dispatchers.IO,
        )
        return if (kind.toInt() == 14) {
            SeriesDetailViewModel(id, catalog, graph.downloadManagerProvider.get(), graph.mediaRepository2Provider.get())
        } else {
            MovieDetailViewModel(id, database, graph.mediaRepository2Provider.get(), catalog)
        }
    }
}

/** A view model factory whose models the initializer makes from the creation extras (the details screens' per-title models). */
class InitializerFactory(private val fallback: ViewModelProvider.Factory?, private val initializer: Function1<Any?, Any?>) : ViewModelFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = initializer.invoke(extras) as T

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fallback?.create(modelClass) ?: throw IllegalStateException("${modelClass.name} needs its creation extras")
}

/** Semantics of a title text: kinds 17, 20 and 21 mark it a heading. */
class DispatchAction2(private val kind: Byte) : ValueCallback {
    override fun invoke(value: Any?): Any {
        (value as SemanticsPropertyReceiver).heading()
        return Unit
    }
}

/** Kind 22: the season list's saved selection (none yet); kind 23: the details content's insets before DetailsScreen provides them (none). */
class DispatchAction3(private val kind: Byte) : ActionCallback {
    override fun invoke(): Any = if (kind.toInt() == 22) mutableStateOf<Int?>(null) else InsetsValues(WindowInsets(0, 0, 0, 0))
}

/** Kinds 4 and 5: a blurred image's layer; where blur is unsupported (before Android 12) the image is dimmed instead. */
class BlurLayerBlock(private val kind: Byte, private val blurSupported: Boolean) : ValueCallback {
    override fun invoke(value: Any?): Any {
        if (!blurSupported) (value as GraphicsLayerScope).alpha = 0.35f
        return Unit
    }
}

/** Kinds 2 (series) and 3 (movie): the play button: plays the loaded title ([onPlay] with it and the argument). */
class PrimaryAction(
    private val onPlay: Function2<Any?, Any?, Any?>,
    private val onUnavailable: Function1<Any?, Any?>,
    private val itemState: State<*>,
    private val kind: Byte,
) : ValueCallback {
    override fun invoke(value: Any?): Any {
        val item = (itemState.value as? LoadSuccess)?.data
        if (item == null) onUnavailable.invoke(com.lorreza.zapo.R.string.vod_video_unavailable) else onPlay.invoke(item, value)
        return Unit
    }
}

/**
 * The series screen's callbacks over its view model: kind 2 plays a downloaded episode (its file,
 * through [callback]); kind 3 opens a title of the person dialog and closes the dialog.
 */
class SeriesAction(private val viewModel: SeriesDetailViewModel, private val callback: Function1<Any?, Any?>, private val kind: Byte) : ValueCallback {
    override fun invoke(value: Any?): Any {
        if (kind.toInt() == 3) viewModel.closePerson()
        callback.invoke(value)
        return Unit
    }
}

/** Kind 1: opens a title of the movie's person dialog and closes the dialog. */
class PersonSelectAction(private val viewModel: MovieDetailViewModel, private val onOpenTitle: Function1<Any?, Any?>, private val kind: Byte) :
    ValueCallback {
    override fun invoke(value: Any?): Any {
        viewModel.closePerson()
        onOpenTitle.invoke(value)
        return Unit
    }
}

/** Kind 2: an episode's download (its id, and its kind) handed to the screen's onDownload. */
class DownloadAction(private val onDownload: Function2<Any?, Any?, Any?>, private val kind: Byte) : BiCallback {
    override fun invoke(first: Any?, second: Any?): Any? = onDownload.invoke(first, second)
}
