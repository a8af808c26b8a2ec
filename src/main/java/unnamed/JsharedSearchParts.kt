@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.lorreza.zapo.R
import kotlinx.coroutines.CoroutineScope
import unnamed.channels.ea4

// The search screen's content, effects and callbacks (CoroutineFunctions.SearchScreen).

/** Kind 0: rememberSaveable's first value of the focused result's key: where the screen was left. */
class sf5(private val model: mg5, @Suppress("UNUSED_PARAMETER") kind: Byte) : mz1 {
    override fun a(): Any? = mutableStateOf(model.lastFocus)
}

/**
 * The results (a LazyColumn's content): the channels that match (paged), the programmes still to
 * come, then the movies and the series. A locked entry asks for the PIN first (unless the screen
 * was unlocked); a channel's long click opens its actions. The focused result's key is kept, so the
 * focus comes back to it after a dialog or when the screen is shown again.
 */
class tf5(
    private val channels: kw2,
    private val moviesLabel: String,
    private val lockedLabel: String,
    private val seriesLabel: String,
    private val resultFocus: FocusRequester,
    private val model: mg5,
    private val focusedKey: MutableState<Any?>,
    private val onChannelSelected: oz1,
    private val actionChannel: MutableState<Any?>,
    private val programResults: MutableState<Any?>,
    private val clock: nb6,
    private val vodResults: MutableState<Any?>,
    private val lockState: MutableState<Any?>,
    private val pinDialog: df4,
    private val onMovieSelected: oz1,
    private val onSeriesSelected: oz1,
) : oz1 {
    private fun locked(): Boolean = (lockState.value as? pa4 ?: pa4()).a()

    private fun open(isLocked: Boolean, action: () -> Unit) {
        if (isLocked && locked()) pinDialog.a(mz1 { action(); Unit }) else action()
    }

    override fun b(p0: Any?): Any? {
        val scope = p0 as LazyListScope
        val count = channels.b()
        if (count > 0) {
            scope.item(key = "h:channels") { Header(stringResource(SearchStrings.channels)) }
            scope.items(count, key = { (channels.e(it) as? t60)?.let { c -> ChannelScreenUi.channelKey(c) } ?: "c#$it" }) { index ->
                val channel = channels.c(index) as t60?
                if (channel == null) {
                    ChannelScreenUi.Placeholder(false)
                } else {
                    val key = ChannelScreenUi.channelKey(channel)
                    Result(key, first = index == 0) {
                        ResultRow(channel.e ?: channel.m, channel.d, channel.f, channel.j, false, {
                            open(channel.j) { onChannelSelected.b(channel) }
                        }, { actionChannel.value = channel })
                    }
                }
            }
        }
        val programmes = programResults.value as? List<SearchProgramme> ?: emptyList()
        if (programmes.isNotEmpty()) {
            scope.item(key = "h:programmes") { Header(stringResource(R.string.home_guide)) }
            programmes.forEachIndexed { i, programme ->
                val key = "p:" + (programme.channel?.id ?: 0L) + ":" + programme.start + ":" + i
                scope.item(key = key) {
                    Result(key, first = count == 0 && i == 0) {
                        val channel = programme.channel
                        val times = clock.formatter.formatDate(programme.start) + " " + clock.formatter.formatRange(programme.start, programme.end)
                        ResultRow(channel?.let { it.logoUrl ?: it.guideLogoUrl }, programme.title, listOfNotNull(channel?.name, times).joinToString(" · "),
                            channel?.isLocked == true, false, {
                                if (channel != null) open(channel.isLocked) { onChannelSelected.b(channel) }
                            }, { if (channel != null) actionChannel.value = channel })
                    }
                }
            }
        }
        val vod = vodResults.value as? aw6 ?: aw6.EMPTY
        titles(scope, "m", moviesLabel, vod.a, count == 0 && programmes.isEmpty(), onMovieSelected)
        titles(scope, "s", seriesLabel, vod.b, count == 0 && programmes.isEmpty() && vod.a.isEmpty(), onSeriesSelected)
        return Unit
    }

    private fun titles(scope: LazyListScope, prefix: String, label: String, items: List<SearchTitle>, firstSection: Boolean, onOpen: oz1) {
        if (items.isEmpty()) return
        scope.item(key = "h:$prefix") { Header(label) }
        items.forEachIndexed { i, title ->
            val key = "$prefix:${title.id}"
            scope.item(key = key) {
                Result(key, first = firstSection && i == 0) {
                    ResultRow(title.posterUrl, title.name, title.year?.toString(), title.locked, true, {
                        open(title.locked) { onOpen.b(title.id) }
                    }, null)
                }
            }
        }
    }

    @Composable
    private fun Header(text: String) {
        val colors = ThemeLocals.colors.current
        Text(text, Modifier.padding(top = 12.dp, bottom = 4.dp), color = color(colors.textSecondary), style = ThemeLocals.typography.current.label)
    }

    /** A result that keeps the focus's key; the focused one (or the first, before any) holds the results' focus requester. */
    @Composable
    private fun Result(key: Any, first: Boolean, content: @Composable () -> Unit) {
        val holds = if (focusedKey.value == null) first else focusedKey.value == key
        Box(
            Modifier.then(if (holds) Modifier.focusRequester(resultFocus) else Modifier)
                .onFocusChanged { if (it.hasFocus) { focusedKey.value = key; model.lastFocus = key } },
        ) { content() }
    }

    @Composable
    private fun ResultRow(image: String?, title: String, detail: String?, isLocked: Boolean, poster: Boolean, onClick: () -> Unit, onLongClick: (() -> Unit)?) {
        val colors = ThemeLocals.colors.current
        val typography = ThemeLocals.typography.current
        val interaction = remember { MutableInteractionSource() }
        val focused by interaction.collectIsFocusedAsState()
        val shape = RoundedCornerShape(12.dp)
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        val click = if (onLongClick != null) Modifier.combinedClickableOf(interaction, onClick, onLongClick)
        else Modifier.clickable(interaction, null, onClick = onClick)
        Row(
            Modifier.fillMaxWidth().clip(shape).background(color(if (focused) colors.surfaceFocused else colors.surfaceRaised)).then(click)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Box(Modifier.size(if (poster) 40.dp else 48.dp, 48.dp).clip(RoundedCornerShape(8.dp)).background(color(colors.surface))) {
                if (image != null) AsyncImage(image, null, Modifier.size(if (poster) 40.dp else 48.dp, 48.dp), contentScale = if (poster) ContentScale.Crop else ContentScale.Fit)
            }
            Column(Modifier.weight(1f)) {
                Text(title, color = color(colors.textPrimary), style = typography.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
                if (!detail.isNullOrEmpty()) Text(detail, color = color(colors.textSecondary), style = typography.label, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            if (isLocked) {
                Icon(painterResource(R.drawable.ic_sky_lock), lockedLabel, Modifier.size(18.dp), tint = color(colors.textSecondary))
            }
        }
    }
}

@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
private fun Modifier.combinedClickableOf(interaction: MutableInteractionSource, onClick: () -> Unit, onLongClick: () -> Unit): Modifier =
    this.then(Modifier.combinedClickable(interactionSource = interaction, indication = null, onLongClick = onLongClick, onClick = onClick))

/**
 * Kind 1: after a dialog closed (the counter moved on) the focus goes back to the focused result,
 * or to the search field when there is none.
 */
class c00(
    private val focusedKey: MutableState<Any?>,
    private val resultFocus: FocusRequester,
    private val counter: ea4,
    private val fieldFocus: FocusRequester,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : SuspendEffect() {
    override suspend fun run(scope: CoroutineScope) {
        androidx.compose.runtime.withFrameNanos { }
        val target = if (focusedKey.value != null) resultFocus else fieldFocus
        if (runCatching { target.requestFocus() }.isFailure) runCatching { fieldFocus.requestFocus() }
    }
}

/** The search screen's action sheet: kind 2 plays the channel, kind 3 opens its details; the sheet closes first. */
class xo3(private val callback: oz1, private val channel: t60, private val actionChannel: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Byte) : mz1 {
    override fun a(): Any? {
        actionChannel.value = null
        return callback.b(channel)
    }
}

/**
 * The first commit's merged lambdas of the vod part's UiContentLambda under the name the search
 * screen builds them by: kind 5 is the "no results" message for the typed text (its state).
 */
class ab(state: MutableState<*>, kind: Byte) : Function2<Any?, Any?, Any?> {
    private val body = UiContentLambda(state, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? = body.invoke(p1, p2)
}
