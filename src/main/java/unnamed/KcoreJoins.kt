@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import coil3.compose.internal.AsyncImageState
import coil3.request.ImageRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.unboxState
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import coil3.ImageLoader
import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.ConstraintsSizeResolver
import coil3.compose.LocalAsyncImageModelEqualityDelegate
import coil3.compose.LocalAsyncImagePreviewHandler
import coil3.compose.rememberAsyncImagePainter
import coil3.size.SizeResolver
import coil3.request.lifecycle
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Joins of the kcore part (ComposeUtils, ComposeUiKt, OverscrollEffectState, AnimatableFloat):
// type aliases that the part's files import under the names they use, holders of static calls
// and extension members under the shortened names, each handing on to the real library.

/** A Float animation spec (AnimatableFloat takes one and vectorizes it). */
typealias FloatAnimationSpec = AnimationSpec<Float>

/** The callback AnimatableFloat.animateToZero runs after each frame. */
typealias AfterFrameCallback = () -> Unit

/** The Float-to-vector converter under the holder name AnimatableFloat reads. */
object AnimationConverters {
    @JvmField val DEFAULT: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}

/** Coroutine context keys under the names the files read: the motion duration scale. */
object ContextKeys {
    @JvmField val DURATION_SCALE: CoroutineContext.Key<MotionDurationScale> = MotionDurationScale.Key
}

