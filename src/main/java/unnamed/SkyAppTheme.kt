package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app theme around the root screen (ActivityContent): it provides the theme locals that every
 * screen reads (ThemeLocals: colours, typography, dimensions, device type) from the settings'
 * theme mode and accent and from the device type, and a Material colour scheme of the same colours
 * for the Material components.
 */
object SkyAppTheme {
    /** The theme around content (a composable lambda), from the settings and the device type. */
    @JvmStatic
    fun theme(settings: AppSettings, deviceType: DeviceType, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        compose(composer) { Content(settings.themeMode, settings.accent, deviceType, body) }
    }

    @Composable
    fun Content(mode: ThemeMode?, accent: Accent?, deviceType: DeviceType, content: @Composable () -> Unit) {
        val dark = when (mode) {
            ThemeMode.LIGHT -> false
            ThemeMode.SYSTEM -> isSystemInDarkTheme()
            else -> true
        }
        val tv = deviceType == DeviceType.TV
        val colors = remember(dark, accent) { colors(dark, accent ?: Accent.LIME) }
        val typography = remember(tv) { typography(tv) }
        val dimens = remember(tv) { dimens(tv) }
        val scheme = remember(colors) { scheme(colors) }
        CompositionLocalProvider(
            ThemeLocals.colors provides colors,
            ThemeLocals.typography provides typography,
            ThemeLocals.dimens provides dimens,
            ThemeLocals.deviceType provides deviceType,
        ) {
            MaterialTheme(colorScheme = scheme, content = content)
        }
    }

    /** The accent colour: a lighter tone on the dark theme, a deeper one on the light theme. */
    @JvmStatic
    fun accentColor(accent: Accent, dark: Boolean): Long = packed(
        Color(
            when (accent) {
                Accent.LIME -> if (dark) 0xFFB6E34A else 0xFF4D7C0F
                Accent.CYAN -> if (dark) 0xFF3DD6F0 else 0xFF0E7490
                Accent.AMBER -> if (dark) 0xFFFFC03D else 0xFFB45309
                Accent.CORAL -> if (dark) 0xFFFF7B6B else 0xFFC2410C
                Accent.VIOLET -> if (dark) 0xFFA98BFF else 0xFF6D28D9
            }
        )
    )

    @JvmStatic
    fun colors(dark: Boolean, accent: Accent): SkyColors {
        val accentColor = accentColor(accent, dark)
        val accentSoft = packed(color(accentColor).copy(alpha = if (dark) 0.18f else 0.14f))
        return if (dark) {
            SkyColors(
                argb(0xFF0B0D10), argb(0xFF15181D), argb(0xFF1E2229), argb(0xFF2A2F38), argb(0xFF343A44),
                argb(0xFFF2F4F7), argb(0xFFB3BAC5), argb(0xFF7D8590),
                accentColor, argb(0xFF0B0D10), accentColor, accentSoft,
                argb(0xFFEF4444), argb(0xFFF59E0B), argb(0xFF22C55E), argb(0xCC000000), true,
            )
        } else {
            SkyColors(
                argb(0xFFF6F7F9), argb(0xFFFFFFFF), argb(0xFFFFFFFF), argb(0xFFE6E9EE), argb(0xFFD5DAE1),
                argb(0xFF111418), argb(0xFF4B5563), argb(0xFF8A94A3),
                accentColor, argb(0xFFFFFFFF), accentColor, accentSoft,
                argb(0xFFDC2626), argb(0xFFD97706), argb(0xFF16A34A), argb(0x99000000), false,
            )
        }
    }

    /** The four text styles, a step larger on TV (read from a few metres away). */
    @JvmStatic
    fun typography(tv: Boolean): SkyTypography {
        val scale = if (tv) 1.15f else 1f
        fun style(size: Float, weight: FontWeight, lineHeight: Float) =
            TextStyle(fontSize = (size * scale).sp, fontWeight = weight, lineHeight = (lineHeight * scale).sp)
        return SkyTypography(
            style(28f, FontWeight.SemiBold, 34f),
            style(20f, FontWeight.SemiBold, 26f),
            style(15f, FontWeight.Normal, 21f),
            style(13f, FontWeight.Medium, 18f),
        )
    }

    /** The dimensions in dp: wider margins and larger tiles on TV (the overscan-safe edge is 48dp). */
    @JvmStatic
    fun dimens(tv: Boolean): Dimens = if (tv) {
        Dimens(28f, 16f, 24f, 16f, 24f, 48f, 24f, 48f, 27f, 16f, 12f, 16f, 16f, 16f, 12f, 48f, 180f, 140f, 64f)
    } else {
        Dimens(24f, 12f, 16f, 12f, 16f, 16f, 16f, 16f, 16f, 12f, 8f, 12f, 12f, 12f, 12f, 40f, 140f, 104f, 56f)
    }

    private fun argb(value: Long): Long = packed(Color(value))

    private fun scheme(c: SkyColors) = if (c.isDark) {
        darkColorScheme(
            primary = color(c.accent), onPrimary = color(c.onAccent), background = color(c.background),
            onBackground = color(c.textPrimary), surface = color(c.surface), onSurface = color(c.textPrimary),
            surfaceVariant = color(c.surfaceRaised), onSurfaceVariant = color(c.textSecondary),
            outline = color(c.outline), error = color(c.danger), scrim = color(c.scrim),
        )
    } else {
        lightColorScheme(
            primary = color(c.accent), onPrimary = color(c.onAccent), background = color(c.background),
            onBackground = color(c.textPrimary), surface = color(c.surface), onSurface = color(c.textPrimary),
            surfaceVariant = color(c.surfaceRaised), onSurfaceVariant = color(c.textSecondary),
            outline = color(c.outline), error = color(c.danger), scrim = color(c.scrim),
        )
    }
}
