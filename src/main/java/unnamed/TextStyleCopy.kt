package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * TextStyle.copy in the static default-arguments form the UI files call (style, color, fontSize,
 * fontWeight, an unused slot, fontFeatureSettings, letterSpacing, an unused slot, shadow, lineHeight,
 * two unused slots, mask). A set bit in mask keeps the style's own value: bit 0 color, 1 fontSize,
 * 2 fontWeight, 6 fontFeatureSettings, 7 letterSpacing, 13 shadow, 17 lineHeight; the unused slots
 * are always passed empty.
 */
internal fun copyTextStyle(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, decoration: Any?, shadow: Shadow?,
    lineHeight: Long, textIndent: Any?, platformStyle: Any?, mask: Int,
): TextStyle = style.copy(
    color = if (mask and 1 != 0) style.color else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) style.fontSize else textUnit(fontSize),
    fontWeight = if (mask and 4 != 0) style.fontWeight else fontWeight,
    fontFeatureSettings = if (mask and 64 != 0) style.fontFeatureSettings else fontFeatureSettings,
    letterSpacing = if (mask and 128 != 0) style.letterSpacing else textUnit(letterSpacing),
    shadow = if (mask and 8192 != 0) style.shadow else shadow,
    lineHeight = if (mask and 131072 != 0) style.lineHeight else textUnit(lineHeight),
)

/** A TextUnit from its packed long (type in bits 32 to 39: 1 sp, 2 em, 0 unspecified). */
internal fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** TextStyle.copy under its shortened name. */
object ma6 {
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?,
        fontFeatureSettings: String?, letterSpacing: Long, decoration: Any?, shadow: Shadow?,
        lineHeight: Long, textIndent: Any?, platformStyle: Any?, mask: Int,
    ): TextStyle = copyTextStyle(style, color, fontSize, fontWeight, fontFamily, fontFeatureSettings,
        letterSpacing, decoration, shadow, lineHeight, textIndent, platformStyle, mask)
}

/** TextStyle.copy as the Kotlin UI files call it, on the companion. */
fun TextStyle.Companion.copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, decoration: Any?, shadow: Shadow?,
    lineHeight: Long, textIndent: Any?, platformStyle: Any?, mask: Int,
): TextStyle = copyTextStyle(style, color, fontSize, fontWeight, fontFamily, fontFeatureSettings,
    letterSpacing, decoration, shadow, lineHeight, textIndent, platformStyle, mask)
