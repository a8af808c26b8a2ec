@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The app theme's composition locals: typography, colours, dimensions and device type. Each
 * local has one object; the other names hand on to it, so a value provided under one name is read
 * under all of them. Reading one outside the theme fails.
 */
object ThemeLocals {
    @JvmField val typography: ProvidableCompositionLocal<SkyTypography> = staticCompositionLocalOf { throw IllegalStateException() }
    @JvmField val colors: ProvidableCompositionLocal<SkyColors> = staticCompositionLocalOf { throw IllegalStateException() }
    @JvmField val dimens: ProvidableCompositionLocal<Dimens> = staticCompositionLocalOf { throw IllegalStateException() }
    @JvmField val deviceType: ProvidableCompositionLocal<DeviceType> = staticCompositionLocalOf { throw IllegalStateException() }

    @JvmField val TYPOGRAPHY = typography
    @JvmField val LOCAL_TYPOGRAPHY = typography
    @JvmField val LocalTypography = typography
    @JvmField val localTypography = typography
    @JvmField val LOCAL_TEXT_STYLES = typography
    @JvmField val COLORS = colors
    @JvmField val LocalColors = colors
    @JvmField val skyColors = colors
    @JvmField val SKY_COLORS = colors
    @JvmField val LOCAL_COLORS = colors
    @JvmField val DIMENS = dimens
    @JvmField val LOCAL_DIMENS = dimens
    @JvmField val LocalDimensions = dimens
    @JvmField val dimensions = dimens
    @JvmField val DEVICE_TYPE = deviceType
    @JvmField val LOCAL_DEVICE_TYPE = deviceType
    @JvmField val LocalDeviceType = deviceType
    @JvmField val deviceKind = deviceType
    @JvmField val DEVICE = deviceType
    @JvmField val a = deviceType
    @JvmField val b = colors
    @JvmField val c = typography
    @JvmField val d = dimens
    // jshared: the spacings (the Dimens local) under the name ComposableLambdaDispatcher reads them by.
    @JvmField val SPACING = dimens
    // root: an accent colour a screen may provide for the artwork chips (ColorPaletteKt.ArtistChip);
    // a zero-alpha colour (the default) means none, and the chips use the theme's surface.
    @JvmField val accent: ProvidableCompositionLocal<androidx.compose.ui.graphics.Color> = staticCompositionLocalOf { androidx.compose.ui.graphics.Color.Transparent }
    // root: the dimensions under the name the logo chip reads (and drops) them by.
    @JvmField val SHAPES = dimens
}

/** The theme locals under the names of a second holder. */
object CompositionLocals {
    @JvmField val TYPOGRAPHY = ThemeLocals.typography
    @JvmField val SKY_TYPOGRAPHY = ThemeLocals.typography
    @JvmField val localTypography = ThemeLocals.typography
    @JvmField val COLORS = ThemeLocals.colors
    @JvmField val SKY_COLORS = ThemeLocals.colors
    @JvmField val DIMENSIONS = ThemeLocals.dimens
    @JvmField val DEVICE_TYPE = ThemeLocals.deviceType
    @JvmField val localDeviceType = ThemeLocals.deviceType
    @JvmField val localInsets = ThemeLocals.dimens

    // settings part: the theme's colours as PremiumScreens reads them (SkyColors, a palette.PlayerState).
    @JvmField val PLAYER_STATE = ThemeLocals.colors

    // settings part: the context as OssLicensesKt reads it.
    @JvmField val localContext = androidx.compose.ui.platform.LocalContext

    // settings part: the density as SettingsScreenKt reads it (a PixelDensity over LocalDensity).
    @JvmField val density = androidx.compose.runtime.compositionLocalWithComputedDefaultOf {
        PixelDensity(androidx.compose.ui.platform.LocalDensity.currentValue)
    }
}

val LocalDeviceType: ProvidableCompositionLocal<DeviceType> = ThemeLocals.deviceType

private fun typographyOf(composer: Composer): SkyTypography = composer.consume(ThemeLocals.typography)

private fun colorsOf(composer: Composer): SkyColors = composer.consume(ThemeLocals.colors)

private fun dimensOf(composer: Composer): Dimens = composer.consume(ThemeLocals.dimens)

private fun isTvOf(composer: Composer): Boolean = composer.consume(ThemeLocals.deviceType) == DeviceType.TV

/** The current theme values, read with the composer. */
object SkyTheme {
    @JvmStatic fun typography(composer: Composer): SkyTypography = typographyOf(composer)
    @JvmStatic fun colors(composer: Composer): SkyColors = colorsOf(composer)
    @JvmStatic fun dimens(composer: Composer): Dimens = dimensOf(composer)
    @JvmStatic fun isTv(composer: Composer): Boolean = isTvOf(composer)
    // jshared:
    /** The player's overlay over a screen (ComposeLambda3 kind 3, which the app does not build): nothing is drawn. */
    @JvmStatic fun playerOverlay(player: PlayerStateHolder?, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int) {}
}

/** The current theme values, read with the composer. */
object ThemeAccess {
    /** Compact controls (no on-screen close button): on TV, where back closes. */
    @JvmStatic fun compactMode(composer: Composer): Boolean = isTvOf(composer)
    @JvmStatic fun typography(composer: Composer): SkyTypography = typographyOf(composer)
    @JvmStatic fun colors(composer: Composer): SkyColors = colorsOf(composer)
    @JvmStatic fun dimens(composer: Composer): Dimens = dimensOf(composer)
    @JvmStatic fun dimensions(composer: Composer): Dimens = dimensOf(composer)
    @JvmStatic fun isTv(composer: Composer): Boolean = isTvOf(composer)
}

/** The current theme values, read with the composer. */
object ThemeHelpers {
    @JvmStatic fun currentDimens(composer: Composer): Dimens = dimensOf(composer)
    @JvmStatic fun currentSkyColors(composer: Composer): SkyColors = colorsOf(composer)
    @JvmStatic fun isTvLayout(composer: Composer): Boolean = isTvOf(composer)
}

/** The theme locals under their shortened names: a device type, b colours, c typography, d dimensions. */
object rr5 {
    @Suppress("UNCHECKED_CAST")
    @JvmField val a: ProvidableCompositionLocal<Any?> = ThemeLocals.deviceType as ProvidableCompositionLocal<Any?>
    @Suppress("UNCHECKED_CAST")
    @JvmField val b: ProvidableCompositionLocal<Any?> = ThemeLocals.colors as ProvidableCompositionLocal<Any?>
    @Suppress("UNCHECKED_CAST")
    @JvmField val c: ProvidableCompositionLocal<Any?> = ThemeLocals.typography as ProvidableCompositionLocal<Any?>
    @Suppress("UNCHECKED_CAST")
    @JvmField val d: ProvidableCompositionLocal<Any?> = ThemeLocals.dimens as ProvidableCompositionLocal<Any?>
}
