/*
 * Abstract base over protobuf's GeneratedMessageLite that adds no members of its own.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class BaseLensMessage extends GeneratedMessageLite {

}
