package unnamed

import kotlinx.coroutines.flow.StateFlow

/** A parent component with its state, which a ChildHolder takes as its source. */
open class ComponentState(@JvmField val state: StateFlow<*>) : ParentComponent
