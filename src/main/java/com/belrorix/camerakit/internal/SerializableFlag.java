/*
 * Mutable boolean holder that can be serialized and whose toString prints true or false.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class SerializableFlag implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
