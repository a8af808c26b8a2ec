@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import android.os.Bundle
import android.view.View
import android.view.ViewParent
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import java.io.InputStream
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

// The names CoroutineFunctions' helpers read. Most of its helpers are functions R8 merged in from
// libraries (Compose's focus restorer, media3's commands and media items, Guava's lists, okhttp's
// frame padding, Play services' features, kotlinx's scopes); the app calls few of them, and their
// types here are the small shapes those bodies need, over the real library types where they meet.

/** A text boundary walk (the BreakIterator shape CharacterBoundaries gives): the four stepping calls. */
interface IndexMapping {
    fun followingIfNotLast(index: Int): Int
    fun precedingIfNotFirst(index: Int): Int
    fun preceding(index: Int): Int
    fun following(index: Int): Int
}

/** The default instance CoroutineFunctions keeps (kind 0). */
class g2(@JvmField val kind: Byte)

/** A Play services API feature: its name and version. */
class zp1(@JvmField val oldVersion: Int, @JvmField val version: Long, @JvmField val name: String, @JvmField val optional: Boolean)

/** A time unit by its ordinal (nanoseconds to days). */
enum class xd1 { NANOSECONDS, MICROSECONDS, MILLISECONDS, SECONDS, MINUTES, HOURS, DAYS }

/** Three flows combined by a transform (a suspend (a, b, c) -> R in its compiled form, e02). */
class ds1(private val flows: Array<Flow<*>>, private val transform: e02, @Suppress("UNUSED_PARAMETER") kind: Byte) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        combine(flows.toList()) { values ->
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> transform.l(values[0], values[1], values[2], c) }
        }.collect(collector)
    }
}

/** A coroutine scope's run (coroutineScope) of a block: the coroutine over the caller's continuation. */
class ae5(@JvmField val continuation: kotlin.coroutines.Continuation<*>, @JvmField val context: Any?)

/** Starts a block in a scope coroutine: coroutineScope(block) in the caller's continuation. */
object vf4 {
    @JvmStatic fun t(coroutine: ae5, undispatched: Boolean, receiver: Any?, block: Function2<*, *, *>): Any? =
        JsharedSuspendCalls.scope(block, coroutine.continuation)

    // settings: the settings toggle row (SettingRows.toggle) under the name SettingsSectionLambda's delete-data toggle calls.
    @JvmStatic fun f(
        title: String, checked: Boolean, onChange: Function1<Boolean, *>, modifier: Modifier?, subtitle: String?,
        onLabel: String?, offLabel: String?, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int,
    ): Unit = SettingRows.toggle(title, checked, onChange, modifier, subtitle, onLabel, offLabel, composer, changed, mask)
}

/** Rounding checks: k fails when a rounding was needed under UNNECESSARY. */
object ja7 {
    @JvmStatic fun k(condition: Boolean) {
        if (!condition) throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
    }
    // home:
    /**
     * emitAll(collector, flow) with the caller's continuation: COROUTINE_SUSPENDED while it
     * suspends, otherwise Unit (ProviderSuspendLambda).
     */
    @JvmStatic fun s(collector: kotlinx.coroutines.flow.FlowCollector<Any?>?, flow: kotlinx.coroutines.flow.Flow<*>, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val block: suspend () -> Unit = { collector!!.emitAll(flow as kotlinx.coroutines.flow.Flow<Any?>) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
}

/** An unreachable branch: d throws AssertionError. */
object ak6 {
    @JvmStatic fun d(): Nothing = throw AssertionError()
}

/** A view's parent (ViewCompat's getParentForAccessibility is not needed here: the plain parent). */
object zj4 {
    @JvmStatic fun k(view: View): ViewParent? = view.parent
}

/** A lazy layout's keys: a() their count, b(i) the key at i, e(key) its index or -1. */
interface xu2 {
    fun a(): Int
    fun b(index: Int): Any?
    fun e(key: Any?): Int
}

/** The focus requester modifier (Modifier.focusRequester) as an element. */
class mw1(requester: FocusRequester) : Modifier by Modifier.focusRequester(requester)

/** A one-value mapper. */
fun interface k02 {
    fun apply(value: Any?): Any?
}

/** An immutable list (Guava's ImmutableList) as media3's bundle helpers build it. */
open class mh2(items: List<Any?>) : java.util.AbstractList<Any?>(), java.util.RandomAccess {
    private val items: List<Any?> = ArrayList(items)

    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]

    /** The list itself (asList). */
    fun v(): List<Any?> = this

    companion object {
        @JvmStatic fun m(): hh2 = hh2()
    }
}

/** The builder of an mh2: c adds, f builds. */
class hh2 {
    private val items = ArrayList<Any?>()

