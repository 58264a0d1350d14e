/*
 * Abstract protobuf lite message type that declares no members of its own.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractProtoSchema extends GeneratedMessageLite {
}
