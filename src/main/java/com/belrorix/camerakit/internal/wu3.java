/*
 * Gives protobuf GeneratedMessageLite subclasses a shared abstract parent that adds no members.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class wu3 extends GeneratedMessageLite {
}
