@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.Snapshot

/** A Compose snapshot as SkyUiKt reads it: e() its read observer. */
class os5(@JvmField val snapshot: Snapshot) {
    fun e(): oz1? = snapshot.readObserver?.let { Observer(it) }

    /** A read observer handed back to Compose as it was. */
    class Observer(@JvmField val observer: (Any) -> Unit) : oz1 {
        override fun b(p0: Any?): Any? {
            observer(p0!!)
            return kotlin.Unit
        }
    }
}
