package unnamed

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/** A screen on the browse back stack (BrowseNavigation). */
interface Route

/** WorkerTaskCoroutine kind 0 names the stack's entries so. */
typealias ScreenEntry = Route

/** WorkerTaskCoroutine kind 0 (BrowseNavigation's home reset) names the back stack so. */
typealias WorkSpecGroup = BackStack

/** The first screen when the app has no provider yet. */
object WelcomeRoute : Route

/** The browse home screen. */
object HomeRoute : Route

/**
 * The browse screen's back stack: the routes from the first (bottom) to the current (top) one, held
 * in a snapshot list so that a change recomposes the screen.
 */
class BackStack(@JvmField val items: SnapshotStateList<Route>) : AbstractMutableList<Route>(), RandomAccess {
    constructor(vararg routes: Route) : this(mutableStateListOf(*routes))

    override val size: Int get() = items.size

    override fun get(index: Int): Route = items[index]

    override fun set(index: Int, element: Route): Route = items.set(index, element)

    override fun add(index: Int, element: Route) = items.add(index, element)

    override fun removeAt(index: Int): Route = items.removeAt(index)

    /** Opens a route on top of the current one. */
    fun push(route: Route) {
        items.add(route)
    }
}
