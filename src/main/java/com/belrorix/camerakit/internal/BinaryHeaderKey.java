/*
 * Header key whose values pass through a codec: the constructor accepts only names ending in
 * "-bin", and serialize and deserialize hand values straight to the codec's encode and decode.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class BinaryHeaderKey extends HeaderKey {
    public final ObjectCodec marshaller;

    public BinaryHeaderKey(String name, boolean pseudo, ObjectCodec marshaller) {
        super(name, pseudo, marshaller);
        Preconditions3.checkArgument(name.endsWith("-bin"), "Binary header is named %s. It must end with %s", name, "-bin");
        // The codec is null-checked before it is stored.
        this.marshaller = (ObjectCodec) Preconditions3.checkNotNull(marshaller, "marshaller");
    }

    @Override
    public final Object deserialize(byte[] bytes) {
        return this.marshaller.decode(bytes);
    }

    @Override
    public final byte[] serialize(Serializable value) {
        return this.marshaller.encode(value);
    }
}
