package unnamed

import androidx.compose.ui.layout.PinnableContainer
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * A pinnable lazy-list item (SkyUiKt.ObservedSelection): c its index, d how many pins it holds,
 * e the parent it pinned in turn, g the parent container. While pinned it stays in the pinned
 * item list, so the list keeps it composed (a focused item, for example). a() pins, b() releases.
 */
open class cv2(@JvmField val key: Any?, @JvmField val pinnedItemList: ev2?) : PinnableContainer, PinnableContainer.PinnedHandle {
    @JvmField var c: Int = -1
    @JvmField var d: Int = 0
    @JvmField var e: cv2? = null
    @JvmField val g: ha4 = ha4.Plain(null)

    override fun pin(): PinnableContainer.PinnedHandle {
        a()
        return this
    }

    override fun release() = b()

    open fun a() {
        if (d == 0) {
            pinnedItemList?.pin(this)
            e = (g.value as cv2?)?.also { it.a() }
        }
        d++
    }

    open fun b() {
        check(d > 0) { "Release should only be called once" }
        d--
        if (d == 0) {
            pinnedItemList?.release(this)
            e?.b()
            e = null
        }
    }

    /** The item leaves the composition: every pin it holds is released. */
    fun dispose() {
        repeat(d) { b() }
    }

    /** A parent container of another kind (a library lazy list's item), pinned through its own handle. */
    private class Foreign(private val container: PinnableContainer) : cv2(null, null) {
        private var handle: PinnableContainer.PinnedHandle? = null

        override fun a() {
            if (d == 0) handle = container.pin()
            d++
        }

        override fun b() {
            check(d > 0) { "Release should only be called once" }
            d--
            if (d == 0) {
                handle?.release()
                handle = null
            }
        }
    }

    companion object {
        private val foreign = WeakHashMap<PinnableContainer, WeakReference<cv2>>()

        /** The parent container as a cv2 (one view per container of another kind); null stays null. */
        @JvmStatic fun of(container: Any?): cv2? = when (container) {
            null -> null
            is cv2 -> container
            else -> synchronized(foreign) {
                val key = container as PinnableContainer
                foreign[key]?.get() ?: Foreign(key).also { foreign[key] = WeakReference(it) }
            }
        }
    }
}
