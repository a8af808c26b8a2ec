package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * A channel's details (ItemRoute, the channel sheet's "Channel info"): its name, which MainActivityJob
 * kind 11 reads once through the channel screen's repository on its dispatcher.
 */
class ChannelDetailsViewModel(@JvmField val repository: ChannelEditor, @JvmField val channelId: Long) : ViewModel() {
    @JvmField val name = MutableStateFlow("")

    init {
        viewModelScope.launch { MainActivityJob(11.toByte(), this@ChannelDetailsViewModel)(this) }
    }
}

/** MainActivityJob kind 11's read (kind 0, the only one built): the channel's name, null when no channel has the id. */
class ChannelNameQuery(private val repository: Any?, private val channelId: Long, continuation: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (repository as ChannelEditor).channels.load(channelId)?.name
}
