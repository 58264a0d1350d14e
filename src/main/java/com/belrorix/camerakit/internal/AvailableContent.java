/*
 * Immutable value pairing a resolved Uri2 with the Token it came from. Equality and hashing use
 * both fields.
 */
package com.belrorix.camerakit.internal;

public final class AvailableContent extends ResourceBase {
    public final Token payload;
    public final Uri2 uri;

    public AvailableContent(Uri2 Uri2, Token Token) {
        super(0);
        // Both arguments are checked for null, so neither field is ever null and hashCode can call
        // their hashCode directly.
        Intrinsics2.checkNotNullParameter(Uri2, "uri");
        Intrinsics2.checkNotNullParameter(Token, "payload");
        this.uri = Uri2;
        this.payload = Token;
    }

    @Override
    public final Token getPayload() {
        return this.payload;
    }

    @Override
    public final Uri2 getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvailableContent)) {
            return false;
        }
        AvailableContent availableContent = (AvailableContent) obj;
        // Two instances are equal only when both uri and payload match under areEqual; identity is
        // only a shortcut.
        if (!Intrinsics2.areEqual(this.uri, availableContent.uri)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.payload, availableContent.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the uri hash plus the payload hash, so a uri hash of 2 and a
        // payload hash of 5 give 67.
        return this.payload.hashCode() + (this.uri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Output has the form Available(uri=..., payload=...), using each field's own toString.
        StringBuilder stringBuilder = new StringBuilder("Available(uri=");
        stringBuilder.append(this.uri);
        stringBuilder.append(", payload=");
        stringBuilder.append(this.payload);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
