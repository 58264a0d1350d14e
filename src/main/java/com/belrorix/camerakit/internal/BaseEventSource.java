/*
 * Abstract base type over the protobuf lite message class, adding no members.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class BaseEventSource extends GeneratedMessageLite {
}
