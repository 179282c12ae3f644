/*
 * SSL socket factory for HTTPS connections whose URL holds an IP. It swaps the plain socket the
 * connection hands it for a new TLS socket to the same address and port, and sends the domain from
 * the connection's Host header as the SNI name. After the handshake it checks the peer certificate
 * against that domain with the default hostname verifier, and on a mismatch it closes the socket
 * and throws. Only the layered createSocket overload builds a socket.
 */
package com.qiyukf.unicorn.httpdns;

import android.net.SSLCertificateSocketFactory;

import com.qiyukf.module.log.base.AbsUnicornLog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class SniSocketFactory extends SSLSocketFactory {
    /**
     * The default verifier, taken when the factory is created and used after each handshake.
     */
    HostnameVerifier hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

    /**
     * The connection this factory serves; its Host request property supplies the SNI name.
     */
    private HttpsURLConnection connection;

    public SniSocketFactory(HttpsURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public final Socket createSocket() throws IOException {
        return null;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return null;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return null;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        return null;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return null;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return new String[0];
    }

    @Override
    public final Socket createSocket(Socket plainSocket, String host, int port, boolean autoClose)
            throws IOException {

        String hostName = connection.getRequestProperty("Host");
        // Falls back to the host passed in, which for an IP URL is the IP itself.
        if (hostName == null) {
            hostName = host;
        }
        AbsUnicornLog.i("HttpDnsTLSSniSocketFact", "customized createSocket. host= " + hostName);

        // The address is read before any close so that the new TLS socket reaches the same peer.
        // The plain socket is closed only when autoClose is set.
        InetAddress address = plainSocket.getInetAddress();
        if (autoClose) {
            plainSocket.close();
        }

        // getDefault(0) returns a factory whose handshake has no timeout.
        final SSLCertificateSocketFactory sf = (SSLCertificateSocketFactory) SSLCertificateSocketFactory.getDefault(0);

        // Build a new SSLSocket connected to the original host, but using
        // an SNI name for
        // the TLS handshake (and certificate validation)
        SSLSocket ssl = (SSLSocket) sf.createSocket(address, port);

        String[] protocols = ssl.getSupportedProtocols();
        // Enables every protocol the socket supports rather than only its default enabled set.
        ssl.setEnabledProtocols(protocols);

        AbsUnicornLog.i("HttpDnsTLSSniSocketFact", "Setting SNI hostname");
        sf.setHostname(ssl, hostName);
        // getSession runs the handshake, so the SNI name has to be set before this call.
        SSLSession session = ssl.getSession();

        if (!hostnameVerifier.verify(hostName, session)) {
            ssl.close();
            throw new SSLPeerUnverifiedException("Cannot verify hostname: "
                    + hostName);
        }
        String msg = "Established= " + session.getProtocol();
        AbsUnicornLog.i("HttpDnsTLSSniSocketFact", msg);

        return ssl;
    }
}
