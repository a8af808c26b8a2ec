/*
 * Holds BrowseContent's arguments so that a restarted composition can call it again with the same
 * values.
 */
package unnamed

import androidx.compose.runtime.Composer

/** BrowseContent's restart: composes it again with the same arguments. */
class BrowseContentRestart(
    private val isHome: Boolean,
    private val showFavoritesInSources: Boolean,
    private val isFireTv: Boolean,
    private val isAmazonDevice: Boolean,
    private val deepLink: ResolvedLink?,
    private val onDeepLinkConsumed: NoArgFunction,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * force is not read; the call depends only on the stored arguments.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Bit 0 is set before changedFlags sees the value; for example, changed 6 becomes 7.
        BrowseNavigation.BrowseContent(isHome, showFavoritesInSources, isFireTv, isAmazonDevice, deepLink, onDeepLinkConsumed, composer, Preconditions3.changedFlags(changed or 1))
    }
}
