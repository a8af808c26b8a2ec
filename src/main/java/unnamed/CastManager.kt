package unnamed

/**
 * The live player screen's view of casting (PlayerScreenKt): whether the Cast framework can be
 * used on this device, over the app's [CastMediaController] (Play services' availability).
 */
class CastManager(@JvmField val controller: CastMediaController) {
    fun isAvailable(): Boolean = controller.isConnected()
}
