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
}
