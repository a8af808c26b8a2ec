// Stand-ins: what the root part's small merged classes that no file constructs name and the first
// commit lacks: FlagUpdateOperator's library cases (a semantics flag, a view's flag, a layer's
// alpha; its settings cases are real but no screen builds them) and SuspendContinuation's owner
// (a suspend function's continuation that nothing starts). Nothing builds them.
package unnamed

import kotlin.coroutines.Continuation

/** FlagUpdateOperator cases 1 and 2. */
interface MutableFlagTarget { fun setFlag(flag: Boolean) }

/** SuspendContinuation's owner: the suspend function it re-enters. */
interface SuspendOwner { fun execute(argument: Any?, continuation: Continuation<*>): Any? }

// MappingFunction's uncalled kinds (0, 1, 5, 8, 12, 14, 16, 18, 25): library bodies merged into it
// (a layer's alpha, semantics setters, a file path, a listener list) that no file builds.
class v75 {
    fun c(value: Float): Unit = throw UnsupportedOperationException()

    // MergedLambda's case 28 and default (a graphics layer scope): its fields and setters.
    @JvmField val N: LayerDensity? = null
    @JvmField var D: Float = 0f
    @JvmField var E: Float = 0f
    @JvmField var F: Float = 0f
    @JvmField var G: Float = 0f
    @JvmField var K: Int = 0
    @JvmField var R: Int = 0
    @JvmField var Q: Any? = null
    @JvmField var M: Any? = null
    @JvmField var u: Int = 0
    fun i(value: Float): Unit = throw UnsupportedOperationException()
    fun j(value: Float): Unit = throw UnsupportedOperationException()
    fun s(value: Float): Unit = throw UnsupportedOperationException()
    fun t(value: Float): Unit = throw UnsupportedOperationException()
    fun k(value: Float): Unit = throw UnsupportedOperationException()
    fun n(value: Long): Unit = throw UnsupportedOperationException()
    fun l(value: Any?): Unit = throw UnsupportedOperationException()
    fun f(value: Boolean): Unit = throw UnsupportedOperationException()
    fun h(value: Any?): Unit = throw UnsupportedOperationException()
    fun d(value: Long): Unit = throw UnsupportedOperationException()
    fun m(value: Long): Unit = throw UnsupportedOperationException()
}
class ij5
object gj5 {
    @JvmStatic fun b(receiver: ij5): Unit = throw UnsupportedOperationException()
    @JvmStatic fun e(receiver: ij5, value: Int): Unit = throw UnsupportedOperationException()
    /** MergedLambda case 8. */
    @JvmStatic fun f(receiver: ij5, value: Any?): Unit = throw UnsupportedOperationException()
}
class FilePath(path: String)
object vs5 {
    @JvmField val c = Any()
    @JvmField val i: List<Any?> = emptyList()
}
object MappingFunctionCases {
    @JvmStatic fun m(value: Any?): Any? = throw UnsupportedOperationException()
}

// ErrorsAndQueries: besides its throw helpers (built and called), R8 merged library classes' one-
// method bodies into it (a media3 extractors factory, Firebase datatransport's context query and
// executor, a double pass-through, an off flag); nothing constructs it. The interfaces and the
// objects those bodies name:
interface MigrationProvider { fun createMigrations(): Array<StreamExtractor> }
// DoubleFunction is real (ColorPaletteJoins.kt: ui-graphics' transfer function, apply).
interface ResultConsumer { fun accept(o: Any?) }
interface QueryFunction { fun apply(o: Any?): Any? }
interface FeatureFlag { fun isEnabled(): Boolean }
interface StreamExtractor
class SimpleExtractor : StreamExtractor
class TimestampHolder(value: Long)
class ListType
object ListConstants { @JvmField val EMPTY = ListType() }
class IndexedList(index: Int, items: Any?)
interface Clock
object ClockHolder { @JvmField val CLOCK: Clock = object : Clock {} }
class ExtractorPipeline(mode: Int, flags: Int, clock: Clock, timestamp: TimestampHolder, list: IndexedList) : StreamExtractor
object PriorityConverter { @JvmStatic fun fromInt(value: Int): Any? = throw UnsupportedOperationException() }
class TransportEntry {
    @JvmField var priority: Any? = null
    @JvmField var extras: ByteArray? = null
    fun setBackendName(name: String?): Unit = throw UnsupportedOperationException()
    fun build(): Any? = throw UnsupportedOperationException()
    companion object { @JvmStatic fun create(): TransportEntry = throw UnsupportedOperationException() }
}
class RunnableHolder(@JvmField val action: Runnable)
