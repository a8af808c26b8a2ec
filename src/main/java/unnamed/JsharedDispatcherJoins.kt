@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.text.HandleState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistry
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

// The types that ComposableLambdaDispatcher's cases read, under the names it uses. Most of its
// cases are bodies that R8 merged in from Compose, kotlinx and navigation code (text selection,
// velocity tracking, layout measuring, movable content, a mutex's unlock, per-entry view model
// stores); nothing in the app constructs those cases (it builds kind 9; 11 is built by case 16).
// Their types here are the small shapes those bodies need, over the real library types.

/** A rectangle shape (RectangleShape), as the previews draw their blocks with. */
object BasicShapes {
    @JvmField val RECTANGLE: OutlineShape = RectangleOutline
    @JvmField val rectangle: OutlineShape = RectangleOutline
}

/**
 * A linear gradient over boxed colours (ColorValue) between two packed offsets (x in the high 32
 * bits, y in the low 32, as float bits); an infinite coordinate stands for the drawn size.
 */
class GradientBrush(colors: List<*>, private val stops: List<Float>?, private val start: Long, private val end: Long) : ShaderBrush() {
    private val colors: List<Color> = colors.map { color((it as ColorValue).packed) }

    override fun createShader(size: Size): Shader {
        fun coordinate(bits: Int, extent: Float): Float = Float.fromBits(bits).let { if (it.isInfinite()) extent else it }
        val from = Offset(coordinate((start shr 32).toInt(), size.width), coordinate(start.toInt(), size.height))
        val to = Offset(coordinate((end shr 32).toInt(), size.width), coordinate(end.toInt(), size.height))
        return LinearGradientShader(from, to, colors, stops)
    }
}

/** A text item whose text a list shows (kind 1). */
class TextItem(@JvmField val text: String)

/** A handler of a failure (kind 2). */
fun interface FailureHandler {
    fun handle(error: Throwable)
}

// Kind 3: a text field's selection change (foundation's selection manager).

/** TextRange values: STABLE the flag of a range that keeps its offsets. */
object TextRanges {
    @JvmField val STABLE = 0

    /** TextRange.max of a packed range (start in the high 32 bits, end in the low 32). */
    @JvmStatic fun max(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}

/** A text as the selection reads it: raw its characters. */
class SelectionText(@JvmField val raw: String)

/** A field's value: its text, its packed selection and composition. */
class FieldValue(@JvmField val text: SelectionText, @JvmField val selection: Long, @JvmField val composition: Any?)

/** The selection's offset mapping back to the original text. */
fun interface SelectionOffsets {
    fun originalOffset(offset: Int): Int
}

/** The field's session: onChange takes the new value. */
class SelectionSession(@JvmField val onChange: java.util.function.Consumer<FieldValue>)

/** The selection's display flags: whether handles show and which. */
class SelectionFlags {
    private val shown: MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(false)
    private val handle: MutableState<HandleState> = androidx.compose.runtime.mutableStateOf(HandleState.None)

    fun show(active: Boolean) {
        shown.value = active
        handle.value = if (active) HandleState.Selection else HandleState.None
    }

    fun setActive(active: Boolean) {
        shown.value = active
    }

    fun setHandle(state: HandleState) {
        handle.value = state
    }
}

/** What a text field's selection change reads and writes. */
class TextSelectionHost(
    @JvmField val offsets: SelectionOffsets,
    @JvmField val session: SelectionSession,
    @JvmField val flags: SelectionFlags,
) {
    @JvmField var active: Boolean = true
    @JvmField var current: FieldValue = FieldValue(SelectionText(""), 0L, null)
}

// Kind 5: a velocity tracker fed with pointer positions.

/** A pointer's velocity tracker (Compose's VelocityTracker). */
class PointerTracker {
    @JvmField val tracker = TrackerPoints()
}

/** Compose's VelocityTracker taking packed positions; the mode is the callers' (one kind). */
class TrackerPoints {
    private val velocity = VelocityTracker()

