/*
 * Holds the default configuration for an HTTP-style client: interceptor lists, a fresh call queue,
 * protocol and connection-spec defaults, cookie store, proxy selector, DNS, socket factory,
 * hostname verifier, certificate pinner, authenticators and a route registry. The no-argument
 * constructor is the only one, and every field is final, so each instance carries exactly these
 * defaults. The two interceptor lists are final references but remain mutable lists.
 */
package com.belrorix.camerakit.internal;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;

public final class ClientBuilder {
    public final ArrayList interceptors;
    public final ArrayList networkInterceptors;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;
    public final InFlightCallQueue dispatcher;
    public final List protocols;
    public final List connectionSpecs;
    public final CookieStore cookieJar;
    public final CertPinner certificatePinner;
    public final HostVerifier hostnameVerifier;
    public final SocketFactory socketFactory;
    public final ProxySelector proxySelector;
    public final DnsResolver dns;
    public final CallEventListener eventListener;
    public final boolean retryOnConnectionFailure;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final AuthHandler authenticator;
    public final AuthHandler proxyAuthenticator;
    public final RouteRegistry routeDatabase;

    public ClientBuilder() {
        // Each instance gets its own empty interceptor lists, call queue and route registry, while
        // the other collaborators are shared defaults.
        this.interceptors = new ArrayList();
        this.networkInterceptors = new ArrayList();
        this.dispatcher = new InFlightCallQueue();
        this.protocols = ClientDefaults.PROTOCOLS;
        this.connectionSpecs = ClientDefaults.CONNECTION_SPECS;
        this.cookieJar = CookieStores.create();
        this.proxySelector = ProxySelector.getDefault();
        this.dns = SystemDnsResolver.INSTANCE;
        this.socketFactory = SocketFactory.getDefault();
        this.hostnameVerifier = HostVerifier.DEFAULT;
        this.certificatePinner = CertPinner.DEFAULT;
        this.authenticator = NoAuth.INSTANCE;
        // The proxy authenticator reuses the same no-auth instance as the origin authenticator, so
        // this assignment must come after it.
        this.proxyAuthenticator = this.authenticator;
        this.routeDatabase = new RouteRegistry();
        this.eventListener = SharedHolder.SHARED;
        // Redirects, cross-protocol redirects and retry on connection failure are all enabled by
        // default.
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.retryOnConnectionFailure = true;
        // All three timeouts default to the same value, 10000. The unit is set by whatever reads
        // these fields.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
    }
}
