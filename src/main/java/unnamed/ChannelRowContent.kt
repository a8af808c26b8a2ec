@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

// The modern search's channel grid (ActionBlock kind 17, built by SwitchableComposeLambda kind 9):
// the key of each cell and the cell itself, over the paged channels (home's FlowThree).

/**
 * Lazy list keys: kind 5 (the modern search, ActionBlock kind 17) the key of a channel, its id
 * whatever form the channel row has; the list form (home's SectionListBuilder, kinds 23 and 24) the
 * key of the item at an index, by the key function.
 */
class ItemKeyFactory(private val keyFunction: Function1<*, *>?, private val items: List<*>?, kind: Byte) : Function1<Any?, Any?> {
    @Suppress("unused") private val kind = kind.toInt()

    constructor(kind: Byte) : this(null, null, kind)

    override fun invoke(item: Any?): Any? {
        if (items != null) return (keyFunction as Function1<Any?, Any?>).invoke(items[(item as Number).toInt()])
        return when (item) {
            is t60 -> item.a
            is Channel2 -> item.id
            else -> null
        }
    }
}

/** The key of the cell at an index: the factory's key of the item there (peeked), else the index. */
class ItemKeyAdapter(private val items: FlowThree, private val keyFactory: Function1<*, *>) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = (keyFactory as Function1<Any?, Any?>).invoke(items.peek(index)) ?: "i:$index"
}

/**
 * A cell of the modern search's channel grid: the channel's logo and name; a click hands the
 * channel to onClick, the focused cell's channel is the selection (focusState, when it holds a
 * channel id, marks that cell).
 */
class ChannelRowContent(
    private val items: FlowThree,
    private val onClick: ProgressListener,
    private val focusState: State<*>,
    private val selection: MutableState<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index = (p2 as Number).toInt()
        compose(p3 as Composer) {
            val item = items.get(index)
            val colors = ThemeLocals.colors.current
            val interaction = remember { MutableInteractionSource() }
            val focused by interaction.collectIsFocusedAsState()
            val name = when (item) {
                is t60 -> item.d
                is Channel2 -> item.name
                else -> ""
            }
            val logo = when (item) {
                is t60 -> item.e ?: item.m
                is Channel2 -> item.logoUrl
                else -> null
            }
            val marked = focused || (item != null && focusState.value == ItemKeyFactory(5).invoke(item))
            Column(
                Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                    .background(color(if (marked) colors.surfaceFocused else colors.surfaceRaised))
                    .onFocusChanged { if (it.isFocused && item != null) (selection as MutableState<Any?>).value = item }
                    .clickable(interaction, null) { if (item != null) onClick.invoke(item) }
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f), contentAlignment = Alignment.Center) {
                    if (logo != null) AsyncImage(logo, name, Modifier.fillMaxWidth(), contentScale = ContentScale.Fit)
                }
                Text(name, color = color(colors.textPrimary), style = ThemeLocals.typography.current.body, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
        return Unit
    }
}
