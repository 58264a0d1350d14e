/*
 * Configures TLS sockets through socket methods looked up by reflection, each of which may be
 * missing on a given socket class. When a hostname is given, the session-ticket and hostname
 * setters are called through invokeIfPresent. The requested protocol list, minus HTTP_1_0, is then
 * encoded as length-prefixed names and handed to the protocol setter. getSelectedProtocol reads
 * the negotiated protocol bytes back and decodes them with CharsetConstants.DEFAULT, returning
 * null when the getter is missing or yields null.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Method;
import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class AndroidTlsPlatform extends TlsPlatform {

    public final OptionalSocketMethod sessionTicketsSetter;

    public final OptionalSocketMethod hostnameSetter;

    public final OptionalSocketMethod selectedProtocolGetter;

    public final OptionalSocketMethod protocolsSetter;

    public final AlpnSupport alpnSupport;

    public AndroidTlsPlatform(OptionalSocketMethod sessionTicketsSetter, OptionalSocketMethod hostnameSetter, OptionalSocketMethod selectedProtocolGetter, OptionalSocketMethod protocolsSetter, Provider provider, AlpnSupport alpnSupport) {
        super(provider);
        this.sessionTicketsSetter = sessionTicketsSetter;
        this.hostnameSetter = hostnameSetter;
        this.selectedProtocolGetter = selectedProtocolGetter;
        this.protocolsSetter = protocolsSetter;
        this.alpnSupport = alpnSupport;
    }

    @Override
    public final AlpnSupport getAlpnSupport() {
        return this.alpnSupport;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket socket, String hostname, List list) {
        // Session tickets and the hostname are set only when a hostname is supplied; a null
        // hostname skips both calls.
        if (hostname != null) {
            this.sessionTicketsSetter.invokeIfPresent(socket, Boolean.TRUE);
            this.hostnameSetter.invokeIfPresent(socket, hostname);
        }
        OptionalSocketMethod setter = this.protocolsSetter;
        // If the socket class has no protocol setter, the whole encoding step is skipped and the
        // socket is left unchanged.
        Method method = setter.findMethod(socket.getClass());
        if (method != null) {
            Object[] args = new Object[1];
            Buffer2 buffer2 = new Buffer2();
            int size = list.size();
            // Each protocol name is written with a one-byte length prefix.
            for (int i = 0; i < size; i++) {
                HttpProtocol httpProtocol = (HttpProtocol) list.get(i);
                // HTTP_1_0 is left out of the encoded list; any other protocol whose toString has
                // 8 characters is written as the byte 8 followed by those 8 characters.
                if (httpProtocol != HttpProtocol.HTTP_1_0) {
                    // The prefix is the character count of toString(), taken before the name
                    // itself is written.
                    buffer2.writeByte(httpProtocol.toString().length());
                    String httpProtocol2 = httpProtocol.toString();
                    NullChecks2.checkNotNull(httpProtocol2, "string");
                    buffer2.writeUtf8(httpProtocol2, 0, httpProtocol2.length());
                }
            }
            // Reads buffer2.size bytes, so the array holds the encoded names in list order.
            args[0] = buffer2.readByteArray(buffer2.size);
            this.protocolsSetter.invoke(socket, args);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        OptionalSocketMethod getter = this.selectedProtocolGetter;
        Method method = getter.findMethod(socket.getClass());
        if (method != null) {
            // The getter's result is cast to byte[]; a null result is passed through as null
            // rather than decoded.
            byte[] bytes = (byte[]) this.selectedProtocolGetter.invoke(socket);
            if (bytes == null) {
                return null;
            }
            return new String(bytes, CharsetConstants.DEFAULT);
        }
        return null;
    }
}
