/*
 * A shared ResourceProvider that holds no resources of its own. Existence checks return false,
 * isReady passes through to NoopResourceOpener2, and most content accessors throw
 * UnsupportedOperationException with "Noop ResourceOpener". openStream differs: it parses the uri
 * and opens it through the LensCoreResources resolver.
 */
package com.belrorix.camerakit.internal;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import com.dalmenix.sdk.io.LensCoreResources;

import java.io.InputStream;
import java.util.List;

public final class NoopResourceOpener implements ResourceProvider {
    public static final NoopResourceOpener INSTANCE = new NoopResourceOpener();
    public final NoopResourceOpener2 delegate = NoopResourceOpener2.INSTANCE;

    @Override
    public final int count() {
        delegate.count();
        throw null;
    }

    @Override
    public final boolean exists(String uri) {
        // The uri must still be non-null even though the answer is always false.
        NullChecks2.checkParameter(uri, "uri");
        delegate.getClass();
        return false;
    }

    @Override
    public final AssetFileDescriptor getAssetFd(String uri) {
        delegate.getClass();
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final FileEntry getEntry(String uri) {
        delegate.getClass();
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final ResourceMetrics getMetadata(String uri) {
        NullChecks2.checkParameter(uri, "uri");
        delegate.getClass();
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final String getString(String uri) {
        NullChecks2.checkParameter(uri, "uri");
        delegate.getClass();
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final boolean isAvailable(String uri) {
        NullChecks2.checkParameter(uri, "uri");
        delegate.getClass();
        return false;
    }

    @Override
    public final boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public final List listEntries(String uri) {
        delegate.getClass();
        throw new UnsupportedOperationException("Noop ResourceOpener");
    }

    @Override
    public final InputStream openStream(String uri) {
        NullChecks2.checkParameter(uri, "uri");
        // Uri.parse does not validate the string, so the resolver alone decides whether the
        // resource opens; a null result is rejected by checkValue rather than returned.
        InputStream openResource = LensCoreResources.getResolver().openResource(Uri.parse(uri));
        NullChecks2.checkValue(openResource, "getResolver().openResource(AndroidUri.parse(uri))");
        return openResource;
    }

    @Override
    public final void release() {
        delegate.resolver.getClass();
    }
}