/** The frame clock of a coroutine context (coroutineContext.monotonicFrameClock). */
object FrameClocks {
    @OptIn(ExperimentalComposeApi::class)
    @JvmStatic fun of(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

/** AnimationSpec.vectorize under the call form AnimatableFloat uses. */
fun <T, V : AnimationVector> AnimationSpec<T>.get(converter: TwoWayConverter<T, V>): VectorizedAnimationSpec<V> =
    vectorize(converter)

/** MotionDurationScale.scaleFactor in the call form the files use. */
fun MotionDurationScale.scaleFactor(): Float = scaleFactor

/** withFrameNanos over a frame callback. */
suspend fun MonotonicFrameClock.withFrame(onFrame: (Long) -> Unit): Unit = withFrameNanos(onFrame)


// ---- ComposeUtils: the decoder base (kotlinx.serialization) ----

/** A deserializer of any value (ComposeUtils' decode calls take one). */
typealias AnyDeserializer = DeserializationStrategy<Any?>

/** SerialDescriptor.getElementDescriptor. */
fun SerialDescriptor.j(index: Int): SerialDescriptor = getElementDescriptor(index)

/** SerialDescriptor.isNullable. */
fun SerialDescriptor.c(): Boolean = isNullable

/** DeserializationStrategy.descriptor. */
fun DeserializationStrategy<*>.e(): SerialDescriptor = descriptor

// ---- ComposeUtils: Room's blocking and suspending transaction helpers (DBUtil) ----

/** RoomDatabase.suspendingTransactionContext (the thread's suspending-transaction context). */
val RoomDatabase.i: ThreadLocal<CoroutineContext> get() = suspendingTransactionContext

/** RoomDatabase.assertNotMainThread. */
fun RoomDatabase.a() = assertNotMainThread()

/** RoomDatabase.coroutineScope (the database's own scope). */
val RoomDatabase.a: CoroutineScope get() = getCoroutineScope()

/** RoomDatabase's transaction context (its transaction dispatcher). */
val RoomDatabase.b: CoroutineContext get() = transactionContext

/** RoomDatabase.inCompatibilityMode. */
fun RoomDatabase.k(): Boolean = inCompatibilityMode()

/** RoomDatabase.inTransaction. */
fun RoomDatabase.l(): Boolean = inTransaction()

/** Whether the database is open (isOpenInternal). */
fun RoomDatabase.o(): Boolean = isOpenInternal

/** RoomDatabase.useConnection with the caller's continuation. */
fun RoomDatabase.r(isReadOnly: Boolean, block: Function2<*, *, *>, continuation: Continuation<*>): Any? =
    (suspend { useConnection(isReadOnly, block as suspend (androidx.room.Transactor) -> Any?) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** CoroutineScope.coroutineContext. */
val CoroutineScope.u: CoroutineContext get() = coroutineContext

/** CoroutineContext.get. */
fun CoroutineContext.L(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key as CoroutineContext.Key<CoroutineContext.Element>)

/** CoroutineContext.plus. */
fun CoroutineContext.G(other: CoroutineContext?): CoroutineContext = if (other == null) this else plus(other)

/** Room's TransactionElement key. */
val TransactionElement.Key.v: TransactionElement.Key get() = this

/** TransactionElement.transactionDispatcher. */
val TransactionElement.u: CoroutineContext get() = transactionDispatcher

/** The empty coroutine context. */
val EmptyCoroutineContext.u: EmptyCoroutineContext get() = EmptyCoroutineContext

/** The continuation interceptor key. */
val kotlin.coroutines.ContinuationInterceptor.Key.x: kotlin.coroutines.ContinuationInterceptor.Key get() = this

// ---- ComposeUtils: runBlocking (kotlinx.coroutines' event-loop internals) ----

/** EventLoop.incrementUseCount. */
fun EventLoop.a0(unconfined: Boolean) = incrementUseCount(unconfined)

/** EventLoop.processNextEvent. */
fun EventLoop.b0(): Long = processNextEvent()

/** EventLoop.decrementUseCount. */
fun EventLoop.Y(unconfined: Boolean) = decrementUseCount(unconfined)

/** CompletedExceptionally.cause. */
val kotlinx.coroutines.CompletedExceptionally.a: Throwable get() = cause

// ---- ComposeUtils: coil's AsyncImage ----

/** AsyncImageState's model, equality delegate and image loader. */
val AsyncImageState.a: Any? get() = model
val AsyncImageState.b: coil3.compose.AsyncImageModelEqualityDelegate get() = modelEqualityDelegate
val AsyncImageState.c: coil3.ImageLoader get() = imageLoader

/** ImageRequest.defined, data and target. */
val ImageRequest.s: ImageRequest.Defined get() = defined
val ImageRequest.b: Any get() = data
val ImageRequest.c: coil3.target.Target? get() = target

/** ImageRequest.Defined.sizeResolver. */
val ImageRequest.Defined.e: coil3.size.SizeResolver? get() = sizeResolver

// ---- ComposeUtils: layout and text internals ----

/** LazyListLayoutInfo's visible items and main-axis spacing; an item's size. */
val LazyListLayoutInfo.l: List<LazyListItemInfo> get() = visibleItemsInfo
val LazyListLayoutInfo.r: Int get() = mainAxisItemSpacing
val LazyListItemInfo.m: Int get() = size

/** The interval list's vector of intervals (MutableIntervalList) and an interval's start index. */
typealias AnyIntervalVector = MutableVector<Any?>
typealias AnyInterval = IntervalList.Interval<*>
val MutableVector<*>.w: Int get() = size
val MutableVector<*>.u: Array<Any?> get() = content as Array<Any?>
val IntervalList.Interval<*>.a: Int get() = startIndex

/** LayoutCoordinates: parent, bounding box of a child, packed size, local-to-root of a packed offset. */
fun LayoutCoordinates.C(): LayoutCoordinates? = parentLayoutCoordinates
fun LayoutCoordinates.L(child: LayoutCoordinates, clipBounds: Boolean): Rect = localBoundingBoxOf(child, clipBounds)
fun LayoutCoordinates.k(): Long = size.packedValue
fun LayoutCoordinates.d(offset: Long): Long = localToRoot(Offset(offset)).packedValue

/** NodeCoordinator.wrappedBy. */
val NodeCoordinator.Q: NodeCoordinator? get() = wrappedBy

/** Rect's edges and the zero rect. */
val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom
val Rect.Companion.e: Rect get() = Rect.Zero

/** MultiParagraph's paragraph info: character range, line range and vertical extent. */
val ParagraphInfo.b: Int get() = startIndex
val ParagraphInfo.c: Int get() = endIndex
val ParagraphInfo.d: Int get() = startLineIndex
val ParagraphInfo.e: Int get() = endLineIndex
val ParagraphInfo.f: Float get() = top
val ParagraphInfo.g: Float get() = bottom

// ---- ComposeUtils: okio ----

fun FileSystem.r(path: Path): Boolean = exists(path)
fun FileSystem.y(path: Path, mustCreate: Boolean): okio.Sink = sink(path, mustCreate)
fun FileSystem.s(dir: Path): List<Path> = list(dir)
fun FileSystem.t(path: Path): FileMetadata = metadata(path)
fun FileSystem.l(path: Path) = delete(path)
val FileMetadata.c: Boolean get() = isDirectory

// ---- ComposeUtils: the UI calls ----

/** Modifier.Companion under the field name the files read it from. */
val Modifier.Companion.b: Modifier.Companion get() = Modifier

/** FocusRequester.Default. */
val androidx.compose.ui.focus.FocusRequester.Companion.b: androidx.compose.ui.focus.FocusRequester
    get() = androidx.compose.ui.focus.FocusRequester.Default

/** TextStyle.copy in its static default-arguments form (see TextStyleCopy.kt). */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, decoration: Any?, shadow: androidx.compose.ui.graphics.Shadow?,
    lineHeight: Long, textIndent: Any?, platformStyle: Any?, mask: Int,
): TextStyle = copyTextStyle(style, color, fontSize, fontWeight, fontFamily, fontFeatureSettings, letterSpacing,
    decoration, shadow, lineHeight, textIndent, platformStyle, mask)

/** PaddingValues(start, top, end, bottom) from dp values. */
fun paddingValuesOf(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** GridCells.Adaptive(minSize.dp). */
fun gridCellsAdaptive(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)

/** GridCells.Fixed(count). */
fun gridCellsFixed(count: Int): GridCells = GridCells.Fixed(count)

/** A vararg array as a collection (kotlin's ArrayAsCollection, which ArrayList copies). */
fun arrayAsCollection(values: Array<out Any?>, isVarargs: Boolean): Collection<Any?> = values.asList()

/** Paging items of any value, with their refresh load state and item count. */
typealias AnyPagingItems = LazyPagingItems<Any>
fun LazyPagingItems<*>.d(): CombinedLoadStates = loadState
fun LazyPagingItems<*>.b(): Int = itemCount
val CombinedLoadStates.a: LoadState get() = refresh

/** The theme's colours, type and dimensions under the field names the compiled screens read. */
val SkyColors.f: Long get() = textPrimary
val SkyColors.g: Long get() = textSecondary
val SkyColors.h: Long get() = textTertiary
val SkyTypography.a: TextStyle get() = display
val SkyTypography.d: TextStyle get() = label
fun SkyTypography.a(): TextStyle = bodyEmphasized()
fun SkyTypography.c(): TextStyle = labelEmphasized()
val Dimens.a: Float get() = horizontalPadding
val Dimens.b: Float get() = verticalPadding

/** A download's downloaded size, its active state and the failure as the download screen reads it. */
val Download.downloadedBytes: Long get() = bytesDownloaded
fun Download.isInProgress(): Boolean = isActive()
val Download.error: DownloadError? get() = DownloadError.of(failure)

/**
 * The text the download row pairs with the title of a movie: its year (left out when the title
 * already holds it).
 */
val Download.originalTitle: String? get() = year

/** The coroutine context and its interceptor under the shortened names (Kotlin files cast to them). */
typealias ss0 = CoroutineContext
typealias us0 = kotlin.coroutines.ContinuationInterceptor

/** The default dispatcher (Dispatchers.Default). */
object g81 {
    @JvmField val a: kotlinx.coroutines.CoroutineDispatcher = Dispatchers.Default
}

/** A continuation of any value. */
typealias AnyContinuation = Continuation<Any?>

// ---- ComposeUtils: coil's AsyncImage (coil-compose; its internals joined through the public API) ----

/** The size resolver coil's AsyncImage remembers for a content scale, and its unsupported-data check. */
object gn6 {
    /**
     * rememberSizeResolver: the image's original size for ContentScale.None, otherwise the layout's
     * constraints (a ConstraintsSizeResolver, which the image's modifier measures).
     */
    @JvmStatic
    fun a(contentScale: ContentScale, composer: Composer): SizeResolver {
        val isNone = contentScale == ContentScale.None
        val changed = composer.changed(isNone)
        var cached = composer.rememberedValue()
        if (changed || cached === Composer.Empty) {
            cached = if (isNone) SizeResolver.ORIGINAL else ConstraintsSizeResolver()
            composer.updateRememberedValue(cached)
        }
        return cached as SizeResolver
    }

    /** Data AsyncImage cannot load (an ImageBitmap, ImageVector or Painter): an IllegalArgumentException. */
    @JvmStatic
    fun c(name: String): Nothing = throw IllegalArgumentException(
        "Unsupported type: $name. If you wish to display this $name, use androidx.compose.foundation.Image.")
}

/** coil's extras keys under the holder name AsyncImage reads: e the request's lifecycle. */
object ng2 {
    @JvmField val e: coil3.Extras.Key<androidx.lifecycle.Lifecycle?> = coil3.Extras.Key.lifecycle
}

/** LocalAsyncImagePreviewHandler. */
object u23 {
    @JvmField val a: ProvidableCompositionLocal<AsyncImagePreviewHandler> = LocalAsyncImagePreviewHandler
}

/** LocalAsyncImageModelEqualityDelegate. */
object t23 {
    @JvmField val a: ProvidableCompositionLocal<AsyncImageModelEqualityDelegate> = LocalAsyncImageModelEqualityDelegate
}

/** AsyncImagePainter.DefaultTransform. */
object xl {
    @JvmField val P: oz1 = oz1 { state -> AsyncImagePainter.DefaultTransform(state as AsyncImagePainter.State) }
}

/**
 * The image of coil's AsyncImage as a modifier: the request loads through rememberAsyncImagePainter
 * (with the transform and the state callback) and the painter is drawn with the alignment, content
 * scale, alpha and colour filter; a constraints size resolver measures the layout, the content
 * description goes into the semantics and clipToBounds clips. The equality delegate and preview
 * handler are the caller's (coil 3.0's painter takes neither).
 */
@Suppress("UNCHECKED_CAST")
fun contentPainterModifier(
    request: ImageRequest, imageLoader: ImageLoader, modelEquality: AsyncImageModelEqualityDelegate,
    transform: Function1<*, *>, onState: Function1<*, *>?, filterQuality: Int, alignment: Alignment?,
    contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?, clipToBounds: Boolean,
    previewHandler: AsyncImagePreviewHandler?, contentDescription: String?,
): Modifier = Modifier.composed {
    val painter = rememberAsyncImagePainter(
        request, imageLoader, transform as (AsyncImagePainter.State) -> AsyncImagePainter.State,
        onState as ((AsyncImagePainter.State) -> Unit)?, contentScale,
        when (filterQuality) { 0 -> FilterQuality.None; 1 -> FilterQuality.Low; 2 -> FilterQuality.Medium; else -> FilterQuality.High },
    )
    val sizeResolver = request.sizeResolver
    var m: Modifier = if (sizeResolver is ConstraintsSizeResolver) Modifier.then(sizeResolver) else Modifier
    if (contentDescription != null) {
        m = m.semantics { this.contentDescription = contentDescription; role = Role.Image }
    }
    if (clipToBounds) m = m.clipToBounds()
    m.paint(painter, alignment = alignment ?: Alignment.Center, contentScale = contentScale, alpha = alpha, colorFilter = colorFilter)
}

/** An Animatable of Float from the compiled constructor form (value, converter holder, threshold, defaults mask). */
fun floatAnimatableOf(initialValue: Float, converter: zi6, visibilityThreshold: Float, mask: Int):
    androidx.compose.animation.core.Animatable<Float, AnimationVector1D> =
    androidx.compose.animation.core.Animatable(initialValue, converter.converter, visibilityThreshold)

// ---- ComposeUtils: runBlocking's thread-local event loop and final state ----

/** The thread's event loop (ThreadLocalEventLoop): a() the loop, created if missing; a.get() the current one or null. */
object wa6 {
    @JvmStatic fun a(): EventLoop = ThreadLocalEventLoop.eventLoop

    @JvmField val a: Current = Current()

    class Current {
        fun get(): EventLoop? = ThreadLocalEventLoop.currentOrNull()
    }
}

/** A job's final state with a boxed incomplete state unwrapped (kotlinx.coroutines' unboxState). */
object bo2 {
    @JvmStatic fun a(state: Any?): Any? = state.unboxState()
}

/** A new coroutine's context: base and context folded, with copyable elements copied (newCoroutineContext). */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun foldContext(base: CoroutineContext, context: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
    object : CoroutineScope {
        override val coroutineContext: CoroutineContext = base
    }.newCoroutineContext(context)

/** DialogProperties' secure policy as the dialog's remember key reads it. */
val androidx.compose.ui.window.DialogProperties.g: Byte get() = securePolicy.ordinal.toByte()

/** Compose UI's node coordinator (the layout coordinates of a node). */
typealias ComposeNodeCoordinator = NodeCoordinator

// ---- ComposeUtils: IconCompat.toIcon (androidx.core) ----
// IconCompat's type, resource package, ints and tint list are public fields; its object and tint
// mode are package-private, and so are the default tint mode and the legacy bitmap of an adaptive
// icon: those are read through reflection on the library's own members.

val androidx.core.graphics.drawable.IconCompat.a: Int get() = mType
val androidx.core.graphics.drawable.IconCompat.b: Any get() = iconCompatField("mObj1", this)!!
val androidx.core.graphics.drawable.IconCompat.j: String? get() = mString1
val androidx.core.graphics.drawable.IconCompat.e: Int get() = mInt1
val androidx.core.graphics.drawable.IconCompat.f: Int get() = mInt2
val androidx.core.graphics.drawable.IconCompat.g: android.content.res.ColorStateList? get() = mTintList
val androidx.core.graphics.drawable.IconCompat.h: android.graphics.PorterDuff.Mode? get() =
    iconCompatField("mTintMode", this) as android.graphics.PorterDuff.Mode?
fun androidx.core.graphics.drawable.IconCompat.d(): android.net.Uri = uri

private fun iconCompatField(name: String, target: Any?): Any? =
    androidx.core.graphics.drawable.IconCompat::class.java.getDeclaredField(name).apply { isAccessible = true }.get(target)

/** IconCompat.DEFAULT_TINT_MODE. */
val iconCompatDefaultTintMode: android.graphics.PorterDuff.Mode
    get() = iconCompatField("DEFAULT_TINT_MODE", null) as android.graphics.PorterDuff.Mode

/** IconCompat.createLegacyIconFromAdaptiveIcon(bitmap, false): the adaptive bitmap drawn as a legacy icon. */
fun iconCompatLegacyBitmap(bitmap: android.graphics.Bitmap): android.graphics.Bitmap =
    androidx.core.graphics.drawable.IconCompat::class.java
        .getDeclaredMethod("createLegacyIconFromAdaptiveIcon", android.graphics.Bitmap::class.java, Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(null, bitmap, false) as android.graphics.Bitmap

/** Platform calls of API 28 (Api28Impl): an icon's resource package and an asynchronous handler. */
object ai {
    @JvmStatic fun p(icon: Any): String? = (icon as android.graphics.drawable.Icon).resPackage
    @JvmStatic fun e(looper: android.os.Looper): android.os.Handler = android.os.Handler.createAsync(looper)
}

/** Icon.createWithAdaptiveBitmap (API 26). */
object fn {
    @JvmStatic fun i(bitmap: android.graphics.Bitmap): android.graphics.drawable.Icon =
        android.graphics.drawable.Icon.createWithAdaptiveBitmap(bitmap)
}

/** Icon.createWithAdaptiveBitmapContentUri (API 30). */
object f3 {
    @JvmStatic fun a(uri: android.net.Uri): android.graphics.drawable.Icon =
        android.graphics.drawable.Icon.createWithAdaptiveBitmapContentUri(uri)
}

/** IconCompat's failed checks: an IllegalStateException with the message and the icon. */
object wl4 {
    @JvmStatic fun n(icon: Any?, message: String): Nothing = throw IllegalStateException(message + icon)
}

// ---- ComposeUtils: text and collections ----

/** listOfNotNull over an array. */
object dl {
    @JvmStatic fun p0(items: Array<out Any?>): List<Any?> = items.filterNotNull()
}

/** A failed requirement: IllegalArgumentException with the message. */
object vj2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

/** joinToString with a transform (separator ", " when null; the mask marks the defaulted arguments). */
object oz2 {
    @JvmStatic fun a(items: Iterable<*>, separator: CharSequence?, transform: Function1<*, *>?, mask: Int): String =
        items.joinToString(separator ?: ", ") { item -> (transform as Function1<Any?, Any?>?)?.invoke(item)?.toString() ?: item.toString() }
}

/** Text formatters (merged set of Function1 lambdas). Case 12: a paragraph as "[start, end)" (MultiParagraph's debug text). */
class eo3(mode: Byte) : oz1 {
    @JvmField val mode: Int = mode.toInt()

    override fun b(p0: Any?): Any? = when (mode) {
        12 -> (p0 as ParagraphInfo).let { "[${it.startIndex}, ${it.endIndex})" }
        else -> throw IllegalStateException("mode $mode")
    }
}

/** MIME type checks of media3's MimeTypes: video, audio and image. */
object hj3 {
    @JvmStatic fun m(mime: String?): Boolean = androidx.media3.common.MimeTypes.isVideo(mime)
    @JvmStatic fun i(mime: String?): Boolean = androidx.media3.common.MimeTypes.isAudio(mime)
    @JvmStatic fun k(mime: String?): Boolean = androidx.media3.common.MimeTypes.isImage(mime)
}

/** A VOD category as the VOD screen's filters read it: id, name, title count, lock. */
val CategoryItem.a: Long get() = id
val CategoryItem.b: String get() = name
val CategoryItem.d: Int get() = itemCount
val CategoryItem.e: Boolean get() = locked

/** Continuation.context. */
fun kotlin.coroutines.Continuation<*>.n(): CoroutineContext = context

/** media3's MP4 track format and a format's sample MIME type. */
val androidx.media3.extractor.mp4.Track.g: androidx.media3.common.Format get() = format
val androidx.media3.common.Format.p: String? get() = sampleMimeType

/** rememberLazyGridState(initialFirstVisibleItemIndex) in the compiled call form. */
object lu2 {
    @JvmStatic
    fun a(index: Int, composer: Composer, mask: Int): androidx.compose.foundation.lazy.grid.LazyGridState =
        composeValue(composer) { androidx.compose.foundation.lazy.grid.rememberLazyGridState(index) }
}

/** The placeholder look of a loading block (ComposeUtils.placeholder): the raised surface colour in a rounded shape. */
fun placeholderModifier(modifier: Modifier): Modifier = modifier.composed {
    Modifier.clip(androidx.compose.foundation.shape.RoundedCornerShape(8.dp)).background(color(ThemeLocals.colors.current.surfaceRaised))
}

/** LayoutDirection's values under the shortened holder name (compared with LocalLayoutDirection). */
object yr2 {
    @JvmField val Rtl: androidx.compose.ui.unit.LayoutDirection = androidx.compose.ui.unit.LayoutDirection.Rtl
    @JvmField val Ltr: androidx.compose.ui.unit.LayoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr
}

// Library classes internal to their modules, under kcore's public names (the files import them
// under the shortened names; an import of an invisible class would lose to a visible same-package one).
typealias InternalComposableLambda = androidx.compose.runtime.internal.ComposableLambdaImpl
typealias InternalPointerIconType = androidx.compose.ui.input.pointer.AndroidPointerIconType
typealias InternalAsyncImageState = coil3.compose.internal.AsyncImageState
typealias InternalParagraphInfo = androidx.compose.ui.text.ParagraphInfo
typealias InternalWeightElement = androidx.compose.foundation.layout.LayoutWeightElement
typealias InternalEventLoop = kotlinx.coroutines.EventLoop
typealias InternalCompletedExceptionally = kotlinx.coroutines.CompletedExceptionally
typealias InternalTextLayout = androidx.compose.ui.text.android.TextLayout
typealias InternalLayoutHelper = androidx.compose.ui.text.android.LayoutHelper
typealias InternalSegmentFinder = androidx.compose.ui.text.android.selection.SegmentFinder
typealias InternalBidiRun = androidx.compose.ui.text.android.LayoutHelper.BidiRun
