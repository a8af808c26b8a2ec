/*
 * Copies the colours of a material3 ColorScheme into long fields at construction, so later reads
 * are plain field reads. The companion's of casts an untyped argument to ColorScheme and builds
 * the copy. Each field keeps the value read at that moment, so a di0 does not follow a different
 * scheme picked later; a new one has to be made through of.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * A material3 ColorScheme's colours as SkyUiKt's drop-down menu reads them (packed), in the
 * scheme's constructor order: a primary ... V onTertiaryFixedVariant.
 */
class di0 private constructor(s: ColorScheme) {
    /**
     * There are 48 fields, 26 lower-case then 22 upper-case, one per colour; the letter says only
     * the colour's position.
     */
    @JvmField val a = p(s.primary); @JvmField val b = p(s.onPrimary); @JvmField val c = p(s.primaryContainer)
    @JvmField val d = p(s.onPrimaryContainer); @JvmField val e = p(s.inversePrimary); @JvmField val f = p(s.secondary)
    @JvmField val g = p(s.onSecondary); @JvmField val h = p(s.secondaryContainer); @JvmField val i = p(s.onSecondaryContainer)
    @JvmField val j = p(s.tertiary); @JvmField val k = p(s.onTertiary); @JvmField val l = p(s.tertiaryContainer)
    @JvmField val m = p(s.onTertiaryContainer); @JvmField val n = p(s.background); @JvmField val o = p(s.onBackground)
    @JvmField val p = p(s.surface); @JvmField val q = p(s.onSurface); @JvmField val r = p(s.surfaceVariant)
    /**
     * Here s.onSurfaceVariant still reads the constructor parameter, because in a property
     * initializer a primary-constructor parameter shadows the property of the same name.
     */
    @JvmField val s = p(s.onSurfaceVariant); @JvmField val t = p(s.surfaceTint); @JvmField val u = p(s.inverseSurface)
    @JvmField val v = p(s.inverseOnSurface); @JvmField val w = p(s.error); @JvmField val x = p(s.onError)
    @JvmField val y = p(s.errorContainer); @JvmField val z = p(s.onErrorContainer); @JvmField val A = p(s.outline)
    @JvmField val B = p(s.outlineVariant); @JvmField val C = p(s.scrim); @JvmField val D = p(s.surfaceBright)
    @JvmField val E = p(s.surfaceContainer); @JvmField val F = p(s.surfaceContainerHigh); @JvmField val G = p(s.surfaceContainerHighest)
    @JvmField val H = p(s.surfaceContainerLow); @JvmField val I = p(s.surfaceContainerLowest); @JvmField val J = p(s.surfaceDim)
    @JvmField val K = p(s.primaryFixed); @JvmField val L = p(s.primaryFixedDim); @JvmField val M = p(s.onPrimaryFixed)
    @JvmField val N = p(s.onPrimaryFixedVariant); @JvmField val O = p(s.secondaryFixed); @JvmField val P = p(s.secondaryFixedDim)
    @JvmField val Q = p(s.onSecondaryFixed); @JvmField val R = p(s.onSecondaryFixedVariant); @JvmField val S = p(s.tertiaryFixed)
    @JvmField val T = p(s.tertiaryFixedDim); @JvmField val U = p(s.onTertiaryFixed); @JvmField val V = p(s.onTertiaryFixedVariant)

    /**
     * Color.value is the colour's packed 64-bit ULong, and toLong keeps the same bits.
     * Color(value.toULong()) gives the colour back, but the long can be negative, so it is not
     * meant to be compared or ordered as a number.
     */
    private fun p(color: Color): Long = color.value.toLong()

    companion object {
        // Anything other than a ColorScheme, null included, fails the cast with an exception.
        @JvmStatic fun of(scheme: Any?): di0 = di0(scheme as ColorScheme)
    }
}
