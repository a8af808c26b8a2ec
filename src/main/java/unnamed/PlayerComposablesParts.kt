package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.lorreza.zapo.R
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// PlayerComposables' parts: the title tiles of the media rows. A tile is a plain card, or, inside a
// preview host (PicturePreviewHost), a tile that widens from its collapsed width to a 16:9 picture
// when it is the row's current tile, loads the title's preview (title, logo, backdrop) from the
// provided PreviewProvider and fades the backdrop in under its label.

/** A title's preview as the tiles show it: its title, its logo and its backdrop picture. */
open class ErrorState(@JvmField val title: String?, @JvmField val logoUrl: String?, @JvmField val imageUrl: String?)

/** Loads a title's preview (provided to the tiles through PlayerComposables.IconSizeLocal). */
fun interface PreviewProvider {
    suspend fun preview(type: ContentType, id: Long): ErrorState?
}

/** A tile's sizes: the base, the collapsed width, the picture's height and the expanded (16:9) width. */
class Dimensions(
    @JvmField val base: Float,
    @JvmField val collapsedSize: Float,
    @JvmField val pictureHeight: Float,
    @JvmField val expandedWidth: Float,
)

/** Where a tile was last placed in its row (its left edge, px). */
class TilePlacement {
    @JvmField var left = 0f
}

/**
 * The preview host's state for its row: which tile is current (the first one shown whole once the
 * row rests), how far each tile is expanded, and where each was placed. [drive] runs the expansion
 * while the row has the focus.
 */
class ImageResourceHolder(@JvmField val listState: ListState, private val scope: CoroutineScope) {
    /** One tile's extent in the row (its collapsed width and the gap), px. */
    @JvmField var itemExtentPx = 0f

    private val expansions = mutableStateMapOf<Int, Float>()
    private val placements = HashMap<Int, TilePlacement>()
    private var active by mutableStateOf(false)

    /** The tile the row rests on: the first visible one, or the next when the first is more than half hidden. */
    val currentIndex: Int
        get() {
            val state = listState.state
            val hidden = itemExtentPx > 0f && state.firstVisibleItemScrollOffset > itemExtentPx / 2f
            return state.firstVisibleItemIndex + if (hidden) 1 else 0
        }

    val isSettled: Boolean get() = !listState.state.isScrollInProgress

    fun expansionOf(idx: Int): Float = expansions[idx] ?: 0f

    fun placementOf(idx: Int): TilePlacement = placements.getOrPut(idx) { TilePlacement() }

    /** The drawing layer of a tile: the expanded one above its neighbours. */
    fun layerFor(idx: Int): Float = if (expansionOf(idx) > 0f) 1f else 0f

    /** Dims the other tiles while one is expanded (a tile's graphics layer). */
    fun applyLayer(idx: Int, layer: GraphicsLayerScope) {
        val expanded = active && expansions.any { it.value > 0f }
        layer.alpha = if (expanded && expansionOf(idx) == 0f) 0.7f else 1f
    }

    /** While the row has the focus, expands the tile it rests on (after a moment) and collapses the rest. */
    suspend fun drive(focused: Boolean) {
        active = focused
        if (!focused) {
            collapseAll(null)
            return
        }
        snapshotFlow { currentIndex to isSettled }.collectLatest { (current, settled) ->
            if (!settled) return@collectLatest
            delay(300L)
            collapseAll(current)
            val start = expansionOf(current)
            val anim = Animatable(start)
            anim.animateTo(1f) { expansions[current] = value }
        }
    }

