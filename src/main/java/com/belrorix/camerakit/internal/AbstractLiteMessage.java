/*
 * Abstract base over GeneratedMessageLite that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractLiteMessage extends GeneratedMessageLite {
}
