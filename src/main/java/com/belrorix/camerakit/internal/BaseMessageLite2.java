/*
 * Abstract base for a further family of protobuf lite generated messages.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class BaseMessageLite2 extends GeneratedMessageLite {
}
