package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalCursorBlinkEnabled
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.selectable
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

// Joins of the shared holders part (jshared: CoroutineFunctions, SwitchLambda, ComposeLambda3,
// SwitchableComposeLambda, ComposableLambdaDispatcher) under the names its files use.

/**
 * Compose UI's platform composition locals under their shortened names: h the density, n the
 * layout direction, u the window info, y whether a text cursor blinks.
 */
object zm0 {
    @JvmField val h: ProvidableCompositionLocal<Density> = LocalDensity
    @JvmField val n = LocalLayoutDirection
    @JvmField val u = LocalWindowInfo
    @JvmField val y = LocalCursorBlinkEnabled

    /** A dp value in whole pixels under a density read from [h] (Density.roundToPx). */
    @JvmStatic fun roundToPx(density: Any?, dp: Float): Int = with(density as Density) { dp.dp.roundToPx() }
}

/** A failed precondition (kotlin's check): throws IllegalStateException with the message. */
object xj2 {
    @JvmStatic fun c(message: String): Nothing = throw IllegalStateException(message)
}

/** The screen's density as the image requests size themselves by (Resources.getSystem's densityDpi). */
object DisplayInfoHolder {
    fun densityDpi(): Int = android.content.res.Resources.getSystem().displayMetrics.densityDpi
}

/** A packed TextUnit's parts: c its value. */
object qa6 {
    @JvmStatic fun c(packed: Long): Float = Float.fromBits(packed.toInt())
}

/** Compose's ContentScale values under their shortened names: a Crop. */
object zq0 {
    @JvmField val a: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Crop
}

/** A text style's size (TextStyle.fontSize as its packed long), for the Java callers. */
object TextStyleParts {
    @JvmStatic fun fontSize(style: androidx.compose.ui.text.TextStyle): Long {
        val size = style.fontSize
        return when {
            size.isSp -> textUnitOf(size.value, 0x100000000L)
            size.isEm -> textUnitOf(size.value, 0x200000000L)
            else -> 0x7FC00000L
        }
    }
}

/** coil's AsyncImage under the names the UI files call it by. */
object fq4 {
    /**
     * AsyncImage(model, contentDescription, modifier, onSuccess, onError, contentScale): the
     * callbacks get coil's success and error states. The float and the masks come as the callers
     * pass them (left to coil's defaults).
     */
    @JvmStatic fun a(
        model: Any?, description: String?, modifier: androidx.compose.ui.Modifier?, onSuccess: Function1<*, *>?, onError: Function1<*, *>?,
        contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, mask: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val success = onSuccess as Function1<coil3.compose.AsyncImagePainter.State.Success, Unit>?
        @Suppress("UNCHECKED_CAST")
        val error = onError as Function1<coil3.compose.AsyncImagePainter.State.Error, Unit>?
        compose(composer) {
            coil3.compose.AsyncImage(
                model = model,
                contentDescription = description,
                modifier = modifier ?: androidx.compose.ui.Modifier,
                onSuccess = success,
                onError = error,
                contentScale = contentScale ?: androidx.compose.ui.layout.ContentScale.Fit,
            )
        }
    }

    // settings: the hero card's picture (SettingsSectionLambda kind 0): AsyncImage(model, contentDescription,
    // modifier) cropped to its box; the two optional arguments come null and are left out.
    @JvmStatic fun c(
        model: Any?, description: String?, modifier: androidx.compose.ui.Modifier?, first: Any?, second: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) = a(model, description, modifier, null, null, androidx.compose.ui.layout.ContentScale.Crop, 1f, composer, changed, 0, 0)
}

// The text field cursor that SwitchableComposeLambda's default case copies from foundation (the
// cursor modifier's composed body): the types it reads, under its names.

/** The cursor brush: a its packed colour (a SolidColor's value; 16 is the unspecified colour). */
class st5(@JvmField val a: Long)

/** The field's text state as the cursor reads it: b() whether the field has focus, c() its text layout. */
interface cx2 {
    fun b(): Boolean

    fun c(): androidx.compose.ui.text.TextLayoutResult?

    /** The layout's coordinates (MergedLambda case 7, a library copy that nothing builds). */
    fun d(): Any? = throw UnsupportedOperationException("a MergedLambda case that nothing constructs")
}

/** An annotated text as the cursor's effect keys it by. */
class th(@JvmField val text: androidx.compose.ui.text.AnnotatedString)

/** A text field value as the cursor reads it: a the text, b the packed selection. */
class e96(@JvmField val a: th, @JvmField val b: Long)