    // ui: the members ObserverTask's merged lambdas call on the holder (kind 0 the row's layer alpha
    // e, kinds 1 and 2 a tile index a, kind 4 the focus requester b of the tile d on a vertical
    // focus entry, kind 5 an animation's value c). The first commit does not hold their bodies:
    // stand-ins that refuse to run (nothing builds ObserverTask).
    @JvmField val d = HolderValue<Any?>()
    @JvmField val e = HolderValue<Float>()
    fun a(index: Int?): Unit = throw UnsupportedOperationException("the preview holder's a is not in the first commit")
    fun b(index: Any?): androidx.compose.ui.focus.FocusRequester = throw UnsupportedOperationException("the preview holder's b is not in the first commit")
    fun c(value: Float): Unit = throw UnsupportedOperationException("the preview holder's c is not in the first commit")

    private suspend fun collapseAll(except: Int?) {
        val open = expansions.keys.filter { it != except && (expansions[it] ?: 0f) > 0f }
        for (idx in open) {
            scope.launch {
                val anim = Animatable(expansionOf(idx))
                anim.animateTo(0f) { expansions[idx] = value }
            }
        }
    }
}

/** A tile's derived states, by kind: 0 its expansion, 1 its placement, 2 whether it is current, 3 whether the row rests. */
class StateLambda(private val holder: ImageResourceHolder, private val idx: Int, private val kind: Byte) : Function0<Any?> {
    constructor(idx: Int, holder: ImageResourceHolder) : this(holder, idx, 2.toByte())

    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> holder.expansionOf(idx)
        1 -> holder.placementOf(idx)
        2 -> holder.currentIndex == idx
        else -> holder.isSettled
    }
}

/** Records where a tile was placed (kind 1: its left edge in the row). */
class PositionCallback(private val placement: State<*>, @Suppress("unused") private val kind: Byte) : ProgressListener {
    override fun invoke(p1: Any?): Any {
        (placement.value as TilePlacement).left = (p1 as LayoutCoordinates).positionInParent().x
        return Unit
    }
}

/** A tile's graphics layer (kind 0 the picture tiles, 1 the other tiles of the row): the holder's dimming. */
class IconModifierLambda(private val holder: ImageResourceHolder, private val idx: Int, @Suppress("unused") private val kind: Byte) : ProgressListener {
    override fun invoke(p1: Any?): Any {
        holder.applyLayer(idx, p1 as GraphicsLayerScope)
        return Unit
    }
}

/** Sets its flag once called (kind 22: a logo that failed to load; 8 and 9: a picture that failed). */
class FlagSetter(private val flag: MutableState<Any?>, @Suppress("unused") private val kind: Byte) : oz1 {
    override fun b(p0: Any?): Any {
        flag.value = true
        return Unit
    }

    override fun invoke(p1: Any?): Any = b(p1)
}

/**
 * The request for a tile's preview (kind 23): once the tile is current and its row rests, the
 * preview is asked for after a moment; a tile that stops being current drops the request.
 */
class PreviewRequestEffect(
    private val current: State<*>,
    private val settled: State<*>,
    private val requested: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Byte,
) : PlayerEffect(), SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
        if (current.value == true && settled.value == true) {
            delay(600L)
            requested.value = true
        } else {
            requested.value = false
        }
    }
}

/** Produces a tile's preview (the produceState block): asked of the provider once requested, never for a locked title. */
class QualityLambda(
    private val provider: PreviewProvider?,
    private val locked: Boolean,
    private val requested: MutableState<Any?>,
    private val type: ContentType,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : PlayerEffect(), SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
        if (provider == null || locked || requested.value != true) return
        @Suppress("UNCHECKED_CAST")
        (scope as ProduceStateScope<Any?>).value = provider.preview(type, id)
    }
}

