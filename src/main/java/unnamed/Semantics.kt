package unnamed

import androidx.compose.ui.Modifier

/** Modifier.semantics(mergeDescendants, properties) under the name the UI files call it by (see ComposeCalls.kt). */
object Semantics {
    @JvmStatic fun semantics(m: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier = semanticsOf(m, mergeDescendants, properties)

    @JvmStatic fun apply(m: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier = semanticsOf(m, mergeDescendants, properties)
}
