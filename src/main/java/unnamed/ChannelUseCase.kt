package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The view model of a provider's channel screen (built by ProviderEpgTask case 18): its channel
 * lists (ChannelListQuery over channelCache), the parental lock and the catalog's flags.
 */
class ChannelUseCase(
    @JvmField val categoryId: Long,
    @JvmField val repository: ChannelEditor,
    @JvmField val channelCache: ChannelCache,
    @JvmField val playbackMonitor: PlaybackMonitor,
    @JvmField val cacheHolder: PackageProvider,
) : ViewModel() {
    /** Sets a channel's flag in the user's channel prefs (ChannelRepository.setEnabled). */
    fun setEnabled(id: Long, enabled: Boolean) {
        viewModelScope.launch { repository.setEnabled(id, enabled) }
    }
}

/**
 * The channel screen's repository, in the merged form its factory builds (mode 10, the only one
 * the code uses): the provider DAO, the channel repository and the dispatcher of their work.
 */
class ChannelEditor(
    @JvmField val categories: CategoryRepository,
    @JvmField val channels: ChannelRepository,
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val mode: Byte,
) {
    /** A channel's prefs are keyed by its provider's sourceKey and its stableKey; an unknown id changes nothing. */
    suspend fun setEnabled(channelId: Long, enabled: Boolean) = withContext(dispatcher) {
        val channel = channels.load(channelId) ?: return@withContext
        val provider = categories.delayMillis(channel.providerId) ?: return@withContext
        channels.setEnabled(provider.sourceKey, channel.stableKey, enabled)
    }
}
