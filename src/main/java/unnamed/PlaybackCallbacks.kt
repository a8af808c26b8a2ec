package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The device's network state as the live controller reads it (the graph's NetworkConfig):
 * [settings].enabled is true while a network with internet access is up. While it is false the
 * controller does not retry unreachable-server and provider-timeout errors.
 */
open class PlaybackCallbacks(context: Context) {
    @JvmField val settings = NetworkState(context)
}

/** Whether a network with internet access is up ([enabled]), followed through the default-network callback. */
class NetworkState(context: Context) {
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)
    private val state = MutableStateFlow(isConnected())
    @JvmField val enabled: StateFlow<Boolean> = state.asStateFlow()

    init {
        connectivity?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                state.value = true
            }

            override fun onLost(network: Network) {
                state.value = isConnected()
            }
        })
    }

    private fun isConnected(): Boolean {
        val manager = connectivity ?: return true
        val network = manager.activeNetwork ?: return false
        return manager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    }
}
