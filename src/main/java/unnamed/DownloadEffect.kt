package unnamed

/**
 * The extra content DetailContentLambda hands its movie details (kind 0, a composable lambda over the
 * view model, the back listener, the content, the loaded movie, the action and the content state).
 * Its body is not in the first commit: a stand-in that refuses to run (nothing builds
 * DetailContentLambda).
 */
class DownloadEffect(
    @JvmField val viewModel: MovieDetailViewModel,
    @JvmField val onBack: ProgressListener,
    @JvmField val content: SuspendFunction2,
    @JvmField val loaded: VodLoaded,
    @JvmField val action: ActionCallback,
    @JvmField val contentState: androidx.compose.runtime.State<*>,
    @JvmField val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        throw UnsupportedOperationException("the movie details' extra content is not in the first commit")
}
