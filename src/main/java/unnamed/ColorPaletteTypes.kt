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

// The types ColorPaletteKt (the channel card, the artwork chip, the progress track, the loading
// placeholders) and ComposeBlockLambda kind 0 (the chip's logo) read, and the built holders' new members
// hand out (they name no target class: ColorPaletteJoins.kt holds what calls ColorPaletteKt).
/** Modifier.semantics(mergeDescendants) filled by a semantics block (the card's Surface modifier). */
object SurfaceStateFactory {
    @JvmStatic fun create(modifier: Modifier?, mergeDescendants: Boolean, properties: ProgressListener): Modifier =
        (modifier ?: Modifier).semantics(mergeDescendants) { properties.invoke(this) }
}

/** The cards' semantics block: the card reads as its title (kind 5 the row, 6 the channel card). */
class SongProgressListener(private val title: String, @Suppress("unused") private val kind: Byte) : ProgressListener {
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).contentDescription = title
        return Unit
    }
}

/** Modifier (the companion, the empty modifier) under the type name the cards give it. */
class BoxOwner private constructor() : Modifier by Modifier {
    companion object {
        @JvmField val modifierCompanion: BoxOwner = BoxOwner()
    }
}

/** Shape under the name the cards' backgrounds take it by (AlignmentValue.circle: the rectangle). */
class BasicShape(base: Shape) : Shape by base

/** A measure policy under the name the progress track's box reads (SectionHeader.alignBox). */
class ShapeHolder(base: MeasurePolicy) : MeasurePolicy by base

/**
 * The reload marks of the channel logos: each mark (retry) resets the chips' load states, as
 * their count keys them (ColorPaletteKt.ArtistChip, ImageLoaderState).
 */
class ArtistList {
    private val marks = mutableStateListOf<Long>()

    fun size(): Int = marks.size

    fun add(mark: Long) {
        marks.add(mark)
    }
}

object ArtistState {
    @JvmField val artistList = ArtistList()

    /** Loads every logo again (for example once the network is back). */
    @JvmStatic fun reload() = artistList.add(SystemClock.uptimeMillis())
}

/** The logo requests' generation: a new reload mark makes the chips build their requests again. */
object ImageLoaderState {
    fun generation(): Int = ArtistState.artistList.size()
}

/** The answers of the logo contrast check (ContrastChecker's cache) by logo address. */
object ContrastCache {
    @JvmField val results: android.util.LruCache<String, Boolean> = ContrastChecker.resultCache
}

/** A colour's colour space and its model (packed as ColorModel packs it). */
open class ColorSpaceInfo(@JvmField val model: Long, @JvmField val space: ColorSpace)

/** An RGB colour space: its electro-optical transfer function (linearises a channel). */
class RgbColorSpace(space: Rgb) : ColorSpaceInfo(ColorModels.RGB, space) {
    @JvmField val eotf: DoubleFunction = object : DoubleFunction {
        override fun apply(x: Double): Double = space.eotf(x)
    }
}

/** ColorModel's packed values (component count in the high word, id in the low) and names. */
object ColorModels {
    @JvmField val RGB: Long = 12884901888L
    @JvmField val XYZ: Long = 12884901889L
    @JvmField val LAB: Long = 12884901890L
    @JvmField val CMYK: Long = 17179869187L

    @JvmStatic fun of(model: ColorModel): Long = when (model) {
        ColorModel.Rgb -> RGB
        ColorModel.Xyz -> XYZ
        ColorModel.Lab -> LAB
        else -> CMYK
    }

    @JvmStatic fun of(space: ColorSpace): ColorSpaceInfo = if (space is Rgb) RgbColorSpace(space) else ColorSpaceInfo(of(space.model), space)

    @JvmStatic fun sameModel(a: Long, b: Long): Boolean = a == b

    @JvmStatic fun describe(model: Long): String = when (model) {
        RGB -> "Rgb"
        XYZ -> "Xyz"
        LAB -> "Lab"
        CMYK -> "Cmyk"
        else -> "Unknown"
    }
}

/**
 * A double to double function (ui-graphics' colour space transfer functions): apply. The identity
 * R8 merged into ErrorsAndQueries implements it as passThroughDouble.
 */
interface DoubleFunction {
    fun apply(x: Double): Double = passThroughDouble(x)

    fun passThroughDouble(d: Double): Double = apply(d)
}

/** Padding under the names the loading placeholders call it by. */
object XrApi {
    @JvmStatic fun paddingAll(modifier: Modifier?, all: Float): Modifier = (modifier ?: Modifier).padding(all.dp)

    /** Bit 0 of mask: horizontal takes its default (0), bit 1: vertical. */
    @JvmStatic fun paddingHV(modifier: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier =
        (modifier ?: Modifier).padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )
}

/** Arrangement.spacedBy under the name the loading placeholders build it by. */
class SpringSpec(space: Float, rtlMirror: Boolean, alignment: Function2<Int, androidx.compose.ui.unit.LayoutDirection, Int>?) :
    SpacedArrangement(space, rtlMirror, alignment)

/** A Column's measure policy (the column placeholder); the alignment's horizontal bias is used. */
object AnimatedShape {
    @JvmStatic fun rememberAnimatedShape(arrangement: Arrangement.Vertical, alignment: Alignment, composer: Composer, changed: Int): MeasurePolicy {
        val horizontal = (alignment as? BiasAlignment)?.let { BiasAlignment.Horizontal(it.horizontalBias) } ?: Alignment.Start
        return LayoutPolicies.column(arrangement, horizontal, composer, changed)
    }
}

