@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.horizontalScroll
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The Compose calls the compiled UI files make through their many helper names, each written
// once here with the composer passed by hand. The holders hand on to these.

/** Runs composable content in the caller's composition, with its own group. */
internal fun compose(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
}

/** Runs a composable that gives a value. */
internal fun <T> composeValue(composer: Composer, content: @Composable () -> T): T {
    var result: Any? = null
    compose(composer) { result = content() }
    @Suppress("UNCHECKED_CAST")
    return result as T
}

internal fun stringOf(id: Int, composer: Composer): String {
    composer.consume(LocalConfiguration)
    return composer.consume(LocalContext).resources.getString(id)
}

internal fun stringOf(id: Int, args: Array<Any?>, composer: Composer): String {
    composer.consume(LocalConfiguration)
    return composer.consume(LocalContext).resources.getString(id, *args)
}

internal fun painterOf(id: Int, composer: Composer): Painter = composeValue(composer) { painterResource(id) }

/** A dp value as the files pass it (a plain float); NaN stands for Dp.Unspecified. */
internal fun dpOf(value: Float): Dp = value.dp

internal fun fillMaxWidthOf(m: Modifier?, fraction: Float): Modifier = (m ?: Modifier).fillMaxWidth(fraction)

internal fun fillMaxHeightOf(m: Modifier?, fraction: Float): Modifier = (m ?: Modifier).fillMaxHeight(fraction)

internal fun fillMaxSizeOf(m: Modifier?, fraction: Float): Modifier = (m ?: Modifier).fillMaxSize(fraction)

internal fun widthOf(m: Modifier?, width: Float): Modifier = (m ?: Modifier).width(width.dp)

internal fun heightOf(m: Modifier?, height: Float): Modifier = (m ?: Modifier).height(height.dp)

internal fun sizeOf(m: Modifier?, size: Float): Modifier = (m ?: Modifier).size(size.dp)

internal fun sizeOf(m: Modifier?, width: Float, height: Float): Modifier = (m ?: Modifier).size(width.dp, height.dp)

internal fun requiredSizeOf(m: Modifier?, size: Float): Modifier = (m ?: Modifier).requiredSize(size.dp)

/** widthIn with the default-arguments mask: bit 1 leaves min unspecified, bit 2 max. */
internal fun widthInOf(m: Modifier?, min: Float, max: Float, mask: Int): Modifier =
    (m ?: Modifier).widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

internal fun heightInOf(m: Modifier?, min: Float, max: Float, mask: Int): Modifier =
    (m ?: Modifier).heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)

internal fun paddingOf(m: Modifier?, all: Float): Modifier = (m ?: Modifier).padding(all.dp)

internal fun paddingOf(m: Modifier?, horizontal: Float, vertical: Float): Modifier =
    (m ?: Modifier).padding(horizontal.dp, vertical.dp)

/** padding(horizontal, vertical) with the default-arguments mask: bit 1 horizontal, bit 2 vertical (0 dp). */
internal fun paddingOf(m: Modifier?, horizontal: Float, vertical: Float, mask: Int): Modifier =
    (m ?: Modifier).padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp)

