/*
 * Abstract protobuf-lite message base with no members of its own.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.GeneratedMessageLite;

public abstract class EventBase extends GeneratedMessageLite {
}
