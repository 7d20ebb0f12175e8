/*
 * Adapts BouncyCastle JSSE sockets to SocketAdapter: it reports the negotiated application
 * protocol and sets the requested protocol list. The companion exposes one shared factory that
 * creates an instance only for BouncyCastle sockets while the provider check passes.
 */
package app.tls.platform

import app.tls.BouncyCastleCheck
import app.tls.ProtocolNames
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

/** Socket adapter for BouncyCastle JSSE sockets. */
class BouncyCastlePlatform : SocketAdapter {

    /**
     * Matches only BouncyCastle JSSE sockets; configureTls below returns early for any other socket.
     */
    override fun matchesSocket(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

    override fun isSupported() = BouncyCastleCheck.instance.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast assumes the caller passes only sockets that matchesSocket accepts; any other
        // socket throws here.
        val selectedProtocol = (sslSocket as BCSSLSocket).applicationProtocol

        return when (selectedProtocol) {
            // An empty name is treated like null, so callers see null whenever no protocol was
            // chosen.
            null, "" -> null
            else -> selectedProtocol
        }
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (!matchesSocket(sslSocket)) return
        with(sslSocket as BCSSLSocket) {
            // The parameters are read, changed and assigned back, so the socket takes the new
            // values through its setter.
            parameters = parameters.apply {
                applicationProtocols = ProtocolNames.encoder.encode(protocols).toTypedArray()
            }
        }
    }

    companion object {
        private val factory = object : DelegatingSocketAdapter.Factory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                // Matches BouncyCastle sockets only while BouncyCastle is supported.
                return BouncyCastleCheck.instance.isSupported && sslSocket is BCSSLSocket
            }

            override fun create(sslSocket: SSLSocket) = BouncyCastlePlatform()
        }

        fun getFactory() = factory
    }
}
