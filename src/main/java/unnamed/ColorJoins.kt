package unnamed

import androidx.compose.ui.graphics.Color

// Color helpers under the names the UI files use. A colour travels as its packed long
// (Color.value as a Long), the form the compiled UI code passes around.

internal fun packed(color: Color): Long = color.value.toLong()

internal fun color(packed: Long): Color = Color(packed.toULong())

/** Color.copy(alpha = alpha). */
internal fun withAlpha(alpha: Float, packed: Long): Long = packed(color(packed).copy(alpha = alpha))

/** Packed colour constants and Color helpers. */
object Color2 {
    /** The RGB color model's component count (VodScreens.seededColor reads it before making an sRGB color). */
    @JvmField val COLOR_MODEL: Int = androidx.compose.ui.graphics.colorspace.ColorModel.Rgb.componentCount

    /** The Color of a packed colour, as the Kotlin files construct it. */
    operator fun invoke(packed: Long): Color = color(packed)

    @JvmField val WHITE: Long = packed(Color.White)
    @JvmField val BLACK: Long = packed(Color.Black)
    @JvmField val TRANSPARENT: Long = packed(Color.Transparent)
    @JvmField val transparent: Long = packed(Color.Transparent)
    @JvmField val CLEAR: Long = packed(Color.Transparent)
    /** home: the focus and selection highlight (white, drawn with a low alpha). */
    @JvmField val HIGHLIGHT: Long = packed(Color.White)
    @JvmField val UNSPECIFIED: Long = packed(Color.Unspecified)
    @JvmField val UNSET: Long = packed(Color.Unspecified)
    /** The two statics TimeoutConstants copies (an int read first, then a long); the first commit does not give their values. */
    @JvmField val INITIAL_STATE: Int = 0
    @JvmField val DEFAULT_TIMEOUT: Long = 0L

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = unnamed.withAlpha(alpha, color)
    @JvmStatic fun copyAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)
    @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

    /** Color(argb): a packed colour from a 0xAARRGGBB long. */
    @JvmStatic fun of(argb: Long): Long = packed(Color(argb))

    /** A Color box of a packed colour, for lists the library reads (gradient stops and the like). */
    @JvmStatic @JvmName("box") fun box(color: Long): Color? = color(color)

    /** The packed value of a Color box. */
    @JvmStatic @JvmName("unbox") fun unbox(color: Color?): Long = packed(color!!)

    @JvmStatic fun alpha(color: Long): Float = color(color).alpha
    @JvmStatic fun red(color: Long): Float = color(color).red
    @JvmStatic fun green(color: Long): Float = color(color).green
    @JvmStatic fun blue(color: Long): Float = color(color).blue
    @JvmStatic fun colorToString(color: Long): String = color(color).toString()
    /** root: the colour's colour space (ColorPaletteKt's luminance check). */
    @JvmStatic fun colorSpace(color: Long): ColorSpaceInfo = ColorModels.of(color(color).colorSpace)
}

/** Packed colour constants and alpha copies. */
@Suppress("PROTECTED_IN_FINAL")
class ColorValue protected constructor(@JvmField val packed: Long) {
    // jshared: a boxed colour as the Java files build one (new ColorValue(packed), arrays of them
    // for gradients). The constructor is protected so that Java callers in this package reach it
    // while Kotlin's ColorValue(packed) stays the companion's Color.
    companion object {
        /** The Color of a packed colour, as the Kotlin files construct it. */
        operator fun invoke(packed: Long): Color = color(packed)

        @JvmField val WHITE: Long = packed(Color.White)
        @JvmField val white: Long = packed(Color.White)
        @JvmField val black: Long = packed(Color.Black)
        @JvmField val transparent: Long = packed(Color.Transparent)

        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = unnamed.withAlpha(alpha, color)
    }
}

/** Packed colour constants, alpha copies and Color(argb). */
object ColorValues {
    @JvmField val WHITE: Long = packed(Color.White)
    @JvmField val white: Long = packed(Color.White)
    @JvmField val BLACK: Long = packed(Color.Black)

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = unnamed.withAlpha(alpha, color)
    @JvmStatic fun fromArgb(argb: Long): Long = packed(Color(argb))
}

/** Color.Companion values and Color.copy(alpha) under their shortened names. */
object wh0 {
    @JvmField val b: Long = packed(Color.Black)
    @JvmField val c: Long = packed(Color.White)
    @JvmField val f: Long = packed(Color.Transparent)
    @JvmField val g: Long = packed(Color.Unspecified)
    /** The sRGB colour space's id (the low bits of a packed colour). */
    @JvmField val h: Int = 0

    /** A provided content colour (LocalContentColor provides color). */
    @JvmStatic fun provide(local: androidx.compose.runtime.ProvidableCompositionLocal<Color>, color: Long): androidx.compose.runtime.ProvidedValue<Color> = local provides color(color)

    /** The packed value of a Color that a composition local holds. */
    @JvmStatic fun unbox(color: Any?): Long = packed(color as Color)

    @JvmStatic fun b(alpha: Float, color: Long): Long = withAlpha(alpha, color)
    // jshared:
    /** A packed colour converted into a colour space (Color.convert). */
    @JvmStatic fun a(color: Long, space: ColorSpaceRef): Long = packed(color(color).convert(space.space))
}

/** Equality of two packed colours (Color.equals). */
object ColorCompare {
    @JvmStatic fun equal(a: Long, b: Long): Boolean = color(a) == color(b)
}

/** Color.toString of a packed colour (SkyColors.ColorText hands on to it: a top-level ColorText would clash with PlayerDeckScreenKt's colour ColorText). */
object ColorTexts {
    @JvmStatic fun format(color: Long): String = color(color).toString()
}
