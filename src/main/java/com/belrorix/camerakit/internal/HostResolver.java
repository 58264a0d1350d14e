/*
 * Resolves a socket address to an AddressList, throwing UnknownHostException when it cannot.
 */
package com.belrorix.camerakit.internal;

import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public interface HostResolver {
    AddressList resolve(InetSocketAddress inetSocketAddress) throws UnknownHostException;
}
