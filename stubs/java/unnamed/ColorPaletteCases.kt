// Stand-ins: what ColorPaletteKt.ColorDot (a second channel row, which no file calls) names and the
// first commit lacks: its quality badge's type, its content and its restart block. Nothing builds them.
package unnamed

import androidx.compose.ui.Modifier

/** ColorDot's quality badge (its values are not known: no caller passes one). */
enum class ContentQuality

/** ColorDot's content. */
class ChannelInfoContent(
    colors: SkyColors, title: String, detail: String?, progress: Float?, subtitle: String?, label: String?, number: Int?,
    quality: ContentQuality?, flag3: Boolean, flag2: Boolean, flag: Boolean,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException()
}

/** ColorDot's restart block. */
class SongRowBlock(
    title: String, subtitle: String?, detail: String?, onClick: Function0<*>, modifier: Modifier?, number: Int?, flag: Boolean,
    progress: Float?, onLongClick: Function0<*>?, flag2: Boolean, flag3: Boolean, label: String?, quality: ContentQuality?, changed: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int): Unit = throw UnsupportedOperationException()
}
