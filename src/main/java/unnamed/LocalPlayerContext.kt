package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The analytics tracker the player screen reports to (PlayerScreenKt.ShowOverlay); none unless provided. */
object LocalPlayerContext {
    @JvmField val current: ProvidableCompositionLocal<AnalyticsTracker?> = staticCompositionLocalOf { null }
}
