/*
 * Opens the transport socket for a connection once the latch is released. It connects either
 * directly or through an HTTP proxy, upgrades to TLS when an SSL factory is set, and hands the
 * socket's sink to the listener. It then records the remote and local addresses, the SSL session
 * and the security level in the connection's attributes. A proxy address that is not an
 * InetSocketAddress starts a go-away with its status. Other exceptions go to
 * connection.onException. In both failure cases run returns early.
 */
package com.belrorix.camerakit.internal;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.concurrent.CountDownLatch;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

public final class TlsSocketConnector
        implements Runnable {
    public final TransportConnection connection;
    public final CountDownLatch latch;
    public final AsyncFrameSink listener;

    public TlsSocketConnector(
            TransportConnection connection,
            CountDownLatch latch,
            AsyncFrameSink listener) {
        this.connection = connection;
        this.latch = latch;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            // An interrupt while waiting restores the thread's interrupt flag, and the connect
            // attempt still goes ahead.
            latch.await();
        } catch (InterruptedException ignored) {
            Thread.currentThread()
                    .interrupt();
        }
        // The buffered source starts over an empty source, so the frame handler installed in the
        // finally block has a reader even when connecting fails. On success it is replaced by the
        // socket's source.
        EmptySource source = new EmptySource();
        BufferingSource bufferedSource = new BufferingSource(source);
        SSLSession session;
        try {
            Socket socket;
            ProxiedAddress proxy = connection.proxiedAddress;
            if (proxy == null) {
                socket = connection.socketFactory.createSocket(connection.address.getAddress(), connection.address.getPort());
            } else {
                SocketAddress address = proxy.proxyAddress;
                // Only InetSocketAddress proxies are handled; any other type fails with an
                // INTERNAL status, which reaches the go-away path below.
                if (!(address instanceof InetSocketAddress)) {
                    throw new ProcessingException5(
                            CallStatus.INTERNAL
                                    .withDescription("Unsupported SocketAddress implementation " + connection.proxiedAddress.proxyAddress.getClass()),
                            0);
                }
                // The proxied socket is built from the target address and the proxy's credentials.
                socket = TransportConnection.createHttpProxySocket(connection, proxy.targetAddress, (InetSocketAddress) address, proxy.username, proxy.password);
            }
            // Upgrade to TLS when an SSL socket factory is configured.
            if (connection.sslSocketFactory != null) {
                socket = TlsUpgrader.upgrade(
                        connection.sslSocketFactory, connection.hostnameVerifier, socket, connection.getOverriddenHost(), connection.getOverriddenPort(), connection.connectionSpec);
                // The upgraded socket is cast to SSLSocket to read its session, which is stored
                // below.
                session = ((SSLSocket) socket).getSession();
            } else {
                session = null;
            }
            // Disables Nagle's algorithm so that small frames are sent without waiting to be
            // combined.
            socket.setTcpNoDelay(true);
            TimeoutSource timeoutSource = SourceBuffers.source(socket);
            bufferedSource = new BufferingSource(timeoutSource);
            // The listener receives the socket's sink before the attributes are updated.
            listener.becomeConnected(SourceBuffers.sink(socket), socket);
            // The security level is NONE for a plaintext socket and PRIVACY_AND_INTEGRITY when a
            // TLS session exists.
            connection.attributes = new ImmutableContextBuilder(connection.attributes)
                    .put(TransportAttributeKeys.REMOTE_ADDRESS, socket.getRemoteSocketAddress())
                    .put(TransportAttributeKeys.LOCAL_ADDRESS, socket.getLocalSocketAddress())
                    .put(TransportAttributeKeys.SSL_SESSION, session)
                    .put(GrpcAttributeKeys.SECURITY_LEVEL, session == null ? ChannelSecurity.NONE : ChannelSecurity.PRIVACY_AND_INTEGRITY)
                    .build();
        } catch (ProcessingException5 e) {
            // A ProcessingException5 carries a status, which starts a go-away with INTERNAL_ERROR.
            // All other exceptions go to onException.
            connection.startGoAway(0, FrameErrorCode.INTERNAL_ERROR, e.status);
            return;
        } catch (Exception e) {
            connection.onException(e);
            return;
        } finally {
            // The frame handler is installed whether or not the connection succeeded.
            connection.frameHandler = new FrameHandler(
                    connection,
                    new FrameReader(bufferedSource));
        }
        synchronized (connection.lock) {
            if (session != null) {
                new SecurityDetails(
                        new TlsDetails(session));
            }
        }
    }
}
