/*
 * Feeds bytes into the digest of the MessageDigestHasher this object is cast to, refusing any
 * input once its done flag is set; each method returns this for chaining.
 */
package com.belrorix.camerakit.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class HasherBase extends AbstractHasher {

    @Override
    public final ByteSink putByte(byte b) {
        MessageDigestHasher messageDigestHasher = (MessageDigestHasher) this;
        // The cast means a subclass that is not a MessageDigestHasher fails with
        // ClassCastException.
        Preconditions3.checkState("Cannot re-use a Hasher after calling hash() on it", !messageDigestHasher.done);
        messageDigestHasher.digest.update(b);
        return this;
    }

    @Override
    public final ByteSink putBytes(byte[] bArr) {
        // getClass() throws NullPointerException on a null array before anything is fed.
        bArr.getClass();
        int length = bArr.length;
        MessageDigestHasher messageDigestHasher = (MessageDigestHasher) this;
        Preconditions3.checkState("Cannot re-use a Hasher after calling hash() on it", !messageDigestHasher.done);
        messageDigestHasher.digest.update(bArr, 0, length);
        return this;
    }

    public HasherBase() {
        ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public final ByteSink putBytes(byte[] bArr, int offset, int length) {
        // The range offset to offset+length is checked against the array length before the reuse
        // check.
        Preconditions3.checkPositionIndexes(offset, offset + length, bArr.length);
        MessageDigestHasher messageDigestHasher = (MessageDigestHasher) this;
        Preconditions3.checkState("Cannot re-use a Hasher after calling hash() on it", !messageDigestHasher.done);
        messageDigestHasher.digest.update(bArr, offset, length);
        return this;
    }
}
