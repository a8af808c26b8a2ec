package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

/**
 * The screen of DiscoverKey (a modern home discover row's title, DiscoverLambda): the list's titles
 * matched to the provider's (ComposeUtils.discoverScreen, its view model made by the screen) under
 * the row's title; a title opens its details route (ChannelCommandHandler kind 0), back pops the route.
 */
object DiscoverRoute {
    @Composable
    fun Screen(stack: BackStack, route: DiscoverKey) {
        val open = remember(stack) { ChannelCommandHandler(stack, 0.toByte()) }
        ComposeUtils.discoverScreen(
            ContentType.valueOf(route.kind), BackupEntry.valueOf(route.row), route.title,
            oz1 { item -> if (item is VodItem) open.invoke(item); Unit },
            mz1 { BrowseNavigation.popBack(stack); Unit },
            null, currentComposer, 0,
        )
    }
}
