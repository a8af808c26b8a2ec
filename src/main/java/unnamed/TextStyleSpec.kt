/*
 * Gives static access to the masked TextStyle copy. It also reads a style's font size back into
 * the packed long form that textUnit decodes.
 */
package unnamed

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** TextStyle.copy in its static default-arguments form (see copyTextStyle). */
object TextStyleSpec {
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: Any?,
        fontFeatureSettings: String?, letterSpacing: Long, decoration: Any?, shadow: Shadow?,
        lineHeight: Long, textIndent: Any?, platformStyle: Any?, mask: Int,
    ): TextStyle = copyTextStyle(style, color, fontSize, fontWeight, fontFamily, fontFeatureSettings,
        letterSpacing, decoration, shadow, lineHeight, textIndent, platformStyle, mask)

    /** The style's font size as a packed TextUnit (TextStyle.fontSize). */
    @JvmStatic fun fontSize(style: TextStyle): Long {
        val size = style.fontSize
        // The type tag sits in bits 32 to 39: 1 means sp and 2 means em.
        val type = if (size.isSp) 0x100000000L else if (size.isEm) 0x200000000L else 0L
        // An unspecified size returns 0L directly, and textUnit turns 0L back into
        // TextUnit.Unspecified. For example, 14.sp packs as textUnitOf(14f, 0x100000000L).
        return if (type == 0L) 0L else textUnitOf(size.value, type)
    }
}
