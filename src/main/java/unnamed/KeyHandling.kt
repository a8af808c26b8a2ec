package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onKeyEvent

/** The player screen's back handler and key handler modifier under the names it calls. */
object KeyHandling {
    /** BackHandler(enabled, onBack); the default mask's bit 1 leaves enabled at its default (true). */
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: ActionCallback, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
        BackHandler(if (defaults and 1 != 0) true else enabled) { onBack.invoke() }
    }

    /** Modifier.onKeyEvent with a handler that answers whether it used the key. */
    @JvmStatic
    fun onKeyEvent(modifier: Modifier, handler: ProgressListener): Modifier = modifier.onKeyEvent { handler.invoke(it) == true }
}
