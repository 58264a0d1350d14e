/*
 * Mutable record of a socket address, an internet address, a path and a host name, all null until
 * assigned.
 */
package com.belrorix.camerakit.internal;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

public final class SocketEndpoint {

    public SocketAddress inetAddress;

    public InetSocketAddress address;

    public String path;

    public String hostName;


}
