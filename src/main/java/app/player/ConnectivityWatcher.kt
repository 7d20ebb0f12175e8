/*
 * Reports changes to the system's default network to a list of NetworkListener objects on the main
 * thread. register creates a ConnectivityManager.NetworkCallback and registers it as the default
 * network callback. Its onAvailable and onLost post to a main-looper Handler, and the Handler
 * calls each listener in list order. unregisterNetworkCallback2 unregisters that callback and
 * clears the listeners, and does nothing if no callback is held. Listeners are added directly to
 * the public list.
 */
package app.player

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

class ConnectivityWatcher(private val context: Context) {
    interface NetworkListener {
        fun onNetworkAvailable()
        fun onNetworkLost()
    }

    val listeners = mutableListOf<NetworkListener>()
    private var networkCallback: ConnectivityManager.NetworkCallback? = null


    private fun registerNetworkCallback(context: Context) {
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            private val handler = Handler(Looper.getMainLooper())

            override fun onAvailable(network: Network) {
                // Posting moves the calls off the ConnectivityManager callback thread so listeners
                // may touch views. The list is read when the posted block runs, not when the event
                // arrived.
                handler.post {
                    for (it in listeners) {
                        it.onNetworkAvailable()
                    }
                }
            }

            override fun onLost(network: Network) {
                handler.post {
                    for (it in listeners) {
                        it.onNetworkLost()
                    }
                }
            }
        }

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
    }

    fun unregisterNetworkCallback2() {
        networkCallback?.let { callback ->
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(callback)
            // After this, listeners must be added again for the next register to reach anyone.
            listeners.clear()
            networkCallback = null
            listener = null
        }
    }

    private var listener: NetworkListener? = null

    fun register() {
       registerNetworkCallback(context)
    }
}
