package unnamed

import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/** Modifier call under the name SkyUiKt uses: f0 keeps a screen's content clear of the system bars. */
object p60 {
    @JvmStatic fun f0(m: Modifier): Modifier = m.systemBarsPadding()
    // jshared:
    /** rememberLauncherForActivityResult(contract) as a function of the input (the trailer player). */
    @JvmStatic fun e0(contract: Any, composer: androidx.compose.runtime.Composer): oz1 = JsharedViews.launcher(contract, composer)
}
