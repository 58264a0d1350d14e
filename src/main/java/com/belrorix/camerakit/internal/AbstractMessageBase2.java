/*
 * Abstract protobuf-lite message base that adds no members to GeneratedMessageLite.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractMessageBase2 extends GeneratedMessageLite {
}
