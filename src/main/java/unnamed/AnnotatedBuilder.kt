@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

/**
 * The metadata line's styled text as VodScreens.MetadataLine builds it (Compose's
 * AnnotatedString.Builder in its compiled form): the text, the spans and the open ones; toBuilt
 * gives the AnnotatedString.
 */
class AnnotatedBuilder {
    @JvmField val text: StringBuilder = StringBuilder()
    @JvmField val spans: ArrayList<StyledRange> = ArrayList()
    @JvmField val activeSpans: ArrayList<StyledRange> = ArrayList()

    /** Ends the span at [index] where the text now ends. */
    fun pop(index: Int) {
        val range = spans[index]
        range.end = text.length
        activeSpans.remove(range)
    }

    fun toBuilt(): TextBuffer {
        val builder = AnnotatedString.Builder(text.toString())
        for (range in spans) builder.addStyle(range.span.style, range.start, if (range.end < 0) text.length else range.end)
        return TextBuffer(builder.toAnnotatedString())
    }
}

/** A span's style (SpanStyle; arguments after color are left at their defaults where mask says so, as its compiled constructor). */
class TextSpan(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?, featureSettings: String?,
    letterSpacing: Long, baselineShift: Any?, transform: TextGeometricTransform?, locales: LocaleList?, background: Long,
    decoration: TextDecoration?, shadow: Shadow?, @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    @JvmField val style: SpanStyle = SpanStyle(
        color = color(color),
        fontSize = if (fontSize == 0L) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = fontWeight,
        fontStyle = fontStyle as FontStyle?,
        fontSynthesis = fontSynthesis as FontSynthesis?,
        fontFamily = fontFamily,
        fontFeatureSettings = featureSettings,
        letterSpacing = if (letterSpacing == 0L) TextUnit.Unspecified else TextUnit(letterSpacing),
        baselineShift = baselineShift as BaselineShift?,
        textGeometricTransform = transform,
        localeList = locales,
        background = if (background == 0L) Color.Unspecified else color(background),
        textDecoration = decoration,
        shadow = shadow,
    )
}

/** A span over the text from [start] to [end] (-1 or 0 with mask: open until popped). */
class StyledRange(@JvmField val span: TextSpan, @JvmField val start: Int, end: Int, mask: Int) {
    @JvmField var end: Int = if (mask and 4 != 0) -1 else end
}

/** The built styled text (an AnnotatedString). */
class TextBuffer(@JvmField val text: AnnotatedString)
