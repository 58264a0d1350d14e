/*
 * Abstract base for state messages, extending the protobuf lite generated message class.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractState extends GeneratedMessageLite {
}
