/*
 * Abstract base for a protobuf lite message type that adds no members to GeneratedMessageLite.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractLensError extends GeneratedMessageLite {
}
