package unnamed

import androidx.compose.ui.Modifier

/** Modifier.padding under the name ListItemLambda calls it by. */
object ModifierPadding {
    @JvmStatic fun padding(modifier: Modifier?, all: Float): Modifier = paddingOf(modifier, all)
}
