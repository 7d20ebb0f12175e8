/*
 * Defers to a provider adapter that a Factory creates lazily, the first time a socket the factory
 * accepts is seen.
 */
package app.tls.platform

import javax.net.ssl.SSLSocket

/** Uses a factory to delegate to provider-specific [SocketAdapter]. */
class DelegatingSocketAdapter(private val socketAdapterFactory: Factory) : SocketAdapter {
    private var delegate: SocketAdapter? = null

    @Synchronized
    private fun findDelegate(socket: SSLSocket): SocketAdapter? {
        // Once created, the delegate is reused for every later socket, even ones the factory would
        // reject; before that, a rejected socket leaves it null, so both calls below return null
        // or do nothing.
        if (delegate == null && socketAdapterFactory.matchesSocket(socket)) {
            delegate = socketAdapterFactory.create(socket)
        }

        return delegate
    }

    override fun matchesSocket(sslSocket: SSLSocket) = socketAdapterFactory.matchesSocket(sslSocket)

    override fun isSupported() = true

    override fun getSelectedProtocol(sslSocket: SSLSocket) =
            findDelegate(sslSocket)?.getSelectedProtocol(sslSocket)

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        findDelegate(sslSocket)?.configureTls(sslSocket, hostname, protocols)
    }

    /** Factory to check socket support and create adapter instances as needed. */
    interface Factory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun create(sslSocket: SSLSocket): SocketAdapter
    }
}
