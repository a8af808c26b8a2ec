package unnamed

import androidx.compose.ui.layout.onGloballyPositioned

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.CreationExtras

/** Holder of Compose calls under the name the UI files use. */
object FocusUtil {
    // player: the modifier materialized against the composition (PlayerComposables.QualityLabel).
    @JvmStatic fun materialize(composer: Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = ModifierMaterializer.materialize(composer, modifier)
    /** The creation extras viewModel() gets, kept across recompositions as remember(extras) keeps them. */
    @JvmStatic fun rememberExtras(extras: CreationExtras, composer: Composer): CreationExtras =
        composeValue(composer) { androidx.compose.runtime.remember(extras) { extras } }

    // root: Modifier.onGloballyPositioned handing the layout coordinates to the handler (ComposeLambda kind 1).
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun withHandler(modifier: androidx.compose.ui.Modifier?, handler: Function1<*, *>): androidx.compose.ui.Modifier =
        (modifier ?: androidx.compose.ui.Modifier).onGloballyPositioned { (handler as Function1<Any?, Any?>).invoke(unnamed.settings.PackedValue(it)) }

    // root: the same positioned handler under the name LambdaContent kind 1 calls.
    @JvmStatic
    fun withCallback(modifier: androidx.compose.ui.Modifier?, handler: Function1<*, *>): androidx.compose.ui.Modifier = withHandler(modifier, handler)
}
