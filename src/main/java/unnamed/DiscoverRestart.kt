package unnamed

import androidx.compose.runtime.Composer

/** Restart lambda of ComposeUtils.discoverScreen (ComposeUtils imports it under the name e6): composed again with its arguments and the caller's changed word. */
class DiscoverRestart(
    @JvmField val contentType: ContentType,
    @JvmField val section: BackupEntry,
    @JvmField val title: String,
    @JvmField val onItemClick: oz1,
    @JvmField val onAction: mz1,
    @JvmField val viewModel: sl3?,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils.discoverScreen(contentType, section, title, onItemClick, onAction, viewModel, composer, zl5.a0(changed or 1))
    }
}
