package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/** A snapshot state list (SkyUiKt's cross-fade entries); its list iterator is an l92. */
class gt5 private constructor(private val list: SnapshotStateList<Any?>) : MutableList<Any?> by list {
    constructor() : this(SnapshotStateList())

    override fun listIterator(): MutableListIterator<Any?> = l92(list.listIterator())
    override fun listIterator(index: Int): MutableListIterator<Any?> = l92(list.listIterator(index))
}
