/*
 * Runs one provider visibility action: mode 0 calls DelegateFactory.setEnabled, and any other mode
 * calls setHidden, both with the same service, provider id, playlist URL and force flag.
 */
package unnamed

class ProviderRefresh(private val service: DelegateFactory, private val providerId: String, private val playlistUrl: String, private val forceRefresh: Boolean, private val mode: Byte) {
    suspend fun run() {
        val currentMode = this.mode
        val enableMode = 0
        // Only exactly 0 selects enabling; every other byte value hides.
        if (currentMode.toInt() == enableMode) {
            val service = this.service
            val providerId = this.providerId
            val playlistUrl = this.playlistUrl
            val forceRefresh = this.forceRefresh
            DelegateFactory.setEnabled(service, providerId, playlistUrl, forceRefresh)
        } else {
            val service = this.service
            val providerId = this.providerId
            val playlistUrl = this.playlistUrl
            val forceRefresh = this.forceRefresh
            DelegateFactory.setHidden(service, providerId, playlistUrl, forceRefresh)
        }
    }
}