    fun c(item: Any?): hh2 = apply { items.add(item) }

    fun f(): o45 = o45(items)
}

/** A built immutable list. */
class o45(items: List<Any?>) : mh2(items)

/** A view's compose context (read from its tag through a weak reference). */
class zl0

/** A set of player commands (media3's FlagSet): a the commands, a(i) the i-th. */
class ss1(@JvmField val a: List<Int>) {
    fun a(index: Int): Int = a[index]
}

/** Player commands (media3's Player.Commands): a their set, a(command) whether one is in it; b none. */
class yi4(@JvmField val a: ss1) {
    fun a(command: Int): Boolean = a.a.contains(command)

    companion object {
        @JvmField val b = yi4(ss1(emptyList()))
    }
}

/** A builder of player commands: a.a(command) adds, b() builds. */
class xi4 {
    @JvmField val a = CommandList()

    fun b(): yi4 = yi4(ss1(a.commands.toList()))

    class CommandList {
        @JvmField val commands = ArrayList<Int>()

        fun a(command: Int) {
            commands.add(command)
        }
    }
}

/** A protocol failure (okhttp's): j throws IOException with the message. */
object kn1 {
    @JvmStatic fun j(message: String): Nothing = throw java.io.IOException(message)
}

// Compose's focus restorer (FocusRestorer: the previously focused child, saved under "pfc").

/** A focus target node as the restorer reads it: N the saved child id, O its saved-state entry. */
open class vw1 : sp3() {
    @JvmField var N: Int? = null
    @JvmField var O: kb5? = null

    /** Its focus state: a() whether it has focus. */
    open fun U0(): FocusStateRef = FocusStateRef(false)

    /** Its focus properties: a whether it can take focus. */
    open fun R0(): FocusPropertiesRef = FocusPropertiesRef(true)

    /** Requests focus in the given direction; true when it took it. */
    open fun X0(direction: Int): Boolean = false
}

class FocusStateRef(private val focused: Boolean) {
    fun a(): Boolean = focused
}

class FocusPropertiesRef(@JvmField val a: Boolean)

/** A saved-state registry entry (its unregister). */
interface kb5

/** A saved-state registry: e(key) the restored value, a(key, provider) registers a provider. */
interface lb5 {
    fun e(key: String): Any?
    fun a(key: String, provider: Function0<*>): kb5

