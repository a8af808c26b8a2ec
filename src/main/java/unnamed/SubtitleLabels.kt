/*
 * Maps each SubtitleSize and SubtitleStyle value to its string resource and resolves that resource
 * with stringOf and the given composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.lorreza.zapo.R

/** The subtitle appearance row's value (SettingsScreen's playback section): the size's and the style's names. */
object SubtitleLabels {
    @JvmStatic
    fun sizeLabel(size: SubtitleSize, composer: Composer): String = stringOf(
        when (size) {
            SubtitleSize.EXTRA_SMALL -> R.string.settings_subtitle_size_extra_small
            SubtitleSize.SMALL -> R.string.settings_subtitle_size_small
            SubtitleSize.NORMAL -> R.string.settings_subtitle_size_normal
            SubtitleSize.LARGE -> R.string.settings_subtitle_size_large
            SubtitleSize.EXTRA_LARGE -> R.string.settings_subtitle_size_extra_large
        },
        composer,
    )

    @JvmStatic
    fun styleLabel(style: SubtitleStyle, composer: Composer): String = stringOf(
        when (style) {
            SubtitleStyle.WHITE_OUTLINE -> R.string.settings_subtitle_style_white_outline
            SubtitleStyle.WHITE_ON_DARK -> R.string.settings_subtitle_style_white_on_dark
            SubtitleStyle.YELLOW -> R.string.settings_subtitle_style_yellow
            SubtitleStyle.BLACK_ON_LIGHT -> R.string.settings_subtitle_style_black_on_light
        },
        composer,
    )
}
