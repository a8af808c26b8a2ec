// Stand-ins: the names only OnboardingOptionsComposable's uncalled variants read (variant 0, a
// source form, and variant 1, rows of the modern home; nothing in the tree builds either — root's
// welcome route builds variant 2). Each member throws if it is ever reached.
package unnamed

private fun uncalled(): Nothing = throw UnsupportedOperationException("an OnboardingOptionsComposable variant that nothing constructs")

class FormState
class FormConfig
object SourceForms {
    @JvmStatic fun render(state: FormState, config: FormConfig, flag: Boolean, onFirst: ArgCallback, callback: ActionCallback,
        onSecond: ArgCallback, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int): Unit = uncalled()
}
object HomeRows {
    @JvmStatic fun render(list: List<*>, state: Any?, flag: Boolean, viewModel: MediaRepositoryViewModel, actions: ModernHomeActions,
        callback: ActionCallback?, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int): Unit = uncalled()
}