    fun addPoint(position: Long, mode: Int) {
        velocity.addPosition(System.currentTimeMillis(), Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))
    }
}

/** The velocity tracker's modes: STANDARD the plain one. */
object VelocityModes {
    @JvmField val STANDARD = 0
}

// Kind 6: a label text built by a provider.

/** The scope a label is built in. */
interface LabelScope

/** A label's text provider (a composable taking the scope). */
fun interface TextProvider {
    fun invoke(scope: LabelScope, composer: Composer, changed: Int): Any?
}

// Kinds 10 and 18: layout bodies.

/** A measure scope (Compose's MeasureScope) as the layout bodies call it. */
interface MeasureContext : MeasureScope {
    fun roundToPx(dp: Float): Int = androidx.compose.ui.unit.Dp(dp).roundToPx()
}

/** A child to measure (Compose's Measurable). */
interface MeasureTarget {
    fun measure(constraints: Long): PlacedItem
}

/** A measured child: its size and the placeable. */
class PlacedItem(@JvmField val placeable: Placeable) {
    @JvmField val width = placeable.width
    @JvmField val height = placeable.height

    companion object {
        @JvmStatic fun of(measurable: Measurable, constraints: Long): PlacedItem = PlacedItem(measurable.measure(Constraints(constraints)))
    }
}

/** Constraints boxed (value the packed long) and their parts. */
class PackedConstraints(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun maxWidth(packed: Long): Int = Constraints(packed).maxWidth

        /** Constraints.copy in its default-arguments form: mask bit 0 minWidth, 1 maxWidth, 2 minHeight, 3 maxHeight keep the old value. */
        @JvmStatic fun copy(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val c = Constraints(packed)
            return Constraints(
                if (mask and 1 != 0) c.minWidth else minWidth,
                if (mask and 2 != 0) c.maxWidth else maxWidth,
                if (mask and 4 != 0) c.minHeight else minHeight,
                if (mask and 8 != 0) c.maxHeight else maxHeight,
            ).value
        }
    }
}

/** Constraints' height clamp: a height within the constraints' min and max. */
object ConstraintMath {
    @JvmStatic fun constrainHeight(height: Int, packed: Long): Int = Constraints(packed).constrainHeight(height)
}

/** A modifier node that measures its child wider by extra pixels (kind 10). */
class ExtraWidthModifier(@JvmField val extra: Float)

// Kind 19: a density-dependent size state.

/** The density as kind 19 reads it from UiLocals. */
interface DensityRef : Density

/** The UI locals kind 19 reads: DENSITY the density. */
object UiLocals {
    // home: the density as the guide timeline reads it (ComposeContext.readLocal gives its conversions).
    @JvmField val density: DensityLocal = DensityLocal
    @JvmField val DENSITY: ProvidableCompositionLocal<Density> = androidx.compose.ui.platform.LocalDensity
}

/** A semantics property key. */
class PropertyKey(@JvmField val name: String)

/** The selection's semantics keys: HANDLE the handle's. */
object SelectionKeys {
    @JvmField val HANDLE = PropertyKey("SelectionHandleInfo")
}

// Kinds 15, 16 and the default: entries of a back stack with their content and per-entry stores.

/** An entry of a back stack: its key and content. */
class KeyedEntry(@JvmField val key: Any, @JvmField val content: Function3<*, *, *, *>)

/** A host that shows an entry's content by its key. */
interface KeyedHost {
    fun content(key: Any?, content: Any?, composer: Composer, changed: Int)
}

/** The movable contents made for the entries, by key. */
class ContentCache : java.util.HashMap<Any?, Any?>()

/** The keys whose content is not shown. */
object KeySetLocals {
    @JvmField val EXCLUDED: ProvidableCompositionLocal<Set<*>> = staticCompositionLocalOf { emptySet<Any?>() }
}

/** A release of something held (kind 17). */
fun interface ReleaseHandle {
    fun release()
}

/** The entries' records by key. */
class KeyedMap {
    private val map = java.util.HashMap<Any?, Any?>()

    operator fun get(key: Any?): Any? = map[key]

