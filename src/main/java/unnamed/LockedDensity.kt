package unnamed

class LockedDensity(val delegate: Density) : Density {
    override fun H(f: Float): Long = delegate.H(f)
    override fun M(i: Int): Float = delegate.M(i)
    override fun P(f: Float): Float = delegate.P(f)
    override fun T(): Float = delegate.T()
    override fun a(): Float = delegate.a()
    override fun a0(f: Float): Float = delegate.a0(f)
    override fun m0(f: Float): Int = delegate.m0(f)
    override fun p(f: Float): Long = delegate.p(f)
    override fun q(l: Long): Long = delegate.q(l)
    override fun t0(l: Long): Long = delegate.t0(l)
    override fun w0(l: Long): Float = delegate.w0(l)
    override fun x(l: Long): Float = delegate.x(l)

    val mutex = Mutex()
    var closed = false
    var released = false

    /**
     * The isLocked check avoids unlocking an unlocked Mutex, which throws.
     */
    fun setReleased() { released = true; if (mutex.isLocked) mutex.unlock(null) }
    fun setClosed() { closed = true; if (mutex.isLocked) mutex.unlock(null) }

    /**
     * This takes the mutex and resets both flags, so later awaitUnlocked calls suspend until
     * setReleased or setClosed runs.
     */
    suspend fun awaitReleased() {
        mutex.lock()
        closed = false
        released = false
    }

    suspend fun awaitUnlocked(): Boolean {
        // If neither flag is set, this suspends until the mutex is free. The result tells closed
        // apart from released.
        if (!closed && !released) {
            mutex.lock()
            mutex.unlock(null)
        }
        return closed
    }
}
