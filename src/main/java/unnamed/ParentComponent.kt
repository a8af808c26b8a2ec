package unnamed

/** The parent a ChildHolder is made for; ChildHolder reads its state as a ComponentState. */
interface ParentComponent
