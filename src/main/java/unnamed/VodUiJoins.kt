package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// Compose calls of the movie and series UI files (VodScreens, VodPlayerKt, UiContentLambda...)
// under the names they use, handing on to the library (see ComposeCalls.kt).

/** The composer's empty-slot marker. */
object ComposerDefaults {
    @JvmField val EMPTY: Any = Composer.Empty
}

/** Composable content in a Box with the given modifier. */
object ContentHost {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun render(modifier: Modifier?, content: Function2<*, *, *>, composer: Composer, changed: Int) = compose(composer) {
        Box(modifier ?: Modifier) { (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) }
    }
}

/** A dialog's text button (UiContentLambda's OK): the label and its click; the other arguments at their defaults. */
object DialogHelper {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun showDialog(
        label: String, onClick: Function0<*>, modifier: Modifier?, icon: Any?, colors: Any?, enabled: Boolean, destructive: Boolean,
        composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        TextButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = (defaults and 32) != 0 || enabled) { Text(label) }
    }
}
