package unnamed

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/*
 * The pieces of the settings and channel lists' items: the hidden channel item and its unhide,
 * the tiles' focus highlight, the channel tile.
 */

/**
 * A hidden channel as the hidden channels list shows it: its name, group, provider and number,
 * and its provider and stable key, by which it is shown again.
 */
class ChannelHint(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val detail: String?,
    @JvmField val badge: Int?,
    @JvmField val owner: String,
    @JvmField val key: String,
) {
    override fun equals(other: Any?): Boolean = other is ChannelHint && other.owner == owner && other.key == key && other.title == title
    override fun hashCode(): Int = (owner.hashCode() * 31 + key.hashCode()) * 31 + title.hashCode()
}

/** Shows a hidden channel again (a write on the channel table that outlives the screen). */
object HiddenChannels {
    @JvmStatic
    fun unhide(cache: ChannelCache, hint: ChannelHint) {
        val repository = cache.repository as ChannelRepository? ?: return
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.IO) { repository.setHidden(hint.owner, hint.key, false) }
    }
}

/** The tiles' focus highlight: an accent border while the tile has the focus (key names the tile). */
object FocusHighlight {
    @JvmStatic
    fun withHighlight(modifier: Modifier, key: String, composer: Composer): Modifier = composeValue(composer) {
        var focused by remember(key) { mutableStateOf(false) }
        val accent = color(ThemeLocals.colors.current.accent)
        modifier.onFocusChanged { focused = it.hasFocus }
            .border(2.dp, if (focused) accent else Color.Transparent, RoundedCornerShape(12.dp))
    }
}

/** The channel tile under the name the grids call (UiComposables.LogoLabel). */
object ChannelTiles {
    @JvmStatic
    fun LogoLabel(
        name: String, logoUrl: String?, onClick: Function0<*>, modifier: Modifier?, locked: Boolean, onLongClick: Function0<*>?,
        subtitle: String?, tileSize: Float, quality: ControlSize?, composer: Composer, changed: Int, mask: Int,
    ) = UiComposables.LogoLabel(name, subtitle, onClick, modifier, locked, onLongClick, logoUrl, tileSize, quality, composer, changed, mask)
}

