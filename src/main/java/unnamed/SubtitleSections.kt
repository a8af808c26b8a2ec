package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The subtitle dialog's parts (ScreenContentLambda kind 15, which the settings' subtitle dialog
 * builds): a titled section, the size choices (SizeSectionContent) and the preview line in the
 * chosen style and size.
 */
object SubtitleSections {
    /** A section: its title in the label style, then its content (a composable lambda). */
    @JvmStatic
    fun section(title: String, content: Function2<*, *, *>, composer: Composer, changed: Int) {
        val typography = composer.consume(ThemeLocals.typography)
        val colors = composer.consume(ThemeLocals.colors)
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        compose(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, style = typography.label, color = color(colors.textSecondary))
                body()
            }
        }
    }

    /**
     * The preview line: text of fontSize (a packed sp value) in the style's colours, white with
     * an outline, white or yellow on a dark band, or black on a light band. Bit 3 of mask leaves
     * out the modifier.
     */
    @JvmStatic
    fun preview(text: String, style: SubtitleStyle, fontSize: Long, modifier: Modifier?, composer: Composer, changed: Int, mask: Int) {
        val shadow = Shadow(Color.Black, blurRadius = 6f)
        val (textColor, band, outline) = when (style) {
            SubtitleStyle.WHITE_OUTLINE -> Triple(Color.White, Color.Transparent, true)
            SubtitleStyle.WHITE_ON_DARK -> Triple(Color.White, Color.Black.copy(alpha = 0.75f), false)
            SubtitleStyle.YELLOW -> Triple(Color(0xFFFFEB3B), Color.Transparent, true)
            SubtitleStyle.BLACK_ON_LIGHT -> Triple(Color.Black, Color(0xFFF2F2F2), false)
        }
        val base = if (mask and 8 != 0 || modifier == null) Modifier else modifier
        compose(composer) {
            Text(
                text,
                modifier = base.background(band, RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
                style = TextStyle(color = textColor, fontSize = textUnit(fontSize), textAlign = TextAlign.Center, shadow = if (outline) shadow else null),
            )
        }
    }
}

/**
 * The subtitle dialog's size choices (the content of its size section): one chip per size, the
 * current one selected; a pick hands the appearance with that size to onChange. The first chip
 * takes the dialog's focus requester.
 */
class SizeSectionContent(
    private val state: SubtitlePreviewState,
    private val focus: FocusRequester,
    private val onChange: ProgressListener,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        compose(composer) { Sizes() }
    }

    @Composable
    private fun Sizes() {
        val typography = SkyTheme.typography(currentComposer)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            SubtitleSize.values().forEachIndexed { index, size ->
                FilterChip(
                    selected = size == state.size,
                    onClick = { onChange.invoke(SubtitlePreviewState(size, state.style, state.position)) },
                    label = { Text(SubtitleLabels.sizeLabel(size, currentComposer), style = typography.label) },
                    modifier = if (index == 0) Modifier.focusRequester(focus) else Modifier,
                )
            }
        }
    }
}