/** Loads a tile's backdrop into the image loader's caches ahead of drawing it (at the drawn size). */
class ErrorLambda(
    private val loader: ImageLoader,
    private val context: Context,
    private val url: String,
    private val width: Int,
    private val height: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : PlayerEffect(), SuspendBlock {
    override suspend fun run(scope: CoroutineScope) {
        loader.execute(ImageRequest.Builder(context).data(url).size(width.coerceAtLeast(1), height.coerceAtLeast(1)).build())
    }
}

/** The app's image loader for a context (coil's singleton). */
object ImageLoaderFactory {
    @JvmStatic fun create(context: Context): ImageLoader = SingletonImageLoader.get(context)
}

/** produceState with its keys, the producer a SuspendBlock run in the produce scope. */
object StateProducers {
    @JvmStatic
    fun produceState(initial: Any?, keys: Array<Any?>, producer: SuspendBlock, composer: Composer): MutableState<Any?> = composeValue(composer) {
        val state = produceState(initial, *keys) {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> producer.invoke(this, cont) }
        }
        @Suppress("UNCHECKED_CAST")
        state as MutableState<Any?>
    }
}

/** animateFloatAsState with its spec and label. */
object AnimUtils {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun animateFloat(target: Float, spec: Any?, label: String, composer: Composer, changed: Int): State<Float> = composeValue(composer) {
        animateFloatAsState(target, spec as AnimationSpec<Float>, label = label)
    }
}

/** A modifier's graphics layer set by a block on its scope. */
object ModifierOffsets {
    @JvmStatic fun applyBlock(m: Modifier?, block: ProgressListener): Modifier = (m ?: Modifier).graphicsLayer { block.invoke(this) }
}

/** A linear gradient between two packed offsets (infinite coordinates meaning the far edge). */
class GradientSpec(colors: List<*>, @Suppress("UNUSED_PARAMETER") stops: List<*>?, start: Long, end: Long) : ShaderBrush() {
    private val brush: ShaderBrush = Brush.linearGradient(
        colors.map { it as Color },
        androidx.compose.ui.geometry.Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt())),
        androidx.compose.ui.geometry.Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt())),
    ) as ShaderBrush

    override fun createShader(size: androidx.compose.ui.geometry.Size): Shader = brush.createShader(size)
}

/** A box that knows its constraints (BoxWithConstraints), its content a (scope, composer, changed) lambda. */
object ContainerComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun container(modifier: Modifier?, alignment: Alignment?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) =
        compose(composer) {
            @Suppress("UNCHECKED_CAST")
            val body = composableAs<Function3<Any?, Any?, Any?, Any?>>(content)
            BoxWithConstraints(modifier ?: Modifier, alignment ?: Alignment.TopStart) { body.invoke(this, currentComposer, 0) }
        }
}

/**
 * A clickable surface (a tile): clipped to its shape over its colour, outlined in the accent while
 * focused, clicked and long-clicked; the content gets the box scope.
 */
