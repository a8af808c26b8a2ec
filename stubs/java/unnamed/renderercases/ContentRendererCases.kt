// Stand-ins: what the R8-merged ContentRenderer's kinds 2 and 3 name, compose-foundation's lazy
// list and grid item providers' item content (library code merged into it; the left-out copy
// LazyItemProvider is the one that builds kind 2). Nothing builds these kinds.
package unnamed.renderercases

import androidx.compose.runtime.Composer

class LazyItemProvider(@JvmField val content: ListContent)
class GridItemProvider(@JvmField val content: GridContent, @JvmField val scope: Any?)
class ListContent(@JvmField val intervals: Intervals)
class GridContent(@JvmField val gridIntervals: Intervals)
class Intervals { fun get(index: Int): Interval = throw UnsupportedOperationException() }
class Interval(@JvmField val start: Int, @JvmField val value: Any?)
class ListInterval(@JvmField val item: ItemContent)
class GridInterval(@JvmField val item: ItemContent)
interface ItemContent { fun Content(scope: Any?, index: Any?, composer: Composer, changed: Int) }
object ItemScopeInstance