    /** Whether the registry can save the value (MergedLambda case 1, a library copy that nothing builds). */
    fun c(value: Any?): Boolean = throw UnsupportedOperationException("a MergedLambda case that nothing constructs")
}

/** The saved-state registry's composition local. */
object ob5 {
    @JvmField val a: Any? = androidx.compose.runtime.saveable.LocalSaveableStateRegistry
}

/** The provider of a saved child id (kind 0: the id). */
class nw1(private val id: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : mz1 {
    override fun a(): Any? = id
}

// Guava's list views.

/** A random-access view of a list in reverse (Lists.reverse). */
class c03(@JvmField val u: List<Any?>) : java.util.AbstractList<Any?>(), java.util.RandomAccess {
    override val size: Int get() = u.size

    override fun get(index: Int): Any? = u[u.size - 1 - index]
}

/** A view of a list in reverse (Lists.reverse). */
class e03(@JvmField val u: List<Any?>) : java.util.AbstractList<Any?>() {
    override val size: Int get() = u.size

    override fun get(index: Int): Any? = u[u.size - 1 - index]
}

/** A random-access view of a list transformed element by element (Lists.transform). */
class g03(private val list: List<Any?>, private val function: k02) : java.util.AbstractList<Any?>(), java.util.RandomAccess {
    override val size: Int get() = list.size

    override fun get(index: Int): Any? = function.apply(list[index])
}

/** A view of a list transformed element by element (Lists.transform). */
class h03(private val list: List<Any?>, private val function: k02) : java.util.AbstractList<Any?>() {
    override val size: Int get() = list.size

    override fun get(index: Int): Any? = function.apply(list[index])
}

/** A buffered source over an input stream (okio's). */
class jk2(@JvmField val input: InputStream, @JvmField val timeout: zb6)

/** A source's timeout (none). */
class zb6

/** Media items with a start (media3's MediaItemsWithStartPosition): a the items, b the index, c the position. */
class sd3(@JvmField val a: mh2, @JvmField val b: Int, @JvmField val c: Long)

/** A media item as the helpers pass it (media3's MediaItem). */
class pb3(@JvmField val item: MediaItem)

/** A player as CoroutineFunctions.applyMediaItems calls it (media3's Player by its short method names). */
class MediaItemsPlayer(@JvmField val player: Player) {
    fun G(command: Int): Boolean = player.isCommandAvailable(command)

    fun V(items: List<*>) = player.setMediaItems(items.map { (it as pb3).item })

    fun P(item: pb3) = player.setMediaItem(item.item)

    fun R(index: Int, position: Long, items: List<*>) = player.setMediaItems(items.map { (it as pb3).item }, index, position)

    fun h(item: pb3, position: Long) = player.setMediaItem(item.item, position)
}

/** A cancellation cause (CancellationException). */
open class xp3(message: String?) : java.util.concurrent.CancellationException(message)

/** A malformed container (media3's ParserException): a(message, cause) makes one. */
class ta4(message: String?, cause: Throwable?) : java.io.IOException(message, cause) {
    companion object {
        @JvmStatic fun a(message: String?, cause: Throwable?): ta4 = ta4(message, cause)
    }
}

/** A scope's job as CoroutineFunctions reads it: c() whether it is active, i(cause) cancels it. */
class sn2(@JvmField val job: Job) {
    fun c(): Boolean = job.isActive

    fun i(cause: xp3?) = job.cancel(cause)

    companion object {
        /** The job of a scope, or null when it has none. */
        @JvmStatic fun of(scope: CoroutineScope): sn2? = scope.coroutineContext[Job]?.let { sn2(it) }
    }
}

/** A colour space by its id (c): the ids CoroutineFunctions.toPlatformColor checks. */
class ColorSpaceRef(@JvmField val c: Int, @JvmField val space: androidx.compose.ui.graphics.colorspace.ColorSpace)

/** Compose's colour spaces by their ids. */
object ii0 {
    private fun ref(space: androidx.compose.ui.graphics.colorspace.ColorSpace) = ColorSpaceRef(space.id, space)

    @JvmField val e = ref(androidx.compose.ui.graphics.colorspace.ColorSpaces.Srgb)
    @JvmField val s = ref(androidx.compose.ui.graphics.colorspace.ColorSpaces.Oklab)
    @JvmField val t = ref(androidx.compose.ui.graphics.colorspace.ColorSpaces.CieLab)
    @JvmField val u = ref(androidx.compose.ui.graphics.colorspace.ColorSpaces.Unspecified)
    @JvmField val v = ref(androidx.compose.ui.graphics.colorspace.ColorSpaces.Bt2020Hlg)
    @JvmField val w = ref(androidx.compose.ui.graphics.colorspace.ColorSpaces.Bt2020Pq)
    @JvmField val x = ref(androidx.compose.ui.graphics.colorspace.ColorSpaces.CieXyz)
}
