package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

// The channel list and search screens' small state types (CoroutineFunctions.ChannelsScreen,
// ChannelsContent, SearchScreen) under the short names the screens use. None of them names a
// target class, so the built holders that read them (f52, i04) compile without the screens.

/** A screen's saved values (its focus to restore): a reads a key, b writes one. */
class wb5 {
    private val values = HashMap<String, Any?>()

    fun a(key: String): Any? = values[key]

    fun b(key: String, value: Any?) {
        values[key] = value
    }
}

/** The channel list's state: a the title (a category's name, else null), b the channel count, c grid or list. */
data class na0(@JvmField val a: String?, @JvmField val b: Int, @JvmField val c: ChannelLayout)

/** The channel list's view modes under the name the screen compares them by (ma0.GRID). */
object ma0 {
    @JvmField val GRID: ChannelLayout = ChannelLayout.GRID
    @JvmField val LIST: ChannelLayout = ChannelLayout.LIST
}

/** The screens' clock format (zl5.T): the device's time formatter. */
data class nb6(@JvmField val formatter: TimeFormatter)

/** A programme as the channel rows show it: a its title, b its times ("20:00 – 21:00"), its start and end. */
class gw4(@JvmField val a: String, @JvmField val b: String, @JvmField val start: Long, @JvmField val end: Long) {
    /** How far the programme has run at now, 0 to 1. */
    fun progress(now: Long): Float = if (end <= start) 0f else ((now - start).toFloat() / (end - start)).coerceIn(0f, 1f)
}

/**
 * What the channel rows show of the guide: b the guide's now and next by channel id (a state of
 * the view model's map), c the clock's format, a the time now (it ticks); c(channel) the programme
 * on air on that channel, or null.
 */
class sn {
    @JvmField var a: Long = 0L
    @JvmField var b: androidx.compose.runtime.State<*>? = null
    @JvmField var c: nb6? = null

    fun c(channel: t60, composer: androidx.compose.runtime.Composer?): gw4? {
        @Suppress("UNCHECKED_CAST") val guide = b?.value as? Map<Any?, Any?> ?: return null
        val programme = (guide[channel.a] as? NowNext)?.now ?: return null
        if (!programme.isAiring(a)) return null
        val format = c?.formatter
        val times = format?.formatRange(programme.start, programme.end) ?: ""
        return gw4(programme.title, times, programme.start, programme.end)
    }

    override fun equals(other: Any?): Boolean = other is sn && other.a == a && other.b === b && other.c == c

    override fun hashCode(): Int = (a.hashCode() * 31 + System.identityHashCode(b)) * 31 + (c?.hashCode() ?: 0)
}

/** An action of the channel action sheet: its icon, what it does and its label. */
class u60(@JvmField val icon: Int, @JvmField val action: mz1, @JvmField val label: String)

/** The screens' snackbar (ch4.D remembers one, ch4.j shows it). */
class fl6(@JvmField val state: SnackbarHostState)

/** The search screen's movie (a) and series (b) results. */
class aw6(@JvmField val a: List<SearchTitle>, @JvmField val b: List<SearchTitle>) {
    companion object {
        @JvmField val EMPTY = aw6(emptyList(), emptyList())
    }
}

/** A movie or series found by the search: its id, name, poster, year and whether it is locked. */
class SearchTitle(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val posterUrl: String?,
    @JvmField val year: Int?,
    @JvmField val locked: Boolean,
)

/** A programme found by the search: its channel (null when the channel is gone), title and times. */
class SearchProgramme(
    @JvmField val channel: ChannelItem?,
    @JvmField val title: String,
    @JvmField val start: Long,
    @JvmField val end: Long,
)

/**
 * The rows' focus handling (kind 0): the row of the focused channel (or the first row, before any)
 * holds the screen's focus requester; a row that takes the focus becomes the focused channel.
 */
class db0(
    @JvmField val focusRequester: FocusRequester,
    @JvmField val focusedKey: MutableState<Any?>,
    @JvmField val onFocused: c02,
    @JvmField val onLongClick: oz1,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
)
