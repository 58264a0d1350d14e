/*
 * Abstract protobuf-lite message base with no members beyond GeneratedMessageLite.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class ProtoMessageHolder extends GeneratedMessageLite {
}
