package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

/** Compose calls under the names the merged screen blocks use (see ComposeCalls.kt). */
object UiBits {
    /** The modifier with the focus requester attached. */
    @JvmStatic fun focusTarget(modifier: Modifier?, requester: FocusRequester): Modifier = focusRequesterOf(modifier, requester)

    /** A drawable icon in the tint given, without description. */
    @JvmStatic fun icon(id: Int, tint: Long, composer: Composer, changed: Int): Unit = iconOf(painterOf(id, composer), null, null, tint, composer, 4)
}
