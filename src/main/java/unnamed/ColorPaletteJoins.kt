/*
 * Connects ColorPaletteKt's composables to the objects Compose and coil call back. Palettes boxes
 * the preset colours, and ImageStateCallback records a loaded logo into states. AlbumCardContent
 * draws a card's row. Four restart blocks call their ColorPaletteKt composable again with the
 * captured arguments. Colours travel as packed longs and become Color through color() only when
 * drawn.
 */
package unnamed

import android.os.SystemClock
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest
import coil3.toBitmap
import java.util.concurrent.ConcurrentHashMap

// ColorPaletteKt's content and restart blocks, its initials palette and the logo chip's load callback:
// what calls ColorPaletteKt or reads the loaded logo (ColorPaletteTypes.kt holds the plain types).
object Palettes {
    /**
     * Built on first use of Palettes, in presetColors' order; each preset must be a Color or the
     * cast throws ClassCastException.
     */
    @JvmField val COLORS: java.util.ArrayList<ColorBox> =
        java.util.ArrayList(ColorPaletteKt.presetColors.map { ColorBox(packed(it as Color)) })
}

/**
 * coil's success callback for a logo; kind is kept but never read.
 */
class ImageStateCallback(
    private val sizeState: MutableState<Any?>,
    private val imageState: MutableState<Any?>,
    private val revealed: MutableState<Any?>?,
    @Suppress("unused") private val kind: Byte,
) : ProgressListener {
    /**
     * Leaves revealed null, so a load sets only the size and image states.
     */
    constructor(sizeState: MutableState<Any?>, imageState: MutableState<Any?>, kind: Byte) : this(sizeState, imageState, null, kind)

    override fun invoke(state: Any?): Any? {
        // Only a Success state fits this cast; any other state type throws.
        val image = (state as AsyncImagePainter.State.Success).result.image
        // The loaded image's pixel width.
        sizeState.value = image.width
        // If toBitmap throws, the image state is set to null instead of the failure propagating.
        imageState.value = runCatching { ImageData(image.toBitmap()) }.getOrNull()
        // Set only when a revealed state was supplied.
        revealed?.value = true
        return Unit
    }
}

/**
 * The content lambda of a card; the three flag fields are stored but nothing reads them.
 */
class AlbumCardContent(
    private val tv: Boolean,
    private val number: Int?,
    private val colors: SkyColors,
    private val subtitle: String?,
    private val title: String,
    private val artWidth: Float,
    private val logoUrl: String?,
    private val detail: String?,
    private val progress: Float?,
    private val action: String?,
    @Suppress("unused") private val flag3: Boolean,
    @Suppress("unused") private val flag2: Boolean,
    @Suppress("unused") private val flag: Boolean,
) : Function2<Any?, Any?, Any?> {
    /**
     * The changed flags are ignored; the row is composed through compose with Content as its body.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        compose(composer as Composer) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        val typography = currentComposer.consume(ThemeLocals.typography)
        // Horizontal padding is 12dp when tv is true and 16dp otherwise, with 8dp top and bottom.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = if (tv) 12.dp else 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // No number text when number is null.
            if (number != null) {
                Text(number.toString(), style = typography.label, color = color(colors.textSecondary))
            }
            // A width of artWidth dp and a 16:9 height, so 160 gives 90dp; ArtistChip gets no
            // second URL, changed 0 and default mask 8.
            Box(Modifier.width(artWidth.dp).aspectRatio(16f / 9f)) {
                ColorPaletteKt.ArtistChip(logoUrl, title, Modifier.fillMaxSize(), null, currentComposer, 0, 8)
            }
            // weight(1f) gives this column the width left after the number, the art and the
            // action.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(title, style = typography.title, color = color(colors.textPrimary), maxLines = 1, overflow = TextOverflow.Ellipsis)
                // Keeps subtitle and detail only when non-null and not blank, joined by " · ":
                // "News" with a null detail gives "News", and two blanks give an empty string, so
                // no second line is drawn.
                val second = listOfNotNull(subtitle, detail).filter { it.isNotBlank() }.joinToString(" · ")
                if (second.isNotEmpty()) {
                    Text(second, style = typography.body, color = color(colors.textSecondary), maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                if (progress != null) {
                    // The badge is drawn only when progress is given, 4dp below the text.
                    ColorPaletteKt.ProgressBadge(progress, Modifier.padding(top = 4.dp), currentComposer, 0, 0)
                }
            }
            // An optional trailing label in the accent colour.
            if (action != null) {
                Text(action, style = typography.label, color = color(colors.accent))
            }
        }
    }
}

/**
 * Restart block holding every AlbumCard argument so the card can be recomposed on its own.
 */
class AlbumCardBlock(
    private val title: String, private val subtitle: String?, private val detail: String?, private val onClick: Function0<*>,
    private val modifier: Modifier?, private val number: Int?, private val flag: Boolean, private val progress: Float?,
    private val action: String?, private val onLongClick: Function0<*>?, private val flag2: Boolean, private val flag3: Boolean,
    private val logoUrl: String?, private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * force is ignored; changed has bit 0 set before Preconditions3.keyOf, and defaults passes
     * through unchanged.
     */
    override fun invoke(composer: Composer, force: Int) {
        ColorPaletteKt.AlbumCard(title, subtitle, detail, onClick, modifier, number, flag, progress, action, onLongClick, flag2, flag3, logoUrl,
            composer, Preconditions3.keyOf(changed or 1), defaults)
    }
}

class ArtistChipBlock(
    private val url: String?, private val label: String, private val modifier: Modifier?, private val secondUrl: String?,
    private val changed: Int, private val defaults: Int, @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Re-enters ArtistChip the same way; kind is unused.
        ColorPaletteKt.ArtistChip(url, label, modifier, secondUrl, composer, Preconditions3.keyOf(changed or 1), defaults)
    }
}

class LoadingIndicatorBlock(
    private val column: Boolean, private val modifier: Modifier?, private val changed: Int, @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // LoadingIndicator takes no defaults mask, only the keyed changed flags.
        ColorPaletteKt.LoadingIndicator(column, modifier, composer, Preconditions3.keyOf(changed or 1))
    }
}

class ProgressBadgeBlock(
    private val progress: Float?, private val modifier: Modifier?, private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Re-enters ProgressBadge with its captured progress, modifier and defaults.
        ColorPaletteKt.ProgressBadge(progress, modifier, composer, Preconditions3.keyOf(changed or 1), defaults)
    }
}
