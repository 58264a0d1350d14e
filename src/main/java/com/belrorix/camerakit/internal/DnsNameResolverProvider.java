/*
 * Builds a DnsResolver for a URI whose scheme is dns and returns null for any other scheme. The
 * path must start with '/', and the rest of the path becomes the resolver's target.
 */
package com.belrorix.camerakit.internal;

import java.net.URI;

public final class DnsNameResolverProvider extends ResolverProvider {
    public final DnsResolver newResolver(URI uri, ResolverArgs args) {
        if (!"dns".equals(uri.getScheme())) {
            return null;
        }
        String str = (String) Preconditions3.checkNotNull(uri.getPath(), "targetPath");
        Preconditions3.checkArgument(str.startsWith("/"), "the path component (%s) of the target (%s) must start with '/'", str, uri);
        // Drops the leading slash, so a path of /host gives the target host.
        String substring = str.substring(1);
        Object defaults = DnsResolver.DEFAULTS;
        uri.getAuthority();
        CachedThreadPoolFactory cachedThreadPoolFactory = TransportUtils.sharedExecutorFactory;
        ElapsedStopwatch elapsedStopwatch = new ElapsedStopwatch();
        ClassLoader classLoader = DnsNameResolverProvider.class.getClassLoader();
        boolean isAndroid = false;
        try {
            // Looks up the Android Application class without initializing it; if the lookup
            // succeeds isAndroid is set, and any failure leaves it false.
            Class.forName("android.app.Application", false, classLoader);
            isAndroid = true;
        } catch (Exception unused) {
        }
        return new DnsResolver(substring, args, cachedThreadPoolFactory, elapsedStopwatch, isAndroid);
    }
}
