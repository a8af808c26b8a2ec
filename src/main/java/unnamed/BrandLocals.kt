package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The premium state as the screens read it from the composition (the settings screen's brand);
 * the root provides MainViewModel.premium's value, and without it premium is off.
 */
object BrandLocals {
    @JvmField val brand: ProvidableCompositionLocal<PremiumState> = staticCompositionLocalOf { PremiumState() }
}
