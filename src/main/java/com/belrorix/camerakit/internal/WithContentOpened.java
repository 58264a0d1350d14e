/*
 * Value object holding a resource provider, a URI, a token payload and a callback, and acting as a
 * disposable that shares the provider's state. openContent runs the callback and then returns the
 * provider, while dispose and isDisposed delegate to it. Equality, hash code and toString use all
 * four fields.
 */
package com.belrorix.camerakit.internal;

public final class WithContentOpened extends ResourceBase implements Disposable2 {
    public final Token payload;
    public final ValueProvider3 onResourceConsumed;
    public final ResourceProvider opener;
    public final Uri2 uri;

    public WithContentOpened(ResourceProvider resourceProvider, Uri2 uri2, Token token) {
        // The three-argument form uses UnitProvider.instance as the callback.
        this(resourceProvider, uri2, token, UnitProvider.instance);
    }

    @Override
    public final boolean isDisposed() {
        return this.opener.isDisposed();
    }

    public WithContentOpened(ResourceProvider resourceProvider, Uri2 uri2, Token token, ValueProvider3 valueProvider3) {
        super(0);
        this.opener = resourceProvider;
        this.uri = uri2;
        this.payload = token;
        this.onResourceConsumed = valueProvider3;
    }

    @Override
    public final Token getPayload() {
        return this.payload;
    }

    public final ResourceProvider openContent() {
        // The callback runs on every call, not only the first, before the provider is returned.
        this.onResourceConsumed.get();
        return this.opener;
    }

    @Override
    public final void dispose() {
        this.opener.dispose();
    }

    @Override
    public final Uri2 getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same reference is equal at once; otherwise all four fields must match.
        if (this != obj) {
            if (obj instanceof WithContentOpened) {
                WithContentOpened withContentOpened = (WithContentOpened) obj;
                if (Intrinsics2.areEqual(this.opener, withContentOpened.opener) && Intrinsics2.areEqual(this.uri, withContentOpened.uri) && Intrinsics2.areEqual(this.payload, withContentOpened.payload) && Intrinsics2.areEqual(this.onResourceConsumed, withContentOpened.onResourceConsumed)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31, opener first: ((opener*31 + uri)*31 +
        // payload)*31 + callback.
        return this.onResourceConsumed.hashCode() + ((this.payload.hashCode() + ((this.uri.hashCode() + (this.opener.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "WithContentOpened(opener=" + this.opener + ", uri=" + this.uri + ", payload=" + this.payload + ", onResourceConsumed=" + this.onResourceConsumed + ")";
    }
}
