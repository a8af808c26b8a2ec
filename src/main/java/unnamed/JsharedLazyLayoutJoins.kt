@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package unnamed

import android.view.View
import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchRequest
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.compose.ui.unit.Constraints

// The lazy layout that SwitchableComposeLambda case 1 copies from foundation (LazyLayout's content):
// the foundation types it builds and reads, under its names, over foundation's own classes.

/** The lazy layout's prefetch state (foundation's LazyLayoutPrefetchState). */
class hv2(@JvmField val state: LazyLayoutPrefetchState) : ScrollCoordinator()

/** The lazy layout's measure policy (foundation's LazyLayoutMeasurePolicy). */
interface yu2 : LazyLayoutMeasurePolicy

/** The saveable state holder the lazy layout's content is given. */
interface hb5 : SaveableStateHolder {
    /** Drops a key's saved state (MergedLambda case 2). */
    fun f(key: Any?) = removeState(key!!)
}

/** The lazy layout's item content factory (foundation's) over the holder and the item provider. */
class wu2(holder: hb5, itemProvider: mz1) : ListLayoutState() {
    @JvmField val factory = LazyLayoutItemContentFactory(holder) { itemProvider.a() as LazyLayoutItemProvider }
}

/** The counts per content type that the slot reuse policy keeps. */
class su3 : java.util.HashMap<Any?, Int>()

/** An empty count map (su3). */
object k14 {
    @JvmField val a = su3()
}

/**
 * The lazy layout's slot reuse policy (foundation's, which is private there): u the item content
 * factory, v the counts per content type. It keeps up to seven slots of each content type, and a
 * slot is reused only for an item of the same content type.
 */
class dk2 : SubcomposeSlotReusePolicy {
    @JvmField var u: wu2? = null
    @JvmField var v: su3? = null

    override fun getSlotsToRetain(slotIds: SubcomposeSlotReusePolicy.SlotIdsSet) {
        val counts = v ?: su3().also { v = it }
        counts.clear()
        val iterator = slotIds.iterator()
        while (iterator.hasNext()) {
            val type = u!!.factory.getContentType(iterator.next())
            val count = counts[type] ?: 0
            if (count == MAX_RETAINED) iterator.remove() else counts[type] = count + 1
        }
    }

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean =
        u!!.factory.getContentType(slotId) == u!!.factory.getContentType(reusableSlotId)

    private companion object {
        const val MAX_RETAINED = 7
    }
}

/** The lazy layout's subcompose state over its reuse policy. */
class k06(policy: dk2) : SnapConfig() {
    @JvmField val state = SubcomposeLayoutState(policy)
}

/** A prefetch scheduler of the lazy layout. */
interface zs4 : PrefetchScheduler, DensityInfo

/** The scheduler under Robolectric, which has no frames to prefetch in: requests are dropped. */
class at4 : zs4 {
    override fun schedulePrefetch(prefetchRequest: PrefetchRequest) {}
}

/** The scheduler of a view (foundation's AndroidPrefetchScheduler), shared through the view's tag. */
class nd(view: View) : zs4, PrefetchScheduler by AndroidPrefetchScheduler(view)

/**
 * The modifier that makes the prefetch state traversable by nested lazy layouts; foundation keeps
 * its element to itself, so here it adds nothing.
 */
class ng6(@Suppress("UNUSED_PARAMETER") state: hv2) : Modifier by Modifier

/** A constant the lazy layout's content reads and leaves unused. */
object iv2 {
    @JvmField val a = 0
}

/** SubcomposeLayout under its shortened name. */
object g06 {
    /** SubcomposeLayout(modifier, measurePolicy). */
    @JvmStatic fun a(modifier: Modifier, measurePolicy: Function2<*, *, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val policy = measurePolicy as Function2<SubcomposeMeasureScope, Constraints, MeasureResult>
        compose(composer) { SubcomposeLayout(modifier) { constraints -> policy.invoke(this, constraints) } }
    }

    /** SubcomposeLayout(state, modifier, measurePolicy) over the lazy layout's state. */
    @JvmStatic fun b(state: k06, modifier: Modifier, measurePolicy: Function2<*, *, *>, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val policy = measurePolicy as Function2<SubcomposeMeasureScope, Constraints, MeasureResult>
        compose(composer) { SubcomposeLayout(state.state, modifier) { constraints -> policy.invoke(this, constraints) } }
    }
}

/** The lazy layout's item provider read from its remembered state (ProviderLambda case 11's body). */
fun itemProviderOf(state: androidx.compose.runtime.State<*>): Any? = (state.value as Function0<*>).invoke()

/** The lazy layout's measure body: foundation's measure scope over the subcompose scope, then the policy. */
fun lazyMeasureOf(factory: wu2, policy: yu2, scope: SubcomposeMeasureScope, constraints: Any?): MeasureResult =
    with(policy) { LazyLayoutMeasureScopeImpl(factory.factory, scope).measure(constraints as Constraints) }
