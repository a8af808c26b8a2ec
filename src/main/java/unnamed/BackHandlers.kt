@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/** The activity's back handler under the name PlayerUtils2 calls; bit 0 of the mask takes enabled at its default (true). */
object BackHandlers {
    /** handle under the name PremiumScreens calls. */
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, mask: Int) = handle(enabled, onBack, composer, changed, mask)
    @JvmStatic fun handle(enabled: Boolean, onBack: Function0<*>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, mask: Int) {
        val on = if (mask and 1 != 0) true else enabled
        compose(composer) { BackHandler(on) { onBack.invoke() } }
    }
}
