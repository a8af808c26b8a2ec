@file:OptIn(InternalComposeApi::class)

package unnamed.phone

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda as RuntimeLambda
import androidx.compose.runtime.mutableLongStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import unnamed.BiOperation

// Names that PhoneOnboardingScreens uses for other things than the package unnamed's classes of
// those names mean (the renamer gave one name to several classes), or for its own view of a
// library object: PhoneOnboardingScreens imports these by single-type imports.

/**
 * A shape (Shapes.rounded, Shapes.CIRCLE) under the name PhoneOnboardingScreens holds it by (the
 * package unnamed's CornerShape is an alignment lambda of PremiumScreens).
 */
class CornerShape(base: androidx.compose.ui.graphics.Shape) : androidx.compose.ui.graphics.Shape by base

/** A colour held as an object (a boxed Color): its packed value. */
class ColorValue(@JvmField val value: Long) {
    override fun equals(other: Any?): Boolean = other is ColorValue && other.value == value
    override fun hashCode(): Int = value.hashCode()

    companion object {
        @JvmField val WHITE: Long = unnamed.ColorValue.WHITE

        /** The colour with its alpha replaced. */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = unnamed.ColorValues.withAlpha(alpha, color)
    }
}

/** A time in ms that the screen recomposes on (a snapshot long state); get reads it. */
class LongState(initial: Long) {
    private val state = mutableLongStateOf(initial)

    fun get(): Long = state.longValue

    fun set(value: Long) {
        state.longValue = value
    }
}

/** Merged effects selected by kind. Kind 19: sets the state to the wall-clock time every second. */
class TickerBlock(private val kind: Byte, private val unused: Any?, private val now: LongState) : BiOperation {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val block = (suspend {
            while (true) {
                now.set(System.currentTimeMillis())
                delay(1000L)
            }
        } as Function1<Any?, Any?>)
        return block.invoke(continuation)
    }
}

/**
 * A composable lambda (rememberComposableLambda's ComposableLambda) as the screen calls it:
 * invokeScoped runs it with a scope, invokeContent without.
 */
class ComposableLambda internal constructor(private val lambda: RuntimeLambda) : RuntimeLambda by lambda {
    fun invokeScoped(scope: Any?, composer: Composer, changed: Int?): Any? = lambda.invoke(scope, composer, changed ?: 0)

    fun invokeContent(composer: Composer, changed: Int): Any? = lambda.invoke(composer, changed)

    internal companion object {
        private val wrappers = WeakHashMap<RuntimeLambda, WeakReference<ComposableLambda>>()

        @Synchronized fun of(lambda: RuntimeLambda): ComposableLambda =
            wrappers[lambda]?.get() ?: ComposableLambda(lambda).also { wrappers[lambda] = WeakReference(it) }

        /** A composable lambda that is not remembered (a constant content block). */
        fun instance(key: Int, block: Any): ComposableLambda =
            ComposableLambda(androidx.compose.runtime.internal.composableLambdaInstance(key, true, block))
    }
}

/** rememberComposableLambda as the screen calls it, giving its ComposableLambda. */
object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda =
        ComposableLambda.of(unnamed.ComposableLambdas.remember(key, block, composer))
}

/** A state the screen collected from a flow: its current value. */
class ObservedState internal constructor(private val state: State<*>) {
    fun getValue(): Any? = state.value
}

/** collectAsState, LaunchedEffect and the QR frame's fixed contents, as the screen calls them. */
object CoroutinesFlow {
    @JvmStatic fun collectAsState(flow: StateFlow<*>, composer: Composer): ObservedState =
        ObservedState(unnamed.Coroutines2.collectAsState(flow, composer))

    @JvmStatic fun launchedEffect(block: Function2<*, *, *>, composer: Composer, key: Any?) =
        unnamed.Coroutines2.launchedEffect(block, composer, key)

    /** While a code is being made: a progress ring. */
    @JvmField val CREATING_CONTENT: ComposableLambda = ComposableLambda.instance(-1, unnamed.QrFrameContents(0))

    /** While the setup is paused: the refresh mark. */
    @JvmField val PAUSED_CONTENT: ComposableLambda = ComposableLambda.instance(-2, unnamed.QrFrameContents(1))

    /** While no session can be had: the warning mark. */
    @JvmField val BLOCKED_CONTENT: ComposableLambda = ComposableLambda.instance(-3, unnamed.QrFrameContents(2))
}

// The view-model lookup as the screen calls it: the owner (LocalViewModelStoreOwner), its default
// factory remembered as a key, its creation extras, the model's class, then viewModel().

/** The current view-model store owner. */
class StoreOwner internal constructor(@JvmField val owner: ViewModelStoreOwner)

/** An owner's default factory, as remembered for the lookup. */
class OwnerKey internal constructor(@JvmField val factory: ViewModelProvider.Factory?)

/** An owner's default creation extras. */
class ModelExtras internal constructor(@JvmField val extras: CreationExtras)

/** The Kotlin class of a Java class, and its simple name. */
class KClassRef internal constructor(@JvmField val kclass: KClass<*>) {
    fun simpleName(): String? = kclass.simpleName
}

object ViewModelOwners {
    @JvmStatic fun current(composer: Composer): StoreOwner? = unnamed.LocalViewModelOwner.current(composer)?.let { StoreOwner(it) }
}

object OwnerAccess {
    @JvmStatic fun storeOf(owner: StoreOwner): ViewModelProvider.Factory? = unnamed.OwnerDefaults.factoryOf(owner.owner)

    @JvmStatic fun extrasOf(owner: StoreOwner): ModelExtras = ModelExtras(unnamed.OwnerDefaults.extrasOf(owner.owner))
}

object KClasses {
    @JvmStatic fun of(type: Class<*>): KClassRef = KClassRef(type.kotlin)
}

object ViewModelResolver {
    @JvmStatic fun getViewModel(type: KClassRef, owner: StoreOwner, key: String?, factory: OwnerKey, extras: ModelExtras, composer: Composer): ViewModel =
        unnamed.ch4.H(type.kclass, owner.owner, key, factory.factory, extras.extras, composer)
}
