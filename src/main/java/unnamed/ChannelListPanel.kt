package unnamed

import android.view.KeyEvent as AndroidKeyEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.paging.compose.LazyPagingItems

/**
 * The live player screen's channel list under the name it calls: the channel deck
 * (PlayerDeckContent) over the groups, the channels of the browsed group and their guide. A group
 * choice goes through the PIN gate when the group is locked; back closes the list. A digit that the
 * deck leaves goes to the player's number entry (onMessage closes the list and starts the number).
 */
object ChannelListPanel {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun channelList(groups: List<*>, filter: ChannelFilter, channel: Channel2?, index: Int, channels: LazyPagingItems<*>, guide: Map<*, *>,
        startInGroups: Boolean, onBrowse: ProgressListener, onGate: SuspendFunction2, onChannel: SuspendFunction2, onVisible: ProgressListener,
        onMessage: ProgressListener, onClose: ActionCallback, modifier: Modifier?, composer: Composer, changed: Int) = compose(composer) {
        BackHandler { onClose.invoke() }
        val deckGroups = groups as List<DeckGroup>
        Box(Modifier.onKeyEvent { event ->
            val digit = event.nativeKeyEvent.keyCode - AndroidKeyEvent.KEYCODE_0
            (event.type == KeyEventType.KeyDown && digit in 0..9).also { if (it) onMessage.invoke(digit.toString()) }
        }) {
            PlayerDeckContent(
                groups = deckGroups,
                initialGroup = filter,
                currentChannel = channel,
                channelIndex = index,
                channels = channels as LazyPagingItems<Channel2>,
                epg = guide as Map<Long, NowNext>,
                startInGroups = startInGroups,
                onGroupPreview = { onBrowse.invoke(it) },
                onGroupChosen = { key, _ ->
                    val group = deckGroups.firstOrNull { it.key == key }
                    onGate.invoke({ onBrowse.invoke(key) }, group?.isLocked == true)
                },
                onChannelChosen = { picked, position -> onChannel.invoke(picked, position) },
                onPrefetch = { onVisible.invoke(it) },
                onChannelFocus = { },
                onInteraction = { },
                modifier = modifier ?: Modifier,
            )
        }
    }
}
