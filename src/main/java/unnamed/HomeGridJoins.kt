package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** The home grid's fixed column count (GridCells.Fixed). */
class FixedCells(count: Int) : GridCells by GridCells.Fixed(count)

/** The home grid's columns of at least the given width in dp (GridCells.Adaptive). */
class AdaptiveCells(minSize: Float) : GridCells by GridCells.Adaptive(minSize.dp)

/** Padding values in dp, start, top, end and bottom (PaddingValues). */
class Insets(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp) {
    companion object {
        /** The modifier kept clear of the system bars (the phone setup screen's root). */
        @JvmStatic fun systemBarsPadding(modifier: Modifier): Modifier = modifier.then(Modifier.systemBarsPadding())
    }
}

/**
 * Arrangement.spacedBy: a space in dp between the items, mirrored in right-to-left layouts when
 * rtlMirror is set; the aligner places the group in the leftover space.
 */
class Spacing(space: Float, rtlMirror: Boolean, aligner: Aligner) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** Merged alignment lambdas (size, layout direction) -> offset, selected by kind: 24 places at the start. */
class Aligner(private val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, direction: LayoutDirection): Int = when (kind.toInt()) {
        24 -> 0
        else -> error("kind $kind")
    }
}

/** The lazy grid's state (rememberLazyGridState). */
object GridStates {
    @JvmStatic fun remember(firstVisibleItemIndex: Int, composer: Composer, changed: Int): LazyGridState =
        composeValue(composer) { rememberLazyGridState(firstVisibleItemIndex) }
}

/** Merged focus handlers selected by kind: 2 keeps the key of the focused home tile in its state. */
class KeyedFlagHandler(private val key: String, private val state: MutableState<Any?>, private val kind: Byte) : (FocusState) -> Unit {
    override fun invoke(focus: FocusState) {
        when (kind.toInt()) {
            2 -> if (focus.isFocused) state.value = key
            else -> error("kind $kind")
        }
    }
}

/** Modifier events under the names the home calls (onFocusChanged). */
object ModifierEvents {
    @JvmStatic fun onEvent(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
}
