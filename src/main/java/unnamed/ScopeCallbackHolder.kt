package unnamed

import androidx.compose.runtime.Composer

/**
 * The live player screen's restart block (PlayerScreenKt, kinds 0 and 1, the cast branch and the
 * player's): composes PlayerScreen again with the same arguments and the resolved view model.
 */
class ScopeCallbackHolder(
    private val startPosition: Long,
    private val channelFilter: ChannelFilter,
    private val onBack: ActionCallback,
    private val pendingRequest: PendingPlayRequest?,
    private val autoplay: Boolean,
    private val onMultiView: ProgressListener?,
    private val viewModel: PlayerViewModel2,
    private val changed: Int,
    @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        PlayerScreenKt.PlayerScreen(startPosition, channelFilter, onBack, pendingRequest, autoplay, onMultiView, viewModel,
            composer, Preconditions3.updateChangedFlags(changed or 1))
    }
}
