package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// The root part's joins: holders under the names MainActivity's closure (ScreenContentLambda2,
// StateAction and the merged holders of the root part) calls, each handing on to the real
// Compose call (see ComposeCalls.kt).

/** The layout node's setters under the names ScreenContentLambda2 uses. */
object NodeKeys {
    @JvmField val SET_MEASURE_POLICY: ComposeNodeSetter = ComposeNodeSetter.MEASURE_POLICY
    @JvmField val SET_LOCAL_MAP: ComposeNodeSetter = ComposeNodeSetter.LOCALS
    @JvmField val SET_HASH: ComposeNodeSetter = ComposeNodeSetter.KEY_HASH
    @JvmField val SET_MODIFIER: ComposeNodeSetter = ComposeNodeSetter.MODIFIER
}

/** The app's icon button (ButtonComposables.IconButton) under the name ScreenContentLambda2 calls. */
object IconsKt {
    @JvmStatic fun Icon(icon: Int, description: String?, onClick: Function0<*>, modifier: Modifier?, tint: Long, container: Long, composer: Composer, changed: Int, mask: Int): Unit =
        ButtonComposables.IconButton(icon, description, onClick, modifier, tint, container, composer, changed, mask)
}

/** Modifier.semantics(mergeDescendants) { properties } under the name ScreenContentLambda2 calls. */
object Focus {
    @JvmStatic fun focusable(modifier: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier = semanticsOf(modifier, mergeDescendants, properties)
}