/** The offset mapping between the field's text and what it shows. */
interface b24 : androidx.compose.ui.text.input.OffsetMapping

/** The cursor's blink state (SyncSession) under the name the cursor makes it by. */
class ku0(animate: Boolean) : SyncSession(animate)

/** The window info as the cursor reads it (see uw2). */
interface hy6

/** The window info: a() whether the window has focus. */
interface uw2 : hy6 {
    fun a(): Boolean
}

/** The receiver that a labelled item's content is built for (SwitchableComposeLambda case 6). */
interface jr0

/** The scope a labelled item's content gets (SwitchableComposeLambda case 6). */
interface ir0

/** The scope of a screen's top bar content (SwitchableComposeLambda case 8 reads only that it is there). */
interface ut2

/**
 * A labelled, selectable item (i04.a.m, SwitchableComposeLambda case 6): the content drawn for the
 * item's scope inside a container that reads out the label and runs onClick when chosen.
 */
class LabelledItems {
    fun m(label: String, selected: Boolean?, item: ir0, content: d02, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        compose(composer) {
            androidx.compose.foundation.layout.Box(
                androidx.compose.ui.Modifier
                    .semantics { contentDescription = label }
                    .selectable(selected = selected == true) { onClick.invoke() },
            ) {
                content.e(item, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

/** The scope of a lazy list item's content (LazyItemScope) as SwitchableComposeLambda case 9 names it. */
interface mu2 : androidx.compose.foundation.lazy.LazyItemScope

/** A box alignment under the name ComposableLambdaDispatcher declares it by; it aligns and compares as the one it wraps. */
class PointAlignment(private val base: androidx.compose.ui.Alignment) : androidx.compose.ui.Alignment by base {
    override fun equals(other: Any?): Boolean = base == (if (other is PointAlignment) other.base else other)

    override fun hashCode(): Int = base.hashCode()
}

/** A row's vertical alignment under the name ComposableLambdaDispatcher declares it by. */
class RowAlignment(private val base: androidx.compose.ui.Alignment.Vertical) : androidx.compose.ui.Alignment.Vertical by base {
    override fun equals(other: Any?): Boolean = base == (if (other is RowAlignment) other.base else other)

    override fun hashCode(): Int = base.hashCode()
}

/** A column's horizontal alignment under the name ComposableLambdaDispatcher declares it by. */
class ColumnAlignment(private val base: androidx.compose.ui.Alignment.Horizontal) : androidx.compose.ui.Alignment.Horizontal by base {
    override fun equals(other: Any?): Boolean = base == (if (other is ColumnAlignment) other.base else other)

    override fun hashCode(): Int = base.hashCode()
}

/** Modifier calls under the name ComposableLambdaDispatcher uses. */
object ModifierExtras {
    @JvmStatic fun focusRequester(m: androidx.compose.ui.Modifier?, requester: androidx.compose.ui.focus.FocusRequester): androidx.compose.ui.Modifier = focusRequesterOf(m, requester)
}

/**
 * A settings list's row (ComposableLambdaDispatcher kind 7): icon, title, subtitle and trailing
 * content (SkyUiKt.SettingsItem), clickable. The flag after the trailing content and the masks
 * come as the callers pass them (mask bit 4 leaves the subtitle out, 5 the trailing content).
 */
object ListRows {
    @JvmStatic fun row(
        icon: Int, title: String, onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, subtitle: String?, trailing: c02?,
        selected: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ) {
        val base = (modifier ?: androidx.compose.ui.Modifier).clickable { onClick.invoke() }
        SkyUiKt.SettingsItem(icon, title, if (mask and 16 != 0 || subtitle == null) "" else subtitle, base, if (mask and 32 != 0) null else trailing, composer, 0, if (mask and 32 != 0 || trailing == null) 16 else 0)
    }
}

/** Movable contents' bodies: INVOKE draws its parameter, a composable lambda. */
object MovableContents {
    @JvmField val INVOKE: Function3<Any?, androidx.compose.runtime.Composer, Int, Unit> = { parameter, composer, _ ->
        @Suppress("UNCHECKED_CAST")
        (parameter as Function2<androidx.compose.runtime.Composer, Int, Any?>).invoke(composer, 0)
        Unit
    }
}

/** A text shadow default (compose's Shadow.None) under the names the text style copies read it by. */
object ShadowSpec {
    @JvmField val DEFAULT: androidx.compose.ui.graphics.Shadow = androidx.compose.ui.graphics.Shadow.None
    @JvmField val NONE: androidx.compose.ui.graphics.Shadow = androidx.compose.ui.graphics.Shadow.None
}
