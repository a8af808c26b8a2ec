/*
 * Fills a LazyListScope from three untyped fields whose meaning depends on mode. For mode 20 they
 * are the hidden channels, a FocusRequester and an n82 model. Each row reads the theme colours and
 * the show label during composition. It then builds its content from HiddenChannelRow and passes
 * it to fe4.b with a click action that gives the row's channel to vm.unhide.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.lorreza.zapo.R

/**
 * Lazy-list contents (merged set). Case 20: the hidden-channels screen's rows, one per hidden
 * channel (the first taking the screen's focus); a click shows the channel again.
 */
class gf(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, mode: Byte) : oz1 {
    @JvmField val mode: Int = mode.toInt()

    @Suppress("UNCHECKED_CAST")
    override fun b(p0: Any?): Any? {
        val scope = p0 as LazyListScope
        when (mode) {
            20 -> {
                val hidden = first as List<HiddenChannel>
                val focus = second as FocusRequester
                val vm = third as n82
                // Rows are keyed by channel.a, so a row keeps its state when an earlier channel
                // leaves the list. The lazy list rejects duplicate keys.
                scope.itemsIndexed(hidden, key = { _, channel -> channel.a }) { index, channel ->
                    val colors = currentComposer.consume(ThemeLocals.colors)
                    val showLabel = zl5.X(R.string.settings_hidden_show, currentComposer)
                    val content: @Composable () -> Unit = { HiddenChannelRow(channel, showLabel) }
                    // Only the row at index 0 carries the focus requester. With an empty list, no
                    // row carries it.
                    fe4.b(mz1 { vm.unhide(channel) }, if (index == 0) Modifier.focusRequester(focus) else Modifier, null, false,
                        t95.b(12.0f), colors.surface, colors.surfaceFocused, null, colors.textPrimary, 2, null, 1.0f, false,
                        content as Function2<*, *, *>, currentComposer, 0, 0, 0)
                }
            }
            else -> throw IllegalStateException("mode $mode")
        }
        return kotlin.Unit
    }
}
