@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter

// The Compose types and Composer calls under the names the Kotlin UI files use: aliases for the
// renamed types, and the Composer's shortened or older call forms as extensions on the real type.

typealias x02 = Composer
typealias UiComposer = Composer
typealias tp3 = Modifier
typealias UiModifier = Modifier
typealias ModifierChain = Modifier
typealias kv3 = MutableState<Any?>
typealias zw5 = State<Any?>
typealias MutableValue = MutableState<Any?>
typealias MutableFlag = MutableState<Any?>
typealias ObservableState = MutableState<Any?>
typealias StateValue = State<Any?>
typealias ReadableValue = State<Any?>
typealias oc4 = CompositionLocalMap
typealias ge1 = ProvidableCompositionLocal<Any?>
typealias v15 = ScopeUpdateScope
typealias v8 = Any
typealias xw = Alignment.Vertical
typealias ww = Alignment.Horizontal
typealias yw = Alignment
typealias ea4 = MutableIntState
typealias n94 = Painter
typealias s95 = Shape
typealias TextStyle = androidx.compose.ui.text.TextStyle
typealias TextStyleValue = androidx.compose.ui.text.TextStyle
typealias fr6 = androidx.lifecycle.ViewModelStoreOwner
typealias ar6 = androidx.lifecycle.ViewModelProvider.Factory
typealias nt0 = androidx.lifecycle.viewmodel.CreationExtras

/** rememberedValue. */
fun Composer.P(): Any? = rememberedValue()

/** updateRememberedValue. */
fun Composer.m0(value: Any?) = updateRememberedValue(value)

/** changed(Object). */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changedInstance. */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** changed(Int). */
fun Composer.d(value: Int): Boolean = changed(value)

/** changed(Boolean). */
fun Composer.g(value: Boolean): Boolean = changed(value)

/** changed(Long). */
fun Composer.e(value: Long): Boolean = changed(value)

/** changed(Float). */
fun Composer.c(value: Float): Boolean = changed(value)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedLong(value: Long): Boolean = changed(value)

fun Composer.changedFloat(value: Float): Boolean = changed(value)

/** startReplaceGroup. */
fun Composer.d0(key: Int) = startReplaceGroup(key)

/** end(isNode): endNode for a node, else endReplaceGroup. */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** startRestartGroup. */
fun Composer.e0(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup. */
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()

/** skipToGroupEnd. */
fun Composer.X() = skipToGroupEnd()

/** shouldExecute with the arguments the other way round: (dirty bit, parameters changed). */
fun Composer.U(dirty: Int, changed: Boolean): Boolean = shouldExecute(changed, dirty)

fun Composer.shouldExecute(dirty: Int, changed: Boolean): Boolean = shouldExecute(changed, dirty)

/** consume. */
fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)

/** The current composition local map. */
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/** inserting. */
val Composer.S: Boolean get() = inserting

/** The compound key hash. */
val Composer.T: Int get() = compoundKeyHash

/** createNode. */
fun <T> Composer.k(factory: () -> T) = createNode(factory)

/** useNode. */
fun Composer.p0() = useNode()

/** startReusableNode. */
fun Composer.g0() = startReusableNode()

/** startMovableGroup. */
fun Composer.b0(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)

/** startDefaults. */
fun Composer.Z() = startDefaults()

/** endDefaults. */
fun Composer.r() = endDefaults()

/** defaultsInvalid. */
fun Composer.B(): Boolean = defaultsInvalid

/** then. */
fun Modifier.d(other: Modifier): Modifier = then(other)

/** The restart block of a scope, set as a field: updateScope. */
var ScopeUpdateScope.d: Function2<*, *, *>?
    get() = null
    set(block) {
        // kcore: any compiled restart lambda (a Function2 of composer and changed word) is taken.
        @Suppress("UNCHECKED_CAST")
        updateScope(block!! as (Composer, Int) -> Unit)
    }

var ScopeUpdateScope.block: ((Composer, Int) -> Unit)?
    get() = null
    set(block) {
        updateScope(block!!)
    }

var ScopeUpdateScope.updateBlock: ((Composer, Int) -> Unit)?
    get() = null
    set(block) {
        updateScope(block!!)
    }
