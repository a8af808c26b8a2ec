package unnamed

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.CreationExtras

/** Holder of Compose calls under the name the UI files use. */
object FocusUtil {
    /** The creation extras viewModel() gets, kept across recompositions as remember(extras) keeps them. */
    @JvmStatic fun rememberExtras(extras: CreationExtras, composer: Composer): CreationExtras =
        composeValue(composer) { androidx.compose.runtime.remember(extras) { extras } }
}
