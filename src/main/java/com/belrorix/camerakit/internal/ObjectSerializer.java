/*
 * Codec that decodes bytes with Request.parseFrom and encodes by serializing a Request's payload
 * field, so the input to encode must be a Request.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class ObjectSerializer implements ObjectCodec {
    @Override
    public final Object decode(byte[] bytes) {
        return Request.parseFrom(bytes);
    }

    @Override
    public final byte[] encode(Serializable serializable) {
        return Serialization.toBytes(((Request) serializable).payload);
    }
}
