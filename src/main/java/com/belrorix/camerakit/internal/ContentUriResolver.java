/*
 * Resource manager that serves content URIs through the Android ContentResolver. resolve decides
 * which payloads qualify: a UriPayload whose authority does not match the internal base URI's
 * authority comes back as its own URI, and everything else comes back as EmptyState. load and
 * watch both call resolve and act only when the result is a ContentUri. load wraps openContent in
 * a callable, so the content is opened only when that callable runs.
 */
package com.belrorix.camerakit.internal;

import android.content.ContentResolver;
import android.net.Uri;

import java.net.URI;

public final class ContentUriResolver implements ResourceManager {

    public final ContentResolver contentResolver;

    public final URI internalBaseContentUri;

    public final Function3 toAndroidUri;

    public ContentUriResolver(ContentResolver contentResolver, URI internalBaseContentUri, Function3 toAndroidUri) {
        NullChecks2.checkNotNullParameter(toAndroidUri, "toAndroidUri");
        this.contentResolver = contentResolver;
        this.internalBaseContentUri = internalBaseContentUri;
        this.toAndroidUri = toAndroidUri;
    }

    public static final ResourceBase openContent(ContentUriResolver resolver, Uri2 uri, ResourceRequest request) {
        NullChecks2.checkNotNullParameter(resolver, "");
        NullChecks2.checkNotNullParameter(uri, "");
        NullChecks2.checkNotNullParameter(request, "$request");
        // The stored toAndroidUri function converts the ContentUri's value to an android.net.Uri;
        // the cast requires uri to be a ContentUri, which load checks before calling.
        ContentResource resource = new ContentResource(resolver.contentResolver, (Uri) resolver.toAndroidUri.invoke(((ContentUri) uri).getUri()));
        return new WithContentOpened(resource, uri, request.payload);
    }

    @Override
    public final ReactiveSingle load(ResourceRequest request) {
        NullChecks2.checkNotNullParameter(request, "request");
        Uri2 uri = resolve(request.payload);
        if (uri instanceof ContentUri) {
            return ReactiveSingle.fromCallable(() -> openContent(this, uri, request));
        }
        // Payloads that do not resolve to a content URI yield NullSupplier instead of an error.
        return NullSupplier.INSTANCE;
    }

    @Override
    public final Observable2 watch(Token payload) {
        NullChecks2.checkNotNullParameter(payload, "payload");
        if (resolve(payload) instanceof ContentUri) {
            return Observable2.just(EmptyLambda.INSTANCE);
        }
        // Non-content payloads get the empty completable, so watchers of them receive no values.
        return EmptyCompletable.INSTANCE;
    }

    /* Payloads pointing at the internal content authority are not handled here. */
    @Override
    public final Uri2 resolve(Token payload) {
        NullChecks2.checkNotNullParameter(payload, "payload");
        if (payload instanceof UriPayload) {
            UriPayload uriPayload = (UriPayload) payload;
            String str = uriPayload.uri.authority;
            String authority = this.internalBaseContentUri.getAuthority();
            // Throws when the base URI has no authority, so the internal base URI must include
            // one.
            NullChecks2.checkNotNullExpression(authority, "internalBaseContentUri.authority");
            if (!StringSplitter.matches(str, authority)) {
                return uriPayload.uri;
            }
        }
        return EmptyState.INSTANCE;
    }
}