object SurfaceComposables {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clickableSurface(
        onClick: ActionCallback,
        modifier: Modifier?,
        onLongClick: ActionCallback?,
        unused: Boolean,
        shape: Shape,
        containerColor: Long,
        focusedColor: Long,
        border: Any?,
        pressedColor: Long,
        tonalElevation: Int,
        interactionSource: Any?,
        focusedScale: Float,
        autoFocus: Boolean,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = compose(composer) {
        @Suppress("UNCHECKED_CAST")
        TileSurface({ onClick.invoke() }, onLongClick?.let { { it.invoke() } }, modifier ?: Modifier, shape, color(containerColor),
            composableAs<Function3<Any?, Any?, Any?, Any?>>(content))
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun TileSurface(
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    modifier: Modifier,
    shape: Shape,
    container: Color,
    content: Function3<Any?, Any?, Any?, Any?>,
) {
    var focused by remember { mutableStateOf(false) }
    val accent = color(ThemeLocals.colors.current.accent)
    Box(
        modifier
            .onFocusChanged { focused = it.isFocused }
            .clip(shape)
            .background(container, shape)
            .border(if (focused) 2.dp else 0.dp, if (focused) accent else Color.Transparent, shape)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick),
    ) {
        content.invoke(this, currentComposer, 0)
    }
}

/** The plain tile and the tiles' base size (UiComposables' names). */
object PictureTiles {
    /** The tiles' base size: larger on TV. */
    @JvmStatic fun tileBaseSize(composer: Composer): Float = if (composer.consume(ThemeLocals.deviceType) == DeviceType.TV) 72f else 56f

    /**
     * A title's plain tile (without a preview host): the title and its subtitle on a card, the lock
     * of a locked title, the rating and the quality, and the watched share under it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun plainPicture(title: String, subtitle: String?, onClick: ActionCallback, modifier: Modifier?, progress: Float?, locked: Boolean, rating: Float?,
        onLongClick: ActionCallback?, quality: ControlSize?, trailer: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val dims = PlayerComposables.computeDimensions(composer)
        compose(composer) {
            val colors = ThemeLocals.colors.current
            val typography = ThemeLocals.typography.current
            TileSurface({ onClick.invoke() }, onLongClick?.let { { it.invoke() } },
                (modifier ?: Modifier).width(dims.expandedWidth.dp).height(dims.pictureHeight.dp), RoundedCornerShape(12.dp),
                color(colors.surfaceRaised), object : Function3<Any?, Any?, Any?, Any?> {
                    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
                        compose(p2 as Composer) {
                            Box(Modifier.fillMaxSize()) {
                                Column(Modifier.fillMaxSize().padding(8.dp)) {
                                    Text(if (locked) stringResource(R.string.designsystem_locked) else title, style = typography.label,
                                        color = color(colors.textPrimary), maxLines = 2, overflow = TextOverflow.Ellipsis)
                                    if (!locked && subtitle != null) {
                                        Text(subtitle, style = typography.caption, color = color(colors.textSecondary), maxLines = 1,
                                            overflow = TextOverflow.Ellipsis)
                                    }
                                }
                                Row(Modifier.align(Alignment.BottomEnd).padding(6.dp), horizontalArrangement = Arrangement.spacedBy(4.dp),
                                    verticalAlignment = Alignment.CenterVertically) {
                                    if (rating != null && rating > 0f) {
                                        Text("\u2605 " + String.format(java.util.Locale.ROOT, "%.1f", rating), style = typography.caption,
                                            color = color(colors.textSecondary))
                                    }
                                    if (quality != null) Text(quality.name, style = typography.caption, color = color(colors.accent))
                                    if (locked) Icon(painterResource(R.drawable.ic_sky_lock), null, Modifier.size(14.dp), tint = color(colors.textSecondary))
                                }
                                if (progress != null && progress > 0f) {
                                    Box(Modifier.align(Alignment.BottomStart).fillMaxWidth(progress.coerceIn(0f, 1f)).height(3.dp)
                                        .background(color(colors.accent)))
                                }
                            }
                        }
                        return Unit
                    }
                })
        }
    }
}

/**
 * An expanding tile's body: the backdrop (fading in once loaded) with the title's label over it,
 * the lock of a locked title, the quality and the watched share.
 */
class PictureContentLambda(
    private val dims: Dimensions,
    private val shape: Shape,
    private val colors: SkyColors,
    private val expansion: State<*>,
    private val label: String?,
    private val locked: Boolean,
    @Suppress("unused") private val subtitle: String?,
    private val title: String,
    private val imageUrl: String?,
    private val pictureAlpha: State<*>,
    private val loader: ImageLoader,
    private val pictureLoaded: MutableState<Any?>,
    private val pictureCounter: MutableIntState,
    @Suppress("unused") private val scope: CoroutineScope,
    @Suppress("unused") private val rating: Float?,
    private val quality: ControlSize?,
    @Suppress("unused") private val trailer: Boolean,
    private val progress: Float?,
    private val context: Context,
    private val width: Int,
    private val height: Int,
    private val preview: State<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        compose(p2 as Composer) { Content() }
        return Unit
    }

    @Composable
    private fun Content() {
        val expanded = (expansion.value as Number).toFloat()
        Box(Modifier.height(dims.pictureHeight.dp).fillMaxWidth().clip(shape).background(color(colors.surfaceRaised))) {
            if (imageUrl != null && !locked) {
                AsyncImage(
                    model = ImageRequest.Builder(context).data(imageUrl).size(width.coerceAtLeast(1), height.coerceAtLeast(1)).build(),
                    contentDescription = null,
                    imageLoader = loader,
                    modifier = Modifier.fillMaxSize().graphicsLayer { alpha = (pictureAlpha.value as Number).toFloat() },
                    contentScale = ContentScale.Crop,
                    onSuccess = { pictureLoaded.value = true },
                    onError = { pictureCounter.intValue = pictureCounter.intValue + 1 },
                )
            }
            PlayerComposables.QualityLabel(preview.value as ErrorState?, label ?: title, expanded >= 0.5f, 0f, Modifier.fillMaxSize(), currentComposer, 0)
            if (locked) {
                Icon(painterResource(R.drawable.ic_sky_lock), null, Modifier.align(Alignment.TopEnd).padding(8.dp).size(16.dp), tint = Color.White)
            } else if (quality != null && expanded >= 0.5f) {
                Text(quality.name, Modifier.align(Alignment.TopEnd).padding(8.dp), color = Color.White, style = ThemeLocals.typography.current.caption)
            }
            if (progress != null && progress > 0f) {
                Box(Modifier.align(Alignment.BottomStart).fillMaxWidth(progress.coerceIn(0f, 1f)).height(3.dp).background(color(colors.accent)))
            }
        }
    }
}

/**
 * The preview host's row (PicturePreviewHost): provides the holder to its tiles and lays the
 * content's items out in a lazy row on the list state; the row's focus drives the expansion.
 */
class PictureHostContent(
    private val contentPadding: Float,
    private val dims: Dimensions,
    private val holder: ImageResourceHolder,
    @Suppress("unused") private val colors: SkyColors,
    private val listState: ListState,
    private val content: ProgressListener,
    private val focused: MutableState<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        compose(p2 as Composer) {
            @Suppress("UNCHECKED_CAST")
            val local = PlayerComposables.ShapeLocal as androidx.compose.runtime.ProvidableCompositionLocal<Any?>
            CompositionLocalProvider(local provides holder) {
                LazyRow(
                    Modifier.fillMaxWidth().height((dims.pictureHeight + 8f).dp).onFocusChanged { focused.value = it.hasFocus },
                    state = listState.state,
                    contentPadding = PaddingValues(horizontal = contentPadding.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    content.invoke(this)
                }
            }
        }
        return Unit
    }
}

// ---- the restart blocks ----

class PlayerControlPictureRestart(
    private val idx: Int, private val type: ContentType, private val id: Long, private val title: String, private val subtitle: String?,
    private val onClick: ActionCallback, private val modifier: Modifier?, private val progress: Float?, private val locked: Boolean,
    private val rating: Float?, private val onLongClick: ActionCallback?, private val quality: ControlSize?, private val trailer: Boolean,
    private val changed: Int, private val defaults: Int, @Suppress("unused") private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = PlayerComposables.PlayerControlPicture(idx, type, id, title, subtitle, onClick, modifier,
        progress, locked, rating, onLongClick, quality, trailer, composer, ChangedFlags.update(changed or 1), defaults)
}

/** Restart blocks of PlayerComposables' hosts (kind 6: PicturePreviewHost). */
class ComposableRestartLambda(private val content: ProgressListener, private val changed: Int, @Suppress("unused") private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) = PlayerComposables.PicturePreviewHost(content, composer, ChangedFlags.update(changed or 1))
}

class QualityLabelLambda(
    private val state: ErrorState?, private val fallbackTitle: String?, private val expanded: Boolean, private val startInset: Float,
    private val modifier: Modifier?, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) =
        PlayerComposables.QualityLabel(state, fallbackTitle, expanded, startInset, modifier, composer, ChangedFlags.update(changed or 1))
}
