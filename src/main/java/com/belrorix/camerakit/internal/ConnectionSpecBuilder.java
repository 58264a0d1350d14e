/*
 * Mutable holder for TLS connection settings. It either takes over an existing spec's values,
 * sharing the same arrays rather than cloning them, or starts with only the tls flag set.
 */
package com.belrorix.camerakit.internal;

public final class ConnectionSpecBuilder {
    public String[] cipherSuites;
    public final boolean tls;
    public String[] tlsVersions;
    public boolean supportsTlsExtensions;

    public ConnectionSpecBuilder(ConnectionSpec spec) {
        this.tls = spec.tls;
        this.cipherSuites = spec.cipherSuites;
        this.tlsVersions = spec.tlsVersions;
        this.supportsTlsExtensions = spec.supportsTlsExtensions;
    }

    public ConnectionSpecBuilder(boolean tls) {
        this.tls = tls;
    }
}
