/*
 * An abstract base over the protobuf GeneratedMessageLite that only forwards construction.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractMessage4 extends GeneratedMessageLite {
    public AbstractMessage4() {
        super();
    }
}
