package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer

/** The system back handler (BackHandler(enabled, onBack)) under the name the screens call. */
object BackHandling {
    @JvmStatic fun handleBack(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        compose(composer) { BackHandler(enabled) { onBack.invoke() } }
    }
}