/** A Row's measure policy (the row placeholder). */
object AnimatedIndicator {
    @JvmStatic fun rememberAnimatedIndicator(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        LayoutPolicies.row(arrangement, alignment, composer, changed)
}

object AspectRatioModifiers {
    @JvmStatic fun aspectRatio(modifier: Modifier?, ratio: Float): Modifier = (modifier ?: Modifier).aspectRatio(ratio)
}

/** A size in dp that the logo chip compares (the smaller of its width and 1.6 times its height). */
class LayoutDimension(@JvmField val value: Float) : Comparable<LayoutDimension> {
    override fun compareTo(other: LayoutDimension): Int = value.compareTo(other.value)
}

/** A packed colour (the initials badge's background) and the badge text's colour. */
class ColorBox(@JvmField val value: Long) {
    companion object {
        @JvmField val FOREGROUND: Long = packed(Color.White)
    }
}

/** The initials badges' background colours: ColorPaletteKt's eight preset colours. */
/** The light plate drawn behind a logo that is too dark for the chip's dark background. */
object Overlays {
    @JvmField val DIM: Long = packed(Color.White.copy(alpha = 0.85f))
}

/** joinToString's transform of the initials badge (kind 9): a word's first character, upper case. */
class WordTransform(@Suppress("unused") private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(word: Any?): Any? = (word as CharSequence).first().uppercaseChar().toString()
}

/**
 * The density as the logo chip reads it (its pixel sizes, its badge's text size): roundToPx(dp)
 * and toSp(dp), the latter a TextUnit packed as a long (TextAppearance.copy takes it).
 */
class ScreenDensity(private val base: Density) : Density by base {
    fun roundToPx(dp: Float): Int = with(base) { dp.dp.roundToPx() }

    fun toSp(dp: Float): Long = TextAppearance.pack(with(base) { dp.dp.toSp() })

    companion object {
        /** The local the chip reads it from (Locals.DENSITY). */
        @JvmField val LOCAL: ProvidableCompositionLocal<ScreenDensity> = compositionLocalWithComputedDefaultOf {
            ScreenDensity(LocalDensity.currentValue)
        }
    }
}

/** TextStyle.copy in its compiled form (bit n of mask: argument n + 1 keeps the style's value). */
object TextAppearance {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, letterSpacing: Long,
        fontFamily: Any?, fontFeatureSettings: Any?, background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
    ): TextStyle = style.copy(
        color = if (mask and 1 != 0) style.color else color(color),
        fontSize = if (mask and 2 != 0) style.fontSize else unpack(fontSize),
    )

    /** A TextUnit's packing: its type (1 sp, 2 em) in the high word, its value's float bits in the low. */
    @JvmStatic fun pack(unit: TextUnit): Long {
        val type = if (unit.isSp) 1L else if (unit.isEm) 2L else 0L
        return (type shl 32) or (java.lang.Float.floatToRawIntBits(unit.value).toLong() and 0xffffffffL)
    }

    @JvmStatic fun unpack(packed: Long): TextUnit {
        val value = java.lang.Float.intBitsToFloat(packed.toInt())
        return when (packed ushr 32) {
            1L -> value.sp
            2L -> TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }
}

/** An image request (coil) under construction: data, the pixel size, build. */
class ImageRequestBuilder(context: android.content.Context) {
    private val builder = ImageRequest.Builder(context)
    @JvmField var data: Any? = null
    private var width = 0
    private var height = 0

    fun size(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun build(): ImageRequest {
        builder.data(data)
        if (width > 0 && height > 0) builder.size(width, height)
        return builder.build()
    }
}

/** AsyncImage (coil) with success and error callbacks; bit 11 of mask: alpha takes its default (1). */
object AsyncImages {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun show(
        request: ImageRequest, contentDescription: String?, modifier: Modifier?, onSuccess: ProgressListener?, onError: ProgressListener?,
        contentScale: ContentScale, alpha: Float, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = compose(composer) {
        AsyncImage(
            model = request,
            contentDescription = contentDescription,
            modifier = modifier ?: Modifier,
            onSuccess = onSuccess?.let { callback -> { state: AsyncImagePainter.State.Success -> callback.invoke(state) } },
            onError = onError?.let { callback -> { state: AsyncImagePainter.State.Error -> callback.invoke(state) } },
            contentScale = contentScale,
            alpha = if (mask and 0x800 != 0) 1f else alpha,
        )
    }
}

/**
 * The logo chip's success callbacks (ComposeBlockLambda kind 0): the loaded logo's pixel width goes
 * to the size state and the logo itself (as ImageData, for the contrast check) to the image state.
 * Kind 0 is the first logo's; kind 3 the second one's, which is then shown in the first one's place
 * (revealed).
 */
/**
 * The channel card's content (ColorPaletteKt.AlbumCard): its number, the logo chip (artWidth wide,
 * 16:9), the title over its subtitle and detail, the progress track when progress is given, and the
 * action label at the end. The three flags are passed false by the only caller (the hidden channels
 * list); their marks are not known and nothing is drawn for them.
 */
/** AlbumCard's restart block. */
/** ArtistChip's restart block. */
/** LoadingIndicator's restart block. */
/** ProgressBadge's restart block. */