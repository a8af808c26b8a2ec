@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.produceState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope

// The Compose calls and small types of the movie and series screens (VodScreens) under the names
// they use, handing on to the library (see ComposeCalls.kt).

/**
 * Whether the premium features show (ratings, trailer previews; without them the poster layout): the screens read it from
 * FlagLocals.LOCAL_FLAG. The first commit's older series row (VodDetailsContent, left out) reads the same value as the
 * user's subscription, so the root provides it from the premium state (AppRouteScreens.withScreens).
 */
class FlagState(@JvmField val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}

object FlagLocals {
    /** The premium flag; the root provides it from the premium state (unpaid, so off, unless a test sets premium). */
    @JvmField val LOCAL_FLAG: ProvidableCompositionLocal<FlagState> = staticCompositionLocalOf { FlagState(false) }

    /** The tint of a locked group's lock mark (amber). */
    @JvmField val LOCK_TINT: Long = packed(Color(0xFFFFC107))
}

/** The window's size class as the details screens ask it. */
object ScreenInfo {
    @JvmStatic fun currentWindowInfo(composer: Composer): Any = composeValue(composer) { LocalConfiguration.current }

    @JvmStatic fun currentDimens(composer: Composer): Dimens = composeValue(composer) { ThemeLocals.dimens.current }

    /** A TV or a window at least 840 dp wide: the side-by-side layout. */
    @JvmStatic fun isWideLayout(composer: Composer): Boolean = composeValue(composer) {
        ThemeLocals.deviceType.current == DeviceType.TV || LocalConfiguration.current.screenWidthDp >= 840
    }
}

object BasicColors {
    /** Black, as a packed color. */
    @JvmField val NEUTRAL: Long = packed(Color.Black)

    /** The theme's background behind [modifier]. */
    @JvmStatic fun withBackground(composer: Composer, modifier: Modifier): Modifier =
        composeValue(composer) { modifier.background(color(ThemeLocals.colors.current.background)) }
}

/** Gradients over color stops (pairs of position and Color). */
object Gradients {
    private fun stops(pairs: Array<out kotlin.Pair<*, *>>): Array<kotlin.Pair<Float, Color>> =
        pairs.map { (it.first as Number).toFloat() to (it.second as Color) }.toTypedArray()

    /** Top to bottom. */
    @JvmStatic fun linear(pairs: Array<out kotlin.Pair<*, *>>): Brush = Brush.verticalGradient(*stops(pairs))

    /** From the center outwards (the center and radius at their defaults). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun radial(pairs: Array<out kotlin.Pair<*, *>>, x: Float, y: Float, mask: Int): Brush = Brush.radialGradient(*stops(pairs))
}

object AspectModifiers {
    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}

object BlurModifiers {
    @JvmStatic fun blur(modifier: Modifier, radiusX: Float, radiusY: Float): Modifier = modifier.blur(radiusX.dp, radiusY.dp)
}

/** An image from a URL (coil), cropped to its bounds. */
object RemoteImages {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun image(url: String?, description: String?, modifier: Modifier?, placeholder: Any?, error: Any?, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { AsyncImage(model = url, contentDescription = description, modifier = modifier ?: Modifier, contentScale = ContentScale.Crop) }
}

object KeyedStrings {
    /** A string resource (read in its own group in the compiled form). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun resourceInGroup(composer: Composer, key: Int, id: Int, composer2: Composer, unused: Boolean): String = stringOf(id, composer)

    /** A view model key: the prefix and the id. */
    @JvmStatic fun concatKey(prefix: String, id: Long): String = prefix + id
}

/** An icon in a tint. */
object Icons {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) { Icon(painter, description, modifier ?: Modifier, color(tint)) }
}

object Locals {
    @JvmField val CONFIGURATION = LocalConfiguration
    /** The density as root's ScreenDensity (ComposeBlockLambda kind 0, the artwork chip's logo, reads it). */
    @JvmField val DENSITY: ProvidableCompositionLocal<ScreenDensity> = ScreenDensity.LOCAL
}

/** A view model store owner's store and default factory, as the details screens pass them. */
object StoreOwnerExt {
    /** The owner itself: the creation extras are read from it. */
    @JvmStatic fun viewModelStore(owner: ViewModelStoreOwner): ViewModelStoreOwner = owner

