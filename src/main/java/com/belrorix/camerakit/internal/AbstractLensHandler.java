/*
 * Abstract base that adds nothing to protobuf's GeneratedMessageLite, which it extends.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractLensHandler extends GeneratedMessageLite {
}
