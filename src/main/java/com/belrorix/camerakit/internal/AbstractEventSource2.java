/*
 * Declares an empty abstract base type extending the protobuf lite generated-message class.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractEventSource2 extends GeneratedMessageLite {
}