    operator fun set(key: Any?, value: Any?) {
        map[key] = value
    }

    fun remove(key: Any?): Any? = map.remove(key)
}

/** The registry of the entries' records. */
class EntryRegistry {
    @JvmField val entries = KeyedMap()
}

/** An entry's record: its view model store (an EntryStore over a ViewModelStore). */
class EntryRecord(@JvmField val key: Any?) {
    @JvmField val store: EntryStore = ViewModelEntryStore()
}

/** A ViewModelStore held as an entry's store. */
class ViewModelEntryStore : EntryStore {
    @JvmField val viewModels = ViewModelStore()

    override suspend fun lookup(key: EntryKey): Any? = null

    override suspend fun loadAll(): Set<*> = viewModels.keys()
}

/** How an entry's arguments are written into its saved state. */
interface ArgumentCodec

/** The factory of the entry owners' view models. */
interface OwnerFactory

/** The host of the entries' stores: arguments, codec, factory and the records' registry. */
abstract class EntryStoreHost(@JvmField val arguments: Bundle?, @JvmField val codec: ArgumentCodec?, @JvmField val factory: OwnerFactory?) {
    abstract fun registry(): EntryRegistry
}

/** The lifecycle and saved state an entry's owner follows. */
interface LifecycleSource {
    fun lifecycle(): LifecycleRef

    fun savedState(): StateRegistry
}

/** A lifecycle as an entry's owner follows it. */
class LifecycleRef(@JvmField val lifecycle: Lifecycle)

/** A saved state registry as an entry's owner follows it. */
class StateRegistry(@JvmField val registry: SavedStateRegistry)

/** The lifecycle source in composition (none by default). */
object LifecycleLocals {
    @JvmField val CURRENT: ProvidableCompositionLocal<LifecycleSource?> = compositionLocalOf { null }
}

/** The owner of an entry's view models: its store. */
open class EntryOwner(@JvmField val store: EntryStore, @JvmField val factory: OwnerFactory?, @JvmField val codec: ArgumentCodec?, @JvmField val arguments: Bundle?)

/** An entry's owner without lifecycle or saved state. */
class PlainEntryOwner(store: EntryStore, factory: OwnerFactory?, codec: ArgumentCodec?, arguments: Bundle?) : EntryOwner(store, factory, codec, arguments)

/** An entry's owner that follows a lifecycle and a saved state registry. */
class LifecycleEntryOwner(
    @JvmField val lifecycle: LifecycleRef, store: EntryStore, @JvmField val registry: StateRegistry,
    factory: OwnerFactory?, codec: ArgumentCodec?, arguments: Bundle?,
) : EntryOwner(store, factory, codec, arguments)

/** The entry owner in composition. */
object OwnerLocals {
    @JvmField val CURRENT: ProvidableCompositionLocal<EntryOwner?> = compositionLocalOf { null }
}

// Kind 12: a mutex's unlock as its lock's resume callback (kotlinx's MutexImpl).

/** A request to lock a mutex. */
interface LockRequest

/** A mutex with its owner field (kotlinx's MutexImpl): OWNER updates the owner, unlock releases it. */
class Mutex2 {
    @Volatile @JvmField var owner: Any? = null

    private val mutex = kotlinx.coroutines.sync.Mutex()

    fun unlock(owner: Any?) {
        if (mutex.isLocked) mutex.unlock(owner)
    }

    companion object {
        @JvmField val OWNER: AtomicReferenceFieldUpdater<Mutex2, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(Mutex2::class.java, Any::class.java, "owner")
    }
}

/** The alignment lines of a layout that has none (an empty map). */
class EmptyLinesMap private constructor() : java.util.AbstractMap<androidx.compose.ui.layout.AlignmentLine, Int>() {
    override val entries: MutableSet<MutableMap.MutableEntry<androidx.compose.ui.layout.AlignmentLine, Int>> = java.util.Collections.emptySet()

    companion object {
        @JvmField val INSTANCE = EmptyLinesMap()
    }
}
