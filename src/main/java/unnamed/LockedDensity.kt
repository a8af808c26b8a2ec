/*
 * Wraps a Density, forwarding all Density members to delegate, and adds a mutex gate:
 * awaitReleased locks it and resets both flags, setReleased or setClosed unlock it, and
 * awaitUnlocked reports whether the gate opened by closing.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class LockedDensity(val delegate: Density) : Density by delegate {

    val mutex = Mutex()
    var closed = false
    var released = false

    fun setReleased() { released = true; if (mutex.isLocked) mutex.unlock(null) }
    fun setClosed() { closed = true; if (mutex.isLocked) mutex.unlock(null) }

    suspend fun awaitReleased() {
        mutex.lock()
        closed = false
        released = false
    }

    suspend fun awaitUnlocked(): Boolean {
        if (!closed && !released) {
            mutex.lock()
            mutex.unlock(null)
        }
        return closed
    }
}
