/*
 * Adds no members to GeneratedMessageLite and serves as a common lite-message base.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class AbstractCallSignal extends GeneratedMessageLite {
}
