/*
 * Abstract protobuf lite message base that adds nothing beyond an empty public constructor.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractNetworkEvent extends GeneratedMessageLite {
    public AbstractNetworkEvent() {
    }
}