    @JvmStatic fun defaultFactory(owner: ViewModelStoreOwner): ViewModelProvider.Factory? =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
}

object ExtrasFactory {
    /** The owner's default creation extras (empty when it has none). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun create(owner: ViewModelStoreOwner, composer: Composer): ViewModelExtras =
        ViewModelExtras((owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
}

/** A measure policy that the screens' inlined rows lay out with. */
interface FlowPolicy : MeasurePolicy

private class RowPolicy(policy: MeasurePolicy) : FlowPolicy, MeasurePolicy by policy

object FlowLayouts {
    /** A row's measure policy (the arrangement and vertical alignment of its children). */
    @JvmStatic fun flowLayout(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): FlowPolicy =
        composeValue(composer) { RowPolicy(rowMeasurePolicy(arrangement, alignment)) }
}

object FlowRows {
    /** FlowRow with its arrangements; the content is the compiled lambda of the row's scope. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun flowRow(
        modifier: Modifier?, horizontal: Arrangement.Horizontal, vertical: Arrangement.Vertical, alignment: Alignment.Vertical?,
        maxItems: Int, maxLines: Int, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = compose(composer) {
        FlowRow(modifier ?: Modifier, horizontal, vertical, alignment ?: Alignment.Top) {
            (composableAs<Function3<FlowRowScope, Composer, Int, Unit>>(content)).invoke(this, currentComposer, 0)
        }
    }
}

/**
 * The details screens' clickable card: a Surface in [shape] that grows by [pressedScale] while
 * focused, with the compiled content lambda inside.
 */
object SkySurface {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun surface(
        onClick: Function0<*>, modifier: Modifier?, interaction: Any?, selected: Boolean, shape: Shape, color: Long, contentColor: Long,
        border: Any?, elevation: Long, tonal: Int, glow: Any?, pressedScale: Float?, enabled: Boolean, content: Function2<*, *, *>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = compose(composer) {
        val focused = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        Surface(
            onClick = { onClick.invoke() },
            modifier = (modifier ?: Modifier)
                .androidFocusWatch { focused.value = it }
                .scale(if (focused.value) (pressedScale ?: 1f) else 1f),
            shape = shape,
        ) { (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0) }
    }

    private fun Modifier.androidFocusWatch(onChange: (Boolean) -> Unit): Modifier = this.onFocusChanged { onChange(it.isFocused) }
}

/** HSL's channel function (Color.hsl, saturation 0.45): channel 0 red, 8 green, 4 blue. */
object HslMath {
    @JvmStatic fun channel(hue: Float, lightness: Float, n: Int): Float {
        val k = (n + hue / 30f) % 12f
        val a = 0.45f * minOf(lightness, 1f - lightness)
        return lightness - a * maxOf(-1f, minOf(k - 3f, 9f - k, 1f))
    }
}

/** A value produced by a suspend block (produceState with two keys, starting from null). */
object ProducedStates {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun produce(key1: Any?, key2: Any?, producer: Function2<*, *, *>, composer: Composer): State<Any?> = composeValue(composer) {
        produceState<Any?>(null, key1, key2) {
            (producer as suspend androidx.compose.runtime.ProduceStateScope<Any?>.() -> Unit).invoke(this)
        }
    }
}

/** The trailer's silent preview on the details screen (premium): its YouTube thumbnail. */
object TrailerPreviews {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun preview(key: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = compose(composer) {
        AsyncImage(
            model = "https://img.youtube.com/vi/$key/hqdefault.jpg", contentDescription = null,
            modifier = (modifier ?: Modifier).aspectRatio(16f / 9f), contentScale = ContentScale.Crop,
        )
    }
}

/** The window's system bar insets as the details screens pad their content by them (LocalVodInsets). */
class InsetsValues(@JvmField val insets: WindowInsets)

/** A lazy row's content padding (UiUtils.defaultContentPadding). */
class LazyListOptions(padding: PaddingValues) : PaddingValues by padding

/** The details screen's poster: its URL and the content drawn under it (the actions). */
class PosterSlot(@JvmField val url: Any?, @JvmField val content: Any?)

/** A movie's related rows: more of its group and more of its year (MovieListLoader's two queries). */
class RelatedLists(@JvmField val sameGroup: List<VodItem>, @JvmField val sameYear: List<VodItem>)
