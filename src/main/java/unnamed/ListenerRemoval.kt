package unnamed

/** The handle StateUpdateFunction returns once it added a listener to a PlayerState2 (kind 8): the holder and the listener. */
class ListenerRemoval(@JvmField val holder: PlayerState2, @JvmField val listener: ProgressListener?, @JvmField val kind: Byte)
