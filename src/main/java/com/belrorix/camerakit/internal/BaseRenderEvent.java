/*
 * Empty abstract base that ties render events to protobuf's lite generated-message class.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class BaseRenderEvent extends GeneratedMessageLite {
    public BaseRenderEvent() {
    }
}
