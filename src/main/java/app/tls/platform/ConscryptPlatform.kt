/*
 * Adapts Conscrypt sockets to SocketAdapter through Conscrypt's static helpers, with a shared
 * companion factory that accepts a socket only when Conscrypt is supported and the socket is a
 * Conscrypt one.
 */
package app.tls.platform

import app.tls.ConscryptCheck
import app.tls.ProtocolNames
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

/** Socket adapter for Conscrypt sockets. */
class ConscryptPlatform : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket) = Conscrypt.isConscrypt(sslSocket)

    override fun isSupported() = ConscryptCheck.instance.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Unlike the BouncyCastle adapter, a non-Conscrypt socket yields null instead of failing.
        if (!matchesSocket(sslSocket)) return null
        return Conscrypt.getApplicationProtocol(sslSocket)
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (!matchesSocket(sslSocket)) return
        // Session tickets are switched on together with the encoded application protocols, for
        // every matching socket.
        Conscrypt.setUseSessionTickets(sslSocket, true)
        Conscrypt.setApplicationProtocols(sslSocket,
                ProtocolNames.encoder.encode(protocols).toTypedArray())
    }

    companion object {
        private val factory = object : DelegatingSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket) =
                    ConscryptCheck.instance.isSupported && Conscrypt.isConscrypt(sslSocket)

            override fun create(sslSocket: SSLSocket) = ConscryptPlatform()
        }

        fun getFactory() = factory
    }
}
