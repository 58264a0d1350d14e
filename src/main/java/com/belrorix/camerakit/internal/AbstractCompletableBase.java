/*
 * Abstract base class that extends the protobuf lite generated message type and adds no members.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractCompletableBase extends GeneratedMessageLite {
}