internal fun paddingOf(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    (m ?: Modifier).padding(start.dp, top.dp, end.dp, bottom.dp)

/** padding(start, top, end, bottom) with the default-arguments mask (bits 1, 2, 4, 8; 0 dp). */
internal fun paddingOf(m: Modifier?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    (m ?: Modifier).padding(
        if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
    )

internal fun backgroundOf(m: Modifier?, color: Long, shape: Shape): Modifier = (m ?: Modifier).background(color(color), shape)

internal fun clipOf(m: Modifier?, shape: Shape): Modifier = (m ?: Modifier).clip(shape)

internal fun borderOf(m: Modifier?, width: Float, color: Long, shape: Shape): Modifier =
    (m ?: Modifier).border(width.dp, color(color), shape)

internal fun roundedOf(radius: Float): Shape = RoundedCornerShape(radius.dp)

/** A packed TextUnit: the type bits (1 sp, 2 em, in bits 32 to 39) and the value's float bits. */
internal fun textUnitOf(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)

internal fun spOf(value: Float): Long = textUnitOf(value, 0x100000000L)

internal fun emOf(value: Float): Long = textUnitOf(value, 0x200000000L)

/**
 * material3 Text in the trimmed form the files call: text, modifier, color, fontSize, fontWeight,
 * letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, then the
 * composer, two changed words and the default-arguments mask (bit 1 modifier, 2 color,
 * 4 fontSize, 6 fontWeight, 8 letterSpacing, 10 textAlign, 11 lineHeight, 12 overflow,
 * 13 softWrap, 14 maxLines, 15 minLines, 17 style).
 */
internal fun textOf(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: TextStyle?, composer: Composer, mask: Int,
) {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    compose(composer) {
        Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) color(color) else Color.Unspecified,
            fontSize = if (given(4)) textUnit(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
            fontWeight = if (given(6)) fontWeight else null,
            letterSpacing = if (given(8)) textUnit(letterSpacing) else androidx.compose.ui.unit.TextUnit.Unspecified,
            textDecoration = if (given(10)) textAlign as? TextDecoration else null,
            textAlign = if (given(10)) textAlignOf(textAlign) else null,
            lineHeight = if (given(11)) textUnit(lineHeight) else androidx.compose.ui.unit.TextUnit.Unspecified,
            overflow = if (given(12)) overflowOf(overflow) else TextOverflow.Clip,
            softWrap = if (given(13)) softWrap else true,
            maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
            minLines = if (given(15)) minLines else 1,
            style = if (given(17) && style != null) style else LocalTextStyle.current,
        )
    }
}

/** TextOverflow from its int value (1 Clip, 2 Ellipsis, 3 Visible, 4 StartEllipsis, 5 MiddleEllipsis). */
/** A TextAlign passed as it is, or as the files' k66 box of its value. */
internal fun textAlignOf(value: Any?): TextAlign? = when (value) {
    is TextAlign -> value
    is k66 -> when (value.value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
    else -> null
}

internal fun overflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** material3 Icon with a painter: painter, description, modifier, tint, composer, changed, mask (bit 2 modifier, 3 tint). */
internal fun iconOf(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer, mask: Int) {
    compose(composer) {
        if (mask and 8 != 0) {
            Icon(painter, description, if (mask and 4 == 0 && modifier != null) modifier else Modifier)
        } else {
            Icon(painter, description, if (mask and 4 == 0 && modifier != null) modifier else Modifier, color(tint))
        }
    }
}

/** An empty Box: Box(modifier). */
internal fun boxOf(modifier: Modifier?, composer: Composer) {
    compose(composer) { Box(modifier ?: Modifier) }
}

/** LaunchedEffect(keys) running a suspend block the files made as a (CoroutineScope, Continuation) function. */
internal fun launchedEffectOf(composer: Composer, keys: Array<Any?>, block: Function2<*, *, *>) {
    // rt17: the block runs through its invoke(scope, continuation), not as a cast suspend function
    // type: Kotlin's start of one checks its arity as the first FunctionN it implements, so a merged
    // class that is also a ProgressListener (Function1), e.g. ActionBlock, threw ClassCastException.
    val run = composableAs<Function2<Any?, Any?, Any?>>(block)
    compose(composer) { androidx.compose.runtime.LaunchedEffect(*keys) { invokeEffect(run, this) } }
}

private suspend fun invokeEffect(run: Function2<Any?, Any?, Any?>, scope: kotlinx.coroutines.CoroutineScope): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation -> run.invoke(scope, continuation) }

internal fun alphaOf(m: Modifier?, alpha: Float): Modifier = (m ?: Modifier).alpha(alpha)

internal fun paddingValuesOf(all: Float): androidx.compose.foundation.layout.PaddingValues =
    androidx.compose.foundation.layout.PaddingValues(all.dp)

internal fun paddingOf(m: Modifier?, values: androidx.compose.foundation.layout.PaddingValues): Modifier = (m ?: Modifier).padding(values)

/** Color(argb) as a packed colour. */
internal fun argbOf(argb: Long): Long = packed(Color(argb))

internal fun argbOf(argb: Int): Long = packed(Color(argb))

/** Modifier.fillMaxSize(), the whole-size fill the files read as a constant. */
internal val fillMaxSizeModifier: Modifier = Modifier.fillMaxSize()

/** Spacer(modifier). */
internal fun spacerOf(composer: Composer, modifier: Modifier?) {
    compose(composer) { androidx.compose.foundation.layout.Spacer(modifier ?: Modifier) }
}

/** rememberSaveable(inputs) { init() }. */
internal fun saveableOf(inputs: Array<Any?>, init: Function0<*>, composer: Composer): Any? =
    composeValue(composer) { androidx.compose.runtime.saveable.rememberSaveable<Any>(*inputs) { init.invoke()!! } }

internal fun spacedByOf(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)

/** stringResource(id) inside a replace group of its own (the form inlined with its group key). */
internal fun stringInGroupOf(composer: Composer, key: Int, id: Int): String {
    composer.startReplaceGroup(key)
    val text = stringOf(id, composer)
    composer.endReplaceGroup()
    return text
}

/** LocalViewModelStoreOwner.current. */
internal fun viewModelStoreOwnerOf(composer: Composer): androidx.lifecycle.ViewModelStoreOwner? =
    composeValue(composer) { androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current }

/** The owner's default creation extras (CreationExtras.Empty when it has none). */
internal fun creationExtrasOf(owner: androidx.lifecycle.ViewModelStoreOwner): androidx.lifecycle.viewmodel.CreationExtras =
    if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
    else androidx.lifecycle.viewmodel.CreationExtras.Empty

/** viewModel(modelClass, owner, key, factory, extras). */
internal fun viewModelOf(
    modelClass: kotlin.reflect.KClass<*>, owner: androidx.lifecycle.ViewModelStoreOwner, key: String?,
    factory: androidx.lifecycle.ViewModelProvider.Factory?, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer,
): androidx.lifecycle.ViewModel = composeValue(composer) {
    @Suppress("UNCHECKED_CAST")
    androidx.lifecycle.viewmodel.compose.viewModel(
        modelClass as kotlin.reflect.KClass<androidx.lifecycle.ViewModel>, owner, key, factory, extras,
    )
}

internal fun focusRequesterOf(m: Modifier?, requester: androidx.compose.ui.focus.FocusRequester): Modifier =
    (m ?: Modifier).focusRequester(requester)

/** The files hand their semantics block over as a plain Function1 on the property receiver. */
internal fun semanticsOf(m: Modifier?, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier {
    @Suppress("UNCHECKED_CAST")
    val block = properties as Function1<SemanticsPropertyReceiver, Any?>
    return (m ?: Modifier).semantics(mergeDescendants) { block(this) }
}

internal fun aspectRatioOf(m: Modifier?, ratio: Float): Modifier = (m ?: Modifier).aspectRatio(ratio)

/** Closes the groups a layout opened, innermost first: a node (true) or a replace group (false). */
internal fun endGroupsOf(composer: Composer, vararg nodes: Boolean) {
    for (node in nodes) {
        if (node) composer.endNode() else composer.endReplaceGroup()
    }
}

/** A when with no matching branch inside a composable: its group opened and closed, then the error. */
internal fun noWhenBranchOf(composer: Composer, key: Int): RuntimeException {
    composer.startReplaceGroup(key)
    composer.endReplaceGroup()
    return NoWhenBranchMatchedException()
}

/** The first pass of remember { FocusRequester() }: a new requester, stored in the slot. */
internal fun rememberedFocusRequesterOf(composer: Composer): androidx.compose.ui.focus.FocusRequester {
    val requester = androidx.compose.ui.focus.FocusRequester()
    composer.updateRememberedValue(requester)
    return requester
}

internal fun pluralStringOf(id: Int, count: Int, args: Array<Any?>, composer: Composer): String {
    composer.consume(LocalConfiguration)
    return composer.consume(LocalContext).resources.getQuantityString(id, count, *args)
}

internal fun verticalScrollOf(m: Modifier?, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier =
    (m ?: Modifier).verticalScroll(state, enabled)

/** Brush.verticalGradient over (offset, Color) stops; mask bits 1 and 2 leave startY and endY at their defaults. */
internal fun verticalGradientOf(stops: Array<*>, startY: Float, endY: Float, mask: Int): androidx.compose.ui.graphics.Brush {
    @Suppress("UNCHECKED_CAST")
    val colorStops = stops as Array<Pair<Float, Color>>
    return androidx.compose.ui.graphics.Brush.verticalGradient(
        *colorStops,
        startY = if (mask and 2 == 0) startY else 0f,
        endY = if (mask and 4 == 0) endY else Float.POSITIVE_INFINITY,
    )
}

/** Modifier.offset(x, y) in dp; mask bits 0 and 1 leave x and y at 0. */
internal fun offsetOf(m: Modifier?, x: Float, y: Float, mask: Int): Modifier =
    (m ?: Modifier).offset(x = if (mask and 1 == 0) x.dp else 0.dp, y = if (mask and 2 == 0) y.dp else 0.dp)

/** CompositionLocalProvider(values) around composable content the files pass as a plain Function2. */
internal fun provideOf(values: Array<out androidx.compose.runtime.ProvidedValue<*>>, content: Function2<*, *, *>, composer: Composer) {
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable () -> Unit
    compose(composer) { androidx.compose.runtime.CompositionLocalProvider(*values, content = body) }
}

/** Modifier.graphicsLayer with the layer block the files pass as a plain Function1. */
internal fun graphicsLayerOf(m: Modifier?, block: Function1<*, *>): Modifier {
    @Suppress("UNCHECKED_CAST")
    val layer = block as Function1<androidx.compose.ui.graphics.GraphicsLayerScope, Any?>
    return (m ?: Modifier).graphicsLayer { layer(this) }
}

internal fun horizontalScrollOf(m: Modifier?, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier =
    (m ?: Modifier).horizontalScroll(state, enabled)

/** Modifier.onFocusChanged with the callback the files pass as a plain Function1 on the FocusState. */
// The callback's type is named here, not cast to: a Kotlin cast to a function type checks its arity,
// and a callback that is also a Function0 (home's CallbackAdapter kind 2) reads as arity 0.
internal fun onFocusChangedOf(m: Modifier?, block: Function1<androidx.compose.ui.focus.FocusState, Any?>): Modifier =
    (m ?: Modifier).onFocusChanged { block(it) }

internal fun backgroundOf(m: Modifier?, brush: androidx.compose.ui.graphics.Brush): Modifier = (m ?: Modifier).background(brush)

/**
 * An unchecked cast to a composable function type: a composable lambda (ComposableLambdaImpl, whose
 * arity Kotlin reads as 2) passes where a checked cast to a function type of another arity throws.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableAs(value: Any?): T = value as T
