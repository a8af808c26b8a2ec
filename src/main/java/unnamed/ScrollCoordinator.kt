package unnamed

import androidx.compose.runtime.DisposableEffectResult

// ActionBlock kind 13 (the first commit's body, built by SwitchableComposeLambda's lazy layout,
// a copy of foundation's LazyLayout): the DisposableEffect that hands the prefetch state a handle
// provider over the item content factory, the subcompose state and the prefetch scheduler, and
// clears it when the effect leaves. The first commit names the four objects ScrollCoordinator,
// ListLayoutState, SnapConfig and DensityInfo; the lazy layout's own classes (hv2, wu2, k06, zs4)
// are these types. Foundation keeps its prefetch handle provider internal, so the connection is
// kept here and nothing prefetches through it.

/** The lazy layout's prefetch state (hv2) as the effect sets its handle provider. */
open class ScrollCoordinator {
    @JvmField var connection: ScrollConnection2? = null
}

/** The lazy layout's item content factory (wu2). */
open class ListLayoutState

/** The lazy layout's subcompose state (k06). */
open class SnapConfig

/** The lazy layout's prefetch scheduler (zs4). */
interface DensityInfo

/** The prefetch handle provider over the item content factory, the subcompose state and the scheduler. */
class ScrollConnection2(
    @JvmField val layoutState: ListLayoutState,
    @JvmField val snapConfig: SnapConfig,
    @JvmField val density: DensityInfo,
)

/** Merged cleanup actions; kind 7 (ActionBlock kind 13's onDispose): the coordinator's connection is cleared. */
class CleanupAction(private val coordinator: ScrollCoordinator, private val kind: Byte) : DisposableEffectResult {
    override fun dispose() {
        coordinator.connection = null
    }
}
