// Stand-ins: the first commit's dependency graph as RelatedMovieQuery's case 16 reads it (a service
// factory's component, its scope's root graph with a context module and provider references, the
// content and progress repositories, an image loader over an HTTP executor and the channel-related
// loader that the case builds). Nothing constructs case 16 (the only RelatedMovieQuery the tree
// builds is kind 29, LibraryListQuery's watchlist query; the Kotlin callers use kinds 5, 8 and 9), and
// the build's own graph is unnamed.AppGraph, which has none of these members. Nothing builds these
// classes; the case compiles against them. RelatedMovieQuery imports them by name.
package unnamed.relatedcases

import java.util.function.Supplier
import unnamed.MimeTypeResolver
import unnamed.PlaybackMonitor
import unnamed.SettingsRepository

/** The service factory that case 16 receives as its input. */
class ServiceFactory(@JvmField val component: AppComponent)

/** A component: its scope (with the root graph) and its own graph. */
class AppComponent(@JvmField val scope: ComponentScope, @JvmField val graph: AppGraph)

/** A component's scope, holding the root graph. */
class ComponentScope(@JvmField val rootGraph: AppGraph)

/** The application context module. */
class ContextModule(@JvmField val context: Any?)

/** The HTTP executor the image loader runs on. */
class ExecutorProvider

/** An image loader over a context and an HTTP executor. */
class ImageLoader2(context: Any?, executor: ExecutorProvider?)

/** The catalogue's content repository. */
class ContentRepository

/** The playback progress repository. */
class ProgressRepository

/** A graph: the context module, provider references and repository accessors. */
class AppGraph(
    @JvmField val contextModule: ContextModule,
    @JvmField val executorProviderRef: Supplier<Any?>,
    @JvmField val mimeTypeResolverRef: Supplier<Any?>,
    @JvmField val playbackMonitorRef: Supplier<Any?>,
    private val contents: ContentRepository,
    private val settings: SettingsRepository,
    private val progress: ProgressRepository,
) {
    fun contentRepository(): ContentRepository = contents
    fun settingsRepository(): SettingsRepository = settings
    fun progressRepository(): ProgressRepository = progress
}

/** The loader of a channel's related content that case 16 returns, keyed by the query's id. */
class ChannelRelatedLoader(
    key: Long,
    imageLoader: ImageLoader2,
    contentRepository: ContentRepository,
    mimeTypeResolver: MimeTypeResolver?,
    playbackMonitor: PlaybackMonitor?,
    settingsRepository: SettingsRepository,
    progressRepository: ProgressRepository,
)
