package unnamed

/** What a ConditionalCallback acts on: mode 0 taps it, other modes cancel it. */
interface HitTarget {
    fun onTap()
    fun onCancel()
}
